/*
 * Callbacks delivering OrderInfo entries with an isRefresh flag and marking the end of a load.
 */
package app.view.personal;

import com.bm.commonutil.entity.resp.company.RespOrderList;

import app.view.base.BaseView;

import java.util.List;

public interface OrderListView extends BaseView{
	void onLoadEnd();

	void showOrders(List<RespOrderList.OrderInfo> list, boolean isRefresh);
}
