/*
 * Shows scanned junk as one flat RecyclerView list in which group rows (one per junk type) and
 * file rows share mData and are told apart by isGroup and getType. Expanding a group inserts one
 * file row per scanner entry of that type right after the group row, and collapsing removes every
 * non-group row of that type. A tick on a group is pushed down to its visible file rows, and a
 * tick on a file row recomputes its group's tick; both also report the change through the
 * onItemCheck callback. While isLoading is true, group rows show a progress bar instead of a
 * checkbox and ignore taps.
 */
package com.ixverex.wifi_fast.module.junkclean.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.nativead.ByteSizeFormatter;
import com.ads.nativead.Callback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import com.ads.nativead.JunkNode;
import com.ads.nativead.ListAccessor;
import com.ads.nativead.RecyclerConfig;
import com.ads.nativead.JunkEntry;
import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.databinding.JunkRecyclerItemJunkFileBinding;
import com.ixverex.wifi_fast.databinding.JunkRecyclerItemJunkGroupBinding;
import com.ixverex.wifi_fast.module.junkclean.JunkScanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion(null);
   public static final int ITEM_TYPE_GROUP = 0;
   public static final int ITEM_TYPE_ITEM = 1;
   /**
    * Holds group rows and any expanded file rows in display order. Each file row sits directly
    * after its group, so positions in this list are adapter positions.
    */
   private final ArrayList<JunkNode> mData;
   /**
    * Receives each checkbox change from either row kind, with the node and its new state. The
    * RecyclerConfig it returns is not used here.
    */
   private final Function2<JunkNode, Boolean, RecyclerConfig> onItemCheck;
   /**
    * Starts true, so group rows first render in loading mode until setLoading(false) is called.
    */
   private boolean isLoading;

   public JunkAdapter(Function2<? super JunkNode, ? super Boolean, RecyclerConfig> onItemCheck) {
      this.onItemCheck = (Function2<JunkNode, Boolean, RecyclerConfig>)onItemCheck;
      this.mData = new ArrayList<JunkNode>();
      this.isLoading = true;
   }

   /**
    * Refreshes the group rows from JunkScanner and then expands the first group that remains. It
    * drops groups whose type has no items, updates each group's size text, and ticks a group when
    * the two sizes the scanner reports for it are equal, for example 2048 and 2048.
    */
   public final void addJunk() {
      Iterator<JunkNode> it = this.mData.iterator();

      while (it.hasNext()) {
         JunkNode node = it.next();
         JunkScanner scanner = JunkScanner.INSTANCE;
         // Removing through the iterator avoids a ConcurrentModificationException while the list
         // is being walked.
         if (scanner.getItemsOfType(node.getType()).isEmpty()) {
            it.remove();
            continue;
         }
         node.setSize(ByteSizeFormatter.formatSize(scanner.sizeOfType(node.getType())));
         node.setChecked(scanner.sizeOfType(node.getType()) == scanner.sizeOfUnselected(node.getType()));
      }

      // With every group removed there is nothing to expand, and get(0) would throw.
      if (this.mData.isEmpty()) {
         return;
      }
      JunkNode first = this.mData.get(0);
      this.expandJunkFile(first);
   }

   /**
    * Inserts file rows for the node's type right after its group row, then flips the expanded
    * flag. Example: with rows [A, B], expanding B stops the count at 2, so its entries land at 2,
    * 3 and so on. If the node is not found, they are inserted at the head. Callers choose between
    * this and reduceJunkFile by checking isExpanded.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void expandJunkFile(JunkNode node) {
      // Position right after the group row; 0 when the group is not in the list.
      int position = 0;
      Iterator<JunkNode> iterator = this.mData.iterator();

      // Counts rows up to and including the first row whose type matches. Because the count is
      // taken before file rows are added, it assumes no earlier file rows of that type sit in the
      // way.
      while (true) {
         if (!iterator.hasNext()) {
            position = 0;
            break;
         }
         JunkNode element = iterator.next();
         position++;
         if (node.getType() == element.getType()) {
            break;
         }
      }

      int index = 0;
      for (Object item : JunkScanner.INSTANCE.getItemsOfType(node.getType())) {
         int nextIndex = index + 1;
         Drawable icon = null;
         if (index < 0) {
            ListAccessor.throwIndexOverflow();
            throw null;
         }

         JunkEntry entry = (JunkEntry)item;
         ArrayList<JunkNode> data = this.mData;
         // Adding the running index keeps the entries in scanner order, one after another beneath
         // the group.
         int insertAt = index + position;
         int code = entry.getCode();
         int type = node.getType();
         String title = "".intern();
         String size = ByteSizeFormatter.formatSize(entry.getSize());
         // A file row starts ticked only when its scanner entry is not active.
         boolean checked = !entry.isActive();
         String name = entry.getName();
         String label = entry.getLabel();
         Callback callback = entry.getCallback();
         // Rows without a callback keep a null icon, which JunkItemViewHolder hides.
         if (callback != null) {
            icon = callback.getIcon();
         }

         data.add(insertAt, new JunkNode(code, type, title, false, size, false, checked, name, label, icon, 32, (DefaultConstructorMarker)null));
         index = nextIndex;
      }

      // The flag is toggled rather than set, so it only stays correct if this is called on a
      // collapsed group.
      node.setExpanded(!node.isExpanded());
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.mData.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Returns 0 for group rows and 1 for file rows, which matches ITEM_TYPE_GROUP and
      // ITEM_TYPE_ITEM.
      int viewType = this.mData.get(position).isGroup() ? 0 : 1;
      return viewType;
   }

   public final boolean isLoading() {
      return this.isLoading;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      JunkNode node = this.mData.get(position);
      if (holder instanceof JunkGroupViewHolder) {
         ((JunkGroupViewHolder)holder).render(this, node, this.onItemCheck);
      } else if (holder instanceof JunkItemViewHolder) {
         ((JunkItemViewHolder)holder).render(this, node, this.onItemCheck);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Anything other than ITEM_TYPE_GROUP gets the file-row layout.
      if (viewType == ITEM_TYPE_GROUP) {
         JunkRecyclerItemJunkGroupBinding binding = JunkRecyclerItemJunkGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = new JunkGroupViewHolder(binding);
      } else {
         JunkRecyclerItemJunkFileBinding binding = JunkRecyclerItemJunkFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         holder = new JunkItemViewHolder(binding);
      }

      return holder;
   }

   /**
    * Removes every file row of the node's type, wherever it sits, while group rows stay in place.
    * It then toggles the expanded flag back.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void reduceJunkFile(JunkNode node) {
      Iterator<JunkNode> iterator = this.mData.iterator();

      while(iterator.hasNext()) {
         JunkNode it = iterator.next();
         if (!it.isGroup()) {
            if (node.getType() == it.getType()) {
               iterator.remove();
            }
         }
      }

      // XOR with true is a plain negation, which mirrors the toggle in expandJunkFile.
      node.setExpanded(node.isExpanded() ^ true);
      this.notifyDataSetChanged();
   }

   /**
    * Replaces all rows and redraws, so any expanded state in the new nodes has to match the rows
    * that are passed in.
    */
   @SuppressLint({"NotifyDataSetChanged"})
   public final void setData(List<JunkNode> data) {
      this.mData.clear();
      this.mData.addAll(data);
      this.notifyDataSetChanged();
   }

   /**
    * Ticks the group of the node's type only when none of its file rows currently in the list is
    * unticked. File rows of a collapsed group are not in the list, so such a group counts zero
    * unticked rows and becomes ticked.
    */
   public final void setGroupIsCheck(JunkNode node) {
      JunkNode group = null;
      int index = 0;
      int groupPosition = -1;
      int uncheckedCount = 0;

      for (Iterator<JunkNode> iterator = this.mData.iterator(); iterator.hasNext(); ) {
         JunkNode it = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            ListAccessor.throwIndexOverflow();
            throw null;
         }

         if (it.getType() == node.getType()) {
            if (it.isGroup()) {
               groupPosition = index;
               group = it;
            } else if (!it.isChecked()) {
               uncheckedCount++;
            }
         }
         index = nextIndex;
      }

      // Nothing is changed when the list has no group row for this type.
      if (group != null && groupPosition != -1) {
         group.setChecked(uncheckedCount == 0);
         this.notifyItemChanged(groupPosition);
      }
   }

   /**
    * Sets every listed file row of the node's type to isChecked and redraws only the rows whose
    * state actually changed. The group row of that type is always redrawn, because its own tick
    * was already set by the caller.
    */
   public final void setItemIsCheck(JunkNode node, boolean isChecked) {
      int position = 0;
      Iterator<JunkNode> iterator = this.mData.iterator();

      while(iterator.hasNext()) {
         JunkNode it = iterator.next();
         int index = position++;
         if (index < 0) {
            ListAccessor.throwIndexOverflow();
            throw null;
         }

         if (it.getType() == node.getType()) {
            if (it.isGroup()) {
               this.notifyItemChanged(index);
            } else {
               boolean wasChecked = it.isChecked();
               it.setChecked(isChecked);
               if (wasChecked != it.isChecked()) {
                  this.notifyItemChanged(index);
               }
            }
         }
      }

   }

   /**
    * Does not notify the adapter, so rows that are already bound keep their loading look until
    * they are bound again.
    */
   public final void setLoading(boolean isLoading) {
      this.isLoading = isLoading;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public static final class JunkGroupViewHolder extends RecyclerView.ViewHolder {
      private final JunkRecyclerItemJunkGroupBinding binding;

      public JunkGroupViewHolder(JunkRecyclerItemJunkGroupBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Chooses collapse or expand from the node's current flag, so that the toggle in each method
       * ends in the opposite state.
       */
      private final void expand(JunkAdapter adapter, JunkNode node) {
         if (node.isExpanded()) {
            adapter.reduceJunkFile(node);
         } else {
            adapter.expandJunkFile(node);
         }

      }

      public final JunkRecyclerItemJunkGroupBinding getBinding() {
         return this.binding;
      }

      /**
       * Binds a group row. Listeners are reassigned on every bind because recycled holders would
       * otherwise still act on the node they showed before.
       */
      public final void render(JunkAdapter adapter, JunkNode data, Function2<? super JunkNode, ? super Boolean, RecyclerConfig> onCheck) {
         TextView textView = this.binding.tvTitle;
         textView.setText(data.getTitle());
         textView = this.binding.tvFileSize;
         textView.setText(data.getSize());
         CheckBox checkBox = this.binding.checkBox;
         checkBox.setChecked(data.isChecked());
         // Taps made while loading are dropped, so the list cannot be expanded before the scan
         // data is ready.
         this.binding.getRoot().setOnClickListener((v) -> {
            if (!adapter.isLoading()) {
               this.expand(adapter, data);
            }
         });
         ProgressBar loading;
         if (adapter.isLoading()) {
            checkBox = this.binding.checkBox;
            checkBox.setVisibility(8);
            loading = this.binding.loading;
            loading.setVisibility(0);
         } else {
            checkBox = this.binding.checkBox;
            checkBox.setVisibility(0);
            loading = this.binding.loading;
            loading.setVisibility(8);
         }

         if (data.isExpanded()) {
            this.binding.ivExpand.setImageResource(R.drawable.ke);
         } else {
            this.binding.ivExpand.setImageResource(R.drawable.junk_group_collapsed);
         }

         // The new state is read from the checkbox, which has already toggled itself by the time
         // the click arrives. It is stored on the group, reported, and then pushed down to the
         // file rows.
         this.binding.checkBox.setOnClickListener((v) -> {
            CheckBox groupCheckBox = this.getBinding().checkBox;
            boolean isChecked = groupCheckBox.isChecked();
            data.setChecked(isChecked);
            onCheck.invoke(data, isChecked);
            adapter.setItemIsCheck(data, isChecked);
         });
      }
   }

   public static final class JunkItemViewHolder extends RecyclerView.ViewHolder {
      private final JunkRecyclerItemJunkFileBinding binding;

      public JunkItemViewHolder(JunkRecyclerItemJunkFileBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final JunkRecyclerItemJunkFileBinding getBinding() {
         return this.binding;
      }

      /**
       * Binds a file row and wires its checkbox so that a tick updates the node, reports it, and
       * recomputes the group's tick.
       */
      public final void render(JunkAdapter parent, JunkNode data, Function2<? super JunkNode, ? super Boolean, RecyclerConfig> onCheck) {
         TextView tvJunkTitle = this.binding.tvJunkTitle;
         tvJunkTitle.setText(data.getName());
         TextView tvJunkSize = this.binding.tvJunkSize;
         tvJunkSize.setText(data.getSize());
         this.binding.checkBoxJunk.setOnClickListener((v) -> {
            CheckBox junkCheckBox = this.getBinding().checkBoxJunk;
            boolean isChecked = junkCheckBox.isChecked();
            data.setChecked(isChecked);
            onCheck.invoke(data, isChecked);
            parent.setGroupIsCheck(data);
         });
         CheckBox checkBoxJunk = this.binding.checkBoxJunk;
         checkBoxJunk.setChecked(data.isChecked());
         // The icon view is hidden explicitly for null icons, because a recycled holder may still
         // show the previous row's drawable.
         if (data.getIcon() != null) {
            ImageView ivJunkIcon = this.binding.ivJunkIcon;
            ivJunkIcon.setVisibility(0);
            this.binding.ivJunkIcon.setImageDrawable(data.getIcon());
         } else {
            ImageView ivJunkIcon = this.binding.ivJunkIcon;
            ivJunkIcon.setVisibility(8);
         }

      }
   }
}
