/*
 * Builds the gift settings page. initViews wires the toolbar, finds three switches and the gift
 * effect layout, fills them through loadSwitchStates, and only then attaches listeners, so those
 * first setChecked calls trigger no listener. The gift effect and gift voice switches write
 * straight to UserPrefs and log an analytics event. The room notice switch saves nothing itself
 * and posts message 11 to the owning page instead.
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
 * 礼物设置视图
 */
public class GiftSettingsView extends BaseItemView {

    private View groupView;
    private SwitchCompat roomNoticeSwitch;
    private SwitchCompat giftEffectSwitch;
    private SwitchCompat giftVoiceSwitch;
    /**
     * Shown only while the gift effect switch is on; both loadSwitchStates and the effect listener
     * keep its visibility in step with that switch.
     */
    private View giftEffectLayout;

    public GiftSettingsView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
        super(manager, inflater, view);
        inflateView(R.layout.activity_gift_settings, inflater, view);
    }

    @Override
    public void initViews() {
        ToolbarController toolbarHelper = new ToolbarController(view, manager.getActivity());
        toolbarHelper.setTitleResId(R.string.profilebox_gift_settings);
        toolbarHelper.setupBackNavigation();

        groupView = view.findViewById(R.id.group);
        roomNoticeSwitch = (SwitchCompat) view.findViewById(R.id.roomNotice);//房间通知的开关
        giftEffectSwitch = (SwitchCompat) view.findViewById(R.id.giftEffect);//礼物效果的开关
        giftVoiceSwitch = (SwitchCompat) view.findViewById(R.id.giftVoice);//礼物语音的开关
        giftEffectLayout = view.findViewById(R.id.layout_gift_effect);//礼物效果
        //通过缓存加载信息
        loadSwitchStates();
        //礼物效果开关监听
        giftEffectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // The choice is saved before the visibility changes, so a later loadSwitchStates
                // reads the same value back and lays the page out the same way.
                UserPrefs.setGiftShow(isChecked);
                giftEffectLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                AnalyticsTracker.onEvent("Gifteffect_button_click");
            }
        });
        //礼物声音开关监听
        giftVoiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                UserPrefs.setGiftAudio(isChecked);
                AnalyticsTracker.onEvent("Giftvoice_button_click");
            }
        });
        //房间通知开关监听
        roomNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // Unlike the two gift switches, nothing goes to UserPrefs here; the choice reaches
                // the owning page only as message 11, with 1 for checked and 0 for unchecked.
                manager.sendMessage(manager.obtainMessage(11, isChecked ? 1 : 0));
            }
        });
    }

    /**
     * Room notice comes from the cached profile settings, where only the value 1 means on; when
     * there is no settings model it defaults to on. Any exception from that lookup is only printed
     * and leaves the room notice switch as inflated. The two gift switches are still set, because
     * they sit outside the try.
     */
    public void loadSwitchStates() {
        try {
            ProfileSettingsModel settingsModel = UserPrefs.getProfileModel().getProfileSettingsModel();
            if (null != settingsModel) {
                roomNoticeSwitch.setChecked(settingsModel.getRoomNotice() == 1);
            } else {
                roomNoticeSwitch.setChecked(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        giftEffectSwitch.setChecked(UserPrefs.isGiftShow());
        giftEffectLayout.setVisibility(UserPrefs.isGiftShow() ? View.VISIBLE : View.GONE);
        giftVoiceSwitch.setChecked(UserPrefs.isGiftAudio());
    }
}
