// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** Colour of the action bar on the SDK's landing pages. */
public enum ActionBarColorTheme {
    ACTION_BAR_GREEN_THEME
}
