/*
 * Single callback that hands a screen the RespAppUpdate result to show.
 */
package app.view.company;

import com.bm.commonutil.entity.resp.global.RespAppUpdate;

import app.view.base.BaseView;

public interface AppUpdateView extends BaseView{
	void showAppUpdate(RespAppUpdate respAppUpdate);
}
