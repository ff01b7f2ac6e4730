/*
 * Binds the fg_c_position layout: nine required child views, among them a DragImageView, a
 * ViewPager2 and a TabLayout, become final typed fields alongside the ConstraintLayout root. The
 * inflate overloads build the layout and hand its root to bind. bind resolves each id in turn and
 * then either constructs the binding or throws a NullPointerException that names the first id it
 * could not find. The fields cannot change after construction, so a holder keeps the same view
 * objects for as long as it keeps the binding.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.bm.company.view.other.DragImageView;
import com.google.android.material.tabs.TabLayout;

public final class FgCPositionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DragImageView publishImage;

  @NonNull
  public final LinearLayout topCategoryLayout;

  @NonNull
  public final ViewPager2 positionPager;

  @NonNull
  public final TabLayout positionTabs;

  @NonNull
  public final AppCompatTextView commonPositionText;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final AppCompatTextView normalJobPublishText;

  @NonNull
  public final AppCompatTextView partTimeJobPublishText;

  @NonNull
  public final AppCompatTextView partTimePositionText;

  public FgCPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragImageView publishImage, @NonNull LinearLayout topCategoryLayout,
      @NonNull ViewPager2 positionPager, @NonNull TabLayout positionTabs,
      @NonNull AppCompatTextView commonPositionText, @NonNull TextView jobText,
      @NonNull AppCompatTextView normalJobPublishText,
      @NonNull AppCompatTextView partTimeJobPublishText,
      @NonNull AppCompatTextView partTimePositionText) {
    this.rootView = rootView;
    this.publishImage = publishImage;
    this.topCategoryLayout = topCategoryLayout;
    this.positionPager = positionPager;
    this.positionTabs = positionTabs;
    this.commonPositionText = commonPositionText;
    this.jobText = jobText;
    this.normalJobPublishText = normalJobPublishText;
    this.partTimeJobPublishText = partTimeJobPublishText;
    this.partTimePositionText = partTimePositionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root therefore gets no layout parameters from
    // a container, and the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of the parent, which is what
    // bind needs. Passing parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.fg_c_position, parent, false);
    // The parent is added to only on request, and addView then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCPositionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The lookups run in a fixed order and stop at the first failure. If tablayout_position were
    // absent, id would hold R.id.tablayout_position and none of the five views after it would be
    // searched.
    missingId: {
      id = R.id.img_publishNew;
      DragImageView publishImage = rootView.findViewById(id);
      if (publishImage == null) {
        break missingId;
      }

      id = R.id.lin_top_category;
      LinearLayout topCategoryLayout = rootView.findViewById(id);
      if (topCategoryLayout == null) {
        break missingId;
      }

      // The pager and the tab strip become separate fields. Nothing in this class links them, so
      // connecting tabs to pages is up to the code that uses the binding.
      id = R.id.position_pager;
      ViewPager2 positionPager = rootView.findViewById(id);
      if (positionPager == null) {
        break missingId;
      }

      id = R.id.tablayout_position;
      TabLayout positionTabs = rootView.findViewById(id);
      if (positionTabs == null) {
        break missingId;
      }

      id = R.id.tv_common_position;
      AppCompatTextView commonPositionText = rootView.findViewById(id);
      if (commonPositionText == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView jobText = rootView.findViewById(id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.tv_normal_job_publish;
      AppCompatTextView normalJobPublishText = rootView.findViewById(id);
      if (normalJobPublishText == null) {
        break missingId;
      }

      id = R.id.tv_partTime_job_publish;
      AppCompatTextView partTimeJobPublishText = rootView.findViewById(id);
      if (partTimeJobPublishText == null) {
        break missingId;
      }

      id = R.id.tv_partTime_position;
      AppCompatTextView partTimePositionText = rootView.findViewById(id);
      if (partTimePositionText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast demands a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new FgCPositionBinding((ConstraintLayout) rootView, publishImage, topCategoryLayout,
          positionPager, positionTabs, commonPositionText, jobText, normalJobPublishText,
          partTimeJobPublishText, partTimePositionText);
    }
    // Converts the id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
