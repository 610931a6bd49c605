/*
 * Wraps MMKV key-value storage behind a lazily created singleton. init must run first, since it
 * starts MMKV and keeps the Context that the legacy migration in getMmkv uses. Every typed put and
 * get goes through getDefault, so each call resolves the store again through getMmkv, which picks
 * the store and key and may copy and then clear the matching SharedPreferences.
 */
package com.ixverex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ads.nativead.NativeLibLoader;
import com.tencent.mmkv.MMKV;
import com.ixverex.wifi_fast.StringDecoder;

public class MmkvPreferences {
  public static final String defaultName = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * volatile so the double-checked locking in getInstance never hands another thread a partly
   * built object.
   */
  private static volatile MmkvPreferences instance;

  private Context context;

  private boolean multiProcess;

  private String cryptKey;

  private boolean migrateLegacy;

  static {
    // Decoded once at class load; the result is not used.
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  private MmkvPreferences() {
  }

  public static MmkvPreferences getInstance() {
    if (instance == null) {
      synchronized (MmkvPreferences.class) {
        if (instance == null) {
          instance = new MmkvPreferences();
        }
      }
    }
    return instance;
  }

  public void init(Context context) {
    this.context = context;
    String rootDir = context.getFilesDir().getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    // Only on API 19 is MMKV started with a directory under the app files dir and a loader that
    // goes through NativeLibLoader; other versions use MMKV's setup from the context, so rootDir
    // goes unused there.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
      MMKV.initialize(rootDir,
          libName -> NativeLibLoader.loadLibrary(context, libName));
    } else {
      MMKV.initialize(context);
    }
  }

  public MMKV getMmkv(String name) {
    MMKV mmkv;
    // A null or empty name selects MMKV's default store and any other name opens a store with that
    // ID; both use multi-process mode, and cryptKey is attached only when multiProcess is set.
    if (TextUtils.isEmpty(name)) {
      mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE,
          multiProcess ? cryptKey : null);
    } else {
      if (multiProcess) {
        mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, cryptKey);
      } else {
        mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
      }
    }
    if (migrateLegacy) {
      SharedPreferences sp;
      if (TextUtils.isEmpty(name)) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
      } else {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
      }
      mmkv.importFromSharedPreferences(sp);
      // Clearing after the import means a repeated call for the same name finds the old file empty
      // and does not copy the same values again.
      sp.edit().clear().apply();
    }
    return mmkv;
  }

  public MMKV getDefault() {
    return getMmkv(defaultName);
  }

  public void putString(String key, String value) {
    getDefault().putString(key, value);
  }

  public void putInt(String key, int value) {
    getDefault().putInt(key, value);
  }

  public void putBoolean(String key, boolean value) {
    getDefault().putBoolean(key, value);
  }

  public void putLong(String key, long value) {
    getDefault().putLong(key, value);
  }

  public int getInt(String key) {
    // Missing keys read as 0 here and as false in getBoolean, while getStringOrEmpty falls back to
    // an empty string.
    return getDefault().getInt(key, 0);
  }

  public String getString(String key, String defaultValue) {
    return getDefault().getString(key, defaultValue);
  }

  public boolean getBoolean(String key) {
    return getDefault().getBoolean(key, false);
  }

  public boolean getBooleanOr(String key, boolean defaultValue) {
    return getDefault().getBoolean(key, defaultValue);
  }

  public String getStringOrEmpty(String key) {
    return getDefault().getString(key,
        "");
  }

  public long getLong(String key, long defaultValue) {
    return getDefault().getLong(key, defaultValue);
  }
}
