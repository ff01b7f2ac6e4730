/*
 * Lets the user look up another person by mobile number and add them as a friend after SMS
 * verification, or open a registration page when nobody is found. Typing in searchEdit drives the
 * screen: a valid number is stored in mobile and searched at once, while anything else clears
 * mobile and searchResult and hides both result views. The search response is kept in
 * searchResult, and its mobile is where the SMS code is sent; addFriend then submits the typed
 * code together with mobile. A RegisterNewPersonal event closes the screen.
 */
package com.bm.personal.page.activity.findwork;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqFriendAdd;
import com.bm.commonutil.entity.req.personal.ReqSearchPersonal;
import com.bm.commonutil.entity.resp.personal.RespSearchPersonal;
import com.bm.personal.R;
import com.bm.personal.data.event.BindNewFriend;
import com.bm.personal.data.event.RegisterNewPersonal;
import com.bm.personal.databinding.ActPersonalSearchPeopleBinding;

import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按手机号搜索用户并添加亲友
 */
@Route(path = "/personal/searchUser")
public class SearchPersonalAct extends BaseActivity {

    /**
     * Created in getViewBinding and read by every other method to reach the views, so it is null
     * until getViewBinding has run.
     */
    public ActPersonalSearchPeopleBinding binding;
    /**
     * Number being searched and used for adding. It is empty whenever the typed text is not a
     * valid phone number, and addFriend rejects it in that case.
     */
    public String mobile = "";
    /**
     * Last search response, reset to null when the input becomes invalid. requestSmsCode sends the
     * code to this response's mobile, not to the typed text.
     */
    public RespSearchPersonal searchResult;

    @Override
    public void initView() {
        //隐藏搜索结果布局
        binding.registerFriendLayout.setVisibility(View.GONE);
        //隐藏搜索结果提示
        binding.noDataText.setVisibility(View.GONE);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalSearchPeopleBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Only the part from 立 onward is highlighted, and the whole text view is clickable to
        // start registration.
        String str = "暂无搜索结果，立即帮亲友注册>>";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // For this text, indexOf gives 7 and the length is 16, so the color span covers characters
        // 7 to 15: the register prompt and the trailing >>.
        spannableStringBuilder.setSpan(StringUtils.getHighlightColorSpan(), str.indexOf("立"), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noDataText.setText(spannableStringBuilder);

        binding.noDataText.setOnClickListener(this::goToRegister);
        binding.vcodeText.setOnClickListener(this::requestSmsCode);
        binding.addText.setOnClickListener(this::addFriend);
        binding.numberDeleteImage.setOnClickListener(this::clearInput);
        binding.searchEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is any text to clear.
                if (s != null && s.length() > 0) {
                    binding.numberDeleteImage.setVisibility(View.VISIBLE);
                } else {
                    binding.numberDeleteImage.setVisibility(View.GONE);
                }
                // A valid number enables the search button, becomes mobile and is searched
                // immediately, without waiting for a tap.
                if (s != null && ValidatorUtils.isPhoneNumber(s.toString().trim())) {
                    binding.searchText.setEnabled(true);
                    mobile = s.toString().trim();
                    // Clears any code typed for the previous number so it is not submitted with
                    // the new one.
                    binding.vcodeEdit.setText("");
                    searchPersonal();
                } else {
                    // Only an 11-character entry that does not start with 1 gets a format toast.
                    // Shorter or longer partial input just resets the state silently.
                    if (s != null && s.toString().length() == 11 && !s.toString().startsWith("1")) {
                        ToastUtils.show("手机号码格式不正确");
                    }
                    // Resetting mobile and searchResult keeps addFriend and requestSmsCode from
                    // acting on a number that is no longer in the box. The code button is
                    // re-enabled, recolored and relabelled, undoing any countdown state set by
                    // requestSmsCode.
                    mobile = "";
                    searchResult = null;
                    binding.searchText.setEnabled(false);
                    binding.vcodeText.setEnabled(true);
                    binding.vcodeText.setTextColor(ResourceHelper.getColor(SearchPersonalAct.this, R.color.bm_main_red));
                    binding.vcodeText.setText("获取验证码");

                    binding.registerFriendLayout.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.GONE);

                }
            }
        });
        binding.searchText.setOnClickListener(this::onSearchClick);
    }


    private void goToRegister(View view) {
        // Forwards the searched number as "phone" so the registration page receives it.
        ARouter.getInstance().build("/personal/friendRegister").withString("phone", mobile).navigation();
    }

    private void requestSmsCode(View view) {
        ReqSmsMobile req = new ReqSmsMobile();
        // The code goes to the number returned by the search.
        req.setMobile(searchResult.getMobile());
        addSubscription(PersonalRepository.getInstance().sendSmsCode(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(@NonNull String aBoolean) {
                        ToastUtils.show("验证码已发送");
                        // The countdown on vcodeText starts only after the send succeeds.
                        ViewUtils.startVerifyCountdown(SearchPersonalAct.this, binding.vcodeText);
                    }
                }));
    }

    private void addFriend(View view) {
        String smsCode = binding.vcodeEdit.getText().toString().trim();
        // mobile is set only by a valid entry or an explicit search, so this check blocks adding
        // before a number has been searched.
        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            ToastUtils.show("请输入有效的验证码");
            return;
        }
        ReqFriendAdd req = new ReqFriendAdd();
        req.setSmsCode(smsCode);
        req.setMobile(mobile);
        addSubscription(PersonalRepository.getInstance().addFriend(req)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void onNext(String aBoolean) {
                        // BindNewFriend is posted before the hint so that other subscribers learn
                        // about the new friend.
                        EventBus.getDefault().post(new BindNewFriend());
                        showHintWithCancel("添加成功", true);
                    }
                }));
    }

    /**
     * Searches by the current mobile. A non-null result replaces searchResult and switches the
     * screen between the not-found prompt and the result card.
     */
    public final void searchPersonal() {
        ReqSearchPersonal req = new ReqSearchPersonal();
        req.setMobile(mobile);
        addSubscription(PersonalRepository.getInstance().searchPersonal(req)
                .subscribeWith(new DialogSubscriber<RespSearchPersonal>(this, true) {
                    @Override
                    public void onNext(RespSearchPersonal searchPersonal) {
                        // A null response changes nothing. A response with an empty mobile means
                        // nobody was found, so the register prompt is shown.
                        if (searchPersonal != null) {
                            searchResult = searchPersonal;
                            if (StringUtils.isEmpty(searchPersonal.getMobile())) {
                                binding.registerFriendLayout.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            } else {
                                binding.registerFriendLayout.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                                if (!StringUtils.isEmpty(searchPersonal.getName())) {
                                    binding.nameText.setText(searchPersonal.getName());
                                } else {
                                    binding.nameText.setText("");
                                }
                                // Only a masked form of the found number is displayed.
                                binding.mobileText.setText(StringUtils.maskPhone(searchPersonal.getMobile()));
                            }
                        }
                    }
                }));
    }

    private void clearInput(View view) {
        // Setting empty text fires the watcher, which resets mobile, searchResult and the result
        // views.
        binding.searchEdit.setText("");
    }

    private void onSearchClick(View view) {
        // Reads the trimmed text directly. The button is enabled only while the watcher sees a
        // valid number.
        mobile = binding.searchEdit.getText().toString().trim();
        searchPersonal();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterNewPersonal event) {
        // Registration of a new person elsewhere ends this search screen.
        finish();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
