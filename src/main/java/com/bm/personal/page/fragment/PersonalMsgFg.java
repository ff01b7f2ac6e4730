/*
 * Message tab built on the IM UI kit. When no user is logged in, lazyInitData first logs in with
 * the IM id and signature from AppPrefs. initRecentChatList then registers a conversation listener
 * and asks for the unread total, passes that total to EntranceAct, and calls loadConversationList.
 * loadConversationList fetches up to 100 conversations and either mounts a fresh
 * TUIConversationFragment tagged PERSONAL_IM in im_pager or shows the no-data group.
 * imInitialized, conversationCount and conversationLoading carry state across these callbacks, and
 * the title menu runs a delayed re-login that reloads the list.
 */
package com.bm.personal.page.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.bm.commonutil.base.BaseFragment;
import com.bm.commonutil.data.event.RemoteLogin;
import com.bm.personal.R;
import com.bm.personal.databinding.FgPersonalMsgBinding;
import com.bm.personal.page.activity.EntranceAct;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.ScreenUtils;
import timber.log.Timber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalMsgFg extends BaseFragment {

    // IM SDK app id, to be set to the real value
    private static final int IM_SDK_APP_ID = 0;

    public FgPersonalMsgBinding binding;

    public TUIConversationFragment imFragment;

    /**
     * Gate for the refresh menu; it is set to true by the login-failure callback and by both
     * unread-count callbacks.
     */
    public boolean imInitialized;

    /**
     * Holds the delayed refresh subscriptions so onDestroy can cancel a pending re-login. It is
     * set to null after disposal.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Number of conversations from the last successful list load, raised by one when
     * onNewConversation mounts the list. A value of zero or less makes the next new conversation
     * remount the list fragment.
     */
    public int conversationCount = 0;

    // 使用标志位防止并发加载
    public boolean conversationLoading = false;

    @Override
    public ViewBinding getViewBinding() {
        binding = FgPersonalMsgBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Taps are ignored until the first login has failed or initRecentChatList has received an
     * unread-count answer, whether success or error.
     */
    private void onRefreshClick(View view) {
        Timber.d("personalMsg click refresh isImInit = " + imInitialized);
        if (imInitialized) {
            // Emits one value after a 1000 ms delay. The loading dialog appears on subscribe, and
            // the rest of the work runs on the main thread once the delay ends.
            disposables.add(Single.create(emitter -> {
                emitter.onSuccess(true);
            }).delay(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showLoading("加载中……"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        dismissLoadingDialog();
                        // The dialog is closed before this login starts. On success,
                        // loadConversationList reloads the list; on failure, the SDK's error text
                        // is shown as a toast.
                        TUILogin.login(AppUtils.getAppContext(), IM_SDK_APP_ID, AppPrefs.getInstance().getImId(),
                                AppPrefs.getInstance().getImSig(), new TUICallback() {
                                    @Override
                                    public void onError(int i, String str) {
                                        Timber.d("refresh login onError");
                                        dismissLoadingDialog();
                                        ToastUtils.show(str);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        Timber.d("refresh login onSuccess");
                                        loadConversationList();
                                    }
                                });
                    }));
        }
    }

    @Override
    public void initView(View view) {
        binding.layoutContent.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);

        binding.titleView.setOnMenuClickListener(this::onRefreshClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a refresh that is still waiting on its delay, so its callback cannot
        // reach a destroyed fragment.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        if (conversationListener != null) {
            // The SDK's conversation manager is a process-wide singleton. The listener must be
            // removed here, or its callbacks would keep reaching this fragment's binding after
            // destruction.
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        conversationCount = 0;
        conversationLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemoteLogin event) {
        if (event != null) {
            // Runs on the main thread whenever a RemoteLogin event is posted on EventBus;
            // isEventBusEnabled turns on that subscription for this fragment.
            showDialog("提示", "检测到账号已在其他设备上登录，如需继续使用请刷新后重新登录", "知道了", null);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void lazyInitData() {
        // Logs in only when the SDK reports no logged-in user. The loading dialog opened here is
        // closed by the login-failure callback or by the conversation list callbacks.
        if (!TUILogin.isUserLogined()) {
            showLoading("加载中……");
            TUILogin.login(AppUtils.getAppContext(), IM_SDK_APP_ID, AppPrefs.getInstance().getImId(),
                    AppPrefs.getInstance().getImSig(), new TUICallback() {
                        @Override
                        public void onError(int i, String str) {
                            Timber.d("login onError");
                            dismissLoadingDialog();
                            imInitialized = true;
                            ToastUtils.show(str);
                        }

                        @Override
                        public void onSuccess() {
                            Timber.d("login onSuccess");
                            initRecentChatList();
                        }
                    });
        } else {
            initRecentChatList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar msg");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.page_bg_white));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            Timber.d("onResume do changeStatusBar msg");
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.page_bg_white));
        }
    }

    public V2TIMConversationListener conversationListener;

    public final void initRecentChatList() {
        Timber.d("initRecentChatList");
        // Removes the listener from an earlier call, so repeated calls do not leave duplicate
        // callbacks registered.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                super.onNewConversation(conversationList);
                Timber.d("onNewConversation size = " + conversationList.size());
                //添加新会话，需要判断消息列表是否初始化
                FragmentManager fm = getChildFragmentManager();
                Fragment f = fm.findFragmentByTag("PERSONAL_IM");
                // Mounts a new list when none is attached, when the empty view is showing, or when
                // the last count was zero or less. For example, after a load of 0 conversations,
                // the first new one hides the empty view, shows im_pager and raises the count to
                // 1.
                if (f == null || binding.cslNodataGroup.getVisibility() == View.VISIBLE || conversationCount <= 0) {
                    binding.cslNodataGroup.setVisibility(View.GONE);
                    binding.imPager.setVisibility(View.VISIBLE);
                    imFragment = new TUIConversationFragment();
                    fm.beginTransaction().replace(R.id.im_pager, imFragment, "PERSONAL_IM").commitAllowingStateLoss();
                    Timber.d("onNewConversation replace new imFragment");
                    conversationCount++;
                }
            }

            @Override
            public void onSyncServerFinish() {
                Timber.d("onSyncServerFinish");
                super.onSyncServerFinish();
                // Reloads the list once the SDK finishes syncing with the server, so conversations
                // fetched during the sync appear.
                loadConversationList();
            }

            @Override
            public void onSyncServerStart() {
                super.onSyncServerStart();
                Timber.d("onSyncServerStart");
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                Timber.d("onTotalUnreadMessageCountChanged onSuccess count：" + totalUnreadCount);
                // The unread total reaches the host only when the host is EntranceAct; otherwise,
                // including while the fragment is detached, the update is dropped.
                if (getActivity() instanceof EntranceAct) {
                    ((EntranceAct) getActivity()).updateUnreadCount(totalUnreadCount);
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        // Asks once for the current unread total. Both outcomes set imInitialized and load the
        // list, so an error here does not block the conversation list.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long totalUnreadCount) {
                Timber.d("getTotalUnreadMessageCount onSuccess count：" + totalUnreadCount);

                imInitialized = true;
                if (getActivity() instanceof EntranceAct) {
                    ((EntranceAct) getActivity()).updateUnreadCount(totalUnreadCount);
                }
                loadConversationList();
            }

            @Override
            public void onError(int code, String desc) {
                Timber.d("getTotalUnreadMessageCount onError code：" + code + " msg：" + desc);
                imInitialized = true;
                loadConversationList();
            }
        });
    }

    public final void loadConversationList() {
        // Skips the call while a previous request is pending. Both callbacks clear the flag first,
        // so a failure does not block later loads.
        if (conversationLoading) return;
        conversationLoading = true;
        // Requests from offset 0 with a count of 100 and makes no follow-up request, so at most
        // the first 100 conversations decide between the list and the empty view.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                conversationLoading = false;
                // The fragment may have been detached while the request ran; returning here avoids
                // touching the child fragment manager and binding of a detached fragment.
                if (!isAdded()) return;
                dismissLoadingDialog();
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                conversationCount = conversationList.size();

                Timber.d("getConversationList onSuccess：" + conversationCount);
                if (conversationList.size() > 0) {
                    //加载消息列表
                    //需要隐藏空页面，显示消息列表
                    FragmentManager fm = getChildFragmentManager();
                    Fragment f = null;
                    f = fm.findFragmentByTag("PERSONAL_IM");
                    if (f != null) {
                        Timber.d("getConversationList onSuccess remove last imFragment");
                        fm.beginTransaction().remove(f);
                    }
                    binding.cslNodataGroup.setVisibility(View.GONE);
                    binding.imPager.setVisibility(View.VISIBLE);
                    // A new TUIConversationFragment replaces whatever is in im_pager under the
                    // same tag, so each non-empty successful load rebuilds the list UI.
                    imFragment = new TUIConversationFragment();
                    fm.beginTransaction().replace(R.id.im_pager, imFragment, "PERSONAL_IM").commitAllowingStateLoss();
                    Timber.d("getConversationList onSuccess replace imFragment");
                } else {
                    //显示空页面，隐藏消息列表
                    binding.cslNodataGroup.setVisibility(View.VISIBLE);
                    binding.imPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                conversationLoading = false;
                dismissLoadingDialog();
                Timber.d("getConversationList onError code：" + errorCode + " msg：" + errorMessage);
                ToastUtils.show(errorMessage);
            }
        });
    }
}
