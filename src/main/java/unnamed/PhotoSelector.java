/*
 * Works on a list of PhotoModel selection flags. It can collect the selected paths or models in
 * list order, count them, post them as a PhotoSendParams event, or set the flags again from a list
 * of saved paths. No state is kept between calls; every method works on the list passed in.
 */
package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片的小助手
 */

public class PhotoSelector {

    /**
     * Wraps the paths from getSelectedPaths in a new SelectedPaths.
     */
    public SelectedPaths buildSelection(List<PhotoModel> photoModelList) {
        return new SelectedPaths(getSelectedPaths(photoModelList));
    }

    public List<String> getSelectedPaths(List<PhotoModel> photoModelList) {
        List<String> paths = new ArrayList<>();

        if (AppUtils.isListNotEmpty(photoModelList)) {
            for (PhotoModel photoModel : photoModelList) {
                if (photoModel.isSelected()) {
                    paths.add(photoModel.getPath());
                }
            }
        }

        // Empty when nothing is selected or the input list is rejected, never null.
        return paths;
    }

    public List<PhotoModel> getSelectedPhotos(List<PhotoModel> photoModelList) {

        List<PhotoModel> selectedPhotos = new ArrayList<>();

        if (AppUtils.isListNotEmpty(photoModelList)) {
            for (PhotoModel photoModel : photoModelList) {
                if (photoModel.isSelected()) {
                    selectedPhotos.add(photoModel);
                }
            }
        }

        return selectedPhotos;
    }

    /**
     * 将选中的图片作为事件发出
     */
    public void postSelection(List<PhotoModel> photoModelList, long scope, int type) {
        List<PhotoModel> selectedPhotos = getSelectedPhotos(photoModelList);
        // No event is posted when nothing is selected.
        if (AppUtils.isListNotEmpty(selectedPhotos)) {
            //post
            EventBusHelper.post(new PhotoSendParams(selectedPhotos, scope, type));
        }
    }

    public int countSelected(List<PhotoModel> photoModelList) {
        int count = 0;

        if (AppUtils.isListNotEmpty(photoModelList)) {
            for (PhotoModel photoModel : photoModelList) {
                if (photoModel.isSelected()) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * An empty saved list clears every flag. Otherwise flags are only set to true, never cleared,
     * so photos already selected stay selected.
     */
    public void restoreSelection(List<PhotoModel> photoModelList, List<String> selectedPathList) {
        if (AppUtils.isListNotEmpty(photoModelList)) {
            if (AppUtils.isListEmpty(selectedPathList)) {
                for (PhotoModel photoModel : photoModelList) {
                    photoModel.setSelected(false);
                }
            } else {
                for (String savedPath : selectedPathList) {
                    for (PhotoModel photoModel : photoModelList) {
                        if (savedPath.endsWith(photoModel.getPath())) {
                            photoModel.setSelected(true);
                        }
                    }
                }
            }
        }
    }

}
