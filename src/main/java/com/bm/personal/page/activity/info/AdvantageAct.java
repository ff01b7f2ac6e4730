/*
 * Edits the user's personal-advantage text, capped by an emoji-aware 500 limit, and saves it
 * through modifyUserInfo. The starting text arrives as an ARouter extra, is injected in
 * handleIntent and is shown by initView. A successful save posts CvUpdate, which CvAct listens for
 * so it can reload the resume, and then closes this screen.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.personal.data.event.CvUpdate;
import com.bm.personal.databinding.ActPersonalAdvantageBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 个性优势
 */
@Route(path = "/personal/advantage")
public class AdvantageAct extends BaseActivity {

    /**
     * Filled by injection from the "personalAdvantage" extra. It can be null, because CvAct passes
     * null when no resume or personal section is loaded.
     */
    @Autowired(name = "personalAdvantage")
    public String personalAdvantage;

    public ActPersonalAdvantageBinding binding;

    @Override
    public void initView() {
        binding.etAdvantage.setText(personalAdvantage);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalAdvantageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Injection here is what sets personalAdvantage from the intent. Without it, the field
        // keeps its default null.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Save clicks pass through ThrottleUtil with argument 2, which damps repeated taps on
        // tvSave.
        ThrottleUtil.throttleClick(binding.tvSave, 2, this::saveAdvantage);
        // EmojiLengthFilter enforces the 500 limit, while the counter below shows plain
        // s.length().
        binding.etAdvantage.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.etAdvantage.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // For example, 12 typed characters show as 12/500.
                    binding.tvEditLimit.setText(s.length() + "/500");
                }
            }
        });
    }

    private void saveAdvantage(Object o) throws Exception {
        // Empty input is refused before any request is made.
        if (StringUtils.isEmpty(binding.etAdvantage.getText().toString())) {
            ToastUtils.show("内容不能为空");
            return;
        }
        ReqModifyUserInfo req = new ReqModifyUserInfo();
        req.setPersonalAdvantage(binding.etAdvantage.getText().toString());
        addSubscription(PersonalRepository.getInstance().modifyUserInfo(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        // CvUpdate makes CvAct reload the resume. Finishing after the post returns
                        // the user to that screen.
                        EventBus.getDefault().post(new CvUpdate());
                        AdvantageAct.this.finish();
                    }
                }));
    }
}
