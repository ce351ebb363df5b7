/*
 * Hosts the photo preview fragment. When the user goes back, it asks the fragment's presenter view
 * to post the currently selected photos.
 */
package com.ixdevex.uplive.photo.preview;

import android.annotation.SuppressLint;

import com.ixdevex.base.BaseFragment;

import unnamed.BaseSimpleActivity;
import unnamed.Logger;

@SuppressLint("Registered")
public class PhotoPreviewActivity extends BaseSimpleActivity {

    PhotoPreviewFragment previewFragment;

    @Override
    protected BaseFragment createFragment() {
        previewFragment = PhotoPreviewFragment.newInstance();
        return previewFragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Each link is checked because the fragment's presenter is only created in
            // onCreateView. Any exception from posting is logged so that back navigation does not
            // crash.
            if (previewFragment != null && previewFragment.presenter != null && previewFragment.presenter.getPhotoPreviewView() != null) {
                previewFragment.presenter.getPhotoPreviewView().postSelectedPhotos();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
