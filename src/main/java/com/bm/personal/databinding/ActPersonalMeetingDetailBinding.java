/*
 * Wraps the act_personal_meeting_detail layout, whose title bar, seven text views and web view
 * become final typed fields. inflate produces the view tree from the layout resource and passes it
 * to bind, the one place the views are looked up. bind checks the nine ids in a fixed order, from
 * title_view to web_view, and stops at the first that cannot be found, throwing a
 * NullPointerException with that id's resource name. A successful bind therefore yields a binding
 * whose fields are all non-null and all belong to the root it was given.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalMeetingDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany1;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found through findViewById like the text views, so this WebView instance belongs to the given
   * root.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores each view unchanged; callers that construct directly rather than through bind carry the
   * burden of passing non-null views.
   */
  public ActPersonalMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull TextView tvAddress, @NonNull TextView tvCompany1,
      @NonNull TextView tvCompany2, @NonNull TextView tvContact, @NonNull TextView tvManager,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvContact = tvContact;
    this.tvManager = tvManager;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static ActPersonalMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets LayoutParams come from that
    // parent; the actual attach is deferred to the check below.
    View root = inflater.inflate(R.layout.act_personal_meeting_detail, parent, false);
    // Attaching calls addView on parent, so a null parent is only valid when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalMeetingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id pointing at the
    // view that was not found; later ids are not checked.
    missingId: {
      id = R.id.title_view;
      // findViewById also checks rootView itself, then its descendants, returning null when no
      // view carries the id.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company1;
      // tv_company1 and tv_company2 are separate ids, each needing its own view in the layout.
      TextView tvCompany1 = rootView.findViewById(id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView tvCompany2 = rootView.findViewById(id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActPersonalMeetingDetailBinding((ConstraintLayout) rootView, titleView, tvAddress,
          tvCompany1, tvCompany2, tvContact, tvManager, tvTime, tvTitle, webView);
    }
    // Turns the missing numeric id into its resource name; for a layout without tv_time the
    // message ends in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
