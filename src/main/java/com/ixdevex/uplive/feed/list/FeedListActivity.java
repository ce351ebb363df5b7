/*
 * Hosts the feed list and routes results back into it. The fragment is built from the config and
 * FeedPublishLocalModel intent extras. Permission results either open the recorder or show a
 * denial message, and are then forwarded to the fragment. Activity results go to ShareManager
 * first and are then posted on the event bus as an ActivityResultEvent for subscribers such as
 * FeedListFragment.
 */
package com.ixdevex.uplive.feed.list;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.record.record.RecordActivity;

import unnamed.DialogHelper;
import unnamed.ActivityResultEvent;
import unnamed.BaseAnimatedComponent;
import unnamed.IntentNavigator;
import unnamed.ShareManager;
import android.support.annotation.NonNull;
import unnamed.EventBusHelper;
import unnamed.Logger;
import unnamed.UserPrefs;

public class FeedListActivity extends BaseAnimatedComponent {


    @Override
    protected BaseFragment createFragment() {
        // The publish model extra may be absent; newInstanceWithModel then leaves it out of the
        // arguments.
        return FeedListFragment.newInstanceWithModel((FeedConfig) getIntent().getParcelableExtra("config"), (FeedPublishLocalModel) getIntent().getParcelableExtra("FeedPublishLocalModel"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            switch (requestCode) {
                // permission request for opening the recorder
                case 201: {
                    // An empty result array means the request was interrupted, so neither the
                    // recorder nor the fragment receives it.
                    if (grantResults.length == 0) {
                        return;
                    }
                    // Every requested permission must be granted; the first denial shows the
                    // message, unless the activity is finishing, and returns without forwarding to
                    // the fragment.
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            if (!isFinishing()) {
                                new DialogHelper(this).showMessage(String.format(getString(R.string.feed_list_text), getString(R.string.app_name)));
                            }
                            return;
                        }
                    }
                    IntentNavigator.startActivity(FeedListActivity.this, RecordActivity.class);
                    overridePendingTransition(R.anim.feed_list_override_pending_transition, R.anim.feed_list_override_pending_transition_2);
                    break;
                }
                default:
                    break;
            }
            // This is reached for request 201 after the recorder has started, and for every other
            // request code.
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Share errors are logged, so the event below is still posted.
            ShareManager.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger.logException(e);
        }
        ActivityResultEvent event = new ActivityResultEvent();
        event.setIntent(data);
        event.setRequestCode(requestCode);
        event.setResultCode(resultCode);
        event.setUid(UserPrefs.getUserId());
        EventBusHelper.post(event);
    }
}
