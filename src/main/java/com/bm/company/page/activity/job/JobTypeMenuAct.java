/*
 * Lets the user pick a three-level job category and returns it to the caller. Category data is
 * read from local storage or, when none is stored, fetched once and written back. fillTypeLists
 * then builds allTypeBeans, a flat list of every third-level entry, fills the first-level list and
 * points the second-level adapter at the chosen group. A pick from the right-hand list
 * (onJobTypeSelected) or from search results puts the same six extras on the launching intent and
 * finishes with RESULT_OK. fillTypeLists reads oneAdapter, twoAdapter and both layout managers, so
 * the init*List methods must have run before it.
 */
package com.bm.company.page.activity.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.commonutil.entity.resp.personal.RespAllJob;
import com.bm.commonutil.util.KeyBoardHelper;
import com.bm.company.databinding.ActCJobTypeMenuBinding;
import com.bm.company.entity.JobTypeBean;
import com.bm.company.page.adapter.jobtype.JobTypeOneAdapter;
import com.bm.company.page.adapter.jobtype.JobTypeSearchAdapter;
import com.bm.company.page.adapter.jobtype.JobTypeTwoAdapter;

import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.rx.ThrottleUtil;
import app.util2.EmojiLengthFilter;
import app.util2.FileUtils2;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;
import com.hjq.toast.ToastUtils;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位分类选择页
 * - 左侧一级岗位类型
 * - 右侧二级/三级岗位类型（选中后回传）
 * - 顶部搜索：根据输入匹配三级岗位名称并过滤列表
 *
 * 岗位数据优先从本地读取；若为空则拉接口并写入本地。
 * 搜索使用扁平索引（allTypeBeans），只需过滤出 searchResults，无需遍历树形结构。
 */
@Route(path = "/company/jobTypeMenu")
public class JobTypeMenuAct extends BaseActivity implements JobTypeTwoAdapter.JobTypeSelectListener {

    private ActCJobTypeMenuBinding binding;
    private List<RespAllJob> allJobs;//所有岗位类型数据
    /**
     * Preselected first-level id; -1 means none, and when no entry matches, the first entry is
     * selected instead.
     */
    @Autowired(name = "typeOneId")
    int typeOneId = -1;//一级类型Id
    /**
     * Second-level id, used only to scroll the right list to its group; with no match no scroll
     * happens.
     */
    @Autowired(name = "typeTwoId")
    int typeTwoId = -1;//二级类型Id
    /**
     * Given to the second-level adapter as its selection when the page first fills; later
     * first-level taps replace it with -1.
     */
    @Autowired(name = "typeThreeId")
    int typeThreeId = -1;//三级类型Id
    /**
     * Holds one entry per third-level type, each carrying the ids and names of its parents, so a
     * search is a single pass over this list.
     */
    private final List<JobTypeBean> allTypeBeans = new ArrayList<>();//所有岗位的扁平索引
    /**
     * Backing list shared with searchAdapter; it is cleared and refilled in place on every search.
     */
    private final List<JobTypeBean> searchResults = new ArrayList<>();//用于展示最终搜索结果
    /**
     * Backing list of oneAdapter; its selected flags mark the highlighted first-level row.
     */
    private final List<RespAllJob> topLevelJobs = new ArrayList<>();//全局存储一级岗位类型
    private LinearLayoutManager oneLayoutManager;
    private JobTypeSearchAdapter searchAdapter;
    private JobTypeOneAdapter oneAdapter;
    private LinearLayoutManager twoLayoutManager;
    private JobTypeTwoAdapter twoAdapter;

    /**
     * 获取本地保存的所有岗位类型，数据为空则拉接口并保存
     */
    @Override
    public void initView() {
        // Null or empty stored data falls through to the network request.
        allJobs = FileUtils2.readJobData();
        if (allJobs != null && allJobs.size() > 0) {
            //前面已经保存过所有岗位类型数据，直接去取值
            fillTypeLists();
        } else {
            //从服务器查询所有岗位类型数据，保存本地
            addSubscription(PersonalRepository.getInstance().getAllJob()
                    .subscribeWith(new DialogSubscriber<List<RespAllJob>>(this, true) {
                        @Override
                        public void onNext(List<RespAllJob> respAllJobs) {
                            // A null body leaves nothing to show, so the user is told and the page
                            // closes.
                            if (respAllJobs != null) {
                                //保存岗位类型数据
                                FileUtils2.writeJobData(JsonUtils.toJson(respAllJobs));
                                // allJobs must point at the response before fillTypeLists runs,
                                // because that method reads it.
                                allJobs = respAllJobs;
                                fillTypeLists();
                            } else {
                                ToastUtils.show("数据异常，请退出重试");
                                finish();
                            }
                        }

                        @Override
                        public void showError(ApiException e) {
                            super.showError(e);
                            // After the base class reports the error, the page closes, since there
                            // is no category data to pick from.
                            finish();
                        }
                    }));
        }

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobTypeMenuBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills the three type ids from the intent extras; ids with no extra keep -1.
        ARouter.getInstance().inject(this);
    }

