/*
 * Binds the fg_c_relationship_list layout to three required views: a RecyclerView, a
 * SmartRefreshLayout and a no-data TextView, plus the ConstraintLayout root. Both inflate
 * overloads inflate the layout and defer to bind. bind either returns a binding with every field
 * set or throws a NullPointerException that names the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgCRelationshipListBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shipListView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView nodataText;

  public FgCRelationshipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shipListView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView nodataText) {
    this.rootView = rootView;
    this.shipListView = shipListView;
    this.smartRefresh = smartRefresh;
    this.nodataText = nodataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCRelationshipListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCRelationshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root, which is what bind
    // expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.fg_c_relationship_list, parent, false);
    // addView is called on parent here, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCRelationshipListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The three lookups run in order and stop at the first null. If recy_shiplist is missing, id
    // keeps R.id.recy_shiplist and the other two are never searched.
    missingId: {
      id = R.id.recy_shiplist;
      RecyclerView shipListView = rootView.findViewById(id);
      if (shipListView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView nodataText = rootView.findViewById(id);
      if (nodataText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // this cast.
      return new FgCRelationshipListBinding((ConstraintLayout) rootView, shipListView,
          smartRefresh, nodataText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
