/*
 * Activity that shows a FeedMediaFragment inside feed_media_container and closes with no exit
 * animation.
 */
package com.ixdevex.uplive.feed.details.feedmedia;

import android.os.Bundle;

import com.ixdevex.uplive.R;
import com.ixdevex.base.BaseFragment;

import unnamed.BaseActivity;

public class FeedMediaActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_media);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.feed_media_container, createFragment())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Subclasses can override this to host a different fragment in the same container.
     */
    protected BaseFragment createFragment() {
        return FeedMediaFragment.newInstance();
    }
}
