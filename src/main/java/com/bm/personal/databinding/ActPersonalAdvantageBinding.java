/*
 * View binding for the act_personal_advantage layout. inflate builds the view tree and hands it to
 * bind, which looks up the four child views by id and returns them in an immutable holder whose
 * getRoot is the layout root. bind throws as soon as one required view is missing, so a layout
 * edit that drops or renames an id fails at bind time rather than later.
 */
package com.bm.personal.databinding;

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

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalAdvantageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAdvantage;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final AppCompatTextView tvSave;

  public ActPersonalAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAdvantage, @NonNull TitleView titleView, @NonNull TextView tvEditLimit,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etAdvantage = etAdvantage;
    this.titleView = titleView;
    this.tvEditLimit = tvEditLimit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so bind always receives the
    // layout root itself. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_personal_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalAdvantageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id keeps the last id tried, so the break leaves it pointing at the first view not found. For
    // example, with tv_edit_limit absent, the message names that resource.
    missingId: {
      id = R.id.et_advantage;
      EditText etAdvantage = rootView.findViewById(id);
      if (etAdvantage == null) {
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

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActPersonalAdvantageBinding((ConstraintLayout) rootView, etAdvantage, titleView,
          tvEditLimit, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
