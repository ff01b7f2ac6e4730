/*
 * Binds one row of the item_c_address layout, whose views include a SwipeLayout, left and right
 * ConstraintLayout groups, a status image, and text views for address, city, browse, edit and
 * delete. Only the three-argument inflate exists, so every caller states a parent and whether to
 * attach it. inflate delegates to bind, which resolves all nine ids in sequence and either builds
 * the binding or throws, naming the first missing id. The root is stored separately from the
 * nested groups and is the object getRoot returns.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemCAddressBinding implements ViewBinding {
  /**
   * The outer root passed to bind. It is not one of the two ConstraintLayout groups, which are
   * looked up as children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the root even though it has the same type.
   */
  @NonNull
  public final ConstraintLayout leftGroup;

  @NonNull
  public final ConstraintLayout rightGroup;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView browseText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  /**
   * Assigns the views without checks. bind is what ensures none of them is null.
   */
  public ItemCAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftGroup, @NonNull ConstraintLayout rightGroup,
      @NonNull AppCompatImageView statusImage, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView addressText, @NonNull TextView browseText, @NonNull TextView cityText,
      @NonNull TextView deleteText, @NonNull TextView editText) {
    this.rootView = rootView;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.statusImage = statusImage;
    this.swipeLayout = swipeLayout;
    this.addressText = addressText;
    this.browseText = browseText;
    this.cityText = cityText;
    this.deleteText = deleteText;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the row's own root; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_c_address, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCAddressBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step records its id before looking it up, so the first absent view decides the message.
    // If tv_city were missing, id would hold R.id.tv_city and the tv_del and tv_edit lookups would
    // not run.
    missingId: {
      id = R.id.csl_left_group;
      ConstraintLayout leftGroup = rootView.findViewById(id);
      if (leftGroup == null) {
        break missingId;
      }

      id = R.id.csl_right_group;
      ConstraintLayout rightGroup = rootView.findViewById(id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.img_status;
      AppCompatImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      // The SwipeLayout is found by id like any other child and is not assumed to be the root.
      id = R.id.swipe;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView browseText = rootView.findViewById(id);
      if (browseText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemCAddressBinding((ConstraintLayout) rootView, leftGroup, rightGroup, statusImage,
          swipeLayout, addressText, browseText, cityText, deleteText, editText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
