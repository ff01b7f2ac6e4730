/*
 * Opens a one-to-one IM chat about a job with the peer whose IM id arrives by route. If the IM SDK
 * is not logged in, it logs in with the stored IM credentials first. startChat then fetches the
 * peer's brief profile and the communication job in sequence. On success it fills a ChatInfo and
 * mounts a chat fragment wired to a fresh presenter. Missing route data or any request error
 * closes the page.
 */
package com.bm.personal.page.activity.job;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.bean.AdditionalPropertiesBean;
import com.bm.commonutil.entity.req.global.ReqTalkBrieflyList;
import com.bm.commonutil.entity.req.personal.ReqCommunicationJob;
import com.bm.commonutil.entity.resp.personal.RespCommunicationJob;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalJobtalkBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.AppUtils;
import app.util2.AppPrefs;
import app.util2.StringUtils;
import com.hjq.toast.ToastUtils;
import io.reactivex.ObservableSource;
import timber.log.Timber;

import java.util.HashMap;

@Route(path = "/personal/jobTalkEmpty")
public class JobTalkEmptyAct extends BaseActivity {

    /**
     * -1 marks an absent jobId; startChat closes the page in that case. The value only gates the
     * request and is not sent.
     */
    @Autowired(name = "jobId")
    public int jobId = -1;

    @Autowired(name = "imId")
    public String imId;

    /**
     * These three objects are created anew on every startChat call, so requestCommunicationJob and
     * onNext always work on the current chatInfo.
     */
    public TUIC2CChatFragment chatFragment;
    public ChatInfo chatInfo;
    public C2CChatPresenter chatHelper;

    @Override
    public void initView() {
        // When isUserLogined() returns false, login runs first and startChat waits for its success callback;
        // on failure the SDK message is toasted and the page closes, so no chat opens without that
        // callback.
        if (!TUILogin.isUserLogined()) {

            showLoading("加载中……");
            // Login uses the IM id and signature kept in AppPrefs, so the chat opens as the
            // locally stored user.
            TUILogin.login(AppUtils.getAppContext(), 1600012288, AppPrefs.getInstance().getImId(), AppPrefs.getInstance().getImSig(), new TUICallback() {
                @Override
                public void onError(int code, String msg) {
                    dismissLoadingDialog();
                    ToastUtils.show(msg);
                    finish();
                }

                @Override
                public void onSuccess() {
                    dismissLoadingDialog();
                    startChat();
                }
            });
        } else {
            startChat();
        }

    }


    @Override
    public void initData() {
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActPersonalJobtalkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // ARouter fills jobId and imId through the matching ISyringe; startChat relies on both
        // being set.
        ARouter.getInstance().inject(this);
    }

    /**
     * Receives the brief-list result as a map keyed by IM id. It copies the peer's name, real id,
     * abbreviation and duty into chatInfo, then requests the job linking the own IM id to imId.
     */
    private ObservableSource<RespCommunicationJob> requestCommunicationJob(HashMap map) throws Exception {
        AdditionalPropertiesBean additionalPropertiesBean;
        // A missing key or a null entry leaves those chatInfo fields unset, but the job request is
        // still made.
        if (map.containsKey(imId)) {
            additionalPropertiesBean = (AdditionalPropertiesBean) map.get(imId);
            if (additionalPropertiesBean != null) {
                chatInfo.setChatName(additionalPropertiesBean.getUserName());
                chatInfo.setUserRealId(additionalPropertiesBean.getUserId());
                chatInfo.setAbbreviation(additionalPropertiesBean.getAbbreviation());
                chatInfo.setDuty(additionalPropertiesBean.getDuty());
            }
        }
        ReqCommunicationJob reqCommunicationJob = new ReqCommunicationJob();
        reqCommunicationJob.setFromImId(AppPrefs.getInstance().getImId());
        reqCommunicationJob.setToImId(imId);
        return PersonalRepository.getInstance().getCommunicationJob(reqCommunicationJob);
    }

    public final void startChat() {
        chatFragment = new TUIC2CChatFragment();
        chatInfo = new ChatInfo();
        chatHelper = new C2CChatPresenter();
        // Both values are required; for example, jobId 12 with a blank imId finishes the page
        // without any request.
        if (jobId != -1 && !StringUtils.isBlank(imId)) {
            Timber.d("jobTalkEmpty fromChange Assistant");
            ReqTalkBrieflyList reqTalkBrieflyList = new ReqTalkBrieflyList();
            reqTalkBrieflyList.setImIds(new String[]{imId});
            // The brief list is requested for imId alone, then concatMap chains the job request,
            // so the second call starts only after the first emits.
            addSubscription(PersonalRepository.getInstance().getTalkBrieflyList(reqTalkBrieflyList)
                    .concatMap(map -> requestCommunicationJob((HashMap) map))
                    .subscribeWith(new DialogSubscriber<RespCommunicationJob>(this, true) {
                        @Override
                        public void showError(ApiException e) {
                            // After the base error handling, the page closes, because no chat can
                            // be shown without the job data.
                            super.showError(e);
                            finish();
                        }

                        @Override
                        public void onNext(RespCommunicationJob notify) {
                            // The job response travels to the chat fragment as chatInfo's extra
                            // data.
                            chatInfo.setExtraData(notify);
                            chatInfo.setId(imId);
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("chatInfo", chatInfo);
                            chatFragment.setArguments(bundle);
                            // The presenter's listeners are initialised before it is attached to
                            // the fragment.
                            chatHelper.initListener();
                            chatFragment.setPresenter(chatHelper);
                            // commitAllowingStateLoss avoids the IllegalStateException a plain
                            // commit throws if the response arrives after the activity saved its
                            // state.
                            getSupportFragmentManager().beginTransaction().
                                    replace(R.id.im_pager, chatFragment).commitAllowingStateLoss();

                        }
                    }));
        } else {
            finish();
        }
    }
}
