/*
 * Gives typed access to the views of the act_personal_entrance layout, whose root is a
 * LinearLayout. inflate builds the tree and calls bind, which looks up fourteen child views by id
 * and fails on the first one absent. Unlike the other fields, llMain is not looked up: it is the
 * root itself, so llMain and rootView name one object.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;

public final class ActPersonalEntranceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView imgMsg;

  @NonNull
  public final AppCompatImageView imgNews;

  @NonNull
  public final AppCompatImageView imgPosition;

  /**
   * This field holds the same instance as rootView, because bind fills it by casting the root
   * rather than by searching.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * The four tab fields are typed as plain View, so the views under these ids may be of any class
   * without breaking bind.
   */
  @NonNull
  public final View llTabMine;

  @NonNull
  public final View llTabMsg;

  @NonNull
  public final View llTabNews;

  @NonNull
  public final View llTabPosition;

  /**
   * This is the FrameLayout under tab_content. Any code that places a tab's content into it is
   * outside this class.
   */
  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgNew;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPosition;

  /**
   * Stores its arguments as given. Callers that bypass bind must themselves pass the root as both
   * rootView and llMain to keep them the same object.
   */
  public ActPersonalEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMine, @NonNull AppCompatImageView imgMsg,
      @NonNull AppCompatImageView imgNews, @NonNull AppCompatImageView imgPosition,
      @NonNull LinearLayout llMain, @NonNull View llTabMine, @NonNull View llTabMsg,
      @NonNull View llTabNews, @NonNull View llTabPosition, @NonNull FrameLayout tabContent,
      @NonNull TextView tvMine, @NonNull TextView tvMsg, @NonNull TextView tvMsgNew,
      @NonNull TextView tvNews, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.imgMine = imgMine;
    this.imgMsg = imgMsg;
    this.imgNews = imgNews;
    this.imgPosition = imgPosition;
    this.llMain = llMain;
    this.llTabMine = llTabMine;
    this.llTabMsg = llTabMsg;
    this.llTabNews = llTabNews;
    this.llTabPosition = llTabPosition;
    this.tabContent = tabContent;
    this.tvMine = tvMine;
    this.tvMsg = tvMsg;
    this.tvMsgNew = tvMsgNew;
    this.tvNews = tvNews;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPersonalEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPersonalEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always runs on a standalone root before any optional add
    // to parent.
    View root = inflater.inflate(R.layout.act_personal_entrance, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPersonalEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id set to the id that was not found, and the code after the block turns it
    // into a resource name for the exception.
    missingId: {
      id = R.id.img_mine;
      AppCompatImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_msg;
      AppCompatImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_news;
      AppCompatImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.img_position;
      AppCompatImageView imgPosition = rootView.findViewById(id);
      if (imgPosition == null) {
        break missingId;
      }

      // No lookup or null check is made for llMain, because rootView is already non-null. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_tab_mine;
      View llTabMine = rootView.findViewById(id);
      if (llTabMine == null) {
        break missingId;
      }

      id = R.id.ll_tab_msg;
      View llTabMsg = rootView.findViewById(id);
      if (llTabMsg == null) {
        break missingId;
      }

      id = R.id.ll_tab_news;
      View llTabNews = rootView.findViewById(id);
      if (llTabNews == null) {
        break missingId;
      }

      id = R.id.ll_tab_position;
      View llTabPosition = rootView.findViewById(id);
      if (llTabPosition == null) {
        break missingId;
      }

      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_new;
      TextView tvMsgNew = rootView.findViewById(id);
      if (tvMsgNew == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The same root is passed twice, once cast for rootView and once as llMain, so both fields
      // point to one view.
      return new ActPersonalEntranceBinding((LinearLayout) rootView, imgMine, imgMsg, imgNews,
          imgPosition, llMain, llTabMine, llTabMsg, llTabNews, llTabPosition, tabContent, tvMine,
          tvMsg, tvMsgNew, tvNews, tvPosition);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    // Otherwise it returns the qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
