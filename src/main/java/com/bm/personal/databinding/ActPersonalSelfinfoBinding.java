/*
 * Binds the act_personal_selfinfo layout, a form with edit fields, an avatar image, radio groups,
 * starred labels, text labels, nine divider views and a save view, into thirty-five typed fields
 * under a ConstraintLayout root. The inflate overloads create the view tree and optionally attach
 * it, then delegate to bind. bind resolves all thirty-four children by id in a fixed order,
 * casting each to its field type, and throws a NullPointerException naming the first id it cannot
 * find. When every lookup succeeds it passes the views to the constructor in that same order, so a
 * returned binding never holds a null field.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout named {@code act_personal_selfinfo.xml}.
 */
public final class ActPersonalSelfinfoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider1 to divider9 are kept as plain View, so bind looks them up without a cast and any view
   * class in the layout satisfies them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText wxEdit;

  @NonNull
  public final AppCompatImageView headArrow;

  /**
   * Typed as ShapeableImageView from the Material components library, so the view behind
   * img_userhead must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView userHeadImage;

  /**
   * The four radio buttons and the two radio groups are bound as separate fields; which button
   * sits in which group is set by the layout, not here.
   */
  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final RadioButton yesRadio;

  @NonNull
  public final RadioGroup armyGroup;

  @NonNull
  public final RadioGroup genderGroup;

  /**
   * The eight StarTextView fields use the class from com.bm.commonutil.view.text; bind only
   * requires each st_ id to resolve to that class.
   */
  @NonNull
  public final StarTextView ageStar;

  @NonNull
  public final StarTextView armyStar;

  @NonNull
  public final StarTextView cityStar;

  @NonNull
  public final StarTextView mobileStar;

  @NonNull
  public final StarTextView nameStar;

  @NonNull
  public final StarTextView sexyStar;

  @NonNull
  public final StarTextView worktimeStar;

  @NonNull
  public final StarTextView wxStar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView chooseHeadLabel;

  @NonNull
  public final TextView cityLabel;

  /**
   * Bound from tv_mobile, the same id name that ActPersonalSearchPeopleBinding exposes as
   * mobileText; each binding resolves it only within its own root.
   */
  @NonNull
  public final TextView mobileLabel;

  /**
   * Typed AppCompatTextView rather than a button class, so the view behind tv_save only has to be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final TextView worktimeLabel;

  /**
   * Takes thirty-five views in the order bind resolves them: root, nine dividers, two edit fields,
   * two images, four radio buttons, two groups, eight stars, the title view, four labels,
   * saveButton and worktimeLabel. It only assigns them.
   */
  public ActPersonalSelfinfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull View divider9, @NonNull EditText nameEdit,
      @NonNull EditText wxEdit, @NonNull AppCompatImageView headArrow,
      @NonNull ShapeableImageView userHeadImage, @NonNull RadioButton femaleRadio,
      @NonNull RadioButton maleRadio, @NonNull RadioButton noRadio, @NonNull RadioButton yesRadio,
      @NonNull RadioGroup armyGroup, @NonNull RadioGroup genderGroup,
      @NonNull StarTextView ageStar, @NonNull StarTextView armyStar, @NonNull StarTextView cityStar,
      @NonNull StarTextView mobileStar, @NonNull StarTextView nameStar,
      @NonNull StarTextView sexyStar, @NonNull StarTextView worktimeStar,
      @NonNull StarTextView wxStar, @NonNull TitleView titleView, @NonNull TextView ageLabel,
      @NonNull TextView chooseHeadLabel, @NonNull TextView cityLabel, @NonNull TextView mobileLabel,
      @NonNull AppCompatTextView saveButton, @NonNull TextView worktimeLabel) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.nameEdit = nameEdit;
    this.wxEdit = wxEdit;
    this.headArrow = headArrow;
    this.userHeadImage = userHeadImage;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.noRadio = noRadio;
    this.yesRadio = yesRadio;
    this.armyGroup = armyGroup;
    this.genderGroup = genderGroup;
    this.ageStar = ageStar;
    this.armyStar = armyStar;
    this.cityStar = cityStar;
    this.mobileStar = mobileStar;
    this.nameStar = nameStar;
    this.sexyStar = sexyStar;
    this.worktimeStar = worktimeStar;
    this.wxStar = wxStar;
    this.titleView = titleView;
    this.ageLabel = ageLabel;
    this.chooseHeadLabel = chooseHeadLabel;
    this.cityLabel = cityLabel;
    this.mobileLabel = mobileLabel;
    this.saveButton = saveButton;
    this.worktimeLabel = worktimeLabel;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, which holds
   * because bind casts the root before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalSelfinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalSelfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; when attachToParent is true
    // the root is added below with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_personal_selfinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalSelfinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirty-four lookups follow in a fixed order; the first one that returns null leaves this
    // block with id set to that lookup, and none after it run.
    missingId: {
      id = R.id.divider1;
      // findViewById searches rootView and its descendants; no cast is needed because the divider
      // fields are plain View.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText wxEdit = (EditText) rootView.findViewById(id);
      if (wxEdit == null) {
        break missingId;
      }

      id = R.id.img_head_arrow;
      AppCompatImageView headArrow = (AppCompatImageView) rootView.findViewById(id);
      if (headArrow == null) {
        break missingId;
      }

      id = R.id.img_userhead;
      // If the view under img_userhead exists but is not a ShapeableImageView, this cast throws
      // ClassCastException before the null check is reached.
      ShapeableImageView userHeadImage = (ShapeableImageView) rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton femaleRadio = (RadioButton) rootView.findViewById(id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton maleRadio = (RadioButton) rootView.findViewById(id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton noRadio = (RadioButton) rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton yesRadio = (RadioButton) rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      id = R.id.rg_army;
      RadioGroup armyGroup = (RadioGroup) rootView.findViewById(id);
      if (armyGroup == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup genderGroup = (RadioGroup) rootView.findViewById(id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.st_age;
      // A StarTextView cast failing here surfaces as ClassCastException, not as the missing-view
      // NullPointerException thrown after the block.
      StarTextView ageStar = (StarTextView) rootView.findViewById(id);
      if (ageStar == null) {
        break missingId;
      }

      id = R.id.st_army;
      StarTextView armyStar = (StarTextView) rootView.findViewById(id);
      if (armyStar == null) {
        break missingId;
      }

      id = R.id.st_city;
      StarTextView cityStar = (StarTextView) rootView.findViewById(id);
      if (cityStar == null) {
        break missingId;
      }

      id = R.id.st_mobile;
      StarTextView mobileStar = (StarTextView) rootView.findViewById(id);
      if (mobileStar == null) {
        break missingId;
      }

      id = R.id.st_name;
      StarTextView nameStar = (StarTextView) rootView.findViewById(id);
      if (nameStar == null) {
        break missingId;
      }

      id = R.id.st_sexy;
      StarTextView sexyStar = (StarTextView) rootView.findViewById(id);
      if (sexyStar == null) {
        break missingId;
      }

      id = R.id.st_worktime;
      StarTextView worktimeStar = (StarTextView) rootView.findViewById(id);
      if (worktimeStar == null) {
        break missingId;
      }

      id = R.id.st_wx;
      StarTextView wxStar = (StarTextView) rootView.findViewById(id);
      if (wxStar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView ageLabel = (TextView) rootView.findViewById(id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.tv_choose_head;
      TextView chooseHeadLabel = (TextView) rootView.findViewById(id);
      if (chooseHeadLabel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityLabel = (TextView) rootView.findViewById(id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileLabel = (TextView) rootView.findViewById(id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveButton = (AppCompatTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_worktime;
      TextView worktimeLabel = (TextView) rootView.findViewById(id);
      if (worktimeLabel == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast needs the layout's root to be a
      // ConstraintLayout, and arguments must stay in the constructor's order since many share a
      // type.
      return new ActPersonalSelfinfoBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, divider9, nameEdit, wxEdit,
          headArrow, userHeadImage, femaleRadio, maleRadio, noRadio, yesRadio, armyGroup,
          genderGroup, ageStar, armyStar, cityStar, mobileStar, nameStar, sexyStar, worktimeStar,
          wxStar, titleView, ageLabel, chooseHeadLabel, cityLabel, mobileLabel, saveButton,
          worktimeLabel);
    }
    // getResourceName maps id to its package:type/entry name, so if only tv_worktime is absent the
    // message ends with id/tv_worktime after thirty-three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
