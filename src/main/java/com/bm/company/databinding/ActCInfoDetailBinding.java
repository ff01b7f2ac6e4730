/*
 * Binds the act_c_info_detail layout to typed view references, so callers reach its views through
 * fields instead of repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or hands an already inflated root to bind directly.
 * bind finds each required child by ID, stops at the first one that is absent and throws, and
 * otherwise passes all of them to the constructor. The resulting object holds only final
 * references, and getRoot returns the same root that bind received.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holder for the root and child views of one inflated detail layout; its references cannot change,
 * so a different view tree needs a new inflate or bind.
 */
public final class ActCInfoDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopHint;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupHint;

  @NonNull
  public final View hintView;

  @NonNull
  public final AppCompatImageView imgHint;

  @NonNull
  public final AppCompatImageView imgIndustry;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAllnameKey;

  @NonNull
  public final TextView tvAllnameValue;

  @NonNull
  public final TextView tvEasynameKey;

  @NonNull
  public final TextView tvEasynameValue;

  @NonNull
  public final TextView tvFinancing;

  @NonNull
  public final TextView tvFinancingName;

  @NonNull
  public final CustomMarqueeTextView tvHint;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNotAdmin;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScaleName;

  /**
   * Stores the given views as they are, with no checks; bind is the path that makes sure none of
   * them is null before calling this.
   */
  public ActCInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopHint, @NonNull Group groupHint, @NonNull View hintView,
      @NonNull AppCompatImageView imgHint, @NonNull AppCompatImageView imgIndustry,
      @NonNull ShapeableImageView imgLogo, @NonNull TitleView titleView,
      @NonNull TextView tvAllnameKey, @NonNull TextView tvAllnameValue,
      @NonNull TextView tvEasynameKey, @NonNull TextView tvEasynameValue,
      @NonNull TextView tvFinancing, @NonNull TextView tvFinancingName,
      @NonNull CustomMarqueeTextView tvHint, @NonNull TextView tvIndustry,
      @NonNull TextView tvIndustryName, @NonNull TextView tvLogo, @NonNull TextView tvNotAdmin,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvScale, @NonNull TextView tvScaleName) {
    this.rootView = rootView;
    this.cslTopHint = cslTopHint;
    this.groupHint = groupHint;
    this.hintView = hintView;
    this.imgHint = imgHint;
    this.imgIndustry = imgIndustry;
    this.imgLogo = imgLogo;
    this.titleView = titleView;
    this.tvAllnameKey = tvAllnameKey;
    this.tvAllnameValue = tvAllnameValue;
    this.tvEasynameKey = tvEasynameKey;
    this.tvEasynameValue = tvEasynameValue;
    this.tvFinancing = tvFinancing;
    this.tvFinancingName = tvFinancingName;
    this.tvHint = tvHint;
    this.tvIndustry = tvIndustry;
    this.tvIndustryName = tvIndustryName;
    this.tvLogo = tvLogo;
    this.tvNotAdmin = tvNotAdmin;
    this.tvSave = tvSave;
    this.tvScale = tvScale;
    this.tvScaleName = tvScaleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActCInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActCInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; passing parent still lets the root take layout params generated by that parent.
    View root = inflater.inflate(R.layout.act_c_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child views are checked only in bind, so a layout missing an ID fails here at inflation time
    // rather than later on first use.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order within rootView's subtree; the root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActCInfoDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Any missing view jumps past the constructor call to the throw below, and views after the
    // first missing one are never looked up.
    missingId: {
      id = R.id.csl_top_hint;
      ConstraintLayout cslTopHint = rootView.findViewById(id);
      if (cslTopHint == null) {
        break missingId;
      }

      id = R.id.group_hint;
      Group groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.hint_view;
      View hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.img_hint;
      AppCompatImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_industry;
      AppCompatImageView imgIndustry = rootView.findViewById(id);
      if (imgIndustry == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_allname_key;
      TextView tvAllnameKey = rootView.findViewById(id);
      if (tvAllnameKey == null) {
        break missingId;
      }

      id = R.id.tv_allname_value;
      TextView tvAllnameValue = rootView.findViewById(id);
      if (tvAllnameValue == null) {
        break missingId;
      }

      id = R.id.tv_easyname_key;
      TextView tvEasynameKey = rootView.findViewById(id);
      if (tvEasynameKey == null) {
        break missingId;
      }

      id = R.id.tv_easyname_value;
      TextView tvEasynameValue = rootView.findViewById(id);
      if (tvEasynameValue == null) {
        break missingId;
      }

      id = R.id.tv_financing;
      TextView tvFinancing = rootView.findViewById(id);
      if (tvFinancing == null) {
        break missingId;
      }

      id = R.id.tv_financing_name;
      TextView tvFinancingName = rootView.findViewById(id);
      if (tvFinancingName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      CustomMarqueeTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      TextView tvIndustryName = rootView.findViewById(id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_not_admin;
      TextView tvNotAdmin = rootView.findViewById(id);
      if (tvNotAdmin == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_scale_name;
      TextView tvScaleName = rootView.findViewById(id);
      if (tvScaleName == null) {
        break missingId;
      }

      return new ActCInfoDetailBinding((ConstraintLayout) rootView, cslTopHint, groupHint,
          hintView, imgHint, imgIndustry, imgLogo, titleView, tvAllnameKey, tvAllnameValue,
          tvEasynameKey, tvEasynameValue, tvFinancing, tvFinancingName, tvHint, tvIndustry,
          tvIndustryName, tvLogo, tvNotAdmin, tvSave, tvScale, tvScaleName);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/tv_save for a
    // missing tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; if csl_top_hint and tv_save were both
    // absent, only csl_top_hint is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
