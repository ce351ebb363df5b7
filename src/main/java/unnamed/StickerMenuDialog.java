/*
 * On the first show, builds a bottom dialog whose content is made in code: a switch and six
 * sliders from 0 to 100, each mapped to one float field of a single BeautyParams. The switch and
 * the user's slider moves write the field at once, but the listener is told only when the switch
 * toggles or a slider thumb is released. The listener always receives a fresh copy, never the live
 * params object. The dialog is built once and reused, so settings persist across show calls, and
 * each dismissal calls showBottomBar.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Bottom dialog of the recorder for the beauty settings: a switch and one slider per effect.
 * Every change is reported with a new BeautyParams; closing the dialog brings the bottom bar
 * back.
 */
public class StickerMenuDialog {
    /**
     * Slider range; a value v in 0..1 is shown as round(v*100), so 0.35 shows as 35.
     */
    private static final int MAX = 100;

    public interface MenuListener {
        void onBeautyChanged(BeautyParams params);

        void showBottomBar();
    }

    private final BasePage manager;
    /**
     * The single mutable state, read by get and written by set; only copies of it reach the
     * listener.
     */
    private final BeautyParams params = new BeautyParams();
    private MenuListener menuListener;
    private Dialog dialog;

    public StickerMenuDialog(BasePage manager) {
        this.manager = manager;
    }

    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }

    public void show() {
        // Returns without building or showing anything when the activity is missing or finishing.
        if (manager.getActivity() == null || manager.getActivity().isFinishing()) {
            return;
        }
        // Built once; later show calls reuse the same views, so the sliders keep their positions.
        if (dialog == null) {
            dialog = new Dialog(manager.getActivity());
            // The title feature must be requested before setContentView, as Android requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(buildContent());
            dialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(android.content.DialogInterface d) {
                    // Runs on every dismissal, whether by the user or through dismiss(), so the
                    // bottom bar comes back in both cases.
                    if (menuListener != null) {
                        menuListener.showBottomBar();
                    }
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the content's 0xcc000000 translucent
                // black show; bottom gravity and full width make the dialog span the bottom edge.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private LinearLayout buildContent() {
        LinearLayout root = new LinearLayout(manager.getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xcc000000);
        // 16dp is converted to pixels for the current screen density.
        int padding = DensityUtils.dpToPx(manager.getActivity(), 16);
        root.setPadding(padding, padding, padding, padding);
        Switch enable = new Switch(manager.getActivity());
        enable.setText("Beauty");
        enable.setTextColor(Color.WHITE);
        enable.setChecked(params.isOpen);
        enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                params.isOpen = isChecked;
                notifyChanged();
            }
        });
        root.addView(enable);
        // The index passed here is the key that get and set switch on, from 0 for smoothness to 5
        // for faceSlim.
        addSlider(root, "Smooth", 0);
        addSlider(root, "Whiten", 1);
        addSlider(root, "Redden", 2);
        addSlider(root, "Sharpen", 3);
        addSlider(root, "Eye", 4);
        addSlider(root, "Face", 5);
        return root;
    }

    private void addSlider(LinearLayout root, String label, final int which) {
        TextView title = new TextView(manager.getActivity());
        title.setText(label);
        title.setTextColor(Color.WHITE);
        root.addView(title);
        SeekBar seekBar = new SeekBar(manager.getActivity());
        seekBar.setMax(MAX);
        // Seeds the slider from the current params before the listener is attached, so this
        // setProgress triggers no update.
        seekBar.setProgress(Math.round(get(which) * MAX));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change params, as progress divided by MAX; for example, progress
                // 35 becomes 0.35.
                if (fromUser) {
                    set(which, (float) progress / MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener hears one update per drag, on release, not one per step.
                notifyChanged();
            }
        });
        root.addView(seekBar);
    }

    private float get(int which) {
        switch (which) {
            case 0:
                return params.smoothness;
            case 1:
                return params.whiten;
            case 2:
                return params.redden;
            case 3:
                return params.sharpness;
            case 4:
                return params.eyeEnlarge;
            // Index 5 and any out-of-range index fall through to faceSlim.
            default:
                return params.faceSlim;
        }
    }

    private void set(int which, float value) {
        switch (which) {
            case 0:
                params.smoothness = value;
                break;
            case 1:
                params.whiten = value;
                break;
            case 2:
                params.redden = value;
                break;
            case 3:
                params.sharpness = value;
                break;
            case 4:
                params.eyeEnlarge = value;
                break;
            default:
                params.faceSlim = value;
                break;
        }
    }

    private void notifyChanged() {
        if (menuListener == null) {
            return;
        }
        // Each notification sends a new copy, so a value the listener holds does not change when
        // the user moves another slider later.
        BeautyParams copy = new BeautyParams();
        copy.isOpen = params.isOpen;
        copy.smoothness = params.smoothness;
        copy.whiten = params.whiten;
        copy.redden = params.redden;
        copy.sharpness = params.sharpness;
        copy.eyeEnlarge = params.eyeEnlarge;
        copy.faceSlim = params.faceSlim;
        menuListener.onBeautyChanged(copy);
    }
}
