/*
 * Sets horizontal spacing for the items of a RecyclerView, chosen only by each item's adapter
 * position. RecyclerView calls getItemOffsets once for each child while laying out. The super call
 * first clears the rect, and then at most one of the position checks overwrites it.
 */
package com.ixverex.wifi_fast.module.home.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.DensityUtil;
import com.ads.nativead.Preconditions;
import com.ixverex.wifi_fast.StringDecoder;

public final class HomeFragment$showMiddleLayout$1$2 extends RecyclerView.ItemDecoration {
   HomeFragment$showMiddleLayout$1$2() {
   }

   @Override
   public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
      Preconditions.checkParameterNotNull(rect, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkParameterNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkParameterNotNull(parent, StringDecoder.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkParameterNotNull(state, StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.getItemOffsets(rect, view, parent, state);
      // A view that is not bound to an adapter item gives NO_POSITION (-1), which matches none of
      // the checks, so its rect stays cleared.
      int position = parent.getChildAdapterPosition(view);
      RecyclerView.Adapter adapter = parent.getAdapter();
      if (adapter != null) {
         adapter.getItemCount();
         // Leading gap before the first item, trailing gap after the fourth, side gaps for the rest
         if (position == 0) {
            rect.set(DensityUtil.dpToPx(10), 0, 0, 0);
         }

         if (position == 3) {
            rect.set(0, 0, DensityUtil.dpToPx(10), 0);
         }

         // Positions 1 and 2 match no check, so they keep a zero offset on all four sides.
         if (position > 3) {
            rect.set(DensityUtil.dpToPx(21), 0, DensityUtil.dpToPx(21), 0);
         }
      }

   }
}
