/*
 * View binding for the personal invite layout. inflate loads act_personal_inv and passes the root
 * to bind. bind resolves the ten required children by id and gives them to the private
 * constructor, which stores them in final fields. getRoot returns the root ConstraintLayout. Any
 * missing id makes bind throw, so the field list here must be kept in step with the layout.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

/**
 * 个人邀请注册
 */
public final class ActPersonalInvBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. The layout's root element must be
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cslInv is a separate ConstraintLayout inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cslInv;

  @NonNull
  public final AppCompatImageView imgCopyUrl;

  @NonNull
  public final AppCompatImageView imgInv;

  @NonNull
  public final AppCompatImageView imgInvUser;

  /**
   * imgQrcode is looked up as a plain ImageView, while the other images are AppCompatImageView.
   * The layout element must match the type used here.
   */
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
   * The constructor is private and is called only from bind, after all ten lookups have succeeded.
   */
  private ActPersonalInvBinding(@NonNull ConstraintLayout rootView,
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
  public static ActPersonalInvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent params to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalInvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The manual addView below runs only when attachToParent
    // is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.act_personal_inv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalInvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a lookup returns null, the code breaks out of the labelled block with id left at the
    // failing id. The error then names the first missing view in lookup order, from csl_inv
    // through tv_wx_key.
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

      // This line runs only after all ten lookups are non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActPersonalInvBinding((ConstraintLayout) rootView, cslInv, imgCopyUrl, imgInv,
          imgInvUser, imgQrcode, imgSave, titleView, tvInvHint, tvInvUrl, tvWxKey);
    }
    // Turns the numeric id into a readable resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
