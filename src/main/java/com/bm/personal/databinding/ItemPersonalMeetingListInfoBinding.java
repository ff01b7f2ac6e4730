/*
 * Gives typed access to the item_personal_meeting_list_info layout: a LinearLayout root holding
 * seven TextViews. inflate builds the view tree from that layout and passes it to bind, which
 * finds every child by ID and constructs the binding, so both entry points yield the same kind of
 * object. The final fields are set once by the constructor, so each binding stays tied to the
 * views of one inflated tree.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ItemPersonalMeetingListInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView company1;

  @NonNull
  public final TextView company2;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemPersonalMeetingListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView company1, @NonNull TextView company2,
      @NonNull TextView contact, @NonNull TextView manager, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.company1 = company1;
    this.company2 = company2;
    this.contact = contact;
    this.manager = manager;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalMeetingListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply only layout params; attaching is then
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_meeting_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMeetingListInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_company1;
      TextView company1 = rootView.findViewById(id);
      if (company1 == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView company2 = rootView.findViewById(id);
      if (company2 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView manager = rootView.findViewById(id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemPersonalMeetingListInfoBinding((LinearLayout) rootView, address, company1,
          company2, contact, manager, time, title);
    }
    // id still holds the lookup that failed: a row lacking tv_time but holding the five views
    // before it stops at R.id.tv_time, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
