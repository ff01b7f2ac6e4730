/*
 * Holds typed references to the views of the act_c_setting layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the view tree and hands
 * it to bind, or from calling bind directly on a tree that already exists. bind resolves fifteen
 * child views by id, and the constructor stores them and the root in final fields. getRoot returns
 * that root. If any expected id is absent, binding stops at once with an exception naming that id,
 * so a half-filled binding is never returned.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

public final class ActCSettingBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView imgAboutArrow;

  @NonNull
  public final AppCompatImageView imgPhoneArrow;

  @NonNull
  public final AppCompatImageView imgProtocolArrow;

  @NonNull
  public final AppCompatImageView imgUsertypeArrow;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final TextView tvModifyMobile;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Only stores the references and does no lookup or null check. bind is the path that guarantees
   * every field is non-null.
   */
  public ActCSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull AppCompatImageView imgAboutArrow, @NonNull AppCompatImageView imgPhoneArrow,
      @NonNull AppCompatImageView imgProtocolArrow, @NonNull AppCompatImageView imgUsertypeArrow,
      @NonNull TitleView titleView, @NonNull TextView tvAbout, @NonNull TextView tvChangeType,
      @NonNull AppCompatTextView tvLogout, @NonNull TextView tvModifyMobile,
      @NonNull TextView tvProtocol, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imgAboutArrow = imgAboutArrow;
    this.imgPhoneArrow = imgPhoneArrow;
    this.imgProtocolArrow = imgProtocolArrow;
    this.imgUsertypeArrow = imgUsertypeArrow;
    this.titleView = titleView;
    this.tvAbout = tvAbout;
    this.tvChangeType = tvChangeType;
    this.tvLogout = tvLogout;
    this.tvModifyMobile = tvModifyMobile;
    this.tvProtocol = tvProtocol;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Returns the same ConstraintLayout that was stored, narrowing the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params for the root's layout_
   * attributes and nothing is attached. The caller must place the returned root itself.
   */
  @NonNull
  public static ActCSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false and adds the root by hand. A non-null parent still supplies
   * layout params this way. When attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ActCSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_c_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing id throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Every listed view is required. findViewById searches the whole subtree below rootView,
   * including rootView itself.
   */
  @NonNull
  public static ActCSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first id not found is reported.
    int id;
    // The labeled block lets each failed check jump past the return to the error path, with id
    // still holding the id that was just tried. Example: if divider1 to divider3 are found but
    // divider4 is not, id equals R.id.divider4 when the block exits.
    missingId: {
      id = R.id.divider1;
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

      id = R.id.img_about_arrow;
      AppCompatImageView imgAboutArrow = rootView.findViewById(id);
      if (imgAboutArrow == null) {
        break missingId;
      }

      id = R.id.img_phone_arrow;
      AppCompatImageView imgPhoneArrow = rootView.findViewById(id);
      if (imgPhoneArrow == null) {
        break missingId;
      }

      id = R.id.img_protocol_arrow;
      AppCompatImageView imgProtocolArrow = rootView.findViewById(id);
      if (imgProtocolArrow == null) {
        break missingId;
      }

      id = R.id.img_usertype_arrow;
      AppCompatImageView imgUsertypeArrow = rootView.findViewById(id);
      if (imgUsertypeArrow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_modify_mobile;
      TextView tvModifyMobile = rootView.findViewById(id);
      if (tvModifyMobile == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = rootView.findViewById(id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActCSettingBinding((ConstraintLayout) rootView, divider1, divider2, divider3,
          divider4, imgAboutArrow, imgPhoneArrow, imgProtocolArrow, imgUsertypeArrow, titleView,
          tvAbout, tvChangeType, tvLogout, tvModifyMobile, tvProtocol, tvTypeValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception instead of returning null, which keeps the @NonNull return
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
