/*
 * Binds the act_cm_gallery_browse layout. inflate builds the view tree and passes it to bind,
 * which resolves a ViewPager2, a TitleView and an index TextView by id. The instance keeps those
 * three views plus the ConstraintLayout root for callers to wire up.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmGalleryBrowseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView index;

  public ActCmGalleryBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TitleView titleView, @NonNull TextView index) {
    this.rootView = rootView;
    this.pager = pager;
    this.titleView = titleView;
    this.index = index;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmGalleryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. The
    // manual addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_cm_gallery_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmGalleryBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order is pager, title, index, so if several views are absent the exception names
    // gallery_pager first.
    missingId: {
      id = R.id.gallery_pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails with ClassCastException.
      return new ActCmGalleryBrowseBinding((ConstraintLayout) rootView, pager, titleView, index);
    }
    // Reached only by a break, with id still set to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