    /**
     * 搜索框初始化与交互：输入长度限制、监听清空恢复列表、键盘回车触发搜索
     */
    @Override
    public void initData() {
        binding.etSearch.setFilters(new InputFilter[]{new EmojiLengthFilter(20)});
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box is the only thing that restores the category view; typing alone
                // never runs a search.
                if (editable != null) {
                    //如果删除到搜索框没有数据的时候，显示原始界面
                    if (StringUtils.isBlank(editable.toString())) {
                        binding.recySearch.setVisibility(View.GONE);
                        binding.groupBase.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //监听软键盘的搜索动作
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search key goes through tvSearch, so it gets the same throttle and
            // blank check as a tap.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //触发搜索
                binding.tvSearch.performClick();
                return true;
            }
            return false;
        });
        //搜索点击
        ThrottleUtil.throttleClick(binding.tvSearch, 2, o -> {
            String searchKey = binding.etSearch.getText().toString().trim();
            if (StringUtils.isBlank(searchKey)) {
                ToastUtils.show("请输入职位名称后再进行搜索");
            } else {
                //隐藏软键盘
                KeyBoardHelper.hideKeyboard(this);
                //从集合中去查询包含关键字的岗位
                searchResults.clear();
                //如果包含搜索字符，放到查询结果集合中。
                for (JobTypeBean bean : allTypeBeans) {
                    // Matches the key as typed, upper-cased and lower-cased. So "java" finds
                    // "JAVA工程师", but a mixed-case name such as "Java工程师" is not found by "java".
                    if (bean.getNameThree().contains(searchKey)
                            || bean.getNameThree().contains(searchKey.toUpperCase())
                            || bean.getNameThree().contains(searchKey.toLowerCase())) {
                        searchResults.add(bean);
                    }
                }

                //显示或隐藏列表
                if (searchResults.size() > 0) {
                    // On a match, the result list replaces the category group.
                    binding.recySearch.setVisibility(View.VISIBLE);
                    binding.groupBase.setVisibility(View.GONE);
                    searchAdapter.setKeyword(searchKey);
                    searchAdapter.setList(searchResults);
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // With no match, the category view is shown again even if earlier results were
                    // on screen.
                    ToastUtils.show("未能匹配到相应职位类型");
                    binding.recySearch.setVisibility(View.GONE);
                    binding.groupBase.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts with the category view shown and the result list hidden.
        binding.recySearch.setVisibility(View.GONE);
        binding.groupBase.setVisibility(View.VISIBLE);
        // Creates the adapters and layout managers that fillTypeLists relies on.
        initOneList();
        initTwoList();
        initSearchList();
    }

    /**
     * 初始化岗位数据
     */
    private void buildTypeBeans() {
        // Walks all three levels; a first- or second-level entry with a null or empty child list
        // adds nothing, so only third-level types become searchable.
        for (RespAllJob respAllJob : allJobs) {
            int typeId1 = respAllJob.getJobTypeId();
            String name1 = respAllJob.getName();
            List<RespAllJob.ListVosBeanX> listVos1 = respAllJob.getListVos();
            if (listVos1 != null && listVos1.size() > 0) {
                for (RespAllJob.ListVosBeanX listVosBeanX : listVos1) {
                    int typeId2 = listVosBeanX.getJobTypeId();
                    String name2 = listVosBeanX.getName();
                    List<RespAllJob.ListVosBeanX.ListVosBean> listVos2 = listVosBeanX.getListVos();
                    if (listVos2 != null && listVos2.size() > 0) {
                        for (RespAllJob.ListVosBeanX.ListVosBean listVosBean : listVos2) {
                            int typeId3 = listVosBean.getJobTypeId();
                            String name3 = listVosBean.getName();
                            // Example: first-level A (1) > second-level B (10) > third-level C
                            // (100) yields one bean with ids 1/10/100 and names A/B/C.
                            JobTypeBean jobTypeBean = new JobTypeBean();
                            jobTypeBean.setTypeOneId(typeId1);
                            jobTypeBean.setTypeTwoId(typeId2);
                            jobTypeBean.setTypeThreeId(typeId3);
                            jobTypeBean.setNameOne(name1);
                            jobTypeBean.setNameTwo(name2);
                            jobTypeBean.setNameThree(name3);
                            // Appends without clearing, so each call adds another full copy.
                            allTypeBeans.add(jobTypeBean);
                        }
                    }
                }
            }
        }
    }
    /**
     * 填充一级、二级岗位列表并定位到已选类型
     */
    private void fillTypeLists() {
        buildTypeBeans();
        // topLevelJobs is appended to, not replaced, so this fill is meant to run once per screen.
        topLevelJobs.addAll(allJobs);
        // Defaults to 0 so that the first category is selected when typeOneId is -1 or matches
        // nothing.
        int typeOneIndex = 0;
        //根据选中ID确定默认查询分类位置
        for (int i = 0; i < topLevelJobs.size(); i++) {
            if (topLevelJobs.get(i).getJobTypeId() == typeOneId) {
                typeOneIndex = i;
                break;
            }
        }
        topLevelJobs.get(typeOneIndex).setSelected(true);
        oneAdapter.notifyDataSetChanged();
        //滑动到选中item
        if (typeOneIndex > 0) {
            // Row 0 already sits at the top, so scrolling is only needed for later rows.
            oneLayoutManager.scrollToPositionWithOffset(typeOneIndex, 0);
        }
        // The right list shows the children of the selected first-level entry along with that
        // entry's id and name, with typeThreeId as the initial selection.
        twoAdapter.setJobTypeGroups(topLevelJobs.get(typeOneIndex).getListVos())
                .setJobTypeId(topLevelJobs.get(typeOneIndex).getJobTypeId())
                .setJobTypeName(topLevelJobs.get(typeOneIndex).getName())
                .setSelectedPosition(typeThreeId);
        twoAdapter.notifyDataSetChanged();
        //滑动到选中item
        int typeTwoIndex = -1;
        // Looks for typeTwoId among the groups just set; if nothing matches, typeTwoIndex stays -1
        // and the list stays at its top.
        for (int i = 0; i < twoAdapter.getJobTypeGroups().size(); i++) {
            if (twoAdapter.getJobTypeGroups().get(i).getJobTypeId() == typeTwoId) {
                typeTwoIndex = i;
                break;
            }
        }
        if (typeTwoIndex != -1) {
            twoLayoutManager.scrollToPositionWithOffset(typeTwoIndex, 0);
        }
        Timber.d("fillTypeOneList   = " + typeOneIndex + " twoIndex = " + typeTwoIndex);
    }

    /**
     * 初始化一级岗位列表
     */
    private void initOneList() {
        oneLayoutManager = new LinearLayoutManager(this);
        binding.recyTypeOne.setLayoutManager(oneLayoutManager);
        // Shares topLevelJobs, so changing the selected flags on it and notifying the adapter
        // redraws the highlight.
        oneAdapter = new JobTypeOneAdapter(topLevelJobs);
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            //更新选中item
            for (int i = 0; i < topLevelJobs.size(); i++) {
                // Marks only the tapped row as selected and clears any earlier mark.
                topLevelJobs.get(i).setSelected(i == position);
            }
            oneAdapter.notifyDataSetChanged();
            //更新岗位类型列表
            twoAdapter.setJobTypeGroups(topLevelJobs.get(position).getListVos())
                    .setJobTypeId(topLevelJobs.get(position).getJobTypeId())
                    .setJobTypeName(topLevelJobs.get(position).getName())
                    .setSelectedPosition(-1);
            // The -1 passed above clears the right-side selection, because the old third-level
            // choice belongs to another category.
            twoAdapter.notifyDataSetChanged();
        });
        binding.recyTypeOne.setAdapter(oneAdapter);
    }

    /**
     * 初始化二级岗位列表
     */
    private void initTwoList() {
        twoLayoutManager = new LinearLayoutManager(this);
        binding.recyTypeTwo.setLayoutManager(twoLayoutManager);
        // This activity is the select listener, so a pick in the right list arrives in
        // onJobTypeSelected.
        twoAdapter = new JobTypeTwoAdapter(this).setSelectListener(this);
        binding.recyTypeTwo.setAdapter(twoAdapter);
    }

    /**
     * 默认搜索展示列表
     */
    private void initSearchList() {
        binding.recySearch.setLayoutManager(new LinearLayoutManager(this));
        // Bound to searchResults itself, which the search handler refills.
        searchAdapter = new JobTypeSearchAdapter(searchResults);
        searchAdapter.setKeyword("");
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds the same six extras as onJobTypeSelected, taken from the flat bean.
            JobTypeBean bean = searchAdapter.getItem(position);
            // The extras go onto this screen's own launching intent, which is then handed back as
            // the result.
            Intent intent = this.getIntent();
            Bundle bundle = new Bundle();
            bundle.putInt("typeOneId", bean.getTypeOneId());
            bundle.putInt("typeTwoId", bean.getTypeTwoId());
            bundle.putInt("typeThreeId", bean.getTypeThreeId());
            bundle.putString("nameOne", bean.getNameOne());
            bundle.putString("nameTwo", bean.getNameTwo());
            bundle.putString("nameThree", bean.getNameThree());
            intent.putExtras(bundle);
            //设置返回码和返回携带的数据
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        binding.recySearch.setAdapter(searchAdapter);
    }

    /**
     * 选择岗位类型后回传并关闭当前页面
     */
    @Override
    public void onJobTypeSelected(int typeOneId, int typeTwoId, int typeThreeId, String nameOne, String nameTwo, String nameThree) {
        //把选中的岗位类型返回给前一个页面
        Intent intent = this.getIntent();
        // Uses the same six keys as a search pick, so the caller reads one result format either
        // way.
        Bundle bundle = new Bundle();
        bundle.putInt("typeOneId", typeOneId);
        bundle.putInt("typeTwoId", typeTwoId);
        bundle.putInt("typeThreeId", typeThreeId);
        bundle.putString("nameOne", nameOne);
        bundle.putString("nameTwo", nameTwo);
        bundle.putString("nameThree", nameThree);
        intent.putExtras(bundle);
        //设置返回码和返回携带的数据
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
