/*
 * Wraps an inflated act_c_entrance view tree and exposes its required child views as final, typed
 * fields, so callers need no repeated lookups. Both inflate overloads end in bind, which can also
 * be called directly on a view tree inflated elsewhere. bind looks up every child by ID and passes
 * them all to the constructor. If any child is absent it throws a NullPointerException naming the
 * first missing ID. The root must be a LinearLayout, because bind casts it twice.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

/**
 * View binding for the act_c_entrance layout.
 */
public final class ActCEntranceBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind fills it by casting the view it receives, not by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslMainBottomBar;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final AppCompatImageView imgPosition;

  /**
   * Holds the same object as rootView, because bind casts the root here instead of looking up a
   * child by ID.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * These three tab fields are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View llTabMine;

  @NonNull
  public final View llTabMsg;

  @NonNull
  public final View llTabPosition;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvPosition;

  public ActCEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslMainBottomBar, @NonNull AppCompatImageView imgMine,
      @NonNull AppCompatImageView imgMsg, @NonNull AppCompatImageView imgPosition,
      @NonNull LinearLayout llMainLayout, @NonNull View llTabMine, @NonNull View llTabMsg,
      @NonNull View llTabPosition, @NonNull FrameLayout tabContent, @NonNull TextView tvMine,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgNew, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.cslMainBottomBar = cslMainBottomBar;
    this.imgMine = imgMine;
    this.imgMsg = imgMsg;
    this.imgPosition = imgPosition;
    this.llMainLayout = llMainLayout;
    this.llTabMine = llTabMine;
    this.llTabMsg = llTabMsg;
    this.llTabPosition = llTabPosition;
    this.tabContent = tabContent;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvMsgNew = tvMsgNew;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets default layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the root view itself rather
    // than the parent. The parent is still passed so that layout params for the root come from it.
    View root = inflater.inflate(R.layout.act_c_entrance, parent, false);
    // Adding the view by hand here matches a normal attach. With a null parent and true, the
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCEntranceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it looked
    // for. That skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.csl_main_bottom_bar;
      // findViewById infers its type from this variable. A view with this ID but of an unrelated
      // class throws ClassCastException here rather than breaking out.
      ConstraintLayout cslMainBottomBar = rootView.findViewById(id);
      if (cslMainBottomBar == null) {
        break missingId;
      }

      id = R.id.img_mine;
      AppCompatImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_msg;
      AppCompatImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_position;
      AppCompatImageView imgPosition = rootView.findViewById(id);
      if (imgPosition == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it never breaks out. A root that is not a LinearLayout
      // throws ClassCastException here, but only after the first four lookups have passed.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.ll_tab_mine;
      View llTabMine = rootView.findViewById(id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.ll_tab_msg;
      View llTabMsg = rootView.findViewById(id);
      if (llTabMsg == null) {
        break missingId;
      }

      id = R.id.ll_tab_position;
      View llTabPosition = rootView.findViewById(id);
      if (llTabPosition == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found a view.
      return new ActCEntranceBinding((LinearLayout) rootView, cslMainBottomBar, imgMine, imgMsg,
          imgPosition, llMainLayout, llTabMine, llTabMsg, llTabPosition, tabContent, tvMine, tvMsg,
          tvMsgNew, tvPosition);
    }
    // Converts the numeric ID into its resource name, so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
