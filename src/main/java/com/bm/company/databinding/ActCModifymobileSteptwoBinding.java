/*
 * Exposes the eleven required child views of the act_c_modifymobile_steptwo layout, together with
 * its ConstraintLayout root, as public final fields. The inflate overloads build the view tree and
 * hand its root to bind, which resolves every id before calling the constructor. Because the
 * lookups stop at the first missing view, a layout lacking several of these ids reports only the
 * earliest one in lookup order.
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

public final class ActCModifymobileSteptwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider1 and divider2 are separate ids. Each must exist on its own, and they are looked up in
   * that order.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etNewMobile;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final AppCompatImageView imgMobileDel;

  @NonNull
  public final AppCompatImageView imgVcodeDel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvBindHint2;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvSendVcode;

  /**
   * Twelve parameters in a fixed order, and several share a type: two Views, two EditTexts, two
   * AppCompatImageViews and three TextViews. Any caller other than bind must match them by
   * position with care, because a swap still compiles.
   */
  public ActCModifymobileSteptwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText etNewMobile,
      @NonNull EditText etVcode, @NonNull AppCompatImageView imgMobileDel,
      @NonNull AppCompatImageView imgVcodeDel, @NonNull TitleView titleView,
      @NonNull TextView tvBindHint, @NonNull TextView tvBindHint2, @NonNull AppCompatTextView tvFinish,
      @NonNull TextView tvSendVcode) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etNewMobile = etNewMobile;
    this.etVcode = etVcode;
    this.imgMobileDel = imgMobileDel;
    this.imgVcodeDel = imgVcodeDel;
    this.titleView = titleView;
    this.tvBindHint = tvBindHint;
    this.tvBindHint2 = tvBindHint2;
    this.tvFinish = tvFinish;
    this.tvSendVcode = tvSendVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCModifymobileSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that need a parent's LayoutParams are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCModifymobileSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent affects only the generated layout params here. If attachToParent is true,
    // the parent must be non-null, because the root is added to it next.
    View root = inflater.inflate(R.layout.act_c_modifymobile_steptwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCModifymobileSteptwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider1, divider2, et_new_mobile, et_vcode, img_mobile_del, img_vcode_del,
    // title_view, tv_bind_hint, tv_bind_hint2, tv_finish, tv_send_vcode. If et_new_mobile and
    // tv_finish are both absent, the break at et_new_mobile fires first and only that id is
    // reported.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_new_mobile;
      EditText etNewMobile = rootView.findViewById(id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = rootView.findViewById(id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_mobile_del;
      AppCompatImageView imgMobileDel = rootView.findViewById(id);
      if (imgMobileDel == null) {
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

      id = R.id.tv_bind_hint;
      TextView tvBindHint = rootView.findViewById(id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint2;
      TextView tvBindHint2 = rootView.findViewById(id);
      if (tvBindHint2 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_send_vcode;
      TextView tvSendVcode = rootView.findViewById(id);
      if (tvSendVcode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ActCModifymobileSteptwoBinding((ConstraintLayout) rootView, divider1, divider2,
          etNewMobile, etVcode, imgMobileDel, imgVcodeDel, titleView, tvBindHint, tvBindHint2,
          tvFinish, tvSendVcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
