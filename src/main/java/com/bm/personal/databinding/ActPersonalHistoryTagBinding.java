/*
 * Holds typed references to the views of the act_personal_history_tag layout: a Group, an
 * EditText, two AppCompatImageViews, a RecyclerView and a TextView, all under a ConstraintLayout
 * root. Both inflate overloads inflate the layout, optionally add it to a parent and hand it to
 * bind. bind looks up the six ids and builds the holder only if all are found; otherwise it
 * throws, naming the first id it could not find.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ActPersonalHistoryTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is not drawn itself; setting its visibility applies to every view it
   * references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group cslHistoryGroup;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHistoryClear;

  @NonNull
  public final RecyclerView recyHistoryTag;

  @NonNull
  public final TextView tvHistory;

  /**
   * Keeps the references exactly as passed; only bind checks that each lookup found a view before
   * calling this.
   */
  public ActPersonalHistoryTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cslHistoryGroup, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgHistoryClear,
      @NonNull RecyclerView recyHistoryTag, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.cslHistoryGroup = cslHistoryGroup;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgHistoryClear = imgHistoryClear;
    this.recyHistoryTag = recyHistoryTag;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater drops the root's own layout attributes and nothing is
   * attached.
   */
  @NonNull
  public static ActPersonalHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout attributes during inflation; addView runs
   * only when attachToParent is true, so that flag may be true only with a non-null parent.
   */
  @NonNull
  public static ActPersonalHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_personal_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several ids are absent only the first is reported. For
   * example, if et_search and img_back are both missing, the message names et_search. A root that
   * is not a ConstraintLayout throws ClassCastException at the final cast instead.
   */
  @NonNull
  public static ActPersonalHistoryTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.csl_history_group;
      Group cslHistoryGroup = rootView.findViewById(id);
      if (cslHistoryGroup == null) {
        break missingId;
      }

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

      id = R.id.img_history_clear;
      AppCompatImageView imgHistoryClear = rootView.findViewById(id);
      if (imgHistoryClear == null) {
        break missingId;
      }

      id = R.id.recy_history_tag;
      RecyclerView recyHistoryTag = rootView.findViewById(id);
      if (recyHistoryTag == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ActPersonalHistoryTagBinding((ConstraintLayout) rootView, cslHistoryGroup,
          etSearch, imgBack, imgHistoryClear, recyHistoryTag, tvHistory);
    }
    // The numeric id is turned into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
