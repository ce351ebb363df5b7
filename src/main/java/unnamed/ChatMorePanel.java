/*
 * Drives the chat input's "more" area, which holds photo, gift and pack tabs, and keeps the shared
 * send button in step with whatever can be sent. A PhotoGridPanel and a LiveGiftPanel are created
 * and wired to this object as listeners in the constructor, and initViews then binds the views and
 * picks the photo tab. Tab clicks go through switchTab, setSelectedTab and switchTag in that
 * order. Selection callbacks from both child panels end in refreshSendButton. sendSelection sends
 * whatever is selected when the panel is open. Every view-touching method relies on initViews
 * having run first.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.widget.ImageSwitch;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ChatMorePanel extends ChatPageDelegate implements View.OnClickListener, PhotoGridPanel.SelectionListener, ChatMessageListener, ItemEventListener {

    /**
     * Tag strings are matched by substring in switchTag, so a view tagged giftTag + packTag
     * ("giftpack") shows under both the gift and the pack tag.
     */
    public String picTag = "pic";
    public String giftTag = "gift";
    public String packTag = "pack";
    private ImageView moreIcon;
    private ImageSwitch picTab;
    private ImageSwitch giftTab;
    private ImageSwitch packTab;
    private View picTabView;
    private View giftTabView;
    private View packTabView;
    private List<View> tabViews;
    private List<ImageSwitch> tabSwitches;
    private TextView vipText;
    private View vipView;
    private ImageView vipIcon;
    /**
     * Preference key that persists whether the gift hint bubble still has to be shown; it is read
     * once in the constructor.
     */
    private String hintKey = "more_tab_hint";
    private boolean hintShown = true;
    /***
     * 点击+显示加号页面
     */
    private View morePanel;
    private View giftPackView, packView;
    private String currentTag;
    private Button sendButton;
    private EditText inputEdit;
    /**
     * Holds an ImageSwitch view id (pictureTab, giftTab or packTab), not an index; it starts at 0,
     * so the first setSelectedTab call always applies.
     */
    private int selectedTab;
    private PhotoGridPanel photoPanel;
    private LiveGiftPanel giftPanel;
    private ChatPageBase chatInfo;
    private PrefsHelper prefs;
    private boolean giftEnabled;


    public ChatMorePanel(BasePage page, ChatPageBase chatInfo) {
        super(page, chatInfo);
        photoPanel = new PhotoGridPanel(page, chatInfo);
        giftPanel = new LiveGiftPanel(page, 1);

        photoPanel.setListener(this);
        giftPanel.setGiftSelectListener(this);
        giftPanel.setGiftListener(this);

        prefs = new PrefsHelper(page.getActivity());
        // Defaults to true, so the hint bubble is shown once until showHintBubble stores false.
        hintShown = prefs.getBoolean(hintKey, true);

    }

    public void updatePhotos(List<String> list) {
        photoPanel.applyPaths(list);
        refreshSendButton();
    }

    /**
     * Disabling hides both the gift and the pack tab; enabling only reveals the pack tab, because
     * the gift tab waits for showGiftInfo to report at least one gift. Requires initViews to have
     * run.
     */
    public void setGiftEnabled(boolean enabled) {
        this.giftEnabled = enabled;
        if (!enabled) {
            giftTabView.setVisibility(View.GONE);
            packTabView.setVisibility(View.GONE);
        } else {
            packTabView.setVisibility(View.VISIBLE);
        }
    }

    public void setChatInfo(ChatPageBase chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * The gift tab is revealed only when the list is non-empty and gifts are enabled. If the pack
     * tab is selected when data arrives, the pager jumps to its last page, which keeps the pack
     * page showing after reload.
     */
    public void showGiftInfo(GiftListModel giftListModel) {
        if (giftListModel.getGifts().size() > 0 && giftEnabled) {
            giftTabView.setVisibility(View.VISIBLE);
        }

        giftPanel.applyGiftData(giftListModel);
        giftPanel.getViewPager().setSwipable(false);
        giftPanel.reload();

        giftPanel.setNumberItems(giftListModel.getNumberItems());

        if (selectedTab == R.id.packTab) {
            PagerAdapter adapter = giftPanel.getViewPager().getAdapter();
            giftPanel.setCurrentPage(adapter.getCount() - 1, false);
        }
    }

    public void onGiftMessage(GiftOrder order) {
        giftPanel.onGiftResult(order);
    }

    public void onPackUpdated(GiftSelectEvent packData) {
        giftPanel.applyRoomState(packData);
    }

    public void showEmptyState() {
        photoPanel.showEmptyState();
    }

    public void setPhotos(List<PhotoModel> list) {
        photoPanel.setPhotos(list);
    }

    public void setUserInfo(UserInfo info) {
        if (info != null) {
            giftPanel.setRid(info.getUid());
        }
    }

    public void setSendButton(Button button) {
        this.sendButton = button;
    }

    public LiveGiftPanel getGiftPanel() {
        return giftPanel;
    }

    /**
     * Registers this panel as the edit field's click listener, so tapping the input closes the
     * more panel in onClick.
     */
    public void setInputEdit(EditText edit) {
        this.inputEdit = edit;
        inputEdit.setOnClickListener(this);
    }

    @Override
    public void initViews(View rootView) {
        photoPanel.initViews(rootView);
        moreIcon = (ImageView) rootView.findViewById(R.id.moreIcon);

        giftPanel.initViews(rootView);

        tabViews = new ArrayList<>();
        tabSwitches = new ArrayList<>();

        View pictureView = rootView.findViewById(R.id.pictureView);
        packView = rootView.findViewById(R.id.packView);
        giftPackView = rootView.findViewById(R.id.giftPackView);

        vipText = (TextView) rootView.findViewById(R.id.vipText);
        vipView = rootView.findViewById(R.id.vipView);
        vipIcon = (ImageView) rootView.findViewById(R.id.vipIcon);

        View moreLayout = rootView.findViewById(R.id.moreLayout);

        // Each content view is tagged for switchTag: the picture view shows for "pic", the VIP
        // view for "gift", the gift-pack view for "pack", and the pack view for both "gift" and
        // "pack".
        pictureView.setTag(picTag);
        vipView.setTag(giftTag);
        giftPackView.setTag(packTag);
        packView.setTag(giftTag + packTag);

        tabViews.add(pictureView);
        tabViews.add(vipView);
        tabViews.add(packView);
        tabViews.add(giftPackView);

        picTab = (ImageSwitch) rootView.findViewById(R.id.pictureTab);
        giftTab = (ImageSwitch) rootView.findViewById(R.id.giftTab);
        packTab = (ImageSwitch) rootView.findViewById(R.id.packTab);

        // Turning off click switching leaves the highlight of the three tab icons to
        // setSelectedTab alone.
        picTab.setClickSwitch(false);
        giftTab.setClickSwitch(false);
        packTab.setClickSwitch(false);

        picTabView = rootView.findViewById(R.id.tab_picture);
        giftTabView = rootView.findViewById(R.id.tab_gift);
        packTabView = rootView.findViewById(R.id.tab_pack);

        tabSwitches.add(picTab);
        tabSwitches.add(packTab);
        tabSwitches.add(giftTab);

        morePanel = rootView.findViewById(R.id.morePanel);

        // The more panel starts closed, and the photo tab is selected below so that
        // refreshSendButton and switchTag have a valid starting state.
        moreLayout.setVisibility(View.VISIBLE);
        morePanel.setVisibility(View.GONE);

        // 设置点击事件
        moreLayout.setOnClickListener(this);
        picTabView.setOnClickListener(this);
        packTabView.setOnClickListener(this);
        giftTabView.setOnClickListener(this);

        // 默认显示图片
        setSelectedTab(R.id.pictureTab);
        switchTag(picTag);

        giftPanel.setMoney(UserPrefs.getDiamond());
        updateVipText();
        vipView.setOnClickListener(this);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.inputEdit:
                morePanel.setVisibility(View.GONE);
                refreshSendButton();
                break;
            // switchTab must run before setSelectedTab: it compares against the old selectedTab,
            // and once setSelectedTab has stored the new id the comparison would never differ and
            // the gift selection would not be reset.
            case R.id.tab_picture:
                switchTab(R.id.pictureTab);
                setSelectedTab(R.id.pictureTab);
                switchTag(picTag);
                break;
            case R.id.tab_gift:
                // Leaving the photo tab drops any photo selection, so a later send cannot pick up
                // photos chosen on a tab that is no longer visible.
                photoPanel.clearSelection();
                switchTab(R.id.giftTab);
                setSelectedTab(R.id.giftTab);
                switchTag(giftTag);
                break;
            case R.id.tab_pack:
                photoPanel.clearSelection();
                switchTab(R.id.packTab);
                setSelectedTab(R.id.packTab);
                switchTag(packTag);
                break;
            case R.id.moreLayout:
                toggleMorePanel();
                break;
            case R.id.vipView:
                IntentNavigator.startActivity(manager.getActivity(), VipGradeActivity.class);
                break;
        }
    }

    /**
     * Only clears the gift panel's selection and refreshes the button when the target differs from
     * the current tab; it does not store the new tab itself.
     */
    public void switchTab(int tab) {
        if (selectedTab != tab) {

            giftPanel.resetSelection();
            refreshSendButton();
        }
    }

    public void hide() {
        morePanel.setVisibility(View.GONE);
        moreIcon.setBackgroundResource(R.drawable.icon_send_more);
        refreshSendButton();
    }

    /**
     * Returns true only if the panel was open and has now been closed, so a caller can tell
     * whether the event was used.
     */
    public boolean hideIfVisible() {
        boolean hidden = false;
        if (isMorePanelShown()) {
            hide();
            hidden = true;
        }
        return hidden;
    }

    /**
     * For grade 0 the label reads "VIP" with the lowered icon. For grade 2 it reads "VIP2" with
     * the grade icon and the highlighted color.
     */
    public void updateVipText() {
        int vipGrade = UserPrefs.getVipGrade();
        if (vipGrade == 0) {
            vipText.setText("VIP");
            vipIcon.setBackgroundResource(R.drawable.icon_vipdown);
            vipText.setTextColor(manager.getColor(R.color.black_616161));
        } else {
            vipIcon.setBackgroundResource(R.drawable.icon_vip1);
            vipText.setText("VIP" + vipGrade);
            vipText.setTextColor(manager.getColor(R.color.chartCellName));
        }
    }

    /**
     * Closing shows the keyboard again. Opening hides the keyboard first and makes the panel
     * visible 100 ms later. Inside that runnable, refreshSendButton sees the panel as shown and so
     * picks the tab-specific button state. VIP text and diamonds are refreshed right away, on each
     * opening.
     */
    public void toggleMorePanel() {
        AnalyticsTracker.onEvent("im_chat_more_click");
        if (morePanel.getVisibility() == View.VISIBLE) {
            hideMorePanel();
            KeyboardUtil.showSoftInput2(inputEdit);
            refreshSendButton();
        } else {
            moreIcon.setBackgroundResource(R.drawable.icon_xiala);
            KeyboardUtil.hideSoftInput(manager.getActivity());
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    morePanel.setVisibility(View.VISIBLE);
                    chatInfo.scrollToBottom();
                    refreshSendButton();
                    showHintBubble();
                }
            }, 100);

            updateVipText();
            giftPanel.refreshDiamonds();
        }
    }

    public void hideMorePanel() {
        morePanel.setVisibility(View.GONE);
        moreIcon.setBackgroundResource(R.drawable.icon_send_more);
    }

    /**
     * Skipped for chat type 1. Otherwise the bubble is anchored on the gift tab 200 ms later, and
     * the flag is cleared both in memory and in preferences, so it is not shown again across
     * launches.
     */
    public void showHintBubble() {
        if (hintShown) {
            if (chatInfo.getChatType() != 1) {
                manager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveHintPopups.createColoredBubble(giftTabView, R.string.liveHintGift, BubbleStyle.ArrowDirection.Down, manager.getColor(R.color.lineForShanliao), manager.getColor(R.color.white));
                        hintShown = false;
                        prefs.putBooleanAndApply(hintKey, false);
                    }
                }, 200);
            }
        }
    }

    /**
     * The selected ImageSwitch is set to its non-normal look and the other two to normal, matched
     * by view id against the tab argument. Repeated calls with the same tab do nothing, including
     * the analytics event.
     */
    public void setSelectedTab(int tab) {
        if (selectedTab != tab) {
            trackTab(tab);

            for (ImageSwitch iv : tabSwitches) {
                if (iv.getId() == tab) {
                    iv.setNormal(false);
                } else {
                    iv.setNormal(true);
                }
            }

            selectedTab = tab;
            refreshSendButton();
        }
    }

    /**
     * Shows every tagged view whose tag contains the requested tag and hides the rest. The gift
     * tag moves the pager to page 0, and the pack tag moves it to the position equal to the number
     * of gift tabs, the page after them.
     */
    public void switchTag(String tag) {
        if (!tag.equals(currentTag)) {

            for (View view : tabViews) {
                if (((String) view.getTag()).contains(tag)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
            if (tag.equals(giftTag)) {
                getGiftPanel().getViewPager().setCurrentItem(0, false);
            }else if (tag.equals(packTag)){
                int needPos = getGiftPanel().getTabs().size();

                getGiftPanel().getViewPager().setCurrentItem(needPos, false);
            }
            currentTag = tag;
        }
    }

    /**
     * Returns true whenever the panel is open, even if nothing was selected, so the caller does
     * not fall back to sending text. The photo check and the gift check each run on their own.
     */
    public boolean sendSelection() {

        boolean consumed = false;
        if (isMorePanelShown()) {
            if (photoPanel.hasSelection()) {
                sendSelectedPhotos();
                hideMorePanel();
            }
            if (canSendGift()) {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "im_chat_gift_send_click");
                sendGift();
                hideMorePanel();
            }

            consumed = true;
        }

        return consumed;
    }

    private boolean canSendGift() {
        return (giftPanel.hasSelection());
    }

    public void sendSelectedPhotos() {
        photoPanel.sendSelected();
    }

    /**
     * Takes a gift-only selection through onSendClick with its own analytics event. Otherwise a
     * selected pack item is sent through sendPackGift. With neither, nothing happens.
     */
    public void sendGift() {
        if (giftPanel.isGiftOnly()) {
            AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_giving_present"));
            giftPanel.onSendClick();
        } else if (giftPanel.hasSelectedIndex()) {
            giftPanel.sendPackGift();
        }

    }

    public boolean isMorePanelShown() {
        return morePanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Tab ids other than the three known ones leave the event value null.
     */
    public void trackTab(int tab) {
        String name = null;

        switch (tab) {
            case R.id.pictureTab:
                name = "pic";
                break;
            case R.id.giftTab:
                name = "gift";
                break;
            case R.id.packTab:
                name = "pack";
                break;
        }

        AnalyticsTracker.onEventWithKey("im_chat_more_tab_click", name);
    }

    /**
     * With the panel open the button reflects the current tab's selection. With it closed the
     * button reflects whether the text field has content.
     */
    public void refreshSendButton() {
        if (isMorePanelShown()) {

            switch (selectedTab) {
                case R.id.pictureTab:
                    refreshPhotoButton();
                    break;
                case R.id.giftTab:
                case R.id.packTab:
                    refreshGiftButton();
                    break;
            }
        } else {
            updateSendButtonText();
        }
    }

    protected void updateSendButtonText() {
        sendButton.setText(R.string.commonSend);
        boolean hasText = !TextUtils.isEmpty(VdsAgent.trackEditTextSilent(inputEdit).toString());
        sendButton.setEnabled(hasText);
    }

    /**
     * With 3 photos selected the label becomes the commonSendResource format filled with 3 and the
     * button is enabled. With 0 it shows the plain send label and is disabled.
     */
    public void refreshPhotoButton() {
        int selected = photoPanel.getSelectedCount();
        if (selected == 0) {
            sendButton.setText(R.string.commonSend);
        } else {
            sendButton.setText(String.format(manager.getString(R.string.commonSendResource), selected));
        }
        sendButton.setEnabled(selected > 0);
    }

    public void refreshGiftButton() {
        sendButton.setText(R.string.giftSend);
        sendButton.setEnabled(canSendGift());
    }

    @Override
    public void onItemChanged(GiftInfo3 info, int category) {
        refreshSendButton();
    }

    @Override
    public void onMessageUpdated(GiftInfo3 item, int pos) {

    }

    @Override
    public void onMuteChanged(boolean mute) {

    }

    @Override
    public void onUserAdded(GiftOrder order) {

    }

    /**
     * The only room callback that acts here: it tells the user that the gift recipient has left.
     */
    @Override
    public void onUserRemoved(GiftOrder order) {
        manager.showToastById(R.string.toastRoomGiftUserLeft);
    }

    @Override
    public void onMessageAdded(GiftInfo3 item) {

    }

    @Override
    public void onMessageRemoved(GiftInfo3 item) {

    }

    @Override
    public void onMessageStateChanged(GiftInfo3 gift, int state) {

    }

    @Override
    public void onItemSelected(@NonNull PackItem info, int pos) {
        refreshSendButton();
    }

    @Override
    public void onSelectionChanged(boolean hasSelection) {
        refreshSendButton();
    }
}
