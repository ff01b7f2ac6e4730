/*
 * Company search-and-pick screen for starting a new relationship. Pressing the keyboard search
 * action sends the trimmed input to the presenter, whose results fill the list. Tapping a result
 * fills the input and requests its details, which replace the list with an info card and a next
 * button. The next button asks the presenter to check the company by the name shown in the card,
 * and onLoadEnd then routes to the cooperation-mode screen with that name. selectedCompany links
 * these steps and is dropped whenever the input stops matching it.
 */
package com.bm.company.page.activity.relationship;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.entity.resp.company.RespQccCompanyDetail;
import com.bm.commonutil.entity.resp.company.RespQccCompanyList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.company.databinding.ActCRelationshipNewBinding;
import com.bm.company.page.adapter.relationship.RelationCompanyAdp;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.view.base.BaseTextWatcher;
import app.util2.DateUtils;
import app.util2.StringUtils;
import app.view.customer.QccCompanyView;
import app.company.QccCompanyPresenter;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/newRelationShip")
public class NewRelationShipAct
        extends MVPBaseActivity<QccCompanyView, QccCompanyPresenter>
        implements QccCompanyView {
    public RelationCompanyAdp adapter;
    public ActCRelationshipNewBinding binding;

    /**
     * Kept in step with the adapter's highlight keyword; reset to an empty string when the input
     * is blanked.
     */
    public String searchKeyword = "";
    public RespQccCompanyList selectedCompany;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCRelationshipNewBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        binding.tvNext.setOnClickListener(this::onSearchClick);
        binding.companyName.setOnEditorActionListener(this::onSearchEditorAction);
        binding.companyName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                //当已经选中一个公司，又修改了字
                if (null != selectedCompany
                        && !StringUtils.isBlank(selectedCompany.getName())
                        && s.toString().trim().length() < selectedCompany.getName().length()
                ) {
                    // Deleting even one character from a picked name drops the pick. Clearing the
                    // text re-enters this watcher, which then takes the blank branch below.
                    // Example: with a picked name of 10 characters and a trimmed input of 9, 9 <
                    // 10, so the field is emptied.
                    selectedCompany = null;
                    binding.companyName.setText("");
                } else if (StringUtils.isBlank(s.toString()) || s.toString().length() <= 0) {
                    // A blank input empties the result list and hides the info card and next
                    // button.
                    searchKeyword = "";
                    if (null != adapter) {
                        adapter.setList(null);
                        adapter.setKeyword(searchKeyword);
                    }
                    binding.companyRecycler.setVisibility(View.VISIBLE);
                    binding.companyInfo.setVisibility(View.GONE);
                    binding.tvNext.setVisibility(View.GONE);
                }

            }

        });
    }

    private void onSearchClick(View v) {
        // Uses the name from the detail card rather than the raw input, so the check refers to the
        // company whose details were loaded.
        presenter.checkCustomerCompany(binding.tvName.getText().toString());
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = binding.companyName.getText().toString().trim();
            if (!StringUtils.isBlank(searchKeyword)) {
                // A new search discards any previous pick and hides its card before results
                // arrive.
                if (binding.companyInfo.getVisibility() == View.VISIBLE) {
                    binding.companyInfo.setVisibility(View.GONE);
                    binding.tvNext.setVisibility(View.GONE);
                    selectedCompany = null;
                }
                presenter.searchQccCompany(searchKeyword);
            } else {
                ToastUtils.show("请输入公司全称后再搜索");
            }
            // Returning true consumes the search action; other actions are left to default
            // handling.
            return true;
        }
        return false;
    }


    @Override
    public void initView() {
        binding.companyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.companyRecycler.setHasFixedSize(true);
        adapter = new RelationCompanyAdp(new ArrayList<>());
        adapter.setOnItemClickListener(this::onCompanySelected);
        binding.companyRecycler.setAdapter(adapter);
    }


    private void onCompanySelected(BaseQuickAdapter adapter, View v, int position) {
        // Assigned before setText so the watcher sees input equal in length to the picked name and
        // keeps the pick.
        selectedCompany = (RespQccCompanyList) adapter.getItem(position);
        binding.companyName.setText(selectedCompany.getName());
        binding.companyName.setSelection(selectedCompany.getName().length());
        //请求公司详细信息
        presenter.loadCompanyDetail(selectedCompany.getName());
    }

    @Override
    public void showQccCompanies(List<RespQccCompanyList> data) {
        binding.companyRecycler.setVisibility(View.VISIBLE);
        adapter.setKeyword(searchKeyword);
        adapter.setList(data);
    }

    @Override
    public void showQccDetail(RespQccCompanyDetail detail) {
        // A null detail counts as a failed match: the pick is dropped and the input cleared, which
        // through the watcher also empties the list.
        if (null == detail) {
            ToastUtils.show("未能正常匹配到该企业信息，请重试");
            selectedCompany = null;
            binding.companyName.setText("");
        } else {
            binding.companyRecycler.setVisibility(View.GONE);
            binding.companyInfo.setVisibility(View.VISIBLE);
            binding.tvName.setText(detail.getName());
            binding.tvAgent.setText("法人代表：" + detail.getLegalPersonName());
            binding.tvStatus.setText("登记状态：" + detail.getRegStatus());
            binding.tvArea.setText("所在城市：" + detail.getRegLocation());
            // The establish time is formatted as year-month-day through DateUtils.formatTime.
            binding.tvCreateTime.setText("成立时间：" + DateUtils.formatTime(detail.getEstiblishTime(), "yyyy-MM-dd"));
            binding.tvRegister.setText("注册资本：" + detail.getRegCapital());
            binding.tvNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes only customerName; with no relationshipId extra, CooperationModeAct keeps its default
     * of -1.
     */
    @Override
    public void onLoadEnd() {
        //跳转合作模式
        ARouter.getInstance()
                .build("/company/cooperationModeStepOne")
                .withString("customerName", binding.tvName.getText().toString()).navigation();

    }
}
