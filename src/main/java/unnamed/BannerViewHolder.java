/*
 * Binds one banner row: a sized image, a hot tag on the first row, an activity label with its
 * color, and an MM/dd date range. The model is stored as the image's tag so a tap can hand it to
 * BannerModel.jumpByType.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.support.annotation.NonNull;

public class BannerViewHolder extends RecyclerHolder implements View.OnClickListener {
    private SimpleDraweeView bannerImage;
    private TextView hotTag;
    private TextView activeLabelText;
    private TextView activeTimeText;

    public BannerViewHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initViews(itemView);
    }

    private void initViews(View view) {
        bannerImage = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        hotTag = (TextView) view.findViewById(R.id.hot_tag);
        activeLabelText = (TextView) view.findViewById(R.id.txt_active_label);
        activeTimeText = (TextView) view.findViewById(R.id.txt_active_time);
        // The image is 60 px narrower than the activity and keeps a 260:750 ratio. For example,
        // 1080 gives width 1020 and height 265200/750 = 353, truncated.
        int width = AppUtils.getActivityWidth(manager.getActivity()) - 60;
        int height = width * 260 / 750;
        LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(width, height);
        bannerImage.setLayoutParams(imageParam);
        bannerImage.setOnClickListener(this);
    }

    public void bind(@NonNull BannerModel model, int position) {
        // Only the row at position 0 shows the hot tag. It is reset on other rows because holders
        // are reused.
        if (position == 0) {
            hotTag.setVisibility(View.VISIBLE);
        } else {
            hotTag.setVisibility(View.GONE);
        }
        bannerImage.setImageURI(Uri.parse(model.getImages()));
        // The tag lets onClick find the bound model without keeping a field.
        bannerImage.setTag(model);
        activeLabelText.setText(getLabelStringRes(model.getActiveLabel()));
        activeLabelText.setTextColor(manager.getColor(getLabelColorRes(model.getActiveLabel())));
        // Begin and end times are epoch seconds. Each one is formatted separately and joined with
        // "-".
        activeTimeText.setText(formatDate(model.getActiveBeginTime()) + "-" + formatDate(model.getActiveEndTime()));
    }

    @Override
    public void setDatas(@NonNull Object model, int position) {
        bind((BannerModel) model, position);
    }

    private String formatDate(long timeSecond) {
        // The value is scaled from seconds to the milliseconds Date expects. A new formatter is
        // made on each call.
        return new SimpleDateFormat("MM/dd", Locale.US).format(new Date(timeSecond * 1000));
    }

    /**
     * Maps "1" to flag_new and "2" to flag_hot. Empty, "0", any other number or non-numeric text
     * falls back to hot, because parse errors are swallowed.
     */
    private int getLabelStringRes(String label) {
        int result = R.string.hot;
        try {
            if (!TextUtils.isEmpty(label)) {
                int r = Integer.parseInt(label);
                if (r != 0) {
                    if (r == 1) {
                        result = R.string.flag_new;
                    } else if (r == 2) {
                        result = R.string.flag_hot;
                    }
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Uses the same mapping as getLabelStringRes: "1" gives green, "2" gives red, and anything
     * else gives text_secondary_d.
     */
    private int getLabelColorRes(String label) {
        int result = R.color.text_secondary_d;
        try {
            if (!TextUtils.isEmpty(label)) {
                int r = Integer.parseInt(label);
                if (r != 0) {
                    if (r == 1) {
                        result = R.color.label_green;
                    } else if (r == 2) {
                        result = R.color.label_red;
                    }
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view == bannerImage && view.getTag() != null && view.getTag() instanceof BannerModel) {
            BannerModel.jumpByType(manager, (BannerModel) view.getTag());
        }
    }
}
