/*
 * Page that shows one of three states: error, empty, or a custom message. Each state sets its own
 * image and message. showMessage also applies a fixed text colour and can reveal the secondary and
 * tertiary views. The error and empty states restore the original colour and hide both views
 * through resetMessageExtras.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import android.support.annotation.NonNull;

public class StatusPage extends BaseItemView {
    private TextView messageView, secondaryView, tertiaryView;
    private ToolbarController titleBar;
    private ColorStateList defaultMessageColors;

    private ImageView ivImage;

    public StatusPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.page_status, inflater, parent);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.activity);
        titleBar.setTitleText(context.getString(R.string.status_text));
        messageView = (TextView) view.findViewById(R.id.message_view);
        // Captured before any state changes it, so resetMessageExtras can restore the layout's
        // original colours.
        defaultMessageColors = messageView.getTextColors();
        secondaryView = (TextView) view.findViewById(R.id.secondary_view);
        // The two extra views start hidden. Only showMessage with hasEditButton shows them, and
        // the error and empty states hide them again.
        secondaryView.setVisibility(View.GONE);
        tertiaryView = (TextView) view.findViewById(R.id.tertiary_view);
        tertiaryView.setVisibility(View.GONE);

        ivImage = (ImageView) view.findViewById(R.id.image);
    }

    public void showErrorState() {
        ivImage.setImageResource(R.mipmap.status_iv_image);
        messageView.setText(R.string.status_message_view);
        resetMessageExtras();
    }

    public void showEmptyState() {
        ivImage.setImageResource(R.mipmap.status_iv_image_2);
        messageView.setText(R.string.status_message_view_2);
        resetMessageExtras();
    }

    public void showMessage(String stateMessage, boolean hasEditButton) {
        ivImage.setImageResource(R.mipmap.status_iv_image_3);
        messageView.setText(stateMessage);
        // Only this state sets the text colour; the error and empty states restore the default.
        messageView.setTextColor(Color.parseColor("#333333"));

        // Passing false leaves both views as they were. If an earlier call showed them, they stay
        // visible.
        if (hasEditButton) {
            secondaryView.setVisibility(View.VISIBLE);
            tertiaryView.setVisibility(View.VISIBLE);
        }
    }

    private void resetMessageExtras() {
        // Restores the colour list captured in initViews, undoing the fixed colour from
        // showMessage.
        messageView.setTextColor(defaultMessageColors);
        secondaryView.setVisibility(View.GONE);
        tertiaryView.setVisibility(View.GONE);
    }
}
