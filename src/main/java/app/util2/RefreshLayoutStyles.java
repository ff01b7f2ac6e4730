/*
 * Configures a SmartRefreshLayout with one of three header and footer styles: a classic header and
 * footer tinted with the dark text color, or a Bezier circle header paired with a classic footer.
 * Every setup ends by disabling load-more, so a caller that wants paging must enable it after
 * calling.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bm.commonutil.R;
import com.scwang.smart.refresh.header.BezierCircleHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新的基本风格样式
 */
public class RefreshLayoutStyles {

    public static void setupClassicRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout refreshLayout) {
        // Content stays touchable while refreshing but is blocked while loading more.
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setDisableContentWhenLoading(true);
        ClassicsHeader header = new ClassicsHeader(context);
        header.setAccentColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setAccentColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 贝塞尔样式 下拉刷新 上拉加载更多
     */
    public static void setupBezierFooterRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Turns off bouncing and dragging past the list edges, on top of the refresh and loading
        // flags above.
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);

        ClassicsFooter footer = new ClassicsFooter(context);
        // The footer gets the gray page background, with a smaller progress icon and title text.
        footer.setBackgroundColor(ResourceHelper.getColor(context, R.color.page_bg_gray));
        footer.setDrawableProgressSize(16f);
        footer.setTextSizeTitle(12f);
        smartRefreshLayout.setRefreshFooter(footer);
        // Primary and accent colors used by the header.
        smartRefreshLayout.setPrimaryColors(ResourceHelper.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        smartRefreshLayout.setRefreshHeader(new BezierCircleHeader(context));

        smartRefreshLayout.setEnableLoadMore(false);
    }

    // 不禁用刷新和加载的贝塞尔刷新风格
    public static void setupBezierRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout smartRefreshLayout) {
        // Sets none of the disable or over-scroll flags, leaving the layout's own settings as they
        // are.
        ClassicsFooter footer = new ClassicsFooter(context);
        smartRefreshLayout.setPrimaryColors(ResourceHelper.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        smartRefreshLayout.setRefreshHeader(new BezierCircleHeader(context));
        smartRefreshLayout.setRefreshFooter(footer);

        smartRefreshLayout.setEnableLoadMore(false);
    }
}
