/*
 * Runs a live-room translation panel. For a viewer, a translation message starts a session that
 * sends a charge request every 60 seconds and refreshes an elapsed-time label every second; both
 * are runnables reposted on the page's handler until `translating` or `viewerEnabled` drops or the
 * activity finishes. Responses to open (op type 1), charge (3) and close (4) requests arrive in
 * `handleCostResponse`, which either sets the session flags or ends the session through
 * `stopTranslation`, which hides the panels and calls `reset` to clear every flag and cancel both
 * runnables. A popup lists languages loaded from the local database, or a built-in two-entry list,
 * and the chosen code decides which entry of incoming multi-language content is shown. Host and
 * viewer differ in which panel `show` reveals and which message types they act on.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.interfaces.DraweeController;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播面板，用于实时语音翻译
 */
public class ChatTranslatePanel extends BaseLivePanel implements View.OnClickListener {

    private TextView translateText;
    private LinearLayout closedLayout, optionLayout, translateRow;
    private View reopenButton;
    private FrameLayout onPanel;
    private LinearLayout costPanel;
    private TextView statusText;
    private TextView timerText;
    protected View timerContainer;
    private FrameLayout offPanel;
    private TextView hintText;
    private View costRow;
    private LinearLayout openRow;
    private LinearLayout openButton;
    private PopupWindow translationPopup;
    /**
     * Reused buffer that `getLocationOnScreen` fills in `showPopupAt`: index 0 is the screen x and
     * index 1 is the screen y of the clicked view.
     */
    int[] locationOnScreen = new int[2];
    /**
     * Popup size measured in `populateLanguages` after the rows are added, with dimension
     * resources used when the measurement is 0; `showPopupAt` uses both values to place the popup.
     */
    int popupWidth;
    int popupHeight;
    // 当前选择的翻译语言，默认英语
    private String selectedLanguage = "en";
    // 当前页面是否处于翻译状态中
    private boolean translating = false;

    //翻译扣费状态（true为已扣虚拟币，false为未扣虚拟币）
    private boolean translationCharged = false;
    // 是否观众已经开启翻译
    private boolean viewerEnabled = false;

