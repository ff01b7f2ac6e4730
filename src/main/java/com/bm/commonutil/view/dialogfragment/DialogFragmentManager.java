package com.bm.commonutil.view.dialogfragment;

import androidx.fragment.app.FragmentManager;

import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.global.RespAppUpdate;

import java.util.List;

public class DialogFragmentManager {

    /**
     * Tags passed to show(), so findFragmentByTag can locate a dialog that is showing.
     */
    public static final String DFG_TAG_SMART_HINT = "smartHint";
    public static final String DFG_TAG_FILL_INFO = "fillInfo";
    public static final String DFG_TAG_APP_UPDATE = "appUpdate";

    /**
     * 补充信息提示
     *
     * @param fm      getFragmentManager();
     * @param list    城市数据
     * @param process 处理事件
     */
    public static void showFillInfoFg(FragmentManager fm, List<RespAllCity> list, FillInfoDialogFg.InfoDialogListener process) {
        // One already shown under this tag, as one rebuilt with its screen, gets back what it lost.
        FillInfoDialogFg shown = (FillInfoDialogFg) fm.findFragmentByTag(DFG_TAG_FILL_INFO);
        if (shown != null) {
            shown.setListener(process).setCities(list);
            return;
        }
        FillInfoDialogFg fg = new FillInfoDialogFg();
        fg.setListener(process)
                .setCities(list);
        fg.show(fm, DFG_TAG_FILL_INFO);
    }

    /**
     * app更新
     */
    public static void showUpdateDialogFg(FragmentManager fm, RespAppUpdate bean, AppUpdateDialogFg.DownloadCompleteListener mOnLoadOkListener) {
        AppUpdateDialogFg shown = (AppUpdateDialogFg) fm.findFragmentByTag(DFG_TAG_APP_UPDATE);
        if (shown != null) {
            // One rebuilt with its screen keeps its notes; it gets back the listener it lost.
            shown.setDownloadListener(mOnLoadOkListener);
            return;
        }
        AppUpdateDialogFg fg = new AppUpdateDialogFg();
        fg.setUpdateInfo(bean)
                .setDownloadListener(mOnLoadOkListener)
                .setCancelable(false);
        fg.show(fm, DFG_TAG_APP_UPDATE);
    }
}
