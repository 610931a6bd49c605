// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** The SDK's landing-page screen; here only its action-bar theme setting. */
public class AppActivity {
    private static ActionBarColorTheme actionBarColorTheme;

    /**
     * Only stored here and never applied to any page, unlike the SDK, whose landing pages take
     * this theme.
     */
    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
        actionBarColorTheme = theme;
    }
}
