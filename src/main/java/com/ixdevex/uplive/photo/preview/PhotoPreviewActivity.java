package com.ixdevex.uplive.photo.preview;

import android.annotation.SuppressLint;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.Logger;

@SuppressLint("Registered")
public class PhotoPreviewActivity extends BaseSimpleActivity {

    PhotoPreviewFragment fragment2;

    @Override
    protected BaseFragment createFragment() {
        // The reference is kept so onBackPressed can reach the presenter.
        fragment2 = PhotoPreviewFragment.newInstance();
        return fragment2;
    }

    @Override
    public void onBackPressed() {
        // Super runs first, so onBack is called after the activity has already begun handling
        // back. Any exception is logged rather than allowed to crash.
        super.onBackPressed();
        try {
            if (fragment2 != null && fragment2.presenter != null && fragment2.presenter.getPhotoPreviewView() != null) {
                fragment2.presenter.getPhotoPreviewView().postSelectedPhotos();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
