/*
 * Holds typed references to the views of the act_c_job_type_menu layout: a search EditText and
 * text view, three RecyclerViews, a Group, a Guideline, a divider and a TitleView, all under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each view once and hands
 * them to the constructor, so the public final fields never change afterward.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCJobTypeMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupBase;

  /**
   * A Guideline only positions other views through constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RecyclerView recySearch;

  @NonNull
  public final RecyclerView recyTypeOne;

  @NonNull
  public final RecyclerView recyTypeTwo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSearch;

  public ActCJobTypeMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerV,
      @NonNull EditText etSearch, @NonNull Group groupBase, @NonNull Guideline guideLine,
      @NonNull RecyclerView recySearch, @NonNull RecyclerView recyTypeOne,
      @NonNull RecyclerView recyTypeTwo, @NonNull TitleView titleView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.dividerV = dividerV;
    this.etSearch = etSearch;
    this.groupBase = groupBase;
    this.guideLine = guideLine;
    this.recySearch = recySearch;
    this.recyTypeOne = recyTypeOne;
    this.recyTypeTwo = recyTypeTwo;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCJobTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCJobTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below, so root is the layout's own root
    // rather than parent and can go to bind; parent still supplies its LayoutParams.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_c_job_type_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCJobTypeMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first required view that was not found, in the order below.
    missingId: {
      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.group_base;
      Group groupBase = rootView.findViewById(id);
      if (groupBase == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.recy_search;
      RecyclerView recySearch = rootView.findViewById(id);
      if (recySearch == null) {
        break missingId;
      }

      id = R.id.recy_type_one;
      RecyclerView recyTypeOne = rootView.findViewById(id);
      if (recyTypeOne == null) {
        break missingId;
      }

      id = R.id.recy_type_two;
      RecyclerView recyTypeTwo = rootView.findViewById(id);
      if (recyTypeTwo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException; each
      // findViewById above likewise throws ClassCastException if the view under that ID has a
      // different type.
      return new ActCJobTypeMenuBinding((ConstraintLayout) rootView, dividerV, etSearch, groupBase,
          guideLine, recySearch, recyTypeOne, recyTypeTwo, titleView, tvSearch);
    }
    // getResourceName gives a package:type/entry name, so a missing et_search yields a message
    // ending in ":id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
