/*
 * Hosts the album grid fragment, created once and reused, and submits the selected photos when
 * back is pressed. Any FinishEvent posted on the event bus closes the activity. Bus registration
 * happens in onCreate and is undone in onDestroy.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumGridFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseSimpleActivity;
import unnamed.EventBusHelper;
import unnamed.FinishEvent;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;

public class PhotoAlbumGridActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        if (null == fragment) {
            fragment = PhotoAlbumGridFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onBackPressed() {
        // Base back handling runs first, then the photos are submitted. An exception from the
        // submit chain is logged instead of propagating out of onBackPressed.
        super.onBackPressed();
        try {
            // Each link of the fragment → grid manager → content view chain is null-checked before
            // the next call.
            if (fragment != null
                    && ((PhotoAlbumGridFragment)fragment).getGridManager()!=null
                    && ((PhotoAlbumGridFragment)fragment).getGridManager().getContentView()!=null
                    ) {
                ((PhotoAlbumGridFragment)fragment).getGridManager().getContentView().submitPhotos();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent e) {
        // Delivered on the main thread, so finish() is called from the UI thread.
        this.finish();
    }

}
