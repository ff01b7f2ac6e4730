/*
 * Wraps the act_c_personal_certification_hint layout, giving typed access to its root, one image
 * view and three text views. The inflate overloads build the layout and pass its root to bind.
 * bind resolves the four ids in order, stops at the first that is missing, and constructs the
 * binding only when all four resolve.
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

public final class ActCPersonalCertificationHintBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it and the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserType;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvNext;

  public ActCPersonalCertificationHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserType, @NonNull AppCompatTextView tvBack,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.imgUserType = imgUserType;
    this.tvBack = tvBack;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCPersonalCertificationHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCPersonalCertificationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the addView below is the only attach; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_c_personal_certification_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCPersonalCertificationHintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.img_user_type;
      // findViewById's result is cast to the declared type at each assignment, so a view of
      // another class under an expected id throws ClassCastException rather than breaking out.
      AppCompatImageView imgUserType = rootView.findViewById(id);
      if (imgUserType == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Only reached when img_user_type, tv_back, tv_hint and tv_next were all found.
      return new ActCPersonalCertificationHintBinding((ConstraintLayout) rootView, imgUserType,
          tvBack, tvHint, tvNext);
    }
    // Example: if tv_hint is missing, id is R.id.tv_hint and tv_next is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
