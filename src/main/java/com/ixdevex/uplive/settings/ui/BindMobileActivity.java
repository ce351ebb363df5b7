/*
 * Hosts BindMobileFragment. When the activity closes after being opened with a room and a user, it
 * reopens the live watch screen for that room.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.settings.ui.fragment.BindMobileFragment;

import unnamed.BaseSimpleActivity;
import unnamed.IntentNavigator;

public class BindMobileActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return BindMobileFragment.create();
    }

    @Override
    public void finish() {
        long roomId = getIntent().getLongExtra("roomid", 0);
        long uid = getIntent().getLongExtra("uid", 0);
        // Both extras default to 0, so a missing or zero roomid or uid skips the relaunch; roomid
        // 5 with uid 0 only finishes.
        if (0 != roomId && 0 != uid) {
            LiveListModel model = new LiveListModel();
            model.setUid(uid);
            model.setRoomId(roomId);
            IntentNavigator.startActivityWithParcelable(this, LiveWatchActivity.class, "roominfo", model);
        }
        super.finish();
    }
}
