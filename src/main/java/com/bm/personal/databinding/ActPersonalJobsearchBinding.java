/*
 * Binds the act_personal_jobsearch layout, whose ConstraintLayout root is also exposed as
 * allLayout, to eleven typed child views: a search field, a back image, three condition rows with
 * their labels, a refresh layout, a list and a no-data label. Both inflate overloads inflate
 * unattached and call bind. bind casts the root first, then resolves each child by id, and throws
 * naming the first id it cannot find.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPersonalJobsearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so in any binding built by bind,
   * allLayout and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout linConditionCity;

  @NonNull
  public final LinearLayout linConditionMore;

  @NonNull
  public final LinearLayout linConditionType;

  @NonNull
  public final RecyclerView recyJob;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConditionCity;

  @NonNull
  public final TextView tvConditionMore;

  @NonNull
  public final TextView tvConditionType;

  @NonNull
  public final TextView tvNodata;

  /**
   * Stores its arguments without checks; only bind ensures none of them is null.
   */
  public ActPersonalJobsearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgBack, @NonNull LinearLayout linConditionCity,
      @NonNull LinearLayout linConditionMore, @NonNull LinearLayout linConditionType,
      @NonNull RecyclerView recyJob, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvConditionCity, @NonNull TextView tvConditionMore,
      @NonNull TextView tvConditionType, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.linConditionCity = linConditionCity;
    this.linConditionMore = linConditionMore;
    this.linConditionType = linConditionType;
    this.recyJob = recyJob;
    this.smartRefresh = smartRefresh;
    this.tvConditionCity = tvConditionCity;
    this.tvConditionMore = tvConditionMore;
    this.tvConditionType = tvConditionType;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalJobsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it receives addView; with false
   * it only supplies LayoutParams.
   */
  @NonNull
  public static ActPersonalJobsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind searches from, and casts, the
    // right object.
    View root = inflater.inflate(R.layout.act_personal_jobsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalJobsearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Unlike the other two bindings, the cast comes before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when every child is present.
      ConstraintLayout allLayout = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_condition_city;
      LinearLayout linConditionCity = rootView.findViewById(id);
      if (linConditionCity == null) {
        break missingId;
      }

      id = R.id.lin_condition_more;
      LinearLayout linConditionMore = rootView.findViewById(id);
      if (linConditionMore == null) {
        break missingId;
      }

      id = R.id.lin_condition_type;
      LinearLayout linConditionType = rootView.findViewById(id);
      if (linConditionType == null) {
        break missingId;
      }

      id = R.id.recy_job;
      RecyclerView recyJob = rootView.findViewById(id);
      if (recyJob == null) {
        break missingId;
      }

      // The generic findViewById casts to SmartRefreshLayout, so a view of another class under
      // smart_refresh throws ClassCastException rather than failing the null check.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_condition_city;
      TextView tvConditionCity = rootView.findViewById(id);
      if (tvConditionCity == null) {
        break missingId;
      }

      id = R.id.tv_condition_more;
      TextView tvConditionMore = rootView.findViewById(id);
      if (tvConditionMore == null) {
        break missingId;
      }

      id = R.id.tv_condition_type;
      TextView tvConditionType = rootView.findViewById(id);
      if (tvConditionType == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; rootView is cast again here and becomes the
      // same object already held as allLayout.
      return new ActPersonalJobsearchBinding((ConstraintLayout) rootView, allLayout, etSearch,
          imgBack, linConditionCity, linConditionMore, linConditionType, recyJob, smartRefresh,
          tvConditionCity, tvConditionMore, tvConditionType, tvNodata);
    }
    // The break leaves id at the failed lookup, for example R.id.tv_nodata, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
