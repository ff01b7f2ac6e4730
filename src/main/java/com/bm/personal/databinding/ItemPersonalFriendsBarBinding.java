/*
 * Binds the item_personal_friends_bar layout, whose root is a LinearLayout, to sixteen child
 * views: a ConstraintLayout, two plain dividers, an AppCompatImageView, a ShapeableImageView, four
 * LinearLayouts and seven TextViews. inflate creates the layout and defers to bind. bind resolves
 * every child by id, in the order the constructor takes them, and throws NullPointerException
 * naming the first id that is absent. The fields are final, so a binding keeps pointing at the one
 * view tree it was built from.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonalFriendsBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslTag;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerV;

  @NonNull
  public final AppCompatImageView imgFriendStatus;

  @NonNull
  public final ShapeableImageView imgUserHead;

  @NonNull
  public final LinearLayout linBottomBar;

  @NonNull
  public final LinearLayout linFindwork;

  @NonNull
  public final LinearLayout linSingleUnbind;

  @NonNull
  public final LinearLayout linUnbind;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFindwork;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Takes the root plus the sixteen children in a fixed order; bind, the caller shown here, passes
   * only non-null views found under that same root.
   */
  public ItemPersonalFriendsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslTag, @NonNull View divider, @NonNull View dividerV,
      @NonNull AppCompatImageView imgFriendStatus, @NonNull ShapeableImageView imgUserHead,
      @NonNull LinearLayout linBottomBar, @NonNull LinearLayout linFindwork,
      @NonNull LinearLayout linSingleUnbind, @NonNull LinearLayout linUnbind, @NonNull TextView tvAge,
      @NonNull TextView tvExperience, @NonNull TextView tvFindwork, @NonNull TextView tvLocation,
      @NonNull TextView tvNameMobile, @NonNull TextView tvSex, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.cslTag = cslTag;
    this.divider = divider;
    this.dividerV = dividerV;
    this.imgFriendStatus = imgFriendStatus;
    this.imgUserHead = imgUserHead;
    this.linBottomBar = linBottomBar;
    this.linFindwork = linFindwork;
    this.linSingleUnbind = linSingleUnbind;
    this.linUnbind = linUnbind;
    this.tvAge = tvAge;
    this.tvExperience = tvExperience;
    this.tvFindwork = tvFindwork;
    this.tvLocation = tvLocation;
    this.tvNameMobile = tvNameMobile;
    this.tvSex = tvSex;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalFriendsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout params; attachToRoot is false, so
    // the returned View is the item root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_personal_friends_bar, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFriendsBarBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup, so on a break the variable already holds the id
    // that failed; with csl_tag present but divider absent, id is R.id.divider when the block
    // exits.
    missingId: {
      id = R.id.csl_tag;
      ConstraintLayout cslTag = rootView.findViewById(id);
      if (cslTag == null) {
        break missingId;
      }

      // divider and divider_v are separate ids, so each needs its own view; findViewById returns
      // the first match it meets in the tree, so a repeated id binds whichever view comes first.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.img_friend_status;
      AppCompatImageView imgFriendStatus = rootView.findViewById(id);
      if (imgFriendStatus == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      // The target type is ShapeableImageView from the Material library; a view with this id but
      // of another type gives ClassCastException at this assignment, not the missing-id message.
      ShapeableImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.lin_bottom_bar;
      LinearLayout linBottomBar = rootView.findViewById(id);
      if (linBottomBar == null) {
        break missingId;
      }

      id = R.id.lin_findwork;
      LinearLayout linFindwork = rootView.findViewById(id);
      if (linFindwork == null) {
        break missingId;
      }

      id = R.id.lin_single_unbind;
      LinearLayout linSingleUnbind = rootView.findViewById(id);
      if (linSingleUnbind == null) {
        break missingId;
      }

      id = R.id.lin_unbind;
      LinearLayout linUnbind = rootView.findViewById(id);
      if (linUnbind == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_findwork;
      TextView tvFindwork = rootView.findViewById(id);
      if (tvFindwork == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name_mobile;
      TextView tvNameMobile = rootView.findViewById(id);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups found a view; the root itself is then cast to
      // LinearLayout, matching getRoot's declared type.
      return new ItemPersonalFriendsBarBinding((LinearLayout) rootView, cslTag, divider, dividerV,
          imgFriendStatus, imgUserHead, linBottomBar, linFindwork, linSingleUnbind, linUnbind, tvAge,
          tvExperience, tvFindwork, tvLocation, tvNameMobile, tvSex, tvUnbind);
    }
    // Builds the message from the resource name of the failed id; if the id had no name in these
    // resources, getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
