/*
 * View binding for the about-us layout. inflate loads act_personal_about_us and passes the root to
 * bind. bind looks up each of the eight required children by id and hands them to the private
 * constructor, which stores them in final fields. getRoot returns the root ConstraintLayout. bind
 * throws if any id is missing, so this class and the layout have to be changed together.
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
 * 关于我们界面
 */
public final class ActPersonalAboutUsBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, so the layout's root element must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgContactArrow;

  @NonNull
  public final AppCompatImageView imgIntroduceArrow;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is only called from bind, after every lookup has returned a non-null view.
   */
  private ActPersonalAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgContactArrow, @NonNull AppCompatImageView imgIntroduceArrow,
      @NonNull AppCompatImageView imgLogo, @NonNull TitleView titleView,
      @NonNull TextView tvContact, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgContactArrow = imgContactArrow;
    this.imgIntroduceArrow = imgIntroduceArrow;
    this.imgLogo = imgLogo;
    this.titleView = titleView;
    this.tvContact = tvContact;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_ attributes are then not checked
    // against any parent's params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added by hand only when
    // attachToParent is true, and in that case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.act_personal_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that
    // failed. The exception below therefore names the first missing view, in the order
    // img_contact_arrow through tv_version.
    missingId: {
      id = R.id.img_contact_arrow;
      AppCompatImageView imgContactArrow = rootView.findViewById(id);
      if (imgContactArrow == null) {
        break missingId;
      }

      id = R.id.img_introduce_arrow;
      AppCompatImageView imgIntroduceArrow = rootView.findViewById(id);
      if (imgIntroduceArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActPersonalAboutUsBinding((ConstraintLayout) rootView, imgContactArrow,
          imgIntroduceArrow, imgLogo, titleView, tvContact, tvIntroduce, tvName, tvVersion);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
