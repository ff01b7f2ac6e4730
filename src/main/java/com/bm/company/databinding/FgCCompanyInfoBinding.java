/*
 * Holds typed references to the views of the fg_c_company_info layout, so callers reach each view
 * through a field instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds every child id beneath the ConstraintLayout root and passes the
 * results to the constructor. bind can also be called directly on a tree inflated elsewhere. All
 * references are final, so a binding stays tied to one tree and must be rebuilt if the layout is
 * inflated again. A missing id ends binding with an exception naming that id, so no field is ever
 * left null.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.list.RecyclerviewAtViewPager;
import com.bm.company.R;

public final class FgCCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * shows or hides the gallery block as one unit instead of view by view.
   */
  @NonNull
  public final Group groupGallery;

  /**
   * Works the same way as groupGallery, for the introduction block.
   */
  @NonNull
  public final Group groupIntroduce;

  /**
   * bind casts the view found at recy_gallery to this project type, so a layout that puts another
   * list class under that id fails with ClassCastException.
   */
  @NonNull
  public final RecyclerviewAtViewPager galleryList;

  /**
   * Each ...Key/...Value pair comes from two separate ids, such as tv_address_key and
   * tv_address_value, and bind checks each one on its own.
   */
  @NonNull
  public final TextView addressKey;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView cityKey;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView industryKey;

  @NonNull
  public final TextView industryValue;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView lawText;

  @NonNull
  public final TextView legalPersonKey;

  @NonNull
  public final TextView legalPersonValue;

  @NonNull
  public final TextView nameKey;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView statusKey;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView timeKey;

  @NonNull
  public final TextView timeValue;

  /**
   * Only stores the references and does no null or type checks. Code that calls it directly must
   * pass views from one inflated tree, which bind ensures by finding them all under the same root.
   */
  public FgCCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupGallery,
      @NonNull Group groupIntroduce, @NonNull RecyclerviewAtViewPager galleryList,
      @NonNull TextView addressKey, @NonNull TextView addressValue, @NonNull TextView cityKey,
      @NonNull TextView cityValue, @NonNull TextView hintText, @NonNull TextView industryKey,
      @NonNull TextView industryValue, @NonNull TextView introduceText, @NonNull TextView lawText,
      @NonNull TextView legalPersonKey, @NonNull TextView legalPersonValue,
      @NonNull TextView nameKey, @NonNull TextView nameValue, @NonNull TextView photoText,
      @NonNull TextView seeMoreText, @NonNull TextView statusKey, @NonNull TextView statusValue,
      @NonNull TextView timeKey, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.groupGallery = groupGallery;
    this.groupIntroduce = groupIntroduce;
    this.galleryList = galleryList;
    this.addressKey = addressKey;
    this.addressValue = addressValue;
    this.cityKey = cityKey;
    this.cityValue = cityValue;
    this.hintText = hintText;
    this.industryKey = industryKey;
    this.industryValue = industryValue;
    this.introduceText = introduceText;
    this.lawText = lawText;
    this.legalPersonKey = legalPersonKey;
    this.legalPersonValue = legalPersonValue;
    this.nameKey = nameKey;
    this.nameValue = nameValue;
    this.photoText = photoText;
    this.seeMoreText = seeMoreText;
    this.statusKey = statusKey;
    this.statusValue = statusValue;
    this.timeKey = timeKey;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was passed to bind, which is the top of the tree every other field
    // lives under.
    return rootView;
  }

  @NonNull
  public static FgCCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params. Its layout_width and
    // layout_height are resolved only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent is used only to build layout
    // params, and the manual addView below does the attaching, so the layout's own root is
    // returned, which is what bind needs.
    View root = inflater.inflate(R.layout.fg_c_company_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each findViewById, so after a break it still names the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent.
      id = R.id.group_gallery;
      Group groupGallery = (Group) rootView.findViewById(id);
      if (groupGallery == null) {
        break missingId;
      }

      id = R.id.group_introduce;
      Group groupIntroduce = (Group) rootView.findViewById(id);
      if (groupIntroduce == null) {
        break missingId;
      }

      id = R.id.recy_gallery;
      RecyclerviewAtViewPager galleryList = (RecyclerviewAtViewPager) rootView.findViewById(id);
      if (galleryList == null) {
        break missingId;
      }

      id = R.id.tv_address_key;
      TextView addressKey = (TextView) rootView.findViewById(id);
      if (addressKey == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView addressValue = (TextView) rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.tv_city_key;
      TextView cityKey = (TextView) rootView.findViewById(id);
      if (cityKey == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView cityValue = (TextView) rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_industry_key;
      TextView industryKey = (TextView) rootView.findViewById(id);
      if (industryKey == null) {
        break missingId;
      }

      id = R.id.tv_industry_value;
      TextView industryValue = (TextView) rootView.findViewById(id);
      if (industryValue == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduceText = (TextView) rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.tv_law;
      TextView lawText = (TextView) rootView.findViewById(id);
      if (lawText == null) {
        break missingId;
      }

      id = R.id.tv_legalperson_key;
      TextView legalPersonKey = (TextView) rootView.findViewById(id);
      if (legalPersonKey == null) {
        break missingId;
      }

      id = R.id.tv_legalperson_value;
      TextView legalPersonValue = (TextView) rootView.findViewById(id);
      if (legalPersonValue == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView nameKey = (TextView) rootView.findViewById(id);
      if (nameKey == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView nameValue = (TextView) rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView photoText = (TextView) rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMoreText = (TextView) rootView.findViewById(id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.tv_status_key;
      TextView statusKey = (TextView) rootView.findViewById(id);
      if (statusKey == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView statusValue = (TextView) rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView timeKey = (TextView) rootView.findViewById(id);
      if (timeKey == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView timeValue = (TextView) rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. Casting rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FgCCompanyInfoBinding((ConstraintLayout) rootView, groupGallery, groupIntroduce,
          galleryList, addressKey, addressValue, cityKey, cityValue, hintText, industryKey,
          industryValue, introduceText, lawText, legalPersonKey, legalPersonValue, nameKey,
          nameValue, photoText, seeMoreText, statusKey, statusValue, timeKey, timeValue);
    }
    // Example: if tv_status_key is absent but every earlier id is found, id holds
    // R.id.tv_status_key here, and getResourceName expands it to its package:id/tv_status_key form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a broken layout fail at binding time rather than later, when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
