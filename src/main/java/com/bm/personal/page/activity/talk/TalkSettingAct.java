/*
 * Settings screen for a one-to-one chat, opened by route with the other user's IM id and two
 * report parameters. handleIntent injects the route fields, and initData reads the local user's IM
 * id and wires the report button. initView then asks the IM SDK for the current receive-message
 * option and blacklist, and initView relies on myImId having been set by initData first. Each
 * switch is enabled only after its query succeeds. Its change listener is attached only after the
 * initial checked state is set. Every SDK request sends the pair of ids: other user first, then
 * self.
 */
package com.bm.personal.page.activity.talk;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.personal.databinding.ActPersonalTalkSettingBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/personal/talkSetting")
public class TalkSettingAct extends BaseActivity {

    /**
     * Route extra "imId". It stays empty if the extra is absent.
     */
    @Autowired(name = "imId")
    public String otherImId = "";

    /**
     * Stays -1 when the extra is absent and is forwarded unchanged to the report page.
     */
    @Autowired(name = "beReportUserType")
    public int beReportUserType = -1;

    /**
     * Same default rule as beReportUserType; it is also passed to the report page.
     */
    @Autowired(name = "coverComplaintId")
    public int coverComplaintId = -1;

    /**
     * Read from AppPrefs in initData and included in every SDK request below.
     */
    public String myImId = "";

    public ActPersonalTalkSettingBinding binding;

    @Override
    public void handleIntent(Intent intent) {
        // Copies the @Autowired extras into the fields through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalTalkSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        myImId = AppPrefs.getInstance().getImId();

        Timber.d("initView other imId = " + otherImId + " my imId = " + myImId);

        binding.tvReport.setOnClickListener(this::openUserReport);
    }

    @Override
    public void initView() {
        List<String> userIds = new ArrayList<>();
        userIds.add(otherImId);
        userIds.add(myImId);
        // Asks for options for both ids, but the switch reflects only the entry for the local
        // user.
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIds, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                boolean opt = false;
                for (int i = 0; i < v2TIMReceiveMessageOptInfos.size(); i++) {
                    V2TIMReceiveMessageOptInfo temp = v2TIMReceiveMessageOptInfos.get(i);
                    // Any option other than 0 counts as on. For example, an entry for myImId with
                    // option 1 checks the switch, while the entry for otherImId is never
                    // considered.
                    if (temp.getUserID().equals(myImId) && (temp.getC2CReceiveMessageOpt() != 0)){
                        opt = true;
                        break;
                    }
                }
                binding.msgSwitch.setChecked(opt);
                binding.msgSwitch.setEnabled(true);
                // The listener is attached after setChecked, so setting the initial state does not
                // send a write back through setC2CReceiveMessageOpt.
                initMsgSwitch();
            }
            @Override
            public void onError(int i, String s) {
                Timber.d("getC2CReceiveMessageOpt onError desc:" + s);
                // On error the switch is disabled and no listener is attached, so the user cannot
                // toggle it.
                binding.msgSwitch.setEnabled(false);
            }
        });

        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                Timber.d("getFriendshipManager onSuccess");

                int checkCount = 0;
                for (V2TIMFriendInfo info: v2TIMFriendInfos) {
                    // Counts entries whose user id is either the local user or the other user.
                    if (info.getUserID().equals(myImId) || info.getUserID().equals(otherImId)) {
                        checkCount ++;
                    }
                }

                // Checked only when both ids are on the blacklist
                if (checkCount == 2) {
                    binding.blacklistSwitch.setChecked(true);
                }
                binding.blacklistSwitch.setEnabled(true);
                // Attached after the initial setChecked for the same reason as the message switch.
                initBlacklistSwitch();
            }

            @Override
            public void onError(int i, String s) {
                Timber.d("getFriendshipManager onError = " + s);
                binding.blacklistSwitch.setEnabled(false);
            }
        });
    }

    public final void initMsgSwitch() {
        binding.msgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMsgSwitchChanged(buttonView, isChecked);
        });
    }

    public final void initBlacklistSwitch() {
        binding.blacklistSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onBlacklistChanged(buttonView, isChecked);
        });
    }

    /**
     * Checking adds both ids to the blacklist and unchecking removes both. Results are only
     * logged, and the switch keeps the user's choice even if the SDK call fails.
     */
    private void onBlacklistChanged(CompoundButton buttonView, boolean isChecked) {
        Timber.d("switchBlacklist check change = " + isChecked);
        if (isChecked) {
            List<String> setList = new ArrayList<>();
            setList.add(otherImId);
            setList.add(myImId);
            V2TIMManager.getFriendshipManager().addToBlackList(setList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    Timber.d("addToBlackList onSuccess");
                }

                @Override
                public void onError(int i, String s) {
                    Timber.d("addToBlackList onError = " + s);
                }
            });
        } else {
            List<String> setList = new ArrayList<>();
            setList.add(otherImId);
            setList.add(myImId);
            V2TIMManager.getFriendshipManager().deleteFromBlackList(setList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    Timber.d("deleteFromBlackList onSuccess");
                }

                @Override
                public void onError(int i, String s) {
                    Timber.d("deleteFromBlackList onError = " + s);
                }
            });
        }
    }

    /**
     * Maps checked to option 1 and unchecked to 0, matching the zero/non-zero split that initView
     * reads back.
     */
    private void onMsgSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        Timber.d("switchMsg check change = " + isChecked);
        List<String> userIds = new ArrayList<>();
        userIds.add(otherImId);
        userIds.add(myImId);
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIds,
                isChecked ? 1 : 0, new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        Timber.d("setC2CReceiveMessageOpt desc = " + s);
                    }

                    @Override
                    public void onSuccess() {
                        Timber.d("setC2CReceiveMessageOpt onSuccess");
                    }
                });
    }

    /**
     * Forwards the injected report fields, which may still be -1, to the user report route.
     */
    private void openUserReport(View v) {
        ARouter.getInstance()
                .build("/common/userReport")
                .withInt("coverComplaintId", coverComplaintId)
                .withInt("beReportUserType", beReportUserType)
                .navigation();
    }
}
