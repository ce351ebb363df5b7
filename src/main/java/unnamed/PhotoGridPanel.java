/*
 * Shows the user's local photos in a horizontal strip inside the chat's "more" area, lets up to
 * nine be selected, and turns a selection into upload tasks. initViews creates the photo list and
 * an adapter that shares that same list, so later updates change the list in place and notify the
 * adapter. Selection lives on each PhotoModel and is counted through a PhotoSelector. Every change
 * is reported to a single SelectionListener, and tapping a photo opens a preview or the album
 * picker with the current selection.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridPanel extends ChatPageDelegate implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayout pickButton;
    private ErrorPlaceholder stateLayout;
    private PhotoAdapter adapter;

    /**
     * These defaults are replaced in the constructor by 40% and 80% of the activity width. For a
     * 1080 px wide activity that gives 432 and 864.
     */
    private int minWidth = 100;
    private int maxWidth = 500;

    private List<PhotoModel> photos;

    private PhotoSelector selector = new PhotoSelector();
    private SelectionListener listener;

    public PhotoGridPanel(BasePage page, ChatPageBase chatInfo) {
        super(page, chatInfo);
        maxWidth = (int) (AppUtils.getActivityWidth(page.getActivity()) * 0.8);
        minWidth = (int) (AppUtils.getActivityWidth(page.getActivity()) * 0.4);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.pickButton:
                // Opens the album list with the paths already selected, so the picker starts from
                // the current selection.
                IntentNavigator.startPhotoAlbumList(IntentNavigator.createChatPhotoConfig(chatPage.getChatWithId(), new PhotoSelector().getSelectedPaths(photos), chatPage.getChatType()), manager.getActivity());
                break;
        }
    }

    /**
     * Marks as selected the photos whose paths appear in the list. The adapter is only notified if
     * initViews has created it.
     */
    public void applyPaths(List<String> paths) {
        new PhotoSelector().restoreSelection(photos, paths);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews(View rootView) {
        // The adapter keeps this same list instance, which is why setPhotos clears and refills it
        // rather than replacing it.
        photos = new ArrayList<>();
        adapter = new PhotoAdapter(photos, manager);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        pickButton = (LinearLayout) rootView.findViewById(R.id.pickButton);

        stateLayout = new ErrorPlaceholder(rootView, manager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(manager.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        pickButton.setOnClickListener(this);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Needs initViews to have run, since stateLayout and the list are created there. Switches the
     * state layout back to content before showing the new photos.
     */
    public void setPhotos(List<PhotoModel> photos) {
        stateLayout.showLayout();

        this.photos.clear();
        this.photos.addAll(photos);

        adapter.notifyDataSetChanged();
    }

    protected boolean hasSelection() {
        return selector.countSelected(photos) > 0;
    }

    /**
     * Shows the upload-error text and hides the retry view, so the empty state offers no retry.
     */
    public void showEmptyState() {
        stateLayout.setEmptyTextRes(R.string.imPhotosUploadError);
        stateLayout.showEmptyError();
        stateLayout.getRetryView().setVisibility(View.GONE);
    }

    public int getSelectedCount() {
        return selector.countSelected(photos);
    }

    /**
     * Builds one UploadTask per selected photo and posts them as one UploadTaskList, with a
     * loading dialog, only when at least one is selected. The selection is cleared afterwards in
     * every case.
     */
    public void sendSelected() {

        if (AppUtils.isListNotEmpty(photos)) {
            List<UploadTask> list = new ArrayList<>();
            for (PhotoModel info : photos) {
                if (info.isSelected()) {
                    UploadTask task = new UploadTask(info, chatPage.getChatWithId(), chatPage.getChatType());
                    list.add(task);
                }
            }

            if (AppUtils.isListNotEmpty(list)) {
                manager.showDefaultLoadingDialog();
                EventBusHelper.post(new UploadTaskList(list));
            }
        }
        clearSelection();
    }

    /**
     * Does nothing for an empty list. Otherwise it unselects everything, redraws and reports false
     * to the listener, which must already be set.
     */
    public void clearSelection() {
        if (AppUtils.isListNotEmpty(photos)) {
            for (PhotoModel image : photos) {
                image.setSelected(false);
            }

            adapter.notifyDataSetChanged();
            listener.onSelectionChanged(false);
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(boolean hasSelection);
    }

    class PhotoAdapter extends RecyclerAdapter<PhotoModel> {
        public PhotoAdapter(List<PhotoModel> list, final BasePage manager) {
            super(list, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.im_photo_grid_item, parent, false);
            return new PhotoHolder(manager, view);
        }
    }

    class PhotoHolder extends RecyclerHolder {

        private PhotoModel photo;
        private SimpleDraweeView image;
        private View selectView;
        private ImageView checkIcon;

        @Override
        public void setDatas(@NonNull Object item, int position) {
            bindPhoto((PhotoModel) item, position);
        }

        public PhotoHolder(final BasePage manager, View root) {
            super(manager, root);
            image = (SimpleDraweeView) root.findViewById(R.id.image);
            selectView = root.findViewById(R.id.selectView);
            checkIcon = (ImageView) root.findViewById(R.id.checkIcon);

            selectView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    // 最多选择9张
                    if (photo.isSelected() || getSelectedCount() < 9) {
                        photo.setSelected(!photo.isSelected());
                        refreshCheck();
                        if (listener != null) {
                            listener.onSelectionChanged(hasSelection());
                        }
                    } else {
                        manager.showOptionsConfirm(R.string.commonOops, R.string.imPhotosUploadTooMuch, 0, R.string.commonOK, null,  null);
                    }
                }
            });

            image.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);

                    // The preview is given this photo's path and the current selection, so it
                    // opens on the tapped photo with the existing choices marked.
                    Config config = new Config();
                    config.setChatType(chatPage.getChatType());
                    config.setMediaType(1);
                    config.setSelectMode(2);
                    config.setTitle(photo.getPath());
                    config.setSelectedPaths(getSelectedPaths());
                    config.setShowOriginal(true);
                    config.setConversationId(chatPage.getChatWithId());

                    IntentNavigator.startPhotoPreview(config, manager.getActivity());
                }
            });
        }


        public void bindPhoto(@NonNull final PhotoModel photo, final int position) {
            super.setDatas(photo, position);
            this.photo = photo;

            refreshCheck();

            // The image is reloaded only when the cached tag differs from the path. resizeImage
            // sets that tag only once the size is known, so a photo without dimensions keeps being
            // reloaded on each bind.
            if (!TextUtils.isEmpty(photo.getPath()) && (image.getTag() == null || !image.getTag().equals(photo.getPath()))) {

                ImageRequest request;
                if (photo.getWidth() > 0 && photo.getHeight() > 0) {
                    // Known dimensions decode at a height of 400 with the width scaled to match. A
                    // 1200x800 photo is requested at 600x400. Unknown dimensions decode at full
                    // size.
                    int resizeWidth = photo.getWidth() * 400 / photo.getHeight();
                    int resizeHeight = 400;

                    request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + photo.getPath()))
                            .setResizeOptions(new ResizeOptions(resizeWidth, resizeHeight))
                            .build();
                } else {
                    request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + photo.getPath()))
                            .build();
                }

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(image.getController())
                        .setControllerListener(new BaseControllerListener() {
                            @Override
                            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                                onImageInfoSet(id, (ImageInfo) imageInfo, animatable);
                            }

                            public void onImageInfoSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                                super.onFinalImageSet(id, imageInfo, animatable);
                                if (imageInfo != null) {
                                    // Only missing dimensions are filled in from the decoded
                                    // image, and the width is then recomputed with them.
                                    if (photo.getWidth() == 0) {
                                        photo.setWidth(imageInfo.getWidth());
                                    }

                                    if (photo.getHeight() == 0) {
                                        photo.setHeight(imageInfo.getHeight());
                                    }

                                    resizeImage();
                                }
                            }
                        })
                        .build();
                image.setController(controller);
                resizeImage();
            }
        }


        /**
         * Sets the view width to containerHeight * width / height using integer math, clamped to
         * the range minWidth to maxWidth. With a container height of 300 and a 4000x3000 photo the
         * result is 400, which a min of 432 raises to 432. Without a measured height, the
         * chatPhotoRowHeight dimension is used.
         */
        public void resizeImage() {
            if (photo.getWidth() > 0 && photo.getHeight() > 0) {
                int containerHeight = image.getMeasuredHeight();

                if (containerHeight == 0) {
                    containerHeight = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.chatPhotoRowHeight);
                }

                int scaledWidth = containerHeight * photo.getWidth() / photo.getHeight();
                if (scaledWidth < minWidth) {
                    scaledWidth = minWidth;
                }

                if (scaledWidth > maxWidth) {
                    scaledWidth = maxWidth;
                }

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.width = scaledWidth;
                image.setLayoutParams(params);
                image.setTag(photo.getPath());
            }
        }


        /**
         * Collects selected paths in list order from the panel's whole photo list, not just this
         * item.
         */
        public List<String> getSelectedPaths() {
            List<String> list = new ArrayList<>();
            if (AppUtils.isListNotEmpty(photos)) {
                for (PhotoModel photo : photos) {
                    if (photo.isSelected()) {
                        list.add(photo.getPath());
                    }
                }
            }

            return list;
        }

        /**
         * The null check covers calls made before bindPhoto has assigned a photo.
         */
        public void refreshCheck() {
            if (photo != null) {
                checkIcon.setBackgroundResource(photo.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            }
        }
    }
}
