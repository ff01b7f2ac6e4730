/*
 * Binds the act_personal_friends_list layout's twelve child views, plus its ConstraintLayout root,
 * to typed final fields. These include two nested ConstraintLayouts, a RecyclerView and a
 * SmartRefreshLayout. Both inflate variants end in bind, which performs every lookup in a fixed
 * order, stops at the first id with no view, and throws with that id's resource name. On success
 * it passes all twelve views to the constructor, and getRoot later returns the root that bind
 * received. The binding only locates views; it configures none of them.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalFriendsListBinding implements ViewBinding {
  /**
   * The outermost view handed to bind. cslAuthorize and cslInstruction are also ConstraintLayouts,
   * but they are descendants found by id, not this root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cslAuthorize;

  @NonNull
  public final ConstraintLayout cslInstruction;

  @NonNull
  public final RecyclerView recyFriends;

  /**
   * A SmartRefreshLayout from the com.scwang library. bind requires the view under smart_refresh
   * to be that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final TextView tvAuthorizeHint;

  @NonNull
  public final TextView tvAuthorizeNameMobile;

  @NonNull
  public final TextView tvAuthorizeTime;

  @NonNull
  public final TextView tvFunctionHint;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Keeps each view as given. Only bind guarantees the arguments are non-null, so code that calls
   * this constructor directly must keep that rule itself.
   */
  public ActPersonalFriendsListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cslAuthorize, @NonNull ConstraintLayout cslInstruction,
      @NonNull RecyclerView recyFriends, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvAccountStatus,
      @NonNull AppCompatTextView tvAdd, @NonNull TextView tvAuthorizeHint,
      @NonNull TextView tvAuthorizeNameMobile, @NonNull TextView tvAuthorizeTime,
      @NonNull TextView tvFunctionHint, @NonNull TextView tvUnbind) {
    this.root = root;
    this.cslAuthorize = cslAuthorize;
    this.cslInstruction = cslInstruction;
    this.recyFriends = recyFriends;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAdd = tvAdd;
    this.tvAuthorizeHint = tvAuthorizeHint;
    this.tvAuthorizeNameMobile = tvAuthorizeNameMobile;
    this.tvAuthorizeTime = tvAuthorizeTime;
    this.tvFunctionHint = tvFunctionHint;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActPersonalFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that LayoutInflater returns the new root, not the parent. The parent,
    // when given, is used only for the root's layout params.
    View root = inflater.inflate(R.layout.act_personal_friends_list, parent, false);
    // Setting attachToParent with a null parent throws here, since addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalFriendsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.csl_authorize;
      ConstraintLayout cslAuthorize = rootView.findViewById(id);
      if (cslAuthorize == null) {
        break missingId;
      }

      id = R.id.csl_instruction;
      ConstraintLayout cslInstruction = rootView.findViewById(id);
      if (cslInstruction == null) {
        break missingId;
      }

      id = R.id.recy_friends;
      // Only fetches the RecyclerView. No adapter or layout manager is set during binding.
      RecyclerView recyFriends = rootView.findViewById(id);
      if (recyFriends == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The assignment casts the found view to SmartRefreshLayout. A view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = rootView.findViewById(id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_authorize_hint;
      TextView tvAuthorizeHint = rootView.findViewById(id);
      if (tvAuthorizeHint == null) {
        break missingId;
      }

      id = R.id.tv_authorize_name_mobile;
      TextView tvAuthorizeNameMobile = rootView.findViewById(id);
      if (tvAuthorizeNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_authorize_time;
      TextView tvAuthorizeTime = rootView.findViewById(id);
      if (tvAuthorizeTime == null) {
        break missingId;
      }

      id = R.id.tv_function_hint;
      TextView tvFunctionHint = rootView.findViewById(id);
      if (tvFunctionHint == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // All twelve views are non-null here, and they are passed in the constructor's parameter
      // order. The cast requires the root to be a ConstraintLayout.
      return new ActPersonalFriendsListBinding((ConstraintLayout) rootView, cslAuthorize,
          cslInstruction, recyFriends, smartRefresh, titleView, tvAccountStatus, tvAdd,
          tvAuthorizeHint, tvAuthorizeNameMobile, tvAuthorizeTime, tvFunctionHint, tvUnbind);
    }
    // Example: if both tv_add and tv_unbind are absent, only tv_add is named, because lookup order
    // is fixed and stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
