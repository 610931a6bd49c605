/*
 * Binds a tips dialog layout with a close image, description and title text, and agree and
 * disagree controls. Inflation passes the root to bind. Bind looks up five ids in order and stops
 * at the first one missing. The title id is taken from a different R class than the other ids, so
 * that layout must use the id defined there. The finished holder exposes the views as final
 * fields.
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
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class LayoutTipsLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final View viewLinkAgree;

  @NonNull
  public final TextView viewLinkDisagree;

  private LayoutTipsLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull MediumTextView tvTitle, @NonNull View viewLinkAgree,
      @NonNull TextView viewLinkDisagree) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLinkAgree = viewLinkAgree;
    this.viewLinkDisagree = viewLinkDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true the
    // root is added after the fact, so bind always works from the same root.
    View root = inflater.inflate(R.layout.br, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsLinkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still naming the failing view, and
    // the exception after the block reports it; only a full set of five views reaches the return.
    missingId: {
      id = R.id.hg;
      ImageView ivClose = rootView.findViewById(R.id.hg);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvDesc = rootView.findViewById(R.id.ul);
      if (tvDesc == null) {
        break missingId;
      }

      // The title resolves through another package's R class. The layout must tag its title with
      // that id, and the view must be a MediumTextView for the field type to match.
      id = com.vivo.didils.R.id.tv_title;
      MediumTextView tvTitle = rootView.findViewById(com.vivo.didils.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wl;
      // The agree control is held as a plain View, so any view type with this id is accepted; the
      // disagree control has to be a TextView.
      View viewLinkAgree = rootView.findViewById(R.id.wl);
      if (viewLinkAgree == null) {
        break missingId;
      }

      id = R.id.wm;
      TextView viewLinkDisagree = rootView.findViewById(R.id.wm);
      if (viewLinkDisagree == null) {
        break missingId;
      }

      // All five views were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutTipsLinkBinding((ConstraintLayout) rootView, ivClose, tvDesc, tvTitle,
          viewLinkAgree, viewLinkDisagree);
    }
    // The numeric id of the first absent view becomes its resource name and is added to the
    // decoded message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
