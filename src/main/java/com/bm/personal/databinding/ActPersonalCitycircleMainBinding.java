/*
 * Holds typed references to the views of the act_personal_citycircle_main layout so callers can
 * reach them without looking each one up themselves. Either inflate overload builds the view tree
 * and passes its root to bind. bind resolves every required ID under that root and hands the
 * results to the constructor, and getRoot returns the root ConstraintLayout for the caller to
 * attach or display. The instance keeps no state beyond these final references, which are set
 * once. bind fails fast with a NullPointerException naming an absent ID, so the layout and this
 * class must list the same views.
 */
package com.bm.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Every field is final and set only in the constructor, so each reference stays tied to the same
 * view object for the life of the instance; a view swapped into the tree later is not picked up
 * here.
 */
public final class ActPersonalCitycircleMainBinding implements ViewBinding {

    /**
     * Root of the tree. bind receives it as rootView and casts it, so the layout's top element
     * must be a ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView addImage;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ViewPager2 bannerPager;

    @NonNull
    public final ConstraintLayout famousCompanyLayout;

    /**
     * Typed only as View, so any widget under famous_company_y is accepted without a type check;
     * the other three Line fields work the same way.
     */
    @NonNull
    public final View famousCompanyLine;

    @NonNull
    public final RecyclerView famousCompanyRecycler;

    @NonNull
    public final TextView famousCompanyKeyText;

    @NonNull
    public final ConstraintLayout govInfoLayout;

    @NonNull
    public final View govInfoLine;

    @NonNull
    public final TextView govInfoKeyText;

    @NonNull
    public final ConstraintLayout govIntroduceLayout;

    @NonNull
    public final View govIntroduceLine;

    @NonNull
    public final TextView govIntroduceKeyText;

    @NonNull
    public final ConstraintLayout govRecruitmentLayout;

    @NonNull
    public final View govRecruitmentLine;

    @NonNull
    public final AppCompatImageView infoNoDataImage;

    @NonNull
    public final ConstraintLayout infoRootLayout;

    @NonNull
    public final RecyclerView infoRecycler;

    @NonNull
    public final TextView infoMoreText;

    @NonNull
    public final AppCompatImageView introduceNoDataImage;

    @NonNull
    public final TextView introduceText;

    @NonNull
    public final ConstraintLayout joinedLayout;

    @NonNull
    public final RecyclerView joinedCitycircleRecycler;

    @NonNull
    public final AppCompatImageView recruitmentNoDataImage;

    @NonNull
    public final ConstraintLayout recruitmentRootLayout;

    @NonNull
    public final RecyclerView recruitmentRecycler;

    @NonNull
    public final TextView recruitmentKeyText;

    @NonNull
    public final TextView recruitmentMoreText;

    /**
     * Like every field here it is only stored; the constructor does no wiring between this
     * indicator and bannerPager, so callers must connect them.
     */
    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final AppCompatImageView settingImage;

    /**
     * The four divider fields are typed as Space, so a different widget under their IDs makes bind
     * throw ClassCastException, unlike the View-typed Line fields.
     */
    @NonNull
    public final Space infoDivider1;

    @NonNull
    public final Space infoDivider2;

    @NonNull
    public final Space recruitmentDivider1;

    @NonNull
    public final Space recruitmentDivider2;

    @NonNull
    public final TitleView titleView;

