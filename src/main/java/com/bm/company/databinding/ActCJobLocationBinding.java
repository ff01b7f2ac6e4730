/*
 * Inflates the act_c_job_location layout, or wraps an existing view tree, and exposes its search
 * field, address list, refresh container, title, image, empty-state text and two text views as
 * typed final fields. Both inflate overloads finish in bind. bind looks up each child by ID in a
 * fixed order and builds the binding, or throws naming the first absent ID.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCJobLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by et_search; the text view at tv_search is searchButton.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Found by recy_address.
   */
  @NonNull
  public final RecyclerView addressList;

  /**
   * Found by smart_refresh; it must be a SmartRefreshLayout or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Found by tv_add_new but typed AppCompatImageView, so the layout element at that ID must be an
   * image view.
   */
  @NonNull
  public final AppCompatImageView addNewImage;

  /**
   * Found by tv_nodata.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Found by tv_save and typed AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final TextView searchButton;

  /**
   * Stores the references without null checks; the argument order must match the call in bind.
   */
  public ActCJobLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEdit, @NonNull RecyclerView addressList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleView titleView,
      @NonNull AppCompatImageView addNewImage, @NonNull TextView emptyText,
      @NonNull AppCompatTextView saveButton, @NonNull TextView searchButton) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.addressList = addressList;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.addNewImage = addNewImage;
    this.emptyText = emptyText;
    this.saveButton = saveButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCJobLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActCJobLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not the parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.act_c_job_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCJobLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break skips the return and leaves id holding the ID whose lookup failed.
    missingId: {
      id = R.id.et_search;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.recy_address;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      AppCompatImageView addNewImage = rootView.findViewById(id);
      if (addNewImage == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all eight children are found.
      return new ActCJobLocationBinding((ConstraintLayout) rootView, searchEdit, addressList,
          refreshLayout, titleView, addNewImage, emptyText, saveButton, searchButton);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
