/*
 * Callback that receives the layout asking for more content to load.
 */
package com.ads.nativead;

import androidx.annotation.NonNull;

public interface LoadMoreListener {
    /**
     * 触发加载更多时回调。
     *
     * @param page 触发加载的布局。
     */
    void onLoadMore(@NonNull NestedScrollLayout page);
}
