/*
 * Binds the act_c_exit_verify layout, whose root must be a ConstraintLayout, and exposes its eight
 * required children as final fields. The inflate overloads inflate the layout, optionally attach
 * it, then pass it to bind. bind checks each child in a fixed order and builds the binding only if
 * none is missing. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * View binding for the act_c_exit_verify layout.
 */
public final class ActCExitVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, and only once every child has
   * been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final AppCompatImageView imgVcodeDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLastMobile;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Assigns each view exactly as passed; nothing is checked here, so instances built outside bind
   * can contain nulls.
   */
  public ActCExitVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etVcode, @NonNull AppCompatImageView imgVcodeDel,
      @NonNull TitleView titleView, @NonNull TextView tvHint, @NonNull TextView tvLastMobile,
      @NonNull TextView tvSendVcode, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.etVcode = etVcode;
    this.imgVcodeDel = imgVcodeDel;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvLastMobile = tvLastMobile;
    this.tvSendVcode = tvSendVcode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCExitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCExitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the root unattached, so the returned
    // view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_c_exit_verify, parent, false);
    // A true value with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCExitVerifyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // The labeled block lets every lookup share one exit: break leaves id set to the missing ID
    // and skips the return.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_vcode_del;
      AppCompatImageView imgVcodeDel = rootView.findViewById(id);
      if (imgVcodeDel == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleView is a custom view class. A view with this ID but of another class throws
      // ClassCastException, not the missing-view error.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_last_mobile;
      TextView tvLastMobile = rootView.findViewById(id);
      if (tvLastMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups have succeeded. A missing child
      // is therefore reported before a wrong root type.
      return new ActCExitVerifyBinding((ConstraintLayout) rootView, divider, etVcode, imgVcodeDel,
          titleView, tvHint, tvLastMobile, tvSendVcode, tvSubmit);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
