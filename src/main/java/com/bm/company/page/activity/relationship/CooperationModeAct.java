/*
 * First step of choosing a cooperation mode for a customer relationship. The three mode images act
 * as toggles whose selection is stored only in the visibility of their matching selectModeImage
 * views: mode 3 excludes modes 1 and 2, while modes 1 and 2 can be chosen together. The next
 * button reads those visibilities, builds a list of mode codes and routes to one of two
 * proof-upload screens. It forwards customerName and relationshipId, which ARouter injects from
 * the launching intent in handleIntent.
 */
package com.bm.company.page.activity.relationship;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCCooperationmodeStepOneBinding;

import com.hjq.toast.ToastUtils;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * @Desc : 合作模式
 */
@Route(path = "/company/cooperationModeStepOne")
public class CooperationModeAct extends BaseActivity {

    public ActCCooperationmodeStepOneBinding binding;

    /**
     * Stays -1 when the launching intent carries no relationshipId, and that -1 is then forwarded
     * unchanged to the next screen.
     */
    @Autowired(name = "relationshipId")
    public int relationshipId = -1;

    //客户名称
    @Autowired(name = "customerName")
    public String customerName;

    @Override
    public void initView() {
        Timber.d("customerName = " + customerName);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCCooperationmodeStepOneBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Runs the generated injector that fills relationshipId and customerName; until it runs,
        // the fields read by onNextClick keep their defaults.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.modeImage1.setOnClickListener(this::toggleNormalMode);
        binding.modeImage2.setOnClickListener(this::toggleSpecialMode);
        binding.modeImage3.setOnClickListener(this::toggleAllModes);
    }

    private void onNextClick(View v) {
        // Mode 3 is checked first and returns early; selecting it hides marks 1 and 2, so it never
        // combines with them. Example: with mode 3 marked, mode ["30"] goes to the special upload
        // route.
        if (binding.selectModeImage3.getVisibility() == View.VISIBLE) {
            ArrayList<String> list = new ArrayList<>();
            list.add("30");
            ARouter.getInstance()
                    .build("/company/uploadProofSpecial")
                    .withString("customerName", customerName)
                    .withStringArrayList("mode", list)
                    .withInt("relationshipId", relationshipId)
                    .navigation();
            return;
        }
        // Otherwise the list holds "10", "20" or both in that order; for example, both marked
        // gives ["10", "20"] for the normal upload route. With nothing marked, only a toast is
        // shown.
        if (binding.selectModeImage1.getVisibility() == View.VISIBLE || binding.selectModeImage2.getVisibility() == View.VISIBLE) {
            ArrayList<String> list = new ArrayList<>();
            if (binding.selectModeImage1.getVisibility() == View.VISIBLE) {
                list.add("10");
            }
            if (binding.selectModeImage2.getVisibility() == View.VISIBLE) {
                list.add("20");
            }

            ARouter.getInstance()
                    .build("/company/uploadProofNormal")
                    .withString("customerName", customerName)
                    .withStringArrayList("mode", list)
                    .withInt("relationshipId", relationshipId)
                    .navigation();
        } else {
            ToastUtils.show("请选择合作模式");
        }
    }

    private void toggleNormalMode(View v) {
        if (binding.selectModeImage1.getVisibility() == View.VISIBLE) {
            binding.selectModeImage1.setVisibility(View.GONE);
            // Mode 3 becomes available again only once neither mode 1 nor mode 2 is marked.
            if (binding.selectModeImage2.getVisibility() == View.GONE) {
                binding.modeImage3.setAlpha(1);
                binding.modeImage3.setEnabled(true);
            }
        } else {
            binding.selectModeImage1.setVisibility(View.VISIBLE);
            binding.modeImage1.setAlpha(1);

            // Marking mode 1 clears any mode 3 mark and dims and disables its image, keeping the
            // two groups exclusive.
            binding.selectModeImage3.setVisibility(View.GONE);
            binding.modeImage3.setAlpha(.4f);
            binding.modeImage3.setEnabled(false);

        }
    }

    private void toggleSpecialMode(View v) {
        if (binding.selectModeImage2.getVisibility() == View.VISIBLE) {
            binding.selectModeImage2.setVisibility(View.GONE);
            if (binding.selectModeImage1.getVisibility() == View.GONE) {
                binding.modeImage3.setAlpha(1);
                binding.modeImage3.setEnabled(true);
            }
        } else {
            binding.selectModeImage2.setVisibility(View.VISIBLE);
            binding.modeImage2.setAlpha(1);

            binding.selectModeImage3.setVisibility(View.GONE);
            binding.modeImage3.setAlpha(.4f);
            binding.modeImage3.setEnabled(false);

        }
    }

    private void toggleAllModes(View v) {
        if (binding.selectModeImage3.getVisibility() == View.VISIBLE) {
            binding.selectModeImage3.setVisibility(View.GONE);
            // Unmarking mode 3 restores modes 1 and 2 but leaves the mode 3 image fully visible
            // and enabled.
            binding.modeImage1.setAlpha(1);
            binding.modeImage1.setEnabled(true);
            binding.modeImage2.setAlpha(1);
            binding.modeImage2.setEnabled(true);
        } else {
            binding.selectModeImage3.setVisibility(View.VISIBLE);
            binding.modeImage3.setAlpha(1);
            binding.modeImage3.setEnabled(true);

            // Marking mode 3 clears both other marks and dims and disables their images.
            binding.selectModeImage1.setVisibility(View.GONE);
            binding.modeImage1.setAlpha(.4f);
            binding.modeImage1.setEnabled(false);

            binding.selectModeImage2.setVisibility(View.GONE);
            binding.modeImage2.setAlpha(.4f);
            binding.modeImage2.setEnabled(false);
        }
    }
}
