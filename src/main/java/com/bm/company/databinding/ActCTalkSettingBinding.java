/*
 * Binds the act_c_talk_setting layout: a ConstraintLayout root with an arrow image, two
 * SwitchCompat toggles, a TitleView and a report TextView. Callers get an instance from inflate,
 * which inflates the layout and calls bind, or from bind on a tree they already hold. bind looks
 * up the five views in a fixed order, and any absent id aborts with an exception naming it.
 * getRoot returns the stored root.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCTalkSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final SwitchCompat switchBlacklist;

  @NonNull
  public final SwitchCompat switchMsg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the references without checking them; bind is the path that ensures they are all
   * non-null.
   */
  public ActCTalkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull SwitchCompat switchBlacklist,
      @NonNull SwitchCompat switchMsg, @NonNull TitleView titleView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.switchBlacklist = switchBlacklist;
    this.switchMsg = switchMsg;
    this.titleView = titleView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCTalkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually, so a non-null parent supplies layout
   * params. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActCTalkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_talk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five views are required. A layout variant lacking either switch, for instance, cannot be
   * bound.
   */
  @NonNull
  public static ActCTalkSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // Breaking out of the labeled block skips the constructor and leaves id at the failed lookup.
    // Example: if img_arrow and switch_blacklist are found but switch_msg is not, id is
    // R.id.switch_msg.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.switch_blacklist;
      SwitchCompat switchBlacklist = rootView.findViewById(id);
      if (switchBlacklist == null) {
        break missingId;
      }

      id = R.id.switch_msg;
      SwitchCompat switchMsg = rootView.findViewById(id);
      if (switchMsg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActCTalkSettingBinding((ConstraintLayout) rootView, imgArrow, switchBlacklist,
          switchMsg, titleView, tvReport);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
