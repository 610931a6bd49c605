/*
 * Builds one horizontal row from a layout file and fills its title and author from an item's data,
 * leaving the thumbnail's loading to a CpuAdHelper passed with each call.
 */
package com.vivo.didils.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.vivo.didils.R;
import com.vivo.didils.fragment.CpuAdHelper;

/** One row of the news list: the item's picture, title and source. */
public class NativeCPUView extends LinearLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView authorView;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflated with attachToRoot true, so the layout's views become children of this row and
        // the ids below are found inside it.
        LayoutInflater.from(context).inflate(R.layout.lock_native_cpu_view, this, true);
        imageView = findViewById(R.id.native_cpu_image);
        titleView = findViewById(R.id.native_cpu_title);
        authorView = findViewById(R.id.native_cpu_author);
    }

    /**
     * A null item leaves the row showing whatever it showed before; without a helper the texts are
     * set but the picture is left as it was.
     */
    public void setItemData(IBasicCPUData data, CpuAdHelper helper) {
        if (data == null) {
            return;
        }
        titleView.setText(data.getTitle());
        authorView.setText(data.getAuthor());
        if (helper != null) {
            helper.loadImage(imageView, data.getThumbUrl());
        }
    }
}
