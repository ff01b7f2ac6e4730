/*
 * Screen where the user edits their profile: name, avatar, birth month, sex, military status,
 * city, work-start month and wx. handleIntent injects userInfo, initView copies it into fields and
 * views, and initData wires the filters, pickers and click handlers that keep those fields
 * current. Saving validates everything and sends it in one modify request, while a new avatar is
 * sent alone as soon as the header dialog returns its URL. showCityLoading posts InfoUpdate and
 * shows either an avatar toast or a general hint.
 */
package com.bm.personal.page.activity.info;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.req.personal.ReqModifyUserInfo;
import com.bm.commonutil.entity.resp.global.RespAllCity;
import com.bm.commonutil.entity.resp.personal.RespUserInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.personal.R;
import com.bm.personal.data.event.InfoUpdate;
import com.bm.personal.databinding.ActPersonalSelfinfoBinding;
import com.bm.personal.view.dialog.SettingHeaderDialog;
import com.bumptech.glide.Glide;

import app.rx.ThrottleUtil;
import app.view.base.BaseTextWatcher;
import app.util2.DateUtils;
import app.util2.EmojiLengthFilter;
import app.util2.FileUtils2;
import app.util2.PickerDialogs;
import app.util2.PickerHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.ValidatorUtils;
import app.view.resume.ResumeCityView;
import app.resume.presenter.ProfilePresenter;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息修改界面
 */
