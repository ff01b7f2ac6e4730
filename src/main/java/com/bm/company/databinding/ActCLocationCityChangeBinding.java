/*
 * Binds the city-change layout, which holds a search field and button, two lists (one for cities
 * and one for search results), a fast letter index with its hint text, a top hint area with a
 * letter and a get-location text, a frame and the title bar. inflate produces the view tree and
 * always passes it to bind. bind fetches the eleven children in a fixed order and throws on the
 * first absent one, so the constructor only ever receives non-null views.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.other.FastIndexView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCLocationCityChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTopHint;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FastIndexView indexView;

  @NonNull
  public final RecyclerView recyCity;

  @NonNull
  public final RecyclerView recySearch;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLetterHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopGetLocation;

  @NonNull
  public final TextView tvTopLetter;

  public ActCLocationCityChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTopHint, @NonNull EditText etSearch, @NonNull FrameLayout frame,
      @NonNull FastIndexView indexView, @NonNull RecyclerView recyCity,
      @NonNull RecyclerView recySearch, @NonNull TitleView titleView, @NonNull TextView tvLetterHint,
      @NonNull TextView tvSearch, @NonNull TextView tvTopGetLocation, @NonNull TextView tvTopLetter) {
    this.rootView = rootView;
    this.cslTopHint = cslTopHint;
    this.etSearch = etSearch;
    this.frame = frame;
    this.indexView = indexView;
    this.recyCity = recyCity;
    this.recySearch = recySearch;
    this.titleView = titleView;
    this.tvLetterHint = tvLetterHint;
    this.tvSearch = tvSearch;
    this.tvTopGetLocation = tvTopGetLocation;
    this.tvTopLetter = tvTopLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCLocationCityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCLocationCityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is a separate step
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_c_location_city_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCLocationCityChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.csl_top_hint;
      // Lookups search the whole subtree under the root, so a child nested inside another
      // container here, such as inside the frame, is still found by id.
      ConstraintLayout cslTopHint = rootView.findViewById(id);
      if (cslTopHint == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.index_view;
      // FastIndexView and both RecyclerViews are required, like every other field. A layout
      // without recy_search fails here even if the city list is present.
      FastIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.recy_city;
      // The two lists are separate views with distinct ids, recy_city and recy_search, and neither
      // is substituted for the other when one is missing.
      RecyclerView recyCity = rootView.findViewById(id);
      if (recyCity == null) {
        break missingId;
      }

      id = R.id.recy_search;
      RecyclerView recySearch = rootView.findViewById(id);
      if (recySearch == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_letter_hint;
      TextView tvLetterHint = rootView.findViewById(id);
      if (tvLetterHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top_get_location;
      TextView tvTopGetLocation = rootView.findViewById(id);
      if (tvTopGetLocation == null) {
        break missingId;
      }

      id = R.id.tv_top_letter;
      // tv_top_letter is checked last, so it is reported only when every earlier child was found.
      TextView tvTopLetter = rootView.findViewById(id);
      if (tvTopLetter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a missing child is reported
      // before a wrong root type.
      return new ActCLocationCityChangeBinding((ConstraintLayout) rootView, cslTopHint, etSearch,
          frame, indexView, recyCity, recySearch, titleView, tvLetterHint, tvSearch,
          tvTopGetLocation, tvTopLetter);
    }
    // getResourceName turns the numeric id into its full package:id/entry name. For example, if
    // et_search is absent, the message ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