    /**
     * Parameters are grouped by view type and do not follow the field order, and bind passes its
     * locals in exactly this sequence. Many neighbours share a type, so swapping two same-typed
     * arguments still compiles but binds the wrong views; adding or moving a view means editing
     * the field, this list and the call in bind together.
     */
    public ActPersonalCitycircleMainBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewPager2 bannerPager, @NonNull ConstraintLayout bannerLayout,
            @NonNull ConstraintLayout famousCompanyLayout, @NonNull ConstraintLayout govInfoLayout,
            @NonNull ConstraintLayout govIntroduceLayout, @NonNull ConstraintLayout govRecruitmentLayout,
            @NonNull ConstraintLayout infoRootLayout, @NonNull ConstraintLayout joinedLayout,
            @NonNull ConstraintLayout recruitmentRootLayout, @NonNull View famousCompanyLine,
            @NonNull View govInfoLine, @NonNull View govIntroduceLine,
            @NonNull View govRecruitmentLine, @NonNull AppCompatImageView addImage,
            @NonNull AppCompatImageView infoNoDataImage,
            @NonNull AppCompatImageView introduceNoDataImage,
            @NonNull AppCompatImageView recruitmentNoDataImage,
            @NonNull AppCompatImageView settingImage, @NonNull CircleIndicator3 indicator,
            @NonNull Space infoDivider1, @NonNull Space infoDivider2,
            @NonNull Space recruitmentDivider1, @NonNull Space recruitmentDivider2,
            @NonNull RecyclerView famousCompanyRecycler, @NonNull RecyclerView infoRecycler,
            @NonNull RecyclerView joinedCitycircleRecycler, @NonNull RecyclerView recruitmentRecycler,
            @NonNull TitleView titleView, @NonNull TextView famousCompanyKeyText,
            @NonNull TextView govInfoKeyText, @NonNull TextView govIntroduceKeyText,
            @NonNull TextView infoMoreText, @NonNull TextView introduceText,
            @NonNull TextView recruitmentKeyText, @NonNull TextView recruitmentMoreText) {
        // These are plain reference copies with no checks. The @NonNull annotations are not
        // enforced at run time, so code that calls this constructor directly instead of bind must
        // supply real views itself.
        this.rootLayout = rootLayout;
        this.addImage = addImage;
        this.bannerLayout = bannerLayout;
        this.bannerPager = bannerPager;
        this.famousCompanyLayout = famousCompanyLayout;
        this.famousCompanyLine = famousCompanyLine;
        this.famousCompanyRecycler = famousCompanyRecycler;
        this.famousCompanyKeyText = famousCompanyKeyText;
        this.govInfoLayout = govInfoLayout;
        this.govInfoLine = govInfoLine;
        this.govInfoKeyText = govInfoKeyText;
        this.govIntroduceLayout = govIntroduceLayout;
        this.govIntroduceLine = govIntroduceLine;
        this.govIntroduceKeyText = govIntroduceKeyText;
        this.govRecruitmentLayout = govRecruitmentLayout;
        this.govRecruitmentLine = govRecruitmentLine;
        this.infoNoDataImage = infoNoDataImage;
        this.infoRootLayout = infoRootLayout;
        this.infoRecycler = infoRecycler;
        this.infoMoreText = infoMoreText;
        this.introduceNoDataImage = introduceNoDataImage;
        this.introduceText = introduceText;
        this.joinedLayout = joinedLayout;
        this.joinedCitycircleRecycler = joinedCitycircleRecycler;
        this.recruitmentNoDataImage = recruitmentNoDataImage;
        this.recruitmentRootLayout = recruitmentRootLayout;
        this.recruitmentRecycler = recruitmentRecycler;
        this.recruitmentKeyText = recruitmentKeyText;
        this.recruitmentMoreText = recruitmentMoreText;
        this.indicator = indicator;
        this.settingImage = settingImage;
        this.infoDivider1 = infoDivider1;
        this.infoDivider2 = infoDivider2;
        this.recruitmentDivider1 = recruitmentDivider1;
        this.recruitmentDivider2 = recruitmentDivider2;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root's layout attributes are not resolved against any container,
     * and the result is not attached; the caller must add getRoot to a window or container itself.
     */
    @NonNull
    public static ActPersonalCitycircleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * without a null check.
     */
    @NonNull
    public static ActPersonalCitycircleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its LayoutParams type apply the root's layout attributes.
        // attachToRoot stays false so that inflate returns the layout root rather than parent, and
        // attaching is handled separately below.
        View root = inflater.inflate(R.layout.act_personal_citycircle_main, parent, false);
        // The root is added as the last child of parent before binding, so the lookups in bind
        // still start from the layout root and not from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required IDs. findViewById searches rootView and
     * its descendants, and when an ID occurs more than once, the first match that search finds is
     * used.
     */
    @NonNull
    public static ActPersonalCitycircleMainBinding bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block lets a failed lookup skip the constructor call and go to the error
        // path, while id keeps the last ID tried. For example, if banner_pager and csl_banner
        // resolve but csl_famous_company does not, id still holds R.id.csl_famous_company at the
        // break, so that ID is reported and no later lookup runs.
        missingId: {
            // Lookups run in alphabetical order of resource name, not in field order. When several
            // views are absent, the one reported is the alphabetically first of them.
            id = R.id.banner_pager;
            // findViewById is generic, so a view under this ID that is not a ViewPager2 throws
            // ClassCastException at this assignment and never reaches the null check.
            ViewPager2 bannerPager = rootView.findViewById(id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.csl_banner;
            ConstraintLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.csl_famous_company;
            ConstraintLayout famousCompanyLayout = rootView.findViewById(id);
            if (famousCompanyLayout == null) {
                break missingId;
            }

            id = R.id.csl_gov_info;
            ConstraintLayout govInfoLayout = rootView.findViewById(id);
            if (govInfoLayout == null) {
                break missingId;
            }

            id = R.id.csl_gov_introduce;
            ConstraintLayout govIntroduceLayout = rootView.findViewById(id);
            if (govIntroduceLayout == null) {
                break missingId;
            }

            id = R.id.csl_gov_recruitment;
            ConstraintLayout govRecruitmentLayout = rootView.findViewById(id);
            if (govRecruitmentLayout == null) {
                break missingId;
            }

            id = R.id.csl_info_root;
            ConstraintLayout infoRootLayout = rootView.findViewById(id);
            if (infoRootLayout == null) {
                break missingId;
            }

            id = R.id.csl_joined;
            ConstraintLayout joinedLayout = rootView.findViewById(id);
            if (joinedLayout == null) {
                break missingId;
            }

            id = R.id.csl_recruitment_root;
            ConstraintLayout recruitmentRootLayout = rootView.findViewById(id);
            if (recruitmentRootLayout == null) {
                break missingId;
            }

            // The four Line fields come from IDs ending in _y: famous_company_y here and
            // gov_info_y, gov_introduce_y and gov_recruitment_y below. Their field names do not
            // match the layout IDs, so search the layout by these IDs when changing them.
            id = R.id.famous_company_y;
            View famousCompanyLine = rootView.findViewById(id);
            if (famousCompanyLine == null) {
                break missingId;
            }

            id = R.id.gov_info_y;
            View govInfoLine = rootView.findViewById(id);
            if (govInfoLine == null) {
                break missingId;
            }

            id = R.id.gov_introduce_y;
            View govIntroduceLine = rootView.findViewById(id);
            if (govIntroduceLine == null) {
                break missingId;
            }

            id = R.id.gov_recruitment_y;
            View govRecruitmentLine = rootView.findViewById(id);
            if (govRecruitmentLine == null) {
                break missingId;
            }

            id = R.id.img_citycircle_add;
            AppCompatImageView addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            // Visibility plays no part in these checks, because findViewById also finds views that
            // are gone or invisible. A layout that omits a no-data image entirely still fails
            // bind.
            id = R.id.img_info_nodata;
            AppCompatImageView infoNoDataImage = rootView.findViewById(id);
            if (infoNoDataImage == null) {
                break missingId;
            }

            id = R.id.img_introduce_nodata;
            AppCompatImageView introduceNoDataImage = rootView.findViewById(id);
            if (introduceNoDataImage == null) {
                break missingId;
            }

            id = R.id.img_recruitment_nodata;
            AppCompatImageView recruitmentNoDataImage = rootView.findViewById(id);
            if (recruitmentNoDataImage == null) {
                break missingId;
            }

            id = R.id.img_setting;
            AppCompatImageView settingImage = rootView.findViewById(id);
            if (settingImage == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // Space views draw nothing, but they are still required; removing one from the layout
            // makes bind throw.
            id = R.id.info_divider_1;
            Space infoDivider1 = rootView.findViewById(id);
            if (infoDivider1 == null) {
                break missingId;
            }

            id = R.id.info_divider_2;
            Space infoDivider2 = rootView.findViewById(id);
            if (infoDivider2 == null) {
                break missingId;
            }

            id = R.id.recruitment_divider_1;
            Space recruitmentDivider1 = rootView.findViewById(id);
            if (recruitmentDivider1 == null) {
                break missingId;
            }

            id = R.id.recruitment_divider_2;
            Space recruitmentDivider2 = rootView.findViewById(id);
            if (recruitmentDivider2 == null) {
                break missingId;
            }

            // The four RecyclerViews are only stored. No adapter or layout manager is set here, so
            // callers must configure each one before it shows items.
            id = R.id.recy_famous_company;
            RecyclerView famousCompanyRecycler = rootView.findViewById(id);
            if (famousCompanyRecycler == null) {
                break missingId;
            }

            id = R.id.recy_info;
            RecyclerView infoRecycler = rootView.findViewById(id);
            if (infoRecycler == null) {
                break missingId;
            }

            id = R.id.recy_joined_citycircle;
            RecyclerView joinedCitycircleRecycler = rootView.findViewById(id);
            if (joinedCitycircleRecycler == null) {
                break missingId;
            }

            id = R.id.recy_recruitment;
            RecyclerView recruitmentRecycler = rootView.findViewById(id);
            if (recruitmentRecycler == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_famous_company_key;
            TextView famousCompanyKeyText = rootView.findViewById(id);
            if (famousCompanyKeyText == null) {
                break missingId;
            }

            id = R.id.tv_gov_info_key;
            TextView govInfoKeyText = rootView.findViewById(id);
            if (govInfoKeyText == null) {
                break missingId;
            }

            id = R.id.tv_gov_introduce_key;
            TextView govIntroduceKeyText = rootView.findViewById(id);
            if (govIntroduceKeyText == null) {
                break missingId;
            }

            id = R.id.tv_info_more;
            TextView infoMoreText = rootView.findViewById(id);
            if (infoMoreText == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView introduceText = rootView.findViewById(id);
            if (introduceText == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_key;
            TextView recruitmentKeyText = rootView.findViewById(id);
            if (recruitmentKeyText == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_more;
            TextView recruitmentMoreText = rootView.findViewById(id);
            if (recruitmentMoreText == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so it must itself be a ConstraintLayout. Any
            // other root type throws ClassCastException here, after every child lookup has already
            // succeeded.
            return new ActPersonalCitycircleMainBinding((ConstraintLayout) rootView, bannerPager,
                    bannerLayout, famousCompanyLayout, govInfoLayout, govIntroduceLayout,
                    govRecruitmentLayout, infoRootLayout, joinedLayout, recruitmentRootLayout,
                    famousCompanyLine, govInfoLine, govIntroduceLine, govRecruitmentLine, addImage,
                    infoNoDataImage, introduceNoDataImage, recruitmentNoDataImage, settingImage,
                    indicator, infoDivider1, infoDivider2, recruitmentDivider1, recruitmentDivider2,
                    famousCompanyRecycler, infoRecycler, joinedCitycircleRecycler, recruitmentRecycler,
                    titleView, famousCompanyKeyText, govInfoKeyText, govIntroduceKeyText,
                    infoMoreText, introduceText, recruitmentKeyText, recruitmentMoreText);
        }
        // Reached only through a break, while id still holds the failing lookup. getResourceName
        // turns that integer into its package:type/entry name so the message identifies the layout
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
