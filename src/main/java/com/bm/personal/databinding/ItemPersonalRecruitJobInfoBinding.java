/*
 * Holds typed references to the views of the item_personal_recruit_job_info layout: a
 * ConstraintLayout root with a company logo image, a tag RecyclerView and six TextViews. Callers
 * either use inflate, which builds the layout and passes it to bind, or pass an existing view to
 * bind directly. bind finds every child by ID and throws if any is absent, so a constructed
 * binding never holds a null view.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonalRecruitJobInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView companyLogo;

  @NonNull
  public final RecyclerView jobTagList;

  @NonNull
  public final TextView companySummary;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobTreatment;

  @NonNull
  public final TextView welfare;

  public ItemPersonalRecruitJobInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView companyLogo, @NonNull RecyclerView jobTagList,
      @NonNull TextView companySummary, @NonNull TextView distance, @NonNull TextView jobLocation,
      @NonNull TextView jobName, @NonNull TextView jobTreatment, @NonNull TextView welfare) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.jobTagList = jobTagList;
    this.companySummary = companySummary;
    this.distance = distance;
    this.jobLocation = jobLocation;
    this.jobName = jobName;
    this.jobTreatment = jobTreatment;
    this.welfare = welfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalRecruitJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it by hand when asked; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_recruit_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalRecruitJobInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to one error path. id is
    // reassigned before every lookup, so it always names the view that was not found; for example,
    // a layout lacking tv_distance throws after the first three lookups succeed.
    missingId: {
      id = R.id.img_company_logo;
      ShapeableImageView companyLogo = (ShapeableImageView) rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.recy_jobtag;
      RecyclerView jobTagList = (RecyclerView) rootView.findViewById(id);
      if (jobTagList == null) {
        break missingId;
      }

      id = R.id.tv_company_summary;
      TextView companySummary = (TextView) rootView.findViewById(id);
      if (companySummary == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = (TextView) rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView jobLocation = (TextView) rootView.findViewById(id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.tv_jobname;
      TextView jobName = (TextView) rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.tv_jobtreatment;
      TextView jobTreatment = (TextView) rootView.findViewById(id);
      if (jobTreatment == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView welfare = (TextView) rootView.findViewById(id);
      if (welfare == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects the layout root view itself; a root that
      // is not a ConstraintLayout throws ClassCastException.
      return new ItemPersonalRecruitJobInfoBinding((ConstraintLayout) rootView, companyLogo,
          jobTagList, companySummary, distance, jobLocation, jobName, jobTreatment, welfare);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
