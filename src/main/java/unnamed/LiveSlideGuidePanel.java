/*
 * Shows a one-time slide hint with a right or left arrow and text, keeping one prefStore flag per
 * direction that becomes false once that hint is shown or closed. initViews shows the right hint
 * after 2 s when its flag is still true; setRightSlide later picks the direction and shows that
 * hint at once, or hides the view when its flag is already false.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LiveSlideGuidePanel extends BaseLivePanel implements View.OnClickListener {

    private View contentView;
    private Button closeButton;

    private ImageView arrowIcon;
    private TextView guidanceText;

    /**
     * Read when the posted Runnable runs, so a setRightSlide call during the 2 s delay changes
     * which hint appears.
     */
    private boolean isRightSlide = true;

    public static final String RIGHT_SLIDE_KEY = "liveShowGuidanceRightSlide";
    public static final String LEFT_SLIDE_KEY = "liveShowGuidanceLeftSlide";


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.guidance_close_btn:
                contentView.setVisibility(View.GONE);
                // Closing stores the flag, so this direction's hint is not offered again.
                prefStore.putBoolean(isRightSlide ? RIGHT_SLIDE_KEY : LEFT_SLIDE_KEY, false);
                break;
            default:
                break;
        }
    }

    public LiveSlideGuidePanel(BasePage page) {
        super(page);

    }

    @Override
    public void initViews(View rootView) {
        contentView = rootView.findViewById(R.id.slide_guide_panel_layout);
        closeButton = (Button) rootView.findViewById(R.id.guidance_close_btn);
        arrowIcon = (ImageView) rootView.findViewById(R.id.guidance_arrow);
        guidanceText = (TextView) rootView.findViewById(R.id.guidance_text);

        closeButton.setOnClickListener(this);

        // Defaults to true the first time; the flag is written before the delayed show, so if the
        // page goes away during the delay the hint is not offered again.
        if (prefStore.getBoolean(RIGHT_SLIDE_KEY, true)) {
            prefStore.putBoolean(RIGHT_SLIDE_KEY, false);
            showGuidance(true);
        }
    }

    public void setRightSlide(boolean isRightSlide) {
        this.isRightSlide = isRightSlide;
        // Shows at once if this direction has not been seen, otherwise hides any hint still on
        // screen.
        if (prefStore.getBoolean(isRightSlide ? RIGHT_SLIDE_KEY : LEFT_SLIDE_KEY, true)) {
            showGuidance(false);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    public void showGuidance(boolean delay) {
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown or stored unless the activity's window is active, so a skipped
                // hint can appear on a later call.
                if (manager.getActivity().getWindow().isActive()) {
                    if (isRightSlide) {
                        arrowIcon.setBackgroundResource(R.drawable.chatroom_slide_guidance_arrow_r);
                        guidanceText.setText(R.string.live_slide_guidance_r);
                    } else {
                        arrowIcon.setBackgroundResource(R.drawable.chatroom_slide_guidance_arrow_l);
                        guidanceText.setText(R.string.live_slide_guidance_l);
                    }

                    contentView.setVisibility(View.VISIBLE);
                    prefStore.putBoolean(isRightSlide ? RIGHT_SLIDE_KEY : LEFT_SLIDE_KEY, false);
                }
            }
        }, delay ? 2000 : 0);
    }

}
