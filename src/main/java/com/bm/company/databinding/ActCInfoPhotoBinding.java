/*
 * Binds the act_c_info_photo layout, which holds three RecyclerViews, the title view and a set of
 * text views, to one object of typed fields. Callers get it from inflate, which inflates the
 * layout and then calls bind, or from bind with a root they already have. bind fetches each child
 * by ID under the root and throws a NullPointerException naming the first ID it cannot find;
 * otherwise it passes the views to the constructor. The object stores these references and nothing
 * else.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCInfoPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslEdit;

  /**
   * This class sets no adapter or layout manager on the RecyclerViews, so callers must set them
   * before any items appear.
   */
  @NonNull
  public final RecyclerView recyAudit;

  @NonNull
  public final RecyclerView recyEdit;

  @NonNull
  public final RecyclerView recyOk;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNotAdmin;

  @NonNull
  public final TextView tvPhotoDel;

  @NonNull
  public final TextView tvPhotoSubmit;

  /**
   * Stores each view as given; it does not itself check for null.
   */
  public ActCInfoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslEdit, @NonNull RecyclerView recyAudit,
      @NonNull RecyclerView recyEdit, @NonNull RecyclerView recyOk, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvAddPhoto, @NonNull TextView tvEditHint,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvNotAdmin,
      @NonNull TextView tvPhotoDel, @NonNull TextView tvPhotoSubmit) {
    this.rootView = rootView;
    this.cslEdit = cslEdit;
    this.recyAudit = recyAudit;
    this.recyEdit = recyEdit;
    this.recyOk = recyOk;
    this.titleView = titleView;
    this.tvAddPhoto = tvAddPhoto;
    this.tvEditHint = tvEditHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvNotAdmin = tvNotAdmin;
    this.tvPhotoDel = tvPhotoDel;
    this.tvPhotoSubmit = tvPhotoSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attaching.
   */
  @NonNull
  public static ActCInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.act_c_info_photo, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is looked up below rootView, and rootView must also be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static ActCInfoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view is missing, and id then holds its ID.
    missingId: {
      id = R.id.csl_edit;
      ConstraintLayout cslEdit = rootView.findViewById(id);
      if (cslEdit == null) {
        break missingId;
      }

      id = R.id.recy_audit;
      RecyclerView recyAudit = rootView.findViewById(id);
      if (recyAudit == null) {
        break missingId;
      }

      id = R.id.recy_edit;
      RecyclerView recyEdit = rootView.findViewById(id);
      if (recyEdit == null) {
        break missingId;
      }

      id = R.id.recy_ok;
      RecyclerView recyOk = rootView.findViewById(id);
      if (recyOk == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The ID is written tv_addPhoto in mixed case; a layout that spells it differently makes
      // this lookup fail.
      id = R.id.tv_addPhoto;
      AppCompatTextView tvAddPhoto = rootView.findViewById(id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_edit_hint;
      TextView tvEditHint = rootView.findViewById(id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_not_admin;
      TextView tvNotAdmin = rootView.findViewById(id);
      if (tvNotAdmin == null) {
        break missingId;
      }

      id = R.id.tv_photo_del;
      TextView tvPhotoDel = rootView.findViewById(id);
      if (tvPhotoDel == null) {
        break missingId;
      }

      id = R.id.tv_photo_submit;
      TextView tvPhotoSubmit = rootView.findViewById(id);
      if (tvPhotoSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups returned non-null.
      return new ActCInfoPhotoBinding((ConstraintLayout) rootView, cslEdit, recyAudit, recyEdit,
          recyOk, titleView, tvAddPhoto, tvEditHint, tvHint1, tvHint2, tvNotAdmin, tvPhotoDel,
          tvPhotoSubmit);
    }
    // Looks up the resource name for the error text; an ID unknown to the resources makes this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // With recy_edit absent, for example, the message ends in :id/recy_edit, because csl_edit and
    // recy_audit are checked before it and found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
