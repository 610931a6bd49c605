/*
 * Gives typed access to the eleven child views of a layout whose root is a ConstraintLayout,
 * including three MediumTextView fields and one SpeedMeterViewNew from this project's own view
 * classes. inflate inflates the layout and passes its root to bind. bind finds each child by id in
 * a fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first missing one. Every id here comes from the app's own R class.
 */
package com.ixverex.wifi_fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.organdroids.iconcts.wifi.R;
import com.ixverex.base.view.textview.MediumTextView;
import com.ixverex.wifi_fast.StringDecoder;
import com.ixverex.wifi_fast.module.speed.view.SpeedMeterViewNew;

public final class FragmentSpeedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout llCurSpeedInfo;

  @NonNull
  public final LinearLayout llSpeedInfo;

  @NonNull
  public final TextView tvCurSpeed;

  /**
   * The typed lookup in bind requires the view under this id to be a MediumTextView or a subclass,
   * or it fails with ClassCastException; the same holds for viewSpeedMeter and SpeedMeterViewNew.
   */
  @NonNull
  public final MediumTextView tvDelayDesc;

  @NonNull
  public final MediumTextView tvDownloadDesc;

  @NonNull
  public final TextView tvStartSpeed;

  @NonNull
  public final MediumTextView tvUploadDesc;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final SpeedMeterViewNew viewSpeedMeter;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups returned non-null
   * views.
   */
  private FragmentSpeedTestBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout delayLayout,
                                   @NonNull LinearLayout downloadLayout,
                                   @NonNull LinearLayout llCurSpeedInfo,
                                   @NonNull LinearLayout llSpeedInfo, @NonNull TextView tvCurSpeed,
                                   @NonNull MediumTextView tvDelayDesc,
                                   @NonNull MediumTextView tvDownloadDesc,
                                   @NonNull TextView tvStartSpeed,
                                   @NonNull MediumTextView tvUploadDesc,
                                   @NonNull LinearLayout uploadLayout,
                                   @NonNull SpeedMeterViewNew viewSpeedMeter) {
    this.rootView = rootView;
    this.delayLayout = delayLayout;
    this.downloadLayout = downloadLayout;
    this.llCurSpeedInfo = llCurSpeedInfo;
    this.llSpeedInfo = llSpeedInfo;
    this.tvCurSpeed = tvCurSpeed;
    this.tvDelayDesc = tvDelayDesc;
    this.tvDownloadDesc = tvDownloadDesc;
    this.tvStartSpeed = tvStartSpeed;
    this.tvUploadDesc = tvUploadDesc;
    this.uploadLayout = uploadLayout;
    this.viewSpeedMeter = viewSpeedMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params for the root
    // while still returning that root for bind.
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding the failing id. For example, if uh is missing,
    // the five lookups before it succeed, the block is left there, and the error names R.id.uh.
    missingId: {
      id = R.id.ea;
      LinearLayout delayLayout = rootView.findViewById(R.id.ea);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.f0;
      LinearLayout downloadLayout = rootView.findViewById(R.id.f0);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.k6;
      LinearLayout llCurSpeedInfo = rootView.findViewById(R.id.k6);
      if (llCurSpeedInfo == null) {
        break missingId;
      }

      id = R.id.kd;
      LinearLayout llSpeedInfo = rootView.findViewById(R.id.kd);
      if (llSpeedInfo == null) {
        break missingId;
      }

      id = R.id.uh;
      TextView tvCurSpeed = rootView.findViewById(R.id.uh);
      if (tvCurSpeed == null) {
        break missingId;
      }

      id = R.id.uj;
      MediumTextView tvDelayDesc = rootView.findViewById(R.id.uj);
      if (tvDelayDesc == null) {
        break missingId;
      }

      id = R.id.uo;
      MediumTextView tvDownloadDesc = rootView.findViewById(R.id.uo);
      if (tvDownloadDesc == null) {
        break missingId;
      }

      id = R.id.vf;
      TextView tvStartSpeed = rootView.findViewById(R.id.vf);
      if (tvStartSpeed == null) {
        break missingId;
      }

      id = R.id.vr;
      MediumTextView tvUploadDesc = rootView.findViewById(R.id.vr);
      if (tvUploadDesc == null) {
        break missingId;
      }

      id = R.id.w0;
      LinearLayout uploadLayout = rootView.findViewById(R.id.w0);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.wu;
      SpeedMeterViewNew viewSpeedMeter = rootView.findViewById(R.id.wu);
      if (viewSpeedMeter == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be the ConstraintLayout root, or it throws
      // ClassCastException.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, delayLayout, downloadLayout,
          llCurSpeedInfo, llSpeedInfo, tvCurSpeed, tvDelayDesc, tvDownloadDesc, tvStartSpeed,
          tvUploadDesc, uploadLayout, viewSpeedMeter);
    }
    // Reached only after a break; converts the failing numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
