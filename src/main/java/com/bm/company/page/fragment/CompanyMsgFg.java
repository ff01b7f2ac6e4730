package com.bm.company.page.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.util2.AppPrefs;
import app.util2.AppUtils;
import app.util2.ScreenUtils;

import com.bm.commonutil.base.BaseFragment;
import com.bm.commonutil.data.event.RemoteLogin;
import com.bm.company.R;
import com.bm.company.databinding.FgCMsgBinding;
import com.bm.company.page.activity.CompanyMainAct;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import com.hjq.toast.ToastUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Messages tab. It logs in to IM if needed, then shows recent conversations in a child
 * TUIConversationFragment tagged "COMPANY_IM", or noDataText when there are none.
 */
public class CompanyMsgFg extends BaseFragment {

    // IM SDKAppID (placeholder)
    private static final int IM_SDK_APP_ID = 0;

    public FgCMsgBinding binding;
    public TUIConversationFragment imFragment;
    public V2TIMConversationListener conversationListener;
    public int conversationCount = 0;
    public boolean listLoading;
    public boolean imReady;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The loading dialog shown here is dismissed when login fails or when the conversation query
     * returns. initRecentChatList runs only after a successful login.
     */
    @Override
    public void lazyInitData() {
        if (!TUILogin.isUserLogined()) {
            showLoading("加载中……");
            TUILogin.login(AppUtils.getAppContext(), IM_SDK_APP_ID, AppPrefs.getInstance().getImId(), AppPrefs.getInstance().getImSig(), new TUICallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    Timber.d("login onError");
                    dismissLoadingDialog();
                    imReady = true;
                    ToastUtils.show(errorMsg);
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
    public ViewBinding getViewBinding() {
        return binding = FgCMsgBinding.inflate(getLayoutInflater());
    }

    /**
     * The old listener is removed before a new one is added, so repeated calls do not stack
     * duplicate callbacks on the conversation manager.
     */
    public final void initRecentChatList() {
        Timber.d("initRecentChatList");
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // 会话新增后
                super.onNewConversation(conversationList);
                Timber.d("onNewConversation size = " + conversationList.size());
                FragmentManager fm = getChildFragmentManager();
                Fragment imF = fm.findFragmentByTag("COMPANY_IM");
                // The list fragment is rebuilt only when none exists, the empty state is showing,
                // or the count is not positive. For example, with a count of 0 the first new
                // conversation swaps in the list and the count becomes 1, so the next one skips
                // this.
                if (imF == null || binding.noDataText.getVisibility() == View.VISIBLE || conversationCount <= 0) {
                    binding.noDataText.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.VISIBLE);
                    imFragment = new TUIConversationFragment();
                    fm.beginTransaction().replace(R.id.im_pager, imFragment, "COMPANY_IM").commitAllowingStateLoss();
                    Timber.d("onNewConversation replace new imFragment");
                    conversationCount++;
                }
            }

            @Override
            public void onSyncServerFinish() {
                Timber.d("onSyncServerFinish");
                super.onSyncServerFinish();
                // The list is reloaded after the server sync. listLoading drops this call if the
                // load started from the unread-count callback is still running.
                loadConversations();
            }

            @Override
            public void onSyncServerStart() {
                // 同步服务器会话开始
                super.onSyncServerStart();
                Timber.d("onSyncServerStart");
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                // 会话的未读的消息数变化时，会触发这个回调，totalUnreadCount 是所有会话的未读消息数总数
                Timber.d("onTotalUnreadMessageCountChanged onSuccess count：" + totalUnreadCount);
                if (getActivity() instanceof CompanyMainAct) {
                    ((CompanyMainAct) getActivity()).updateMessageBadge(totalUnreadCount);
                }
            }
        };

        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        // imReady becomes true and the list is loaded on both success and error.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long nowUnreadMessageCount) {
                Timber.d("getTotalUnreadMessageCount onSuccess count：" + nowUnreadMessageCount);
                imReady = true;
                if (getActivity() instanceof CompanyMainAct) {
                    ((CompanyMainAct) getActivity()).updateMessageBadge(nowUnreadMessageCount);
                }
                loadConversations();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                Timber.d("getTotalUnreadMessageCount onError code：" + errorCode + " msg：" + errorMessage);
                imReady = true;
                loadConversations();
            }
        });
    }

    @Override
    public void initView(View rootView) {
        // The top padding equals the status bar height, so content starts below it.
        binding.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);
        binding.refreshText.setOnClickListener(this::retryLogin);
    }

    public final void loadConversations() {
        // At most one getConversationList request runs at a time. The flag is cleared in both
        // callbacks and in onDestroy.
        if (listLoading) {
            return;
        }
        listLoading = true;
        // This fetches at most 100 conversations from offset 0, so conversationCount is never
        // above 100.
        V2TIMManager.getConversationManager().getConversationList(0L, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                listLoading = false;
                if (!isAdded()) return;
                dismissLoadingDialog();
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                // onNewConversation reads this count to decide whether to rebuild the list
                // fragment.
                conversationCount = conversationList.size();
                Timber.d("getConversationList onSuccess：" + conversationCount);
                if (conversationList.size() > 0) {
                    FragmentManager fm = getChildFragmentManager();
                    Fragment imF = fm.findFragmentByTag("COMPANY_IM");
                    if (imF != null) {
                        Timber.d("getConversationList onSuccess remove last imFragment");
                        fm.beginTransaction().remove(imF);
                    }
                    binding.noDataText.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.VISIBLE);
                    imFragment = new TUIConversationFragment();
                    // commitAllowingStateLoss lets the replace proceed even if this callback
                    // arrives after the fragment state was saved.
                    fm.beginTransaction().replace(R.id.im_pager, imFragment, "COMPANY_IM").commitAllowingStateLoss();
                    Timber.d("getConversationList onSuccess replace imFragment");
                } else {
                    binding.noDataText.setVisibility(View.VISIBLE);
                    binding.pager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listLoading = false;
                dismissLoadingDialog();
                Timber.d("getConversationList onError code：" + errorCode + " msg：" + errorMessage);
                ToastUtils.show(errorMessage);
            }
        });
    }

    private void retryLogin(View view) {
        // Retry is ignored until the first login has failed or the first unread-count query has
        // answered, whether with success or error.
        if (!imReady) {
            return;
        }
        showLoading("加载中……");
        TUILogin.login(AppUtils.getAppContext(), IM_SDK_APP_ID, AppPrefs.getInstance().getImId(), AppPrefs.getInstance().getImSig(), new TUICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Timber.d("refresh login onError");
                dismissLoadingDialog();
                ToastUtils.show(errorMsg);
            }

            @Override
            public void onSuccess() {
                Timber.d("refresh login onSuccess");
                loadConversations();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops conversation callbacks from reaching this fragment after it
        // is destroyed.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        }
        conversationCount = 0;
        listLoading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemoteLogin login) {
        if (login != null) {
            // This only informs the user. Recovery is through refreshText, which calls retryLogin.
            showDialog("提示", "检测到账号已在其他设备上登录，如需继续使用请刷新后重新登录", "知道了", null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("onHiddenChanged do changeStatusBar msg");
            // The colour is also set in onResume, because a tab that becomes visible by unhiding
            // gets this callback, not onResume.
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
}
