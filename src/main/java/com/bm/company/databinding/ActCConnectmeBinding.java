/*
 * Keeps direct references to the views of the act_c_connectme layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up thirteen child views by ID and throws a NullPointerException naming the first one it
 * cannot find. A finished instance exposes the layout root through getRoot and each child as a
 * public final field, set once in the constructor.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCConnectmeBinding implements ViewBinding {
  /**
   * This is the layout's top view itself. bind casts the root it is given instead of finding it by
   * ID, so it is never among the checked IDs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslInputContent;

  @NonNull
  public final ConstraintLayout cslSelectContent;

  @NonNull
  public final EditText etConnect;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final StarTextView stConnect;

  @NonNull
  public final StarTextView stName;

  @NonNull
  public final StarTextView stServiceConnect;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvServiceConnect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Stores the views exactly as passed, with no null checks of its own. bind is the path that
   * confirms every view exists before calling this.
   */
  public ActCConnectmeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslInputContent, @NonNull ConstraintLayout cslSelectContent,
      @NonNull EditText etConnect, @NonNull EditText etContent, @NonNull EditText etName,
      @NonNull StarTextView stConnect, @NonNull StarTextView stName,
      @NonNull StarTextView stServiceConnect, @NonNull TitleView titleView,
      @NonNull TextView tvEditLimit, @NonNull TextView tvServiceConnect,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.cslInputContent = cslInputContent;
    this.cslSelectContent = cslSelectContent;
    this.etConnect = etConnect;
    this.etContent = etContent;
    this.etName = etName;
    this.stConnect = stConnect;
    this.stName = stName;
    this.stServiceConnect = stServiceConnect;
    this.titleView = titleView;
    this.tvEditLimit = tvEditLimit;
    this.tvServiceConnect = tvServiceConnect;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, so repeated calls never create or look
    // up anything.
    return rootView;
  }

  @NonNull
  public static ActCConnectmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCConnectmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred with false and done by the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_c_connectme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCConnectmeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup returned null.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Lookups run in a fixed
    // order, so the error names the first missing view: if both et_name and tv_submit are absent,
    // et_name is reported.
    missingId: {
      id = R.id.csl_input_content;
      ConstraintLayout cslInputContent = rootView.findViewById(id);
      if (cslInputContent == null) {
        break missingId;
      }

      id = R.id.csl_select_content;
      ConstraintLayout cslSelectContent = rootView.findViewById(id);
      if (cslSelectContent == null) {
        break missingId;
      }

      id = R.id.et_connect;
      EditText etConnect = rootView.findViewById(id);
      if (etConnect == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.st_connect;
      StarTextView stConnect = rootView.findViewById(id);
      if (stConnect == null) {
        break missingId;
      }

      id = R.id.st_name;
      StarTextView stName = rootView.findViewById(id);
      if (stName == null) {
        break missingId;
      }

      id = R.id.st_service_connect;
      StarTextView stServiceConnect = rootView.findViewById(id);
      if (stServiceConnect == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_service_connect;
      TextView tvServiceConnect = rootView.findViewById(id);
      if (tvServiceConnect == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActCConnectmeBinding((ConstraintLayout) rootView, cslInputContent,
          cslSelectContent, etConnect, etContent, etName, stConnect, stName, stServiceConnect,
          titleView, tvEditLimit, tvServiceConnect, tvSubTitle, tvSubmit);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message,
    // and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
