/*
 * Gives typed access to the views of the act_c_introduce_browse layout, including a ViewPager2, a
 * TabLayout and a header logo. The inflate methods create the view tree and then call bind; bind
 * can also be used on a root that already exists. bind finds the nine child views by id and passes
 * them with the root to the constructor. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActCIntroduceBrowseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideH;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final ViewPager2 introducePager;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCompanyBaseInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToMain;

  /**
   * Assigns the references unchecked. Building the object through bind is what guarantees they are
   * present.
   */
  public ActCIntroduceBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideH, @NonNull ShapeableImageView imgLogo,
      @NonNull ViewPager2 introducePager, @NonNull TabLayout tablayout,
      @NonNull TitleView titleView, @NonNull TextView tvCompanyBaseInfo, @NonNull TextView tvName,
      @NonNull TextView tvToMain) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideH = guideH;
    this.imgLogo = imgLogo;
    this.introducePager = introducePager;
    this.tablayout = tablayout;
    this.titleView = titleView;
    this.tvCompanyBaseInfo = tvCompanyBaseInfo;
    this.tvName = tvName;
    this.tvToMain = tvToMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCIntroduceBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCIntroduceBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view itself comes back. parent is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_c_introduce_browse, parent, false);
    // A true flag with a null parent fails here, since addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Lookups search its whole subtree in
   * the order written.
   */
  @NonNull
  public static ActCIntroduceBrowseBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // On a failed lookup, the break leaves id holding that view's id for the error message below.
    // Falling through is impossible, because the block ends in a return.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_h;
      // A Guideline is a real View in ConstraintLayout, so it must carry the guide_h id and be
      // found like any other child.
      Guideline guideH = rootView.findViewById(id);
      if (guideH == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ShapeableImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.introduce_pager;
      ViewPager2 introducePager = rootView.findViewById(id);
      if (introducePager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_company_base_info;
      TextView tvCompanyBaseInfo = rootView.findViewById(id);
      if (tvCompanyBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_main;
      TextView tvToMain = rootView.findViewById(id);
      if (tvToMain == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new ActCIntroduceBrowseBinding((ConstraintLayout) rootView, divider, guideH, imgLogo,
          introducePager, tablayout, titleView, tvCompanyBaseInfo, tvName, tvToMain);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
