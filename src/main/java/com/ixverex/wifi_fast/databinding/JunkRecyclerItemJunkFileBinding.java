/*
 * Binds the four child views of one junk-file list row into final public fields: a check box, an
 * icon and two text views under a LinearLayout root. inflate creates the row from its layout
 * resource and hands the root to bind. bind must find every child by id before the constructor
 * runs. A missing child aborts with a NullPointerException carrying that id's resource name.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class JunkRecyclerItemJunkFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxJunk;

  @NonNull
  public final ImageView ivJunkIcon;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final TextView tvJunkTitle;

  private JunkRecyclerItemJunkFileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxJunk, @NonNull ImageView ivJunkIcon, @NonNull TextView tvJunkSize,
      @NonNull TextView tvJunkTitle) {
    this.rootView = rootView;
    this.checkBoxJunk = checkBoxJunk;
    this.ivJunkIcon = ivJunkIcon;
    this.tvJunkSize = tvJunkSize;
    this.tvJunkTitle = tvJunkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is the row itself rather than the
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.aw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkRecyclerItemJunkFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check box, icon, size, then title. If two of these views are missing, only the
    // earlier one in this order is reported.
    missingId: {
      id = R.id.d_;
      CheckBox checkBoxJunk = rootView.findViewById(id);
      if (checkBoxJunk == null) {
        break missingId;
      }

      id = R.id.hm;
      ImageView ivJunkIcon = rootView.findViewById(id);
      if (ivJunkIcon == null) {
        break missingId;
      }

      id = R.id.uv;
      TextView tvJunkSize = rootView.findViewById(id);
      if (tvJunkSize == null) {
        break missingId;
      }

      id = R.id.uw;
      TextView tvJunkTitle = rootView.findViewById(id);
      if (tvJunkTitle == null) {
        break missingId;
      }

      return new JunkRecyclerItemJunkFileBinding((LinearLayout) rootView, checkBoxJunk, ivJunkIcon,
          tvJunkSize, tvJunkTitle);
    }
    // getResourceName turns the int id left by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
