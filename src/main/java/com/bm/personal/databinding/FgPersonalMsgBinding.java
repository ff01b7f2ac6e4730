/*
 * Binds the fg_personal_msg layout: a title bar, a FrameLayout container, and a no-data image and
 * text grouped under a constraintlayout Group, all inside a ConstraintLayout. Either inflate
 * passes the new tree to bind, which can also be called on an existing tree. bind resolves five
 * child ids in order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class FgPersonalMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind casts the tree's top view for both fields rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Group cslNodataGroup;

  @NonNull
  public final FrameLayout imPager;

  @NonNull
  public final AppCompatImageView imgNomsg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public FgPersonalMsgBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutContent, @NonNull Group cslNodataGroup,
      @NonNull FrameLayout imPager, @NonNull AppCompatImageView imgNomsg,
      @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.cslNodataGroup = cslNodataGroup;
    this.imPager = imPager;
    this.imgNomsg = imgNomsg;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FgPersonalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPersonalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own ConstraintLayout, which bind needs for both
    // root and layoutContent; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fg_personal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPersonalMsgBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails here with
    // ClassCastException before any missing-id check runs.
    ConstraintLayout layoutContent = (ConstraintLayout) rootView;

    int id;
    // id is set before every lookup, so breaking out leaves it naming the first absent view; for
    // example, a missing img_nomsg stops the search before title_view and tv_nodata are checked.
    missingId: {
      id = R.id.csl_nodata_group;
      Group cslNodataGroup = rootView.findViewById(id);
      if (cslNodataGroup == null) {
        break missingId;
      }

      id = R.id.im_pager;
      FrameLayout imPager = rootView.findViewById(id);
      if (imPager == null) {
        break missingId;
      }

      id = R.id.img_nomsg;
      AppCompatImageView imgNomsg = rootView.findViewById(id);
      if (imgNomsg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FgPersonalMsgBinding((ConstraintLayout) rootView, layoutContent, cslNodataGroup,
          imPager, imgNomsg, titleView, tvNodata);
    }
    // getResourceName converts the failing integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
