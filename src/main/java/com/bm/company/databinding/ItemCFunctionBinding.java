/*
 * Gives typed access to the views of the item_c_function layout, rooted at a LinearLayout. bind
 * looks up six child views in order and builds an instance only when all are present; the first
 * missing one aborts with a NullPointerException naming its resource. inflate builds the tree and
 * hands its root to bind.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bm.company.R;

public final class ItemCFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Space fields are required like the others, so bind fails if either block or space is
   * absent from the layout.
   */
  @NonNull
  public final Space block;

  @NonNull
  public final AppCompatImageView imgFunctionArrow;

  @NonNull
  public final AppCompatImageView imgFunctionIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvExtraSummary;

  @NonNull
  public final TextView tvFunctionName;

  private ItemCFunctionBinding(@NonNull LinearLayout rootView, @NonNull Space block,
      @NonNull AppCompatImageView imgFunctionArrow, @NonNull AppCompatImageView imgFunctionIcon,
      @NonNull Space space, @NonNull TextView tvExtraSummary, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.block = block;
    this.imgFunctionArrow = imgFunctionArrow;
    this.imgFunctionIcon = imgFunctionIcon;
    this.space = space;
    this.tvExtraSummary = tvExtraSummary;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so bind receives this layout's root even when it is
    // added to parent below.
    View root = inflater.inflate(R.layout.item_c_function, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Checked first, so a layout missing both block and tv_function_name reports block.
      id = R.id.block;
      Space block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.img_function_arrow;
      AppCompatImageView imgFunctionArrow = rootView.findViewById(id);
      if (imgFunctionArrow == null) {
        break missingId;
      }

      id = R.id.img_function_icon;
      AppCompatImageView imgFunctionIcon = rootView.findViewById(id);
      if (imgFunctionIcon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_extra_summary;
      TextView tvExtraSummary = rootView.findViewById(id);
      if (tvExtraSummary == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = rootView.findViewById(id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast fails if the root is not a LinearLayout.
      return new ItemCFunctionBinding((LinearLayout) rootView, block, imgFunctionArrow,
          imgFunctionIcon, space, tvExtraSummary, tvFunctionName);
    }
    // Turns the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
