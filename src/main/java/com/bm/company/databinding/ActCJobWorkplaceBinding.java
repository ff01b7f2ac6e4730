/*
 * Wraps the act_c_job_workplace layout, whose root is a ConstraintLayout holding a search EditText
 * with an image view beside it, a RecyclerView, a TitleView and a search text view. Either inflate
 * overload produces the view tree and passes it to bind; bind finds the five views by ID and
 * builds the binding, or throws naming the first ID it could not find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCJobWorkplaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Looked up as AppCompatImageView; a view of another type under img_et_del makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgEtDel;

  @NonNull
  public final RecyclerView recyPlace;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSearch;

  public ActCJobWorkplaceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgEtDel, @NonNull RecyclerView recyPlace,
      @NonNull TitleView titleView, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgEtDel = imgEtDel;
    this.recyPlace = recyPlace;
    this.titleView = titleView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCJobWorkplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCJobWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root for bind;
    // attachToParent true then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.act_c_job_workplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCJobWorkplaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and id is set before each one, so the first null found
    // decides which ID the exception names.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_et_del;
      AppCompatImageView imgEtDel = rootView.findViewById(id);
      if (imgEtDel == null) {
        break missingId;
      }

      id = R.id.recy_place;
      RecyclerView recyPlace = rootView.findViewById(id);
      if (recyPlace == null) {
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

      // Reached only after every lookup succeeded; the root is cast to ConstraintLayout and the
      // fields are fixed from here on.
      return new ActCJobWorkplaceBinding((ConstraintLayout) rootView, etSearch, imgEtDel, recyPlace,
          titleView, tvSearch);
    }
    // For a missing recy_place, getResourceName produces a name ending in ":id/recy_place", which
    // is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
