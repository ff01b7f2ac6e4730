/*
 * Shows a company's job postings as cards in two layouts: postings whose job type is 20 use the
 * part-time card, and all others use the standard card. getItemViewType picks code 1002 or 1001,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back by
 * recomputing that code. Each bind resets colours and visibility, then applies the posting's
 * status. Taps on the whole card, or on its status area when a fail remark is non-blank, go to the
 * optional JobCardActionListener. The list comes from setCompanyInfos and is used as given, so it
 * stays shared with the caller.
 */
package com.bm.company.page.adapter.job;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.commonutil.entity.resp.company.RespCompanyList;
import com.bm.company.R;
import com.bm.company.databinding.ItemCJobcardBinding;
import com.bm.company.databinding.ItemCParttimeJobcardBinding;

import app.util2.DictionaryCache;
import app.util2.ResourceHelper;
import app.util2.SalaryFormatter;
import app.util2.StringUtils;

import java.util.List;

/**
 * @descn 职业卡列表数据适配器
 */
public class JobCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * True only when the default night mode is exactly MODE_NIGHT_NO, so follow-system and unset
     * modes count as not day mode. It is read once in the constructor, so a later mode change does
     * not affect an existing adapter.
     */
    public final boolean dayMode;
    /**
     * A null list gives zero items. The list is held by reference, so clearJobs empties the
     * caller's list too.
     */
    public List<RespCompanyList.CompanyInfo> companyInfos;
    /**
     * May stay null, in which case every tap handler does nothing.
     */
    public JobCardActionListener listener;

    public JobCardListAdapter(Context context) {
        this.context = context;
        this.dayMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO;
    }

    private void onPartTimeJobClick(RespCompanyList.CompanyInfo companyInfo, View view) {
        if (listener != null) {
            listener.onJobSelected(companyInfo);
        }
    }

    /**
     * Forwards the fail remark only when it is non-blank, so tapping the status area of a card
     * with no remark does nothing. The view argument is not used.
     */
    private void onHolderRemarkClick(RespCompanyList.CompanyInfo companyInfo, View view) {
        if (listener != null && !StringUtils.isBlank(companyInfo.getSysUserFailRemark())) {
            listener.onRemarkClicked(companyInfo.getSysUserFailRemark());
        }
    }

    private void onPartTimeRemarkClick(RespCompanyList.CompanyInfo companyInfo, View view) {
        if (listener != null && !StringUtils.isBlank(companyInfo.getSysUserFailRemark())) {
            listener.onRemarkClicked(companyInfo.getSysUserFailRemark());
        }
    }

    private void onJobClick(RespCompanyList.CompanyInfo companyInfo, View view) {
        if (listener != null) {
            listener.onJobSelected(companyInfo);
        }
    }

    @Override
    public int getItemCount() {
        return companyInfos == null ? 0 : companyInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Job type 20 maps to 1002 and every other job type maps to 1001. onCreateViewHolder and
        // onBindViewHolder both test only for 1001, so any other code gets the part-time layout.
        RespCompanyList.CompanyInfo companyInfo = companyInfos.get(position);
        return companyInfo.getJobType() == 20 ? 1002 : 1001;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RespCompanyList.CompanyInfo companyInfo = companyInfos.get(position);
        // Recomputes the view type instead of checking the holder's class. This stays consistent
        // only while getItemViewType and onCreateViewHolder use the same 1001 test.
        if (getItemViewType(position) == 1001) {
            JobCardViewHolder jobCardViewHolder = (JobCardViewHolder) holder;
            // In day mode the manager icon is shown next to the bare name. Otherwise the icon is
            // hidden and the name gets the "发布人：" prefix instead.
            if (dayMode) {
                jobCardViewHolder.binding.imgManager.setVisibility(View.VISIBLE);
                jobCardViewHolder.binding.tvManagerName.setText(companyInfo.getHrName());
            } else {
                jobCardViewHolder.binding.imgManager.setVisibility(View.GONE);
                jobCardViewHolder.binding.tvManagerName.setText("发布人：" + companyInfo.getHrName());
            }
            // The position name and salary colours are reset on every bind because holders are
            // recycled. Without the reset, a card that statuses 30 or 40 had greyed out would stay
            // grey when reused for an active posting.
            jobCardViewHolder.binding.tvPositionName.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
            jobCardViewHolder.binding.tvPositionName.setText(companyInfo.getJobName());
            jobCardViewHolder.binding.tvSalary.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
            // getMinPay and getMaxPay must be non-null, since intValue is called on them directly.
            jobCardViewHolder.binding.tvSalary.setText(SalaryFormatter.buildSalaryText(context, companyInfo.getMinPay().intValue(), companyInfo.getMaxPay().intValue(), companyInfo.getPayType(), companyInfo.getYearSalary()));
            //拒绝理由
            jobCardViewHolder.binding.tvRejectHint.setVisibility(View.GONE);
            // A new listener is set on each bind, so the lambda always captures the posting now at
            // this position rather than one bound earlier.
            jobCardViewHolder.binding.linJobStatus.setOnClickListener(view -> onHolderRemarkClick(companyInfo, view));
            // Mode 0 hides the agent tag. Modes 20 and 30 share one label.
            if (companyInfo.getCooperationMode() != 0) {
                jobCardViewHolder.binding.tvAgent.setVisibility(View.VISIBLE);
                switch (companyInfo.getCooperationMode()) {
                    case 10:
                        jobCardViewHolder.binding.tvAgent.setText("派遣&外包");
                        break;
                    case 20:
                    case 30:
                        jobCardViewHolder.binding.tvAgent.setText("代招");
                        break;
                    case 40:
                        jobCardViewHolder.binding.tvAgent.setText("派遣");
                        break;
                    case 50:
                        jobCardViewHolder.binding.tvAgent.setText("外包");
                        break;
                }
            } else {
                jobCardViewHolder.binding.tvAgent.setVisibility(View.GONE);
            }
            // Hidden by default and shown again only for status 20 when getIsExistSysUser() is 1.
            jobCardViewHolder.binding.tvShang.setVisibility(View.GONE);
            //招聘状态
            jobCardViewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.global_black_666));
            // Statuses 10 and 15 share one label and the orange point. Statuses 30 and 40 both
            // grey the status, position name and salary, but only 30 reveals the reject hint.
            switch (companyInfo.getStatus()) {
                case 10:
                case 15:
                    jobCardViewHolder.binding.tvStatus.setText("待审核");
                    jobCardViewHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_orange_point);
                    break;
                case 30:
                    jobCardViewHolder.binding.tvStatus.setText("已拒绝");
                    jobCardViewHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_red_point);
                    jobCardViewHolder.binding.tvRejectHint.setVisibility(View.VISIBLE);
                    jobCardViewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    jobCardViewHolder.binding.tvPositionName.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    jobCardViewHolder.binding.tvSalary.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    break;
                case 20:
                    jobCardViewHolder.binding.tvShang.setVisibility((companyInfo.getIsExistSysUser() == 1) ? View.VISIBLE : View.GONE);
                    jobCardViewHolder.binding.tvStatus.setText("招聘中");
                    jobCardViewHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_green_point);
                    break;
                case 40:
                    jobCardViewHolder.binding.tvStatus.setText("已停止");
                    jobCardViewHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_red_point);
                    jobCardViewHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    jobCardViewHolder.binding.tvPositionName.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    jobCardViewHolder.binding.tvSalary.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    break;
            }
            //经验 年数 格式化
            String experience = DictionaryCache.getInstance(context).getText(companyInfo.getJobYear(), 1006);
            // Only education has a fallback text here. The other three lookups use getText, which
            // has no default.
            String education = DictionaryCache.getInstance(context).getTextOrDefault(companyInfo.getEdu(), 1009, "学历不限");
            String jobNature = DictionaryCache.getInstance(context).getText(companyInfo.getJobNature(), 1003);
            String jobCategory = DictionaryCache.getInstance(context).getText(companyInfo.getJobCategory(), 1001);
            // The location uses "-" as its inner separator, and the five parts are then joined
            // with "·". For example, location "A-B" with category C, nature N, experience E and
            // education D gives "A-B·C·N·E·D".
            String jobRequire = companyInfo.getJobLocation("-") + "·" + jobCategory + "·" + jobNature + "·" + experience + "·" + education;
            jobCardViewHolder.binding.tvJobRequire.setText(jobRequire);
            jobCardViewHolder.itemView.setOnClickListener(view -> onJobClick(companyInfo, view));
        } else {
            // Any view type other than 1001 reaches this branch, so the holder here is always the
            // part-time one.
            PartTimeJobCardViewHolder ptHolder = (PartTimeJobCardViewHolder) holder;
            ptHolder.binding.imgManager.setVisibility(View.VISIBLE);
            ptHolder.binding.tvManagerName.setText(companyInfo.getHrName());
            ptHolder.binding.tvJobName.setTextColor(ResourceHelper.getColor(context, R.color.page_txt_black_33));
            ptHolder.binding.tvJobName.setText(companyInfo.getJobName());
            ptHolder.binding.tvJobAddress.setText(companyInfo.getWorkAddressShow());
            SalaryFormatter.setStatusText(ptHolder.binding.tvJobSettleMethod, companyInfo.getSettlementMethod());
            ptHolder.binding.tvJobIncome.setTextColor(ResourceHelper.getColor(context, R.color.bm_main_red));
            // Unlike buildSalaryText, this helper takes the target view and puts pay type before
            // min and max pay. The pay values must be non-null here too.
            SalaryFormatter.setSalaryText(ptHolder.binding.tvJobIncome, companyInfo.getPayType(), companyInfo.getMinPay().intValue(), companyInfo.getMaxPay().intValue());
            // The status colour is reset before the switch for the same reason as the standard
            // card: recycled views may carry the grey set by statuses 30 or 40.
            ptHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.global_black_666));
            ptHolder.binding.tvShang.setVisibility(View.GONE);
            //拒绝理由 显示
            ptHolder.binding.tvRejectHint.setVisibility(View.GONE);
            ptHolder.binding.linJobStatus.setOnClickListener(view -> onPartTimeRemarkClick(companyInfo, view));
            // Uses the same status mapping as the standard card, but greys the job name and income
            // fields instead of position and salary.
            switch (companyInfo.getStatus()) {
                case 15:
                case 10:
                    ptHolder.binding.tvStatus.setText("待审核");
                    ptHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_orange_point);
                    break;
                case 20:
                    ptHolder.binding.tvShang.setVisibility((companyInfo.getIsExistSysUser() == 1) ? View.VISIBLE : View.GONE);
                    ptHolder.binding.tvStatus.setText("招聘中");
                    ptHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_green_point);
                    break;
                case 40:
                    ptHolder.binding.tvStatus.setText("已停止");
                    ptHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_red_point);
                    ptHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    ptHolder.binding.tvJobName.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    ptHolder.binding.tvJobIncome.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    break;
                case 30:
                    ptHolder.binding.tvStatus.setText("已拒绝");
                    ptHolder.binding.statusPoint.setBackgroundResource(R.drawable.cm_red_point);
                    ptHolder.binding.tvRejectHint.setVisibility(View.VISIBLE);
                    //状态字体变色
                    ptHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.black_666));

                    ptHolder.binding.tvJobName.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    ptHolder.binding.tvJobIncome.setTextColor(ResourceHelper.getColor(context, R.color.black_666));
                    break;
            }
            // Tapping a part-time card sends the same onJobSelected callback as a standard card.
            // The listener tells them apart only through the posting itself.
            ptHolder.itemView.setOnClickListener(view -> onPartTimeJobClick(companyInfo, view));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1001 inflates the standard card, and every other code inflates the part-time card.
        // This must match getItemViewType.
        if (viewType == 1001) {
            return new JobCardViewHolder(ItemCJobcardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new PartTimeJobCardViewHolder(ItemCParttimeJobcardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    /**
     * Empties the shared list in place and refreshes. setCompanyInfos must have been called first,
     * because a null list would throw here.
     */
    public void clearJobs() {
        companyInfos.clear();
        notifyDataSetChanged();
    }

    public void setListener(JobCardActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained. It does not notify the view, so a caller replacing the
     * list on an attached adapter must call notifyDataSetChanged itself.
     */
    public JobCardListAdapter setCompanyInfos(List<RespCompanyList.CompanyInfo> companyInfos) {
        this.companyInfos = companyInfos;
        return this;
    }

    /**
     * Implemented by the screen hosting the list. onRemarkClicked only receives non-blank remarks.
     */
    public interface JobCardActionListener {
        void onJobSelected(RespCompanyList.CompanyInfo companyInfo);

        void onRemarkClicked(String remark);
    }

    public static class JobCardViewHolder extends RecyclerView.ViewHolder {
        public ItemCJobcardBinding binding;

        public JobCardViewHolder(ItemCJobcardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PartTimeJobCardViewHolder extends RecyclerView.ViewHolder {
        public ItemCParttimeJobcardBinding binding;

        public PartTimeJobCardViewHolder(ItemCParttimeJobcardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
