/*
 * Holds typed references to the 35 views of R.layout.act_c_company_certification_step_one. These
 * include three edit fields, three ConstraintLayout groups, two shapeable images, a RecyclerView,
 * a NestedScrollView and eight StarTextViews. Either inflate method inflates the layout and passes
 * its root to bind. bind looks up every view by ID under that root, in a fixed order, casts each
 * one and passes them all to the constructor. If any view is missing, bind throws before
 * construction. Once built, the binding only exposes its final fields, and getRoot gives back the
 * root.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCCompanyCertificationStepOneBinding implements ViewBinding {
  /**
   * The very view given to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.et_company_easyname. nameEdit comes from R.id.et_company_name and
   * positionEdit from R.id.et_position. All three are cast to EditText.
   */
  @NonNull
  public final EditText easyNameEdit;

  /**
   * Found under R.id.et_company_financing but typed as TextView, like industryText
   * (R.id.et_company_industry) and sizeText (R.id.et_company_size). The cast in bind only requires
   * a TextView, so these fields offer no EditText methods.
   */
  @NonNull
  public final TextView financingText;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final EditText positionEdit;

  /**
   * A ConstraintLayout Group from R.id.group_authorize. Setting a Group's visibility applies to
   * every view it references. companyInfoGroup and positionGroup come from R.id.group_company_info
   * and R.id.group_position.
   */
  @NonNull
  public final Group authorizeGroup;

  @NonNull
  public final Group companyInfoGroup;

  @NonNull
  public final Group positionGroup;

  @NonNull
  public final ImageView auditIcon1;

  @NonNull
  public final ImageView auditIcon2;

  @NonNull
  public final ImageView auditIcon3;

  /**
   * From R.id.img_authorize. licenseImage comes from R.id.img_license. bind requires both to be
   * ShapeableImageView, or the cast throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView authorizeImage;

  @NonNull
  public final ShapeableImageView licenseImage;

  @NonNull
  public final ImageView progressBarImage;

  /**
   * From R.id.recy_company_result. It shows no items until the caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * From R.id.scroll, cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The eight StarTextView fields come from the R.id.st_ IDs. For example, authorizeStar comes
   * from R.id.st_authorize and easyNameStar from R.id.st_company_easyname.
   */
  @NonNull
  public final StarTextView authorizeStar;

  @NonNull
  public final StarTextView easyNameStar;

  @NonNull
  public final StarTextView financingStar;

  @NonNull
  public final StarTextView industryStar;

  @NonNull
  public final StarTextView nameStar;

  @NonNull
  public final StarTextView sizeStar;

  @NonNull
  public final StarTextView licenseStar;

  @NonNull
  public final StarTextView positionStar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1Text;

  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tv3Text;

  /**
   * From R.id.tv_authorize. companyHintText, downloadText and licenseText come from
   * R.id.tv_company_hint, R.id.tv_download and R.id.tv_license.
   */
  @NonNull
  public final TextView authorizeText;

  @NonNull
  public final TextView companyHintText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView licenseText;

  /**
   * From R.id.tv_search. It and submitButton (R.id.tv_submit) must be AppCompatTextView instances
   * for bind's cast to succeed.
   */
  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Takes its arguments by position, and many of them share a type. Swapping two same-typed
   * arguments here or in bind still compiles but binds the wrong views. Any change must keep the
   * parameter list and bind's call in the same order.
   */
  public ActCCompanyCertificationStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText easyNameEdit, @NonNull TextView financingText,
      @NonNull TextView industryText, @NonNull EditText nameEdit, @NonNull TextView sizeText,
      @NonNull EditText positionEdit, @NonNull Group authorizeGroup, @NonNull Group companyInfoGroup,
      @NonNull Group positionGroup, @NonNull ImageView auditIcon1, @NonNull ImageView auditIcon2,
      @NonNull ImageView auditIcon3, @NonNull ShapeableImageView authorizeImage,
      @NonNull ShapeableImageView licenseImage, @NonNull ImageView progressBarImage,
      @NonNull RecyclerView resultRecycler, @NonNull NestedScrollView scrollView,
      @NonNull StarTextView authorizeStar, @NonNull StarTextView easyNameStar,
      @NonNull StarTextView financingStar, @NonNull StarTextView industryStar,
      @NonNull StarTextView nameStar, @NonNull StarTextView sizeStar,
      @NonNull StarTextView licenseStar, @NonNull StarTextView positionStar,
      @NonNull TitleView titleView, @NonNull TextView tv1Text, @NonNull TextView tv2Text,
      @NonNull TextView tv3Text, @NonNull TextView authorizeText,
      @NonNull TextView companyHintText, @NonNull TextView downloadText,
      @NonNull TextView licenseText, @NonNull AppCompatTextView searchButton,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.easyNameEdit = easyNameEdit;
    this.financingText = financingText;
    this.industryText = industryText;
    this.nameEdit = nameEdit;
    this.sizeText = sizeText;
    this.positionEdit = positionEdit;
    this.authorizeGroup = authorizeGroup;
    this.companyInfoGroup = companyInfoGroup;
    this.positionGroup = positionGroup;
    this.auditIcon1 = auditIcon1;
    this.auditIcon2 = auditIcon2;
    this.auditIcon3 = auditIcon3;
    this.authorizeImage = authorizeImage;
    this.licenseImage = licenseImage;
    this.progressBarImage = progressBarImage;
    this.resultRecycler = resultRecycler;
    this.scrollView = scrollView;
    this.authorizeStar = authorizeStar;
    this.easyNameStar = easyNameStar;
    this.financingStar = financingStar;
    this.industryStar = industryStar;
    this.nameStar = nameStar;
    this.sizeStar = sizeStar;
    this.licenseStar = licenseStar;
    this.positionStar = positionStar;
    this.titleView = titleView;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
    this.tv3Text = tv3Text;
    this.authorizeText = authorizeText;
    this.companyHintText = companyHintText;
    this.downloadText = downloadText;
    this.licenseText = licenseText;
    this.searchButton = searchButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCompanyCertificationStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCompanyCertificationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false stops the inflater attaching the view. The
    // returned root is therefore always the layout's own root.
    View root = inflater.inflate(R.layout.act_c_company_certification_step_one, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCompanyCertificationStepOneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id keeps the ID
    // that failed.
    missingId: {
      // Lookups run in this fixed order, so the earliest missing ID wins. For example, if
      // R.id.st_license and R.id.tv_search are both absent, the error names st_license, because
      // its lookup comes first.
      id = R.id.et_company_easyname;
      EditText easyNameEdit = (EditText) rootView.findViewById(id);
      if (easyNameEdit == null) {
        break missingId;
      }

      id = R.id.et_company_financing;
      TextView financingText = (TextView) rootView.findViewById(id);
      if (financingText == null) {
        break missingId;
      }

      id = R.id.et_company_industry;
      TextView industryText = (TextView) rootView.findViewById(id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_company_size;
      TextView sizeText = (TextView) rootView.findViewById(id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText positionEdit = (EditText) rootView.findViewById(id);
      if (positionEdit == null) {
        break missingId;
      }

      id = R.id.group_authorize;
      Group authorizeGroup = (Group) rootView.findViewById(id);
      if (authorizeGroup == null) {
        break missingId;
      }

      id = R.id.group_company_info;
      Group companyInfoGroup = (Group) rootView.findViewById(id);
      if (companyInfoGroup == null) {
        break missingId;
      }

      id = R.id.group_position;
      Group positionGroup = (Group) rootView.findViewById(id);
      if (positionGroup == null) {
        break missingId;
      }

      id = R.id.img_audit_1;
      ImageView auditIcon1 = (ImageView) rootView.findViewById(id);
      if (auditIcon1 == null) {
        break missingId;
      }

      id = R.id.img_audit_2;
      ImageView auditIcon2 = (ImageView) rootView.findViewById(id);
      if (auditIcon2 == null) {
        break missingId;
      }

      id = R.id.img_audit_3;
      ImageView auditIcon3 = (ImageView) rootView.findViewById(id);
      if (auditIcon3 == null) {
        break missingId;
      }

      id = R.id.img_authorize;
      ShapeableImageView authorizeImage = (ShapeableImageView) rootView.findViewById(id);
      if (authorizeImage == null) {
        break missingId;
      }

      id = R.id.img_license;
      ShapeableImageView licenseImage = (ShapeableImageView) rootView.findViewById(id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      ImageView progressBarImage = (ImageView) rootView.findViewById(id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.recy_company_result;
      RecyclerView resultRecycler = (RecyclerView) rootView.findViewById(id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.st_authorize;
      StarTextView authorizeStar = (StarTextView) rootView.findViewById(id);
      if (authorizeStar == null) {
        break missingId;
      }

      id = R.id.st_company_easyname;
      StarTextView easyNameStar = (StarTextView) rootView.findViewById(id);
      if (easyNameStar == null) {
        break missingId;
      }

      id = R.id.st_company_financing;
      StarTextView financingStar = (StarTextView) rootView.findViewById(id);
      if (financingStar == null) {
        break missingId;
      }

      id = R.id.st_company_industry;
      StarTextView industryStar = (StarTextView) rootView.findViewById(id);
      if (industryStar == null) {
        break missingId;
      }

      id = R.id.st_company_name;
      StarTextView nameStar = (StarTextView) rootView.findViewById(id);
      if (nameStar == null) {
        break missingId;
      }

      id = R.id.st_company_size;
      StarTextView sizeStar = (StarTextView) rootView.findViewById(id);
      if (sizeStar == null) {
        break missingId;
      }

      id = R.id.st_license;
      StarTextView licenseStar = (StarTextView) rootView.findViewById(id);
      if (licenseStar == null) {
        break missingId;
      }

      id = R.id.st_position;
      StarTextView positionStar = (StarTextView) rootView.findViewById(id);
      if (positionStar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1Text = (TextView) rootView.findViewById(id);
      if (tv1Text == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2Text = (TextView) rootView.findViewById(id);
      if (tv2Text == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3Text = (TextView) rootView.findViewById(id);
      if (tv3Text == null) {
        break missingId;
      }

      id = R.id.tv_authorize;
      TextView authorizeText = (TextView) rootView.findViewById(id);
      if (authorizeText == null) {
        break missingId;
      }

      id = R.id.tv_company_hint;
      TextView companyHintText = (TextView) rootView.findViewById(id);
      if (companyHintText == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = (TextView) rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView licenseText = (TextView) rootView.findViewById(id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView searchButton = (AppCompatTextView) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView submitButton = (AppCompatTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. Casting rootView throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new ActCCompanyCertificationStepOneBinding((ConstraintLayout) rootView, easyNameEdit,
          financingText, industryText, nameEdit, sizeText, positionEdit, authorizeGroup,
          companyInfoGroup, positionGroup, auditIcon1, auditIcon2, auditIcon3, authorizeImage,
          licenseImage, progressBarImage, resultRecycler, scrollView, authorizeStar, easyNameStar,
          financingStar, industryStar, nameStar, sizeStar, licenseStar, positionStar, titleView,
          tv1Text, tv2Text, tv3Text, authorizeText, companyHintText, downloadText, licenseText,
          searchButton, submitButton);
    }
    // getResourceName turns the failed ID into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
