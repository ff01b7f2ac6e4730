/*
 * Binds the item_c_job_welfare layout, a ConstraintLayout with a title TextView and a RecyclerView
 * for detail entries. inflate builds the tree and passes it to bind. bind looks up the
 * RecyclerView before the TextView, and either builds the binding or throws naming the first
 * missing id.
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

import com.bm.company.R;

public final class ItemCJobWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only locates this nested list. An adapter and layout manager must be attached
   * elsewhere before it displays anything.
   */
  @NonNull
  public final RecyclerView recyWelfareDetail;

  @NonNull
  public final TextView tvName;

  public ItemCJobWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyWelfareDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.recyWelfareDetail = recyWelfareDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCJobWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent just to build layout params, and the root
    // is added below only when requested.
    View root = inflater.inflate(R.layout.item_c_job_welfare, parent, false);
    // Calling this with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCJobWelfareBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // A break here leaves the block without returning. id then still holds the failed lookup, for
    // example recy_welfare_detail when both views are absent.
    missingId: {
      id = R.id.recy_welfare_detail;
      RecyclerView recyWelfareDetail = rootView.findViewById(id);
      if (recyWelfareDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemCJobWelfareBinding((ConstraintLayout) rootView, recyWelfareDetail, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
