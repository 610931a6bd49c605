// Stand-in for the Baidu content SDK (com.baidu.mobads.sdk.api), which is not served by any registry: only the
// members this app calls. There is no content here: every request answers "no content".
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One news/content item (or an ad among them). The stand-in never delivers any. */
public interface IBasicCPUData {
    String getTitle();

    String getAuthor();

    String getThumbUrl();

    boolean isNeedDownloadApp();

    int getDownloadStatus();

    void handleClick(View view);

    void onImpression(View view);
}
