/*
 * Gives typed access to the views of the dialog_person_setting_header layout, whose root is a
 * LinearLayout: a close icon, a RecyclerView of default logos and four text views. A caller gets
 * an instance through inflate, which creates the tree and hands it to bind, or through bind alone
 * on an existing tree. bind resolves all six children by id before constructing the object and
 * throws a NullPointerException naming the first id it cannot find, so no instance is ever built
 * with an absent view.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class DialogPersonSettingHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The layout id for this field is recy_default_logo, not a name matching defaultLogoList, so
   * search by that id when renaming either side.
   */
  @NonNull
  public final RecyclerView defaultLogoList;

  @NonNull
  public final TextView tvChangeLogo;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  public DialogPersonSettingHeaderBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView defaultLogoList,
      @NonNull TextView tvChangeLogo, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.root = root;
    this.imgClose = imgClose;
    this.defaultLogoList = defaultLogoList;
    this.tvChangeLogo = tvChangeLogo;
    this.tvConfirm = tvConfirm;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPersonSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent is available to turn the root's layout_ attributes
    // into LayoutParams; use the three-argument form when the root needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps root as the inflated
    // LinearLayout; an attached inflate returns the parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.dialog_person_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the id of
    // the absent view; with several missing, the earliest of the six in this order wins.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recy_default_logo;
      RecyclerView defaultLogoList = rootView.findViewById(id);
      if (defaultLogoList == null) {
        break missingId;
      }

      id = R.id.tv_change_logo;
      TextView tvChangeLogo = rootView.findViewById(id);
      if (tvChangeLogo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DialogPersonSettingHeaderBinding((LinearLayout) rootView, imgClose, defaultLogoList,
          tvChangeLogo, tvConfirm, tvMainTitle, tvSubTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so a missing
    // tv_confirm gives a message ending in that id's full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
