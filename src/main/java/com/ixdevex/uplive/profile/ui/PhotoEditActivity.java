/*
 * Hosts the photo edit fragment. A ValueHolder event from the bus starts a camera capture into a
 * fixed file, and a successful capture opens the crop screen on that file at a 1:1 ratio.
 * Permissions are requested one at a time, camera first and then storage, and takePhoto runs once
 * the checks pass or after a storage denial with no rationale to show. takePhoto sets the file
 * field and onActivityResult reads it back, so both must run in that order on the same instance.
 */
package com.ixdevex.uplive.profile.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.ui.fragment.PhotoEditFragment;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseSimpleActivity;
import unnamed.CustomDialog;
import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.IntentNavigator;
import unnamed.Logger;
import android.support.v4.content.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.R;
import unnamed.ValueHolder;
import android.support.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppConfig;

public class PhotoEditActivity extends BaseSimpleActivity {

    private DialogHelper messageDialog;

    @Override
    protected BaseFragment createFragment() {
        if (null == fragment) {
            fragment = PhotoEditFragment.newInstance();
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

    /**
     * The event's contents are not read; any ValueHolder posted starts the add-photo flow on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder v) {
        //add photo
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.request(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }else if(PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            PermissionRequester.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }else {
            takePhoto();
        }
    }

    private static final int REQUEST_IMAGE_CAPTURE = 1001;
    /**
     * Request codes must stay distinct from each other and from REQUEST_STORAGE_PERMISSION (1003)
     * so that the permission and result callbacks can tell the flows apart.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1002;

    private int REQUEST_STORAGE_PERMISSION = 1003;
    /**
     * Target of the latest capture. Each takePhoto call overwrites it, and onActivityResult reads
     * it to build the URI for the crop screen.
     */
    private File file;

    private void takePhoto() {
        try {
            // Below Android N the camera app gets a plain file URI. From N on, the file is shared
            // through a FileProvider content URI with read permission granted, because handing
            // file URIs to other apps is rejected there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // The same takephoto.jpg name is used every time, so each capture replaces the
                // previous file.
                String fileName = AppConfig.baseDataDir + File.separator + "takephoto.jpg";
                file = new File(fileName);
                //拍照
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //保存图片至指定路径
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(openCameraIntent, REQUEST_IMAGE_CAPTURE);
            } else {
                String fileName = AppConfig.externalRootDir + "/uplive/takephoto.jpg";
                file = new File(fileName);
                // The parent directory is created here if missing, so the camera app has somewhere
                // to write the output.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // getUriForFile throws if the authority or path is not configured for a provider.
                // The catch below then only logs, and no capture starts.
                Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.ixdevex.uplive.morroco.fileprovider", file);
                Intent captureIntent = new Intent();
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                startActivityForResult(captureIntent, REQUEST_IMAGE_CAPTURE);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The crop screen is asked for a 1:1 ratio on the captured file.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            try {
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.ixdevex.uplive.AspectRatioSet", true);
                bundle.putFloat("com.ixdevex.uplive.AspectRatioX", 1.0f);
                bundle.putFloat("com.ixdevex.uplive.AspectRatioY", 1.0f);
                // Both API paths pass the crop screen a file URI string under IMAGE_URI_KEY; the
                // content URI was only for the camera app.
                bundle.putString(CropActivity.IMAGE_URI_KEY, Uri.fromFile(file).toString());
                IntentNavigator.startActivityWithBundle(this, CropActivity.class, bundle);
            } catch (Exception e) {
                // Reached when building the extras or starting the crop screen throws, for example
                // when file is null. The DialogHelper is created once and reused, and the message
                // cannot be cancelled.
                if (messageDialog == null) {
                    messageDialog = new DialogHelper(this);
                }
                messageDialog.showMessageResIdNoCancel(R.string.take_photo_file_not_exist_toast);
            }
        }
    }

    private void showConfirmDialog(String message, DialogInterface.OnClickListener clickListener) {
        new CustomDialog.DialogBuilder(this)
                .setMessage(message)
                .setPositiveButton("OK", clickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After a camera grant, storage is checked next and requested if missing, the same order
        // as the event handler. A camera denial ends the flow with nothing shown.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //has got permission
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.request(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                } else {
                    takePhoto();
                }
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // 勾选了“不再提醒”，当shouldShowRequestPermissionRationale返回false, 默认也打开
                if (!PermissionRequester.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Reached only after a storage denial with no rationale to show; a denial that
                    // still allows a rationale ends with no capture.
                    takePhoto();
                }
            }
        }
    }
}
