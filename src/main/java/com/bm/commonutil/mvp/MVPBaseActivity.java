/*
 * Builds the presenter for an MVP screen by reflection from the subclass's second type argument.
 * It attaches the activity to that presenter as its view before the base onCreate runs, then
 * detaches and clears it in onDestroy. It also gives the view side ready helpers for context,
 * dismissing the loading dialog and toasts, plus a default STS-credential callback that only logs.
 */
package com.bm.commonutil.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.global.RespOssSts;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import com.hjq.toast.ToastUtils;

import timber.log.Timber;

import java.lang.reflect.ParameterizedType;

/**
 * MVP模式Activity
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenter<V>> extends BaseActivity {

    /**
     * Presenter实体
     */
    public T presenter;

    /**
     * STS凭证获取成功的默认处理，子类可覆盖
     */
    public void onStsReceived(RespOssSts data){
        Timber.d("do by base stsSuccess");
    }


    /**
     * 通过反射实例化第i个泛型参数，失败时返回null
     */
    public <E> E createTypeArgInstance(Object o, int i) {
        // Reads the type arguments of the direct superclass, so for Foo extends
        // MVPBaseActivity<FooView, FooPresenter> index 1 gives FooPresenter, built through its
        // public no-arg constructor; a superclass that is not parameterized, or a missing
        // constructor, lands in the catch and yields null.
        try {
            return ((Class<E>) ((ParameterizedType) o.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }


    /**
     * onCreate
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and attached before super.onCreate so the presenter is already set while the
        // base onCreate runs.
        presenter = createTypeArgInstance(this, 1);
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }
}
