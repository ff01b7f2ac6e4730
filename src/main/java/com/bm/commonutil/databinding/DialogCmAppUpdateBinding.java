/*
 * Binds the dialog_cm_app_update layout to twelve typed child fields plus its ConstraintLayout
 * root. inflate builds the tree from the layout and hands its root to bind; bind can also wrap a
 * tree built elsewhere. bind checks each of the twelve ids in a fixed order and stops at the first
 * that is absent. In that case it throws with the resource name of that id. Every field is final
 * and non-null once construction succeeds.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogCmAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloading;

  @NonNull
  public final ConstraintLayout cslRocket;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility and elevation to
   * the views it references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Group groupHint;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgRocket;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionName;

  public DialogCmAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avloading, @NonNull ConstraintLayout cslRocket,
      @NonNull Group groupDownload, @NonNull Group groupHint,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgRocket,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvHint1, @NonNull TextView tvSkip,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.avloading = avloading;
    this.cslRocket = cslRocket;
    this.groupDownload = groupDownload;
    this.groupHint = groupHint;
    this.imgClose = imgClose;
    this.imgRocket = imgRocket;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvHint1 = tvHint1;
    this.tvSkip = tvSkip;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers always choose parent and attachToParent here; passing a null parent with false yields
   * a detached root whose layout params come from the layout's defaults.
   */
  @NonNull
  public static DialogCmAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_cm_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      // The checks run from avloading down to tv_version_name. If, say, img_close and tv_skip are
      // both absent, the fifth check fails first and the error names img_close; the later lookups
      // never run.
      id = R.id.avloading;
      AVLoadingIndicatorView avloading = rootView.findViewById(id);
      if (avloading == null) {
        break missingId;
      }

      id = R.id.csl_rocket;
      ConstraintLayout cslRocket = rootView.findViewById(id);
      if (cslRocket == null) {
        break missingId;
      }

      id = R.id.group_download;
      Group groupDownload = rootView.findViewById(id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.group_hint;
      Group groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_rocket;
      AppCompatImageView imgRocket = rootView.findViewById(id);
      if (imgRocket == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // cast requires a ConstraintLayout root or it throws ClassCastException.
      return new DialogCmAppUpdateBinding((ConstraintLayout) rootView, avloading, cslRocket,
          groupDownload, groupHint, imgClose, imgRocket, tvDownloadProgress, tvHint1, tvSkip,
          tvUpdate, tvUpdateContent, tvVersionName);
    }
    // getResourceName turns the int id into its package:type/entry form, such as one ending in
    // id/img_close, so the exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
