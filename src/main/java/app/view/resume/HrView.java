/*
 * Declares view callbacks for extra user info, HR info and a personal-to-HR response, each
 * delivered as its own call.
 */
package app.view.resume;

import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.entity.resp.global.RespPersonalToHr;

import app.view.base.BaseView;

public interface HrView extends BaseView {
    void showUserExtraInfo(UserExtraInfo userExtraInfo);

    void showHrInfo(RespHrInfo hrInfo);

    void showPersonalToHr(RespPersonalToHr personalToHr);
}
