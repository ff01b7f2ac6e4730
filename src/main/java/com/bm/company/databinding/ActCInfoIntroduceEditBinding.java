/*
 * Gives typed access to the views of the act_c_info_introduce_edit layout, including its EditText
 * and the text and hint views around it. Both inflate overloads inflate the layout detached and
 * then call bind, which can also be used on its own with an existing root. bind looks up the
 * children one ID at a time and throws on the first missing one, so a returned object has no null
 * fields. The object keeps the views it was given, and getRoot returns the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.CustomMarqueeTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCInfoIntroduceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopHint;

  /**
   * The editable text field; this class only holds the reference and attaches no listeners or
   * length limits to it.
   */
  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final Group groupHint;

  @NonNull
  public final View hintView;

  @NonNull
  public final AppCompatImageView imgHint;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final CustomMarqueeTextView tvHint;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNotAdmin;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Assigns the references without checking them.
   */
  public ActCInfoIntroduceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopHint, @NonNull EditText etIntroduce,
      @NonNull Group groupHint, @NonNull View hintView, @NonNull AppCompatImageView imgHint,
      @NonNull TitleView titleView, @NonNull TextView tvEditLimit,
      @NonNull CustomMarqueeTextView tvHint, @NonNull TextView tvIntroduce,
      @NonNull TextView tvNotAdmin, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.cslTopHint = cslTopHint;
    this.etIntroduce = etIntroduce;
    this.groupHint = groupHint;
    this.hintView = hintView;
    this.imgHint = imgHint;
    this.titleView = titleView;
    this.tvEditLimit = tvEditLimit;
    this.tvHint = tvHint;
    this.tvIntroduce = tvIntroduce;
    this.tvNotAdmin = tvNotAdmin;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent and no attaching.
   */
  @NonNull
  public static ActCInfoIntroduceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActCInfoIntroduceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent, if given, supplies the layout
    // params.
    View root = inflater.inflate(R.layout.act_c_info_introduce_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree for each required ID; the first null result ends the search and
   * leads to the exception.
   */
  @NonNull
  public static ActCInfoIntroduceEditBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the failed one.
    missingId: {
      id = R.id.csl_top_hint;
      ConstraintLayout cslTopHint = rootView.findViewById(id);
      if (cslTopHint == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.group_hint;
      Group groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.hint_view;
      View hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.img_hint;
      AppCompatImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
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

      id = R.id.tv_hint;
      CustomMarqueeTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_not_admin;
      TextView tvNotAdmin = rootView.findViewById(id);
      if (tvNotAdmin == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout throws ClassCastException here even though
      // every child was found.
      return new ActCInfoIntroduceEditBinding((ConstraintLayout) rootView, cslTopHint, etIntroduce,
          groupHint, hintView, imgHint, titleView, tvEditLimit, tvHint, tvIntroduce, tvNotAdmin,
          tvSave);
    }
    // Resolves the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only et_introduce reports et_introduce, since csl_top_hint is
    // checked first and passes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
