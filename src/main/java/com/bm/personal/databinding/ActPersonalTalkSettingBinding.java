/*
 * Wraps R.layout.act_personal_talk_setting: inflate builds the tree and bind resolves five child
 * views, an image, two SwitchCompat views, a TitleView and a TextView, storing them with the root
 * in final fields. bind checks them in order and throws a NullPointerException naming the first ID
 * with no view, so a built binding has all five.
 */
package com.bm.personal.databinding;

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
import com.bm.personal.R;

public final class ActPersonalTalkSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.img_arrow, so the field name and the layout ID differ.
   */
  @NonNull
  public final AppCompatImageView arrow;

  /**
   * The two switch fields are read from R.id.switch_blacklist and R.id.switch_msg, which reverse
   * the word order of the field names.
   */
  @NonNull
  public final SwitchCompat blacklistSwitch;

  @NonNull
  public final SwitchCompat msgSwitch;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the views as given; the non-null check happens only in bind.
   */
  public ActPersonalTalkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull SwitchCompat blacklistSwitch,
      @NonNull SwitchCompat msgSwitch, @NonNull TitleView titleView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.blacklistSwitch = blacklistSwitch;
    this.msgSwitch = msgSwitch;
    this.titleView = titleView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalTalkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalTalkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false, so the root itself is returned; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_personal_talk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalTalkSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, leaving id set to the failing
    // resource for the throw below.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.switch_blacklist;
      SwitchCompat blacklistSwitch = rootView.findViewById(id);
      if (blacklistSwitch == null) {
        break missingId;
      }

      id = R.id.switch_msg;
      SwitchCompat msgSwitch = rootView.findViewById(id);
      if (msgSwitch == null) {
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

      // Reached only when all five views exist; the root must itself be a ConstraintLayout for the
      // cast.
      return new ActPersonalTalkSettingBinding((ConstraintLayout) rootView, arrow, blacklistSwitch,
          msgSwitch, titleView, tvReport);
    }
    // Turns the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
