/*
 * Shows the logged-in HR user's profile (name, position, email, WeChat id and avatar) and lets
 * each part be edited, or lets the user leave the company. initView asks the presenter for the
 * profile, and showHrInfo fills the views, keeps the response in hrInfo and builds the two name
 * forms. Each edit builds a ReqModifyHrInfo holding only the changed field and passes it to
 * presenter.modifyHrInfo. onLoadEnd then reloads the profile and posts ModifyHrInfo on EventBus.
 * To leave, the screen either loads the settled total when hrInfo says a transfer is needed, or
 * asks for confirmation and calls presenter.exitCompany.
 */
package com.bm.company.page.activity.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.req.company.ReqModifyHrInfo;
import com.bm.commonutil.entity.resp.company.RespHrInfo;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.AlertDialog;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.company.R;
import com.bm.company.data.event.ModifyHrInfo;
import com.bm.company.databinding.ActCInfoBrowseBinding;
import com.bm.company.view.dialog.ChoiceHeaderDialog;
import com.bm.company.view.dialog.PositionEditDialog;
import com.bm.company.view.dialog.WxEditDialog;

import app.rx.ThrottleUtil;
import app.util2.ActivityStack;
import app.util2.AppPrefs;
import app.util2.ResourceHelper;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.UrlUtils;
import app.util2.ViewUtils;
import app.view.personal.HrInfoView;
import app.company.order.HrManagePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

