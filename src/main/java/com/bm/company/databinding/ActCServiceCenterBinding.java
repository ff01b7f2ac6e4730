/*
 * Holds typed references to the act_c_service_center layout's recycler view, title view and two
 * text views. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the four ids in order and builds the binding only when every one is present. Otherwise it throws
 * a NullPointerException naming the first id that was not found.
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

public final class ActCServiceCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id recy_service, which does not match the field name.
   */
  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectMe;

  /**
   * Assigns the views without checks. Only bind makes sure that none of them is null.
   */
  public ActCServiceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView serviceRecycler, @NonNull TitleView titleView,
      @NonNull TextView tvConnect, @NonNull TextView tvConnectMe) {
    this.rootView = rootView;
    this.serviceRecycler = serviceRecycler;
    this.titleView = titleView;
    this.tvConnect = tvConnect;
    this.tvConnectMe = tvConnectMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent only shapes layout
    // params, and attaching happens just below.
    View root = inflater.inflate(R.layout.act_c_service_center, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if tv_connect is absent, the break leaves id at R.id.tv_connect, and tv_connect_me
    // is never searched.
    missingId: {
      id = R.id.recy_service;
      RecyclerView serviceRecycler = rootView.findViewById(id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connect_me;
      TextView tvConnectMe = rootView.findViewById(id);
      if (tvConnectMe == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a ConstraintLayout.
      return new ActCServiceCenterBinding((ConstraintLayout) rootView, serviceRecycler, titleView,
          tvConnect, tvConnectMe);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
