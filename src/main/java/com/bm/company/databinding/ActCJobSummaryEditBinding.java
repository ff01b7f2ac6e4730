/*
 * Inflates or wraps the view tree of layout act_c_job_summary_edit and holds a final reference to
 * each of its six id-bearing views. The inflate methods inflate the layout without attaching,
 * attach by hand if asked, and call bind. bind checks the ids in order and throws, naming the
 * first one it could not find.
 */
package com.bm.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.view.title.TitleView;
import com.bm.company.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActCJobSummaryEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etSummary;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvEditLimit;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Stores the references without checks. bind is the factory that makes sure each one is
     * non-null first.
     */
    public ActCJobSummaryEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull EditText etSummary, @NonNull TitleView titleView,
            @NonNull TextView tvEditLimit, @NonNull TextView tvHint,
            @NonNull AppCompatTextView tvSave) {
        this.rootView = rootView;
        this.divider = divider;
        this.etSummary = etSummary;
        this.titleView = titleView;
        this.tvEditLimit = tvEditLimit;
        this.tvHint = tvHint;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActCJobSummaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCJobSummaryEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_c_job_summary_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActCJobSummaryEditBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw below, carrying the id that failed.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_summary;
            EditText etSummary = rootView.findViewById(id);
            if (etSummary == null) {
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

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout.
            return new ActCJobSummaryEditBinding((ConstraintLayout) rootView, divider, etSummary,
                    titleView, tvEditLimit, tvHint, tvSave);
        }
        // Reports the failing id by its full resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