@Route(path = "/company/infoBrowse")
public class HrInfoBrowseAct extends MVPBaseActivity<HrInfoView, HrManagePresenter>
        implements HrInfoView {
    public ActCInfoBrowseBinding binding;
    public Context context;
    public ChoiceHeaderDialog headerDialog;
    public RespHrInfo hrInfo;

    public AlertDialog nameDialog;
    public String displayName;
    /**
     * Two forms of address built in showHrInfo: index 0 is the full name and index 1 is the short
     * polite form. The server's isGenderCall value picks which one is shown.
     */
    public String[] names;
    @Override
    public void initView() {
        presenter.loadHrInfo();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInfoBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        context = this;
        binding.tvWx.setOnClickListener(this::showWxEdit);
        binding.tvPosition.setOnClickListener(this::showPositionEdit);
        ThrottleUtil.throttleClick(binding.tvExit, 2, this::onLogoutClick);
        ThrottleUtil.throttleClick(binding.tvUserheadKey, 1, this::onChangeAvatarClick);
        ThrottleUtil.throttleClick(binding.imgUserhead, 2, this::previewAvatar);
    }

    private void showWxEdit(View view) {
        new WxEditDialog(context)
                .setInitialText(binding.tvWx.getText().toString())
                .setListener(this::updateWx)
                .show();
    }

    private void updateWx(String wx) {
        ReqModifyHrInfo updateReq = new ReqModifyHrInfo();
        updateReq.setWx(wx);
        presenter.modifyHrInfo(updateReq);
    }

    private void showNameDialog(Object result) {
        // The dialog is built once and reused, so its two labels keep the name forms that names
        // held when it was first opened.
        if (nameDialog == null) {
            int width = ScreenUtils.getScreenWidth(context);
            nameDialog = new AlertDialog.Builder(context)
                    .setContentView(R.layout.dialog_hr_shortname_setting)
                    .setWidth(width)
                    .setCancelable(true)
                    .setFromBottom(false)
                    .setText(R.id.tv_shortname, names[1])
                    .setText(R.id.tv_realname, names[0])
                    .setOnClickListener(R.id.selectCancleTv, this::dismissNameDialog)
                    .setOnClickListener(R.id.tv_shortname, this::selectShortName)
                    .setOnClickListener(R.id.tv_realname, this::selectRealName)
                    .create();

        }
        nameDialog.show();
        // highlight the form of address currently in use
        if (displayName.equals(names[0])) {
            ((TextView)nameDialog.findViewById(R.id.tv_realname))
                    .setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
            ((TextView)nameDialog.findViewById(R.id.tv_shortname))
                    .setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        } else {
            ((TextView)nameDialog.findViewById(R.id.tv_shortname))
                    .setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
            ((TextView)nameDialog.findViewById(R.id.tv_realname))
                    .setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        }
    }

    private void dismissNameDialog(View view) {
        nameDialog.dismiss();
    }

    /**
     * Choosing the short form sends only isGenderCall "1". The name view changes at once, before
     * the server answers.
     */
    private void selectShortName(View view) {
        nameDialog.dismiss();
        displayName = names[1];
        binding.tvName.setText(displayName);
        ReqModifyHrInfo updateReq = new ReqModifyHrInfo();
        updateReq.setIsGenderCall("1");
        presenter.modifyHrInfo(updateReq);
    }

    /**
     * Choosing the full name sends isGenderCall "0" together with the name itself, whereas
     * selectShortName sends no name.
     */
    private void selectRealName(View view) {
        nameDialog.dismiss();
        displayName = names[0];
        binding.tvName.setText(displayName);
        ReqModifyHrInfo updateReq = new ReqModifyHrInfo();
        updateReq.setIsGenderCall("0");
        updateReq.setName(displayName);
        presenter.modifyHrInfo(updateReq);
    }

    private void showPositionEdit(View view) {
        new PositionEditDialog(context)
                .setInitialText(binding.tvPosition.getText().toString())
                .setListener(this::updateDuty)
                .show();
    }

    private void updateDuty(String duty) {
        ReqModifyHrInfo updateReq = new ReqModifyHrInfo();
        updateReq.setDuty(duty);
        presenter.modifyHrInfo(updateReq);
    }

    /**
     * Does nothing until hrInfo is loaded. When a transfer is needed, the settled total is loaded
     * instead of asking for confirmation here.
     */
    private void onLogoutClick(Object result) throws Exception {
        if (hrInfo == null) {
            return;
        }
        if (hrInfo.needTransfer()) {
            presenter.loadSettledTotal();
        } else {
            // The OK button leads to confirmLogout, which asks the presenter to exit the company.
            showDialog("", "退出后将无法发布职位，确认退出吗？", "确定", "取消")
                .setOkListener(this::confirmLogout);
        }
    }

    private void onChangeAvatarClick(Object result) throws Exception {
        showHeaderDialog();
    }

    private void previewAvatar(Object result) throws Exception {
        if (hrInfo == null) {
            return;
        }
        String headUrl = UrlUtils.getRealUrl(hrInfo.getHeadUrl());
        // With no avatar to preview, the tap is forwarded to the avatar-change label, whose
        // throttled handler opens the header chooser.
        if (StringUtils.isBlank(headUrl)) {
            binding.tvUserheadKey.performClick();
            return;
        }
        ARouter.getInstance().build("/common/imageReview")
                .withString("imgUrl", headUrl)
                .navigation();
    }

    private void confirmLogout(SmartDialog dialog) {
        presenter.exitCompany();
    }

    @Override
    public void onLoadStart() {
        // Ends the session in the same order as AdminExitVerifyAct's exit flow: toast, clear the
        // stored session, finish every activity, then open the login route.
        ToastUtils.show("已成功退出该企业");
        AppPrefs.getInstance().clearAllSession();
        ActivityStack.getInstance().finishAllActivities();
        ARouter.getInstance().build("/common/globalLoginOne").navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.runWithProgressDialog(this);
    }

    @Override
    public void showHrInfo(RespHrInfo hrInfo) {
        this.hrInfo = hrInfo;
        // full name, or the surname followed by the polite form of address
        names = new String[]{hrInfo.getName(), hrInfo.getName().charAt(0)+ (hrInfo.getSex()==0?"先生":"女士")};
        // isGenderCall is used directly as an array index, so 0 shows the full name and 1 the
        // short form.
        displayName = names[hrInfo.getIsGenderCall()];
        binding.tvName.setText(displayName);
        ThrottleUtil.throttleClick(binding.tvName, 2, this::showNameDialog);
        binding.tvPosition.setText(hrInfo.getDuty());
        binding.tvEmail.setText(StringUtils.isBlank(hrInfo.getEmail())?"-":hrInfo.getEmail());
        String headUrl = UrlUtils.getRealUrl(hrInfo.getHeadUrl());
        // Both the memory and disk caches are skipped, so each reload fetches the avatar again
        // rather than reusing a cached copy.
        Glide.with(context).load(headUrl)
                .placeholder(R.mipmap.cm_ic_mine_bighead_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.imgUserhead);
        // An empty WeChat id shows the placeholder 请填写 in the 666 grey instead of the 33 text
        // colour used for a real value.
        if (!StringUtils.isBlank(hrInfo.getWx())) {
            binding.tvWx.setText(hrInfo.getWx());
            binding.tvWx.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
        } else {
            binding.tvWx.setText("请填写");
            binding.tvWx.setTextColor(ResourceHelper.getColor(context, R.color.global_black_666));
        }
    }

    @Override
    public void onLoadEnd() {
        // Each successful change reloads the whole profile, so names, displayName and every field
        // are rebuilt from the server's answer.
        ToastUtils.show("修改成功");
        presenter.loadHrInfo();
        EventBus.getDefault().post(new ModifyHrInfo());
    }

    @Override
    public void showStatus(int hrStatus) {
        // An hrStatus above 1 blocks leaving and offers the transfer screen. A status of 1 or
        // lower goes straight to the SMS-verified exit screen.
        if (hrStatus > 1) {
            showDialog("", "您当前为该企业的超级管理员，如需退出请先转让管理员身份！", "去转让", "取消")
                    .setOkListener(dialog -> ARouter.getInstance().build("/company/hrTransfer").navigation());
        } else {
            ARouter.getInstance().build("/company/exitVerify").navigation();
        }
    }

    public final void showHeaderDialog() {
        // Created on first use and reused for later taps.
        if (headerDialog == null) {
            headerDialog = new ChoiceHeaderDialog(context)
                    .setCompanyMode(false)
                    .setShowUploadEntry(false)
                    .setListener(new ChoiceHeaderDialog.HeaderChoiceListener() {
                        @Override
                        public void onSelected(String url) {
                            Timber.d("onSelectDefaultHeader url = "+url);
                            // The picked image is shown before the server confirms the change. The
                            // URL is sent wrapped by toHeadUrlJson rather than as a plain string.
                            Glide.with(context)
                                    .load(url)
                                    .placeholder(R.mipmap.cm_ic_company_logo_default)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.imgUserhead);

                            ReqModifyHrInfo updateReq = new ReqModifyHrInfo();
                            updateReq.setHeadUrl(UrlUtils.toHeadUrlJson(url));
                            presenter.modifyHrInfo(updateReq);

                        }
                    });
        }
        headerDialog.show();
    }
}
