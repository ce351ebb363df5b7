/*
 * Shows one conversation. The factory methods store the partner under a bundle key, and
 * onCreateView checks which key is present to build a private or group page object, registers it
 * on the event bus and returns its view. Later resume and destroy calls and the back-key check are
 * forwarded to that object, which is unregistered after it is destroyed. The key strings match the
 * extras ChatActivity reads from its intent.
 */
package com.ixdevex.uplive.chat.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.ContentView;
import unnamed.GroupChatFragment;
import unnamed.PrivateChatPage;
import unnamed.ChatFragmentBase;
import android.support.annotation.Nullable;
import unnamed.EventBusHelper;

public class ChatFragment extends BaseFragment {

    ChatFragmentBase chatManager;


    public static ChatFragment newInstance(UserInfo user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_USER_INFO", user);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ChatFragment newInstance(GroupInfo group) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_GROUP_INFO", group);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Each factory sets one of the two keys, and the user key is checked first.
        if (bundle.containsKey("KEY_USER_INFO")) {
            chatManager = new PrivateChatPage(this, inflater, container);
        } else if (bundle.containsKey("KEY_GROUP_INFO")) {
            chatManager = new GroupChatFragment(this, inflater, container);
        }



        EventBusHelper.register(chatManager);
        ContentView contentView = chatManager.getContentView();
        // If the page provides no content view, the plain chat layout is inflated instead, so the
        // fragment still returns a view.
        if (contentView != null) {
            return contentView.getView();
        }

        return inflater.inflate(R.layout.fragment_chat, container, false);
    }


    public boolean handleBackPressed() {

        // Returns true while the page reports an open panel, which tells ChatActivity to skip its
        // own back handling.
        if (chatManager != null) {
            return chatManager.chatPage.isPanelShowing();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatManager.onDestroy();
        EventBusHelper.unregister(chatManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        chatManager.onResume();
    }
}
