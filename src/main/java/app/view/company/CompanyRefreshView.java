package app.view.company;

import app.core.common.view.BaseView;

/**
 * CompanyInfoView declares the same onRefreshDone, so one class can implement both.
 */
public interface CompanyRefreshView extends BaseView{
	void onRefreshDone();
}
