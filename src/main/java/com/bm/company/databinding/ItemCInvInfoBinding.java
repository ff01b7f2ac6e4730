/*
 * Holds direct references to the views of the item_c_inv_info layout. These are two divider views,
 * two ConstraintLayout Group helpers and twelve TextViews arranged as key and value pairs. inflate
 * builds the tree and passes it to bind. bind looks up all sixteen children by id in declaration
 * order and builds the binding only when every one is present. A binding is tied to one view tree
 * for its whole life, since every field is final. When a lookup fails, binding stops at that id
 * and throws a NullPointerException carrying its resource name.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCInvInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  /**
   * A ConstraintLayout Group does not draw anything itself. Setting its visibility applies to
   * every view it references, and the layout file decides which views those are.
   */
  @NonNull
  public final Group groupCertificate;

  /**
   * Works the same way as groupCertificate, for its own set of referenced views.
   */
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
   * Assigns the sixteen children and the root without checking them. Argument order matches the
   * order bind looks them up, which keeps the two lists easy to compare when a view is added.
   */
  public ItemCInvInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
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
  public static ItemCInvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.item_c_inv_info, parent, false);
    // parent is nullable for inflation, but this branch calls addView on it. A true flag with a
    // null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind comes after the optional addView, so the parent can already hold the new
    // root when the exception is raised.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a tree inflated from item_c_inv_info or an equivalent
   * layout with the same ids.
   */
  @NonNull
  public static ItemCInvInfoBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be reported by its resource name.
    int id;
    // Breaking out of the labelled block skips the constructor call, so the code after the block
    // runs only on failure. id then holds the first missing view's id.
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

      // The two Group lookups come right after the dividers. If both a divider and a Group are
      // missing, the divider is the one reported.
      id = R.id.group_certificate;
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

      // By this point all sixteen lookups have succeeded. The root cast is the only remaining way
      // to fail, throwing ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCInvInfoBinding((ConstraintLayout) rootView, divideLine, divideLine2,
          groupCertificate, groupCv, tvBeinvNameKey, tvBeinvNameValue, tvCertificateKey,
          tvCertificateValue, tvCvKey, tvCvValue, tvDividendKey, tvDividendValue, tvRegistertimeKey,
          tvRegistertimeValue, tvStatusKey, tvStatusValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
