/*
 * Confirmation dialog shown before buying a mount. It fills the layout from getContentLayout with
 * the mount's name, inserted into a localized buy prompt, and with the image from
 * MountUtils.getPreviewUrl; onInitView labels the cancel and buy buttons.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.widget.UpDialog;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BuyConfirmDialog extends UpDialog {

    private TextView nameText;
    private final MallMountInfo.MountInfo mountInfo;

    public BuyConfirmDialog(Context context, MallMountInfo.MountInfo mountInfo) {
        super(context);
        this.mountInfo = mountInfo;
        // contentView is read right after super returns, so the base dialog must already have
        // inflated the content layout by then.
        nameText = (TextView) contentView.findViewById(R.id.action_name);
        nameText.setText(String.format(getContext().getString(R.string.melogin_buy_mount), mountInfo.getName()));
        SimpleDraweeView iconView = (SimpleDraweeView) contentView.findViewById(R.id.image_view);
        iconView.setImageURI(MountUtils.getPreviewUrl(mountInfo));
    }

    @Override
    protected void onInitView(View view) {
        setCancelText(R.string.melogin_cancel_match);
        setSendText(R.string.melogin_buy);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.layout_buy_confirm;
    }

}
