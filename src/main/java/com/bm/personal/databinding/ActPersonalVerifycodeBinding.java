/*
 * Binds the four views of the act_personal_verifycode layout: a PhoneCode input and a TitleView
 * from the commonutil module and two hint text views. inflate creates the tree without attaching
 * it through the inflater and passes its root to bind. bind resolves each child by id and either
 * returns a fully populated instance or throws, so no field is ever null.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.input.PhoneCode;
import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalVerifycodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvVerifyHint1;

  @NonNull
  public final AppCompatTextView tvVerifyHint2;

  private ActPersonalVerifycodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneCode phoneCode, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvVerifyHint1, @NonNull AppCompatTextView tvVerifyHint2) {
    this.rootView = rootView;
    this.phoneCode = phoneCode;
    this.titleView = titleView;
    this.tvVerifyHint1 = tvVerifyHint1;
    this.tvVerifyHint2 = tvVerifyHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params are not applied and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; if attachToParent is true it must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.act_personal_verifycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalVerifycodeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so when a check breaks out, the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.phoneCode;
      PhoneCode phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint1;
      AppCompatTextView tvVerifyHint1 = rootView.findViewById(id);
      if (tvVerifyHint1 == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint2;
      AppCompatTextView tvVerifyHint2 = rootView.findViewById(id);
      if (tvVerifyHint2 == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root throws ClassCastException even
      // though all four children were found.
      return new ActPersonalVerifycodeBinding((ConstraintLayout) rootView, phoneCode, titleView,
          tvVerifyHint1, tvVerifyHint2);
    }
    // phoneCode is checked first, so a tree missing every view reports phoneCode, not title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
