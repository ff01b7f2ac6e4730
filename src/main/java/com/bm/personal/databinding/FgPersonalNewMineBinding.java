/*
 * Holds typed references to the views of the fg_personal_new_mine layout so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirty child ids one after another and builds the object through the constructor
 * only if every lookup succeeds; otherwise it throws with the name of the first id it could not
 * find. The root must be a SmartRefreshLayout, and it is stored twice, as rootView and as
 * smartRefreshLayout, so those two fields point at the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bm.personal.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Meets the ViewBinding contract by returning the SmartRefreshLayout root from getRoot; every view
 * field is final and set once in the constructor, so a binding never changes which views it refers
 * to.
 */
public final class FgPersonalNewMineBinding implements ViewBinding {

    /**
     * The inflated or bound root; bind fills it with the same SmartRefreshLayout instance that it
     * also passes as smartRefreshLayout, and getRoot returns it.
     */
    @NonNull
    public final SmartRefreshLayout rootView;

    /**
     * First id that bind looks up; if R.id.container is absent, the method goes straight to the
     * throw and no later id is checked.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout cslBrowse;

    @NonNull
    public final ConstraintLayout cslCollection;

    @NonNull
    public final ConstraintLayout cslCvRoot;

    @NonNull
    public final ConstraintLayout cslEditCv;

    @NonNull
    public final ConstraintLayout cslFunctionRoot;

    /**
     * Both spacer views are required like every other field; taking either out of the layout makes
     * bind throw, even though a Space draws nothing.
     */
    @NonNull
    public final Space cvSpace1;

    @NonNull
    public final Space cvSpace2;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgScan;

    @NonNull
    public final AppCompatImageView imgSetting;

    @NonNull
    public final AppCompatImageView imgShowMode;

    @NonNull
    public final AppCompatImageView imgUserbg;

    /**
     * Declared as ShapeableImageView, unlike the AppCompatImageView fields above; the generic
     * findViewById result is cast on assignment, so a view of another type under this id fails in
     * bind with a ClassCastException rather than coming back as null.
     */
    @NonNull
    public final ShapeableImageView imgUserhead;

    @NonNull
    public final LinearLayout llFooter;

    /**
     * Last lookup before bind casts the root to SmartRefreshLayout, so a missing scroll_view id is
     * reported before the root's type is ever checked.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Not looked up by id: bind casts the root view itself, so this is the same object as
     * rootView, and a root of any other type makes bind fail with a ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvCityCircle;

    @NonNull
    public final TextView tvCollectionCount;

    @NonNull
    public final TextView tvCvTitle;

    @NonNull
    public final TextView tvExtraCv;

    @NonNull
    public final TextView tvFindWork;

    @NonNull
    public final TextView tvFunctionTitle;

    @NonNull
    public final TextView tvInvRegister;

    @NonNull
    public final TextView tvJobIdea;

    /**
     * tvLicence and tvLicense come from two different ids, R.id.tv_licence and R.id.tv_license,
     * and bind needs both to exist before it succeeds.
     */
    @NonNull
    public final TextView tvLicence;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final TextView tvMeeting;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVideoCv;

