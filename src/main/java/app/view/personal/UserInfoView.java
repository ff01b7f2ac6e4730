/*
 * Screen callbacks, each delivering one record: a RespUserInfo, a UserExtraInfo, or a
 * RespHrToPersonal result.
 */
package app.view.personal;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.global.RespHrToPersonal;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.view.base.BaseView;

public interface UserInfoView extends BaseView{
	void showExtraInfo(UserExtraInfo info);

	void showUserInfo(RespUserInfo respUserInfo);

	void showHrToPersonal(RespHrToPersonal respHrToPersonal);
}
