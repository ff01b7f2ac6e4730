/*
 * Gives typed access to the views of the act_c_info_video layout so callers can reach each widget
 * without looking it up again. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds all
 * eighteen child views by id and hands them, with the root, to the constructor. The object holds
 * no other state, and every field is final and assigned once. If any expected child is absent, no
 * instance is built and a NullPointerException names the missing id.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.CustomMarqueeTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActCInfoVideoBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast there, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avVideoLoading;

  @NonNull
  public final ConstraintLayout cslTopHint;

  @NonNull
  public final ConstraintLayout cslVideo;

  @NonNull
  public final Group groupHint;

  @NonNull
  public final Group groupProcess;

  @NonNull
  public final View hintView;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatImageView imgHint;

  @NonNull
  public final AppCompatImageView imgVideoAdd;

  @NonNull
  public final AppCompatImageView imgVideoPlay;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final CustomMarqueeTextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNotAdmin;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Stores each reference exactly as given and does no checks. bind is the path that ensures none
   * of them is null.
   */
  public ActCInfoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avVideoLoading, @NonNull ConstraintLayout cslTopHint,
      @NonNull ConstraintLayout cslVideo, @NonNull Group groupHint, @NonNull Group groupProcess,
      @NonNull View hintView, @NonNull AppCompatImageView imgCover,
      @NonNull AppCompatImageView imgHint, @NonNull AppCompatImageView imgVideoAdd,
      @NonNull AppCompatImageView imgVideoPlay, @NonNull TitleView titleView,
      @NonNull TextView tvDel, @NonNull CustomMarqueeTextView tvHint,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvNotAdmin,
      @NonNull TextView tvReupload, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.avVideoLoading = avVideoLoading;
    this.cslTopHint = cslTopHint;
    this.cslVideo = cslVideo;
    this.groupHint = groupHint;
    this.groupProcess = groupProcess;
    this.hintView = hintView;
    this.imgCover = imgCover;
    this.imgHint = imgHint;
    this.imgVideoAdd = imgVideoAdd;
    this.imgVideoPlay = imgVideoPlay;
    this.titleView = titleView;
    this.tvDel = tvDel;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvNotAdmin = tvNotAdmin;
    this.tvReupload = tvReupload;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
   * The caller is expected to place the root itself, for example as activity content.
   */
  @NonNull
  public static ActCInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built from its layout_ attributes.
    // Attaching is done by hand below, so the inflated root, not the parent, is always what bind
    // receives.
    View root = inflater.inflate(R.layout.act_c_info_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching. A missing child therefore throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The lookups run in a fixed order, so
   * only the first absent id in that order is ever reported.
   */
  @NonNull
  public static ActCInfoVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out with id still set to the view being sought, so the code after
    // the block knows which one failed. The successful path returns from inside the block and
    // never reaches it. For example, if tv_hint is absent, id equals R.id.tv_hint at the break.
    missingId: {
      id = R.id.av_video_loading;
      AVLoadingIndicatorView avVideoLoading = rootView.findViewById(id);
      if (avVideoLoading == null) {
        break missingId;
      }

      id = R.id.csl_top_hint;
      ConstraintLayout cslTopHint = rootView.findViewById(id);
      if (cslTopHint == null) {
        break missingId;
      }

      id = R.id.csl_video;
      ConstraintLayout cslVideo = rootView.findViewById(id);
      if (cslVideo == null) {
        break missingId;
      }

      id = R.id.group_hint;
      Group groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.group_process;
      Group groupProcess = rootView.findViewById(id);
      if (groupProcess == null) {
        break missingId;
      }

      id = R.id.hint_view;
      // Looked up as a plain View, so any widget type with this id satisfies the check.
      View hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_hint;
      AppCompatImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_video_add;
      AppCompatImageView imgVideoAdd = rootView.findViewById(id);
      if (imgVideoAdd == null) {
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

      id = R.id.tv_hint;
      CustomMarqueeTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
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

      id = R.id.tv_not_admin;
      TextView tvNotAdmin = rootView.findViewById(id);
      if (tvNotAdmin == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = rootView.findViewById(id);
      if (tvReupload == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActCInfoVideoBinding((ConstraintLayout) rootView, avVideoLoading, cslTopHint,
          cslVideo, groupHint, groupProcess, hintView, imgCover, imgHint, imgVideoAdd,
          imgVideoPlay, titleView, tvDel, tvHint, tvHint1, tvHint2, tvNotAdmin, tvReupload,
          tvSave);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
