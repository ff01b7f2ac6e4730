/*
 * Wraps the act_personal_wxbind_change layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated tree can call bind directly. bind looks up four child views by id and builds the
 * object only when it finds every one of them. Otherwise it throws and names the first id it could
 * not find.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalWxbindChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgWxArrow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvWxHint;

  /**
   * Stores the views exactly as passed in; bind supplies them after it has confirmed that each one
   * exists.
   */
  public ActPersonalWxbindChangeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgWxArrow, @NonNull TitleView titleView,
      @NonNull TextView tvBindStatus, @NonNull TextView tvWxHint) {
    this.root = root;
    this.imgWxArrow = imgWxArrow;
    this.titleView = titleView;
    this.tvBindStatus = tvBindStatus;
    this.tvWxHint = tvWxHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActPersonalWxbindChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalWxbindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach set to false and added by hand below, so root is the
    // layout's own top view. Inflating with attach set to true would return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.act_personal_wxbind_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalWxbindChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was missing. When several are absent, the one earliest in this order is
    // reported.
    missingId: {
      id = R.id.img_wx_arrow;
      AppCompatImageView imgWxArrow = rootView.findViewById(id);
      if (imgWxArrow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_wx_hint;
      TextView tvWxHint = rootView.findViewById(id);
      if (tvWxHint == null) {
        break missingId;
      }

      // The cast succeeds only when the tree's top view is a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ActPersonalWxbindChangeBinding((ConstraintLayout) rootView, imgWxArrow, titleView,
          tvBindStatus, tvWxHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
