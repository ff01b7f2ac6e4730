/*
 * Binds the act_c_talk_hr_changejob_list layout, whose ConstraintLayout root holds a RecyclerView,
 * a TitleView and a no-data TextView. inflate creates the tree and hands it to bind. bind looks up
 * the three views in a fixed order and constructs the binding only if every lookup succeeds.
 * Otherwise it throws an exception carrying the name of the first missing id.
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

public final class ActCTalkHrChangejobListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNodata;

  public ActCTalkHrChangejobListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActCTalkHrChangejobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. Attaching is done by the explicit addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActCTalkHrChangejobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_talk_hr_changejob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCTalkHrChangejobListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // A failed lookup breaks to the error path after this block. id keeps the last id tried.
    // Example: a missing tv_nodata leaves id as R.id.tv_nodata.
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

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new ActCTalkHrChangejobListBinding((ConstraintLayout) rootView, recy, titleView,
          tvNodata);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
