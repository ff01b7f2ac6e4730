/*
 * Binds the dialog_c_choice_header layout: a LinearLayout root holding a close image, a
 * ShapeableImageView, a RecyclerView and several text views. inflate inflates the layout and hands
 * it to bind. bind resolves eight child views by id and passes them with the root to the
 * constructor. Unlike the ConstraintLayout-rooted bindings, this one casts its root to
 * LinearLayout, so the layout's top element must be one. A missing id aborts binding with an
 * exception naming it.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCChoiceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ShapeableImageView imgUpload;

  @NonNull
  public final RecyclerView recyDefaultLogo;

  @NonNull
  public final TextView tvChangeLogo;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * Assigns the root and eight child references without checks. Only bind guarantees that none of
   * them is null.
   */
  public DialogCChoiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull ShapeableImageView imgUpload,
      @NonNull RecyclerView recyDefaultLogo, @NonNull TextView tvChangeLogo,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUploadTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUpload = imgUpload;
    this.recyDefaultLogo = recyDefaultLogo;
    this.tvChangeLogo = tvChangeLogo;
    this.tvConfirm = tvConfirm;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Returns the stored LinearLayout, narrowing the View type the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent only supplies layout params, then adds the
   * root explicitly. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogCChoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_c_choice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required. findViewById searches the full subtree under rootView, so nested views
   * are found.
   */
  @NonNull
  public static DialogCChoiceHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // A null lookup breaks out of the block with id left at that view's id, so the error path
    // knows what to report. Example: if img_close, img_upload and recy_default_logo resolve but
    // tv_change_logo does not, id is R.id.tv_change_logo.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ShapeableImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.recy_default_logo;
      RecyclerView recyDefaultLogo = rootView.findViewById(id);
      if (recyDefaultLogo == null) {
        break missingId;
      }

      id = R.id.tv_change_logo;
      TextView tvChangeLogo = rootView.findViewById(id);
      if (tvChangeLogo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = rootView.findViewById(id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogCChoiceHeaderBinding((LinearLayout) rootView, imgClose, imgUpload,
          recyDefaultLogo, tvChangeLogo, tvConfirm, tvMainTitle, tvSubTitle, tvUploadTitle);
    }
    // Maps the int id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
