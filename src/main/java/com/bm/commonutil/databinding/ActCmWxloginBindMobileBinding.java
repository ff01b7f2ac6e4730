/*
 * Binds the views of the act_cm_wxlogin_bind_mobile layout: phone-number and code inputs, a delete
 * icon, a get-code text, a confirm text, two hint texts and a title bar. Callers either use
 * inflate, which creates the tree and calls bind, or call bind on a root they already have. bind
 * fetches the eight children in a fixed order and builds the binding only when all are found. An
 * instance holds nothing but these final references.
 */
package com.bm.commonutil.databinding;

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

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmWxloginBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final AppCompatImageView imgNumberDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvGetVcode;

  @NonNull
  public final AppCompatTextView tvLoginHint1;

  @NonNull
  public final AppCompatTextView tvLoginHint2;

  /**
   * Assigns the references unchanged; bind has already checked each one for null before this runs.
   */
  public ActCmWxloginBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhonenumber, @NonNull EditText etVcode,
      @NonNull AppCompatImageView imgNumberDel, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvGetVcode,
      @NonNull AppCompatTextView tvLoginHint1, @NonNull AppCompatTextView tvLoginHint2) {
    this.rootView = rootView;
    this.etPhonenumber = etPhonenumber;
    this.etVcode = etVcode;
    this.imgNumberDel = imgNumberDel;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvGetVcode = tvGetVcode;
    this.tvLoginHint1 = tvLoginHint1;
    this.tvLoginHint2 = tvLoginHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmWxloginBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmWxloginBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent exists: the root still takes its layout params
    // from parent, and the inflater returns the root itself rather than parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_cm_wxlogin_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmWxloginBindMobileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A null result sets off a break that jumps past the return to the throw, with id still
    // holding the failed lookup. For example, if et_vcode is missing, et_phonenumber resolves, id
    // becomes R.id.et_vcode, the check breaks, and the message names et_vcode.
    missingId: {
      id = R.id.et_phonenumber;
      EditText etPhonenumber = rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_number_del;
      AppCompatImageView imgNumberDel = rootView.findViewById(id);
      if (imgNumberDel == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The variable's type decides the cast: this view must be an AppCompatTextView, while
      // tv_get_vcode only needs to be a TextView. A mismatch throws ClassCastException instead of
      // the missing-view message.
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_vcode;
      TextView tvGetVcode = rootView.findViewById(id);
      if (tvGetVcode == null) {
        break missingId;
      }

      id = R.id.tv_login_hint1;
      AppCompatTextView tvLoginHint1 = rootView.findViewById(id);
      if (tvLoginHint1 == null) {
        break missingId;
      }

      id = R.id.tv_login_hint2;
      AppCompatTextView tvLoginHint2 = rootView.findViewById(id);
      if (tvLoginHint2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActCmWxloginBindMobileBinding((ConstraintLayout) rootView, etPhonenumber, etVcode,
          imgNumberDel, titleView, tvConfirm, tvGetVcode, tvLoginHint1, tvLoginHint2);
    }
    // Only the first missing id is named, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
