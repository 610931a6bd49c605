/*
 * Binds a tips result layout with a close image, description and title text views, an icon view
 * and an agree view. Both inflate overloads end in bind. Bind resolves five ids in a fixed order,
 * creates the immutable holder when all are present, and otherwise throws on the first missing
 * one. The description and title ids match those in the tips link binding, so the two layouts can
 * share those ids.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutTipsLinkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResultClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewLinkResultAgree;

  private LayoutTipsLinkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull View viewIcon, @NonNull View viewLinkResultAgree) {
    this.rootView = rootView;
    this.ivResultClose = ivResultClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
    this.viewLinkResultAgree = viewLinkResultAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLinkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLinkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the parent supplies only layout params, and
    // adding the root explicitly keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLinkResultBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming exactly that
    // view; for example, a missing icon exits after four lookups with id holding the icon's id.
    missingId: {
      id = R.id.hs;
      ImageView ivResultClose = rootView.findViewById(R.id.hs);
      if (ivResultClose == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvDesc = rootView.findViewById(R.id.ul);
      if (tvDesc == null) {
        break missingId;
      }

      // This title lookup uses another package's R class, as in the tips link binding, but the
      // field accepts any TextView rather than requiring MediumTextView.
      id = com.vivo.didils.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The icon and agree views are held as plain View, so any view class with these ids is
      // accepted.
      id = R.id.wj;
      View viewIcon = rootView.findViewById(R.id.wj);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.wn;
      View viewLinkResultAgree = rootView.findViewById(R.id.wn);
      if (viewLinkResultAgree == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutTipsLinkResultBinding((ConstraintLayout) rootView, ivResultClose, tvDesc,
          tvTitle, viewIcon, viewLinkResultAgree);
    }
    // Turns the failing numeric id into its resource name and appends it to the decoded message,
    // so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
