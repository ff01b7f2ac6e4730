/*
 * Shows the user's authorized friend and their bound-friend list, and reloads the data on
 * pull-to-refresh, on BindNewFriend or RegisterNewPersonal events, and after an unbind. There are
 * two unbind paths: the authorization block's button uses selectedFriend, and each list item's
 * action uses its own id. Both go to presenter.deleteFriend with a different second argument. A
 * successful friend action logs the user out of TUI and restarts at the entrance screen.
 * showUserExtraInfo asks for the appeal status before opening the appeal dialog.
 */
package com.bm.personal.page.activity.findwork;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.PersonalRepository;
import app.net.error.ApiException;
import app.net.subscriber.DialogSubscriber;
import app.util2.ActivityStack;
import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.ViewUtils;
import app.view.friend.FriendView;
import app.friend.presenter.FriendListPresenter;
import com.bm.commonutil.bean.UserExtraInfo;
import com.bm.commonutil.entity.req.global.ReqAppealStatus;
import com.bm.commonutil.entity.resp.global.RespAppealStatus;
import com.bm.commonutil.entity.resp.personal.RespFriendList;
import com.bm.commonutil.mvp.MVPBaseActivity;
import com.bm.commonutil.view.dialog.SmartDialog;
import com.bm.personal.data.event.BindNewFriend;
import com.bm.personal.data.event.RegisterNewPersonal;
import com.bm.personal.databinding.ActPersonalFriendsListBinding;
import com.bm.personal.page.adapter.findwork.FriendListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/personal/friendsList")
public class FriendsListAct extends MVPBaseActivity<FriendView, FriendListPresenter> implements FriendView, FriendListAdapter.FriendActionListener {

    public ActPersonalFriendsListBinding binding;

    public FriendListAdapter adapter;

