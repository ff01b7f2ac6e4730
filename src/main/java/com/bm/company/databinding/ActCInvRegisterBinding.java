/*
 * Binds the act_c_inv_register layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds ten child views by id and throws at the first one that is absent. When
 * all ten are found, bind stores them with the root in one object whose getRoot returns that root.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * bound from.
 */
public final class ActCInvRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslInv;

  @NonNull
  public final AppCompatImageView imgCopyUrl;

  @NonNull
  public final AppCompatImageView imgInv;

  @NonNull
  public final AppCompatImageView imgInvUser;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInvHint;

  @NonNull
  public final TextView tvInvUrl;

  @NonNull
  public final TextView tvWxKey;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActCInvRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslInv, @NonNull AppCompatImageView imgCopyUrl,
      @NonNull AppCompatImageView imgInv, @NonNull AppCompatImageView imgInvUser,
      @NonNull ImageView imgQrcode, @NonNull AppCompatImageView imgSave,
      @NonNull TitleView titleView, @NonNull TextView tvInvHint, @NonNull TextView tvInvUrl,
      @NonNull TextView tvWxKey) {
    this.rootView = rootView;
    this.cslInv = cslInv;
    this.imgCopyUrl = imgCopyUrl;
    this.imgInv = imgInv;
    this.imgInvUser = imgInvUser;
    this.imgQrcode = imgQrcode;
    this.imgSave = imgSave;
    this.titleView = titleView;
    this.tvInvHint = tvInvHint;
    this.tvInvUrl = tvInvUrl;
    this.tvWxKey = tvWxKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCInvRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container, so
    // layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCInvRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.act_c_inv_register, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCInvRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // sought, so the code after the block knows which one was missing. For example, if img_inv and
    // tv_wx_key are both absent, only img_inv is reported because it is checked first.
    missingId: {
      id = R.id.csl_inv;
      ConstraintLayout cslInv = rootView.findViewById(id);
      if (cslInv == null) {
        break missingId;
      }

      id = R.id.img_copy_url;
      AppCompatImageView imgCopyUrl = rootView.findViewById(id);
      if (imgCopyUrl == null) {
        break missingId;
      }

      id = R.id.img_inv;
      AppCompatImageView imgInv = rootView.findViewById(id);
      if (imgInv == null) {
        break missingId;
      }

      id = R.id.img_inv_user;
      AppCompatImageView imgInvUser = rootView.findViewById(id);
      if (imgInvUser == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_inv_hint;
      TextView tvInvHint = rootView.findViewById(id);
      if (tvInvHint == null) {
        break missingId;
      }

      id = R.id.tv_inv_url;
      TextView tvInvUrl = rootView.findViewById(id);
      if (tvInvUrl == null) {
        break missingId;
      }

      id = R.id.tv_wx_key;
      TextView tvWxKey = rootView.findViewById(id);
      if (tvWxKey == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActCInvRegisterBinding((ConstraintLayout) rootView, cslInv, imgCopyUrl, imgInv,
          imgInvUser, imgQrcode, imgSave, titleView, tvInvHint, tvInvUrl, tvWxKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
