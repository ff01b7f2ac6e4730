/*
 * Binds the views of the item_personal_filecv layout to public final fields: a ConstraintLayout
 * root holding a divider, two AppCompatImageViews and two TextViews. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id in a fixed order and either returns a
 * filled binding or throws, naming the first id it could not find. getRoot hands back the root.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalFilecvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgCvProcess;

  @NonNull
  public final AppCompatImageView imgCvType;

  @NonNull
  public final TextView tvCvName;

  @NonNull
  public final TextView tvCvRemark;

  public ItemPersonalFilecvBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgCvProcess, @NonNull AppCompatImageView imgCvType,
      @NonNull TextView tvCvName, @NonNull TextView tvCvRemark) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCvProcess = imgCvProcess;
    this.imgCvType = imgCvType;
    this.tvCvName = tvCvName;
    this.tvCvRemark = tvCvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalFilecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root itself, not parent; the root is attached by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.item_personal_filecv, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFilecvBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_cv_process;
      AppCompatImageView imgCvProcess = rootView.findViewById(id);
      if (imgCvProcess == null) {
        break missingId;
      }

      id = R.id.img_cv_type;
      AppCompatImageView imgCvType = rootView.findViewById(id);
      if (imgCvType == null) {
        break missingId;
      }

      id = R.id.tv_cv_name;
      TextView tvCvName = rootView.findViewById(id);
      if (tvCvName == null) {
        break missingId;
      }

      id = R.id.tv_cv_remark;
      TextView tvCvRemark = rootView.findViewById(id);
      if (tvCvRemark == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-id message.
      return new ItemPersonalFilecvBinding((ConstraintLayout) rootView, divider, imgCvProcess,
          imgCvType, tvCvName, tvCvRemark);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // the message ends in, say, id/divider if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
