/*
 * Wraps the act_c_info_entrance layout in an object whose fields point at its title view and its
 * icon, arrow and name views. inflate creates the view tree and hands it to bind, and bind can
 * also be given a root inflated elsewhere. bind resolves each child ID below that root in turn
 * and, as soon as one lookup returns null, throws with that ID's resource name instead of building
 * the object. On success the constructor only stores the references, and getRoot returns the root.
 */
package com.bm.company.databinding;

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
import com.bm.company.R;

/**
 * Immutable set of view references for one inflated entrance layout; it holds no other state.
 */
public final class ActCInfoEntranceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgInfoArrow;

  @NonNull
  public final AppCompatImageView imgInfoIcon;

  @NonNull
  public final AppCompatImageView imgIntroduceArrow;

  @NonNull
  public final AppCompatImageView imgIntroduceIcon;

  @NonNull
  public final AppCompatImageView imgPhotoArrow;

  @NonNull
  public final AppCompatImageView imgPhotoIcon;

  @NonNull
  public final AppCompatImageView imgVideoArrow;

  @NonNull
  public final AppCompatImageView imgVideoIcon;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvIntroduceName;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Plain field assignment; null checks are done by bind, so calling this directly skips that
   * guarantee.
   */
  public ActCInfoEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInfoArrow, @NonNull AppCompatImageView imgInfoIcon,
      @NonNull AppCompatImageView imgIntroduceArrow, @NonNull AppCompatImageView imgIntroduceIcon,
      @NonNull AppCompatImageView imgPhotoArrow, @NonNull AppCompatImageView imgPhotoIcon,
      @NonNull AppCompatImageView imgVideoArrow, @NonNull AppCompatImageView imgVideoIcon,
      @NonNull TitleView titleView, @NonNull TextView tvInfoName,
      @NonNull TextView tvIntroduceName, @NonNull TextView tvPhotoName,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.imgInfoArrow = imgInfoArrow;
    this.imgInfoIcon = imgInfoIcon;
    this.imgIntroduceArrow = imgIntroduceArrow;
    this.imgIntroduceIcon = imgIntroduceIcon;
    this.imgPhotoArrow = imgPhotoArrow;
    this.imgPhotoIcon = imgPhotoIcon;
    this.imgVideoArrow = imgVideoArrow;
    this.imgVideoIcon = imgVideoIcon;
    this.titleView = titleView;
    this.tvInfoName = tvInfoName;
    this.tvIntroduceName = tvIntroduceName;
    this.tvPhotoName = tvPhotoName;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and without parent layout
   * params.
   */
  @NonNull
  public static ActCInfoEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation and only if attachToParent is true; a null
   * parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static ActCInfoEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the root view itself; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.act_c_info_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; a different view fails either at one of
   * the lookups or at the final cast.
   */
  @NonNull
  public static ActCInfoEntranceBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the exception, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.img_info_arrow;
      AppCompatImageView imgInfoArrow = rootView.findViewById(id);
      if (imgInfoArrow == null) {
        break missingId;
      }

      id = R.id.img_info_icon;
      AppCompatImageView imgInfoIcon = rootView.findViewById(id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      id = R.id.img_introduce_arrow;
      AppCompatImageView imgIntroduceArrow = rootView.findViewById(id);
      if (imgIntroduceArrow == null) {
        break missingId;
      }

      id = R.id.img_introduce_icon;
      AppCompatImageView imgIntroduceIcon = rootView.findViewById(id);
      if (imgIntroduceIcon == null) {
        break missingId;
      }

      id = R.id.img_photo_arrow;
      AppCompatImageView imgPhotoArrow = rootView.findViewById(id);
      if (imgPhotoArrow == null) {
        break missingId;
      }

      id = R.id.img_photo_icon;
      AppCompatImageView imgPhotoIcon = rootView.findViewById(id);
      if (imgPhotoIcon == null) {
        break missingId;
      }

      id = R.id.img_video_arrow;
      AppCompatImageView imgVideoArrow = rootView.findViewById(id);
      if (imgVideoArrow == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      AppCompatImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_introduce_name;
      TextView tvIntroduceName = rootView.findViewById(id);
      if (tvIntroduceName == null) {
        break missingId;
      }

      id = R.id.tv_photo_name;
      TextView tvPhotoName = rootView.findViewById(id);
      if (tvPhotoName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // All thirteen child lookups have returned non-null at this point.
      return new ActCInfoEntranceBinding((ConstraintLayout) rootView, imgInfoArrow, imgInfoIcon,
          imgIntroduceArrow, imgIntroduceIcon, imgPhotoArrow, imgPhotoIcon, imgVideoArrow,
          imgVideoIcon, titleView, tvInfoName, tvIntroduceName, tvPhotoName, tvVideoName);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources,
    // and that exception then replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked error at bind time, with the message ending in the
    // resource name, such as one ending in :id/img_video_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
