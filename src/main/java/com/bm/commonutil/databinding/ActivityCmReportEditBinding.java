/*
 * Maps the views of the activity_cm_report_edit layout to typed final fields: a divider, an
 * introduction input, a picture RecyclerView, a StarTextView instruction, edit-limit,
 * picture-hint, subtitle and type-name texts, a submit text and a title bar. inflate turns the
 * layout resource into a view tree and passes the root to bind. bind finds each of the ten
 * children by id and builds the binding only when every one is present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;

public final class ActivityCmReportEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final StarTextView stInstruction;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvPicHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Keeps the references exactly as passed. bind has already verified them, and the fields are
   * final, so the binding never changes afterwards.
   */
  public ActivityCmReportEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etIntroduce, @NonNull RecyclerView recyPic,
      @NonNull StarTextView stInstruction, @NonNull TitleView titleView,
      @NonNull TextView tvEditLimit, @NonNull TextView tvPicHint,
      @NonNull AppCompatTextView tvSubmit, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.divider = divider;
    this.etIntroduce = etIntroduce;
    this.recyPic = recyPic;
    this.stInstruction = stInstruction;
    this.titleView = titleView;
    this.tvEditLimit = tvEditLimit;
    this.tvPicHint = tvPicHint;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent, so the root is returned unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent gives the root the parent's kind of
    // layout params, and the inflater returns the root itself instead of parent. The root is then
    // attached by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cm_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmReportEditBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup first stores its id, then breaks out of this labeled block if the view is null.
    // Control skips the return and reaches the throw with id on the failed view. For example, with
    // tv_subtitle missing, the eight earlier lookups succeed, id becomes R.id.tv_subtitle, and the
    // message names it.
    missingId: {
      id = R.id.divider;
      // divider is read as a plain View, so any view class under this id passes, unlike the typed
      // lookups below, which throw ClassCastException on a class mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.st_instruction;
      StarTextView stInstruction = rootView.findViewById(id);
      if (stInstruction == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_pic_hint;
      TextView tvPicHint = rootView.findViewById(id);
      if (tvPicHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails even though every child was
      // found.
      return new ActivityCmReportEditBinding((ConstraintLayout) rootView, divider, etIntroduce,
          recyPic, stInstruction, titleView, tvEditLimit, tvPicHint, tvSubmit, tvSubtitle,
          tvTypeName);
    }
    // Resolves the id from the failed step to its resource name, so the exception shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
