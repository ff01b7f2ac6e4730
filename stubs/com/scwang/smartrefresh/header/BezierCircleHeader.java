package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * Stand-in for SmartRefreshLayout v1's BezierCircleHeader (com.scwang.smartrefresh:SmartRefreshHeader,
 * served by no registry here): a refresh header for the served v2 layout that hands its work to
 * v2's ClassicsHeader (pull, release and refreshing states, in the layout's primary colours)
 * instead of drawing the bezier circle.
 */
public class BezierCircleHeader extends ClassicsHeader {

    public BezierCircleHeader(Context context) {
        super(context);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
