/*
 * Binds a list of icon-and-title pairs to RecyclerView rows: each row is inflated from one layout
 * into a plain BaseHolder, and at bind time the pair at that position supplies the row's drawable
 * and its text.
 */
package com.ixverex.wifi_fast.module.cpucool;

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

public final class CpuCoolAdapter extends BaseRecycleViewAdapter<IconTitlePair<? extends Drawable, ? extends String>> {
    CpuCoolAdapter() {
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.at, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public long getAdapterItemId(int position) {
        // The position doubles as the item id, so ids move whenever items are inserted or removed
        // before a row.
        return position;
    }

    @Override
    protected void showItemView(RecyclerView.ViewHolder holder, int position) {
        List data = getData();
        // With no data list set there is nothing to bind, and the row keeps whatever it showed
        // before.
        IconTitlePair item = data != null ? (IconTitlePair) data.get(position) : null;
        if (item != null) {
            View view = holder.itemView;
            ImageView imageView = view != null ? (ImageView) view.findViewById(com.ixverex.wifi_fast.R.id.item_iv_icon) : null;
            imageView.setImageDrawable((Drawable) item.getIcon());
            TextView textView = view != null ? (TextView) view.findViewById(com.ixverex.wifi_fast.R.id.item_tv_mid_title) : null;
            textView.setText((item != null ? (String) item.getTitle() : null).toString());
        }
    }
}
