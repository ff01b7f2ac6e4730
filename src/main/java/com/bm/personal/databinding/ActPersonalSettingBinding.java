/*
 * Wraps the settings layout: both inflate methods build the tree from
 * R.layout.act_personal_setting and pass its root to bind, which looks up twenty-one child views
 * by ID and keeps them, with the root, in final fields. Callers that already own the tree call
 * bind directly, and both paths go through the same checks, so an instance built through them
 * holds every field non-null. A missing ID ends bind with a NullPointerException that names that
 * resource, and a root that is not a ConstraintLayout fails its cast before the constructor runs.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All fields are final and are set once in the constructor, so a binding keeps the views it was
 * built with for its whole life.
 */
public final class ActPersonalSettingBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six divider fields are typed as plain View, so bind accepts a view of any class under
   * those IDs.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * Each of the six arrow fields needs an AppCompatImageView or a subclass; a view of another
   * class under the ID makes bind throw ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public final AppCompatImageView imgAboutArrow;

  @NonNull
  public final AppCompatImageView imgBindArrow;

  @NonNull
  public final AppCompatImageView imgPhoneArrow;

  @NonNull
  public final AppCompatImageView imgProtocolArrow;

  @NonNull
  public final AppCompatImageView imgRecommendArrow;

  @NonNull
  public final AppCompatImageView imgUsertypeArrow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvChangeType;

  /**
   * This is the only text field typed AppCompatTextView, so the view under tv_logout must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final TextView tvModifyMobile;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Stores each argument without checking it; the non-null guarantee comes from bind, so a direct
   * caller must supply real views itself.
   */
  public ActPersonalSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull AppCompatImageView imgAboutArrow,
      @NonNull AppCompatImageView imgBindArrow, @NonNull AppCompatImageView imgPhoneArrow,
      @NonNull AppCompatImageView imgProtocolArrow, @NonNull AppCompatImageView imgRecommendArrow,
      @NonNull AppCompatImageView imgUsertypeArrow, @NonNull TitleView titleView,
      @NonNull TextView tvAbout, @NonNull TextView tvBindWx, @NonNull TextView tvChangeType,
      @NonNull AppCompatTextView tvLogout, @NonNull TextView tvModifyMobile,
      @NonNull TextView tvProtocol, @NonNull TextView tvRecommend, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.imgAboutArrow = imgAboutArrow;
    this.imgBindArrow = imgBindArrow;
    this.imgPhoneArrow = imgPhoneArrow;
    this.imgProtocolArrow = imgProtocolArrow;
    this.imgRecommendArrow = imgRecommendArrow;
    this.imgUsertypeArrow = imgUsertypeArrow;
    this.titleView = titleView;
    this.tvAbout = tvAbout;
    this.tvBindWx = tvBindWx;
    this.tvChangeType = tvChangeType;
    this.tvLogout = tvLogout;
    this.tvModifyMobile = tvModifyMobile;
    this.tvProtocol = tvProtocol;
    this.tvRecommend = tvRecommend;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater builds no LayoutParams for the root and
    // the container that later adds it supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attach is false, so the root still gets LayoutParams
    // from the parent while this method returns the root itself and not the parent.
    View root = inflater.inflate(R.layout.act_personal_setting, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout passes the same ID checks as a view
    // handed to bind.
    return bind(root);
  }

  @NonNull
  public static ActPersonalSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the one that failed, which the
    // message after the block reports.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labeled block, skipping
    // the return; if divider1 to divider6 resolve but img_about_arrow does not, id equals
    // R.id.img_about_arrow at the throw.
    missingId: {
      id = R.id.divider1;
      // findViewById searches rootView itself and all its descendants and returns the first view
      // with this ID.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.img_about_arrow;
      AppCompatImageView imgAboutArrow = rootView.findViewById(id);
      if (imgAboutArrow == null) {
        break missingId;
      }

      id = R.id.img_bind_arrow;
      AppCompatImageView imgBindArrow = rootView.findViewById(id);
      if (imgBindArrow == null) {
        break missingId;
      }

      id = R.id.img_phone_arrow;
      AppCompatImageView imgPhoneArrow = rootView.findViewById(id);
      if (imgPhoneArrow == null) {
        break missingId;
      }

      id = R.id.img_protocol_arrow;
      AppCompatImageView imgProtocolArrow = rootView.findViewById(id);
      if (imgProtocolArrow == null) {
        break missingId;
      }

      id = R.id.img_recommend_arrow;
      AppCompatImageView imgRecommendArrow = rootView.findViewById(id);
      if (imgRecommendArrow == null) {
        break missingId;
      }

      id = R.id.img_usertype_arrow;
      AppCompatImageView imgUsertypeArrow = rootView.findViewById(id);
      if (imgUsertypeArrow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_modify_mobile;
      TextView tvModifyMobile = rootView.findViewById(id);
      if (tvModifyMobile == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast requires the root itself
      // to be a ConstraintLayout.
      return new ActPersonalSettingBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          divider4, divider5, divider6, imgAboutArrow, imgBindArrow, imgPhoneArrow,
          imgProtocolArrow, imgRecommendArrow, imgUsertypeArrow, titleView, tvAbout, tvBindWx,
          tvChangeType, tvLogout, tvModifyMobile, tvProtocol, tvRecommend, tvTypeValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