    /**
     * Charge loop: each run sends one charge, then reposts itself 60000 ms later, but only while
     * `translating` and `viewerEnabled` hold and the activity is not finishing. Once any check
     * fails, the loop ends because nothing reposts it. `startTranslation` posts it with no delay,
     * so the first charge goes out at the start of the session.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (translating && !manager.getActivity().isFinishing() && viewerEnabled) {
                sendTranslationCharge();
                manager.postDelayed(this, 60000);
            }
        }
    };
    // 是否已发送翻译请求
    private boolean requesting = false;
    // 是否已显示余额不足提示
    private boolean lowBalanceWarned = false;
    /**
     * Makes the host show the requesting user's name only for the first type-1 message of a
     * session; `reset` clears it.
     */
    private boolean nameShown = false;
    /**
     * Set by `startTranslation` and read by `getElapsedTime`; `reset` puts it back to 0.
     */
    private long startTimeMillis = 0;
    /**
     * Counts successful op-type-3 responses; `finishTranslation` reports `chargeCount * 3` as the
     * amount spent, so 4 charges show 12.
     */
    private int chargeCount = 0;     //翻译扣费次数
    /**
     * One-second timer loop with the same stop checks as the charge loop; `reset` removes any
     * pending run.
     */
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (translating && !manager.getActivity().isFinishing() && viewerEnabled) {
                updateTimer();
                manager.postDelayed(this, 1000);
            }
        }
    };
    private DraweeController drawableController;
    private Animatable loadingAnimation;
    private RoomPanelListener callback;
    private LinearLayout languageContainer;
    private View languagePopupView;


    public ChatTranslatePanel(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View itemView) {
        translateText = itemView.findViewById(R.id.tv_translate);
        closedLayout = itemView.findViewById(R.id.closedLayout);
        optionLayout = itemView.findViewById(R.id.optionLayout);
        translateRow = itemView.findViewById(R.id.translateRow);
        reopenButton = itemView.findViewById(R.id.btn_open);
        onPanel = (FrameLayout) itemView.findViewById(R.id.translation_on);
        costPanel = itemView.findViewById(R.id.costPanel);
        /*on*/
        statusText = (TextView) itemView.findViewById(R.id.tv_translation_status);
        timerText = (TextView) itemView.findViewById(R.id.tv_timer);
        timerContainer = itemView.findViewById(R.id.ll_timer);
        /*off*/
        offPanel = itemView.findViewById(R.id.translation_off);
        costRow = itemView.findViewById(R.id.costRow);
        hintText = itemView.findViewById(R.id.tv_hint);
        openRow = itemView.findViewById(R.id.open_translation_row1);
        openButton = itemView.findViewById(R.id.open_translation_row);

        // Builds the popup and starts loading languages before any click. Later calls do nothing
        // because `translationPopup` is then non-null.
        ensurePopup();
        closedLayout.setOnClickListener(this);
        openRow.setOnClickListener(this);
        openButton.setOnClickListener(this);
        // `costPanel` and `costRow` both open the same language popup, each placed above the view
        // that was clicked.
        costPanel.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                showPopupAt(costPanel);
            }
        });

        costRow.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                showPopupAt(costRow);
            }
        });
        // Restores the bottom selection area that `collapsePanel` or `onShowChanged` hid, but only
        // while `viewShown` is true.
        reopenButton.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                if (viewShown) {
                    costPanel.setVisibility(View.VISIBLE);
                    reopenButton.setVisibility(View.GONE);
                    closedLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void release() {
        // `dismiss` hides the panels and `reset` clears the flags and removes both queued
        // runnables, so neither loop runs after release.
        super.release();
        dismiss();
        reset();
    }

    @Override
    public void onShowChanged(boolean showView) {
        super.onShowChanged(showView);
        // When the view is hidden, the host collapses a visible selection area to the reopen
        // button. The viewer only shows or hides `optionLayout`.
        if (isHost) {
            if (!showView && costPanel.getVisibility() == View.VISIBLE) {
                costPanel.setVisibility(View.INVISIBLE);
                reopenButton.setVisibility(View.VISIBLE);
                closedLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            optionLayout.setVisibility(showView ? View.VISIBLE : View.GONE);
        }
    }

    // 底部选项栏可见时调整右侧留白
    public void setCloseRowPadding(int padding) {
        // The padding is applied only while `optionLayout` is visible. A call made while it is
        // hidden is ignored and not stored for later.
        if (optionLayout.getVisibility() == View.VISIBLE) {
            optionLayout.setPadding(0, 0, padding, 0);
        }
    }

    // 翻译是否正在请求中
    public boolean isRequesting() {
        return requesting;
    }

    /**
     * 更新翻译状态下当前计费时长
     */
    public void updateTimer() {
        // Made visible on every tick; `reset` hides it again.
        timerContainer.setVisibility(View.VISIBLE);
        String[] elapsedTime = getElapsedTime();
        timerText.setText(String.format(manager.getString(R.string.translation_hint), elapsedTime[0], elapsedTime[1]));
    }

    public boolean isTranslationCharged() {
        return translationCharged;
    }

    public void setCallback(RoomPanelListener roomPanelListener) {
        callback = roomPanelListener;
    }

    /**
     * 开启翻译，发送开启请求并开始循环扣费和计时（只执行一次，直到重置）
     */
    public void startTranslation() {
        // Hosts never start a session, and calls are ignored while a request is already marked.
        // `viewerEnabled` must also be true, which only a successful op-type-1 response sets.
        // Repeated type-0 messages therefore start the loops only once per session, until `reset`.
        if (isHost || requesting || !viewerEnabled) return;

        translating = true;
        requesting = true;
        // `requesting` stays true until `reset`, so this request is sent once per session.
        ChatMessageSender2.sendTranslationRequest(manager, UserPrefs.buildUserInfo(getRoomInfo()));
        startTimeMillis = System.currentTimeMillis();
        Logger.debug("live_translate", "开始请求循环扣费");
        // `post` rather than `postDelayed`, so the first charge and the first timer tick run on
        // the handler's next pass.
        manager.post(runnable);
        manager.post(timerTask);
    }

    /**
     * 关闭翻译状态
     */
    public void stopTranslation() {
        dismiss();
        reset();
    }

    /**
     * 底部翻译选择区隐藏
     */
    public void collapsePanel() {
        costPanel.setVisibility(View.INVISIBLE);
        closedLayout.setVisibility(View.INVISIBLE);
        reopenButton.setVisibility(View.VISIBLE);
    }

    /**
     * 重置翻译状态
     */
    public void reset() {
        viewerEnabled = false;
        translating = false;
        translationCharged = false;
        requesting = false;
        startTimeMillis = 0;
        lowBalanceWarned = false;
        nameShown = false;
        chargeCount = 0;
        hintText.setText("");
        statusText.setText("");
        timerText.setText("");
        timerContainer.setVisibility(View.INVISIBLE);
        // The flags cleared above would already stop both loops at their next run; removing the
        // callbacks also drops that pending run.
        manager.removeCallbacks(runnable);
        manager.removeCallbacks(timerTask);
    }

    /**
     * 发送翻译扣费请求，翻译期间每60秒发送一次
     */
    public void sendTranslationCharge() {
        // Sends a handler message with `what` 2017 whose payload comes from
        // `callback.buildTranslateAction(3)`, the op type that case 3 of `handleCostResponse`
        // handles. The callback must have been set through `setCallback` first.
        Message msg = manager.obtainMessage();
        msg.what = 2017;
        msg.obj = callback.buildTranslateAction(3);
        msg.sendToTarget();
        Logger.debug("live_translate", "发起翻译扣费请求");
    }

    /**
     * 填充语言列表
     */
    public void populateLanguages(List<TargitLanguage> languages) {
        // When the list counts as empty for `AppUtils.isListEmpty`, the existing rows and the
        // current selection stay as they are.
        if (!AppUtils.isListEmpty(languages)) {
            languageContainer.removeAllViews();
            languageViews.clear();
            TextView systemLang = null, defaultLang = null;
            for (TargitLanguage language : languages) {
                View itemView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_language, languageContainer, false);
                TextView languageTextView = itemView.findViewById(R.id.tv_content);
                languageTextView.setText(language.getContent());
                // The tag carries the `TargitLanguage`, so `selectLanguage` can read its code back
                // from the clicked view.
                languageTextView.setTag(language);
                // Default selection: the last entry whose code is contained in
                // AppConfig.language, else "en", else the first entry. languageViews is non-empty
                // here, so get(0) cannot fail.
                if (AppConfig.language.contains(language.getLanguage())) {
                    systemLang = languageTextView;
                }
                if ("en".equals(language.getLanguage())) {
                    defaultLang = languageTextView;
                }
                languageViews.add(languageTextView);
                languageTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectLanguage(v);
                    }
                });
                languageContainer.addView(itemView);
            }
            if (systemLang == null) {
                systemLang = defaultLang;
            }
            if (systemLang == null) {
                systemLang = languageViews.get(0);
            }
            // Measured after the new rows are added, with at most 1000 px on each axis, so the
            // popup size matches the current list.
            languagePopupView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            popupWidth = languagePopupView.getMeasuredWidth() == 0 ? manager.getActivity().getResources().getDimensionPixelSize(R.dimen.item_popup_language_width) : languagePopupView.getMeasuredWidth();
            popupHeight = languagePopupView.getMeasuredHeight() == 0 ? manager.getActivity().getResources().getDimensionPixelSize(R.dimen.item_popup_language_height) : languagePopupView.getMeasuredHeight();
            // Applying the default selection also schedules the 300 ms popup dismiss in
            // `selectLanguage`.
            selectLanguage(systemLang);
        }
    }

    /**
     * 选择语言，保存当前选中语言
     *
     * @param targitLanguage
     */
    public void selectLanguage(View targitLanguage) {
        // Highlights the matching row in orange and greys the others. If the view is not one of
        // `languageViews`, every row turns grey and `selectedLanguage` keeps its old value.
        for (TextView textView : languageViews) {
            if (targitLanguage == textView) {
                selectedLanguage = ((TargitLanguage) targitLanguage.getTag()).getLanguage();
                textView.setTextColor(manager.getActivity().getResources().getColor(R.color.basic_orange));
            } else {
                textView.setTextColor(manager.getActivity().getResources().getColor(R.color.basic_c_333333));
            }
        }

        // The popup closes 300 ms after every selection, including the default one that
        // `populateLanguages` makes.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                translationPopup.dismiss();
            }
        }, 300);
    }

    /**
     * 显示翻译状态提示
     */
    public void showStatus(final String action) {
        // Appends the ellipsis string to the action text and starts the loading animation if one
        // is set.
        manager.post(new Runnable() {
            @Override
            public void run() {
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(action + manager.getString(R.string.ellipsis));
                startAnimation();
            }
        });
    }

    /**
     * 处理扣费请求回调信息
     */
    public void handleCostResponse(TranslateResponseModel response) {
        if (response == null || response.getRequest() == null) {
            return;
        }

        // The op type of the original request chooses the branch. Any other op type is ignored.
        switch (response.getRequest().getOpType()) {
            // Open response. On success, a viewer is marked enabled and gets the panel. On failure
            // the session is stopped, and a not-enough-money code also sends handler message 2019
            // with argument 0.
            case 1:
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    if (!isHost) {
                        Logger.debug("live_translate", "观众开启成功");
                        viewerEnabled = true;
                        show();
                    }
                } else {
                    stopTranslation();
                    if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                        manager.showLongSnackbarRes(R.string.toast_investment_tips);
                        manager.sendMessage(manager.obtainMessage(2019, 0));
                    } else {
                        manager.showLongSnackbarRes(R.string.tipoff_failed);
                    }
                }
                break;

            // Charge response. On success, a viewer counts the charge, marks the session charged,
            // re-shows the panel and checks the remaining diamonds.
            case 3:
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    if (!isHost) {
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_google_voice_success");
                        chargeCount++;
                        Logger.debug("live_translate", "翻译扣费成功");
                        translationCharged = true;
                        show();
                        notifyLowBalance(response.getDiamond());
                    }
                } else {
                    if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                        Logger.debug("live_translate", "观众余额不足关闭翻译");
                        manager.showLongSnackbarRes(R.string.live_low_balance_hint);
                        // On a not-enough-money code the session stops at once, and message 2019
                        // follows 500 ms later.
                        stopTranslation();
                        manager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                manager.sendMessage(manager.obtainMessage(2019, 0));
                            }
                        }, 500);
                    } else {
                        Logger.debug("live_translate", "用户扣费返回,主播端已关闭翻译");
                        // The summary must come before `stopTranslation`, because `reset` clears
                        // `translating` and `startTimeMillis`, which `finishTranslation` needs.
                        finishTranslation(true);
                        stopTranslation();
                    }
                }
                break;

            case 4:
                // Only for viewers. The summary appears only when the request's rid equals the
                // room owner's uid and the session was both enabled and charged. Every viewer-side
                // op-type-4 response ends the session.
                if (!isHost) {
                    //用户主动关闭翻译
                    if (roomInfo != null && roomInfo.getUid() == response.getRequest().getRid()) {
                        Logger.debug("live_translate", "用户主动关闭翻译成功");
                        if (viewerEnabled && translationCharged) {
                            finishTranslation(false);
                        } else {
                            manager.showLongSnackbarRes(R.string.language_translation_end);
                        }
                    }
                    stopTranslation();
                }
                break;
        }
    }

    /**
     * 余额不足时提示剩余翻译时间
     */
    public void notifyLowBalance(long diamond) {
        // Warns once per session, and only below 10 diamonds. The dialog shows `diamond / 3`, or 1
        // when that is 0: 7 diamonds shows 2, and 2 diamonds shows 1.
        if (diamond < 10 && !lowBalanceWarned) {
            Logger.debug("live_translate", "翻译扣费 剩余U钻 " + diamond + "  剩余时间  " + (diamond / 3 + ((diamond % 3) == 0 ? 1 : 0)));
            manager.showDialogText(String.format(manager.getString(R.string.translation_minute_low_balance),
                    String.valueOf(diamond / 3 + ((diamond / 3) == 0 ? 1 : 0))));
            lowBalanceWarned = true;
        }
    }


    public void showPopupAt(View targetView) {
        ensurePopup();
        // The position is read before the finishing check, and the popup is shown only while the
        // activity is alive.
        targetView.getLocationOnScreen(locationOnScreen);
        if (manager.getActivity().isFinishing()) return;
        // The popup is placed above the target: y = target top - popupHeight. x centers the
        // popup over the target. For example, a 300 px target at screen x 0 and y 1500 with a
        // 200 px popup and a popup height of 400 gives x 50 and y 1100.
        translationPopup.showAtLocation(costPanel, Gravity.NO_GRAVITY,
                locationOnScreen[0] + (targetView.getWidth() - popupWidth) / 2, locationOnScreen[1] - popupHeight);
    }

    /**
     * Builds the popup once, lazily. It must run before `populateLanguages`, which writes into
     * `languageContainer` and `languageViews`.
     */
    public void ensurePopup() {
        if (translationPopup == null) {
            languagePopupView = View.inflate(manager.getActivity(), R.layout.popup_language, null);
            translationPopup = PopupWindowUtils.buildPop(languagePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            languageContainer = (LinearLayout) languagePopupView.findViewById(R.id.ll_language_container);
            if (languagePopupView.getMeasuredWidth() == 0)
                languagePopupView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            // Created before `loadLanguages`, because the `populateLanguages` call it posts clears
            // and fills this list.
            languageViews = new ArrayList<>();
            loadLanguages();
        }
    }


    private List<TextView> languageViews;
    List<TargitLanguage> languages;

    public void loadLanguages() {
        try {
            // When the database returns nothing, the fallback list holds "zh" and "en". An
            // exception is only logged, and the popup stays without rows.
            languages = DaoManager2.getDaoSessionAfterReset().getTargitLanguageDao().loadAll();
            if (AppUtils.isListEmpty(languages)) {
                languages = new ArrayList<>();
                languages.add(new TargitLanguage("zh", manager.getString(R.string.lan_cn)));
                languages.add(new TargitLanguage("en", manager.getString(R.string.lan_en)));
            }
            // The list is filled on the handler's next pass instead of inline.
            manager.post(new Runnable() {
                @Override
                public void run() {
                    populateLanguages(languages);
                }
            });
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * 显示翻译面板（主播端与观众端不同）
     */
    public void show() {
        // The host reveals `onPanel` and the viewer reveals `offPanel`. The switch happens only
        // when the target panel is `GONE`, so the repeated calls from each charge success and each
        // message keep the translation text already shown.
        if (isHost) {
            if (View.GONE == onPanel.getVisibility()) {
                onPanel.setVisibility(View.VISIBLE);
                offPanel.setVisibility(View.GONE);
            }
        } else {
            if (View.GONE == offPanel.getVisibility()) {
                onPanel.setVisibility(View.GONE);
                offPanel.setVisibility(View.VISIBLE);
                hintText.setText("");
                hintText.setHint(R.string.live_translate_hint);
            }
        }
    }

    /**
     * 隐藏翻译面板
     */
    public void dismiss() {
        // Both panels are hidden. The bottom selection area is restored only while `viewShown` is
        // true.
        offPanel.setVisibility(View.GONE);
        onPanel.setVisibility(View.GONE);
        if (viewShown) {
            costPanel.setVisibility(View.VISIBLE);
            reopenButton.setVisibility(View.GONE);
            closedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理收到的多语言消息
     *
     * @param msg
     */
    public void onMultiLangMessage(ChatMessage msg) {
        ConnectorUser.UserMultiLang userMultiLang = (ConnectorUser.UserMultiLang) msg.getProtoMessage();

        if (userMultiLang == null || !enabled) return;

        int translationType = userMultiLang.getTranslationType();

        // Until `viewerEnabled` is set, a viewer drops every translation type except 4.
        if (!isHost && 4 != translationType && !viewerEnabled) {
            return;
        }

        switch (translationType) {
            // Content message. An empty content list is skipped. Otherwise `startTranslation` is
            // called, whose guards let only the first call per session start the loops, and then
            // the content is displayed.
            case 0:
                if (!AppUtils.isListNotEmpty(userMultiLang.getUMultiLangContentList())) {
                    break;
                }
                startTranslation();
                showMultiLang(userMultiLang);
                break;
            case 1:
                if (isHost && !nameShown) {
                    nameShown = true;
                    translateText.setText(String.format(manager.getString(R.string.translation_hint_dialog), msg.getUserInfo().getUserName()));
                }
                break;

            case 2:
                stopTranslation();
                break;

            // On type 3, a viewer turns the voice switch off and, if a session was running, sees
            // the summary. The session then ends for host and viewer alike.
            case 3:
                if (!isHost) {
                    callback.setVoiceSwitch(false);
                    if (translating) {
                        Logger.debug("live_translate", "主播端翻译功能异常,已扣费,停止扣费");
                        finishTranslation(false);
                    } else {
                        Logger.debug("live_translate", "主播端翻译功能异常,未扣费弹窗提示");
                    }
                }
                stopTranslation();
                break;
            // For host and viewer alike, type 4 is answered with a user request to the sender that
            // carries the follow hint string.
            case 4:
                ChatMessageSender2.sendUserRequestWithType(manager,
                        msg.getUserInfo(),
                        ConnectorUser.UserRequest.newBuilder()
                                .setUserInfo(msg.getUserInfo())
                                .setContent(manager.getString(R.string.translation_follow_hint))
                                .build(),
                        0, "");
                break;
            default:
                break;
        }
    }

    /**
     * 提示本次翻译时长和花费
     */
    public void finishTranslation(boolean dialog) {
        // Only for a viewer with a running session. `dialog` true shows a titled message dialog,
        // and false shows a plain dialog text. After 2 min 5 s and 3 charges, the values are "02",
        // "05" and "9".
        if (!isHost && translating) {
            String[] time = getElapsedTime();
            if (dialog) {
                manager.showMessageDialog(manager.getString(R.string.translation_hint_title),
                        String.format(manager.getString(R.string.translation_end_hint), time[0], time[1], String.valueOf(chargeCount * 3)));
            } else {
                manager.showDialogText(String.format(manager.getString(R.string.translation_end_hint), time[0], time[1], String.valueOf(chargeCount * 3)));
            }
        }
    }

    public String[] getElapsedTime() {
        // Whole seconds since `startTimeMillis`, split into minutes and seconds. 125 s gives 2 and
        // 5, returned as "02" and "05". Minutes with three or more digits stay unpadded, so 6000 s
        // gives "100" and "00".
        long elapsedTime = (System.currentTimeMillis() - startTimeMillis) / 1000;
        int minutesInt = (int) elapsedTime / 60;
        int secondsInt = (int) elapsedTime % 60;

        String minutes = String.valueOf(minutesInt);
        String seconds = String.valueOf(secondsInt);
        if (String.valueOf(minutesInt).length() == 1) {
            minutes = "0" + minutes;
        }
        if (String.valueOf(seconds).length() == 1) {
            seconds = "0" + seconds;
        }
        return new String[]{minutes, seconds};
    }

    @Override
    public void stop() {
        // Stopping the panel also ends any translation session.
        super.stop();
        stopTranslation();
    }

    /**
     * 显示当前选择语言的翻译内容，如果没有匹配，则尝试寻找英文，还没有的话什么也不显示
     *
     * @param userMultiLang
     */
    public void showMultiLang(ConnectorUser.UserMultiLang userMultiLang) {
        // Content is shown only while the view is shown, and only for the host or an enabled
        // viewer.
        if (!viewShown || !(isHost || viewerEnabled)) return;

        show();
        List<ConnectorUser.UserMultiLangContent> langs = userMultiLang.getUMultiLangContentList();
        if (AppUtils.isListNotEmpty(langs)) {
            boolean displayed = false;
            for (ConnectorUser.UserMultiLangContent langContent : langs) {
                // Keys are compared exactly, so a selected "en" does not match "en-US"; that entry
                // is reached only by the fallback loop below.
                if (selectedLanguage.equals(langContent.getKey())) {
                    // 显示所选语言
                    displayed = true;
                    showLangContent(langContent);
                    break;
                }
            }
            // When neither the selected code nor "en-US" is present, the text already on screen
            // stays.
            if (!displayed)
                for (ConnectorUser.UserMultiLangContent langContent : langs) {
                    if ("en-US".equals(langContent.getKey())) {
                        // 显示英文
                        showLangContent(langContent);
                        break;
                    }
                }
        }
    }

    public void showLangContent(ConnectorUser.UserMultiLangContent langContent) {
        // The same content goes to both text views, so whichever panel is visible shows it.
        translateText.setText(Html.fromHtml(HtmlUtils.toHtmlText(langContent.getContent())));
        hintText.setText(Html.fromHtml(HtmlUtils.toHtmlText(langContent.getContent())));
    }

    public void startAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }

    public void stopAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    public void onRoomEnter(boolean enter) {
    }

    public void setTranslateText(String text) {
        translateText.setText(text);
    }

    @Override
    public void onClick(View v) {
        // `open_translation_row` expands the off panel to show the cost and open rows.
        // `open_translation_row1` sends handler message 2017 built with op type 4, which case 4 of
        // `handleCostResponse` handles. `closedLayout` collapses the selection area.
        switch (v.getId()) {
            case R.id.open_translation_row:
                costRow.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
                openRow.setVisibility(View.VISIBLE);
                break;
            case R.id.open_translation_row1:
                manager.sendMessage(manager.obtainMessage(2017, callback.buildTranslateAction(4)));
                break;
            case R.id.closedLayout:
                collapsePanel();
                break;
            case R.id.optionLayout:
                closedLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                costPanel.setVisibility(View.VISIBLE);
                break;
        }

    }
}
