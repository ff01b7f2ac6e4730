/*
 * Holds typed references to the views of the act_personal_inv_entrance layout under a
 * ConstraintLayout root. These are a nested ConstraintLayout, three AppCompatImageViews, a
 * TitleView, five TextViews and a ViewPager. Both inflate overloads end in bind, which must find
 * all eleven ids before it builds the holder; the first missing id aborts construction with an
 * exception naming it. Callers therefore either get every reference set or no holder at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalInvEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout: bind still finds it and its children because findViewById searches
   * the whole tree below the root, not only direct children.
   */
  @NonNull
  public final ConstraintLayout cslUrl;

  @NonNull
  public final AppCompatImageView imgArrowLeft;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgShareEdit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvDownloadHb;

  @NonNull
  public final TextView tvInvHint;

  @NonNull
  public final TextView tvInvList;

  @NonNull
  public final TextView tvInvUrl;

  /**
   * The ViewPager shows no pages until the caller sets an adapter on it; this holder only keeps
   * the reference.
   */
  @NonNull
  public final ViewPager vpMainPager;

  /**
   * Takes the eleven views in the same order bind looks them up and stores them without any null
   * checks. Calling it directly skips the checks bind performs.
   */
  public ActPersonalInvEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslUrl, @NonNull AppCompatImageView imgArrowLeft,
      @NonNull AppCompatImageView imgArrowRight, @NonNull AppCompatImageView imgShareEdit,
      @NonNull TitleView titleView, @NonNull TextView tvCopyUrl, @NonNull TextView tvDownloadHb,
      @NonNull TextView tvInvHint, @NonNull TextView tvInvList, @NonNull TextView tvInvUrl,
      @NonNull ViewPager vpMainPager) {
    this.rootView = rootView;
    this.cslUrl = cslUrl;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgShareEdit = imgShareEdit;
    this.titleView = titleView;
    this.tvCopyUrl = tvCopyUrl;
    this.tvDownloadHb = tvDownloadHb;
    this.tvInvHint = tvInvHint;
    this.tvInvList = tvInvList;
    this.tvInvUrl = tvInvUrl;
    this.vpMainPager = vpMainPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes from the XML are ignored and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActPersonalInvEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent lets the root's layout attributes be resolved, while the inflater itself
   * never attaches. addView runs only when attachToParent is true, and that requires a non-null
   * parent.
   */
  @NonNull
  public static ActPersonalInvEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_personal_inv_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in field order, each storing its id in id before the search. If, say,
   * tv_copy_url and vp_main_pager are both missing, the loop stops at tv_copy_url and never checks
   * later ids. A view found under an id but of another type throws ClassCastException at the typed
   * assignment, not the missing-view error. The root must itself be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static ActPersonalInvEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.csl_url;
      ConstraintLayout cslUrl = rootView.findViewById(id);
      if (cslUrl == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      AppCompatImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      AppCompatImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_share_edit;
      AppCompatImageView imgShareEdit = rootView.findViewById(id);
      if (imgShareEdit == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_copy_url;
      TextView tvCopyUrl = rootView.findViewById(id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      id = R.id.tv_download_hb;
      TextView tvDownloadHb = rootView.findViewById(id);
      if (tvDownloadHb == null) {
        break missingId;
      }

      id = R.id.tv_inv_hint;
      TextView tvInvHint = rootView.findViewById(id);
      if (tvInvHint == null) {
        break missingId;
      }

      id = R.id.tv_inv_list;
      TextView tvInvList = rootView.findViewById(id);
      if (tvInvList == null) {
        break missingId;
      }

      id = R.id.tv_inv_url;
      TextView tvInvUrl = rootView.findViewById(id);
      if (tvInvUrl == null) {
        break missingId;
      }

      id = R.id.vp_main_pager;
      ViewPager vpMainPager = rootView.findViewById(id);
      if (vpMainPager == null) {
        break missingId;
      }

      return new ActPersonalInvEntranceBinding((ConstraintLayout) rootView, cslUrl, imgArrowLeft,
          imgArrowRight, imgShareEdit, titleView, tvCopyUrl, tvDownloadHb, tvInvHint, tvInvList,
          tvInvUrl, vpMainPager);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
