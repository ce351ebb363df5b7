package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.db.LabelConfigInfo;

import java.util.List;

/**
 * The label badge of a user (the view with id labelView): shows the icon configured for a label.
 */
public class LabelView extends BaseViewController {
    private View labelView;

    public LabelView(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        labelView = view.findViewById(R.id.labelView);
    }

    public void setVisibility(int visibility) {
        if (labelView != null) {
            labelView.setVisibility(visibility);
        }
    }

    /**
     * Shows the icon of the label's config; nothing when the label has no icon.
     */
    public void setLabel(String label) {
        if (!(labelView instanceof SimpleDraweeView) || TextUtils.isEmpty(label)) {
            return;
        }
        List<LabelConfigInfo> configs = new LabelPermissionSync().getAllLabelConfigs();
        for (LabelConfigInfo config : configs) {
            if (label.equals(config.getLabel()) && !TextUtils.isEmpty(config.getIcon())) {
                ((SimpleDraweeView) labelView).setImageURI(Uri.parse(config.getIcon()));
                return;
            }
        }
    }
}
