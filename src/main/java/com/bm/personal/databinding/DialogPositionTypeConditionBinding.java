/*
 * Binds the dialog_position_type_condition layout, a ConstraintLayout holding three text views
 * found by tv_around, tv_hot and tv_new. Both inflate methods create the tree and delegate to
 * bind, and bind also works on a tree inflated elsewhere. bind resolves the three ids in order and
 * returns a new instance only when all three exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class DialogPositionTypeConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAround;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  public DialogPositionTypeConditionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvAround, @NonNull TextView tvHot, @NonNull TextView tvNew) {
    this.root = root;
    this.tvAround = tvAround;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPositionTypeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionTypeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps root as the layout's
    // ConstraintLayout; an attached inflate would return the parent, and bind would cast that
    // instead.
    View root = inflater.inflate(R.layout.dialog_position_type_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionTypeConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the absent view; for example,
    // with tv_hot missing, tv_new is never looked up.
    missingId: {
      id = R.id.tv_around;
      TextView tvAround = rootView.findViewById(id);
      if (tvAround == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the tree and throws ClassCastException
      // for any other root type.
      return new DialogPositionTypeConditionBinding((ConstraintLayout) rootView, tvAround, tvHot,
          tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
