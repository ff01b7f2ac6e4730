/*
 * Edits a job description and returns it to the caller. The previous text arrives as the
 * "lastSummary" extra through ARouter injection and is shown in the editor with a live character
 * counter. On save, the trimmed text goes back as "summary" with RESULT_OK on the launching
 * intent. Blank input is rejected with a toast and the screen stays open.
 */
package com.bm.company.page.activity.job;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCJobSummaryEditBinding;

import app.util2.EmojiLengthFilter;
import app.util2.StringUtils;
import app.view.base.BaseTextWatcher;

import com.hjq.toast.ToastUtils;

/**
 * 单个岗位-岗位描述-编辑
 */
@Route(path = "/company/jobSummary")
public class JobSummaryEditAct extends BaseActivity {

    @Autowired(name = "lastSummary")
    public String summary;

    public ActCJobSummaryEditBinding binding;

    private void onSaveClick(View ignored) {
        String strSummary = binding.etSummary.getText().toString().trim();
        // Trimming happens first, so text made only of whitespace counts as blank.
        if (StringUtils.isBlank(strSummary)) {
            ToastUtils.show("请输入职位描述");
            return;
        }
        Intent intent = getIntent();
        intent.putExtra("summary", strSummary);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCJobSummaryEditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // The EmojiLengthFilter limit of 1000 matches the "/1000" shown in the counter.
        binding.etSummary.setFilters(new InputFilter[]{new EmojiLengthFilter(1000)});
        binding.etSummary.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the current length; for example, 12 characters displays "12/1000".
                    binding.tvEditLimit.setText(s.length() + "/1000");
                }
            }
        });
        // Setting the text after the watcher is attached makes the counter reflect the prefilled
        // description. A null summary leaves the field empty.
        binding.etSummary.setText(summary);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }
}
