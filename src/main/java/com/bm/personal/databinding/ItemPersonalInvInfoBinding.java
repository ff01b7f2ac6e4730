/*
 * Binds the item_personal_inv_info layout, a ConstraintLayout root, to sixteen children: two
 * divider lines, two ConstraintLayout Group helpers, and twelve TextViews arranged as key/value
 * pairs for beinv name, certificate, cv, dividend, register time and status. inflate creates the
 * tree and passes the root to bind. bind looks up every child by id in the constructor's order and
 * either returns a binding with all fields set or throws NullPointerException naming the first
 * missing id. The fields are final, so callers reach these views directly without repeated
 * lookups.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalInvInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * setting it shows or hides a set of views at once; which views it covers is not set in this
   * class.
   */
  @NonNull
  public final Group groupCertificate;

  @NonNull
  public final Group groupCv;

  @NonNull
  public final TextView tvBeinvNameKey;

  @NonNull
  public final TextView tvBeinvNameValue;

  @NonNull
  public final TextView tvCertificateKey;

  @NonNull
  public final TextView tvCertificateValue;

  @NonNull
  public final TextView tvCvKey;

  @NonNull
  public final TextView tvCvValue;

  @NonNull
  public final TextView tvDividendKey;

  @NonNull
  public final TextView tvDividendValue;

  @NonNull
  public final TextView tvRegistertimeKey;

  @NonNull
  public final TextView tvRegistertimeValue;

  @NonNull
  public final TextView tvStatusKey;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Parameter order must match the order bind passes its lookups; the twelve parameters after the
   * first four are all TextViews, so swapping two of them still compiles but binds the wrong
   * views.
   */
  public ItemPersonalInvInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull View divideLine2, @NonNull Group groupCertificate, @NonNull Group groupCv,
      @NonNull TextView tvBeinvNameKey, @NonNull TextView tvBeinvNameValue,
      @NonNull TextView tvCertificateKey, @NonNull TextView tvCertificateValue,
      @NonNull TextView tvCvKey, @NonNull TextView tvCvValue, @NonNull TextView tvDividendKey,
      @NonNull TextView tvDividendValue, @NonNull TextView tvRegistertimeKey,
      @NonNull TextView tvRegistertimeValue, @NonNull TextView tvStatusKey,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.groupCertificate = groupCertificate;
    this.groupCv = groupCv;
    this.tvBeinvNameKey = tvBeinvNameKey;
    this.tvBeinvNameValue = tvBeinvNameValue;
    this.tvCertificateKey = tvCertificateKey;
    this.tvCertificateValue = tvCertificateValue;
    this.tvCvKey = tvCvKey;
    this.tvCvValue = tvCvValue;
    this.tvDividendKey = tvDividendKey;
    this.tvDividendValue = tvDividendValue;
    this.tvRegistertimeKey = tvRegistertimeKey;
    this.tvRegistertimeValue = tvRegistertimeValue;
    this.tvStatusKey = tvStatusKey;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the item root itself; parent, when given, only
    // yields layout params.
    View root = inflater.inflate(R.layout.item_personal_inv_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInvInfoBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // Each lookup sets id first, then breaks out on null, so after the block id names the failing
    // view; for example, if only tv_status_value is absent, fifteen lookups succeed and id is
    // R.id.tv_status_value.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = rootView.findViewById(id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.group_certificate;
      // A Group is found by id like any view; if the id belongs to a view of another type, the
      // assignment throws ClassCastException rather than reporting a missing id.
      Group groupCertificate = rootView.findViewById(id);
      if (groupCertificate == null) {
        break missingId;
      }

      id = R.id.group_cv;
      Group groupCv = rootView.findViewById(id);
      if (groupCv == null) {
        break missingId;
      }

      id = R.id.tv_beinv_name_key;
      TextView tvBeinvNameKey = rootView.findViewById(id);
      if (tvBeinvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_beinv_name_value;
      TextView tvBeinvNameValue = rootView.findViewById(id);
      if (tvBeinvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_certificate_key;
      TextView tvCertificateKey = rootView.findViewById(id);
      if (tvCertificateKey == null) {
        break missingId;
      }

      id = R.id.tv_certificate_value;
      TextView tvCertificateValue = rootView.findViewById(id);
      if (tvCertificateValue == null) {
        break missingId;
      }

      id = R.id.tv_cv_key;
      TextView tvCvKey = rootView.findViewById(id);
      if (tvCvKey == null) {
        break missingId;
      }

      id = R.id.tv_cv_value;
      TextView tvCvValue = rootView.findViewById(id);
      if (tvCvValue == null) {
        break missingId;
      }

      id = R.id.tv_dividend_key;
      TextView tvDividendKey = rootView.findViewById(id);
      if (tvDividendKey == null) {
        break missingId;
      }

      id = R.id.tv_dividend_value;
      TextView tvDividendValue = rootView.findViewById(id);
      if (tvDividendValue == null) {
        break missingId;
      }

      id = R.id.tv_registertime_key;
      TextView tvRegistertimeKey = rootView.findViewById(id);
      if (tvRegistertimeKey == null) {
        break missingId;
      }

      id = R.id.tv_registertime_value;
      TextView tvRegistertimeValue = rootView.findViewById(id);
      if (tvRegistertimeValue == null) {
        break missingId;
      }

      id = R.id.tv_status_key;
      TextView tvStatusKey = rootView.findViewById(id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root is cast to ConstraintLayout
      // here, after the child checks.
      return new ItemPersonalInvInfoBinding((ConstraintLayout) rootView, divideLine, divideLine2,
          groupCertificate, groupCv, tvBeinvNameKey, tvBeinvNameValue, tvCertificateKey,
          tvCertificateValue, tvCvKey, tvCvValue, tvDividendKey, tvDividendValue, tvRegistertimeKey,
          tvRegistertimeValue, tvStatusKey, tvStatusValue);
    }
    // Converts the failed numeric id to its resource name for the message, for example ending in
    // id/group_cv if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
