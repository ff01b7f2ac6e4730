/*
 * Wraps a one-view city row: inflate builds item_c_location_city_child and passes the result to
 * bind. bind treats the root view itself as the city text, so rootView and cityText refer to the
 * same TextView.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCLocationCityChildBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView cityText;

  public ItemCLocationCityChildBinding(@NonNull TextView rootView, @NonNull TextView cityText) {
    this.rootView = rootView;
    this.cityText = cityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCLocationCityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself rather than the parent. A true flag
    // needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_c_location_city_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCLocationCityChildBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming the parameter, in spite of the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the city text.
    TextView cityText = (TextView) rootView;

    // The same TextView fills both fields. A root that is not a TextView fails at the cast above
    // with ClassCastException.
    return new ItemCLocationCityChildBinding(cityText, cityText);
  }
}
