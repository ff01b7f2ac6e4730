/*
 * Screen for publishing a new part-time job, or republishing an existing one passed in as jobInfo.
 * On start it fetches the tax and service-fee rates, then prefills the form from jobInfo and opens
 * the keyboard. Text watchers and radio-group listeners keep the name, description, address, pay,
 * settlement and location state fields in step with the inputs. Whenever the keyboard hides, price
 * inputs are clamped to their minimums and an estimated total (base plus tax plus service fee) is
 * shown. Publishing validates, asks for confirmation and hands a ReqPartTimeJobPublish to the
 * presenter.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.GlobalConfigRepository;
import app.net.error.ApiException;
import app.rx.ThrottleUtil;
import app.net.subscriber.DialogSubscriber;
import app.util2.EmojiLengthFilter;
import app.util2.JsonUtils;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.ViewUtils;
import app.view.base.BaseTextWatcher;
import app.view.company.CompanyEditView;
import app.company.presenter.PartTimeJobPublishPresenter;
import com.bm.commonutil.bean.JobAddressBean;
import com.bm.commonutil.bean.PoiBean;
import com.bm.commonutil.entity.req.company.ReqPartTimeJobPublish;
import com.bm.commonutil.entity.resp.company.RespCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.commonutil.entity.resp.global.RespGlobalConfig;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.data.event.JobStatusChange;
import com.bm.company.databinding.ActCJobParttimePublishBinding;

import com.hjq.toast.ToastUtils;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Form state lives in public fields read by validateForm and publishJob. settlementMethod is 10,
 * 20 or 30 for the day, month or other button. payType is 30 hourly, 20 daily, 10 monthly.
 * workLocationType is 10 for a point picked on the map screen, 20 for a typed address, 30 for no
 * fixed place. The initial values are the day-settlement, hourly and no-place codes.
 */
@Route(path = "/company/partTimeJobPublish")
public class PartTimeJobPublishAct extends MVPBaseActivity<CompanyEditView, PartTimeJobPublishPresenter> implements CompanyEditView {
    public ActCJobParttimePublishBinding binding;
    /**
     * Non-null means the screen edits and republishes this job; null means a new job.
     */
    @Autowired(name = "jobInfo")
    public RespCompanyDetail jobInfo;

    //结算周期
    public int settlementMethod = 10;
    //工资方式
    public int payType = 30;
    //工作地点
    public int workLocationType = 30;
    //工作地点
    public PoiBean location;
    //工作地点--手动输入
    public String address;
    //岗位名称
    public String jobName;
    //岗位详情
    public String description;

    //税费比
    public String taxPercent;
    //服务费比
    public String servicePercent;


    @Override
    public ViewBinding getViewBinding() {
        // Kept in the field because initView, initData and every handler reach views only through
        // it.
        binding = ActCJobParttimePublishBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // ARouter fills the @Autowired jobInfo from the intent extras; initView relies on jobInfo
        // having been injected by then.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // A non-null jobInfo switches the title and submit button to edit/republish wording.
        binding.titleView.setTitle(jobInfo != null ? "零工编辑" : "零工发布");
        binding.tvSubmit.setText(jobInfo != null ? "重新发布" : "发布岗位");
        // Prefills a description template with headings for job content, work period, pay time and
        // requirements.
        binding.etJobSummary.setText("岗位内容：\n工作周期：\n发薪时间：\n工作要求：");
        // Captured directly so the template already counts as a description in validateForm even
        // if the user never edits it; fillLastInfo replaces the text when editing.
        description = binding.etJobSummary.getText().toString().trim();
        //初始化显示岗位服务费和税费占比
        if (StringUtils.isBlank(taxPercent) || StringUtils.isBlank(servicePercent)) {
            // refreshPriceHint and onPriceClicked feed taxPercent and servicePercent into
            // BigDecimal, so fillLastInfo waits until this config response has supplied the rates.
            addSubscription(GlobalConfigRepository.getInstance().getGlobalConfigs().subscribeWith(new DialogSubscriber<List<RespGlobalConfig>>(this, false) {
                @Override
                public void showError(ApiException error) {
                    super.showError(error);
                    // Without rates no estimate can be computed, so a failed request closes the
                    // screen.
                    PartTimeJobPublishAct.this.finish();
                }

                @Override
                public void onNext(List<RespGlobalConfig> respGlobalConfigs) {
                    // Exactly two entries are expected; any other count, an empty list or null, is
                    // treated as a bad config.
                    if (respGlobalConfigs != null && respGlobalConfigs.size() == 2) {
                        for (RespGlobalConfig item : respGlobalConfigs) {
                            // Rates are matched by id, not by position: 100 carries the
                            // service-fee rate, 101 the tax rate.
                            if (item.getId() == 100) {
                                //服务费比
                                servicePercent = item.getValue();
                            } else if (item.getId() == 101) {
                                //税费比
                                taxPercent = item.getValue();
                            }
                        }
                        // Runs after the rates are taken from this response, so the first price
                        // hint uses them.
                        fillLastInfo();
                    } else {
                        // The toast reports a broken rate config and asks the user to retry; the
                        // screen then closes.
                        ToastUtils.show("职位费率配置异常，请退出重试");
                        PartTimeJobPublishAct.this.finish();
                    }

                }
            }));
        } else {
            // Rates already present, so the form is filled at once.
            fillLastInfo();
        }
    }

