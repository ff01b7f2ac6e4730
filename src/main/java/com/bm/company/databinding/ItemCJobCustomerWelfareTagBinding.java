/*
 * Binds a layout whose root is also its only bound view, a TextView. bind casts the given root and
 * stores it twice, as rootView and as tagText, so both fields always name the same object.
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

public final class ItemCJobCustomerWelfareTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * This is the same object as rootView, because this layout has no child lookups.
   */
  @NonNull
  public final TextView tagText;

  public ItemCJobCustomerWelfareTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCJobCustomerWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_c_job_customer_welfare_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCJobCustomerWelfareTagBinding bind(@NonNull View rootView) {
    // The message is just the parameter name, because there is no resource id to report here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tagText = (TextView) rootView;

    return new ItemCJobCustomerWelfareTagBinding((TextView) rootView, tagText);
  }
}
