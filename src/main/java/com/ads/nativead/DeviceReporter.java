/*
 * Builds JSON payloads of device, app and user fields for reporting. A single shared instance
 * offers two methods: fillDeviceInfo adds device and app fields to a caller's object, and
 * buildUserReport makes a fresh object that also carries fields read from UserInfoCache. Every key
 * comes from StringDecoder.decode. The IMEI, MAC address and Android ID are written only when
 * SettingsCache.isOverride() is true, and a decoded fallback takes their place otherwise. Both
 * methods return their object even after a failed put, so callers may receive partial data.
 */
package com.ads.nativead;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.ixverex.base.account.bean.UserInfo;
import com.ixverex.base.utils.AppMeta;
import com.ixverex.base.utils.TimeUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceReporter {
    /**
     * Eager singleton; the private constructor keeps this the only instance.
     */
    public static final DeviceReporter instance = new DeviceReporter();

    private DeviceReporter() {
    }

    /**
     * 在传入的 JSON（为空时新建）上补充设备参数，出错时保留已写入的部分。
     */
    public final JSONObject fillDeviceInfo(JSONObject json, Context context) {
        // A null json gets a new object, so the result is never null, while a non-null one is
        // changed in place and returned.
        JSONObject out = json != null ? json : new JSONObject();
        // Without a context the Context-based getters cannot run, so the object comes back with
        // nothing added.
        if (context == null) {
            return out;
        }
        try {
            // The IMEI goes in only when SettingsCache.isOverride() is true; otherwise a decoded
            // fallback value is stored under the same key.
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getImei(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getOaid());
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils.getIPAddress(true));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getMacAddress(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUniqueDeviceId());
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getAndroidId(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Utils.getApp().getPackageName().toString());
            // A fixed 0 is always written under this key.
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), IntSource.getValue().intValue());
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.getChannel(context));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getModel());
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getNetworkType(context));
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.getAppId());
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.getVersionCode().intValue());
            // The user agent is URL-encoded with the single-argument overload, which uses the
            // platform default charset.
            out.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(AppMeta.getUserAgent(context)));
        } catch (Exception ignored) {
        }
        // Any exception stops the puts at that point, but fields written before it stay in the
        // returned object.
        return out;
    }

    /**
     * 组装上报用的设备与用户字段 JSON。
     */
    public final JSONObject buildUserReport(Context context) {
        // Unlike fillDeviceInfo, this always starts from a new object.
        JSONObject json = new JSONObject();
        if (context == null) {
            return json;
        }
        try {
            // Captured once here and written near the end, so every field shares one timestamp.
            long timestampMs = System.currentTimeMillis();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getUniqueDeviceId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSDKVersionName());
            // The cache is read again before each user field, and a missing UserInfo yields null;
            // JSONObject.put with a null value removes the key instead of storing it, so those
            // fields are simply absent.
            UserInfoCache userInfoCache = UserInfoCache.instance;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            UserInfo info = userInfoCache.getUserInfo();
            json.put(key, info != null ? info.getAgent() : null);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getNetworkType(context));
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            info = userInfoCache.getUserInfo();
            json.put(key, info != null ? info.getMedia() : null);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.getChannel(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getAndroidId(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getModel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppMeta.getOaid());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getMacAddress(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsCache.isOverride() ? AppMeta.getImei(context) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            info = userInfoCache.getUserInfo();
            json.put(key, info != null ? info.getClickid() : null);
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
            info = userInfoCache.getUserInfo();
            json.put(key, info != null ? info.getId() : null);
            // The captured timestamp passes through TimeUtils.boxLong and is written as a decimal
            // string, e.g. 123456 becomes "123456".
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(TimeUtils.boxLong(timestampMs).longValue()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Utils.getApp().getPackageName().toString());
        } catch (JSONException e) {
            // Both catches only print the stack trace, and the object built so far is still
            // returned.
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return json;
    }
}
