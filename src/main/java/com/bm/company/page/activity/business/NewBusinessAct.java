/*
 * Form for submitting a new business recommendation with a contact number, contact name, content
 * and two yes/no choices. initData limits input lengths, shows a live character counter for the
 * content and throttles taps on submit. submitBusiness runs validateInput and sends the trimmed
 * values, with each radio choice as 1 or 0. On success it posts a NewBusiness event on the default
 * EventBus before finishing, so registered subscribers learn of the new entry.
 */
package com.bm.company.page.activity.business;

import android.text.Editable;
import android.text.InputFilter;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqNewBusiness;
import com.bm.company.data.event.NewBusiness;
import com.bm.company.databinding.ActCBusinessNewBinding;

import app.api.CompanyRepository;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.rx.ThrottleUtil;
import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/company/newBusiness")
public class NewBusinessAct extends BaseActivity {

    private ActCBusinessNewBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCBusinessNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        // 编辑内容限制500个字
        binding.etRecommend.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.etRecommend.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter shows the Editable's raw length over 500. For example, 12
                    // characters reads "12/500".
                    binding.tvEditLimit.setText(s.length() + "/500");
                }
            }
        });
        ViewUtils.disableSelectionMenu(binding.etRecommend);
        binding.etConnectPeople.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        // Repeated taps within the throttle window given as 2 do not start extra submissions.
        ThrottleUtil.throttleClick(binding.tvSubmit, 2, v -> submitBusiness(v));
    }

    private void submitBusiness(Object o) throws Exception {
        boolean validate = this.validateInput();
        // Invalid input returns without sending a request; validateInput has already shown the
        // reason.
        if (validate) {
            ReqNewBusiness req = new ReqNewBusiness();
            String mobile = binding.etConnectMobile.getText().toString().trim();
            String name = binding.etConnectPeople.getText().toString().trim();
            String content = binding.etRecommend.getText().toString().trim();
            // Each choice maps to 1 when its "yes" button is checked and to 0 otherwise.
            req.setIsDisclose(binding.rbExposedYes.isChecked() ? 1 : 0);
            req.setIsAssist(binding.rbAssistYes.isChecked() ? 1 : 0);
            req.setContent(content);
            req.setContacts(name);
            req.setContactMobile(mobile);
            addSubscription(CompanyRepository.getInstance().addBusiness(req)
                    .subscribeWith(new DialogSubscriber<String>(this, true) {
                        @Override
                        public void onNext(String s) {
                            ToastUtils.show("操作成功");
                            EventBus.getDefault().post(new NewBusiness());
                            finish();
                        }
                    }));
        }
    }

    /**
     * Checks the mobile, then the contact name, then the content, all on trimmed text, and stops
     * at the first failure with its own toast. For example, a valid number with a blank name shows
     * only the name message and returns false.
     */
    public final boolean validateInput() {
        String mobile = binding.etConnectMobile.getText().toString().trim();
        String name = binding.etConnectPeople.getText().toString().trim();
        String content = binding.etRecommend.getText().toString().trim();
        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            ToastUtils.show("请输入有效的手机号码");
            return false;
        }
        if (StringUtils.isBlank(name)) {
            ToastUtils.show("联系人不能为空");
            return false;
        }
        if (StringUtils.isBlank(content)) {
            ToastUtils.show("请填写推荐内容");
            return false;
        }
        return true;
    }
}
