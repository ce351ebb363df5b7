/*
 * Shows the friend list as a window anchored to the bottom of the screen and plays a custom exit
 * animation when it finishes. Its fragment is built in dialog mode, so a close event finishes this
 * activity.
 */
package com.ixdevex.uplive.chat.friendslists;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;

public class FriendListActivity extends BaseSimpleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show as a bottom sheet covering 70% of the screen height
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For a display 1920 pixels high this gives 1344 pixels; the width is the full display
        // width.
        p.height = (int) (d.getHeight() * 0.7);
        p.width = d.getWidth();
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
    }

    @Override
    protected void registerPushListener() {

    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, com.ixdevex.uplive.R.anim.friend_list_override_pending_transition);
    }

    @Override
    protected BaseFragment createFragment() {
        return FriendListFragment.newInstanceAsDialog();
    }
}