    /**
     * Set only by showFriendLists when exactly one authorized friend arrives. confirmUnbind reads
     * it.
     */
    public RespFriendList selectedFriend;
    /**
     * Holds the list last shown; the adapter receives the same list.
     */
    public List<RespFriendList> friendList;
    /**
     * Replaced only by a successful appeal-status reply. Otherwise it keeps its earlier value,
     * which is passed on to the dialog.
     */
    public RespAppealStatus.StatusBean statusBean;
    public String userPersonalId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActPersonalFriendsListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.recyFriends.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendListAdapter(this)
                .setListener(this);
        binding.recyFriends.setAdapter(adapter);
        // The first load starts as soon as the adapter exists, so showFriendLists always has an
        // adapter to fill.
        presenter.loadFriendList();
    }

    @Override
    public void initData() {
        // The list is loaded whole, so only pull-to-refresh is enabled.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        binding.tvUnbind.setOnClickListener(this::onUnbindClick);
        binding.tvAdd.setOnClickListener(view -> {
            ARouter.getInstance().build("/personal/searchUser").navigation();
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true enables delivery to the two @Subscribe handlers below.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindNewFriend event) {
        presenter.loadFriendList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterNewPersonal event) {
        presenter.loadFriendList();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the list. The spinner stops in showFriendLists or showToast.
        presenter.loadFriendList();
    }

    private void onUnbindClick(View view) {
        SmartDialog sd = showDialog("提示", "该操作不可逆，确认解除和亲友的绑定？", "确定", "取消");
        sd.setOkListener(this::confirmUnbind);
    }

    private void confirmUnbind(SmartDialog d) {
        // Passes 2 where the per-item path passes 1.
        presenter.deleteFriend(selectedFriend.getUserPersonalId(), 2);
    }

    @Override
    public void onProfileClick(int position, int friendId) {
        SmartDialog sd = showDialog("提示", "该操作不可逆，确认解除和亲友的绑定？", "确定", "取消");
        // The confirm dialog captures friendId, so the id from the tapped item is the one deleted.
        sd.setOkListener(d -> {
            this.unbindFriend(friendId, d);
        });
    }

    private void unbindFriend(int friendId, SmartDialog d) {
        presenter.deleteFriend(friendId, 1);
    }

    @Override
    public void onCallPhone(int position, String mobile, int userPersonalId) {
        // The presenter's reply arrives later through this view's callbacks, such as
        // onFriendActionResult.
        presenter.checkFriendToken(mobile, userPersonalId);
    }

    @Override
    public void onFriendsLoaded() {
        // Reached after a deleteFriend call succeeds, so the toast reports the unbind and the list
        // is reloaded.
        ToastUtils.show("解绑成功");
        presenter.loadFriendList();
    }

    @Override
    public void onFriendActionResult(boolean success, String message) {
        if (success) {
            // After a short delay, leave for the entrance screen on the main thread
            addSubscription(
                    Completable.timer(500L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() ->
                                    logoutAndExit()));
        } else {
            ToastUtils.show(message);
        }
    }

    @Override
    public void showUserExtraInfo(UserExtraInfo userInfo) {
        userPersonalId = userInfo.getUserPersonalId();
        ReqAppealStatus req = new ReqAppealStatus();
        req.setUserId(userPersonalId);
        // The same user type 10 is passed to showAppealDialog below.
        req.setUserType(10);
        addSubscription(
                PersonalRepository.getInstance().getAppealStatus(req)
                        .subscribeWith(new DialogSubscriber<RespAppealStatus>(this, false) {
                            @Override
                            public void showError(ApiException e) {
                                // A failed request still opens the dialog, just without the appeal
                                // button.
                                openFriendProfile(false, userInfo);
                            }

                            @Override
                            public void onNext(RespAppealStatus respAppealStatus) {
                                if (respAppealStatus.getCode() == 0 && respAppealStatus.getData() != null) {
                                    statusBean = respAppealStatus.getData();
                                    // The appeal button shows only when the appeal's creator is
                                    // this user. For example, userPersonalId "123" and createId
                                    // 123 match once createId is turned into a string.
                                    openFriendProfile(userPersonalId.equals(String.valueOf(respAppealStatus.getData().getCreateId())), userInfo);
                                } else {
                                    openFriendProfile(false, userInfo);
                                }
                            }
                        })
        );
    }

    public final void openFriendProfile(boolean showAppealBtn, UserExtraInfo userInfo) {
        // The stored statusBean is used here, so after a failed request it may come from an
        // earlier reply.
        ViewUtils.showAppealDialog(this, userPersonalId, statusBean, false, showAppealBtn, userInfo, 10);
    }

    private void logoutAndExit() throws Exception {
        // Both paths end by clearing every activity and opening the entrance screen. When
        // TUILogin.isUserLogined() is true this happens inside both onSuccess() and onError().
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    ActivityStack.getInstance().finishAllActivities();
                    ARouter.getInstance().build("/personal/entranceAct").navigation();
                }

                @Override
                public void onError(int status, String token) {
                    ActivityStack.getInstance().finishAllActivities();
                    ARouter.getInstance().build("/personal/entranceAct").navigation();
                }
            });
        } else {
            ActivityStack.getInstance().finishAllActivities();
            ARouter.getInstance().build("/personal/entranceAct").navigation();
        }
    }

    @Override
    public void showFriendLists(List<RespFriendList> authorizeFriendList, List<RespFriendList> friendList) {
        binding.smartRefresh.finishRefresh(true);
        binding.tvAccountStatus.setText("");
        binding.tvAuthorizeTime.setText("");
        binding.tvAuthorizeNameMobile.setText("");

        // Exactly one entry is needed. A list of two hides the block just as an empty or null list
        // does.
        boolean hasAuthorizeFriend = authorizeFriendList != null && authorizeFriendList.size() == 1;
        if (hasAuthorizeFriend) {
            binding.cslAuthorize.setVisibility(View.VISIBLE);
            selectedFriend = authorizeFriendList.get(0);
            // A zero timestamp means there is no value, so the matching label stays cleared.
            if (selectedFriend.getLogoutTime() != 0)
                binding.tvAccountStatus.setText("已注销");
            if (selectedFriend.getCreateTime() != 0)
                binding.tvAuthorizeTime.setText("授权时间：" + DateUtils.formatTime(selectedFriend.getCreateTime(), "yyyy-MM-dd HH:mm"));
            if (StringUtils.isBlank(selectedFriend.getName()))
                binding.tvAuthorizeNameMobile.setText(selectedFriend.getMobile().replaceAll("-del", ""));
            else
                binding.tvAuthorizeNameMobile.setText(selectedFriend.getName() + "/" + selectedFriend.getMobile().replaceAll("-del", ""));
        } else {
            binding.cslAuthorize.setVisibility(View.GONE);
        }
        // Stored even when null or empty. A non-empty list is also handed to the adapter.
        this.friendList = friendList;
        if (friendList != null && friendList.size() > 0) {
            binding.recyFriends.setVisibility(View.VISIBLE);
            adapter.setFriends(this.friendList);
            adapter.notifyDataSetChanged();
            // Adding stops at five friends: a list of 4 shows the add button and a list of 5 hides
            // it.
            if (this.friendList.size() >= 5) {
                binding.tvAdd.setVisibility(View.GONE);
            } else {
                binding.tvAdd.setVisibility(View.VISIBLE);
            }
        } else {
            // With no friends the list is hidden, and tvAdd keeps whatever visibility it had
            // before.
            binding.recyFriends.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String message) {
        // The refresh is marked failed only when the message contains "网络". Any other message ends
        // it as successful.
        binding.smartRefresh.finishRefresh(!message.contains("网络"));
    }
}
