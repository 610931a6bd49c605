// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api;

public interface TTDislikeCallback {
    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
