/*
 * Binds the item_personal_job_condition_child layout, whose root is a lone TextView; rootView and
 * textView refer to the same view, and bind does a cast instead of an id lookup.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalJobConditionChildBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemPersonalJobConditionChildBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalJobConditionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView root itself; it is added to parent only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_job_condition_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalJobConditionChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; a null root was already rejected
    // above.
    TextView textView = (TextView) rootView;

    return new ItemPersonalJobConditionChildBinding((TextView) rootView, textView);
  }
}
