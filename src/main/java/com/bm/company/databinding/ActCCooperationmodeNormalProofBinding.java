/*
 * Binds the act_c_cooperationmode_normal_proof layout to typed references for its root and
 * nineteen child views. These are five ShapeableImageViews, four LinearLayouts, a RecyclerView, a
 * TitleView, seven TextViews and an AppCompatTextView. inflate builds the view tree and always
 * delegates to bind, which resolves every child by ID in a fixed order. If any lookup fails, bind
 * throws a NullPointerException with that view's resource name instead of returning a partial
 * binding. Callers read the views through the public final fields and the root through getRoot.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActCCooperationmodeNormalProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * imgContract1 to imgContract4 and linUploadContract1 to linUploadContract4 are separate,
   * unlinked fields. Any pairing by their matching numbers is left to whoever uses them.
   */
  @NonNull
  public final ShapeableImageView imgContract1;

  @NonNull
  public final ShapeableImageView imgContract2;

  @NonNull
  public final ShapeableImageView imgContract3;

  @NonNull
  public final ShapeableImageView imgContract4;

  @NonNull
  public final ShapeableImageView imgUploadPromise;

  @NonNull
  public final LinearLayout linUploadContract1;

  @NonNull
  public final LinearLayout linUploadContract2;

  @NonNull
  public final LinearLayout linUploadContract3;

  @NonNull
  public final LinearLayout linUploadContract4;

  /**
   * bind only finds and checks this RecyclerView. No adapter or layout manager is set here, so it
   * shows no items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyOtherPic;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Takes every view ready-made and stores it without checking. The argument order must match the
   * order bind uses when it calls this constructor.
   */
  public ActCCooperationmodeNormalProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContract1, @NonNull ShapeableImageView imgContract2,
      @NonNull ShapeableImageView imgContract3, @NonNull ShapeableImageView imgContract4,
      @NonNull ShapeableImageView imgUploadPromise, @NonNull LinearLayout linUploadContract1,
      @NonNull LinearLayout linUploadContract2, @NonNull LinearLayout linUploadContract3,
      @NonNull LinearLayout linUploadContract4, @NonNull RecyclerView recyOtherPic,
      @NonNull TitleView titleView, @NonNull TextView tvDownload, @NonNull TextView tvDownloadHint,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.imgContract1 = imgContract1;
    this.imgContract2 = imgContract2;
    this.imgContract3 = imgContract3;
    this.imgContract4 = imgContract4;
    this.imgUploadPromise = imgUploadPromise;
    this.linUploadContract1 = linUploadContract1;
    this.linUploadContract2 = linUploadContract2;
    this.linUploadContract3 = linUploadContract3;
    this.linUploadContract4 = linUploadContract4;
    this.recyOtherPic = recyOtherPic;
    this.titleView = titleView;
    this.tvDownload = tvDownload;
    this.tvDownloadHint = tvDownloadHint;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCCooperationmodeNormalProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is then built without parent
    // layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCCooperationmodeNormalProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself. Attaching happens only through the explicit addView, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_c_cooperationmode_normal_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCCooperationmodeNormalProofBinding bind(@NonNull View rootView) {
    // id must outlive the labeled block, because after a break it carries the ID whose lookup
    // failed to the error-reporting code below.
    int id;
    missingId: {
      // Each step writes id before searching, so id always matches the view being checked.
      // findViewById searches the root and all of its descendants.
      id = R.id.img_contract1;
      ShapeableImageView imgContract1 = rootView.findViewById(id);
      if (imgContract1 == null) {
        break missingId;
      }

      id = R.id.img_contract2;
      ShapeableImageView imgContract2 = rootView.findViewById(id);
      if (imgContract2 == null) {
        break missingId;
      }

      id = R.id.img_contract3;
      ShapeableImageView imgContract3 = rootView.findViewById(id);
      if (imgContract3 == null) {
        break missingId;
      }

      id = R.id.img_contract4;
      ShapeableImageView imgContract4 = rootView.findViewById(id);
      if (imgContract4 == null) {
        break missingId;
      }

      id = R.id.img_upload_promise;
      ShapeableImageView imgUploadPromise = rootView.findViewById(id);
      if (imgUploadPromise == null) {
        break missingId;
      }

      id = R.id.lin_upload_contract1;
      LinearLayout linUploadContract1 = rootView.findViewById(id);
      if (linUploadContract1 == null) {
        break missingId;
      }

      id = R.id.lin_upload_contract2;
      LinearLayout linUploadContract2 = rootView.findViewById(id);
      if (linUploadContract2 == null) {
        break missingId;
      }

      id = R.id.lin_upload_contract3;
      LinearLayout linUploadContract3 = rootView.findViewById(id);
      if (linUploadContract3 == null) {
        break missingId;
      }

      id = R.id.lin_upload_contract4;
      LinearLayout linUploadContract4 = rootView.findViewById(id);
      if (linUploadContract4 == null) {
        break missingId;
      }

      // If the earlier lookups succeed but recy_other_pic is missing, the break leaves id equal to
      // R.id.recy_other_pic. The exception then names that view rather than any later one.
      id = R.id.recy_other_pic;
      RecyclerView recyOtherPic = rootView.findViewById(id);
      if (recyOtherPic == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_hint;
      TextView tvDownloadHint = rootView.findViewById(id);
      if (tvDownloadHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint4;
      TextView tvHint4 = rootView.findViewById(id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tv_hint5;
      TextView tvHint5 = rootView.findViewById(id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast requires the root to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new ActCCooperationmodeNormalProofBinding((ConstraintLayout) rootView, imgContract1,
          imgContract2, imgContract3, imgContract4, imgUploadPromise, linUploadContract1,
          linUploadContract2, linUploadContract3, linUploadContract4, recyOtherPic, titleView,
          tvDownload, tvDownloadHint, tvHint1, tvHint2, tvHint3, tvHint4, tvHint5, tvSubmit);
    }
    // getResourceName converts the ID into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
