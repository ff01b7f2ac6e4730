/*
 * Gives typed access to the two children of the act_personal_recommend_setting layout, a switch
 * and the title bar, both resolved under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which either returns a binding with both fields set or throws, naming the first id it
 * could not find.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

/**
 * A view binding class for the layout named {@code act_personal_recommend_setting.xml}.
 */
public final class ActPersonalRecommendSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final TitleView titleView;

  public ActPersonalRecommendSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat recommendSwitch, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recommendSwitch = recommendSwitch;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // with addView afterwards, and parent is dereferenced there, so it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.act_personal_recommend_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalRecommendSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The switch is looked up before the title view, so if both are absent the error names
      // switch_recommend_job.
      id = R.id.switch_recommend_job;
      SwitchCompat recommendSwitch = (SwitchCompat) rootView.findViewById(id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActPersonalRecommendSettingBinding((ConstraintLayout) rootView, recommendSwitch,
          titleView);
    }
    // id still holds the failed lookup, because each step assigns it before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
