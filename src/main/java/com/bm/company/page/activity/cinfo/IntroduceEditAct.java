/*
 * Loads a company's introduction and lets an admin edit and resubmit it, depending on the latest
 * audit. initView fetches the company info. Non-admins get a read-only view with save hidden,
 * while admins go on to fetchAuditList, whose result goes to showAuditStatus. That method decides
 * whether the field and save button are enabled and which hint banner shows. initData attaches an
 * input filter built with 1000 and a live length counter. Save trims the text, rejects blank input
 * and posts it, closing the page on success or on error.
 */
package com.bm.company.page.activity.cinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.req.company.ReqAuditList;
import com.bm.commonutil.entity.req.company.ReqCompanyInfo;
import com.bm.commonutil.entity.req.company.ReqCompanyInfoModify;
import com.bm.commonutil.entity.resp.company.RespAuditList;
import com.bm.commonutil.entity.resp.company.RespCompanyInfo;
import com.bm.company.R;
import com.bm.company.databinding.ActCInfoIntroduceEditBinding;

import app.api.CompanyRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.view.base.BaseTextWatcher;
import app.util2.ResourceHelper;
import app.util2.StringUtils;
import app.util2.EmojiLengthFilter;
import com.hjq.toast.ToastUtils;

@Route(path = "/company/infoIntroduce")
public class IntroduceEditAct extends BaseActivity {

    @Autowired(name = "isAdmin")
    public boolean isAdmin;

    @Autowired(name = "companyId")
    public int companyId = -1;

    public ActCInfoIntroduceEditBinding binding;

