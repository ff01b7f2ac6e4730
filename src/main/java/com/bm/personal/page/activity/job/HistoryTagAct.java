/*
 * Shows the job-search keywords saved in AppPrefs as a wrapping row of tags and turns either a
 * tapped tag or a typed search into a jump to the job search route. The city name and code
 * received on entry are forwarded unchanged on every jump. A typed, non-blank keyword is saved
 * before leaving, the clear button wipes the saved keys, and each jump finishes this screen.
 */
package com.bm.personal.page.activity.job;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.R;
import com.bm.personal.databinding.ActPersonalHistoryTagBinding;
import com.bm.personal.page.adapter.job.HistoryTagAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.util2.AppPrefs;
import app.util2.StringUtils;

import java.util.List;

@Route(path = "/personal/jobHistoryTag")
public class HistoryTagAct extends BaseActivity {

    /**
     * Assigned only inside getViewBinding, so every other method assumes that call has already
     * happened.
     */
    public ActPersonalHistoryTagBinding binding;

    @Autowired(name = "lastCity")
    public String lastCity;
    @Autowired(name = "lastCityCode")
    public int lastCityCode;
    public List<String> tags;

    @Override
    public void initData() {
        // A null or empty result hides the whole history group, and no adapter is created in that
        // case.
        tags = AppPrefs.getInstance().getJobSearchKeys();
        if (tags != null && tags.size() > 0) {
            binding.cslHistoryGroup.setVisibility(View.VISIBLE);
            setupTagList();
        } else {
            binding.cslHistoryGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // The assignment is a side effect the rest of the class relies on; returning the inflated
        // binding without storing it would leave the field null.
        return binding = ActPersonalHistoryTagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // Fills lastCity and lastCityCode from the route extras so both search paths can pass them
        // on.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        // The back icon is swapped only when the user identity is 1 and night mode is forced on;
        // every other case keeps the layout's icon.
        if (AppPrefs.getInstance().getUserIdentity() == 1) {
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                binding.imgBack.setImageResource(R.mipmap.cm_ic_bar_white);
            }
        }

        binding.imgBack.setOnClickListener(this::onBackClick);
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
        binding.imgHistoryClear.setOnClickListener(this::onClearClick);

        // Focus goes to the search box on entry so typing can start at once.
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.setFocusable(true);
        binding.etSearch.requestFocus();
    }

    public final void setupTagList() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        binding.recyHistoryTag.setLayoutManager(flexboxLayoutManager);
        // The adapter gets the same list object as tags, which is why a click position can index
        // tags directly.
        BaseQuickAdapter adapter = new HistoryTagAdapter(tags);
        adapter.setOnItemClickListener(this::onHistoryItemClick);
        binding.recyHistoryTag.setAdapter(adapter);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Valid only because the adapter shows exactly this list in this order.
        String text = tags.get(position);
        binding.etSearch.setText(text);
        // The tapped keyword is passed as searchKey without calling saveJobSearchKey, unlike the
        // typed path.
        ARouter.getInstance().build("/personal/jobSearch")
            .withString("lastCity", lastCity)
            .withInt("lastCityCode", lastCityCode)
            .withString("searchKey", text)
            .navigation();
        finish();
    }

    private void onClearClick(View view) {
        AppPrefs.getInstance().clearJobSearchKey();
        // Only the group is hidden; the tags field and the adapter keep their old items.
        binding.cslHistoryGroup.setVisibility(View.GONE);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText = binding.etSearch.getText().toString().trim();
            // Blank text is not saved, yet navigation still happens; for example, "   " trims to
            // "" and is sent as the searchKey.
            if (!StringUtils.isBlank(searchText)) {
                AppPrefs.getInstance().saveJobSearchKey(searchText);
            }
            ARouter.getInstance().build("/personal/jobSearch")
                .withString("lastCity", lastCity)
                .withInt("lastCityCode", lastCityCode)
                .withString("searchKey", searchText)
                .navigation();
            finish();
            return true;
        }
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }
}
