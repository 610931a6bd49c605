/*
 * A RecyclerView view holder that hands its item view to the base holder and offers a bindData
 * hook for attaching per-item data.
 */
package com.ixverex.wifi_fast.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        Preconditions.checkNotNullParameter(itemView,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
    }

    /**
     * Does nothing by default, so a subclass has to override it for data to reach the item's
     * views.
     */
    public void bindData(Object data) {
    }
}
