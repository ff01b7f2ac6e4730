/*
 * Single callback delivering a list of CompanyInfo entries together with an isRefresh flag.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespCompanyList;

import app.view.base.BaseView;

import java.util.List;

public interface CompanyListView extends BaseView{
	void showCompanies(List<RespCompanyList.CompanyInfo> list, boolean isRefresh);
}
