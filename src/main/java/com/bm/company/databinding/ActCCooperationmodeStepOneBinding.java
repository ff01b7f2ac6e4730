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

/**
 * Binding for act_c_cooperationmode_step_one. Each imgModeN has a matching imgSelectModeN with the
 * same number, from 1 to 3. All ten views are required.
 */
public final class ActCCooperationmodeStepOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMode1;

  @NonNull
  public final AppCompatImageView imgMode2;

  @NonNull
  public final AppCompatImageView imgMode3;

  @NonNull
  public final AppCompatImageView imgSelectMode1;

  @NonNull
  public final AppCompatImageView imgSelectMode2;

  @NonNull
  public final AppCompatImageView imgSelectMode3;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Plain assignment. bind is the only path that checks the views exist.
   */
  public ActCCooperationmodeStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMode1, @NonNull AppCompatImageView imgMode2,
      @NonNull AppCompatImageView imgMode3, @NonNull AppCompatImageView imgSelectMode1,
      @NonNull AppCompatImageView imgSelectMode2, @NonNull AppCompatImageView imgSelectMode3,
      @NonNull TitleView titleView, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.imgMode1 = imgMode1;
    this.imgMode2 = imgMode2;
    this.imgMode3 = imgMode3;
    this.imgSelectMode1 = imgSelectMode1;
    this.imgSelectMode2 = imgSelectMode2;
    this.imgSelectMode3 = imgSelectMode3;
    this.titleView = titleView;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets bind run on the layout root itself, rather than on the parent the
    // inflater would return when attaching. true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_c_cooperationmode_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCooperationmodeStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view in field order. id then holds that view's id for the
    // message.
    missingId: {
      id = R.id.img_mode1;
      AppCompatImageView imgMode1 = rootView.findViewById(id);
      if (imgMode1 == null) {
        break missingId;
      }

      id = R.id.img_mode2;
      AppCompatImageView imgMode2 = rootView.findViewById(id);
      if (imgMode2 == null) {
        break missingId;
      }

      id = R.id.img_mode3;
      AppCompatImageView imgMode3 = rootView.findViewById(id);
      if (imgMode3 == null) {
        break missingId;
      }

      id = R.id.img_select_mode1;
      AppCompatImageView imgSelectMode1 = rootView.findViewById(id);
      if (imgSelectMode1 == null) {
        break missingId;
      }

      id = R.id.img_select_mode2;
      AppCompatImageView imgSelectMode2 = rootView.findViewById(id);
      if (imgSelectMode2 == null) {
        break missingId;
      }

      id = R.id.img_select_mode3;
      AppCompatImageView imgSelectMode3 = rootView.findViewById(id);
      if (imgSelectMode3 == null) {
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

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActCCooperationmodeStepOneBinding((ConstraintLayout) rootView, imgMode1, imgMode2,
          imgMode3, imgSelectMode1, imgSelectMode2, imgSelectMode3, titleView, tvHint1, tvHint2,
          tvNext);
    }
    // Reached only via break. The message carries the package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
