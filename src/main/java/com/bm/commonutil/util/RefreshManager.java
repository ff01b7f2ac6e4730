/*
 * Applies one of three fixed looks to a SmartRefreshLayout, each installing a header and a footer
 * and turning load-more off so that only pull-to-refresh stays active. The base style uses the
 * classic header and footer tinted with the dark text color. The two theme styles instead use a
 * Bezier circle header with the position entrance color and white as primary colors.
 */
package com.bm.commonutil.util;

import android.content.Context;
import android.graphics.Color;

import com.bm.commonutil.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.BezierCircleHeader;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshManager {

    public static void makeBaseRefresh(Context context, SmartRefreshLayout rlRefresh) {
        //子控件不要被冻住
        rlRefresh.setDisableContentWhenRefresh(false);
        rlRefresh.setDisableContentWhenLoading(false);
        ClassicsHeader refreshHeaderFooter = new ClassicsHeader(context);
        refreshHeaderFooter.setAccentColor(ResUtils.getColor(context, R.color.page_txt_black_33));
        ClassicsFooter refreshFooter = new ClassicsFooter(context);
        refreshFooter.setAccentColor(ResUtils.getColor(context, R.color.page_txt_black_33));
        rlRefresh.setRefreshHeader(refreshHeaderFooter);
        rlRefresh.setRefreshFooter(refreshFooter);
        //关闭加载更多
        rlRefresh.setEnableLoadMore(false);
    }


    public static void makeNewPositionThemeStyleRefresh(Context context, SmartRefreshLayout rlRefresh) {
        //子控件不要被冻住
        rlRefresh.setDisableContentWhenRefresh(false);
        rlRefresh.setDisableContentWhenLoading(false);
        //关闭越界拖动和回弹
        rlRefresh.setEnableOverScrollDrag(false);
        rlRefresh.setEnableOverScrollBounce(false);

        ClassicsFooter refreshFooter = new ClassicsFooter(context);
        refreshFooter.setBackgroundColor(ResUtils.getColor(context, R.color.page_bg_gray));
        // Shrinks the footer's progress icon and title text to fit this page style.
        refreshFooter.setDrawableProgressSize(16);
        refreshFooter.setTextSizeTitle(12);
        rlRefresh.setRefreshFooter(refreshFooter);

        rlRefresh.setPrimaryColors(ResUtils.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        BezierCircleHeader bezierCircleHeader = new BezierCircleHeader(context);
        rlRefresh.setRefreshHeader(bezierCircleHeader);
        //关闭加载更多
        rlRefresh.setEnableLoadMore(false);
    }

    public static void makeThemeStyleRefresh(Context context, SmartRefreshLayout rlRefresh) {
        // Unlike the other two styles, this one leaves the content-disable and overscroll settings
        // at the library defaults.
        ClassicsFooter refreshFooter = new ClassicsFooter(context);
        rlRefresh.setPrimaryColors(ResUtils.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        BezierCircleHeader bezierCircleHeader = new BezierCircleHeader(context);
        rlRefresh.setRefreshHeader(bezierCircleHeader);
        rlRefresh.setRefreshFooter(refreshFooter);
        //关闭加载更多
        rlRefresh.setEnableLoadMore(false);
    }

}
