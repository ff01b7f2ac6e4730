/*
 * Single callback delivering CustomerShipInfo entries to a screen with an isRefresh flag.
 */
package app.view.customer;

import com.bm.commonutil.bean.CustomerShipInfo;

import app.view.base.BaseView;

import java.util.List;

public interface CustomerShipView extends BaseView{
	void showCustomers(List<CustomerShipInfo> list, boolean isRefresh);
}
