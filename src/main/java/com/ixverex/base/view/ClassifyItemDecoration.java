/*
 * Reserves a strip of space under each row in getItemOffsets and paints the divider into that
 * strip in onDraw. Both skip the last adapter position, so the two methods must agree on which
 * rows get a line.
 */
package com.ixverex.base.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates the rows of a vertical list: a thin line under every row but the last, inset from both sides.
 */
public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private final int inset;

    public ClassifyItemDecoration() {
        // System resources are used, so the density is that of the whole display, not of any one
        // context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Half a dp, rounded, and never less than one pixel: density 1 gives round(0.5) = 1, and
        // density 3 gives round(1.5) = 2.
        lineHeight = Math.max(1, Math.round(density * 0.5f));
        // 16 dp on each side, which is 48 px at density 3.
        inset = Math.round(density * 16);
        // Black at alpha 0x1F, about 12% opacity.
        paint.setColor(0x1F000000);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every row counts as last and gets no space.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : lineHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // Left and right edges follow the list's padding, then move inward by the inset.
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Views with no adapter position are skipped, and so is the last row, whose bottom had
            // no space reserved.
            if (position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge and fills the gap that getItemOffsets
            // left below it.
            int top = child.getBottom();
            canvas.drawRect(left, top, right, top + lineHeight, paint);
        }
    }
}
