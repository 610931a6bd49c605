/*
 * Binds the five children of one junk-group row under a ConstraintLayout root: a check box, an
 * expand icon, a loading ProgressBar, and size and title text views. inflate builds the row and
 * calls bind. bind resolves each child by id and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class JunkRecyclerItemJunkGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitle;

  private JunkRecyclerItemJunkGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivExpand, @NonNull ProgressBar loading,
      @NonNull TextView tvFileSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivExpand = ivExpand;
    this.loading = loading;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkRecyclerItemJunkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkRecyclerItemJunkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row's own root. It is added to parent
    // separately afterwards, and only when that is requested.
    View root = inflater.inflate(R.layout.ax, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkRecyclerItemJunkGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d9;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.hj;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.kg;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ur;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The title id comes from a different package's R class, so the layout must use that id for
      // this view. Otherwise the lookup fails and bind throws.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires a ConstraintLayout.
      return new JunkRecyclerItemJunkGroupBinding((ConstraintLayout) rootView, checkBox, ivExpand,
          loading, tvFileSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
