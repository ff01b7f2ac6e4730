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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import chat.ui.jobcard.OfflinePushInfoConverter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflinePushInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Stand-in for the app's TUIChat chat page (TUIKit is not served): the chat named by the
 * "chatInfo" argument, its messages oldest first (mine on the right) and a text input.
 */
public class TUIC2CChatFragment extends Fragment {

    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    private LinearLayout messageList;
    private ScrollView scrollView;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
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
        title.setPadding(24, 24, 24, 24);
        root.addView(title);

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        EditText input = new EditText(context);
        input.setHint("请输入消息");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.removeListener();
    }

    public void sendMessage(TUIMessageBean message) {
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

    private void showMessages() {
        if (getView() == null) {
            return;
        }
        messageList.removeAllViews();
        for (TUIMessageBean message : presenter.loadMessages()) {
            messageList.addView(rowOf(message));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        presenter.markRead();
    }

    private View rowOf(TUIMessageBean message) {
        TextView text = new TextView(requireContext());
        text.setText(message.getExtra());
        text.setPadding(24, 12, 24, 12);
        text.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
        return text;
    }
}
