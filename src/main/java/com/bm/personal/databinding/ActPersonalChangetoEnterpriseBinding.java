/*
 * View binding for the act_personal_changeto_enterprise layout, holding its user-type image, its
 * user-type text, and its back and change text views. Both inflate overloads end in bind, which
 * resolves each id in turn under the given root and either builds the holder or throws an
 * exception naming the missing id. The fields are final and set only by the constructor.
 */
package com.bm.personal.databinding;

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

import com.bm.personal.R;

public final class ActPersonalChangetoEnterpriseBinding implements ViewBinding {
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

  public ActPersonalChangetoEnterpriseBinding(@NonNull ConstraintLayout rootView,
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
  public static ActPersonalChangetoEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalChangetoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind gets the inflated root rather than
    // the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_personal_changeto_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalChangetoEnterpriseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order img_user_type, tv_back, tv_change, tv_user_type. When tv_change is
    // absent, id still holds R.id.tv_change at the break, and getResourceName turns it into the
    // full resource name for the exception.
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

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here.
      return new ActPersonalChangetoEnterpriseBinding((ConstraintLayout) rootView, imgUserType,
          tvBack, tvChange, tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
