/*
 * Settings screen for a one-to-one chat. It reads and toggles two things for the other user's IM
 * id and the user's own IM id: whether messages are received, and whether both ids are on the
 * blacklist. It also opens a user report page. handleIntent injects the route arguments and
 * initData loads the user's own id. initView then queries the IM SDK, and only on success enables
 * each switch and binds its listener. So the switch's starting state never triggers a write, and a
 * failed query leaves the switch disabled. initView reads myImId, so it relies on initData having
 * run before it.
 */
package com.bm.company.page.activity.talk;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.base.BaseActivity;
import com.bm.company.databinding.ActCTalkSettingBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.util2.AppPrefs;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/company/talkSetting")
public class TalkSettingAct extends BaseActivity {
    /**
     * The defaults -1, -1 and "" stay when the caller omits an extra, because the injector falls
     * back to the field's current value.
     */
    @Autowired(name = "coverComplaintId")
    public int  coverComplaintId = -1;
    @Autowired(name = "beReportUserType")
    public int  beReportUserType = -1;
    @Autowired(name = "imId")
    public String imId = "";
    public ActCTalkSettingBinding binding;

    /**
     * The user's own IM account id, read from AppPrefs in initData. It is empty before that.
     */
    public String myImId = "";
    @Override
    public ViewBinding getViewBinding() {
        // Keeps the inflated binding in the field, so the callbacks below can reach the switches
        // through it.
        return binding = ActCTalkSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        myImId = AppPrefs.getInstance().getImId();
        Timber.d("initView other imId = " + imId + " my imId = " + myImId);
        binding.tvReport.setOnClickListener(this::onUserReportClick);
    }

    @Override
    public void initView() {
        // Both ids are queried, but only the entry for myImId decides the switch state below.
        List<String> selfImIdList = new ArrayList<>();
        selfImIdList.add(imId);
        selfImIdList.add(myImId);
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(selfImIdList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMReceiveMessageOptInfos) {
                // The switch shows "not receiving". Example: entries {imId: 0} and {myImId: 2}
                // give true, so the switch is checked. If there is no entry for myImId, or its
                // option is 0, the switch stays unchecked.
                boolean isOpen = false;
                for(int i = 0; i < v2TIMReceiveMessageOptInfos.size(); i ++){
                    V2TIMReceiveMessageOptInfo item = v2TIMReceiveMessageOptInfos.get(i);
                    if(item.getUserID().equals(myImId)){
                        //非0即未正常接收消息
                        if (item.getC2CReceiveMessageOpt() != 0) {
                            isOpen = true;
                            break;
                        }
                    }
                }
                // setChecked runs before bindMsgSwitchListener, so setting the starting state does
                // not call setC2CReceiveMessageOpt.
                binding.switchMsg.setChecked(isOpen);
                binding.switchMsg.setEnabled(true);
                bindMsgSwitchListener();
            }

            @Override
            public void onError(int i, String desc) {
                Timber.d("getC2CReceiveMessageOpt onError desc:" + desc);
                binding.switchMsg.setEnabled(false);
            }
        });

        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                Timber.d("getFriendshipManager onSuccess");
                // Counts list entries whose id matches either account. The switch is checked only
                // when the count reaches 2. Example: a list holding only imId gives 1, so the
                // switch stays unchecked.
                int hasBlacklistNum = 0;
                for(V2TIMFriendInfo item : v2TIMFriendInfos){
                    if(item.getUserID().equals(myImId) || item.getUserID().equals(imId)){
                        hasBlacklistNum ++;
                    }
                }
                // There is no else branch, so with fewer than two matches the switch keeps its
                // state from the layout.
                if(hasBlacklistNum == 2){
                    binding.switchBlacklist.setChecked(true);
                }
                binding.switchBlacklist.setEnabled(true);
                // The listener is bound only after the starting state is set, so loading that
                // state does not call addToBlackList.
                bindBlacklistSwitchListener();
            }

            @Override
            public void onError(int i, String desc) {
                Timber.d("getFriendshipManager onError = " + desc);
                binding.switchBlacklist.setEnabled(false);
            }
        });
    }

    //切换消息接收
    public final void bindMsgSwitchListener(){
        // Each toggle writes the option for both ids at once. Errors are only logged, so the
        // switch keeps its new position even if the SDK call fails.
        binding.switchMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Timber.d("switchMsg check change = " + isChecked);
            List<String> c2cUserIDList = new ArrayList<>();
            c2cUserIDList.add(imId);
            c2cUserIDList.add(myImId);
            //选中为1（不接收），否则为0（正常接收）
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(c2cUserIDList, isChecked ? 1 : 0, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Timber.d("setC2CReceiveMessageOpt onSuccess");
                }

                @Override
                public void onError(int code, String desc) {
                    Timber.d("setC2CReceiveMessageOpt desc = " + desc);
                }
            });
        });
    }

    //切换黑名单
    public final void bindBlacklistSwitchListener(){
        binding.switchBlacklist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Timber.d("switchBlacklist check change = " + isChecked);
            //添加到黑名单
            if(isChecked){
                // The same two ids are passed, matching the pair counted when the blacklist state
                // is loaded.
                List<String> userIDList = new ArrayList<>();
                userIDList.add(imId);
                userIDList.add(myImId);
                V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                        Timber.d("addToBlackList onSuccess");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Timber.d("addToBlackList onError = " + desc);
                    }
                });
            }
            //移除黑名单
            else{
                // Removal sends the same pair as the add branch, so the next load finds fewer than
                // two matches and shows the switch unchecked.
                List<String> userIDList = new ArrayList<>();
                userIDList.add(imId);
                userIDList.add(myImId);
                V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                        Timber.d("deleteFromBlackList onSuccess");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Timber.d("deleteFromBlackList onError = " + desc);
                    }
                });
            }
        });
    }

    /**
     * Forwards the two injected ints unchanged. If the caller did not supply them, they are passed
     * on as -1.
     */
    private void onUserReportClick(View v){
        ARouter.getInstance()
                .build("/common/userReport")
                .withInt("coverComplaintId", coverComplaintId)
                .withInt("beReportUserType", beReportUserType)
                .navigation();
    }
}
