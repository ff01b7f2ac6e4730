/*
 * Binds the fg_personal_news layout, whose root is a ConstraintLayout, to fields for a
 * RecyclerView, a SmartRefreshLayout, a TitleView and a TextView. bind casts the root first and
 * then checks four child ids in order, building the binding only when all are found and otherwise
 * throwing with the name of the missing id.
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

import com.bm.commonutil.view.title.TitleView;
import com.bm.personal.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgPersonalNewsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: bind stores the root view here as well as in rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyNewsList;

    /**
     * Found among the children by id rather than being the root, so it is a different object from
     * rootView.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvNodata;

    public FgPersonalNewsBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout constraintLayout, @NonNull final RecyclerView recyNewsList, @NonNull final SmartRefreshLayout smartRefresh, @NonNull final TitleView titleView, @NonNull final TextView tvNodata) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.recyNewsList = recyNewsList;
        this.smartRefresh = smartRefresh;
        this.titleView = titleView;
        this.tvNodata = tvNodata;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FgPersonalNewsBinding bind(@NonNull final View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
        // ClassCastException before any missing child id can be reported.
        final ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.recy_news_list;
        final RecyclerView recyNewsList = view.findViewById(id);
        if (recyNewsList != null) {
            id = R.id.smart_refresh;
            final SmartRefreshLayout smartRefresh = view.findViewById(id);
            if (smartRefresh != null) {
                id = R.id.title_view;
                final TitleView titleView = view.findViewById(id);
                if (titleView != null) {
                    id = R.id.tv_nodata;
                    final TextView tvNodata = view.findViewById(id);
                    if (tvNodata != null) {
                        return new FgPersonalNewsBinding((ConstraintLayout) view, constraintLayout, recyNewsList, smartRefresh, titleView, tvNodata);
                    }
                }
            }
        }
        // id holds the id of the first failed lookup, for example R.id.title_view when the list
        // and refresh views exist but the title view does not.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FgPersonalNewsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FgPersonalNewsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned for bind; attaching happens
        // afterwards only when attachToParent is true, which needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.fg_personal_news, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
