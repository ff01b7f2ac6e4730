/*
 * Holds direct references to the views of layout act_c_business_detail, so callers reach each one
 * without searching again. inflate builds the view tree from that layout, adds it to a parent if
 * asked, and passes the root to bind. bind looks up every required id once, in a fixed order, and
 * either builds the holder from all of them or throws, naming the first id it could not find. The
 * holder keeps no other state, and its fields are final and set only by the constructor.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * Instances returned by bind have every field non-null, because bind constructs one only after all
 * lookups succeed.
 */
public final class ActCBusinessDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which bind casts to ConstraintLayout and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerFollowH;

  @NonNull
  public final View dividerFollowV;

  @NonNull
  public final View dividerRecy;

  @NonNull
  public final RadioButton rbAssistNo;

  @NonNull
  public final RadioButton rbAssistYes;

  @NonNull
  public final RadioButton rbExposedNo;

  @NonNull
  public final RadioButton rbExposedYes;

  /**
   * Found under id recy_progress; nothing here sets an adapter or layout manager on it, so callers
   * attach those before it can show items.
   */
  @NonNull
  public final RecyclerView recyProgress;

  @NonNull
  public final RadioGroup rgAssist;

  @NonNull
  public final RadioGroup rgExposed;

  @NonNull
  public final TextView stAssist;

  @NonNull
  public final TextView stConnectMobile;

  @NonNull
  public final TextView stConnectPeople;

  @NonNull
  public final TextView stContent;

  @NonNull
  public final TextView stExposed;

  /**
   * Title bar type from the common utility module; the typed assignment in bind throws
   * ClassCastException if the view with id title_view is some other type.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConnectMobile;

  @NonNull
  public final TextView tvConnectPeople;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowContent;

  @NonNull
  public final TextView tvFollowPeople;

  @NonNull
  public final TextView tvFollowTime;

  /**
   * Stores each argument unchanged and runs no null checks, so the non-null guarantee depends on
   * the caller, normally bind.
   */
  public ActCBusinessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFollowH, @NonNull View dividerFollowV, @NonNull View dividerRecy,
      @NonNull RadioButton rbAssistNo, @NonNull RadioButton rbAssistYes,
      @NonNull RadioButton rbExposedNo, @NonNull RadioButton rbExposedYes,
      @NonNull RecyclerView recyProgress, @NonNull RadioGroup rgAssist,
      @NonNull RadioGroup rgExposed, @NonNull TextView stAssist,
      @NonNull TextView stConnectMobile, @NonNull TextView stConnectPeople,
      @NonNull TextView stContent, @NonNull TextView stExposed, @NonNull TitleView titleView,
      @NonNull TextView tvConnectMobile, @NonNull TextView tvConnectPeople,
      @NonNull TextView tvContent, @NonNull TextView tvFollowContent,
      @NonNull TextView tvFollowPeople, @NonNull TextView tvFollowTime) {
    this.rootView = rootView;
    this.dividerFollowH = dividerFollowH;
    this.dividerFollowV = dividerFollowV;
    this.dividerRecy = dividerRecy;
    this.rbAssistNo = rbAssistNo;
    this.rbAssistYes = rbAssistYes;
    this.rbExposedNo = rbExposedNo;
    this.rbExposedYes = rbExposedYes;
    this.recyProgress = recyProgress;
    this.rgAssist = rgAssist;
    this.rgExposed = rgExposed;
    this.stAssist = stAssist;
    this.stConnectMobile = stConnectMobile;
    this.stConnectPeople = stConnectPeople;
    this.stContent = stContent;
    this.stExposed = stExposed;
    this.titleView = titleView;
    this.tvConnectMobile = tvConnectMobile;
    this.tvConnectPeople = tvConnectPeople;
    this.tvContent = tvContent;
    this.tvFollowContent = tvFollowContent;
    this.tvFollowPeople = tvFollowPeople;
    this.tvFollowTime = tvFollowTime;
  }

  /**
   * Meets the ViewBinding contract by returning the same object held in rootView, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the tree is created detached, so the root's layout parameters are
   * not built for any container.
   */
  @NonNull
  public static ActCBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached but still passes parent, so the inflater can build layout
    // parameters for the root from it; attaching happens separately just below.
    View root = inflater.inflate(R.layout.act_c_business_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so the returned holder refers to the same views that now
    // sit inside parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated; that root must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActCBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before it searches, so after a break id still holds the id that failed;
    // the order of these steps is also the order in which a missing view is reported.
    missingId: {
      // findViewById searches the root and all its descendants, so these views may be nested
      // anywhere in the layout.
      id = R.id.divider_follow_h;
      View dividerFollowH = rootView.findViewById(id);
      if (dividerFollowH == null) {
        break missingId;
      }

      id = R.id.divider_follow_v;
      View dividerFollowV = rootView.findViewById(id);
      if (dividerFollowV == null) {
        break missingId;
      }

      id = R.id.divider_recy;
      View dividerRecy = rootView.findViewById(id);
      if (dividerRecy == null) {
        break missingId;
      }

      id = R.id.rb_assist_no;
      RadioButton rbAssistNo = rootView.findViewById(id);
      if (rbAssistNo == null) {
        break missingId;
      }

      id = R.id.rb_assist_yes;
      RadioButton rbAssistYes = rootView.findViewById(id);
      if (rbAssistYes == null) {
        break missingId;
      }

      id = R.id.rb_exposed_no;
      RadioButton rbExposedNo = rootView.findViewById(id);
      if (rbExposedNo == null) {
        break missingId;
      }

      id = R.id.rb_exposed_yes;
      RadioButton rbExposedYes = rootView.findViewById(id);
      if (rbExposedYes == null) {
        break missingId;
      }

      id = R.id.recy_progress;
      RecyclerView recyProgress = rootView.findViewById(id);
      if (recyProgress == null) {
        break missingId;
      }

      id = R.id.rg_assist;
      RadioGroup rgAssist = rootView.findViewById(id);
      if (rgAssist == null) {
        break missingId;
      }

      id = R.id.rg_exposed;
      RadioGroup rgExposed = rootView.findViewById(id);
      if (rgExposed == null) {
        break missingId;
      }

      id = R.id.st_assist;
      TextView stAssist = rootView.findViewById(id);
      if (stAssist == null) {
        break missingId;
      }

      id = R.id.st_connect_mobile;
      TextView stConnectMobile = rootView.findViewById(id);
      if (stConnectMobile == null) {
        break missingId;
      }

      id = R.id.st_connect_people;
      TextView stConnectPeople = rootView.findViewById(id);
      if (stConnectPeople == null) {
        break missingId;
      }

      id = R.id.st_content;
      TextView stContent = rootView.findViewById(id);
      if (stContent == null) {
        break missingId;
      }

      id = R.id.st_exposed;
      TextView stExposed = rootView.findViewById(id);
      if (stExposed == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_connect_mobile;
      TextView tvConnectMobile = rootView.findViewById(id);
      if (tvConnectMobile == null) {
        break missingId;
      }

      id = R.id.tv_connect_people;
      TextView tvConnectPeople = rootView.findViewById(id);
      if (tvConnectPeople == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_content;
      TextView tvFollowContent = rootView.findViewById(id);
      if (tvFollowContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_people;
      TextView tvFollowPeople = rootView.findViewById(id);
      if (tvFollowPeople == null) {
        break missingId;
      }

      id = R.id.tv_follow_time;
      TextView tvFollowTime = rootView.findViewById(id);
      if (tvFollowTime == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new ActCBusinessDetailBinding((ConstraintLayout) rootView, dividerFollowH,
          dividerFollowV, dividerRecy, rbAssistNo, rbAssistYes, rbExposedNo, rbExposedYes,
          recyProgress, rgAssist, rgExposed, stAssist, stConnectMobile, stConnectPeople, stContent,
          stExposed, titleView, tvConnectMobile, tvConnectPeople, tvContent, tvFollowContent,
          tvFollowPeople, tvFollowTime);
    }
    // Turns the numeric id into its full resource name for the message; for example, if tv_content
    // is absent while every earlier id resolves, the break leaves id at R.id.tv_content, and the
    // message ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, not later at the first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
