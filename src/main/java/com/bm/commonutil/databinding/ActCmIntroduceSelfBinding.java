/*
 * Binds the act_cm_introduce_self layout: a ConstraintLayout root holding a divider View, a
 * ShapeableImageView frame, a play image, a TitleView and three text views. The inflate overloads
 * produce an unattached tree, optionally add it to a parent, then call bind. bind resolves all
 * seven children by id and constructs the holder, whose public final fields callers then read
 * directly.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCmIntroduceSelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind only needs findViewById to return a non-null view; any widget
   * class declared for divider in the layout fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView videoFrame;

  @NonNull
  public final AppCompatImageView videoPlay;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contractKey;

  @NonNull
  public final TextView contractValue;

  @NonNull
  public final TextView introduce;

  public ActCmIntroduceSelfBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView videoFrame, @NonNull AppCompatImageView videoPlay,
      @NonNull TitleView titleView, @NonNull TextView contractKey,
      @NonNull TextView contractValue, @NonNull TextView introduce) {
    this.rootView = rootView;
    this.divider = divider;
    this.videoFrame = videoFrame;
    this.videoPlay = videoPlay;
    this.titleView = titleView;
    this.contractKey = contractKey;
    this.contractValue = contractValue;
    this.introduce = introduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCmIntroduceSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes go unresolved and the caller
    // must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCmIntroduceSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is handled below, so bind always gets the
    // layout root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_cm_introduce_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCmIntroduceSelfBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order is divider, frame, play, title, contract key, contract value, introduce; the
    // first null decides the error message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_video_frame;
      ShapeableImageView videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      AppCompatImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contract_key;
      TextView contractKey = rootView.findViewById(id);
      if (contractKey == null) {
        break missingId;
      }

      id = R.id.tv_contract_value;
      TextView contractValue = rootView.findViewById(id);
      if (contractValue == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new ActCmIntroduceSelfBinding((ConstraintLayout) rootView, divider, videoFrame,
          videoPlay, titleView, contractKey, contractValue, introduce);
    }
    // getResourceName converts the int id into its package:type/name form so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
