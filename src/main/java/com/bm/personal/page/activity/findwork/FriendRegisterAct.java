/*
 * Registration form for a relative, built around the mobile number passed in as the "phone" extra.
 * Listeners set up in initData copy each input into a field as the user edits or picks.
 * submitRegister checks those fields and hands one ReqFriendRegister to the presenter. City data
 * comes from a local file and falls back to presenter.loadAllCity, which answers through
 * showAllCities. The birth-month and work-start pickers check each new choice against the other's
 * stored value. onCityLoaded shows a registration-success hint and posts RegisterNewPersonal so
 * other screens can react.
 */
package com.bm.personal.page.activity.findwork;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import app.api.PersonalRepository;
import app.net.subscriber.DialogSubscriber;
import app.util2.FileUtils2;
import app.util2.DateUtils;
import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.ValidatorUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import app.view.friend.CityView;
import app.friend.presenter.FriendRegisterPresenter;
import com.bm.commonutil.entity.req.global.ReqSmsMobile;
import com.bm.commonutil.entity.req.personal.ReqFriendRegister;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.RegisterNewPersonal;
import com.bm.personal.databinding.ActPersonalFriendRegisterBinding;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

@Route(path = "/personal/friendRegister")
public class FriendRegisterAct extends MVPBaseActivity<CityView, FriendRegisterPresenter> implements CityView {

    /**
     * Codes stay 0 until a district is picked, and validateForm treats any 0 as "no city chosen".
     */
    public int provinceCode = 0;
    public int cityCode = 0;
    public int areaCode = 0;
    /**
     * Picker indices start at -1 before any pick and are passed back to the pickers as the current
     * selection.
     */
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int areaIndex = -1;
    public int activeArmy = 0;
    public int sex = 0;
    /**
     * These default years and empty months go to the pickers as the preset value while nothing has
     * been chosen.
     */
    public String birthYear = "2000";
    public String birthMonth = "";
    public int birthYearIndex = -1;
    public int birthMonthIndex = -1;
    public String joinYear = "2010";
    public String joinMonth = "";
    public int joinYearIndex = -1;
    public int joinMonthIndex = -1;
    /**
     * Kept as "year-month" strings, parsed with the pattern "yyyy-MM" on submit.
     */
    public String birthDate;
    public String joinJobDate;
    public String friendName;
    public String smsCode;
    public List<RespAllCity> cities;

    /**
     * Filled from the "phone" extra by the inject call in handleIntent. It is also the number that
     * receives the SMS code.
     */
    @Autowired(name = "phone")
    public String mobile;

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    public ActPersonalFriendRegisterBinding binding;

