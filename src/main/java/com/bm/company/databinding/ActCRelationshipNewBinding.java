/*
 * Holds typed references to the views of the act_c_relationship_new layout: an edit field, a
 * linear layout, a recycler view, a title view and a set of text views. Both inflate overloads
 * build the tree and pass it to bind. bind looks up twelve child ids in a fixed order and
 * constructs the binding only if all of them exist. Otherwise it throws a NullPointerException
 * that names the first missing id. Several field names differ from their ids, so searching the
 * layout by field name will not find them.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCRelationshipNewBinding implements ViewBinding {
  /**
   * Root of the tree and what getRoot returns. bind casts the given view to ConstraintLayout, so
   * another root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id et_company_name.
   */
  @NonNull
  public final EditText companyName;

  /**
   * Filled from id lin_company_info.
   */
  @NonNull
  public final LinearLayout companyInfo;

  /**
   * Filled from id recy_company.
   */
  @NonNull
  public final RecyclerView companyRecycler;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as AppCompatTextView, unlike the other text fields. The lookup for tv_next throws
   * ClassCastException if that view is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStatus;

  /**
   * Copies each view into its final field without checks. bind supplies the non-null guarantee.
   */
  public ActCRelationshipNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText companyName, @NonNull LinearLayout companyInfo,
      @NonNull RecyclerView companyRecycler, @NonNull TitleView titleView,
      @NonNull TextView tvAgent, @NonNull TextView tvArea, @NonNull TextView tvCreateTime,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull AppCompatTextView tvNext,
      @NonNull TextView tvRegister, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.companyInfo = companyInfo;
    this.companyRecycler = companyRecycler;
    this.titleView = titleView;
    this.tvAgent = tvAgent;
    this.tvArea = tvArea;
    this.tvCreateTime = tvCreateTime;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvRegister = tvRegister;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCRelationshipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCRelationshipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.act_c_relationship_new, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCRelationshipNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Example: if tv_hint is missing, the seven lookups before it succeed, id holds R.id.tv_hint
    // at the break, and tv_name through tv_status are skipped.
    missingId: {
      id = R.id.et_company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.lin_company_info;
      LinearLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.recy_company;
      RecyclerView companyRecycler = rootView.findViewById(id);
      if (companyRecycler == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = rootView.findViewById(id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The arguments must follow the constructor's
      // order, because most of them are TextView and a swap would still compile.
      return new ActCRelationshipNewBinding((ConstraintLayout) rootView, companyName, companyInfo,
          companyRecycler, titleView, tvAgent, tvArea, tvCreateTime, tvHint, tvName, tvNext,
          tvRegister, tvStatus);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
