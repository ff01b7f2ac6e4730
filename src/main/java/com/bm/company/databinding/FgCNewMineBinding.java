/*
 * Binds the fg_c_new_mine layout, whose root is a SmartRefreshLayout containing a scroll view,
 * user header images, section layouts, many text views and three menu ViewStubs. inflate builds
 * the tree, and bind checks each id in a fixed order. It builds the binding only when every id is
 * found, and otherwise throws with the first missing id. The root is stored twice, as rootView and
 * as refreshLayout, so both fields name the same object. The stub fields name placeholders; any
 * views a stub inflates are outside this binding and must be reached through the stub's inflate
 * result.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgCNewMineBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ConstraintLayout invLayout;

  @NonNull
  public final ConstraintLayout managerLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView scanImage;

  @NonNull
  public final AppCompatImageView settingImage;

  @NonNull
  public final AppCompatImageView showModeImage;

  @NonNull
  public final AppCompatImageView userBgImage;

  @NonNull
  public final ShapeableImageView userHeadImage;

  /**
   * Space views are looked up by id like any other view, so a missing inv_space1 or inv_space2
   * fails binding just as a missing text would.
   */
  @NonNull
  public final Space invSpace1;

  @NonNull
  public final Space invSpace2;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * This keeps pointing at the stub. ViewStub.inflate removes the stub from the hierarchy, so
   * after that the field no longer names a view on screen, and a second inflate call on it throws
   * because the stub has no parent. The same holds for commonMenuStub and managerMenuStub.
   */
  @NonNull
  public final ViewStub adminMenuStub;

  @NonNull
  public final ViewStub commonMenuStub;

  @NonNull
  public final ViewStub managerMenuStub;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same object as rootView. bind assigns it by casting the root, so there is no separate id
   * for it to look up.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView cityCircleText;

  @NonNull
  public final TextView functionTitleText;

  @NonNull
  public final TextView invText;

  @NonNull
  public final TextView invTitleText;

  @NonNull
  public final TextView licenceText;

  /**
   * licenceText and licenseText are two distinct views from the ids tv_licence and tv_license, and
   * both must be present for binding to succeed.
   */
  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextView managerTitleText;

  @NonNull
  public final TextView meetingText;

  @NonNull
  public final TextView partTimeBillText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPositionText;

  /**
   * Takes 32 references in a fixed positional order. Most are TextView or ConstraintLayout, so
   * swapping two arguments of the same type still compiles and stores the wrong view in a field.
   */
  public FgCNewMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout functionLayout,
      @NonNull ConstraintLayout invLayout, @NonNull ConstraintLayout managerLayout,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView scanImage,
      @NonNull AppCompatImageView settingImage, @NonNull AppCompatImageView showModeImage,
      @NonNull AppCompatImageView userBgImage, @NonNull ShapeableImageView userHeadImage,
      @NonNull Space invSpace1, @NonNull Space invSpace2, @NonNull LinearLayout footerLayout,
      @NonNull ViewStub adminMenuStub, @NonNull ViewStub commonMenuStub,
      @NonNull ViewStub managerMenuStub, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView cityCircleText,
      @NonNull TextView functionTitleText, @NonNull TextView invText,
      @NonNull TextView invTitleText, @NonNull TextView licenceText, @NonNull TextView licenseText,
      @NonNull TextView managerTitleText, @NonNull TextView meetingText,
      @NonNull TextView partTimeBillText, @NonNull TextView recommendText,
      @NonNull TextView serviceText, @NonNull TextView userNameText,
      @NonNull TextView userPositionText) {
    this.rootView = rootView;
    this.container = container;
    this.functionLayout = functionLayout;
    this.invLayout = invLayout;
    this.managerLayout = managerLayout;
    this.arrowImage = arrowImage;
    this.scanImage = scanImage;
    this.settingImage = settingImage;
    this.showModeImage = showModeImage;
    this.userBgImage = userBgImage;
    this.userHeadImage = userHeadImage;
    this.invSpace1 = invSpace1;
    this.invSpace2 = invSpace2;
    this.footerLayout = footerLayout;
    this.adminMenuStub = adminMenuStub;
    this.commonMenuStub = commonMenuStub;
    this.managerMenuStub = managerMenuStub;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.cityCircleText = cityCircleText;
    this.functionTitleText = functionTitleText;
    this.invText = invText;
    this.invTitleText = invTitleText;
    this.licenceText = licenceText;
    this.licenseText = licenseText;
    this.managerTitleText = managerTitleText;
    this.meetingText = meetingText;
    this.partTimeBillText = partTimeBillText;
    this.recommendText = recommendText;
    this.serviceText = serviceText;
    this.userNameText = userNameText;
    this.userPositionText = userPositionText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Typed as SmartRefreshLayout rather than View, so callers can use refresh methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FgCNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate with false, then add by hand, so bind gets the
    // layout's own root. A non-null parent is needed when attaching.
    View root = inflater.inflate(R.layout.fg_c_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCNewMineBinding bind(@NonNull View rootView) {
    int id;
    // The lookups before and after the root cast all follow the same break-on-null pattern. Their
    // order only decides which id is reported when several are missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.csl_company_function;
      ConstraintLayout functionLayout = (ConstraintLayout) rootView.findViewById(id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.csl_company_inv;
      ConstraintLayout invLayout = (ConstraintLayout) rootView.findViewById(id);
      if (invLayout == null) {
        break missingId;
      }

      id = R.id.csl_company_manager;
      ConstraintLayout managerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView arrowImage = (AppCompatImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.img_scan;
      AppCompatImageView scanImage = (AppCompatImageView) rootView.findViewById(id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.img_setting;
      AppCompatImageView settingImage = (AppCompatImageView) rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.img_show_mode;
      AppCompatImageView showModeImage = (AppCompatImageView) rootView.findViewById(id);
      if (showModeImage == null) {
        break missingId;
      }

      id = R.id.img_userbg;
      AppCompatImageView userBgImage = (AppCompatImageView) rootView.findViewById(id);
      if (userBgImage == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      // Cast to ShapeableImageView, so a plain ImageView at img_userhead throws ClassCastException
      // instead of reaching the missing-id path.
      ShapeableImageView userHeadImage = (ShapeableImageView) rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.inv_space1;
      Space invSpace1 = (Space) rootView.findViewById(id);
      if (invSpace1 == null) {
        break missingId;
      }

      id = R.id.inv_space2;
      Space invSpace2 = (Space) rootView.findViewById(id);
      if (invSpace2 == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.menu_admin;
      // bind must run before any of the three stubs is inflated. ViewStub.inflate removes the
      // stub, so a later lookup of that id no longer returns a ViewStub, and binding either breaks
      // out here or fails on the cast.
      ViewStub adminMenuStub = (ViewStub) rootView.findViewById(id);
      if (adminMenuStub == null) {
        break missingId;
      }

      id = R.id.menu_common;
      ViewStub commonMenuStub = (ViewStub) rootView.findViewById(id);
      if (commonMenuStub == null) {
        break missingId;
      }

      id = R.id.menu_manager;
      ViewStub managerMenuStub = (ViewStub) rootView.findViewById(id);
      if (managerMenuStub == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself serves as refreshLayout. If rootView is not a SmartRefreshLayout,
      // ClassCastException is thrown here, midway through the lookups, after 17 ids have already
      // been checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_city_circle;
      TextView cityCircleText = (TextView) rootView.findViewById(id);
      if (cityCircleText == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView functionTitleText = (TextView) rootView.findViewById(id);
      if (functionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_inv;
      TextView invText = (TextView) rootView.findViewById(id);
      if (invText == null) {
        break missingId;
      }

      id = R.id.tv_inv_title;
      TextView invTitleText = (TextView) rootView.findViewById(id);
      if (invTitleText == null) {
        break missingId;
      }

      id = R.id.tv_licence;
      TextView licenceText = (TextView) rootView.findViewById(id);
      if (licenceText == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView licenseText = (TextView) rootView.findViewById(id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.tv_manager_title;
      TextView managerTitleText = (TextView) rootView.findViewById(id);
      if (managerTitleText == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView meetingText = (TextView) rootView.findViewById(id);
      if (meetingText == null) {
        break missingId;
      }

      id = R.id.tv_partTime_bill;
      TextView partTimeBillText = (TextView) rootView.findViewById(id);
      if (partTimeBillText == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView recommendText = (TextView) rootView.findViewById(id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = (TextView) rootView.findViewById(id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = (TextView) rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView userPositionText = (TextView) rootView.findViewById(id);
      if (userPositionText == null) {
        break missingId;
      }

      // Reached only after all 30 id lookups succeed. The root is cast again for rootView, so
      // rootView and refreshLayout name the same object.
      return new FgCNewMineBinding((SmartRefreshLayout) rootView, container, functionLayout,
          invLayout, managerLayout, arrowImage, scanImage, settingImage, showModeImage, userBgImage,
          userHeadImage, invSpace1, invSpace2, footerLayout, adminMenuStub, commonMenuStub,
          managerMenuStub, scrollView, refreshLayout, cityCircleText, functionTitleText, invText,
          invTitleText, licenceText, licenseText, managerTitleText, meetingText, partTimeBillText,
          recommendText, serviceText, userNameText, userPositionText);
    }
    // Example: if only tv_partTime_bill is absent, the 26th lookup breaks out, id holds
    // R.id.tv_partTime_bill, and the message ends in id/tv_partTime_bill. The remaining four
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the constructor only ever receives non-null views, matching the @NonNull
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
