/*
 * Binds the act_cm_login_type_choice layout, which holds an icon and a label for each of company
 * and personal, plus a logout text, under a ConstraintLayout root. inflate builds the tree
 * detached, adds it to a parent on request, and hands it to bind. bind resolves the five views by
 * id and either returns the holder or throws naming the first absent one.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

public final class ActCmLoginTypeChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView toCompanyIcon;

  @NonNull
  public final AppCompatImageView toPersonalIcon;

  @NonNull
  public final TextView logout;

  @NonNull
  public final AppCompatTextView toCompanyLabel;

  @NonNull
  public final AppCompatTextView toPersonalLabel;

  public ActCmLoginTypeChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView toCompanyIcon, @NonNull AppCompatImageView toPersonalIcon,
      @NonNull TextView logout, @NonNull AppCompatTextView toCompanyLabel,
      @NonNull AppCompatTextView toPersonalLabel) {
    this.rootView = rootView;
    this.toCompanyIcon = toCompanyIcon;
    this.toPersonalIcon = toPersonalIcon;
    this.logout = logout;
    this.toCompanyLabel = toCompanyLabel;
    this.toPersonalLabel = toPersonalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmLoginTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmLoginTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.act_cm_login_type_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmLoginTypeChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Icons are looked up before the logout and label views, so with several missing the company
    // icon's id is reported first.
    missingId: {
      id = R.id.img_to_company;
      AppCompatImageView toCompanyIcon = rootView.findViewById(id);
      if (toCompanyIcon == null) {
        break missingId;
      }

      id = R.id.img_to_personal;
      AppCompatImageView toPersonalIcon = rootView.findViewById(id);
      if (toPersonalIcon == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.tv_to_company;
      AppCompatTextView toCompanyLabel = rootView.findViewById(id);
      if (toCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_to_personal;
      AppCompatTextView toPersonalLabel = rootView.findViewById(id);
      if (toPersonalLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after the lookups succeed.
      return new ActCmLoginTypeChoiceBinding((ConstraintLayout) rootView, toCompanyIcon,
          toPersonalIcon, logout, toCompanyLabel, toPersonalLabel);
    }
    // Reached only via a break; id still holds the missing view's int, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
