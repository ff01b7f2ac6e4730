/*
 * Binds the four views of layout act_c_changeto_personal, an image, two action text views and a
 * label, to final fields. inflate creates the tree, attaches it to parent only on request, and
 * passes the root to bind, which checks each id in order and throws on the first one that is
 * absent.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

/**
 * Instances returned by bind have all four view fields and the root set to non-null views.
 */
public final class ActCChangetoPersonalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserType;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final TextView tvUserType;

  /**
   * Stores the views without validation; bind is the path that ensures none is null.
   */
  public ActCChangetoPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserType, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvChange, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.imgUserType = imgUserType;
    this.tvBack = tvBack;
    this.tvChange = tvChange;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCChangetoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and is used for attaching only when
   * attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static ActCChangetoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_changeto_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing img_user_type, tv_back, tv_change and
   * tv_user_type.
   */
  @NonNull
  public static ActCChangetoPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each search, so when a lookup returns null the break carries that id to
    // the error message below.
    missingId: {
      id = R.id.img_user_type;
      AppCompatImageView imgUserType = rootView.findViewById(id);
      if (imgUserType == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException for any
      // other root type.
      return new ActCChangetoPersonalBinding((ConstraintLayout) rootView, imgUserType, tvBack,
          tvChange, tvUserType);
    }
    // For example, if only tv_change is missing, the first two lookups pass, id is left at
    // R.id.tv_change, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
