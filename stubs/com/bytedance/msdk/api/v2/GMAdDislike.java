// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served by any registry: only the
// members this app calls. Every load answers "no ad" through its failure callback.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.TTDislikeCallback;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(TTDislikeCallback callback);
}
