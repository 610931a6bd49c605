/*
 * Keeps the adapter's items in its own list and maps RecyclerView's callbacks onto the subclass
 * hooks: onCreateViewHolder to createVHolder, onBindViewHolder to showItemView, and getItemId to
 * getAdapterItemId. setData replaces the list with a copy and redraws every row. addDataEnd
 * appends items and reports only the inserted range.
 */
package com.ixverex.wifi_fast.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of T: subclasses create the row holder (createVHolder), fill it (showItemView)
 * and give each row's id (getAdapterItemId).
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setData or addDataEnd call, and null again after setData(null).
     * getItemCount treats null as zero rows.
     */
    private List<T> mDatas;

    protected abstract RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType);

    protected abstract void showItemView(RecyclerView.ViewHolder holder, int position);

    public abstract long getAdapterItemId(int position);

    public List<T> getData() {
        return mDatas;
    }

    /** Shows these items in place of the current ones. */
    public void setData(List<? extends T> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        mDatas = data != null ? new ArrayList<T>(data) : null;
        notifyDataSetChanged();
    }

    /** Appends these items after the current ones. */
    public void addDataEnd(List<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        int start = mDatas.size();
        mDatas.addAll(data);
        // Reports only the new rows. For example, with 10 items and 3 added, positions 10 to 12
        // are reported as inserted.
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        showItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return getAdapterItemId(position);
    }
}
