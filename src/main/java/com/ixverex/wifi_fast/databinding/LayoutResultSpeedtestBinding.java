/*
 * Binds the speed test result layout: four LinearLayout containers, plain TextViews and
 * MediumTextView description labels, all exposed as final fields. Callers inflate through either
 * overload, and both hand the root to bind. Bind checks ten ids in a fixed order and builds the
 * holder only when every one resolves. The first missing id stops the scan, and its resource name
 * goes into a NullPointerException. Since the fields are final and set once, the binding reflects
 * the tree at bind time.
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

public final class LayoutResultSpeedtestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Delay, download and upload each get their own container field, and the description text views
   * below are typed as MediumTextView, so those labels must be that class in the layout.
   */
  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout llSpeedInfo;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MediumTextView tvDelayDesc;

  @NonNull
  public final MediumTextView tvDownloadDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MediumTextView tvUploadDesc;

  @NonNull
  public final LinearLayout uploadLayout;

  private LayoutResultSpeedtestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout delayLayout, @NonNull LinearLayout downloadLayout,
      @NonNull LinearLayout llSpeedInfo, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull MediumTextView tvDelayDesc, @NonNull MediumTextView tvDownloadDesc,
      @NonNull TextView tvNum, @NonNull MediumTextView tvUploadDesc,
      @NonNull LinearLayout uploadLayout) {
    this.rootView = rootView;
    this.delayLayout = delayLayout;
    this.downloadLayout = downloadLayout;
    this.llSpeedInfo = llSpeedInfo;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvDelayDesc = tvDelayDesc;
    this.tvDownloadDesc = tvDownloadDesc;
    this.tvNum = tvNum;
    this.tvUploadDesc = tvUploadDesc;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout params; when attachToParent is
    // true the root is added explicitly, and bind always works on that root.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultSpeedtestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block holds ten lookups. Each one records its id before searching, so a null
    // result breaks out with id naming the failing view. For example, if the download container is
    // absent, the block exits after the second lookup and the delay view found first is discarded.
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

      id = R.id.kd;
      LinearLayout llSpeedInfo = rootView.findViewById(R.id.kd);
      if (llSpeedInfo == null) {
        break missingId;
      }

      // These two text ids are the same ones used for text views by the other result bindings in
      // this package. findViewById searches only within this root, so each layout resolves its own
      // copy.
      id = R.id.t6;
      TextView textView1 = rootView.findViewById(R.id.t6);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView textView2 = rootView.findViewById(R.id.t7);
      if (textView2 == null) {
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

      id = R.id.v6;
      TextView tvNum = rootView.findViewById(R.id.v6);
      if (tvNum == null) {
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

      // Reached only after all ten views are found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutResultSpeedtestBinding((ConstraintLayout) rootView, delayLayout,
          downloadLayout, llSpeedInfo, textView1, textView2, tvDelayDesc, tvDownloadDesc, tvNum,
          tvUploadDesc, uploadLayout);
    }
    // The numeric id left by the failed lookup becomes its resource name, which is appended to the
    // decoded message so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
        
    }, new byte[] {
        
    }).concat(missingId));
  }
}
