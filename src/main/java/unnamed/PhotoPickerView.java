/*
 * Shows a grid of photos the user can mark, up to nine at a time. Photos come from the static
 * PhotoSelectHandler.selectedPhotos list when it has entries; otherwise message 104 is sent to the
 * manager and the photos are given later through setPhotos. In both cases, selection marks are
 * restored from the Config's selected paths. Each toggle flips the photo's own selected flag and
 * refreshes the done button, which shows the count and is enabled only while something is marked.
 * setConfig has to be called before initViews, because the grid setup reads the Config.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerView extends BaseItemView {
    private ToolbarController titleBar;
    private PhotoPickAdapter photoAdapter;
    /**
     * Holds every photo shown in the grid. The adapter gets this same list object, so changes made
     * in place show after notifyDataSetChanged.
     */
    private List<PhotoModel> selectedPhotos;
    private GridView gridView;
    private String extraData;
    private Config config;
    private PhotoSelector selector;

    public PhotoPickerView(BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.activity_photo_picker, inflater, container);
        selector = new PhotoSelector();
    }

    public void updateSelection(List<String> selectedPaths) {
        // Uses a new local PhotoSelector, which shadows the field.
        PhotoSelector selector = new PhotoSelector();
        selector.restoreSelection(selectedPhotos, selectedPaths);
        refreshDoneButton();
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void submitPhotos() {
        EventBusHelper.post(new PhotoSelector().buildSelection(selectedPhotos));
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.photo_select_photo_title);
        titleBar.setupBackNavigation();
        readExtraData();
        setupGrid();
        refreshDoneButton();
        // This view listens to the action button only when a Config is set with mediaType 1.
        if (config != null && config.mediaType == 1) {
            titleBar.getActionButton().setOnClickListener(this);
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.toolbar_action_btn:
                finishWithSelection();
                break;
        }
    }

    public void finishWithSelection() {
        // The check is only that the list is non-empty. The selector then gets the whole list plus
        // the conversation id and chat type from config. The finished event and finish happen
        // either way.
        if (AppUtils.isListNotEmpty(selectedPhotos)) {
            PhotoSelector selector = new PhotoSelector();
            selector.postSelection(selectedPhotos, config.getConversationId(), config.getChatType());
        }

        PhotoPickFinishedEvent event = new PhotoPickFinishedEvent();
        EventBusHelper.post(event);
        manager.getActivity().finish();
    }

    public void refreshDoneButton() {
        int selected = getSelectedCount();
        if (selected == 0) {
            titleBar.getActionButton().setText(R.string.done);
        } else {
            // Example: with three marked photos, the label is photo_done_with_count formatted with
            // 3; with none it reads done and the button is disabled.
            titleBar.getActionButton().setText(String.format(manager.getString(R.string.photo_done_with_count), selected));
        }
        titleBar.getActionButton().setEnabled(hasSelection());
    }

    public List<String> getSelectedPaths() {
        return selector.getSelectedPaths(selectedPhotos);
    }

    public int getSelectedCount() {
        return selector.countSelected(selectedPhotos);
    }

    public boolean hasSelection() {
        return selector.countSelected(selectedPhotos) > 0;
    }

    private void setupGrid() {
        gridView = (GridView) view.findViewById(R.id.grid_photos);
        // A width above 1080, as returned by Screens.getActivityWidth, gives four columns;
        // otherwise the grid has three.
        if (Screens.getActivityWidth(manager.getActivity()) > 1080) {
            gridView.setNumColumns(4);
        } else {
            gridView.setNumColumns(3);
        }
        selectedPhotos = new ArrayList<>();
        // When no photos were handed over, the grid starts empty and message 104 is sent to the
        // manager.
        if (PhotoSelectHandler.selectedPhotos == null || PhotoSelectHandler.selectedPhotos.size() == 0) {
            manager.sendEmptyMessage(104);
        } else {
            PhotoSelector selector = new PhotoSelector();
            // config is dereferenced here, so it must already be set whenever the static list has
            // entries.
            selector.restoreSelection(PhotoSelectHandler.selectedPhotos, config.getSelectedPaths());
            selectedPhotos.addAll(PhotoSelectHandler.selectedPhotos);
        }
        photoAdapter = new PhotoPickAdapter(manager, selectedPhotos);
        photoAdapter.setExtraData(extraData);
        gridView.setAdapter(photoAdapter);
        photoAdapter.setConfig(config);
    }

    private void readExtraData() {
        extraData = manager.getActivity().getIntent().getStringExtra("extraData");
    }

    public void togglePhoto(PhotoModel photo) {
        // Unmarking is always allowed. Marking a tenth photo while nine are marked shows the limit
        // dialog and leaves every flag unchanged.
        if (!photo.isSelected() && getSelectedCount() >= 9) {
            manager.showOptionsConfirm(R.string.photo_max_select_title, R.string.photo_max_select_desc,
                    0, R.string.sure, null, null);
            return;
        }
        photo.setSelected(!photo.isSelected());
        photoAdapter.notifyDataSetChanged();
        refreshDoneButton();
    }

    public void setPhotos(List<PhotoModel> photos) {
        PhotoSelector selector = new PhotoSelector();
        // Marks are restored on the incoming list before it replaces the grid contents, so paths
        // chosen earlier show as selected.
        selector.restoreSelection(photos, config.getSelectedPaths());
        selectedPhotos.clear();
        selectedPhotos.addAll(photos);
        photoAdapter.notifyDataSetChanged();
        refreshDoneButton();
    }
}
