/*
 * View contract adding loading dismissal and toast display to the app.mvp base view.
 */
package app.view.base;

public interface BaseView extends app.mvp.BaseView {

    void dismissLoading();

    void showToast(String message);
}
