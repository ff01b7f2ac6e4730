/*
 * View binding for another three-TextView dialog layout with a LinearLayout root. Its view ids
 * match those bound by the other protocol dialog binding. Inflation always goes through bind,
 * which checks each view exists before constructing the binding. A layout missing any of the three
 * ids fails at bind with a NullPointerException naming it.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

/**
 * Holds the views of R.layout.dialog_cm_protocol_two.
 */
public final class DialogCmProtocolTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView disagreeText;

  private DialogCmProtocolTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull TextView agreeText, @NonNull TextView disagreeText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmProtocolTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmProtocolTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the binding's root is this layout's top view. Manual attachment
    // follows only when the flag is true.
    View root = inflater.inflate(R.layout.dialog_cm_protocol_two, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmProtocolTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, content first. The first absent view exits the block, so later ones
    // are never searched.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView disagreeText = rootView.findViewById(id);
      if (disagreeText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so no public field can be null.
      return new DialogCmProtocolTwoBinding((LinearLayout) rootView, contentText, agreeText, disagreeText);
    }
    // Converts the failing integer id into its resource name so the error says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
