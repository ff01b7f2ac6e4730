/*
 * Binds the act_personal_jobvideo layout to typed fields for its loading indicator, video
 * container, cover and play images, title bar and three text actions. The inflate overloads create
 * the tree from the layout resource and pass it to bind. bind looks up each of the nine children
 * in a fixed order and builds the binding only when all are found; the first missing one ends the
 * search and is reported by resource name. Because every field is final and set once in the
 * constructor, a binding reflects the tree it was made from and does not follow later view
 * replacements.
 */
package com.bm.personal.databinding;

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

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActPersonalJobvideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avVideoLoading;

  @NonNull
  public final ConstraintLayout cslVideo;

  /**
   * A ConstraintLayout Group, which applies its own visibility and elevation to the views it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group groupProcess;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgVideoPlay;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final TextView tvVideoUpload;

  public ActPersonalJobvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avVideoLoading, @NonNull ConstraintLayout cslVideo,
      @NonNull Group groupProcess, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgVideoPlay, @NonNull TitleView titleView,
      @NonNull TextView tvDel, @NonNull TextView tvReupload, @NonNull TextView tvVideoUpload) {
    this.rootView = rootView;
    this.avVideoLoading = avVideoLoading;
    this.cslVideo = cslVideo;
    this.groupProcess = groupProcess;
    this.imgCover = imgCover;
    this.imgVideoPlay = imgVideoPlay;
    this.titleView = titleView;
    this.tvDel = tvDel;
    this.tvReupload = tvReupload;
    this.tvVideoUpload = tvVideoUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no LayoutParams from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalJobvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below so
    // inflate and bind see the same standalone root.
    View root = inflater.inflate(R.layout.act_personal_jobvideo, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobvideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path with id still naming the view
    // that was missing, so only the first absent view is reported.
    missingId: {
      id = R.id.av_video_loading;
      // findViewById searches rootView and its descendants, so the views may sit at any depth of
      // the tree.
      AVLoadingIndicatorView avVideoLoading = rootView.findViewById(id);
      if (avVideoLoading == null) {
        break missingId;
      }

      id = R.id.csl_video;
      ConstraintLayout cslVideo = rootView.findViewById(id);
      if (cslVideo == null) {
        break missingId;
      }

      id = R.id.group_process;
      Group groupProcess = rootView.findViewById(id);
      if (groupProcess == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      AppCompatImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = rootView.findViewById(id);
      if (tvReupload == null) {
        break missingId;
      }

      id = R.id.tv_video_upload;
      TextView tvVideoUpload = rootView.findViewById(id);
      if (tvVideoUpload == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind on a root of another type throws
      // ClassCastException even when every child exists.
      return new ActPersonalJobvideoBinding((ConstraintLayout) rootView, avVideoLoading, cslVideo,
          groupProcess, imgCover, imgVideoPlay, titleView, tvDel, tvReupload, tvVideoUpload);
    }
    // The numeric id is resolved to its resource name so the exception names the view, for example
    // a layout lacking tv_del reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
