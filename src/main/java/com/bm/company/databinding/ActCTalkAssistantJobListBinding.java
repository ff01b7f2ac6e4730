/*
 * Binds the act_c_talk_assistant_job_list layout, whose ConstraintLayout root holds a
 * RecyclerView, a TitleView and a no-data TextView. Instances come from inflate, which forwards
 * the new tree to bind, or from calling bind on an existing tree. bind either finds all three
 * views and builds the binding, or throws an exception naming the missing id.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCTalkAssistantJobListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActCTalkAssistantJobListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recy, @NonNull TitleView titleView, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recy = recy;
    this.titleView = titleView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCTalkAssistantJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static ActCTalkAssistantJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_talk_assistant_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCTalkAssistantJobListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // Each null result breaks out of this block with id holding the id that failed, so the code
    // after the block knows which view to report.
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

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. rootView must be a ConstraintLayout for the cast
      // to pass.
      return new ActCTalkAssistantJobListBinding((ConstraintLayout) rootView, recy, titleView,
          tvNodata);
    }
    // Resolves the int id to its resource name before throwing, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
