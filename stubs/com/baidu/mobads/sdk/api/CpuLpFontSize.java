// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

/** Font size of the content's landing pages. */
public enum CpuLpFontSize {
    REGULAR
}
