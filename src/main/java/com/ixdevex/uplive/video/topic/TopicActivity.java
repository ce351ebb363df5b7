/*
 * Shows a topic page and, once the permissions requested with code 201 are granted, opens the
 * recording screen with the topic passed in by the launch intent. Activity results are handed to
 * the share handler, and its exceptions are logged.
 */
package com.ixdevex.uplive.video.topic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.record.RecordActivity;

import unnamed.BaseSimpleActivity;
import unnamed.DialogHelper;
import unnamed.IntentNavigator;
import unnamed.Logger;
import unnamed.ShareManager;
import android.support.annotation.NonNull;

public class TopicActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return TopicFragment.newInstance();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 201 is handled; results for other codes are dropped.
        switch (requestCode) {
            case 201:

                // One denied permission shows a message and stops. Recording opens only if none is
                // denied; an empty result array (an interrupted request) opens nothing.
                if (grantResults.length == 0) {
                    return;
                }
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // The denial dialog is skipped while the activity is finishing, but the
                        // method still returns.
                        if (!isFinishing()) {
                            DialogHelper dialogHelper = new DialogHelper(this);
                            dialogHelper.showMessage(String.format(getString(R.string.permission_auth), getString(R.string.app_name)));
                        }
                        return;
                    }
                }


                //开启录制Activity
                Bundle bundle = new Bundle();
                // The topic comes from the launch intent's topic extra and is forwarded under
                // KEY_TOPIC only when present, so recording can start without one.
                DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) getIntent().getSerializableExtra("topic");

                if (topic != null) {
                    bundle.putSerializable("KEY_TOPIC", topic);
                }
                IntentNavigator.startActivityWithBundle(this, RecordActivity.class, bundle);
                // Applies the enter and exit animations to the transition just started.
                overridePendingTransition(R.anim.bottom_in, R.anim.base_alpha_out);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception from the share callback is logged instead of propagating.
        try {
            ShareManager.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception exception) {
            Logger.logError(exception);
        }
    }
}