    @Override
    public void initData() {
        // Address is capped at 50 by EmojiLengthFilter; the watcher mirrors the trimmed text into
        // address, which validateForm and publishJob read for type 20.
        binding.etInputPlace.setFilters(new InputFilter[]{new EmojiLengthFilter(50)});
        binding.etInputPlace.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                PartTimeJobPublishAct.this.address = s.toString().trim();
            }
        });

        // Name is capped at 20. jobName stores the trimmed text, while the counter shows
        // s.length(), the untrimmed length.
        binding.etJobName.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.etJobName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    PartTimeJobPublishAct.this.jobName = s.toString().trim();
                    binding.tvNameLimit.setText(s.length() + "/20");
                }
            }
        });

        //处理描述区域的滑动冲突
        ViewUtils.disableParentInterceptTouch(binding.etJobSummary);
        // Description is capped at 200, following the same pattern as the name: trimmed text goes
        // to description, the raw length to the counter.
        binding.etJobSummary.setFilters(new InputFilter[]{new EmojiLengthFilter(200)});
        binding.etJobSummary.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    PartTimeJobPublishAct.this.description = s.toString().trim();
                    binding.tvSummaryLimit.setText(s.length() + "/200");
                }
            }
        });

        binding.rgSettle.setOnCheckedChangeListener((group, checkedId) -> onSettlementChanged(group, checkedId));
        binding.rgPrice.setOnCheckedChangeListener((group, checkedId) -> onPayTypeChanged(group, checkedId));
        binding.rgPlace.setOnCheckedChangeListener((group, checkedId) -> onWorkLocationChanged(group, checkedId));
        // Price clamping and the estimate run when the keyboard hides, not on every keystroke.
        KeyBoardHelper.setOnKeyboardVisibilityListener(visible -> onKeyboardVisibilityChanged(visible), this);
        // Throttled through ThrottleUtil so a burst of taps does not open several confirmation
        // dialogs.
        ThrottleUtil.throttleClick(binding.tvSubmit, 1, view -> onPublishClicked(view));
        // Opens the map point picker; its result returns in onActivityResult under request code
        // 1005.
        binding.tvSelectPlace.setOnClickListener(view -> onLocationClicked(view));
        // Tapping the estimate opens a fee breakdown dialog.
        binding.tvPriceRange.setOnClickListener(view -> onPriceClicked(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1005 is the request code used by onLocationClicked.
        if (requestCode == 1005) {
            // A cancelled pick or a missing poi extra leaves the previous location and label
            // untouched.
            if (resultCode == RESULT_OK && data != null && data.hasExtra("poi")) {
                location = data.getParcelableExtra("poi");
                binding.tvSelectPlace.setText(location.getName());
                // The darker colour marks the label as a real selection instead of the grey
                // placeholder set in onWorkLocationChanged.
                binding.tvSelectPlace.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));
            }
        }
    }

    /**
     * Set once the missing-logo prompt has been shown. Until then every onResume asks the
     * presenter for company info again; once set, the prompt is never repeated.
     */
    public boolean logoTipShown;

    @Override
    public void onResume() {
        super.onResume();
        if (!logoTipShown) {
            //请求获取企业信息，带回企业logo
            presenter.loadCompanyInfo();
        }

    }

    /**
     * Maps the checked button to the settlement code; any id other than day or month yields 30.
     */
    private void onSettlementChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_day) {
            settlementMethod = 10;
        } else if (checkedId == R.id.rb_month) {
            settlementMethod = 20;
        } else {
            settlementMethod = 30;
        }
    }

    /**
     * Clears all three price fields first so a value typed for one pay type never carries into
     * another. It then shows either the single price field or the min/max range group.
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        binding.etPriceSingle.setText("");
        binding.etPriceLow.setText("");
        binding.etPriceHigh.setText("");
        View focusView;
        if (checkedId == R.id.rb_byHour) {
            payType = 30;
            binding.etPriceSingle.setVisibility(View.VISIBLE);
            // The hourly default of 10 equals the floor applied by fixHourPay.
            binding.etPriceSingle.setText("10");
            binding.groupPriceRange.setVisibility(View.GONE);
            focusView = binding.etPriceSingle;
        } else if (checkedId == R.id.rb_byDay) {
            payType = 20;
            binding.etPriceSingle.setVisibility(View.VISIBLE);
            // The daily default of 50 equals the floor applied by fixDayPay.
            binding.etPriceSingle.setText("50");
            binding.groupPriceRange.setVisibility(View.GONE);
            focusView = binding.etPriceSingle;
        } else {
            //月薪
            payType = 10;
            // INVISIBLE rather than GONE keeps the single field's space in the layout.
            binding.etPriceSingle.setVisibility(View.INVISIBLE);
            binding.groupPriceRange.setVisibility(View.VISIBLE);
            // The defaults 1000 and 2000 pass checkSalaryRange: both are at least 1000 and min is
            // below max.
            binding.etPriceLow.setText("1000");
            binding.etPriceHigh.setText("2000");
            focusView = binding.etPriceLow;
        }
        // Focus moves to the first price field of the new type, and the hint is then recomputed
        // from the defaults.
        focusView.setFocusableInTouchMode(true);
        focusView.setFocusable(true);
        focusView.requestFocus();

        //刷新价格计算
        refreshPriceHint();
    }

    /**
     * Every switch wipes the typed address, resets the picker label to the grey placeholder and
     * drops the picked location. A point must then be picked again, unless validateForm's edit
     * exception applies.
     */
    private void onWorkLocationChanged(RadioGroup group, int checkedId) {
        //清空地址和位置的数据
        binding.etInputPlace.setText("");
        binding.tvSelectPlace.setText("请选择工作地点");
        binding.tvSelectPlace.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        location = null;
        if (checkedId == R.id.rb_place_location) {
            // Type 10 shows the picker label. The scroll to the bottom is posted 200 ms later so
            // the heights are read after the visibility change has been laid out.
            workLocationType = 10;
            binding.etInputPlace.setVisibility(View.GONE);
            binding.tvSelectPlace.setVisibility(View.VISIBLE);
            //延迟滚动到底部
            binding.scrollRoot.postDelayed(() -> scrollToBottom(), 200);
        } else if (checkedId == R.id.rb_place_other) {
            // Type 20 shows the address input and focuses it for typing.
            workLocationType = 20;
            binding.etInputPlace.setVisibility(View.VISIBLE);
            binding.tvSelectPlace.setVisibility(View.GONE);
            binding.etInputPlace.setFocusableInTouchMode(true);
            binding.etInputPlace.setFocusable(true);
            binding.etInputPlace.requestFocus();
        } else {
            // Type 30 hides both inputs, and publishJob then sends no address.
            workLocationType = 30;
            binding.etInputPlace.setVisibility(View.GONE);
            binding.tvSelectPlace.setVisibility(View.GONE);
        }

    }

    /**
     * Scrolls so the bottom of the content meets the bottom of the viewport: with a 1000 px
     * viewport and 1600 px content, the target y is 600.
     */
    private void scrollToBottom() {
        int scrollHeight = binding.scrollRoot.getHeight();
        int contentHeight = binding.scrollRoot.getChildAt(0).getHeight();//取第一个子元素，scroll只允许有一个子元素
        Timber.d("scrollHeight = " + scrollHeight + " contentHeight = " + contentHeight);
        binding.scrollRoot.smoothScrollTo(0, contentHeight - scrollHeight);
    }

    /**
     * The confirmation dialog appears only when validateForm passes. Its wording depends on new
     * versus republish, and its OK button leads to publishJob.
     */
    private void onPublishClicked(Object o) throws Exception {
        if (validateForm()) {
            showDialog("提示", jobInfo == null ? "确认要发布该职位吗？" : "确认要重新发布该职位吗？", "确定", "取消")
                    .setOkListener(dialog -> onPublishConfirmed(dialog));
        }
    }

    private void onLocationClicked(View view) {
        ARouter.getInstance().build("/company/jobPointSelect")
                .navigation(this, 1005);
    }

    /**
     * Reacts only while an estimate is shown. The base is the monthly maximum or the single price,
     * the same choice refreshPriceHint makes.
     */
    private void onPriceClicked(View view) {
        if (!StringUtils.isBlank(binding.tvPriceRange.getText().toString())) {
            String basePrice = "";
            switch (payType) {
                case 10:
                    basePrice = binding.etPriceHigh.getText().toString().trim();
                    break;
                case 20:
                case 30:
                    basePrice = binding.etPriceSingle.getText().toString().trim();
                    break;
            }

            // Parsing here only checks that the base is numeric. On failure every price field is
            // cleared and hourly pay is reselected, which fires onPayTypeChanged when another type
            // was checked.
            try {
                Timber.d("calculate price = " + Double.parseDouble(basePrice));
            } catch (NumberFormatException e) {
                Timber.d("price format error = " + e.getMessage());
                ToastUtils.show("费用计算异常，请检查后重新输入");
                binding.etPriceHigh.setText("");
                binding.etPriceLow.setText("");
                binding.etPriceSingle.setText("");
                binding.rbByHour.setChecked(true);
                return;
            }

            Timber.d("basePrice = " + basePrice + " taxPercent = " + taxPercent + " servicePercent = " + servicePercent);

            // Each fee is the base times a rate, computed in double and formatted by
            // StringUtils.toIntegerString. Example: base 2000, service rate 0.1 and tax rate 0.06
            // give about 200 service, 120 tax and 2320 total before formatting.
            String taxPrice = StringUtils.toIntegerString(
                    String.valueOf(new BigDecimal(basePrice).doubleValue() * new BigDecimal(taxPercent).doubleValue())
            );
            Timber.d("taxPrice = " + taxPrice);

            String servicePrice = StringUtils.toIntegerString(
                    String.valueOf(new BigDecimal(basePrice).doubleValue() * new BigDecimal(servicePercent).doubleValue())
            );
            Timber.d("servicePrice = " + servicePrice);

            String totalIncome = StringUtils.toIntegerString(
                    String.valueOf(
                            new BigDecimal(basePrice).doubleValue()
                                    + new BigDecimal(basePrice).doubleValue() * new BigDecimal(taxPercent).doubleValue()
                                    + new BigDecimal(basePrice).doubleValue() * new BigDecimal(servicePercent).doubleValue()));

            Timber.d("totalIncome = " + totalIncome);

            // Rows are base pay, service fee, tax and total, each in yuan; only the base goes
            // through formatCash.
            showDialog("", new StringBuilder()
                    .append("基本薪资   ")
                    .append(StringUtils.formatCash(basePrice))
                    .append("元")
                    .append("\n")
                    .append("服务费   ")
                    .append(servicePrice)
                    .append("元")
                    .append("\n")
                    .append("税费   ")
                    .append(taxPrice)
                    .append("元")
                    .append("\n")
                    .append("共计   ")
                    .append(totalIncome)
                    .append("元").toString(), "确定", null);
        }
    }

    /**
     * Called from the OK button of the confirmation dialog.
     */
    private void onPublishConfirmed(SmartDialog dialog) {
        publishJob();
    }

    /**
     * Runs only when the keyboard hides. Monthly pay is checked as a range, and the estimate is
     * cleared if the range is rejected. Daily and hourly prices are raised to their floors, and
     * the estimate always refreshes for them.
     */
    private void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible) {
            boolean legal = true;
            switch (payType) {
                case 10:
                    legal = checkSalaryRange();
                    break;
                case 20:
                    fixDayPay();
                    break;
                case 30:
                    fixHourPay();
                    break;
                default:
                    break;
            }

            if (legal) {
                refreshPriceHint();
            } else {
                binding.tvPriceRange.setText("");
            }
        }
    }

    /**
     * Clamps both monthly bounds to at least 1000 and returns true only when both are filled and
     * min is below max after clamping; a blank field gives false. Example: 800 and 900 both become
     * 1000, the equal bounds fail, a toast appears and the focused field is cleared.
     */
    public final boolean checkSalaryRange() {
        String minPay = binding.etPriceLow.getText().toString().trim();
        String maxPay = binding.etPriceHigh.getText().toString().trim();
        boolean refresh = false;
        if (!StringUtils.isBlank(minPay) && !StringUtils.isBlank(maxPay)) {
            int min = Integer.parseInt(minPay);
            int max = Integer.parseInt(maxPay);
            if (min < 1000) {
                binding.etPriceLow.setText("1000");
                // Puts the cursor after the four digits of 1000.
                binding.etPriceLow.setSelection(4);
                min = 1000;
            }
            if (max < 1000) {
                binding.etPriceHigh.setText("1000");
                binding.etPriceHigh.setSelection(4);
                max = 1000;
            }

            if (min >= max) {
                ToastUtils.show("最低薪资不得大于最高薪资，请重新输入");
                // Only the field the user is in gets cleared; if neither has focus, both keep
                // their values.
                if (getCurrentFocus() == binding.etPriceHigh) {
                    binding.etPriceHigh.setText("");
                    binding.etPriceHigh.setSelection(0);
                } else if (getCurrentFocus() == binding.etPriceLow) {
                    binding.etPriceLow.setText("");
                    binding.etPriceLow.setSelection(0);
                }
            } else {
                refresh = true;
            }
        } else if (!StringUtils.isBlank(minPay) && Integer.parseInt(minPay) < 1000) {
            binding.etPriceLow.setText("1000");
            binding.etPriceLow.setSelection(4);
            if (!StringUtils.isBlank(maxPay)) {
                refresh = true;
            }
        } else if (!StringUtils.isBlank(maxPay) && Integer.parseInt(maxPay) < 1000) {
            binding.etPriceHigh.setText("1000");
            binding.etPriceHigh.setSelection(4);
            if (!StringUtils.isBlank(minPay)) {
                refresh = true;
            }
        }

        return refresh;
    }

    /**
     * Raises a non-blank hourly price under 10 to 10, with the cursor at the end. A blank field
     * stays blank for validateForm to catch.
     */
    public final void fixHourPay() {
        String price = binding.etPriceSingle.getText().toString().trim();
        if (!StringUtils.isBlank(price)) {
            if (Integer.parseInt(price) < 10) {
                binding.etPriceSingle.setText("10");
                binding.etPriceSingle.setSelection(2);
            }
        }
    }

    /**
     * Same as fixHourPay for daily pay, with a floor of 50.
     */
    public final void fixDayPay() {
        String price = binding.etPriceSingle.getText().toString().trim();
        if (!StringUtils.isBlank(price)) {
            if (Integer.parseInt(price) < 50) {
                binding.etPriceSingle.setText("50");
                binding.etPriceSingle.setSelection(2);
            }
        }
    }

    /**
     * Shows an estimated total per person: base plus base times the tax rate plus base times the
     * service rate, with the monthly maximum as the base for monthly pay. Example: hourly 100 with
     * rates 0.06 and 0.1 sums to about 116, formatted by toIntegerString, then suffixed with yuan
     * per hour per person.
     */
    public final void refreshPriceHint() {

        String basePrice = "";
        String timeUnit = "";

        switch (payType) {
            case 10:
                basePrice = binding.etPriceHigh.getText().toString().trim();
                timeUnit = "月";
                break;
            case 20:
                basePrice = binding.etPriceSingle.getText().toString().trim();
                timeUnit = "天";
                break;
            case 30:
                basePrice = binding.etPriceSingle.getText().toString().trim();
                timeUnit = "小时";
                break;
        }

        //未填写工价时不显示预计收入
        if (StringUtils.isBlank(basePrice)) {
            // With no base price there is no estimate, so the hint is cleared.
            binding.tvPriceRange.setText("");
            return;
        }

        String totalIncome = StringUtils.toIntegerString(
                String.valueOf(
                        new BigDecimal(basePrice).doubleValue()
                                + new BigDecimal(basePrice).doubleValue() * new BigDecimal(taxPercent).doubleValue()
                                + new BigDecimal(basePrice).doubleValue() * new BigDecimal(servicePercent).doubleValue()));

        totalIncome += "元/" + timeUnit + "/人";


        // indexOf of the full-width colon plus one is 3, so both spans cover only the amount and
        // unit after the label.
        SpannableStringBuilder style = new SpannableStringBuilder("预计：" + totalIncome);
        style.setSpan(new AbsoluteSizeSpan(14, true),
                style.toString().indexOf("：") + 1,
                style.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(StringUtils.getHighlightColorSpan(),
                style.toString().indexOf("：") + 1,
                style.toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPriceRange.setText(style);
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, description, price
     * fields for the current pay type, monthly range, then location. Success also refreshes the
     * estimate.
     */
    public final boolean validateForm() {
        if (StringUtils.isBlank(jobName)) {
            ToastUtils.show("请填写岗位名称");
            return false;
        }
        if (StringUtils.isBlank(description)) {
            ToastUtils.show("请填写岗位详情");
            return false;
        }
        if ((payType == 30 || payType == 20) && StringUtils.isBlank(binding.etPriceSingle.getText().toString())) {
            ToastUtils.show("请正确填写工价");
            return false;
        }
        if (payType == 10 && (StringUtils.isBlank(binding.etPriceLow.getText().toString())
                || StringUtils.isBlank(binding.etPriceHigh.getText().toString()))) {
            ToastUtils.show("请正确填写工价");
            return false;
        }
        // checkSalaryRange may rewrite the fields; on rejection the estimate is cleared, as on the
        // keyboard-hide path.
        if (payType == 10 && !checkSalaryRange()) {
            binding.tvPriceRange.setText("");
            return false;
        }
        //定位方式下需已选择地点
        if (workLocationType == 10 && location == null && (jobInfo == null || jobInfo.getWorkLocationType() != 10)) {
            // Type 10 needs a picked point unless this edit keeps a job that was already type 10
            // and no new point was picked; publishJob then reuses the stored address.
            ToastUtils.show("请选择工作地点");
            return false;
        }
        // The typed address comes from the etInputPlace watcher.
        if (workLocationType == 20 && StringUtils.isBlank(address)) {
            ToastUtils.show("请输入工作地点");
            return false;
        }
        refreshPriceHint();
        return true;
    }

    /**
     * Restores the form from jobInfo when editing, then in every case refreshes the estimate and
     * opens the keyboard on the job name.
     */
    public final void fillLastInfo() {
        if (jobInfo != null) {
            if (jobInfo.getJobAddress() != null) {
                Timber.d("lastInfo address = " + JsonUtils.toJson(jobInfo.getJobAddress()));
            }

            // The codes are copied before the buttons are checked; the radio listeners assign the
            // same codes, so the two agree.
            payType = jobInfo.getPayType();
            settlementMethod = jobInfo.getSettlementMethod();
            workLocationType = jobInfo.getWorkLocationType();
            binding.etJobName.setText(jobInfo.getJobName());
            binding.etJobSummary.setText(jobInfo.getDescription());
            // Each button is checked before its price text is written, because onPayTypeChanged,
            // when it fires, clears the price fields and writes defaults that would overwrite the
            // restored values.
            switch (payType) {
                case 10:
                    binding.rbByMonth.setChecked(true);
                    // Stored pay amounts are cut to whole numbers by intValue.
                    binding.etPriceLow.setText(jobInfo.getMinPay().intValue() + "");
                    binding.etPriceHigh.setText(jobInfo.getMaxPay().intValue() + "");
                    break;
                case 20:
                    binding.rbByDay.setChecked(true);
                    binding.etPriceSingle.setText(jobInfo.getMinPay().intValue() + "");
                    break;
                case 30:
                    binding.rbByHour.setChecked(true);
                    binding.etPriceSingle.setText(jobInfo.getMinPay().intValue() + "");
                    break;
            }
            switch (settlementMethod) {
                case 10:
                    binding.rbDay.setChecked(true);
                    break;
                case 20:
                    binding.rbMonth.setChecked(true);
                    break;
                case 30:
                    binding.rbOther.setChecked(true);
                    break;
            }
            // The location button is also checked first, because onWorkLocationChanged resets the
            // label and address; they are then refilled from jobAddress. For type 20 the text
            // change also sets address through the watcher. For type 10 location stays null, which
            // validateForm and publishJob accept when editing.
            switch (workLocationType) {
                case 10:
                    binding.rbPlaceLocation.setChecked(true);
                    binding.tvSelectPlace.setText(jobInfo.getJobAddress().getWorkPlace());
                    binding.tvSelectPlace.setTextColor(ResourceHelper.getColor(this, R.color.page_txt_black_33));
                    break;
                case 20:
                    binding.rbPlaceOther.setChecked(true);
                    binding.etInputPlace.setText(jobInfo.getJobAddress().getAddress());
                    break;
                case 30:
                    binding.rbPlaceNoRequire.setChecked(true);
                    break;
            }


        }
        refreshPriceHint();

        //添加光标并进入输入状态，实现进入时弹出软键盘
        binding.etJobName.setFocusableInTouchMode(true);
        binding.etJobName.setFocusable(true);
        binding.etJobName.requestFocus();
        // The keyboard opens 300 ms later on the main thread; the timer joins the screen's
        // subscriptions through addSubscription.
        addSubscription(Completable.timer(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showSoftInput()));
    }


    /**
     * Forces the keyboard open via toggleSoftInput with SHOW_FORCED.
     */
    private void showSoftInput() throws Exception {
        //noinspection ConstantConditions
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Builds the request from the state fields and the price inputs; jobId is set only when
     * republishing.
     */
    public final void publishJob() {
        ReqPartTimeJobPublish param = new ReqPartTimeJobPublish();
        if (jobInfo != null) {
            param.setJobId(String.valueOf(jobInfo.getJobId()));
        }
        param.setJobName(jobName);
        param.setDescription(description);
        param.setSettlementMethod(settlementMethod);
        param.setPayType(payType);
        param.setWorkLocationType(workLocationType);

        // Daily and hourly pay send the single price as minPay only; monthly sends both bounds.
        // The values are the raw field text.
        if (payType == 20 || payType == 30) {
            param.setMinPay(binding.etPriceSingle.getText().toString());
        } else {
            param.setMaxPay(binding.etPriceHigh.getText().toString());
            param.setMinPay(binding.etPriceLow.getText().toString());
        }

        if (workLocationType == 10) {
            JobAddressBean latLon = new JobAddressBean();
            // When editing with no new point, the stored address, place, coordinates, city and
            // area of jobInfo are sent again. validateForm lets this case through only when the
            // stored job was already type 10.
            if (jobInfo != null && location == null) {
                Timber.d("type location but notChange");
                latLon.setAddress(jobInfo.getJobAddress().getAddress());
                latLon.setWorkPlace(jobInfo.getJobAddress().getWorkPlace());
                latLon.setLongitude(jobInfo.getJobAddress().getLongitude());
                latLon.setLatitude(jobInfo.getJobAddress().getLatitude());
                latLon.setArea(jobInfo.getJobAddress().getArea());
                latLon.setCity(jobInfo.getJobAddress().getCity());
            } else {
                // A picked point supplies the name, display address, coordinates as strings, city
                // and area.
                latLon.setWorkPlace(location.getName());
                latLon.setAddress(location.getShowPlace());
                latLon.setLatitude(String.valueOf(location.getLatLng().latitude));
                latLon.setLongitude(String.valueOf(location.getLatLng().longitude));
                latLon.setCity(location.getCity());
                latLon.setArea(location.getArea());
            }
            param.setJobAddress(latLon);
        } else if (workLocationType == 20) {
            // A typed address is sent with no coordinates.
            JobAddressBean latLon = new JobAddressBean();
            latLon.setAddress(address);
            param.setJobAddress(latLon);
        } else {
            // No fixed place sends a null jobAddress.
            param.setJobAddress(null);
        }


        Timber.d("publishPartTimeJob data = " + JsonUtils.toJson(param));
        presenter.publishPartTimeJob(param);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.show("发布成功");
        // Notifies EventBus subscribers with JobStatusChange(false), then closes the screen.
        EventBus.getDefault().post(new JobStatusChange(false));
        finish();
    }

    @Override
    public void showCompanyDetail(RespCompanyInfo info, boolean isAdmin) {
        // companyId is read up front so the navigation lambda can capture it.
        int companyId = info.getUserCompanyId();
        // Prompts only when the logo resolves to a blank URL and the prompt has not been shown
        // yet. OK opens the company info page with isAdmin and companyId; the skip button gets no
        // listener here.
        if (StringUtils.isBlank(UrlUtils.getRealUrl(info.getLogo())) && !logoTipShown) {
            logoTipShown = true;
            showDialog("提示", "企业LOGO未上传，请完善后发布", "去完善", "跳过")
                    .setOkListener(dialog -> ARouter.getInstance()
                            .build("/company/infoBase")
                            .withBoolean("isAdmin", isAdmin)
                            .withInt("companyId", companyId)
                            .navigation());
        }
    }
}
