/*
 * Lets the user toggle job recommendations. The choice is stored in AppPrefs, and a
 * RecommendSwitch event carrying the new value is broadcast over EventBus.
 */
package com.bm.personal.page.activity.other;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.data.event.RecommendSwitch;
import com.bm.personal.databinding.ActPersonalRecommendSettingBinding;

import app.util2.AppPrefs;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/personal/recommendSetting")
public class RecommendSettingAct extends BaseActivity {
        public ActPersonalRecommendSettingBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalRecommendSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // The saved value is applied before the listener is attached, so showing the page neither
        // re-saves it nor posts an event.
        binding.recommendSwitch.setChecked(AppPrefs.getInstance().isRecommendJob());
        binding.recommendSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            AppPrefs.getInstance().setRecommendJob(checked);
            // Every toggle posts an event, so any subscriber hears each change while this page is
            // open.
            EventBus.getDefault().post(new RecommendSwitch(checked));
        });

    }

}
