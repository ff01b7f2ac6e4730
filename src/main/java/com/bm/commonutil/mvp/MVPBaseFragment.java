/*
 * Gives fragments the same reflective presenter setup as the MVP activity base. onCreate builds
 * the presenter from type argument 1 and attaches the fragment as its view, onDestroy detaches it,
 * and helpers cover context, the loading dialog, toasts and a logging-only STS callback. Unlike
 * the activity, the presenter is created after super.onCreate, and the field keeps its reference
 * after destroy.
 */
package com.bm.commonutil.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bm.commonutil.base.BaseFragment;
import com.bm.commonutil.entity.resp.global.RespOssSts;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.lang.reflect.ParameterizedType;

public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseFragment {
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

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void showToast(String message) {
        ToastUtils.show(message);
    }



    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * 通过反射实例化第i个泛型参数，失败时返回null
     */
    public <E> E createTypeArgInstance(Object o, int i) {
        try {
            return ((Class<E>) ((ParameterizedType) o.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment's direct superclass is not parameterized or the presenter lacks a
        // public no-arg constructor; in that case no view is attached and onDestroy skips
        // detaching.
        presenter = createTypeArgInstance(this, 1);
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
