/*
 * Binds a list of CleanItem entries into RecyclerView rows, each showing an icon, a title and a
 * description coloured by the item's flag. createVHolder inflates the row layout into a plain
 * BaseHolder. showItemView fills that row from getData() at the given position and attaches a
 * click listener that passes the item's type and title to Router.INSTANCE.openRoute. Item ids are
 * simply positions.
 */
package com.ixverex.wifi_fast.module.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.Preconditions;
import com.ads.nativead.CleanItem;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.Router;
import com.ixverex.wifi_fast.base.BaseHolder;
import com.ixverex.wifi_fast.base.BaseRecycleViewAdapter;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public final class CleanAdapter extends BaseRecycleViewAdapter<CleanItem> {

    @Override
    public long getAdapterItemId(int position) {
        // Because the id equals the position, ids are not stable: after an insert or removal the
        // same id can point to a different item.
        return position;
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameterNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.as, parent, false);
        Preconditions.checkNotNull(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new BaseHolder(inflate);
    }

    @Override
    protected void showItemView(final RecyclerView.ViewHolder holder, final int position) {
        Preconditions.checkParameterNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final List<CleanItem> data = this.getData();
        // If the list or the entry is null, the recycled row keeps whatever text, colour and click
        // listener it showed for its previous item.
        if (data != null) {
            final CleanItem item = data.get(position);
            if (item != null) {
                View itemView = holder.itemView;
                Preconditions.checkNotNull(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The title view is filled twice, first with the title's string form here and then
                // with getTitle() below; the later value is the one shown.
                TextView midTitleView = itemView.findViewById(R.id.h4);
                Preconditions.checkNotNull(midTitleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                midTitleView.setText(item.getTitle().toString());

                ImageView imgIconView = holder.itemView.findViewById(R.id.h0);
                TextView titleView = holder.itemView.findViewById(R.id.h4);
                TextView summaryView = holder.itemView.findViewById(R.id.h3);
                imgIconView.setImageResource(item.getIconRes());
                Preconditions.checkNotNull(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                titleView.setText(item.getTitle());
                Preconditions.checkNotNull(summaryView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                summaryView.setText(item.getDesc());

                // A true flag picks the due colour and false picks the done colour; setting a
                // colour in both branches keeps a recycled row from keeping the previous item's
                // colour.
                if (item.isFlag()) {
                    summaryView.setTextColor(summaryView.getResources().getColor(R.color.clean_item_desc_due));
                } else {
                    summaryView.setTextColor(summaryView.getResources().getColor(R.color.clean_item_desc_done));
                }

                // A new listener replaces the old one on every bind and captures the final item
                // and holder, so a click routes to the item bound last.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CleanItem secondItem = item;
                        Router router = Router.INSTANCE;
                        View clickedView = holder.itemView;
                        Preconditions.checkNotNull(clickedView, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The context comes from the row view at click time, and the title is
                        // passed as a plain string.
                        router.openRoute(clickedView.getContext(), secondItem.getType(), secondItem.getTitle().toString());
                    }
                });
            }
        }
    }
}
