/*
 * Binds the views of the fg_personal_position layout: a ViewPager2 banner with a CircleIndicator3,
 * a search EditText and TextView, two RecyclerViews with a CustomRoundRect named
 * smartjobIndicator, a SmartRefreshLayout, and a no-data image and text with a Group. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up eleven children by
 * id in field order and stops at the first absent one, and keeps the ConstraintLayout root
 * separately for getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.personal.R;
import com.bm.personal.view.other.CustomRoundRect;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.relex.circleindicator.CircleIndicator3;

public final class FgPersonalPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerPager;

  /**
   * Changing this Group's visibility affects every view it references, letting callers show or
   * hide them together.
   */
  @NonNull
  public final Group cslNodataGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgNodata;

  /**
   * Nothing in this binding connects the indicator to bannerPager; the code using the binding must
   * do that.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RecyclerView recyJoblist;

  @NonNull
  public final RecyclerView recySmartjob;

  /**
   * Found by id as a child here, unlike the mine binding, where the refresh layout is the root
   * itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomRoundRect smartjobIndicator;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so the only way to build an instance is through bind after all eleven lookups
   * succeed.
   */
  private FgPersonalPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerPager, @NonNull Group cslNodataGroup, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgNodata, @NonNull CircleIndicator3 indicator,
      @NonNull RecyclerView recyJoblist, @NonNull RecyclerView recySmartjob,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull CustomRoundRect smartjobIndicator,
      @NonNull TextView tvNodata, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.cslNodataGroup = cslNodataGroup;
    this.etSearch = etSearch;
    this.imgNodata = imgNodata;
    this.indicator = indicator;
    this.recyJoblist = recyJoblist;
    this.recySmartjob = recySmartjob;
    this.smartRefresh = smartRefresh;
    this.smartjobIndicator = smartjobIndicator;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgPersonalPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's declared layout params are dropped and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgPersonalPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.fg_personal_position, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgPersonalPositionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup, so after any break it identifies the missing view for the
    // error below.
    missingId: {
      id = R.id.banner_pager;
      ViewPager2 bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.csl_nodata_group;
      Group cslNodataGroup = rootView.findViewById(id);
      if (cslNodataGroup == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      AppCompatImageView imgNodata = rootView.findViewById(id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recy_joblist;
      RecyclerView recyJoblist = rootView.findViewById(id);
      if (recyJoblist == null) {
        break missingId;
      }

      id = R.id.recy_smartjob;
      RecyclerView recySmartjob = rootView.findViewById(id);
      if (recySmartjob == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.smartjob_indicator;
      CustomRoundRect smartjobIndicator = rootView.findViewById(id);
      if (smartjobIndicator == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new FgPersonalPositionBinding((ConstraintLayout) rootView, bannerPager, cslNodataGroup,
          etSearch, imgNodata, indicator, recyJoblist, recySmartjob, smartRefresh,
          smartjobIndicator, tvNodata, tvSearch);
    }
    // Example: if banner_pager is absent the first check breaks, so the error names banner_pager
    // even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
