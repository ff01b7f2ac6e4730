/*
 * Declares one callback that receives part-time job beans together with a boolean flag.
 */
package app.view.job;

import com.bm.commonutil.bean.PartTimeJobBean;

import app.view.base.BaseView;

import java.util.List;

public interface PartTimeListView extends BaseView {
    void showPartTimeJobs(List<PartTimeJobBean> positionBeans, boolean isNext);
}
