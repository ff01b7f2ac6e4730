/*
 * Gives typed access to the views of the act_c_personal_certification_step_one layout, so callers
 * need no repeated findViewById calls. A caller either uses inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a tree that is already inflated. bind looks up
 * each required view by ID in a fixed order and, only when all are found, hands them to the
 * private constructor. The first ID that is not found stops the lookups and raises a
 * NullPointerException that names that resource. The root is cast to ConstraintLayout, so bind
 * expects a tree rooted in that type.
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
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.text.StarTextView;
import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCPersonalCertificationStepOneBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot wherever the whole layout is
   * needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor from a successful bind, so it is
   * non-null and points into the tree under rootView for the life of this object.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdnumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgAudit1;

  @NonNull
  public final ImageView imgAudit2;

  @NonNull
  public final ImageView imgAudit3;

  @NonNull
  public final ImageView imgProgressBar;

  @NonNull
  public final ShapeableImageView imgTake1;

  @NonNull
  public final ShapeableImageView imgTake2;

  @NonNull
  public final StarTextView stEmail;

  @NonNull
  public final StarTextView stIdNumber;

  @NonNull
  public final StarTextView stIdNumberPic;

  @NonNull
  public final StarTextView stMobile;

  @NonNull
  public final StarTextView stRealname;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActCPersonalCertificationStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull EditText etIdnumber, @NonNull EditText etName,
      @NonNull ImageView imgAudit1, @NonNull ImageView imgAudit2, @NonNull ImageView imgAudit3,
      @NonNull ImageView imgProgressBar, @NonNull ShapeableImageView imgTake1,
      @NonNull ShapeableImageView imgTake2, @NonNull StarTextView stEmail,
      @NonNull StarTextView stIdNumber, @NonNull StarTextView stIdNumberPic,
      @NonNull StarTextView stMobile, @NonNull StarTextView stRealname,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvMobile, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etIdnumber = etIdnumber;
    this.etName = etName;
    this.imgAudit1 = imgAudit1;
    this.imgAudit2 = imgAudit2;
    this.imgAudit3 = imgAudit3;
    this.imgProgressBar = imgProgressBar;
    this.imgTake1 = imgTake1;
    this.imgTake2 = imgTake2;
    this.stEmail = stEmail;
    this.stIdNumber = stIdNumber;
    this.stIdNumberPic = stIdNumberPic;
    this.stMobile = stMobile;
    this.stRealname = stRealname;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMobile = tvMobile;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from the XML have no container to resolve
   * against, and the view is returned detached.
   */
  @NonNull
  public static ActCPersonalCertificationStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCPersonalCertificationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means parent only supplies matching layout params; the
    // view is added by hand below, so bind always receives this layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.act_c_personal_certification_step_one, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCPersonalCertificationStepOneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names the
      // earliest, for example et_email rather than et_name.
      id = R.id.et_email;
      // findViewById searches rootView and all its descendants; its generic result is cast to the
      // local type on assignment, so a view with this ID but another class fails with
      // ClassCastException rather than the missing-view error.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_idnumber;
      EditText etIdnumber = rootView.findViewById(id);
      if (etIdnumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_audit_1;
      ImageView imgAudit1 = rootView.findViewById(id);
      if (imgAudit1 == null) {
        break missingId;
      }

      id = R.id.img_audit_2;
      ImageView imgAudit2 = rootView.findViewById(id);
      if (imgAudit2 == null) {
        break missingId;
      }

      id = R.id.img_audit_3;
      ImageView imgAudit3 = rootView.findViewById(id);
      if (imgAudit3 == null) {
        break missingId;
      }

      id = R.id.img_progress_bar;
      ImageView imgProgressBar = rootView.findViewById(id);
      if (imgProgressBar == null) {
        break missingId;
      }

      id = R.id.img_take1;
      ShapeableImageView imgTake1 = rootView.findViewById(id);
      if (imgTake1 == null) {
        break missingId;
      }

      id = R.id.img_take2;
      ShapeableImageView imgTake2 = rootView.findViewById(id);
      if (imgTake2 == null) {
        break missingId;
      }

      id = R.id.st_email;
      StarTextView stEmail = rootView.findViewById(id);
      if (stEmail == null) {
        break missingId;
      }

      id = R.id.st_id_number;
      StarTextView stIdNumber = rootView.findViewById(id);
      if (stIdNumber == null) {
        break missingId;
      }

      id = R.id.st_id_number_pic;
      StarTextView stIdNumberPic = rootView.findViewById(id);
      if (stIdNumberPic == null) {
        break missingId;
      }

      id = R.id.st_mobile;
      StarTextView stMobile = rootView.findViewById(id);
      if (stMobile == null) {
        break missingId;
      }

      id = R.id.st_realname;
      StarTextView stRealname = rootView.findViewById(id);
      if (stRealname == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActCPersonalCertificationStepOneBinding((ConstraintLayout) rootView, etEmail,
          etIdnumber, etName, imgAudit1, imgAudit2, imgAudit3, imgProgressBar, imgTake1, imgTake2,
          stEmail, stIdNumber, stIdNumberPic, stMobile, stRealname, titleView, tv1, tv2, tv3,
          tvMobile, tvSubmit);
    }
    // getResourceName turns the numeric ID left by the break into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails here at bind time, not later when a
    // null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
