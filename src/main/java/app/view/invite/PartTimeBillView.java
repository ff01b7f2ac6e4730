/*
 * Single callback delivering a list of PartTimeBill entries together with an isRefresh flag.
 */
package app.view.invite;

import com.bm.commonutil.entity.resp.company.RespPartTimeBillList;

import app.view.base.BaseView;

import java.util.List;

public interface PartTimeBillView extends BaseView{
	void showBills(List<RespPartTimeBillList.PartTimeBill> list, boolean isRefresh);
}
