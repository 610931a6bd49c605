// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** What the SDK may read on the device; the stand-in reads nothing and only keeps the settings. */
public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    /**
     * Stored only; neither field here is ever read.
     */
    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
