/*
 * Shows a list of Wi-Fi scan results as RecyclerView rows and reports taps back to a single
 * listener. onCreateViewHolder inflates a row and attaches two click handlers: tapping the row
 * sends action code 1, and tapping the free-connect view sends code 2. onBindViewHolder fills a
 * row from the WiFiScanInfo at that position. It sets the SSID, a signal icon chosen by level and
 * by whether a password is needed, and a description line with a random percentage. It also shows
 * or hides extra views depending on SettingsCache, connection state and row position. setData
 * swaps the whole list and redraws every row.
 */
package com.ixverex.wifi_fast.module.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.ads.nativead.Preconditions;
import com.ads.nativead.WifiState;
import com.ads.nativead.OnItemClickListener;
import com.ads.nativead.DensityUtil;
import kotlin.random.Random;
import com.ads.nativead.SettingsCache;
import com.ads.nativead.WifiCipherType;
import com.blankj.utilcode.util.SpanUtils;
import com.darklycoder.wifitool.lib.info.WiFiScanInfo;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.utils.LogUtils;
import com.ixverex.wifi_fast.StringDecoder;

import java.util.List;

public final class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {
    /**
     * May be null until setData is called; getItemCount and onBindViewHolder both treat null as an
     * empty list.
     */
    private List<WiFiScanInfo> wifiList;
    /**
     * May be null; clicks are then ignored because both handlers check it at tap time.
     */
    private OnItemClickListener onRecycleViewCellClickListener;

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgWifi;
        private final TextView tvWifiName;
        private final TextView tvDesc;
        private final TextView tvWifiDesc;
        private final TextView freeConnect;

