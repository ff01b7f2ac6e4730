/*
 * Single callback telling a screen that a refresh has finished.
 */
package app.view.company;

import app.view.base.BaseView;

public interface CompanyRefreshView extends BaseView{
	void onRefreshDone();
}
