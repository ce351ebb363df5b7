/*
 * Shows the push notification switches, fills them from the cached profile settings, and forwards
 * each user toggle to the owning page as a numbered message. initViews finds six switches and the
 * push settings layout, calls loadSwitchStates, then attaches the listeners. Each listener acts
 * only when its switch is pressed, so setChecked calls made in code send nothing. Do not disturb,
 * IM push and IM group use an inverted mapping: checked sends 0, and a stored 1 shows as off.
 * Push, game and dynamic send 1 when checked. The view writes no preferences itself.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 推送通知的视图
 *
 */
public class PushSettingsView extends BaseItemView {
    private SwitchCompat pushSwitch;
    private SwitchCompat dndSwitch;
    private SwitchCompat gamePushSwitch;
    private SwitchCompat dynamicPushSwitch;
    private SwitchCompat imPushSwitch;
    private SwitchCompat imGroupSwitch;

    /**
     * Shown when the stored push value is 1 and hidden otherwise; only loadSwitchStates sets it,
     * and the push listener leaves it alone.
     */
    private View pushSettingsLayout;

    public PushSettingsView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
        super(manager, inflater, view);
        inflateView(R.layout.activity_push_notification, inflater, view);
    }

    @Override
    public void initViews() {
        ToolbarController toolbarHelper = new ToolbarController(view, manager.activity);
        toolbarHelper.setTitleText(manager.activity.getString(R.string.profilebox_push_notification));
        toolbarHelper.setupBackNavigation();

        pushSwitch = (SwitchCompat) view.findViewById(R.id.push);//通知的开关
        dndSwitch = (SwitchCompat) view.findViewById(R.id.dnd);//免打扰的开关
        gamePushSwitch = (SwitchCompat) view.findViewById(R.id.gamePush);//game的开关
        dynamicPushSwitch = (SwitchCompat) view.findViewById(R.id.dynamicPush);//动态的开关
        imPushSwitch = (SwitchCompat) view.findViewById(R.id.imPush);//聊天的开关
        imGroupSwitch = (SwitchCompat) view.findViewById(R.id.imGroup);//组的开关

        pushSettingsLayout = view.findViewById(R.id.layout_push_settings);//开关的布局
        //加载默认的开关状态
        loadSwitchStates();
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                // isPressed tells a touch toggle apart from setChecked calls made by
                // loadSwitchStates. Message 1 carries 1 for on and 0 for off.
                if (compoundButton.isPressed()) {//只处理用户按下触发的切换
                    manager.sendMessage(manager.obtainMessage(1, isChecked ? 1 : 0));
                }
            }
        });
        dndSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (compoundButton.isPressed()) {
                    // Inverted value: checking do not disturb sends 0 and unchecking sends 1. This
                    // matches loadSwitchStates, which shows the switch on when getNotSetDND is not
                    // 1.
                    manager.sendMessage(manager.obtainMessage(3, isChecked ? 0 : 1));
                }
            }
        });
        gamePushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (compoundButton.isPressed()) {
                    // Game uses the direct mapping on message 4, 1 for checked and 0 for
                    // unchecked.
                    manager.sendMessage(manager.obtainMessage(4, isChecked ? 1 : 0));
                }
            }
        });
        dynamicPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (compoundButton.isPressed()) {
                    // Dynamic uses the same direct mapping on message 5.
                    manager.sendMessage(manager.obtainMessage(5, isChecked ? 1 : 0));
                }
            }
        });
        imPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (compoundButton.isPressed()) {
                    // Inverted like do not disturb: checked sends 0 on message 6. loadSwitchStates
                    // shows the switch on whenever getImMessagePush is anything but 1.
                    manager.sendMessage(manager.obtainMessage(6, isChecked ? 0 : 1));
                }
            }
        });
        imGroupSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                if (compoundButton.isPressed()) {
                    // Same inverted mapping on message 7 for group invitations: checked sends 0
                    // and unchecked sends 1.
                    manager.sendMessage(manager.obtainMessage(7, isChecked ? 0 : 1));
                }
            }
        });
    }

    /**
     * Each flag is read from the cached ProfileSettingsModel and compared with 1. For the three
     * inverted switches, any value other than 1, such as 0 or 2, turns the switch on. With no
     * model, push, game and dynamic default to on and the rest to off, and pushSettingsLayout
     * keeps its inflated visibility.
     */
    public void loadSwitchStates() {
        try {
            ProfileSettingsModel settingsModel = UserPrefs.getProfileModel().getProfileSettingsModel();
            if (null != settingsModel) {//通知的开关
                pushSwitch.setChecked(settingsModel.getPush() == 1);
                // Example: getPush returning 0 unchecks push and hides pushSettingsLayout;
                // returning 1 checks it and shows the layout.
                pushSettingsLayout.setVisibility(settingsModel.getPush() == 1 ? View.VISIBLE : View.GONE);
                dndSwitch.setChecked(!(settingsModel.getNotSetDND() == 1));
                gamePushSwitch.setChecked(settingsModel.getGameMessagePush() == 1);
                dynamicPushSwitch.setChecked(settingsModel.getDynamicMessagePush() == 1);
                imPushSwitch.setChecked(!(settingsModel.getImMessagePush() == 1));
                imGroupSwitch.setChecked(!(settingsModel.getImGroupInvitation() == 1));
            } else {//默认的开关状态
                pushSwitch.setChecked(true);
                dndSwitch.setChecked(false);
                gamePushSwitch.setChecked(true);
                dynamicPushSwitch.setChecked(true);
                imPushSwitch.setChecked(false);
                imGroupSwitch.setChecked(false);
            }
        } catch (Exception ex) {
            // An exception partway through only gets printed, leaving the switches set so far as
            // they are and the rest as inflated.
            ex.printStackTrace();
        }
    }
}
