/*
 * View binding for a dialog layout with a close ImageView and a RecyclerView. Both inflate
 * overloads end in bind. bind finds each required view by id and either returns a binding or
 * throws, naming the first missing id. The root is cast to LinearLayout, so the layout root must
 * be one.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;

/**
 * Holds the views of R.layout.dialog_cm_filecv_select.
 */
public final class DialogCmFilecvSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView cvRecyclerView;

  private DialogCmFilecvSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView cvRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cvRecyclerView = cvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmFilecvSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmFilecvSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. The binding's root is
    // therefore always the inflated view, never the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cm_filecv_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmFilecvSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. The code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.img_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_cv;
      RecyclerView cvRecyclerView = rootView.findViewById(id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      return new DialogCmFilecvSelectBinding((LinearLayout) rootView, closeButton, cvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
