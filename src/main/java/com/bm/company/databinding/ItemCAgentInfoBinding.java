/*
 * Binds one item_c_agent_info row: an arrow image, an agent status text and a name text under a
 * ConstraintLayout root. inflate builds the row and passes its root to bind. bind finds the three
 * views by id in order and returns a binding, or throws a NullPointerException naming the first id
 * not found.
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

public final class ItemCAgentInfoBinding implements ViewBinding {
  /**
   * The row root received by bind, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final TextView agentStatusText;

  @NonNull
  public final TextView nameText;

  public ItemCAgentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull TextView agentStatusText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.agentStatusText = agentStatusText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root rather than the parent; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_c_agent_info, parent, false);
    // Attaching calls addView, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCAgentInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups stop at the first null. A missing tv_agent_status leaves id at R.id.tv_agent_status,
    // and tv_name is never searched.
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

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Only reached when all three views were found. The cast requires a ConstraintLayout root.
      return new ItemCAgentInfoBinding((ConstraintLayout) rootView, arrowImage, agentStatusText,
          nameText);
    }
    // Resolves the missing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
