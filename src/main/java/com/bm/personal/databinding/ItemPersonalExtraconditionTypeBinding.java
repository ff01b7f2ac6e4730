/*
 * Binds the item_personal_extracondition_type layout: its ConstraintLayout root, a plain View
 * named selectedTag and a TextView for the type name. The root doubles as cslTypeRoot, so only two
 * children are looked up by id. inflate creates the tree and delegates to bind, which throws if
 * either child is absent.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalExtraconditionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTypeRoot;

  /**
   * Typed as a plain View, so findViewById accepts whatever view class the layout uses for this
   * id.
   */
  @NonNull
  public final View selectedTag;

  @NonNull
  public final TextView tvTypeName;

  private ItemPersonalExtraconditionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTypeRoot, @NonNull View selectedTag,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.cslTypeRoot = cslTypeRoot;
    this.selectedTag = selectedTag;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalExtraconditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalExtraconditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; if attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_personal_extracondition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalExtraconditionTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root becomes cslTypeRoot without a lookup, so a non-ConstraintLayout root throws
      // ClassCastException before either child is checked; no break comes before id is first
      // assigned, which keeps the use of id after the block legal.
      ConstraintLayout cslTypeRoot = (ConstraintLayout) rootView;

      id = R.id.selected_tag;
      View selectedTag = rootView.findViewById(id);
      if (selectedTag == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView and cslTypeRoot receive the same reference.
      return new ItemPersonalExtraconditionTypeBinding((ConstraintLayout) rootView, cslTypeRoot,
          selectedTag, tvTypeName);
    }
    // Example: if selected_tag is found but tv_type_name is not, id holds R.id.tv_type_name and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
