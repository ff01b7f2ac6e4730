/*
 * Binds the act_cm_global_login_step_two layout, exposing a PhoneCode input, a TitleView and two
 * hint text views beneath a ConstraintLayout root. inflate creates the tree detached, attaches it
 * only on request, and delegates to bind. bind fails fast with the id of the first absent view.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.input.PhoneCode;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmGlobalLoginStepTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView verifyHint1;

  @NonNull
  public final AppCompatTextView verifyHint2;

  public ActCmGlobalLoginStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneCode phoneCode, @NonNull TitleView titleView,
      @NonNull AppCompatTextView verifyHint1, @NonNull AppCompatTextView verifyHint2) {
    this.rootView = rootView;
    this.phoneCode = phoneCode;
    this.titleView = titleView;
    this.verifyHint1 = verifyHint1;
    this.verifyHint2 = verifyHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmGlobalLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmGlobalLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.act_cm_global_login_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmGlobalLoginStepTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The layout must declare this id exactly as phoneCode, in camel case, unlike the snake-case
      // ids that follow.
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
      AppCompatTextView verifyHint1 = rootView.findViewById(id);
      if (verifyHint1 == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint2;
      AppCompatTextView verifyHint2 = rootView.findViewById(id);
      if (verifyHint2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast needs a
      // ConstraintLayout.
      return new ActCmGlobalLoginStepTwoBinding((ConstraintLayout) rootView, phoneCode, titleView,
          verifyHint1, verifyHint2);
    }
    // id is the last one assigned before the break, which is the first missing view; it is turned
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