    /**
     * Introduction from the company-info response, shown in the field before any audit content
     * replaces it.
     */
    public String introduce;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCInfoIntroduceEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        ReqCompanyInfo companyInfo = new ReqCompanyInfo();
        // The injected id, which is -1 when no extra was passed.
        companyInfo.setCompanyId(companyId);
        addSubscription(CompanyRepository.getInstance().getCompanyInfo(companyInfo)
                .subscribeWith(new DialogSubscriber<RespCompanyInfo>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        // A failed load shows the error through the base subscriber and then
                        // closes the page, since there is nothing to edit.
                        super.showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(RespCompanyInfo respCompanyInfo) {
                        introduce = respCompanyInfo.getIntroduce();
                        // For admins this text may be overwritten by the audit record's content in
                        // showAuditStatus.
                        binding.etIntroduce.setText(introduce);
                        //根据身份判断是否可以编辑当前页面
                        if (!isAdmin) {
                            // Non-admins get save hidden, a notice shown and the field locked, and
                            // no audit lookup is made.
                            binding.tvSave.setVisibility(View.GONE);
                            binding.tvNotAdmin.setVisibility(View.VISIBLE);
                            setEditable(false);
                        } else {
                            // Admins only get an unlocked field and an enabled save after the
                            // audit result arrives.
                            fetchAuditList();
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        binding.etIntroduce.setFilters(new InputFilter[]{new EmojiLengthFilter(1000)});
        binding.etIntroduce.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // For example, typing 12 characters shows 12/1000; a null Editable leaves the
                    // counter unchanged.
                    binding.tvEditLimit.setText(editable.length() + "/1000");
                }
            }
        });
        binding.tvSave.setOnClickListener(view -> submitIntroduce(view));
    }

    private void submitIntroduce(View view) {
        // The check runs on trimmed text, so whitespace-only input gets a toast and sends no
        // request.
        if (StringUtils.isBlank(binding.etIntroduce.getText().toString().trim())) {
            ToastUtils.show("请输入介绍内容");
            return;
        }
        ReqCompanyInfoModify modify = new ReqCompanyInfoModify();
        // The same trimmed text is sent, and the introduction is the only field set on the
        // request.
        modify.setIntroduce(binding.etIntroduce.getText().toString().trim());
        addSubscription(CompanyRepository.getInstance().modifyCompanyInfo(modify)
                .subscribeWith(new DialogSubscriber<String>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        // On failure the error is shown and the page still closes, discarding the
                        // typed text.
                        super.showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("操作成功");
                        finish();
                    }
                }));
    }

    /**
     * Unlocking also requests focus so typing can start at once; locking removes focusability and
     * hides the cursor, so the text stays readable but cannot be edited by touch.
     */
    public final void setEditable(boolean editable) {
        if (editable) {
            binding.etIntroduce.setFocusable(true);
            binding.etIntroduce.setCursorVisible(true);
            binding.etIntroduce.setFocusableInTouchMode(true);
            binding.etIntroduce.requestFocus();
        } else {
            binding.etIntroduce.setCursorVisible(false);
            binding.etIntroduce.setFocusable(false);
            binding.etIntroduce.setFocusableInTouchMode(false);
        }
    }

    /**
     * 获取审核状态
     */
    public final void fetchAuditList() {
        ReqAuditList req = new ReqAuditList();
        // Requests the audit records of type 20; showAuditStatus reads only the first entry.
        req.setType(20);
        addSubscription(CompanyRepository.getInstance().getAuditList(req)
                .subscribeWith(new DialogSubscriber<RespAuditList>(this, true) {
                    @Override
                    public void showError(ApiException e) {
                        super.showError(e);
                        finish();
                    }

                    @Override
                    public void onNext(RespAuditList respAuditList) {
                        showAuditStatus(respAuditList);
                    }
                }));
    }

    /**
     * 处理审核状态
     */
    public final void showAuditStatus(RespAuditList auditList) {
        // A null response or an empty list means no audit record, so save is enabled and styled
        // active and the field is unlocked.
        if (auditList == null || auditList.getList() == null || auditList.getList().size() <= 0) {
            binding.tvSave.setEnabled(true);
            binding.tvSave.setBackgroundResource(R.drawable.cm_redbtn_selector);
            setEditable(true);
            return;
        }
        // Only the first entry is used, so the order of the server's list decides which audit
        // drives the page.
        RespAuditList.AuditBean audit = auditList.getList().get(0);
        // A status other than 10, 20 or 30 changes nothing, leaving the views as they were.
        switch (audit.getStatus()) {
            // Pending: shows the submitted content read-only, disables save with the inactive
            // background and shows the orange waiting banner.
            case 10: //审核中
                binding.etIntroduce.setText(audit.getContent());
                setEditable(false);
                binding.tvSave.setEnabled(false);
                binding.tvSave.setBackgroundResource(R.drawable.cm_btn_unable);
                binding.groupHint.setVisibility(View.VISIBLE);
                binding.hintView.setBackgroundColor(ResourceHelper.getColor(this, R.color.orange_fdf6));
                binding.tvHint.setText("企业介绍正在审核中，将于1-3个工作日审核完毕，请等待审核后再修改。");
                binding.tvHint.setTextColor(ResourceHelper.getColor(this, R.color.orange_e86c));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning);
                break;
            // Approved: unlocks the field, enables save, hides the banner and shows the approved
            // content.
            case 20: //审核通过
                setEditable(true);
                binding.tvSave.setEnabled(true);
                binding.tvSave.setBackgroundResource(R.drawable.cm_redbtn_selector);
                binding.groupHint.setVisibility(View.GONE);
                binding.etIntroduce.setText(audit.getContent());
                break;
            // Rejected: unlocks the field and enables save so the user can resubmit, and shows the
            // rejection remark in a red banner; the field keeps the text from the company-info
            // load.
            case 30: //审核不通过
                setEditable(true);
                binding.tvSave.setEnabled(true);
                binding.tvSave.setBackgroundResource(R.drawable.cm_redbtn_selector);
                binding.groupHint.setVisibility(View.VISIBLE);
                binding.hintView.setBackgroundColor(ResourceHelper.getColor(this, R.color.pink_f9d7));
                binding.tvHint.setText(audit.getSysUserFailRemark());
                binding.tvHint.setTextColor(ResourceHelper.getColor(this, R.color.bm_main_red));
                binding.imgHint.setImageResource(R.mipmap.cp_ic_warning_red);
                break;
        }
    }

}
