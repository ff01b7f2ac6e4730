/*
 * Binds the act_personal_modifymobile_stepone layout, holding eight child views (two inputs, an
 * image, text views and a TitleView) plus the ConstraintLayout root. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds each child by id in a fixed order and
 * constructs the instance. If any child is missing, it throws an exception that names the first id
 * not found.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

public final class ActPersonalModifymobileSteponeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etVcode;

  /**
   * Bound to R.id.img_vcode_del.
   */
  @NonNull
  public final AppCompatImageView imgVcodeDel;

  @NonNull
  public final TextView tvLastMobile;

  @NonNull
  public final TextView tvModifyHint;

  /**
   * Declared as AppCompatTextView, so the view at R.id.tv_next must be that type or a subclass; a
   * plain TextView fails the cast inside bind.
   */
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final TitleView titleView;

  /**
   * titleView comes fourth here even though its field is declared last. Arguments must follow this
   * signature; swapping same-typed TextViews still compiles but binds the wrong views.
   */
  public ActPersonalModifymobileSteponeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etVcode, @NonNull AppCompatImageView imgVcodeDel,
      @NonNull TitleView titleView, @NonNull TextView tvLastMobile,
      @NonNull TextView tvModifyHint, @NonNull AppCompatTextView tvNext,
      @NonNull TextView tvSendVcode) {
    this.rootView = rootView;
    this.divider = divider;
    this.etVcode = etVcode;
    this.imgVcodeDel = imgVcodeDel;
    this.tvLastMobile = tvLastMobile;
    this.tvModifyHint = tvModifyHint;
    this.tvNext = tvNext;
    this.tvSendVcode = tvSendVcode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalModifymobileSteponeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalModifymobileSteponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent, if given, still shapes its
    // layout params. Attaching is done only in the next step, and only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_modifymobile_stepone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalModifymobileSteponeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break lands after this block, with id holding the failed lookup. For example, if
    // et_vcode and tv_next are both missing, et_vcode is the one reported.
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
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_last_mobile;
      TextView tvLastMobile = rootView.findViewById(id);
      if (tvLastMobile == null) {
        break missingId;
      }

      id = R.id.tv_modify_hint;
      TextView tvModifyHint = rootView.findViewById(id);
      if (tvModifyHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // findViewById is generic, so assigning to AppCompatTextView inserts a cast. A view of
      // another type at this id throws ClassCastException instead of reaching the missing-view
      // path.
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ActPersonalModifymobileSteponeBinding((ConstraintLayout) rootView, divider, etVcode,
          imgVcodeDel, titleView, tvLastMobile, tvModifyHint, tvNext, tvSendVcode);
    }
    // The int id is resolved to its package:type/entry name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
