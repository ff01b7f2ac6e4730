package app.util2;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bm.commonutil.R;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 下拉刷新的基本风格样式
 */
public class RefreshLayoutStyles {

    /**
     * Header and footer both use page_txt_black_33 text color.
     */
    public static void setupClassicRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout refreshLayout) {
        refreshLayout.E(false);
        refreshLayout.D(true);
        ClassicsHeader header = new ClassicsHeader(context);
        header.s(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.s(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        refreshLayout.R(header);
        refreshLayout.P(footer);
        refreshLayout.f(false);
    }

    /**
     * 贝塞尔样式 下拉刷新 上拉加载更多
     */
    public static void setupBezierFooterRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout smartRefreshLayout) {
        // Starts with the same two calls as setupClassicRefresh, then passes false to two more.
        smartRefreshLayout.E(false);
        smartRefreshLayout.D(true);
        smartRefreshLayout.c(false);
        smartRefreshLayout.H(false);

        ClassicsFooter footer = new ClassicsFooter(context);
        // The footer sits on the gray page background.
        footer.setBackgroundColor(ResourceHelper.getColor(context, R.color.page_bg_gray));
        footer.t(16f);
        footer.v(12f);
        smartRefreshLayout.P(footer);
        // Takes the entrance background color and white, in that order.
        smartRefreshLayout.O(ResourceHelper.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        smartRefreshLayout.R(new BezierCircleHeader(context));

        smartRefreshLayout.f(false);
    }

    // 不禁用刷新和加载的贝塞尔刷新风格
    public static void setupBezierRefresh(@NonNull Context context, @NonNull final SmartRefreshLayout smartRefreshLayout) {
        // This footer keeps its ClassicsFooter defaults, unlike the other two setups.
        ClassicsFooter footer = new ClassicsFooter(context);
        smartRefreshLayout.O(ResourceHelper.getColor(context, R.color.position_entrance_bg), Color.WHITE);
        smartRefreshLayout.R(new BezierCircleHeader(context));
        smartRefreshLayout.P(footer);

        smartRefreshLayout.f(false);
    }
}
