/*
 * Supplies the photo-picker list cells through the adapter getView pattern. It reuses a holder
 * stored in the view's tag and binds the photo at the position. Tapping a cell either opens
 * CropActivity for a square crop or sends the photo's path to the manager as an MSG_SAVE message,
 * depending on config.mediaType. setConfig must run before the first cell is built, because
 * holders and clicks read the config.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.photo.preview.config.Config;
import com.ixdevex.uplive.profile.ui.CropActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 相片选择适配器
 */

public class PhotoPickAdapter extends BaseListAdapter<PhotoModel> {
    /**
     * Read by each new holder and by every click; it is not null-checked here.
     */
    private Config config;
    /**
     * Passed unchanged to CropActivity under the key extraData; it is null unless setExtraData was
     * called.
     */
    private String extraData;

    public PhotoPickAdapter(BasePage manager, List<PhotoModel> datas) {
        super(manager, datas);
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PhotoPickerItemHolder holder;
        // A recycled view already carries its holder in its tag, so only fresh views create a
        // holder.
        if (convertView == null) {
            holder = new PhotoPickerItemHolder(manager, config);
            convertView = holder.initContentView(parent);
            convertView.setTag(holder);
        } else {
            holder = (PhotoPickerItemHolder) convertView.getTag();
        }
        holder.bindPhoto(datas.get(position));
        // A new listener is set on every bind, so a recycled view always acts on its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A mediaType of 2 opens the crop screen. Any other value hands the path to the
                // manager's handler.
                if (config.mediaType == 2) {
                    startCrop(position);
                } else {
                    manager.sendMessage(manager.obtainMessage(PhotoPreviewHandler.MSG_SAVE, datas.get(position).getPath()));
                }
            }
        });
        return convertView;
    }

    protected void startCrop(int position) {
        Bundle extras = new Bundle();
        // An aspect ratio of 1.0 by 1.0 requests a square crop.
        extras.putBoolean("com.ixdevex.uplive.AspectRatioSet", true);
        extras.putFloat("com.ixdevex.uplive.AspectRatioX", 1.0F);
        extras.putFloat("com.ixdevex.uplive.AspectRatioY", 1.0F);
        String path = datas.get(position).getPath();
        extras.putString("IMAGE_LOCAL_URI_TAG", path.startsWith("file://") ? path : "file://" + path);
        extras.putString("extraData", extraData);
        IntentNavigator.startActivityWithBundle(manager.getActivity(), CropActivity.class, extras);
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

}
