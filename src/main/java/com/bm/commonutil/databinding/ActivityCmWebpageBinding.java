package com.bm.commonutil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.R;
import com.bm.commonutil.view.title.TitleView;

/**
 * Wraps the activity_cm_webpage layout and exposes its title, progress bar and web view as typed
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the three children in a fixed order and builds the binding only if all exist. It throws
 * on the first id that does not resolve.
 */
public final class ActivityCmWebpageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ProgressBar webPb;

  @NonNull
  public final WebView webView;

  public ActivityCmWebpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull ProgressBar webPb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webPb = webPb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned to bind; parent is still
    // used for layout params, and attachment happens afterwards only on request.
    View root = inflater.inflate(R.layout.activity_cm_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmWebpageBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, leave the block with its id
    missingId: {
      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both web_pb and web_view are absent, the error names
      // web_pb, the first one checked.
      id = R.id.web_pb;
      ProgressBar webPb = rootView.findViewById(id);
      if (webPb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; another root type throws ClassCastException
      // even though every child was found.
      return new ActivityCmWebpageBinding((ConstraintLayout) rootView, titleView, webPb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
