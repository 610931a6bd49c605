/*
 * Binds the privacy agreement dialog layout R.layout.ab to its views under a ConstraintLayout
 * root: agree and disagree TextViews, a ScrollView, two more TextViews and a MediumTextView title.
 * inflate creates the tree and forwards its root to bind. bind resolves the six ids in order and
 * returns a binding only when all six are found.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;

public final class DialogPrivacyAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogPrivacyAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView disagree, @NonNull ScrollView svContent,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.svContent = svContent;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since parent is used there without
    // a check.
    View root = inflater.inflate(R.layout.ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // b4, ey and ul are the same ids that DialogConfirmAgreementLayoutBinding binds, so the two
      // agreement layouts share ids for their agree, disagree and description views.
      id = R.id.b4;
      TextView agree = (TextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.ey;
      TextView disagree = (TextView) rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.sr;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.um;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // The title is looked up with an id from another package's R class, not this module's R, so
      // the layout must reference that tv_title id.
      id = com.vivo.didils.R.id.tv_title;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivacyAgreementLayoutBinding((ConstraintLayout) rootView, agree, disagree,
          svContent, tvDesc, tvDetail, tvTitle);
    }
    // For instance, if sr resolves but um does not, the lookups stop at um. The message then ends
    // with um's resource name, even though tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{ }, new byte[]{ }).concat(missingId));
  }
}
