/*
 * Gives typed access to the player and title views of the activity_cm_video_play layout. Both
 * inflate overloads end in bind, which can also be called on a view tree that already exists. bind
 * looks up each required child by id and builds an instance only when every one is found.
 * Otherwise it throws and names the id that was missing. The fields are final, so an instance
 * keeps the views it was built with.
 */
package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityCmVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TitleView titleView;

  public ActivityCmVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but returns the
    // inflated root rather than parent, and bind needs that root. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_cm_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new ActivityCmVideoPlayBinding((ConstraintLayout) rootView, playerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
