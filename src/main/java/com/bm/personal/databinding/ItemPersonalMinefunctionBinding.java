/*
 * Binds the views of the item_personal_minefunction layout to typed fields. inflate creates the
 * layout and passes its root to bind, which looks up each child by id. bind either returns a
 * binding holding all of them or throws, naming the first id it could not find. The root is kept
 * as a LinearLayout and returned by getRoot.
 */
package com.bm.personal.databinding;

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

import com.bm.personal.R;

public final class ItemPersonalMinefunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemPersonalMinefunctionBinding(@NonNull LinearLayout rootView, @NonNull Space block,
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
  public static ItemPersonalMinefunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalMinefunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_minefunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalMinefunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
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

      // Reached only if all six lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemPersonalMinefunctionBinding((LinearLayout) rootView, block, imgFunctionArrow,
          imgFunctionIcon, space, tvExtraSummary, tvFunctionName);
    }
    // Turns the missing id into its resource name so the exception message names the view. For
    // example, a missing block view yields a name ending in id/block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
