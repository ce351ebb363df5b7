/*
 * Builds and shows the host's beauty-filter popup and turns its controls into config messages. The
 * popup is built once, on the first show, from the current settings, and is kept for later shows
 * until onDestroy drops it. The switch and sliders write into one shared settings object, and each
 * finished change posts a copy of it to the page. A back press closes the popup first, and
 * onDisplayChanged can block it from opening.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;

/**
 * Host tool panel for the beauty filter: a switch and one slider per effect. Every change is
 * sent to the room as message 1004 carrying a new BeautifyConfigModel.
 */
public class BeautyPanel extends BaseLivePanel {
    private static final int MSG_BEAUTIFY_CONFIG = 1004;
    private static final int MAX = 100;

    /**
     * The live settings that every control edits; their starting values are those of a new
     * BeautifyConfigModel.
     */
    private final BeautifyConfigModel config = new BeautifyConfigModel();
    private PopupWindow popupWindow;
    /**
     * Set through onDisplayChanged; while false, show does nothing, though a popup already open
     * stays open.
     */
    private boolean display = true;

    public BeautyPanel(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        this.view = view;
    }

    @Override
    public void onDisplayChanged(boolean display) {
        this.display = display;
    }

    public void show() {
        // Nothing opens before initViews has bound the anchor view, while the room hides its
        // tools, or once the activity is gone or finishing.
        if (!display || view == null || manager.getActivity() == null || manager.getActivity().isFinishing()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(buildContent(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The popup is outside-touchable and focusable, so a touch outside the panel closes
            // it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public boolean onBackPressed() {
        if (isShowing()) {
            dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        dismiss();
        // Dropping the popup means a later show builds fresh controls from the current settings.
        popupWindow = null;
        super.onDestroy();
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(manager.getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xcc000000);
        int padding = DensityUtils.dpToPx(manager.getActivity(), 16);
        root.setPadding(padding, padding, padding, padding);

        Switch enable = new Switch(manager.getActivity());
        enable.setText("Beauty");
        enable.setTextColor(Color.WHITE);
        enable.setChecked(config.isOpen);
        enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.isOpen = isChecked;
                sendConfig();
            }
        });
        root.addView(enable);

        addSlider(root, "Smooth", 0);
        addSlider(root, "Whiten", 1);
        addSlider(root, "Redden", 2);
        addSlider(root, "Eye", 3);
        addSlider(root, "Face", 4);
        addSlider(root, "Jaw", 5);
        return root;
    }

    private void addSlider(LinearLayout root, String label, final int which) {
        TextView title = new TextView(manager.getActivity());
        title.setText(label);
        title.setTextColor(Color.WHITE);
        root.addView(title);
        SeekBar seekBar = new SeekBar(manager.getActivity());
        seekBar.setMax(MAX);
        // Settings are stored as 0..1 and sliders run 0..100: a value of 0.347 shows as 35, and
        // progress 35 is stored as 0.35.
        seekBar.setProgress(Math.round(valueOf(which) * MAX));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only moves made by the user write the setting. The write happens on every step,
                // but the message is posted only when the touch ends, so one drag sends one
                // config.
                if (fromUser) {
                    setValue(which, (float) progress / MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendConfig();
            }
        });
        root.addView(seekBar);
    }

    /**
     * Index 0..5 selects smooth, whiten, redden, eye, face and jaw; the default branch covers 5
     * and any other index, the same way as in setValue.
     */
    private float valueOf(int which) {
        switch (which) {
            case 0:
                return config.smooth;
            case 1:
                return config.whiten;
            case 2:
                return config.redden;
            case 3:
                return config.enlargeEye;
            case 4:
                return config.shrinkFace;
            default:
                return config.shrinkJaw;
        }
    }

    private void setValue(int which, float value) {
        switch (which) {
            case 0:
                config.smooth = value;
                break;
            case 1:
                config.whiten = value;
                break;
            case 2:
                config.redden = value;
                break;
            case 3:
                config.enlargeEye = value;
                break;
            case 4:
                config.shrinkFace = value;
                break;
            default:
                config.shrinkJaw = value;
                break;
        }
    }

    private void sendConfig() {
        // A copy is posted so that later edits to config cannot change a model the page has
        // already received.
        BeautifyConfigModel copy = new BeautifyConfigModel();
        copy.isOpen = config.isOpen;
        copy.smooth = config.smooth;
        copy.whiten = config.whiten;
        copy.redden = config.redden;
        copy.enlargeEye = config.enlargeEye;
        copy.shrinkFace = config.shrinkFace;
        copy.shrinkJaw = config.shrinkJaw;
        manager.sendMessage(manager.obtainMessage(MSG_BEAUTIFY_CONFIG, copy));
    }
}
