/*
 * Gathers the views of layout act_c_business_new, including its three text input fields and a
 * submit text view, into one holder with final fields. inflate creates the tree from the layout,
 * attaches it to a parent only on request, and hands the root to bind. bind resolves each required
 * id in turn and either constructs the holder from all of them or throws with the resource name of
 * the first id that is absent.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * A holder produced by bind never contains a null field, since construction happens only after
 * every lookup succeeds.
 */
public final class ActCBusinessNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it and bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Editable field found under id et_connect_mobile; the holder only references it and neither
   * reads nor validates its text.
   */
  @NonNull
  public final EditText etConnectMobile;

  @NonNull
  public final EditText etConnectPeople;

  @NonNull
  public final EditText etRecommend;

  @NonNull
  public final RadioButton rbAssistNo;

  @NonNull
  public final RadioButton rbAssistYes;

  @NonNull
  public final RadioButton rbExposedNo;

  @NonNull
  public final RadioButton rbExposedYes;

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
  public final TextView stExposed;

  @NonNull
  public final TextView stRecommend;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEditLimit;

  /**
   * Declared as AppCompatTextView, so the view with id tv_submit must be that type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Copies each view into its field without checks; passing null here would break the non-null
   * promise the annotations make.
   */
  public ActCBusinessNewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etConnectMobile, @NonNull EditText etConnectPeople,
      @NonNull EditText etRecommend, @NonNull RadioButton rbAssistNo,
      @NonNull RadioButton rbAssistYes, @NonNull RadioButton rbExposedNo,
      @NonNull RadioButton rbExposedYes, @NonNull RadioGroup rgAssist,
      @NonNull RadioGroup rgExposed, @NonNull TextView stAssist,
      @NonNull TextView stConnectMobile, @NonNull TextView stConnectPeople,
      @NonNull TextView stExposed, @NonNull TextView stRecommend, @NonNull TitleView titleView,
      @NonNull TextView tvEditLimit, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.etConnectMobile = etConnectMobile;
    this.etConnectPeople = etConnectPeople;
    this.etRecommend = etRecommend;
    this.rbAssistNo = rbAssistNo;
    this.rbAssistYes = rbAssistYes;
    this.rbExposedNo = rbExposedNo;
    this.rbExposedYes = rbExposedYes;
    this.rgAssist = rgAssist;
    this.rgExposed = rgExposed;
    this.stAssist = stAssist;
    this.stConnectMobile = stConnectMobile;
    this.stConnectPeople = stConnectPeople;
    this.stExposed = stExposed;
    this.stRecommend = stRecommend;
    this.titleView = titleView;
    this.tvEditLimit = tvEditLimit;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the stored root so code that sees only a ViewBinding can place it, for example as an
   * activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the tree starts detached and the root gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActCBusinessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCBusinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while parent still supplies layout
    // parameters for the root; attachment is done explicitly next.
    View root = inflater.inflate(R.layout.act_c_business_new, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the holder points at the views that are now children of
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding all 18 required
   * ids.
   */
  @NonNull
  public static ActCBusinessNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before every search, so after a break it names the failed lookup; ids
    // later in the order are never checked once one fails.
    missingId: {
      // The lookup covers the whole tree under rootView, not only its direct children.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_connect_mobile;
      EditText etConnectMobile = rootView.findViewById(id);
      if (etConnectMobile == null) {
        break missingId;
      }

      id = R.id.et_connect_people;
      EditText etConnectPeople = rootView.findViewById(id);
      if (etConnectPeople == null) {
        break missingId;
      }

      id = R.id.et_recommend;
      EditText etRecommend = rootView.findViewById(id);
      if (etRecommend == null) {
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

      id = R.id.st_exposed;
      TextView stExposed = rootView.findViewById(id);
      if (stExposed == null) {
        break missingId;
      }

      id = R.id.st_recommend;
      TextView stRecommend = rootView.findViewById(id);
      if (stRecommend == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all 18 lookups found a view; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActCBusinessNewBinding((ConstraintLayout) rootView, divider, etConnectMobile,
          etConnectPeople, etRecommend, rbAssistNo, rbAssistYes, rbExposedNo, rbExposedYes,
          rgAssist, rgExposed, stAssist, stConnectMobile, stConnectPeople, stExposed, stRecommend,
          titleView, tvEditLimit, tvSubmit);
    }
    // For example, if et_recommend is missing while divider, et_connect_mobile and
    // et_connect_people are found, id is R.id.et_recommend at the break and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with a descriptive message instead of leaving a null reference in the
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
