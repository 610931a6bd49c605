/*
 * Shows a vertical list of icon/title pairs, one row per pair. Each row is inflated from a single
 * layout and wrapped in a plain holder. At bind time the row's image view and text view are found
 * by id, and they get the pair's first component as the drawable and its second component as the
 * text.
 */
package com.ixverex.wifi_fast.module.battery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.IconTitlePair;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.base.BaseHolder;

import java.util.List;

final class BatteryAdapter extends BaseRecycleViewAdapter<IconTitlePair<? extends Drawable, ? extends String>> {

    @Override
    protected RecyclerView.ViewHolder createVHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passing false for attachToRoot lets the RecyclerView add the row itself. With true, the
        // row would be added to the parent at once and the parent would be returned instead of the
        // row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.at, parent, false);
        final RecyclerView.ViewHolder baseHolder = new BaseHolder(itemView);
        return baseHolder;
    }

    @Override
    protected void showItemView(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<IconTitlePair<? extends Drawable, ? extends String>> data = getData();
        // Until data has been set, the pair is null and the row keeps whatever content it already
        // shows.
        final IconTitlePair<? extends Drawable, ? extends String> iconTitlePair = data != null ?data.get(position) :null;
        if(iconTitlePair != null){
            View baseView = holder.itemView;
            ImageView iconView = baseView!=null ? (ImageView) baseView.findViewById(com.ixverex.wifi_fast.R.id.item_iv_icon) : null;
            iconView.setImageDrawable(iconTitlePair.component1());
            TextView titleView = holder.itemView != null ? (TextView) holder.itemView.findViewById(com.ixverex.wifi_fast.R.id.item_tv_mid_title) : null;
            // The title is the text form of the pair's second component.
            titleView.setText((iconTitlePair != null ?iconTitlePair.component2() :null).toString());

        }

    }

    @Override
    public long getAdapterItemId(int position) {
        // The id is just the row index, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }
}
