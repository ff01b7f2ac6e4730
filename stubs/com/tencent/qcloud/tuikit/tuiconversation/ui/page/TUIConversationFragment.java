/*
 * Shows up to 100 conversations from the conversation manager as a scrolling column of rows, each
 * with its name, unread count and last message text. The whole list is rebuilt whenever the
 * listener reports a new or changed conversation; the listener is added in onViewCreated and
 * removed in onDestroyView. Load errors are ignored.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.List;

/**
 * Stand-in for TUIConversation's conversation list page (TUIKit is not served): the logged-in
 * user's conversations in the IM stand-in, newest first, each with its last message and unread
 * count; a tap opens the chat.
 */
public class TUIConversationFragment extends Fragment {

    private LinearLayout list;
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            showConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            showConversations();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setId(R.id.conversation_list);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        showConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    private void showConversations() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (getView() == null) {
                    return;
                }
                list.removeAllViews();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    list.addView(rowOf(conversation));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private View rowOf(V2TIMConversation conversation) {
        Context context = requireContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setText(conversation.getUnreadCount() > 0
                ? conversation.getShowName() + "  (" + conversation.getUnreadCount() + ")" : conversation.getShowName());
        row.addView(name);
        TextView last = new TextView(context);
        last.setText(new TextMessageBean(conversation.getLastMessage()).getExtra());
        row.addView(last);
        row.setOnClickListener(v -> {
            ChatInfo chatInfo = new ChatInfo();
            // Every row opens a one-to-one chat keyed by getUserID, group conversations included,
            // whereas TUIKit's own list opens a group chat for a group.
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(conversation.getUserID());
            chatInfo.setChatName(conversation.getShowName());
            startActivity(new Intent(context, TUIC2CChatActivity.class).putExtra("chatInfo", chatInfo));
        });
        return row;
    }
}
