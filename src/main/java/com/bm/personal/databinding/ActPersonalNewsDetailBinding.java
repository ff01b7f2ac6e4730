/*
 * Holds typed references to the views of the act_personal_news_detail layout, so callers can reach
 * them without searching the tree again. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id. All fields are final and set once by the constructor, so a binding always reflects the tree
 * it was built from.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

public final class ActPersonalNewsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslWeb;

  @NonNull
  public final AppCompatImageView imgReplacement;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgZan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final WebView webView;

  /**
   * Stores the references exactly as given, without checking them. bind is the path that
   * guarantees each one is non-null and of the declared type.
   */
  public ActPersonalNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslWeb, @NonNull AppCompatImageView imgReplacement,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgZan,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView,
      @NonNull TextView tvZanCount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cslWeb = cslWeb;
    this.imgReplacement = imgReplacement;
    this.imgShare = imgShare;
    this.imgZan = imgZan;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvZanCount = tvZanCount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout params from a
    // container and stays detached until the caller adds it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false stops it from
    // attaching the root. Attaching is done below instead, so bind always receives the layout's
    // own root and not the parent. If attachToParent is true and parent is null, addView is called
    // on null and throws.
    View root = inflater.inflate(R.layout.act_personal_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the id that failed. For example, if csl_web and img_replacement are found but img_share is
    // absent, the exception names img_share.
    missingId: {
      id = R.id.csl_web;
      ConstraintLayout cslWeb = (ConstraintLayout) rootView.findViewById(id);
      if (cslWeb == null) {
        break missingId;
      }

      id = R.id.img_replacement;
      AppCompatImageView imgReplacement = (AppCompatImageView) rootView.findViewById(id);
      if (imgReplacement == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = (AppCompatImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_zan;
      AppCompatImageView imgZan = (AppCompatImageView) rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_zan_count;
      TextView tvZanCount = (TextView) rootView.findViewById(id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have passed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new ActPersonalNewsDetailBinding((ConstraintLayout) rootView, cslWeb,
          imgReplacement, imgShare, imgZan, scrollView, titleView, tvZanCount, webView);
    }
    // Turns the numeric id into its resource name, so the message identifies the view in a
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
