/*
 * Builds its views in code, asks the app's server for the chat's job when ChatInfo carries none,
 * and redraws the whole message list from the stub store each time the presenter reports a change
 * for this peer; sending goes through the presenter with push settings that the stub push info
 * does not keep.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.api.PersonalRepository;
import app.util2.AppPrefs;
import chat.ui.jobcard.CustomerJobMsgRenderer;
import chat.ui.jobcard.OfflinePushInfoConverter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.commonutil.data.event.ChangeJob;
import com.bm.commonutil.entity.req.personal.ReqCommunicationJob;
import com.bm.commonutil.entity.resp.personal.RespCommunicationJob;
import com.bm.commonutil.entity.resp.personal.RespFileCv;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflinePushInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatJobMsgCreateUtil;
import com.tencent.qcloud.tuikit.tuichat.util.HrJobMsgFormatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Stand-in for the app's TUIChat chat page (TUIKit is not served): the chat named by the
 * "chatInfo" argument with its job, its messages oldest first (mine on the right; the app's job
 * messages through its renderers: HrJobMsgFormatUtil for a recruiter, CustomerJobMsgRenderer for a
 * job seeker), a text input, and the app's chat tools: the ChatJobMsgCreateUtil requests and the
 * chat's job and settings pages.
 */
public class TUIC2CChatFragment extends Fragment implements OnItemClickListener {

    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    private boolean isHr;
    private int jobId = -1;
    private TextView jobText;
    private LinearLayout messageList;
    private ScrollView scrollView;
    private Disposable jobRequest;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
        isHr = AppPrefs.getInstance().getUserType() == 2;
        // A fragment that the fragment manager restores arrives without the activity's presenter,
        // so it builds and hooks its own here.
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo(chatInfo, this::showMessages);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 0);
        root.addView(title);
        jobText = new TextView(context);
        jobText.setPadding(24, 0, 24, 12);
        root.addView(jobText);
        if (chatInfo.getExtraData() instanceof RespCommunicationJob) {
            RespCommunicationJob job = (RespCommunicationJob) chatInfo.getExtraData();
            jobId = job.getJobId();
            showJob(job.getJobName());
        } else {
            // a chat opened from the conversation list asks for its job, its job seeker and its recruiter
            ReqCommunicationJob req = new ReqCommunicationJob();
            req.setFromImId(AppPrefs.getInstance().getImId());
            req.setToImId(chatInfo.getId());
            jobRequest = PersonalRepository.getInstance().getCommunicationJob(req).subscribe(job -> {
                chatInfo.setExtraData(job);
                jobId = job.getJobId();
                showJob(job.getJobName());
            }, error -> {
                // a chat about no job keeps none
            });
        }

        LinearLayout tools = new LinearLayout(context);
        if (isHr) {
            addTool(tools, "求简历", v -> sendMessage(ChatJobMsgCreateUtil.createReqCvMsg()));
        } else {
            addTool(tools, "发简历", v -> sendMessage(ChatJobMsgCreateUtil.createOnlineCvMsg()));
            addTool(tools, "发附件简历", v -> sendFileCv());
        }
        addTool(tools, "换电话", v -> sendMessage(ChatJobMsgCreateUtil.createReqMobileMsg(AppPrefs.getInstance().getLoginMobile())));
        addTool(tools, "换微信", v -> sendMessage(ChatJobMsgCreateUtil.createChangeWxMsg(AppPrefs.getInstance().getUserWx())));
        if (isHr) {
            addTool(tools, "切换职位", v -> ARouter.getInstance().build("/company/talkHrChangeJobList")
                    .withString("imId", chatInfo.getId()).withInt("jobId", jobId).navigation());
            addTool(tools, "沟通职位", v -> ARouter.getInstance().build("/company/talkAssistantJobList")
                    .withString("imId", chatInfo.getId()).navigation());
        }
        addTool(tools, "设置", v -> openSetting());
        HorizontalScrollView toolScroll = new HorizontalScrollView(context);
        toolScroll.addView(tools);
        root.addView(toolScroll);

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setId(R.id.chat_message_layout);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        EditText input = new EditText(context);
        input.setId(R.id.chat_message_input);
        input.setHint("请输入消息");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setId(R.id.send_btn);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                input.setText("");
                sendMessage(new TextMessageBean(V2TIMManager.getMessageManager().createTextMessage(text)));
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        return root;
    }

    private void addTool(LinearLayout tools, String text, View.OnClickListener listener) {
        TextView tool = new TextView(requireContext());
        tool.setText(text);
        tool.setPadding(24, 12, 24, 12);
        tool.setOnClickListener(listener);
        tools.addView(tool);
    }

    private void showJob(String jobName) {
        jobText.setText(TextUtils.isEmpty(jobName) ? "" : "沟通职位：" + jobName);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        showMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.removeListener();
        if (jobRequest != null) {
            jobRequest.dispose();
        }
    }

    /**
     * The recruiter switched the chat's job (TalkHrChangeJobListAct).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeJob(ChangeJob event) {
        jobId = event.getNewJobId();
        showJob(event.getNewJobName());
    }

    private void openSetting() {
        if (isHr) {
            ARouter.getInstance().build("/company/talkSetting").withString("imId", chatInfo.getId())
                    .withInt("coverComplaintId", chatInfo.getExtraData() instanceof RespCommunicationJob
                            ? ((RespCommunicationJob) chatInfo.getExtraData()).getUserPersonalId() : -1)
                    .withInt("beReportUserType", 10)
                    .navigation();
        } else {
            ARouter.getInstance().build("/personal/talkSetting").withString("imId", chatInfo.getId())
                    .withInt("coverComplaintId", chatInfo.getExtraData() instanceof RespCommunicationJob
                            ? ((RespCommunicationJob) chatInfo.getExtraData()).getUserCompanyHrId() : -1)
                    .withInt("beReportUserType", 30)
                    .navigation();
        }
    }

    private void sendFileCv() {
        List<RespFileCv> fileCvs = AppPrefs.getInstance().getFileCvList();
        if (fileCvs == null || fileCvs.isEmpty()) {
            Toast.makeText(requireContext(), "暂无附件简历", Toast.LENGTH_SHORT).show();
        } else {
            sendMessage(ChatJobMsgCreateUtil.createFileCvMsg(fileCvs.get(0)));
        }
    }

    public void sendMessage(TUIMessageBean message) {
        // The push title is the sender's IM id and its text the message's list text, but the stub
        // V2TIMOfflinePushInfo setters keep none of it.
        OfflinePushInfo pushInfo = new OfflinePushInfo(V2TIMManager.getInstance().getLoginUser(), message.getExtra());
        presenter.sendMessage(message, OfflinePushInfoConverter.toOfflinePushInfo(pushInfo), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(requireContext(), ErrorMessageConverter.convertIMError(code, desc), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProcessMobile(boolean agree, String mobile) {
        sendMessage(agree ? ChatJobMsgCreateUtil.createAgreeMobileMsg(AppPrefs.getInstance().getLoginMobile(), mobile)
                : ChatJobMsgCreateUtil.createRejectMobileMsg());
    }

    @Override
    public void onProcessWx(boolean agree, String wx) {
        sendMessage(agree ? ChatJobMsgCreateUtil.createAgreeWxMsg(AppPrefs.getInstance().getUserWx(), wx)
                : ChatJobMsgCreateUtil.createRejectWxMsg());
    }

    @Override
    public void onProcessCv(boolean agree) {
        sendMessage(agree ? ChatJobMsgCreateUtil.createOnlineCvMsg() : ChatJobMsgCreateUtil.createRejectCvMsg());
    }

    @Override
    public void onChangeAssistant(String imId, int jobId) {
        ARouter.getInstance().build("/personal/jobTalkEmpty").withString("imId", imId).withInt("jobId", jobId).navigation();
    }

    private void showMessages() {
        if (getView() == null) {
            return;
        }
        messageList.removeAllViews();
        // This relies on the stub store answering loadMessages at once, and every bean that
        // loadMessages returns is a TextMessageBean, so the cast holds.
        for (TUIMessageBean message : presenter.loadMessages()) {
            messageList.addView(rowOf((TextMessageBean) message));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        // The store notifies only when something from the peer was unread, so if that notice
        // redraws this chat, the second pass marks nothing and the chain stops.
        presenter.markRead();
    }

    private View rowOf(TextMessageBean message) {
        // A custom message whose JSON body parses as a job message gets the job card layout, drawn
        // by the recruiter or job-seeker renderer; anything else falls back to a plain text row,
        // right-aligned for my own messages.
        if (message.getCustomerJobMsg() != null) {
            ConstraintLayout row = (ConstraintLayout) LayoutInflater.from(requireContext())
                    .inflate(R.layout.tuichat_job_msg_item, messageList, false);
            if (isHr) {
                HrJobMsgFormatUtil.fillData(this, message, row);
            } else {
                CustomerJobMsgRenderer.renderJobMessage(this, message, row);
            }
            return row;
        }
        TextView text = new TextView(requireContext());
        text.setText(message.getExtra());
        text.setPadding(24, 12, 24, 12);
        text.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        return text;
    }
}
