/*
 * Binds IconTitlePair rows to item views. createVHolder inflates one layout per row into a
 * BaseHolder, and showItemView takes the pair at that position from the base adapter's data and
 * writes its title and content into two TextViews.
 */
package com.ixverex.wifi_fast.module.netresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.IconTitlePair;
import com.ads.nativead.Preconditions;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;

import java.util.List;

public final class NetDetailAdapter extends BaseRecycleViewAdapter<IconTitlePair<? extends String, ? extends String>> {

    NetDetailAdapter() {}

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.au, parent, false);
        Preconditions.checkNotNullExpressionValue(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new BaseHolder(itemView);
    }

    @Override
    protected void showItemView(RecyclerView.ViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));

        List mDatas = getData();
        // A null data list gives a null item, and String.valueOf then writes the text "null" into
        // both views.
        IconTitlePair item = mDatas != null ? (IconTitlePair) mDatas.get(position) : null;
        // The views are looked up on every bind rather than cached in the holder.
        TextView tv_title = holder.itemView != null ? (TextView) holder.itemView.findViewById(R.id.item_tv_title) : null;
        Preconditions.checkNotNullExpressionValue(tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_title.setText(String.valueOf(item != null ? (String) item.getTitle() : null));

        TextView tv_content = holder.itemView != null ? (TextView) holder.itemView.findViewById(R.id.item_tv_content) : null;
        Preconditions.checkNotNullExpressionValue(tv_content, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_content.setText(String.valueOf(item != null ? (String) item.getContent() : null));
    }

    @Override
    public long getAdapterItemId(int position) {
        return position;
    }
}
