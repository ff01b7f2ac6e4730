/*
 * Runs the first step of personal certification. It shows the phone number passed in by routing,
 * collects a Chinese name and an ID number of up to 18 characters, validates both, and forwards
 * all three values to the face-preview route. The phone field is filled by ARouter injection in
 * handleIntent, and initView closes the screen while it is still blank. A FaceVerify event from
 * the event bus closes the screen. The title back button and the system back key both go through
 * confirmExit, which asks for confirmation before typed input is discarded.
 */
package com.bm.company.page.activity.certification;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.data.event.FaceVerify;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.databinding.ActCPersonalCertificationStepFirstBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.view.base.BaseTextWatcher;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/company/personalCertificationFirst")
public class PersonalCertificationStepFirstAct extends BaseActivity {

    private ActCPersonalCertificationStepFirstBinding binding;

    /**
     * Starts empty and is replaced by the "phone" extra on injection; it stays empty when the
     * extra is missing, and initView treats that as an error.
     */
    @Autowired(name = "phone")
    String phone = "";


    @Override
    public ViewBinding getViewBinding() {
        binding = ActCPersonalCertificationStepFirstBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initView() {
        // A blank phone shows a toast asking the user to log in again and closes the screen; the
        // return keeps tvMobile from being filled on a finishing activity.
        if (StringUtils.isBlank(phone)) {
            ToastUtils.show("手机号异常，请尝试重新登录");
            finish();
            return;
        }
        binding.tvMobile.setText(phone);
    }

    @Override
    public void initData() {
        binding.titleView.setOnBackClickListener(this::confirmExit);


        // Runs on each inserted chunk rather than on the whole field: a chunk that isChineseName
        // rejects is replaced with nothing, so pasting a valid name with one stray character drops
        // the whole paste. Accepted text is then capped at 10 characters in total by the parent
        // LengthFilter.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(10) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!ValidatorUtils.isChineseName(source.toString())) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };
        binding.etName.setFilters(new InputFilter[]{lengthFilter});
        // The ID field is capped at 18 characters; the watcher below uses the same length to hide
        // the keyboard.
        binding.etIdnumber.setFilters(new InputFilter[]{new EmojiLengthFilter(18)});

        binding.tvSubmit.setOnClickListener(this::submitCertification);

        binding.etIdnumber.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so the keyboard hides each time the length lands on exactly
                // 18, for example after deleting and retyping the last character.
                if (s != null && s.length() == 18) {
                    KeyBoardHelper.hideKeyboard();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FaceVerify event) {
        // A null event is ignored; any other FaceVerify event closes this step.
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the title bar's back listener, so confirmExit decides
        // whether the screen closes.
        binding.titleView.getTitleBack().performClick();
    }

    /**
     * After validation passes, the phone, trimmed name and trimmed ID number go to the
     * face-preview route. This screen stays open underneath until the FaceVerify event closes it.
     */
    private void submitCertification(View v) {
        if (!checkInput()) {
            return;
        }
        ARouter.getInstance()
                .build("/common/facePreview")
                .withString("phone", phone)
                .withString("name", binding.etName.getText().toString().trim())
                .withString("idNumber", binding.etIdnumber.getText().toString().trim())
                .navigation();
    }


    /**
     * The name is checked before the ID number, and only the first failure shows a toast. The ID
     * number must be non-blank and must also pass isIdCardNumber.
     */
    private boolean checkInput() {
        if (StringUtils.isBlank(binding.etName.getText().toString().trim())) {
            ToastUtils.show("请填写姓名");
            return false;
        }
        String idNumber = binding.etIdnumber.getText().toString().trim();
        if (StringUtils.isBlank(idNumber) || !ValidatorUtils.isIdCardNumber(idNumber)) {
            ToastUtils.show("请填写有效的身份证号");
            return false;
        }
        return true;
    }

    private void confirmExit(View v) {
        String name = binding.etName.getText().toString().trim();
        String idNumber = binding.etIdnumber.getText().toString().trim();
        // Closes at once when both fields are blank. If either field has text, a confirmation
        // dialog is shown, and only its OK button closes the screen.
        if (StringUtils.isBlank(name) && StringUtils.isBlank(idNumber)) {
            // blank, finish
            finish();
            return;
        }
        // 提示确认退出
        showDialog("提示", "确定要退出个人认证吗？", "确定", "取消")
                .setOkListener(this::onExitConfirmed);
    }

    private void onExitConfirmed(SmartDialog dialog) {
        finish();
    }
}
