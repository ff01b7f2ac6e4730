/*
 * Single callback delivering company search results as CompanyInfo entries with an isRefresh flag.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.company.RespCompanyList;

import app.view.base.BaseView;

import java.util.List;

public interface CompanySearchView extends BaseView{
	void showSearchResults(List<RespCompanyList.CompanyInfo> list, boolean isRefresh);
}