@Route(path = "/personal/selfInfo")
public class SelfInfoAct extends MVPBaseActivity<ResumeCityView, ProfilePresenter>
        implements ResumeCityView {

    private ActPersonalSelfinfoBinding binding;

    /**
     * Null when the screen opens without the extra; initView then leaves every field at its
     * initializer.
     */
    @Autowired(name = "userInfo")
    public RespUserInfo userInfo;

    private SettingHeaderDialog headerDialog;

    private String name;
    /**
     * Empty until loaded or uploaded. A blank value makes an avatar tap open the chooser and keeps
     * the head URL out of the save request.
     */
    private String headUrl = "";
    /**
     * birthDate and joinJobDate hold year-month text without zero padding, such as "1995-3" for a
     * March time stamp. Both are null until loaded or picked and must be set before saving.
     */
    private String birthDate;
    private String mobile;
    private String wx;
    private String joinJobDate;
    private List<RespAllCity> cities;

    /**
     * Starting picker selection for each date; the indexes stay -1 until the user picks, and
     * loaded data sets only the texts.
     */
    String birthYear = "2000";
    String birthMonth = "";
    int birthYearIndex = -1, birthMonthIndex = -1;

    String joinJobYear = "2020";
    String joinJobMonth = "";
    int joinJobYearIndex = -1, joinJobMonthIndex = -1;


    // 0 无  1 有
    private int activeArmy = 0;
    // 0 男  1 女
    private int sex = 0;

    /**
     * Zero in any of the three codes means no city has been chosen: initView shows the prompt and
     * validateInput refuses to save.
     */
    private int provinceCode = 0;
    private int cityCode = 0;
    private int areaCode = 0;

    /**
     * Picker positions, -1 until the user picks, passed back so the city picker reopens on the
     * last choice.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int areaIndex = -1;

    @Override
    public void initView() {
        if (userInfo == null) {
            return;
        }

        name = userInfo.getName();
        mobile = userInfo.getMobile();
        wx = userInfo.getWx();

        // userInfo carries times as strings, with "0" meaning unset. Any other value is parsed as
        // epoch milliseconds. Calendar MONTH is zero-based, so February (1) becomes "-2".
        if (!"0".equals(userInfo.getJoinJobTime())) {
            Calendar jobCalendar = Calendar.getInstance();
            jobCalendar.setTimeInMillis(Long.parseLong(userInfo.getJoinJobTime()));
            joinJobDate = "" + jobCalendar.get(Calendar.YEAR) + "-" + (jobCalendar.get(Calendar.MONTH) + 1);
            joinJobYear = String.valueOf(jobCalendar.get(Calendar.YEAR));
            joinJobMonth = String.valueOf(jobCalendar.get(Calendar.MONTH) + 1);
            binding.worktimeLabel.setText(joinJobDate);
        }

        if (!"0".equals(userInfo.getBirthDate())) {
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTimeInMillis(Long.parseLong(userInfo.getBirthDate()));
            birthDate = "" + birthCalendar.get(Calendar.YEAR) + "-" + (birthCalendar.get(Calendar.MONTH) + 1);
            birthYear = String.valueOf(birthCalendar.get(Calendar.YEAR));
            birthMonth = String.valueOf(birthCalendar.get(Calendar.MONTH) + 1);
            binding.ageLabel.setText(birthDate);
        }

        headUrl = UrlUtils.getRealUrl(userInfo.getHeadUrl());
        // The placeholder shows until the image loads.
        Glide.with(this).load(headUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .into(binding.userHeadImage);

        sex = userInfo.getSex();

        // Any sex other than 0 checks the female button; likewise any non-zero activeArmy checks
        // yes below.
        if (sex == 0) {
            binding.maleRadio.setChecked(true);
        } else {
            binding.femaleRadio.setChecked(true);
        }

        activeArmy = userInfo.getActiveArmy();
        if (activeArmy == 0) {
            binding.noRadio.setChecked(true);
        } else {
            binding.yesRadio.setChecked(true);
        }

        binding.nameEdit.setText(name);
        provinceCode = userInfo.getProvinceCode();
        cityCode = userInfo.getCityCode();
        areaCode = userInfo.getAreaCode();

        if (provinceCode == 0 || cityCode == 0 || areaCode == 0) {
            binding.cityLabel.setText("请选择");
        } else {
            binding.cityLabel.setText(userInfo.getMineLocation(null));
        }

        // mobile is only displayed here and is sent back unchanged on save.
        binding.mobileLabel.setText(mobile);
        binding.wxEdit.setText(wx);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalSelfinfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Any inserted chunk that ValidatorUtils.isChineseOrLetters rejects is replaced by "",
        // dropping that insertion. Accepted text then goes through the normal 20-character limit.
        InputFilter filter = new InputFilter.LengthFilter(20) {
            @Override
            public CharSequence filter(CharSequence src, int start,
                                       int end, Spanned dst, int dstart, int dend) {
                String ruleStr = src.toString();
                if (!ValidatorUtils.isChineseOrLetters(ruleStr)) {
                    return "";
                }
                return super.filter(src, start, end, dst, dstart, dend);
            }
        };
        binding.nameEdit.setFilters(new InputFilter[]{filter});
        binding.wxEdit.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        // wx is kept trimmed from the box. nameEdit has no watcher, so validateInput reads it
        // directly.
        binding.wxEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                wx = s.toString().trim();
            }
        });

        binding.ageLabel.setOnClickListener(this::showBirthDatePicker);
        binding.genderGroup.setOnCheckedChangeListener(this::onSexChecked);
        binding.armyGroup.setOnCheckedChangeListener(this::onActiveArmyChecked);
        binding.worktimeLabel.setOnClickListener(this::showJoinJobDatePicker);

        ThrottleUtil.throttleClick(binding.chooseHeadLabel, 2, this::showHeaderDialog);
        binding.userHeadImage.setOnClickListener(this::onAvatarClick);
        binding.cityLabel.setOnClickListener(this::onAreaClick);
        ThrottleUtil.throttleClick(binding.saveButton, 2, this::saveUserInfo);
    }

    /**
     * Receives the list that onAreaClick requested from the presenter, keeps it for later taps and
     * opens the picker at once.
     */
    @Override
    public void showAllCities(List<RespAllCity> respAllCityList) {
        cities = respAllCityList;
        showAreaPicker();
    }

    /**
     * The lambda parameters shadow the index fields; the field values serve as the picker's start
     * position.
     */
    public final void showAreaPicker() {
        PickerHelper.showCityPicker(cities, getContext(),
                provinceIndex, cityIndex, areaIndex,
                (provinceIndex, cityIndex, areaIndex, provinceBean, cityBean, areaBean) ->
                        onAreaSelected(provinceIndex, cityIndex, areaIndex, provinceBean, cityBean, areaBean));
    }

    /**
     * Stores each level's index and area id together with the label text, so the saved codes match
     * the shown names, for example label "A-B-C" with the three matching ids.
     */
    private void onAreaSelected(int provinceIndex, int cityIndex, int areaIndex,
                                RespAllCity oneBean,
                                RespAllCity.AreaListVosBeanX twoBean,
                                RespAllCity.AreaListVosBeanX.AreaListVosBeanY threeBean) {
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        this.areaIndex = areaIndex;
        binding.cityLabel.setText(oneBean.getAreaName() + "-" + twoBean.getAreaName() + "-" + threeBean.getAreaName());
        this.provinceCode = oneBean.getAreaId();
        this.cityCode = twoBean.getAreaId();
        this.areaCode = threeBean.getAreaId();
    }

    @Override
    public void showCityLoading(boolean isAvatar) {
        // 通知其他用户信息界面进行修改
        EventBus.getDefault().post(new InfoUpdate());
        // isAvatar selects a short toast; otherwise a hint goes through showHintWithCancel with
        // true.
        if (isAvatar) {
            ToastUtils.show("头像已更新");
        } else {
            showHintWithCancel("信息已修改", true);
        }
    }

    private void showBirthDatePicker(View view) {
        Calendar nowCalendar = Calendar.getInstance();
        // Passes 1950 and the current year minus 16 as the year bounds, and opens at the last
        // birth selection.
        PickerDialogs.showYearMonthPicker(this, 1950, nowCalendar.get(Calendar.YEAR) - 16,
                birthYearIndex, birthMonthIndex,
                birthYear, birthMonth,
                this::onBirthDateSelected);
    }

    /**
     * When a work-start date exists, isBeforeMonth(picked, joinJobDate) returning true shows the
     * birth-after-work message and keeps the old birth state. Otherwise indexes, texts and
     * birthDate change together.
     */
    private void onBirthDateSelected(int yearIndex, int monthIndex, String yearText, String monthText) {
        if (!StringUtils.isBlank(joinJobDate)) {
            if (DateUtils.isBeforeMonth(yearText + "-" + monthText, joinJobDate)) {
                ToastUtils.show("出生日期不得晚于参加工作时间");
                return;
            }
        }
        birthYearIndex = yearIndex;
        birthMonthIndex = monthIndex;
        birthYear = yearText;
        birthMonth = monthText;
        birthDate = yearText + "-" + monthText;
        binding.ageLabel.setText(birthDate);
    }

    private void showJoinJobDatePicker(View view) {
        PickerDialogs.showYearMonthPickerRange(this, 1970,
                joinJobYearIndex,
                joinJobMonthIndex,
                joinJobYear,
                joinJobMonth,
                this::onJoinJobDateSelected);
    }

    /**
     * Mirror check with isBeforeMonth(birthDate, picked). A true result shows the
     * work-before-birth message and changes nothing.
     */
    private void onJoinJobDateSelected(int yearIndex, int monthIndex, String yearText, String monthText) {
        if (!StringUtils.isBlank(birthDate)) {
            if (DateUtils.isBeforeMonth(birthDate, yearText + "-" + monthText)) {
                ToastUtils.show("参加工作时间不得早于出生日期");
                return;
            }
        }
        joinJobYearIndex = yearIndex;
        joinJobMonthIndex = monthIndex;
        joinJobYear = yearText;
        joinJobMonth = monthText;
        joinJobDate = yearText + "-" + monthText;
        binding.worktimeLabel.setText(joinJobDate);
    }

    /**
     * Any id other than the two buttons leaves sex as it was; onActiveArmyChecked does the same
     * for activeArmy.
     */
    private void onSexChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_male) {
            sex = 0;
        } else if (checkedId == R.id.rb_female) {
            sex = 1;
        }
    }

    private void onActiveArmyChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_no) {
            activeArmy = 0;
        } else if (checkedId == R.id.rb_yes) {
            activeArmy = 1;
        }
    }

    private void showHeaderDialog(Object obj) throws Exception {
        // Created on first use and reused afterwards; its listener passes the uploaded URL to
        // uploadAvatar.
        if (headerDialog == null) {
            headerDialog = new SettingHeaderDialog(this).setListener(this::uploadAvatar);
        }
        headerDialog.show();

    }

    private void onAvatarClick(View view) {
        // With no avatar yet, the tap acts like the choose-head label and opens the throttled
        // header dialog. Otherwise it opens the image review route with headUrl.
        if (StringUtils.isBlank(headUrl)) {
            binding.chooseHeadLabel.performClick();
        } else {
            ARouter.getInstance().build("/common/imageReview")
                    .withString("imgUrl", headUrl)
                    .navigation();
        }
    }

    private void onAreaClick(View view) {
        // Reads city data from FileUtils2 on every tap. A null or empty result falls back to
        // presenter.loadAllCities, whose list comes back through showAllCities.
        cities = FileUtils2.readCityData();
        if (cities != null && cities.size() > 0) {
            showAreaPicker();
        } else {
            presenter.loadAllCities();
        }

    }

    /**
     * Validation guarantees both dates are non-blank before they are parsed with yyyy-MM. They are
     * sent as millisecond strings, and sex and the three area codes are sent as strings too.
     */
    private void saveUserInfo(Object obj) throws Exception {
        if (validateInput()) {
            ReqModifyUserInfo req = new ReqModifyUserInfo();
            if (!StringUtils.isBlank(headUrl)) {
                req.setHeadUrl(UrlUtils.toHeadUrlJson(headUrl));
            }
            req.setActiveArmy(activeArmy);
            req.setName(name);
            req.setBirthDate(String.valueOf(DateUtils.parseDate(birthDate, "yyyy-MM").getTime()));
            req.setSex(String.valueOf(sex));
            req.setAreaCode(String.valueOf(areaCode));
            req.setCityCode(String.valueOf(cityCode));
            req.setProvinceCode(String.valueOf(provinceCode));
            req.setJoinJobTime(String.valueOf(DateUtils.parseDate(joinJobDate, "yyyy-MM").getTime()));
            req.setMobile(mobile);
            req.setWx(wx);
            presenter.modifyUserInfo(req);
        }
    }

    private void uploadAvatar(String url) {
        // headUrl changes first, so a later full save also carries the new avatar.
        headUrl = url;
        Glide.with(this).load(headUrl).into(binding.userHeadImage);

        // 此处仅修改头像
        ReqModifyUserInfo req = new ReqModifyUserInfo();
        req.setHeadUrl(UrlUtils.toHeadUrlJson(headUrl));
        presenter.modifyProfilePhoto(req);
    }

    public final boolean validateInput() {
        // Re-reads and trims the name, because nothing else updates it after initView. The checks
        // then stop at the first failure with its own toast, and wx must pass
        // ValidatorUtils.isValidPassword.
        name = binding.nameEdit.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.show("姓名不能为空");
            return false;
        }

        if (StringUtils.isBlank(birthDate)) {
            ToastUtils.show("出生日期不能为空");
            return false;
        }

        if (provinceCode == 0 || cityCode == 0 || areaCode == 0) {
            ToastUtils.show("城市不能为空");
            return false;
        }

        if (StringUtils.isBlank(joinJobDate)) {
            ToastUtils.show("参加工作时间不能为空");
            return false;
        }

        if (!ValidatorUtils.isValidPassword(wx)) {
            ToastUtils.show("请填写有效的微信号");
            return false;
        }

        return true;
    }
}