        public ViewHolder(View itemView) {
            super(itemView);
            Preconditions.checkNotNullParameter(itemView, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Each cast assumes the view with that id in R.layout.av has the matching widget type;
            // otherwise a ClassCastException is thrown here.
            View v = itemView.findViewById(R.id.gw);
            Preconditions.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            imgWifi = (ImageView) v;

            v = itemView.findViewById(R.id.vv);
            Preconditions.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvWifiName = (TextView) v;

            v = itemView.findViewById(R.id.ul);
            Preconditions.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDesc = (TextView) v;

            v = itemView.findViewById(R.id.vt);
            Preconditions.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvWifiDesc = (TextView) v;

            v = itemView.findViewById(R.id.us);
            Preconditions.checkNotNullExpressionValue(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
            freeConnect = (TextView) v;
        }

        public final ImageView getImgWifi() {
            return imgWifi;
        }

        public final TextView getTvWifiName() {
            return tvWifiName;
        }

        public final TextView getTvDesc() {
            return tvDesc;
        }

        public final TextView getTvWifiDesc() {
            return tvWifiDesc;
        }

        public final TextView getFreeConnect() {
            return freeConnect;
        }
    }

    /**
     * The handlers call the getter on every tap, so a listener set after rows exist still receives
     * their clicks.
     */
    public final void setOnRecycleViewCellClickListener(OnItemClickListener onRecycleViewCellClickListener) {
        this.onRecycleViewCellClickListener = onRecycleViewCellClickListener;
    }

    public final OnItemClickListener getOnRecycleViewCellClickListener() {
        return onRecycleViewCellClickListener;
    }

    @Override
    public WifiAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.av, parent, false);
        Preconditions.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));

        final ViewHolder viewHolder = new ViewHolder(inflate);

        // Tapping the free-connect view sends action code 2, so the listener can tell it apart
        // from a whole-row tap.
        viewHolder.getFreeConnect().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OnItemClickListener cellClickListener = getOnRecycleViewCellClickListener();
                if (cellClickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is
                    // being removed or laid out; it is passed on unchanged.
                    cellClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition(), 2);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                OnItemClickListener cellClickListener = getOnRecycleViewCellClickListener();
                if (cellClickListener != null) {
                    // A whole-row tap sends action code 1 with the same view and position.
                    cellClickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition(), 1);
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WifiAdapter.ViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (wifiList != null) {
            WiFiScanInfo wiFiScanInfo = wifiList.get(position);
            if (wiFiScanInfo != null) {
                holder.getTvWifiName().setText(wiFiScanInfo.scanResult.SSID);
                // True for every cipher type other than WIFI_CIPHER_NO_PASS. For example, an open
                // network at level 3 gets b7.
                boolean isNeedPass = wiFiScanInfo.getCipherType() != WifiCipherType.WIFI_CIPHER_NO_PASS;
                boolean isConnected = wiFiScanInfo.state == WifiState.CONNECTED.type;

                // Signal icon by level; secured networks use the b1-b4 variants
                switch (wiFiScanInfo.level) {
                    // Levels outside 1 to 4 fall to default and leave the image as it was.
                    case 4:
                        holder.getImgWifi().setImageResource(isNeedPass ? R.mipmap.b4 : R.mipmap.b8);
                        break;
                    case 3:
                        holder.getImgWifi().setImageResource(isNeedPass ? R.mipmap.b3 : R.mipmap.b7);
                        break;
                    case 2:
                        holder.getImgWifi().setImageResource(isNeedPass ? R.mipmap.b2 : R.mipmap.b6);
                        break;
                    case 1:
                        holder.getImgWifi().setImageResource(isNeedPass ? R.mipmap.b1 : R.mipmap.b5);
                        break;
                    default:
                        break;
                }

                // 8 is View.GONE and 0 is View.VISIBLE. These views stay hidden when SettingsCache
                // is synced, when the network is connected, or past the fourth row. For example,
                // position 3 can show them but position 4 cannot.
                holder.getFreeConnect().setVisibility(SettingsCache.isSynced() || isConnected || position > 3 ? 8 : 0);
                holder.getTvWifiDesc().setVisibility(SettingsCache.isSynced() || isConnected || position > 3 ? 8 : 0);

                // Each setForegroundColor colours the text appended just before it, and create()
                // writes the finished text into the TextView passed to with().
                SpanUtils utils = SpanUtils.with(holder.getTvWifiDesc());
                utils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                utils.setForegroundColor(holder.itemView.getResources().getColor(R.color.wifi_desc_text));
                // IntRange is inclusive, so the value lies from 50 to 68. A new number is drawn on
                // every bind, so scrolling a row back into view can change it.
                utils.append(RangesKt.random(new IntRange(50, 68), Random.Default) + "%");
                utils.setForegroundColor(holder.itemView.getResources().getColor(R.color.wifi_desc_percent));
                utils.create();

                String ssid = wiFiScanInfo.scanResult.SSID;
                Preconditions.checkNotNullExpressionValue(ssid, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A non-empty result for a network that is not connected shows tvDesc and hides
                // free-connect. Because this runs after the visibility lines above, it takes
                // precedence over them.
                CharSequence title = SettingsCache.getPrefixedString(ssid);
                boolean isEmptyTitle = title == null || title.length() == 0;
                if (!isEmptyTitle && !isConnected) {
                    holder.getTvDesc().setVisibility(View.VISIBLE);
                    holder.getFreeConnect().setVisibility(View.GONE);
                    holder.getTvDesc().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Here the title is empty or the network is connected, and tvDesc is shown
                    // only when connected.
                    holder.getTvDesc().setVisibility(isConnected ? View.VISIBLE : View.GONE);
                    holder.getTvDesc().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                View itemView = holder.itemView;
                Context context = itemView != null ? itemView.getContext() : null;
                Resources resources = context != null ? context.getResources() : null;
                // Each step is null-guarded; if any step is null, the null drawable clears the
                // left drawable below.
                Drawable drawable = resources != null ? resources.getDrawable(R.drawable.ki) : null;
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so the 15dp
                    // square must be set before the call.
                    drawable.setBounds(0, 0, DensityUtil.dp2px(15), DensityUtil.dp2px(15));
                }
                holder.getTvDesc().setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the field once into a local, so the null check and size() use the same reference.
        List<WiFiScanInfo> list = wifiList;
        if (list == null) {
            return 0;
        }
        Preconditions.checkNotNull(list);
        return list.size();
    }

    /**
     * Stores the given reference and redraws every row with notifyDataSetChanged; passing null
     * empties the list.
     */
    public final void setData(List<WiFiScanInfo> list) {
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        wifiList = list;
        notifyDataSetChanged();
    }
}