    /**
     * Only stores the references it receives and does no lookup or null check of its own, so
     * direct callers must supply non-null views; bind passes the root view in both the first and
     * the eighteenth position.
     */
    public FgPersonalNewMineBinding(@NonNull final SmartRefreshLayout rootView, @NonNull final ConstraintLayout container, @NonNull final ConstraintLayout cslBrowse, @NonNull final ConstraintLayout cslCollection, @NonNull final ConstraintLayout cslCvRoot, @NonNull final ConstraintLayout cslEditCv, @NonNull final ConstraintLayout cslFunctionRoot, @NonNull final Space cvSpace1, @NonNull final Space cvSpace2, @NonNull final AppCompatImageView imgArrow, @NonNull final AppCompatImageView imgScan, @NonNull final AppCompatImageView imgSetting, @NonNull final AppCompatImageView imgShowMode, @NonNull final AppCompatImageView imgUserbg, @NonNull final ShapeableImageView imgUserhead, @NonNull final LinearLayout llFooter, @NonNull final NestedScrollView scrollView, @NonNull final SmartRefreshLayout smartRefreshLayout, @NonNull final TextView tvBrowseCount, @NonNull final TextView tvCityCircle, @NonNull final TextView tvCollectionCount, @NonNull final TextView tvCvTitle, @NonNull final TextView tvExtraCv, @NonNull final TextView tvFindWork, @NonNull final TextView tvFunctionTitle, @NonNull final TextView tvInvRegister, @NonNull final TextView tvJobIdea, @NonNull final TextView tvLicence, @NonNull final TextView tvLicense, @NonNull final TextView tvMeeting, @NonNull final TextView tvUserName, @NonNull final TextView tvVideoCv) {
        this.rootView = rootView;
        this.container = container;
        this.cslBrowse = cslBrowse;
        this.cslCollection = cslCollection;
        this.cslCvRoot = cslCvRoot;
        this.cslEditCv = cslEditCv;
        this.cslFunctionRoot = cslFunctionRoot;
        this.cvSpace1 = cvSpace1;
        this.cvSpace2 = cvSpace2;
        this.imgArrow = imgArrow;
        this.imgScan = imgScan;
        this.imgSetting = imgSetting;
        this.imgShowMode = imgShowMode;
        this.imgUserbg = imgUserbg;
        this.imgUserhead = imgUserhead;
        this.llFooter = llFooter;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvBrowseCount = tvBrowseCount;
        this.tvCityCircle = tvCityCircle;
        this.tvCollectionCount = tvCollectionCount;
        this.tvCvTitle = tvCvTitle;
        this.tvExtraCv = tvExtraCv;
        this.tvFindWork = tvFindWork;
        this.tvFunctionTitle = tvFunctionTitle;
        this.tvInvRegister = tvInvRegister;
        this.tvJobIdea = tvJobIdea;
        this.tvLicence = tvLicence;
        this.tvLicense = tvLicense;
        this.tvMeeting = tvMeeting;
        this.tvUserName = tvUserName;
        this.tvVideoCv = tvVideoCv;
    }

