/*
 * Exposes typed references to the views of the activity_cm_appeal_main layout: an introduction
 * input, a picture RecyclerView, a StarTextView instruction, remark, status, edit-limit and
 * picture-hint texts, a submit text and a title bar. inflate builds the layout from resources and
 * passes its root to bind. bind collects all nine children and gives them to the constructor in
 * one call, or throws and no binding exists. getRoot returns the outer ConstraintLayout that holds
 * them.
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

public final class ActivityCmAppealMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final RecyclerView recyPic;

  @NonNull
  public final StarTextView stInstruction;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAppealRemark;

  @NonNull
  public final TextView tvAppealStatus;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvPicHint;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Only stores the references. It does no checks, since bind has already done them, and the
   * fields are final, so they never change after this.
   */
  public ActivityCmAppealMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIntroduce, @NonNull RecyclerView recyPic,
      @NonNull StarTextView stInstruction, @NonNull TitleView titleView,
      @NonNull TextView tvAppealRemark, @NonNull TextView tvAppealStatus,
      @NonNull TextView tvEditLimit, @NonNull TextView tvPicHint,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.recyPic = recyPic;
    this.stInstruction = stInstruction;
    this.titleView = titleView;
    this.tvAppealRemark = tvAppealRemark;
    this.tvAppealStatus = tvAppealStatus;
    this.tvEditLimit = tvEditLimit;
    this.tvPicHint = tvPicHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmAppealMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmAppealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to the parent, while
    // the inflater still returns the layout root for bind. Attaching is done separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cm_appeal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmAppealMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records id, looks the view up under rootView, and breaks out of this labeled block
    // on null. The first failure therefore decides the message. If tv_appeal_remark and tv_submit
    // are both absent, the lookups stop at tv_appeal_remark, and that is the only name reported.
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      // findViewById returns the requested type directly, so a view of another class under
      // recy_pic throws ClassCastException rather than counting as missing.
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

      id = R.id.tv_appeal_remark;
      TextView tvAppealRemark = rootView.findViewById(id);
      if (tvAppealRemark == null) {
        break missingId;
      }

      id = R.id.tv_appeal_status;
      TextView tvAppealStatus = rootView.findViewById(id);
      if (tvAppealStatus == null) {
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

      // Reached only when all nine lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast.
      return new ActivityCmAppealMainBinding((ConstraintLayout) rootView, etIntroduce, recyPic,
          stInstruction, titleView, tvAppealRemark, tvAppealStatus, tvEditLimit, tvPicHint,
          tvSubmit);
    }
    // getResourceName turns the id left by the failed step into its readable package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
