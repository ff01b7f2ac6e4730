package app.view.base;

import com.app.common.mvp.MvpView;

/**
 * Screen-side contract for hiding the loading indicator and showing a short message.
 */
public interface BaseView extends MvpView {

    void dismissLoading();

    void showToast(String message);
}