    @Override
    public void initView() {
        binding.tvMobile.setText(mobile);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Every other method reads binding, so this must have run before any of them.
        binding = ActPersonalFriendRegisterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // Each field is updated on every edit, so submitRegister reads the latest text without
        // querying the views.
        binding.tvVcode.setOnClickListener(this::requestSmsCode);

        binding.etVcode.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
            }
        });
        // Name input: at most 20 characters, rejecting input the validator does not accept
        InputFilter lengthfilter = new InputFilter.LengthFilter(20) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!ValidatorUtils.isChineseOrLetters(source.toString())) {
                    return "";
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };
        binding.etName.setFilters(new InputFilter[]{lengthfilter});
        binding.etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                friendName = s.toString();
            }
        });

        binding.tvWorktime.setOnClickListener(this::showJoinDatePicker);
        binding.tvAge.setOnClickListener(this::showBirthDatePicker);
        binding.rgGender.setOnCheckedChangeListener(this::onSexChanged);
        binding.rgArmy.setOnCheckedChangeListener(this::onActiveArmyChanged);
        binding.cbAgree.setOnCheckedChangeListener(this::onPrivacyAgreeChanged);
        binding.tvAgreementContent.setText(StringUtils.createAgreementText());
        binding.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRegister.setOnClickListener(this::submitRegister);
        binding.tvCity.setOnClickListener(this::onCityClick);
    }

    private void onCityClick(View view) {
        // The file is re-read on each click. A null or empty result goes to the network, and
        // showAllCities then opens the picker.
        cities = FileUtils2.readCityData();
        if (cities != null && cities.size() > 0) {
            showAreaPicker();
        } else {
            presenter.loadAllCity();
        }
    }

    @Override
    public void showAllCities(List<RespAllCity> cities) {
        // The loaded list is kept so later clicks in this screen can reuse it for the picker.
        this.cities = cities;
        showAreaPicker();
    }

    public final void showAreaPicker() {
        // Passes the last chosen indices so the picker can open on the previous selection.
        PickerHelper.showCityPicker(cities, getContext(), provinceIndex, cityIndex, areaIndex, this::onAreaSet);
    }

    private void onAreaSet(int provinceIndex, int cityIndex, int areaIndex,
                           RespAllCity respAllCity,
                           RespAllCity.AreaListVosBeanX areaListVosBeanX,
                           RespAllCity.AreaListVosBeanX.AreaListVosBeanY areaListVosBeanY) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.areaIndex = areaIndex;
        binding.tvCity.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));
        // The label joins the three names with hyphens. For example, names A, B and C give
        // "A-B-C".
        binding.tvCity.setText(respAllCity.getAreaName() + "-" + areaListVosBeanX.getAreaName() + "-" + areaListVosBeanY.getAreaName());
        provinceCode = respAllCity.getAreaId();
        cityCode = areaListVosBeanX.getAreaId();
        areaCode = areaListVosBeanY.getAreaId();
    }

    private void submitRegister(View view) {
        if (!validateForm()) {
            return;
        }
        // Only runs after validateForm passes, so both date strings are non-blank here.
        ReqFriendRegister params = new ReqFriendRegister();
        params.setActiveArmy(activeArmy);
        params.setMobile(mobile);
        params.setName(friendName);
        // The "year-month" string is parsed to a Date and sent as epoch milliseconds.
        params.setBirthDate(DateUtils.parseDate(birthDate, "yyyy-MM").getTime());
        params.setSex(sex);
        params.setAreaCode(areaCode);
        params.setCityCode(cityCode);
        params.setProvinceCode(provinceCode);
        params.setJoinJobTime(DateUtils.parseDate(joinJobDate, "yyyy-MM").getTime());
        params.setSmsCode(smsCode);
        presenter.registerFriend(params);
    }

    private void onActiveArmyChanged(RadioGroup group, int checkedId) {
        // An id other than the two buttons leaves activeArmy unchanged. Its initial 0 equals the
        // "no" value.
        if (checkedId == R.id.rb_no) {
            activeArmy = 0;
        } else if (checkedId == R.id.rb_yes) {
            activeArmy = 1;
        }
    }

    private void onPrivacyAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Only a check is reported to the map SDK. Unchecking does not withdraw the agreement.
            MapsInitializer.updatePrivacyAgree(this, true);
        }
    }

    private void onSexChanged(RadioGroup group, int checkedId) {
        // As with activeArmy, an unknown id keeps the previous value, and the initial 0 equals
        // "male".
        if (checkedId == R.id.rb_male) {
            sex = 0;
        } else if (checkedId == R.id.rb_female) {
            sex = 1;
        }
    }

    private void showBirthDatePicker(View view) {
        Calendar calendar = Calendar.getInstance();
        // The youngest allowed birth year is 16 years before the current year. If the year is Y,
        // the picker offers 1950 to Y-16.
        int currentYear = calendar.get(Calendar.YEAR);
        // 设置选择器允许的开始年份为1950年
        int startYear = 1950;
        // 设置选择器允许的结束年份为当前年份-16
        int endYear = currentYear - 16;
        PickerDialogs.showYearMonthPicker(this,
                startYear, endYear,
                birthYearIndex,
                birthMonthIndex,
                birthYear,
                birthMonth,
                (yearIndex, monthIndex, year, month) -> onBirthDateSet(yearIndex, monthIndex, year, month));
    }

    private void onBirthDateSet(int yearIndex, int monthIndex, String year, String month) {
        // The check only runs once a work-start month exists, so the first pick of either date is
        // never refused.
        if (!StringUtils.isBlank(joinJobDate)) {
            // When DateUtils.isBeforeMonth(candidate, joinJobDate) is true, the toast shows and no
            // field changes, so the earlier birth month stays.
            if (DateUtils.isBeforeMonth(year + "-" + month, joinJobDate)) {
                ToastUtils.show("出生日期不得晚于参加工作时间");
                return;
            }
        }
        this.birthYearIndex = yearIndex;
        this.birthMonthIndex = monthIndex;
        birthYear = year;
        birthMonth = month;
        // The indices, raw year/month and joined string are stored together so the picker and the
        // check both see the same choice.
        birthDate = year + "-" + month;
        binding.tvAge.setText(birthDate);
    }

    private void showJoinDatePicker(View view) {
        // The picker starts at 1970. Its upper bound comes from PickerDialogs, not from this
        // screen.
        PickerDialogs.showYearMonthPickerRange(this,
                1970, joinYearIndex, joinMonthIndex, joinYear, joinMonth,
                (yearIndex, monthIndex, year, month) -> onJoinDateSet(yearIndex, monthIndex, year, month));
    }

    private void onJoinDateSet(int yearIndex, int monthIndex, String year, String month) {
        // This mirrors onBirthDateSet with the arguments the other way round. A true result keeps
        // the previous work-start month.
        if (!StringUtils.isBlank(birthDate)) {
            if (DateUtils.isBeforeMonth(birthDate, year + "-" + month)) {
                ToastUtils.show("参加工作时间不得早于出生日期");
                return;
            }
        }
        joinYearIndex = yearIndex;
        joinMonthIndex = monthIndex;
        joinYear = year;
        joinMonth = month;
        joinJobDate = year + "-" + month;
        binding.tvWorktime.setText(joinJobDate);
    }

    /**
     * The checks run in a fixed order, and only the first missing item gets a toast. The mobile
     * number is not checked.
     */
    public final boolean validateForm() {
        if (StringUtils.isBlank(friendName)) {
            ToastUtils.show("亲友姓名不能为空");
            return false;
        } else if (StringUtils.isBlank(birthDate)) {
            ToastUtils.show("出生年月不能为空");
            return false;
        } else if (provinceCode == 0 || cityCode == 0 || areaCode == 0) {
            ToastUtils.show("所在城市不能为空");
            return false;
        } else if (StringUtils.isBlank(joinJobDate)) {
            ToastUtils.show("参加工作时间不能为空");
            return false;
        } else if (StringUtils.isBlank(smsCode)) {
            ToastUtils.show("验证码不能为空");
            return false;
        } else if (!binding.cbAgree.isChecked()) {
            ToastUtils.show("请勾选《用户协议》和《隐私协议》");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCityLoaded() {
        // Shows the registration-success hint, then posts the event that makes FriendsListAct
        // reload its list.
        showHintWithCancel("注册成功", true);
        EventBus.getDefault().post(new RegisterNewPersonal());
    }

    private void requestSmsCode(View view) {
        // The code goes to the injected mobile, not to any number typed on this form.
        ReqSmsMobile params = new ReqSmsMobile();
        params.setMobile(mobile);
        addSubscription(
                PersonalRepository.getInstance().requestSmsCode(params)
                        .subscribeWith(new DialogSubscriber<String>(this, true) {
                            @Override
                            public void onNext(@NonNull String s) {
                                ToastUtils.show("验证码已发送");
                                // The countdown starts only after a successful reply, so a failed
                                // request leaves the button usable.
                                ViewUtils.startVerifyCountdown(FriendRegisterAct.this, binding.tvVcode);
                            }
                        })
        );
    }
}
