/*
 * Binds the two views of the activity_cm_report_main layout, a RecyclerView and a title bar, under
 * a ConstraintLayout root. inflate creates the tree and calls bind, which finds both children or
 * throws before the constructor runs.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActivityCmReportMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TitleView titleView;

  public ActivityCmReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recy, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recy = recy;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the inflater returns the root
    // itself. Attaching happens separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cm_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmReportMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id on the missing view. So if recy is
    // absent, title_view is never looked up, and recy is named.
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityCmReportMainBinding((ConstraintLayout) rootView, recy, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
