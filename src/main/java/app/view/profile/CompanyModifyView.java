/*
 * Callbacks CompanyInfoPresenter uses for the industry list and a success notice after modifying
 * company info.
 */
package app.view.profile;

import com.bm.commonutil.entity.resp.global.RespIndustry;

import app.view.base.BaseView;

import java.util.List;

public interface CompanyModifyView extends BaseView{
	void onModifySuccess();

	void showIndustries(List<RespIndustry> respIndustries);
}
