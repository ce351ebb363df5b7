/*
 * Shows an avatar as a full-width square image and lets the user replace their own avatar from the
 * photo album or the camera. initViews binds the views, routes taps to onThrottledClick, and calls
 * init to size the image and choose between viewing someone else's avatar and editing one's own. A
 * tap either opens the album list or goes through openCamera, which posts OpenCameraEvent once
 * camera permission is granted. The chosen image comes back through onEvent(Uri), which shows it
 * and sends an upload message to the owning page. photoPicked records which of the two sources was
 * chosen last.
 */
package unnamed;

import android.Manifest;
import android.support.v4.content.PermissionChecker;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class AvatarPage extends BaseItemView {


    private ToolbarController titleBar;
    private SimpleDraweeView avatarView;
    private TextView photoButton;
    private TextView cameraButton;
    private LinearLayout hintContainer;
    private TextView arLabel;
    /**
     * Set to true by the album tap and to false just before the camera event is posted; read
     * through isPhotoPicked.
     */
    private boolean photoPicked;

    public AvatarPage(BasePage manager, LayoutInflater inflater, ViewGroup group) {
        super(manager, inflater, group);
        inflateView(R.layout.avatar_page, inflater, group);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar_sdv);
        photoButton = (TextView) view.findViewById(R.id.take_photo_tv);
        cameraButton = (TextView) view.findViewById(R.id.take_camera_tv);
        hintContainer = (LinearLayout) view.findViewById(R.id.hintContainer);

        photoButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);

        AnalyticsTracker.onEvent("avatar_update_shown");

        // init must run after avatarView and hintContainer are bound, because it sets their layout
        // and visibility.
        init();
        arLabel = (TextView) view.findViewById(R.id.ar_country);
        if (CountryUtils.isAR()){
            arLabel.setVisibility(View.VISIBLE);
        }
    }


    private void init() {
        int i = AppUtils.getActivityWidth(manager.getActivity());
        // The activity width is used for both sides so the avatar is square, e.g. a width of 1080
        // gives a 1080x1080 view.
        avatarView.setLayoutParams(new LinearLayout.LayoutParams(i, i));
        //如果是他人的话  就是查看
        if(manager.getActivity().getIntent().getBooleanExtra("isOther",false)){
            // The "isOther" extra defaults to false, so an intent without it takes the own-profile
            // branch: hints stay visible and the avatar comes from UserPrefs rather than the
            // "avatar" extra.
            titleBar.setTitleResId(R.string.account_toolbar_title_show);
            hintContainer.setVisibility(View.GONE);
            loadAvatar(manager.getActivity().getIntent().getStringExtra("avatar"));
        }else{
            titleBar.setTitleResId(R.string.account_toolbar_title_change);
            hintContainer.setVisibility(View.VISIBLE);
            loadAvatar(UserPrefs.getAvatar());
        }
    }

    @Override
    public void onThrottledClick(View view) {
        switch (view.getId()) {
            case R.id.take_photo_tv:
                AnalyticsTracker.onEvent("avatar_update_photo_click");
                photoPicked = true;
                IntentNavigator.startPhotoAlbumList(IntentNavigator.createDefaultPhotoConfig(), manager.getActivity());
                break;
            case R.id.take_camera_tv:
                openCamera();
                break;
        }
    }

    public void openCamera() {
        // From API 23 the permission is checked at runtime and can be requested; below that it is
        // only checked through PackageManager against this package's own name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查版本是否支持权限管理
            int checkCallPhonePermission = PermissionChecker.checkSelfPermission(manager.getActivity(), Manifest.permission
                    .CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                manager.createSimpleDialog(String.format(getString(R.string.permission_camera), getString(R.string.app_name)));// 弹窗文字
                // In this branch the camera event is not posted, so the user has to tap the camera
                // button again after granting; the request code is 0.
                PermissionRequester.requestPermissions(manager.activity, new String[]{Manifest.permission.CAMERA}, 0);
            } else {
                AnalyticsTracker.onEvent("avatar_update_camera_click");
                photoPicked = false;
                EventBusHelper.post(new OpenCameraEvent());
            }
        } else {
            // Below API 23 no request is made; a missing permission only shows the dialog.
            PackageManager pkManager = context.getPackageManager();

            boolean canUseCamera = PackageManager.PERMISSION_GRANTED == pkManager.checkPermission(Manifest.permission
                    .CAMERA, context.getPackageName());

            if (!canUseCamera) {
                manager.createSimpleDialog(String.format(getString(R.string.permission_camera), getString(R.string.app_name)));// 弹窗文字
            } else {
                AnalyticsTracker.onEvent("avatar_update_camera_click");
                photoPicked = false;
                EventBusHelper.post(new OpenCameraEvent());
            }
        }

    }


    /**
     * The result Uri can repeat between captures, so its entry is evicted from Fresco's memory
     * cache first; otherwise the view could show the old bitmap for the same Uri.
     */
    public void onEvent(Uri mOutputUri) {
        Fresco.getImagePipeline().evictFromMemoryCache(mOutputUri);
        avatarView.setImageURI(mOutputUri);
        // pass the local image path on to the page
        Message message = new Message();
        message.what = AvatarUploadHandler.MSG_UPLOAD_AVATAR;
        message.obj = mOutputUri.toString().replace("file://", "");
        manager.sendMessage(message);
    }

    public boolean isPhotoPicked() {
        return photoPicked;
    }

    /**
     * Asks for the URL built by ImageUrlUtil.insertBeforeExtension with "_600_600"; if that load
     * fails, the listener shows the unmodified avatar string instead.
     */
    private void loadAvatar(final String avatar) {
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(ImageUrlUtil.insertBeforeExtension(avatar, "_600_600"))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        avatarView.setImageURI(Uri.parse(avatar));
                    }
                }).build();
        avatarView.setController(controller);
    }
}
