/*
 * View binding for the personal video introduction layout. inflate loads
 * act_personal_introduce_self and hands the root to bind. bind finds all seven required children
 * by id and builds the instance through the private constructor, which keeps them in final fields.
 * getRoot gives back the root ConstraintLayout. A missing id makes bind throw, so the ids here
 * must match the layout.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

/**
 * 个人视频简介
 */
public final class ActPersonalIntroduceSelfBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to ConstraintLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as a plain View, so any view class in the layout is accepted for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgVideoFrame;

  @NonNull
  public final AppCompatImageView imgVideoPlay;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContractKey;

  @NonNull
  public final TextView tvContractValue;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * The constructor is private and is reached only through bind, once all seven lookups are
   * non-null.
   */
  private ActPersonalIntroduceSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView imgVideoFrame,
      @NonNull AppCompatImageView imgVideoPlay, @NonNull TitleView titleView,
      @NonNull TextView tvContractKey, @NonNull TextView tvContractValue,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgVideoFrame = imgVideoFrame;
    this.imgVideoPlay = imgVideoPlay;
    this.titleView = titleView;
    this.tvContractKey = tvContractKey;
    this.tvContractValue = tvContractValue;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalIntroduceSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalIntroduceSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens by hand below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.act_personal_introduce_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalIntroduceSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of the labelled block with id set to the id that failed. So only
    // the first missing view, from divider down to tv_introduce, is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_video_frame;
      AppCompatImageView imgVideoFrame = rootView.findViewById(id);
      if (imgVideoFrame == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      AppCompatImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contract_key;
      TextView tvContractKey = rootView.findViewById(id);
      if (tvContractKey == null) {
        break missingId;
      }

      id = R.id.tv_contract_value;
      TextView tvContractValue = rootView.findViewById(id);
      if (tvContractValue == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActPersonalIntroduceSelfBinding((ConstraintLayout) rootView, divider, imgVideoFrame,
          imgVideoPlay, titleView, tvContractKey, tvContractValue, tvIntroduce);
    }
    // The id is turned into its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
