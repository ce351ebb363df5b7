/*
 * Shows one feed image full screen and hands its local file URI back through PreviewBar. initViews
 * wires the PreviewBar and then calls setContent. setContent finishes at once for a local path or
 * an image already in Fresco's disk cache. Otherwise it shows an 800x800 variant and downloads the
 * original. The download callback posts message 50003 to the manager, flagged false on success and
 * true on failure. imageUrl and imagePath are shared by the load, save and finish steps; a
 * drag-down fades the black background and closes the activity.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.profile.crop.TransformImageView;
import com.ixdevex.weixin.R;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

/**
 * 图片全屏查看页面
 */
public class FeedImagePage extends MediaItemView implements TransformImageView.ScrollDownListener{

    private SimpleDraweeView imageView;
    private PreviewBar previewBar;
    private View backgroundView;
    private View bottomBar;
    private String imageUrl;
    /**
     * Set only when loadCachedImage finds a non-empty cached file, so the long-press dialog and
     * the save copy work only after that lookup succeeds.
     */
    private String imagePath;

    public FeedImagePage(@NonNull BasePage page, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, FeedContentModel feedContent) {
        super(page, layoutInflater, viewGroup);
        this.content = feedContent;
        inflateView(R.layout.view_feed_image, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        super.initViews();
        bottomBar =  view.findViewById(R.id.livebroadcast_camera_button);
        imageView = (SimpleDraweeView) view.findViewById(R.id.iv_photo);

        // The PreviewBar reports drag progress and drag-finish back to this page through
        // onScrollProgress and onScrollDownFinish.
        previewBar = new PreviewBar(manager.getActivity());
        previewBar.setScrollDownListener(this);

        //设置背景view，主要用来做下滑拖动的渐变背景
        backgroundView = view.findViewById(R.id.view_background);
        previewBar.setBackgroundView(backgroundView, false);
        previewBar.getCloseButton().setOnClickListener(this);

        previewBar.getCloseButton().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For a local path imagePath is never set, so a long press does nothing; for a
                // remote image it does nothing until the download has been cached.
                if(!TextUtils.isEmpty(imagePath)){
                    showOptionsDialog();
                }
                return true;
            }
        });

        // Must run after the views above are found, because setContent touches imageView and
        // bottomBar.
        setContent(content);
    }

    @Override
    public void onDeleteSelected() {
        // Saves a copy of the cached image file into the camera directory; a null imagePath makes
        // the File constructor throw, which lands in the catch and shows the failure toast.
        try{
            AnalyticsTracker.onEventWithKey("feed_details_preview_save_click","feed_image");
            File dir = new File(AppConfig.cameraDir);
            if(!dir.exists()) {
                dir.mkdirs();
            }

            File imageFile = new File(dir, "image_" + System.currentTimeMillis() + ".jpg");
            int i = 0;
            // If "image_<millis>.jpg" is taken, it tries "image" + current millis + a counter (0,
            // 1, 2 ...) until a free name turns up.
            while (imageFile.exists()){
                imageFile = new File(dir, "image" + System.currentTimeMillis() + (i ++) +".jpg");
            }
            FileUtils.copyFile(new File(imagePath), imageFile);
            manager.showToastById(R.string.pic_cache_success);

            // Registers the new file with the media scanner so the gallery can list it.
            scanMediaFile(imageFile);
        }catch (Exception e){
            Logger.e(e);
            manager.showToastById(R.string.pic_cache_failed);
        }

    }

    @Override
    public void setContent(FeedContentModel content) {
        // An empty or missing URL list leaves the page untouched, with nothing loaded and nothing
        // finished.
        if(AppUtils.isListNotEmpty(content.getResourceUrls())){
            //取第一张图片
            imageUrl = content.getResourceUrls().get(0);

            try {
                //补齐本地图片路径，以备后用
                if (!imageUrl.startsWith("http") && !imageUrl.startsWith("https")) {
                    imageUrl = "file://" + imageUrl;
                    finishWithResult(false);
                } else {
                    // A full-size copy already in the disk cache also finishes immediately, with
                    // imageUrl now pointing at that file.
                    if(loadCachedImage()) {
                        finishWithResult(false);
                    }else {
                        // The smaller "_800_800" variant is shown as a preview while the original
                        // is fetched below.
                        imageView.setImageURI(ImageUrlUtil.insertBeforeExtension(imageUrl, "_800_800"));
                        setBottomVisibility(View.VISIBLE);
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        // The request uses the original URL, so its disk-cache entry is the one
                        // loadCachedImage later looks up.
                        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
                        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest,
                                context.getApplicationContext());


                        // CallerThreadExecutor runs these callbacks on whatever thread delivers
                        // the result.
                        dataSource.subscribe(new BaseBitmapDataSubscriber() {

                            @Override
                            protected void onNewResultImpl(Bitmap bitmap) {
                                if(bitmap != null){
                                    Logger.d("bitmap: " , bitmap.getWidth() + "---" + bitmap.getHeight());
                                    // Repeats the cache lookup so imageUrl and imagePath now name
                                    // the downloaded file; its return value is not checked.
                                    loadCachedImage();

                                    // The boolean in msg.obj is false after a decoded bitmap and
                                    // true after a null bitmap or a failure.
                                    manager.sendMessage(manager.obtainMessage(50003, false));
                                }else {
                                    manager.sendMessage(manager.obtainMessage(50003, true));
                                }

                            }

                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                manager.sendMessage(manager.obtainMessage(50003, true));
                            }
                        }, CallerThreadExecutor.getInstance());
                    }
                }
            } catch (Exception e) {
                Logger.e(e);
                // Any exception while starting the load ends the page with the load-failed
                // snackbar.
                finishWithResult(true);
            }
        }

    }

    /**
     * Builds the same encoded cache key the pipeline uses for imageUrl and asks the main file
     * cache for it; any exception, such as from a missing entry or a resource that is not
     * file-backed, is swallowed and gives false.
     */
    private boolean loadCachedImage(){
        boolean imagedowmload = false;
        try{
            ImageRequest imageRequest = ImageRequest.fromUri(imageUrl);
            CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, imageUrl);

            FileBinaryResource resource = (FileBinaryResource) ImagePipelineFactory.getInstance().getMainFileCache().getResource(
                    cacheKey);
            File file = resource.getFile();
            // A zero-length file is not accepted as a downloaded image.
            if(file != null && file.exists() && file.length() > 0){
                imageUrl = "file://" + file.getAbsolutePath();
                imagePath = file.getAbsolutePath();
                imagedowmload = true;
            }

        }catch (Exception e) {

        }
        return imagedowmload;
    }

    /**
     * Hides the preview, puts imageUrl under "IMAGE_LOCAL_URI_TAG" and lets PreviewBar finish;
     * showSnackbar also selects the load-failed message.
     */
    public void finishWithResult(boolean showSnackbar){
        Logger.d("feedMediaPic", imageUrl);

        if (showSnackbar) {
            showLongSnackbarRes(R.string.feed_pic_load_fail);
        }
        setBottomVisibility(View.GONE);
        imageView.setVisibility(View.GONE);

        Intent intent = new Intent();
        intent.putExtra("IMAGE_LOCAL_URI_TAG", imageUrl);
        previewBar.finishWithIntent(intent, showSnackbar);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(previewBar != null){
            previewBar.onStop();
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == previewBar.getCloseButton()) {
            manager.getActivity().finish();
        }
    }

    private void setBottomVisibility(int visibility){
        bottomBar.setVisibility(visibility);
    }

    @Override
    public void onScrollProgress(float v) {
        // -1 is a sentinel that restores the solid black resource instead of a computed alpha.
        if(v == -1){
            backgroundView.setBackgroundResource(R.color.black);
        }else {
            // Alpha scales with progress: v = 0.5 gives (int) 127.5 = 127, about half-transparent
            // black.
            backgroundView.setBackgroundColor(Color.argb((int) (255 * v), 0, 0, 0));
        }
    }

    @Override
    public void onScrollDownFinish() {
        manager.getActivity().finish();
    }
}
