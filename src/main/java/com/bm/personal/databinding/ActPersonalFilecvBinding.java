/*
 * Binds the six child views of the act_personal_filecv layout, plus its root, to typed final
 * fields. The inflate methods build the view tree and pass its root to bind; a caller that already
 * has the tree can call bind directly. bind looks up each id in a fixed order and creates the
 * object only when every view is found. Otherwise it throws, naming the first id it could not
 * find. getRoot returns the same ConstraintLayout that was handed to bind.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalFilecvBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot hands back this reference
   * rather than doing a new lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageSelectFile;

  @NonNull
  public final RecyclerView recyFilecv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCvHint;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final AppCompatTextView tvUpload;

  public ActPersonalFilecvBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageSelectFile, @NonNull RecyclerView recyFilecv,
      @NonNull TitleView titleView, @NonNull TextView tvCvHint, @NonNull TextView tvNodata,
      @NonNull AppCompatTextView tvUpload) {
    this.root = root;
    this.imageSelectFile = imageSelectFile;
    this.recyFilecv = recyFilecv;
    this.titleView = titleView;
    this.tvCvHint = tvCvHint;
    this.tvNodata = tvNodata;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActPersonalFilecvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalFilecvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so it can build layout params for the root.
    // Attaching is always done below, so bind receives the new root itself and not the parent.
    View root = inflater.inflate(R.layout.act_personal_filecv, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalFilecvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.img_select_file;
      AppCompatImageView imageSelectFile = rootView.findViewById(id);
      if (imageSelectFile == null) {
        break missingId;
      }

      id = R.id.recy_filecv;
      RecyclerView recyFilecv = rootView.findViewById(id);
      if (recyFilecv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cv_hint;
      TextView tvCvHint = rootView.findViewById(id);
      if (tvCvHint == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActPersonalFilecvBinding((ConstraintLayout) rootView, imageSelectFile, recyFilecv,
          titleView, tvCvHint, tvNodata, tvUpload);
    }
    // getResourceName turns the int id into a readable name for the message. For example, if both
    // tv_nodata and tv_upload are absent, only tv_nodata is reported, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
