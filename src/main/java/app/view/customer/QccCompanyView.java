/*
 * Screen callbacks delivering one RespQccCompanyDetail or a list of RespQccCompanyList entries,
 * plus notice that a load has ended.
 */
package app.view.customer;

import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;

import app.view.base.BaseView;

import java.util.List;

public interface QccCompanyView extends BaseView{
	void showQccDetail(RespQccCompanyDetail respQccCompanyDetail);

	void onLoadEnd();

	void showQccCompanies(List<RespQccCompanyList> list);
}
