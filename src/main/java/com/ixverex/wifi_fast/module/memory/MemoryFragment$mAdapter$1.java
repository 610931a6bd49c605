/*
 * Adapter for the memory screen's list. Each row inflates R.layout.at, then binds the icon and
 * title of the IconTitlePair at its position into item_iv_icon and item_tv_mid_title.
 * MemoryFragment creates it in a field initializer and fills it from its LiveData observer via
 * setData.
 */
package com.ixverex.wifi_fast.module.memory;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.IconTitlePair;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.base.BaseHolder;

import java.util.List;

public final class MemoryFragment$mAdapter$1 extends BaseRecycleViewAdapter<IconTitlePair<? extends Drawable, ? extends String>> {
    @Override
    public long getAdapterItemId(int position) {
        // Ids are plain positions, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.at, parent, false);
        return new BaseHolder(itemView);
    }

    @Override
    protected void showItemView(RecyclerView.ViewHolder holder, int position) {
        // When no data has been set yet, nothing is bound and the row keeps the layout's own
        // contents.
        List data = (List)this.getData();
        if (data != null) {
            IconTitlePair item = (IconTitlePair)data.get(position);
            if (item != null) {
                View itemView = holder.itemView;
                ImageView iconView = itemView != null ? (ImageView)itemView.findViewById(R.id.item_iv_icon) : null;
                iconView.setImageDrawable((Drawable)item.getIcon());
                itemView = holder.itemView;
                TextView titleView;
                if (itemView != null) {
                    titleView = (TextView)itemView.findViewById(R.id.item_tv_mid_title);
                } else {
                    titleView = null;
                }

                // The title is converted with toString before it is set, so the TextView gets a
                // String rather than the generic title object.
                titleView.setText((item != null ? (String)item.getTitle() : null).toString());
            }
        }
    }

    MemoryFragment$mAdapter$1() {
    }
}
