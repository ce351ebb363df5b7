/*
 * Hosts a chat screen. It builds a ChatFragment for a private or group conversation from the
 * intent extras, clears all notifications each time it comes to the front, and lets the fragment
 * claim the back key before leaving.
 */
package com.ixdevex.uplive.chat.chat;

import android.content.Intent;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.init.splash.SplashActivity;

import unnamed.NotificationBuilder;
import unnamed.AbstractChatHolder;
import unnamed.KeyboardUtil;

public class ChatActivity extends AbstractChatHolder {

    ChatFragment chatFragment;

    @Override
    protected BaseFragment createFragment() {
        UserInfo userInfo = getIntent().getParcelableExtra("KEY_USER_INFO");
        GroupInfo groupInfo = getIntent().getParcelableExtra("KEY_GROUP_INFO");
        // A user extra takes priority; without one, the group extra is passed on as it is, even
        // when it is absent.
        if (userInfo != null) {
            chatFragment = ChatFragment.newInstance(userInfo);
        } else {
            chatFragment = ChatFragment.newInstance(groupInfo);
        }
        return chatFragment;
    }


    @Override
    protected void onResume() {
        super.onResume();
        NotificationBuilder.cancelAll(this);
    }


    @Override
    public void onBackPressed() {

        // the fragment consumed the back press
        if (chatFragment != null && chatFragment.handleBackPressed()) {
            return;
        }

        // When this helper reports false, the splash screen is started with clear-top and new-task
        // flags before this activity finishes, so backing out returns the user to the app's entry
        // screen.
        if (!KeyboardUtil.isMainActivityVisible(this)) {
            Intent mainIntent = new Intent(this, SplashActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainIntent);
        }
        super.onBackPressed();
    }
}
