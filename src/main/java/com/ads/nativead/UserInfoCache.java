/*
 * Parses the JSON text that SettingsCache.getName returns into a UserInfo, and parses again only
 * when that text changes.
 */
package com.ads.nativead;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixverex.base.account.bean.UserInfo;

/**
 * The signed-in user's info for the device report: the user info that LaunchModel.getUserInfo saved
 * (SettingsCache name), read as a UserInfo. Null while none is saved.
 */
public final class UserInfoCache {
    public static final UserInfoCache instance = new UserInfoCache();

    private String cachedJson;
    private UserInfo cached;

    private UserInfoCache() {
    }

    public final synchronized UserInfo getUserInfo() {
        String json = SettingsCache.getName();
        // Null or empty stored text returns null and leaves the cached pair as it was.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The last text parsed and its result are kept together under the lock. The same JSON
        // again returns the same object without parsing, and malformed JSON is remembered as null
        // until the text changes.
        if (!json.equals(cachedJson)) {
            try {
                cached = new Gson().fromJson(json, UserInfo.class);
            } catch (JsonParseException e) {
                cached = null;
            }
            cachedJson = json;
        }
        return cached;
    }
}
