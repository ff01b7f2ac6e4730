/*
 * Binds the item_personal_job_city_child layout, whose root is a single TextView, so rootView and
 * textView hold the same object; inflate creates the view and bind casts the root.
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

public final class ItemPersonalJobCityChildBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemPersonalJobCityChildBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalJobCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personal_job_city_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalJobCityChildBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root throw NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, because the root itself is the text view; a root that is not a
    // TextView fails with ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemPersonalJobCityChildBinding((TextView) rootView, textView);
  }
}
