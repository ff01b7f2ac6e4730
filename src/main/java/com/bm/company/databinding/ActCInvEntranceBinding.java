/*
 * Gives typed access to the views of the act_c_inv_entrance layout: a title bar, a ViewPager
 * flanked by left and right arrow images, and several text views. The two inflate methods inflate
 * the layout and pass its root to bind; bind also accepts a root inflated elsewhere. bind resolves
 * the eleven children by id in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bm.company.databinding;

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
import com.bm.company.R;

public final class ActCInvEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final ViewPager vpMainPager;

  /**
   * Keeps each reference as passed, without checks. bind supplies them only after confirming each
   * lookup returned a view.
   */
  public ActCInvEntranceBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActCInvEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCInvEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's LayoutParams only. Attaching is left to the lines
    // below so the method always works on the inflated root itself.
    View root = inflater.inflate(R.layout.act_c_inv_entrance, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids. The root must also be a ConstraintLayout, or
   * the cast at the end fails.
   */
  @NonNull
  public static ActCInvEntranceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // A failed lookup jumps past the return with id still naming the view that was not found. For
    // example, with no tv_copy_url in the layout, id is R.id.tv_copy_url when control reaches the
    // error below.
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
      // Typed as the original androidx ViewPager, not ViewPager2. A layout using the other class
      // under this id would fail the assignment with ClassCastException.
      ViewPager vpMainPager = rootView.findViewById(id);
      if (vpMainPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActCInvEntranceBinding((ConstraintLayout) rootView, cslUrl, imgArrowLeft,
          imgArrowRight, imgShareEdit, titleView, tvCopyUrl, tvDownloadHb, tvInvHint, tvInvList,
          tvInvUrl, vpMainPager);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
