/*
 * Holds typed references to the views of the act_cm_preview_face layout: a camera PreviewView, a
 * capture button, countdown, hint, change and verification-result texts, a title bar and an inner
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id and hands them all to the constructor at once, so a binding has every
 * field set or is never created. getRoot returns the outer ConstraintLayout, which callers attach
 * or set as content.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

public final class ActCmPreviewFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraCaptureButton;

  @NonNull
  public final ConstraintLayout cslPreview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stores the given references as they are, with no lookups or checks of its own; bind does those
   * before calling it.
   */
  public ActCmPreviewFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraCaptureButton, @NonNull ConstraintLayout cslPreview,
      @NonNull TitleView titleView, @NonNull TextView tvChange, @NonNull TextView tvCountdown,
      @NonNull TextView tvHint, @NonNull TextView tvVerifyResult, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cslPreview = cslPreview;
    this.titleView = titleView;
    this.tvChange = tvChange;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
    this.tvVerifyResult = tvVerifyResult;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmPreviewFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, so the root's layout_ attributes
    // are not applied and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmPreviewFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the inflater build layout params
    // from the parent but return the layout root itself, which bind needs. The root is then added
    // by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_cm_preview_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmPreviewFaceBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id first and breaks out of this labeled block on the first null, which skips
    // the return. Lookups run in the order below, so only the earliest missing view is reported.
    // For example, if tv_change is absent, id still holds R.id.tv_change at the break and the
    // message names that resource.
    missingId: {
      id = R.id.camera_capture_button;
      // The lookup is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      TextView cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.csl_preview;
      ConstraintLayout cslPreview = rootView.findViewById(id);
      if (cslPreview == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = rootView.findViewById(id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // rootView itself is cast, so a root that is not a ConstraintLayout fails here, after every
      // lookup has passed.
      return new ActCmPreviewFaceBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cslPreview, titleView, tvChange, tvCountdown, tvHint, tvVerifyResult, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
