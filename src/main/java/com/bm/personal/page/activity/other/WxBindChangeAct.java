/*
 * Binds or unbinds the user's WeChat account. The bound state is read once from AppPrefs and
 * drives both the label and the click action. Unbinding needs a confirmation dialog. Binding
 * starts a WeChat login and waits for a WxLoginSuccess event, whose code is sent to the bind API.
 * Both outcomes post InfoUpdate and close the page, so bound never needs refreshing.
 */
package com.bm.personal.page.activity.other;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.data.event.WxLoginSuccess;
import com.bm.commonutil.entity.req.personal.ReqBindWx;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalWxbindChangeBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppPrefs;
import app.util2.WeChatUtils;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/personal/wxBindChange")
public class WxBindChangeAct extends BaseActivity {

    public ActPersonalWxbindChangeBinding binding;
    public boolean bound;

    @Override
    public boolean isWeChatEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        // The WxLoginSuccess subscriber below relies on this page being registered with EventBus.
        return true;
    }


    @Override
    public void initView() {
        // Read only here; any later change is announced through InfoUpdate and the page closes.
        bound = AppPrefs.getInstance().hasUserWxId();
        binding.tvBindStatus.setText(bound ? "已绑定" : "未绑定");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalWxbindChangeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        //绑定或解绑微信
        binding.tvWxHint.setOnClickListener(this::onBindClick);
    }

    private void onBindClick(View view) {
        if (bound) {
            showDialog("提示", "确定要进行解绑吗？", "确定", "取消").setOkListener(this::onUnbindConfirmed);
        } else {
            // The WeChat login result is not returned here; it comes back as the WxLoginSuccess
            // event.
            WeChatUtils.loginWeChat(wxApi);
        }
    }

    private void onUnbindConfirmed(SmartDialog dialog) {
        unbindWx();
    }

    //请求解绑
    public final void unbindWx() {
        addSubscription(PersonalRepository.getInstance().unbindWx().subscribeWith(new DialogSubscriber<String>(this, true) {
            @Override
            public void onNext(String data) {
                ToastUtils.show("解绑成功");
                EventBus.getDefault().post(new InfoUpdate());
                finish();
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxLoginSuccess wxLoginSuccess) {
        // A null event is ignored, so nothing is sent without a WeChat code.
        if (wxLoginSuccess != null) {
            //微信登录后,用微信code进行绑定
            ReqBindWx reqBindWx = new ReqBindWx();
            reqBindWx.setWxCode(wxLoginSuccess.getCode());
            addSubscription(PersonalRepository.getInstance().bindWx(reqBindWx).subscribeWith(new DialogSubscriber<String>(this, true) {
                @Override
                public void onNext(String data) {
                    ToastUtils.show("绑定成功");
                    // InfoUpdate lets other screens reload profile data that shows the new
                    // binding.
                    EventBus.getDefault().post(new InfoUpdate());
                    finish();
                }
            }));
        }
    }
}
