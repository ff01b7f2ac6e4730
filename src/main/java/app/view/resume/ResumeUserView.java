/*
 * Declares view callbacks for a save signal, a date given as year, month and day, and user info.
 */
package app.view.resume;

import com.bm.commonutil.entity.resp.personal.RespUserInfo;

import app.view.base.BaseView;

public interface ResumeUserView extends BaseView {
    void onResumeSaved();

    void showDate(int year, int month, int day);

    void showUserInfo(RespUserInfo respUserInfo);
}
