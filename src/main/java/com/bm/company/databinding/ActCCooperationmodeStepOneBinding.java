/*
 * Binds the act_c_cooperationmode_step_one layout to typed references for its root and ten child
 * views. These are six AppCompatImageViews, a TitleView, two TextViews and an AppCompatTextView.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first absent one. Several fields are named differently from the
 * IDs they are bound to, so a field must be matched to its view by reading bind, not by its name.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCCooperationmodeStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.img_mode1, not to an ID spelled like the field. modeImage2 and modeImage3 follow
   * the same pattern with img_mode2 and img_mode3.
   */
  @NonNull
  public final AppCompatImageView modeImage1;

  @NonNull
  public final AppCompatImageView modeImage2;

  @NonNull
  public final AppCompatImageView modeImage3;

  /**
   * selectModeImage1 to selectModeImage3 come from img_select_mode1 to img_select_mode3. This
   * class does not link them to the modeImage fields.
   */
  @NonNull
  public final AppCompatImageView selectModeImage1;

  @NonNull
  public final AppCompatImageView selectModeImage2;

  @NonNull
  public final AppCompatImageView selectModeImage3;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Bound to R.id.tv_next. Renaming either the field or the ID in the layout does not change the
   * other.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  /**
   * Stores the views unchecked. Arguments must be passed in this order, which is the order the
   * constructor call at the end of bind uses.
   */
  public ActCCooperationmodeStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView modeImage1, @NonNull AppCompatImageView modeImage2,
      @NonNull AppCompatImageView modeImage3, @NonNull AppCompatImageView selectModeImage1,
      @NonNull AppCompatImageView selectModeImage2, @NonNull AppCompatImageView selectModeImage3,
      @NonNull TitleView titleView, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull AppCompatTextView nextButton) {
    this.rootView = rootView;
    this.modeImage1 = modeImage1;
    this.modeImage2 = modeImage2;
    this.modeImage3 = modeImage3;
    this.selectModeImage1 = selectModeImage1;
    this.selectModeImage2 = selectModeImage2;
    this.selectModeImage3 = selectModeImage3;
    this.titleView = titleView;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the result is a detached root with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. A true attachToParent triggers addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_c_cooperationmode_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // The ID names differ from the local names, so the error message reports the layout ID. For
      // example, a missing img_mode1 is reported as img_mode1, not as modeImage1.
      id = R.id.img_mode1;
      AppCompatImageView modeImage1 = rootView.findViewById(id);
      if (modeImage1 == null) {
        break missingId;
      }

      id = R.id.img_mode2;
      AppCompatImageView modeImage2 = rootView.findViewById(id);
      if (modeImage2 == null) {
        break missingId;
      }

      id = R.id.img_mode3;
      AppCompatImageView modeImage3 = rootView.findViewById(id);
      if (modeImage3 == null) {
        break missingId;
      }

      id = R.id.img_select_mode1;
      AppCompatImageView selectModeImage1 = rootView.findViewById(id);
      if (selectModeImage1 == null) {
        break missingId;
      }

      id = R.id.img_select_mode2;
      AppCompatImageView selectModeImage2 = rootView.findViewById(id);
      if (selectModeImage2 == null) {
        break missingId;
      }

      id = R.id.img_select_mode3;
      AppCompatImageView selectModeImage3 = rootView.findViewById(id);
      if (selectModeImage3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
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

      // Last lookup. If only tv_next is missing, all earlier checks pass and the exception names
      // tv_next.
      id = R.id.tv_next;
      AppCompatTextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActCCooperationmodeStepOneBinding((ConstraintLayout) rootView, modeImage1, modeImage2,
          modeImage3, selectModeImage1, selectModeImage2, selectModeImage3, titleView, tvHint1, tvHint2,
          nextButton);
    }
    // Converts the failed ID to its resource name for the message. If the ID has no name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
