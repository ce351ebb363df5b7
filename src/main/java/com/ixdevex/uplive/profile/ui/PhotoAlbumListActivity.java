/*
 * Hosts the album list fragment, created once and reused, and finishes on any FinishEvent from the
 * event bus. It is registered with the bus between onCreate and onDestroy. Permission results with
 * code REQUEST_PERMISSIONS stop here, and other codes go to the base class.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseSimpleActivity;
import unnamed.EventBusHelper;
import unnamed.FinishEvent;
import org.greenrobot.eventbus.Subscribe;

public class PhotoAlbumListActivity extends BaseSimpleActivity {

    public static final int REQUEST_PERMISSIONS = 1000;

    @Override
    protected BaseFragment createFragment() {
        if (null == fragment) {
            fragment = PhotoAlbumListFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent e) {
        this.finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
