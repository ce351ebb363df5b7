/*
 * Shows a swipeable photo pager in which the user can page through photos, mark up to nine as
 * selected, and then send or close. setPhotos refills the shared photos list that the inner
 * PhotoPagerAdapter reads. It also restores earlier selection from the config, jumps to the photo
 * whose path equals config.getTitle(), and refreshes the select marker and confirm text. Clicks go
 * through onThrottledClick: close posts the selection over EventBusHelper, and confirm posts a
 * PhotoSendParams and a CloseMediaSelectorView; both then finish the activity. Each page holder
 * loads its image with Fresco. setConfig must run before setPhotos, because setPhotos reads
 * config.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixdevex.ppmediaselector.widget.photodraweeview.PhotoDraweeView;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPreviewView extends BaseItemView {

    private View toolbar;
    private Config config;
    private ViewPager viewPager;
    private View closeButton;
    private View selectButton;
    private View downloadButton;
    private Button confirmButton;
    private ImageView backgroundImage;
    /**
     * This list is created once in initViews and handed to the adapter; setPhotos clears and
     * refills it in place, so the adapter reads the same list object.
     */
    private List<PhotoModel> photos;
    public PhotoPreviewView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_photo_preview, inflater, container);
        photoSelector = new PhotoSelector();
        initViews();
    }
    private PhotoSelector photoSelector;

    /**
     * The count is computed by PhotoSelector over the current list on each call; nothing caches
     * it.
     */
    public int getSelectedCount() {
        return photoSelector.countSelected(photos);
    }
    public boolean hasSelection() {
        return getSelectedCount() > 0;
    }

    /**
     * With zero selected, the plain confirm label is shown. Otherwise the count is put into the
     * format string, so 3 selected yields that string with 3 in place of its specifier.
     */
    public void updateConfirmText() {
        int selectCount = getSelectedCount();
        if (selectCount == 0) {
            confirmButton.setText(R.string.all_confirm);
        } else {
            String text = manager.getString(R.string.pp_general_select_all_pic_confirm);
            confirmButton.setText(String.format(text, selectCount));
        }
    }

    @Override
    public void initViews() {
        viewPager = view.findViewById(R.id.view_pager);
        toolbar = view.findViewById(R.id.toolbar);
        closeButton = view.findViewById(R.id.iv_close);
        selectButton = view.findViewById(R.id.cb_choose_photo);
        downloadButton = view.findViewById(R.id.iv_download_photo);
        backgroundImage = view.findViewById(R.id.background_image);

        confirmButton = view.findViewById(R.id.send_btn);

        photos = new ArrayList<>();
        pagerAdapter = new PhotoPagerAdapter(photos);
        viewPager.setAdapter(pagerAdapter);
        // Three pages on each side of the current one stay instantiated, so up to seven pages live
        // in the adapter's viewCache at once.
        viewPager.setOffscreenPageLimit(3);


        confirmButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);




        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Each page change redraws the selection marker for the photo now shown.
                updateSelectState(photos.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    PhotoPagerAdapter pagerAdapter;
    public void setConfig(Config config) {

        this.config = config;
        // Only selectMode 2 makes the toolbar, confirm and close views visible here; other modes
        // keep the layout's own visibility.
        if (config.selectMode == 2) {
            toolbar.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the toolbar when hidden and hides it when shown (a tap on the photo). */
    public void toggle() {
        toolbar.setVisibility(toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setPhotos(List<PhotoModel> photos) {
        // Null or empty input returns early and leaves the previous list and pager unchanged.
        if (AppUtils.isListEmpty(photos)) {

            return;
        }
        this.photos.clear();
        this.photos.addAll(photos);
        pagerAdapter.notifyDataSetChanged();
        int index = 0;

        // The photo whose path equals the config title becomes the start page; with an empty title
        // or no match, the pager starts at index 0.
        if (!TextUtils.isEmpty(config.getTitle())) {
            for (int i = 0; i < photos.size(); i++) {
                PhotoModel photo = photos.get(i);
                if (photo.getPath().equals(config.getTitle())) {
                    index = i;
                    break;
                }
            }
        }

        if (config != null) {
            if (AppUtils.isListNotEmpty(config.getSelectedPaths())) {
                // Earlier selected paths from the config go through PhotoSelector before the
                // marker and count are refreshed below, so the first page and the confirm text
                // reflect them.
                photoSelector.restoreSelection(photos, config.getSelectedPaths());
            }
        }

        // Passing false turns off the scroll animation, so the pager jumps straight to the start
        // photo.
        viewPager.setCurrentItem(index, false);
        updateSelectState(photos.get(index));
        updateConfirmText();
        checkNetworkImage();
    }

    public void checkNetworkImage() {
        // A path starting with "http" marks a network image, and only for such an image does a
        // missing network show the weak-network toast.
        if (photos.get(viewPager.getCurrentItem()).getPath().startsWith("http")) {
            if(!Screens.isNetworkAvailable(manager.getActivity())){
                manager.showToastById(R.string.network_error_weak);
            }
        }
    }
    @Override
    public void onThrottledClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                postSelectedPhotos();
                manager.getActivity().finish();
                break;
            case R.id.iv_download_photo:
                downloadCurrentPhoto();
                break;
            case R.id.cb_choose_photo:
                if (AppUtils.isListEmpty(photos)) {

                    break;
                }
                // A new photo cannot be selected when nine are already selected, but a selected
                // photo can always be unselected. For example, with 9 selected, tapping an
                // unselected photo shows the warning, while tapping a selected one drops the count
                // to 8.
                if (!photos.get(viewPager.getCurrentItem()).isSelected() && getSelectedCount() >= 9) {
                    manager.showOptionsConfirm(R.string.dia_title_warning, R.string.pp_upload_alert_txt_limit, 0, R.string.ensure, null, null);
                    break;
                }
                // Flips the current photo's selected flag.
                photos.get(viewPager.getCurrentItem()).setSelected(!photos.get(viewPager.getCurrentItem()).isSelected()?true : false);
                updateSelectState(photos.get(viewPager.getCurrentItem()));
                updateConfirmText();
                break;
            case R.id.send_btn:
                confirmSelection();
                break;
        }

    }
    public void postSelectedPhotos() {
        // A fresh PhotoSelector builds the selection event from the whole list; the close click
        // posts it before finishing the activity.
        EventBusHelper.post(new PhotoSelector().buildSelection(photos));
    }

    private void downloadCurrentPhoto() {
        PhotoModel currentPhoto = photos.get(viewPager.getCurrentItem());
        if (currentPhoto != null) {
            ImageCacheManager.loadImagePath(manager, currentPhoto.getPath(), new ImageCacheManager.FilePathCallback() {
                @Override
                public void onSuccess(String filePath) {
                }

                @Override
                public void onFailure() {
                }


            });
        }
    }

    public void updateSelectState(PhotoModel photo) {

        // The selection marker is drawn by swapping the background drawable: btn_send when
        // selected, btn_send_gray when not.
        backgroundImage.setBackgroundResource(photo.isSelected()?R.drawable.btn_send:R.drawable.btn_send_gray);


    }
    public void showDownloadButton() {
        // The download button is shown only in selectMode 1, and only when the current photo has
        // an http path; this runs after each final image load.
        if (1 == config.getSelectMode()) {
            if (photos.get(viewPager.getCurrentItem()).getPath().startsWith("http")) {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onPhotoTapped(PhotoModel info) {
        // In selectMode 1 a tap on the photo closes the preview; in other modes the tap does
        // nothing here.
        if (1 == config.getSelectMode()) {
            manager.getActivity().finish();
        }
    }
    public void confirmSelection() {
        List<PhotoModel> selected = new ArrayList<>();
        if (AppUtils.isListNotEmpty(photos)) {
            PhotoSelector selector = new PhotoSelector();
            selected = selector.getSelectedPhotos(photos);
            // With nothing selected, the photo on screen is sent alone, so a non-empty list always
            // sends at least one photo.
            if (AppUtils.isListEmpty(selected)) {

                selected.add(photos.get(viewPager.getCurrentItem()));
            }


            PhotoSendParams params = new PhotoSendParams(selected, config.getConversationId(), config.getChatType());
            EventBusHelper.post(params);
        }

        // The close event is posted and the activity finished even when the list was empty and
        // nothing was sent.
        CloseMediaSelectorView closeMediaSelectorView = new CloseMediaSelectorView();
        EventBusHelper.post(closeMediaSelectorView);
        manager.getActivity().finish();
    }

    /**
     * Adapter over the shared photos list that caches one inflated view per position; a cached
     * view is reused while its position is alive and is dropped in destroyItem.
     */
    class PhotoPagerAdapter extends android.support.v4.view.PagerAdapter {
        List<PhotoModel> photos;
        Map<Integer, View> viewCache;

        @Override
        public int getCount() {
            if (photos != null) {
                return photos.size();
            }
            return 0;
        }
        public PhotoPagerAdapter(List<PhotoModel> photos) {
            this.photos = photos;
            viewCache = new HashMap<>();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity with their view, because instantiateItem returns the
            // view itself as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoPageHolder holder = null;
            View view = null;
            // A reused view gives back the holder stored as its tag; a new view gets a fresh
            // holder set as its tag, so later reuse can find it.
            if (viewCache.containsKey(position)) {
                view = viewCache.get(position);
                holder = (PhotoPageHolder) view.getTag();
            } else {
                view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_photo_page, container, false);
                holder = new PhotoPageHolder(manager);
                view.setTag(holder);
                viewCache.put(position, view);
            }
            // initViews runs on every instantiate, even for a reused view, and looks up the
            // subviews and sets the tap listener again.
            holder.initViews(view);
            holder.bindPhoto(photos.get(position));
            container.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Removing the cache entry means a page that scrolls past the offscreen limit is
            // inflated anew when it returns.
            viewCache.remove(position);

        }


        /**
         * Binds one PhotoModel to a page; the photo field keeps the last bound model, so the tap
         * listener reports the photo currently shown.
         */
        class PhotoPageHolder extends BaseViewController {
            PhotoDraweeView photoView;
            PhotoModel photo;
            ProgressBar pbLoading;
            public PhotoPageHolder(BasePage manager) {
                super(manager);
            }

            @Override
            public void initViews(View view) {
                photoView = (PhotoDraweeView) view.findViewById(R.id.imgv_photo);
                pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
                photoView.setOnViewTapListener(new ViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        onPhotoTapped(photo);
                    }
                });
            }

            public void bindPhoto(PhotoModel photo) {
                this.photo = photo;
                String photoUrl = buildPhotoUrl(photo);
                // The photo view's tag keeps the last loaded url, so binding the same url again
                // skips the reload; a first or different url starts a fresh load.
                if(photoView.getTag() == null || !photoView.getTag().equals(photoUrl)){

                    // The spinner is shown only for network urls, and the final-image callback
                    // hides it.
                    if (photoUrl.startsWith("http")) {
                        pbLoading.setVisibility(View.VISIBLE);
                    }
                    if (photo.getWidth()>0&&photo.getHeight()>0) {
                        photoView.update(photo.getWidth(), photo.getHeight());
                    }
                    if (!TextUtils.isEmpty(photo.getThumbnail())&&new File(photo.getThumbnail().replace("file://","")).exists()) {
                        photoView.getHierarchy().setPlaceholderImage(new BitmapDrawable(BitmapFactory.decodeFile(photo.getThumbnail().replace("file://",""))), ScalingUtils.ScaleType.FIT_CENTER);
                    }
                    ImageRequest request;
                    if (photo.getWidth()>0&&photo.getHeight()>0) {
                        // Decoding is resized to height 400 while keeping the aspect ratio. For
                        // example, 1200x800 gives width 400*1200/800 = 600, so 600x400; the
                        // integer division truncates any fraction.
                        request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photoUrl)).setResizeOptions(new ResizeOptions(400 * photo.getWidth() / photo.getHeight(), 400)).build();
                    } else {
                        request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(photoUrl)).build();
                    }
                    // Passing the old controller lets Fresco reuse it for the new request instead
                    // of building a new one on each bind.
                    PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(photoView.getController());

                    builder.setControllerListener(new BaseControllerListener() {
                        @Override
                        public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                            onFinalImageLoaded(id, (ImageInfo)imageInfo, anim);
                        }

                        public void onFinalImageLoaded(String id, ImageInfo imageInfo, Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);
                            pbLoading.setVisibility(View.GONE);
                            showDownloadButton();

                            if (imageInfo != null) {
                                // The view is resized to the decoded image's real size once it is
                                // known, replacing any size taken from the model.
                                photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }

                        }
                    });
                    photoView.setController(builder.build());

                    photoView.setTag(photoUrl);
                }
            }

            private String buildPhotoUrl(PhotoModel photo) {
                String url = null;
                if (!TextUtils.isEmpty(photo.getPath())) {
                    url = photo.getPath().startsWith("http") ? photo.getPath() : "file://" + photo.getPath();
                }
                return url;
            }
        }
    }
}
