package com.ixdevex.uplive.feed.details.feedmedia;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseActivity;

public class FeedMediaActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427472);
        // Only on first creation. After a recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(2131296494, createFragment())
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations removes the exit transition; this call follows finish().
        overridePendingTransition(0, 0);
    }

    /**
     * Subclasses override this to host a different fragment.
     */
    protected BaseFragment createFragment() {
        return FeedMediaFragment.newInstance();
    }
}