    /**
     * Returns the stored root, which is either the view the layout was inflated into or the view
     * passed to bind; adding it to a parent is up to the caller unless inflate was asked to attach
     * it.
     */
    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs the lookups as a chain of nested null checks in a fixed order; the constructor is
     * reached only from the innermost branch, so any null lookup falls through every enclosing if
     * to the throw at the end.
     */
    @NonNull
    public static FgPersonalNewMineBinding bind(@NonNull final View view) {
        // id is reassigned just before each lookup, so after a failed lookup it still holds that
        // lookup's id, and the error message can name exactly the missing view.
        int id = R.id.container;
        final ConstraintLayout container = view.findViewById(id);
        if (container != null) {
            id = R.id.csl_browse;
            final ConstraintLayout cslBrowse = view.findViewById(id);
            if (cslBrowse != null) {
                id = R.id.csl_collection;
                final ConstraintLayout cslCollection = view.findViewById(id);
                if (cslCollection != null) {
                    id = R.id.csl_cv_root;
                    final ConstraintLayout cslCvRoot = view.findViewById(id);
                    if (cslCvRoot != null) {
                        id = R.id.csl_edit_cv;
                        final ConstraintLayout cslEditCv = view.findViewById(id);
                        if (cslEditCv != null) {
                            id = R.id.csl_function_root;
                            final ConstraintLayout cslFunctionRoot = view.findViewById(id);
                            if (cslFunctionRoot != null) {
                                id = R.id.cv_space_1;
                                final Space cvSpace1 = view.findViewById(id);
                                if (cvSpace1 != null) {
                                    id = R.id.cv_space_2;
                                    final Space cvSpace2 = view.findViewById(id);
                                    if (cvSpace2 != null) {
                                        id = R.id.img_arrow;
                                        final AppCompatImageView imgArrow = view.findViewById(id);
                                        if (imgArrow != null) {
                                            id = R.id.img_scan;
                                            final AppCompatImageView imgScan = view.findViewById(id);
                                            if (imgScan != null) {
                                                id = R.id.img_setting;
                                                final AppCompatImageView imgSetting = view.findViewById(id);
                                                if (imgSetting != null) {
                                                    id = R.id.img_show_mode;
                                                    final AppCompatImageView imgShowMode = view.findViewById(id);
                                                    if (imgShowMode != null) {
                                                        id = R.id.img_userbg;
                                                        final AppCompatImageView imgUserbg = view.findViewById(id);
                                                        if (imgUserbg != null) {
                                                            id = R.id.img_userhead;
                                                            final ShapeableImageView imgUserhead = view.findViewById(id);
                                                            if (imgUserhead != null) {
                                                                id = R.id.ll_footer;
                                                                final LinearLayout llFooter = view.findViewById(id);
                                                                if (llFooter != null) {
                                                                    id = R.id.scroll_view;
                                                                    final NestedScrollView scrollView = view.findViewById(id);
                                                                    if (scrollView != null) {
                                                                        // The root cast sits between the scroll_view and
                                                                        // tv_browse_count lookups and does not change id; a
                                                                        // wrong root type therefore ends bind with a
                                                                        // ClassCastException here instead of the
                                                                        // missing-view message.
                                                                        final SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                                                        id = R.id.tv_browse_count;
                                                                        final TextView tvBrowseCount = view.findViewById(id);
                                                                        if (tvBrowseCount != null) {
                                                                            id = R.id.tv_city_circle;
                                                                            final TextView tvCityCircle = view.findViewById(id);
                                                                            if (tvCityCircle != null) {
                                                                                id = R.id.tv_collection_count;
                                                                                final TextView tvCollectionCount = view.findViewById(id);
                                                                                if (tvCollectionCount != null) {
                                                                                    id = R.id.tv_cv_title;
                                                                                    final TextView tvCvTitle = view.findViewById(id);
                                                                                    if (tvCvTitle != null) {
                                                                                        id = R.id.tv_extra_cv;
                                                                                        final TextView tvExtraCv = view.findViewById(id);
                                                                                        if (tvExtraCv != null) {
                                                                                            id = R.id.tv_find_work;
                                                                                            final TextView tvFindWork = view.findViewById(id);
                                                                                            if (tvFindWork != null) {
                                                                                                id = R.id.tv_function_title;
                                                                                                final TextView tvFunctionTitle = view.findViewById(id);
                                                                                                if (tvFunctionTitle != null) {
                                                                                                    id = R.id.tv_inv_register;
                                                                                                    final TextView tvInvRegister = view.findViewById(id);
                                                                                                    if (tvInvRegister != null) {
                                                                                                        id = R.id.tv_job_idea;
                                                                                                        final TextView tvJobIdea = view.findViewById(id);
                                                                                                        if (tvJobIdea != null) {
                                                                                                            id = R.id.tv_licence;
                                                                                                            final TextView tvLicence = view.findViewById(id);
                                                                                                            if (tvLicence != null) {
                                                                                                                id = R.id.tv_license;
                                                                                                                final TextView tvLicense = view.findViewById(id);
                                                                                                                if (tvLicense != null) {
                                                                                                                    id = R.id.tv_meeting;
                                                                                                                    final TextView tvMeeting = view.findViewById(id);
                                                                                                                    if (tvMeeting != null) {
                                                                                                                        id = R.id.tv_user_name;
                                                                                                                        final TextView tvUserName = view.findViewById(id);
                                                                                                                        if (tvUserName != null) {
                                                                                                                            id = R.id.tv_video_cv;
                                                                                                                            final TextView tvVideoCv = view.findViewById(id);
                                                                                                                            if (tvVideoCv != null) {
                                                                                                                                // The root goes in twice, as rootView and as
                                                                                                                                // smartRefreshLayout, matching the constructor's
                                                                                                                                // first and eighteenth parameters.
                                                                                                                                return new FgPersonalNewMineBinding(smartRefreshLayout, container, cslBrowse, cslCollection, cslCvRoot, cslEditCv, cslFunctionRoot, cvSpace1, cvSpace2, imgArrow, imgScan, imgSetting, imgShowMode, imgUserbg, imgUserhead, llFooter, scrollView, smartRefreshLayout, tvBrowseCount, tvCityCircle, tvCollectionCount, tvCvTitle, tvExtraCv, tvFindWork, tvFunctionTitle, tvInvRegister, tvJobIdea, tvLicence, tvLicense, tvMeeting, tvUserName, tvVideoCv);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to tv_meeting is found but tv_user_name is not, id equals
        // R.id.tv_user_name here, and getResourceName turns it into the full package:type/entry
        // resource name used in the message.
        final String missingId = view.getResources().getResourceName(id);
        // Throwing here makes a missing required view fail at bind time, before any caller can
        // read a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with no parent and no attach, so the root has no parent yet and its layout_
     * attributes are not turned into layout parameters until a caller adds it to a container.
     */
    @NonNull
    public static FgPersonalNewMineBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FgPersonalNewMineBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout parameters for the
        // root; attachToRoot stays false so inflate returns the new root itself rather than the
        // parent, which is the view bind needs.
        final View inflate = layoutInflater.inflate(R.layout.fg_personal_new_mine, viewGroup, false);
        // Attaching is done by hand after inflation; when attachToParent is true, viewGroup must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // after the root has already been added to the parent.
        return bind(inflate);
    }
}
