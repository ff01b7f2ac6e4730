/*
 * Base presenter that holds a weak reference to its view and pools RxJava subscriptions in one
 * CompositeDisposable, which detachView cancels together. fetchOssSts needs an attached view for
 * its dialog Context. When the response carries credentials, it saves them to AppPrefs and then
 * passes the response to the view.
 */
package app.mvp;

import com.bm.commonutil.entity.ApiResult;
import com.bm.commonutil.entity.resp.global.RespOssSts;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.hjq.toast.ToastUtils;
import timber.log.Timber;

/**
 * 基类Presenter
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Weak, so the presenter does not keep a closed screen alive; getView then returns null.
     */
    public WeakReference<V> viewRef;
    public CompositeDisposable compositeDisposable;

    public void addSubscription(Disposable disposable) {
        // Created lazily, so adding a subscription after detachView starts a new container.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Nulling matters because a disposed CompositeDisposable immediately disposes anything
            // added to it later.
            compositeDisposable = null;
        }
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * 接口方法：获取阿里oss的sts
     */
    public void fetchOssSts() {
        Timber.d("BasePresenterImpl getOssSts");
        addSubscription(PersonalRepository.getInstance().getOssSts().subscribeWith(new DialogSubscriber<ApiResult<RespOssSts>>(getView().getContext(), true) {
            @Override
            public void showError(ApiException e) {
                Timber.d("BasePresenterImpl stsOnError = " + e.getMessage());
            }

            @Override
            public void onNext(ApiResult<RespOssSts> data) {
                // A null anywhere in this chain shows the toast and saves nothing.
                if (data != null && data.data != null && data.data.getCredentials() != null) {
                    Timber.d("BasePresenterImpl stsSuccess");
                    AppPrefs.getInstance().saveSts(data.data.getCredentials());
                    BasePresenter.this.getView().onStsReceived(data.data);
                } else {
                    ToastUtils.show("阿里云服务异常，请稍微再试");
                }
            }
        }));
    }

}
