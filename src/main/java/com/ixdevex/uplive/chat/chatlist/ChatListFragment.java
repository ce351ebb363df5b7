/*
 * Shows the chat list by assigning a ChatListFragment2 page to the inherited manager and returning
 * that page's content view. The page type it reports is the chat-list string resource id.
 */
package com.ixdevex.uplive.chat.chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.nc.BaseNotificationCenterFragment;

import unnamed.ChatListFragment2;
import android.support.annotation.Nullable;

public class ChatListFragment extends BaseNotificationCenterFragment {


    @Override
    public int getPageType() {
        return R.string.chat_list_text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ChatListFragment2(this, inflater, container);
        return manager.getContentView().getView();
    }
}
