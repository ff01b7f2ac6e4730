/*
 * Binds one item_c_agent_self row: an arrow image plus agent status, easy-name and name text views
 * under a ConstraintLayout root. The single inflate overload builds the row and calls bind. bind
 * resolves the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCAgentSelfBinding implements ViewBinding {
  /**
   * The root given to bind, stored after the cast and exposed through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView agentStatusText;

  /**
   * Found under tv_easy_name. This is the one view this row requires beyond the arrow, status and
   * name.
   */
  @NonNull
  public final TextView easyNameText;

  @NonNull
  public final TextView nameText;

  public ItemCAgentSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull TextView agentStatusText,
      @NonNull TextView easyNameText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.agentStatusText = agentStatusText;
    this.easyNameText = easyNameText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCAgentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the row's root, while the optional
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_c_agent_self, parent, false);
    // Attaching is done here by addView, which needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCAgentSelfBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each id is set before its lookup, so the first failure decides the message. If tv_easy_name
    // is absent, id holds R.id.tv_easy_name and tv_name is not checked.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_agent_status;
      TextView agentStatusText = rootView.findViewById(id);
      if (agentStatusText == null) {
        break missingId;
      }

      id = R.id.tv_easy_name;
      TextView easyNameText = rootView.findViewById(id);
      if (easyNameText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // here.
      return new ItemCAgentSelfBinding((ConstraintLayout) rootView, arrowImage, agentStatusText,
          easyNameText, nameText);
    }
    // Gets the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
