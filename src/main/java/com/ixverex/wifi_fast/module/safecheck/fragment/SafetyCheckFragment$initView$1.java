/*
 * Sets the spacing for the detect list: every item gets 4 dp above and 4 dp below, so two
 * neighbouring items end up 8 dp apart.
 */
package com.ixverex.wifi_fast.module.safecheck.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;

public final class SafetyCheckFragment$initView$1 extends RecyclerView.ItemDecoration {
    SafetyCheckFragment$initView$1() {}

    // Adds vertical spacing above and below each detect item
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each parameter is null-checked first, so a null argument throws here instead of reaching
        // the offset writes.
        Preconditions.checkNotNullParameter(rect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // dp2px converts density-independent pixels to device pixels, so the gap keeps the same
        // visual size on screens of any density.
        rect.top = SizeUtils.dp2px(4.0F);
        rect.bottom = SizeUtils.dp2px(4.0F);
    }
}
