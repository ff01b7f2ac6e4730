/*
 * Binds the act_personal_search_people layout into fifteen typed fields: the ConstraintLayout root
 * plus two nested layouts, two edit fields, two images, the title bar and seven text views. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * hand it to bind. bind checks the fourteen child ids one by one and stops at the first absent
 * one, reporting it by resource name in a NullPointerException. Otherwise it passes the views to
 * the constructor in lookup order.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

/**
 * A view binding class for the layout named {@code act_personal_search_people.xml}.
 */
public final class ActPersonalSearchPeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout registerFriendLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText vcodeEdit;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView numberDeleteImage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView vcodeText;

  /**
   * Takes fifteen views, the root first and the rest in the same order bind looks them up; it only
   * assigns them, so views from an unrelated tree would not be detected here.
   */
  public ActPersonalSearchPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout registerFriendLayout, @NonNull ConstraintLayout userInfoLayout,
      @NonNull EditText searchEdit, @NonNull EditText vcodeEdit,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView numberDeleteImage,
      @NonNull TitleView titleView, @NonNull AppCompatTextView addText, @NonNull TextView hintText,
      @NonNull TextView mobileText, @NonNull TextView nameText, @NonNull TextView noDataText,
      @NonNull TextView searchText, @NonNull TextView vcodeText) {
    this.rootView = rootView;
    this.registerFriendLayout = registerFriendLayout;
    this.userInfoLayout = userInfoLayout;
    this.searchEdit = searchEdit;
    this.vcodeEdit = vcodeEdit;
    this.headImage = headImage;
    this.numberDeleteImage = numberDeleteImage;
    this.titleView = titleView;
    this.addText = addText;
    this.hintText = hintText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.noDataText = noDataText;
    this.searchText = searchText;
    this.vcodeText = vcodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this step; the root is returned unattached
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.act_personal_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalSearchPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups follow, each assigning id first so that the throw after this block can name
    // whichever view was absent.
    missingId: {
      id = R.id.csl_register_friend;
      // findViewById searches rootView and its descendants; if the view under this id were of
      // another class the cast would throw ClassCastException, which is separate from the null
      // case handled below.
      ConstraintLayout registerFriendLayout = (ConstraintLayout) rootView.findViewById(id);
      if (registerFriendLayout == null) {
        break missingId;
      }

      id = R.id.csl_user_info;
      ConstraintLayout userInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEdit = (EditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText vcodeEdit = (EditText) rootView.findViewById(id);
      if (vcodeEdit == null) {
        break missingId;
      }

      id = R.id.img_head;
      AppCompatImageView headImage = (AppCompatImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.img_number_del;
      AppCompatImageView numberDeleteImage = (AppCompatImageView) rootView.findViewById(id);
      if (numberDeleteImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // addText is typed AppCompatTextView while the other text fields are plain TextView, so the
      // view behind tv_add must be that class or a subclass for the cast to pass.
      AppCompatTextView addText = (AppCompatTextView) rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = (TextView) rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView noDataText = (TextView) rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView vcodeText = (TextView) rootView.findViewById(id);
      if (vcodeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // searchText and vcodeText, would still compile but bind each field to the wrong view.
      return new ActPersonalSearchPeopleBinding((ConstraintLayout) rootView, registerFriendLayout,
          userInfoLayout, searchEdit, vcodeEdit, headImage, numberDeleteImage, titleView, addText,
          hintText, mobileText, nameText, noDataText, searchText, vcodeText);
    }
    // For example, if tv_nodata alone is absent, the lookups before it succeed, id holds
    // R.id.tv_nodata, and the message ends with its id/tv_nodata resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
