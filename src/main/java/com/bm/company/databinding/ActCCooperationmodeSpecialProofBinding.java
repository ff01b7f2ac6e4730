/*
 * Binds the act_c_cooperationmode_special_proof layout to typed references for its root and eight
 * child views. inflate creates the view tree and passes it to bind. bind resolves each child by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Once built, the instance exposes the views through public final fields and the root
 * through getRoot.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCCooperationmodeSpecialProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Among the children this is the only image view, and bind checks it first. A layout missing it
   * is reported as img_upload_promise even if other views are missing too.
   */
  @NonNull
  public final ShapeableImageView imgUploadPromise;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Stores each view without validation. The argument order here must match the order used in the
   * constructor call at the end of bind.
   */
  public ActCCooperationmodeSpecialProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgUploadPromise, @NonNull TitleView titleView,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadHint, @NonNull TextView tvHint1,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.imgUploadPromise = imgUploadPromise;
    this.titleView = titleView;
    this.tvDownload = tvDownload;
    this.tvDownloadHint = tvDownloadHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCooperationmodeSpecialProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCooperationmodeSpecialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. When attachToParent
    // is true the root is added afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_c_cooperationmode_special_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCooperationmodeSpecialProofBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still names the lookup that
    // returned null.
    int id;
    missingId: {
      // Every step sets id, looks the view up, and breaks out of the block on null, so the
      // remaining lookups are skipped.
      id = R.id.img_upload_promise;
      ShapeableImageView imgUploadPromise = rootView.findViewById(id);
      if (imgUploadPromise == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_hint;
      TextView tvDownloadHint = rootView.findViewById(id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActCCooperationmodeSpecialProofBinding((ConstraintLayout) rootView,
          imgUploadPromise, titleView, tvDownload, tvDownloadHint, tvHint1, tvHint2, tvHint3,
          tvSubmit);
    }
    // The failed numeric ID is converted to its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
