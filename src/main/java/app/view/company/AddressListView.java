/*
 * Screen callbacks for a list of AddressInfo entries with an isRefresh flag, plus a successful
 * delete.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespAddressList;

import app.view.base.BaseView;

import java.util.List;

public interface AddressListView extends BaseView{
	void showAddresses(List<RespAddressList.AddressInfo> list, boolean isRefresh);

	void onDeleteSuccess();
}
