/*
 * Queues red packets that arrive as live-room chat messages and presents them one at a time: type
 * 0 packets appear in an in-place grab popup, and type 1 packets appear first in a summon dialog
 * and then in a separate envelope popup. Gift and notice messages are checked for duplicate
 * transaction ids and for expiry before they enter a synchronized queue, and system notices remove
 * entries from that queue. New popups are held back by isAnyPopupShowing and the summonPending
 * flag. Each dismissal of the popup or the envelope calls showNextRedPacket, so the queue moves
 * forward one packet per dismissal. Grab requests are posted to the manager as messages, and their
 * outcomes come back through onRedPacketResult; initViews must run first because it builds the
 * views and the queue.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.json.LiveRedPacketInfo;
import com.ixdevex.uplive.proto.RedpacketNormalTake;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements OpenListener so that the envelope popup's open click comes back through onOpen into
 * the same grab request path as the grab button.
 */
public class RedPacketPopup extends BaseLivePanel implements View.OnClickListener, EnvelopePopup.OpenListener {

    /**
     * Preference key for a boolean, read with a default of true, that decides whether the tip is
     * shown; show() writes false after the first display.
     */
    private static final String SHOW_NEED_KEY = "RedpacBottomPopNeedShow";

    /**
     * 状态标识
     */
    public static final int STATE_GRAB = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    /**
     * Starts in the grab state and is overwritten by every setViewState call, including values
     * outside the three constants. In onClick, only STATE_GRAB sends a grab request; any other
     * value closes the popup.
     */
    int viewState = STATE_GRAB;

    /**
     * Anchor view passed to initViews; show() centres the popup on it.
     */
    private View anchorView;
    private View contentView;
    private PopupWindow popupWindow;

    /**
     * 视图控件
     */
    private View closeButton;
    private SimpleDraweeView imgGrabBg, imgResultBg;
    private Button actionButton;
    private ImageView imgLoading;
    AnimationDrawable loadingAnimation;

    /**
     * A confirm click goes to grabRedPacket with whichever packet is current at click time. hide
     * does nothing, so the dismiss call in onClick is what closes the popup.
     */
    RedPacketPopupCallback popupCallback = new RedPacketPopupCallback() {

        @Override
        public void onConfirm() {
            grabRedPacket(currentPacket);
        }

        @Override
        public void hide() {
        }
    };

    private DialogHelper dialogHelper;

    //广播红包控件
    private LinearLayout layoutGrab;
    private SimpleDraweeView imgSenderAvatar;
    private TextView tvSenderName, tvMessage;

    //结果控件
    private LinearLayout layoutSuccess;
    private TextView tvResultTitle, tvResultSub, tvResultAmount;

    //失败控件
    private LinearLayout layoutFailure;
    private TextView tvFailureTitle, tvFailureSub;

    //提示
    private TextView tvTip;

    /**
     * Pending packets in arrival order. The list is created as a synchronized list in initViews
     * and is null until then. pollValidRedPacket takes packets from the head.
     */
    private List<RedPacketItem> redPacketQueue;
    /**
     * The packet on screen. It has already been removed from the queue, so duplicate checks
     * compare against it separately, and success results are matched against its transaction id.
     */
    private RedPacketItem currentPacket;

    /**
     * Supplies the message text for type 0 grab popups in showNextRedPacket, so it must be set
     * before such a packet is shown.
     */
    private LiveRedpacInfo redPacketInfo;

    /**
     * Envelope popup for type 1 packets: open page, result page and nothing page. Its dismissal
     * clears summonPending and shows the next packet.
     */
    private EnvelopePopup resultPopup;

    public RedPacketPopup(BasePage manager) {
        super(manager);
        dialogHelper = new DialogHelper(manager.getActivity());
    }



    public void setRedpacInfo(LiveRedpacInfo info) {
        this.redPacketInfo = info;
    }

    @Override
    public void initViews(View ParentView) {
        this.anchorView = ParentView;
        // The envelope popup reports its open click to onOpen, which sends the same grab request
        // as the grab button.
        resultPopup = new EnvelopePopup(manager, ParentView);
        resultPopup.setOpenListener(this);
        //初始化弹窗视图
        initContentView();
        // Closing the envelope ends any pending summon before the queue moves on; without the
        // reset, isAnyPopupShowing would keep blocking.
        resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                summonPending = false;
                showNextRedPacket();
            }
        });
        // The null check keeps the existing queue and its entries if initViews runs again.
        if (null == redPacketQueue) {
            redPacketQueue = Collections.synchronizedList(new ArrayList<RedPacketItem>());
        }

        // Dismissing the main popup, whether by the close button, a result click or dismiss(),
        // moves straight on to the next queued packet.
        popupWindow.setOnDismissListener(popupDismissListener);
    }

    /**
     * While the flag is true, isAnyPopupShowing reports true even with nothing on screen, which
     * holds back showNextRedPacket until the flag is cleared.
     */
    public void setSummonPending(boolean summonPending) {
        this.summonPending = summonPending;
    }

    //悬浮窗状态监听
    PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            showNextRedPacket();
        }
    };

    @Override
    public void release(){
        super.release();
        // The current packet and the queue are cleared before dismiss, so the showNextRedPacket
        // triggered by the dismiss listener finds nothing to show.
        currentPacket = null;
        if(redPacketQueue!=null) {
            redPacketQueue.clear();
        }
        dismiss();
    }

    private void initContentView() {
        // Views are inflated only once; later calls reuse the same contentView and popup window.
        if (null == contentView) {

            contentView = View.inflate(manager.getActivity(), R.layout.popup_red_packet, null);

            imgGrabBg = (SimpleDraweeView) contentView.findViewById(R.id.img_congratulate_bg);
            imgResultBg = (SimpleDraweeView) contentView.findViewById(R.id.img_failure_bg);

            closeButton = contentView.findViewById(R.id.ctrl_action_close);
            actionButton = (Button) contentView.findViewById(R.id.ctrl_action_button);
            imgLoading = (ImageView) contentView.findViewById(R.id.image_loading);

            layoutGrab = (LinearLayout) contentView.findViewById(R.id.layout_state_grab);
            imgSenderAvatar = (SimpleDraweeView) contentView.findViewById(R.id.ctrl_bg_avatar);
            tvSenderName = (TextView) contentView.findViewById(R.id.text_sender_name);
            tvMessage = (TextView) contentView.findViewById(R.id.text_message);

            layoutSuccess = (LinearLayout) contentView.findViewById(R.id.layout_state_success);
            tvResultTitle = (TextView) contentView.findViewById(R.id.text_congratulate);
            tvResultSub = (TextView) contentView.findViewById(R.id.text_desc);
            tvResultAmount = (TextView) contentView.findViewById(R.id.text_amount);

            layoutFailure = (LinearLayout) contentView.findViewById(R.id.layout_state_failure);
            tvFailureTitle = (TextView) contentView.findViewById(R.id.label_expired);
            tvFailureSub = (TextView) contentView.findViewById(R.id.text_finished);
            tvTip = (TextView) contentView.findViewById(R.id.icon_tip);

            //加载动画
            imgLoading.setBackgroundResource(R.drawable.red_packet_img_loading);
            // The loading frames are read back from the background so that show() can start them
            // and dismiss() can stop them.
            loadingAnimation = (AnimationDrawable) imgLoading.getBackground();

            //点击监听
            closeButton.setOnClickListener(this);
            actionButton.setOnClickListener(this);
            imgGrabBg.setOnClickListener(this);

            //悬浮窗口
            popupWindow = PopupWindowUtils.buildPop(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * 处理系统广播消息 如果红包在队列中 收到广播则需要删除掉
     */
    public void onSystemNotice(ChatMessage message) {

        // Messages that are null, have no proto message, or are not system notices are ignored.
        if(null == message || null == message.getProtoMessage() || !(message.getProtoMessage() instanceof ConnectorSystem.SystemNotice)) {
            return;
        }

        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) message.getProtoMessage();
        // Removes only the first queued entry whose translate id equals the notice's red packet
        // transaction. The current packet has already left the queue and is not affected.
        if (AppUtils.isListNotEmpty(redPacketQueue)) {
            Iterator<RedPacketItem> iterator = redPacketQueue.iterator();
            RedPacketItem entry = null;

            while (iterator.hasNext()) {
                entry = iterator.next();
                if (notice.getRedpacketTransaction().equals(entry.getTranslateId())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Gift messages that carry red packets are queued, and user notices are parsed from their
     * JSON. In every case showNextRedPacket runs at the end, so any call can bring up a pending
     * packet, even for other message types.
     */
    public void handleRedPacketMessage(ChatMessage message, boolean isFromHost) {

        Logger.d("redPack", "收到红包消息 " + (message.visible ? "聊天室下发消息" : "本地构造消息"));

        /*
         * 消息类型 ：  UserGift 打赏
         *             UserNotice（红包）
         */


        if (message.getProtoMessage() instanceof ConnectorUser.UserGift) {

            ConnectorUser.UserGift giftMessage = (ConnectorUser.UserGift) message.getProtoMessage();

            if (AppUtils.isListNotEmpty(giftMessage.getRedPacketsList())
                    || AppUtils.isListNotEmpty(giftMessage.getSpecRedPacketsList())) {
                List<ConnectorUser.RedPacket> packetList = null;

                //用于check当前红包是否重复存在
                boolean isSamePacket = false;

                // The duplicate scan runs only when the queue has entries. If any packet in either
                // list is already queued or current, the whole message is dropped: a gift with
                // packets A and B, where B is queued, queues neither.
                if (AppUtils.isListNotEmpty(redPacketQueue)) {

                    for (ConnectorUser.RedPacket redPacket : giftMessage.getRedPacketsList()) {

                        isSamePacket = isRedPacketQueued(redPacket.getRedpacketTransaction());

                        if (isSamePacket) {
                            break;
                        }
                    }

                    for (ConnectorUser.RedPacket redPacket : giftMessage.getSpecRedPacketsList()) {

                        // Once the broadcast list has produced a match, the OR keeps the flag true
                        // and this loop breaks on its first pass.
                        isSamePacket = isSamePacket || isRedPacketQueued(redPacket.getRedpacketTransaction());

                        if (isSamePacket) {
                            break;
                        }
                    }
                }

                if (!isSamePacket) {
                    //获取红包数组 广播和定向
                    if (AppUtils.isListNotEmpty(giftMessage.getRedPacketsList())) {
                        // The broadcast list is used whenever it is non-empty; the targeted list
                        // is used only when the broadcast list is empty, so the two are never
                        // queued together.
                        packetList = giftMessage.getRedPacketsList();
                    } else if (AppUtils.isListNotEmpty(giftMessage.getSpecRedPacketsList())) {
                        packetList = giftMessage.getSpecRedPacketsList();
                    }

                    if (AppUtils.isListNotEmpty(packetList)) {
                        for (ConnectorUser.RedPacket redPacket : packetList) {
                            // Only red packet types 0 and 1 are queued; packets of any other type
                            // in the list are skipped.
                            if (0 == redPacket.getRedPacketType() || 1 == redPacket.getRedPacketType()) {
                                enqueueRedPacket(message, redPacket, giftMessage.getGiftId(), message.getUserInfo().getUId(), isFromHost, giftMessage.getMoney());
                            }
                        }
                    }
                }
            }

        } else  if(message.getProtoMessage() instanceof ConnectorUser.UserNotice){//如果有红包
            parseUserNotice(message);
        }

        showNextRedPacket();
    }

    /*解析红包数据*/
    private void parseUserNotice(ChatMessage message){
        // Any failure while casting, parsing the JSON or building the user info is caught and
        // logged, and the notice adds nothing to the queue.
        try {
            ConnectorUser.UserNotice userNotice = (ConnectorUser.UserNotice)message.getProtoMessage();

            if(!TextUtils.isEmpty(userNotice.getExtJson())){
                Gson gson = new Gson();
                LiveRedPacketInfo redpacketData = gson.fromJson(userNotice.getExtJson(), LiveRedPacketInfo.class);

                if(redpacketData!=null&&!isRedPacketQueued(redpacketData.getTranslateId())){
                    RedPacketItem enrAndMsg = new RedPacketItem();
                    enrAndMsg.setPacketInfo(redpacketData);
                    // The sender name falls back to an empty string because protobuf builders
                    // reject null string values.
                    enrAndMsg.setUserInfo(Constant.UserInfo.newBuilder()
                            .setUId(redpacketData.getSendUid())
                            .setUserName(TextUtils.isEmpty(redpacketData.getSendUserName()) ? "" : redpacketData.getSendUserName())
                            .setUserIcon(redpacketData.getSendAvatar())
                            .build());

                    // Expiry is judged by the item itself, and an expired packet is never queued.
                    if (!enrAndMsg.isExpired()) {
                        redPacketQueue.add(enrAndMsg);
                    }
                }

            }
        }catch (Exception e){
            Logger.e(e);
        }

    }

    /**
     * 查询指定ID的红包是否已经存在
     */
    private boolean isRedPacketQueued(String redPacketId) {

        // Checks the queued entries first and then the current packet, which is no longer in the
        // queue. With no match and no current packet, the result is false.
        if (AppUtils.isListNotEmpty(redPacketQueue)) {
            Iterator<RedPacketItem> iterator = redPacketQueue.iterator();
            RedPacketItem entry = null;

            while (iterator.hasNext()) {
                entry = iterator.next();

                if (entry.getTranslateId().equals(redPacketId)) {
                    return true;
                }
            }

            return null != currentPacket ? currentPacket.getTranslateId().equals(redPacketId) : false;
        } else {
            return null != currentPacket ? currentPacket.getTranslateId().equals(redPacketId) : false;
        }
    }

    /**
     * 红包入队 校验是否过期 过期不进入队列
     */
    private void enqueueRedPacket(ChatMessage message, ConnectorUser.RedPacket packet, long giftId, long sendUserId, boolean isFromHost, long money) {

        RedPacketItem packetEntry = new RedPacketItem();
        LiveRedPacketInfo packetInfo = new LiveRedPacketInfo();

        // Only host messages record the message sequence as the start time; this method does not
        // set the start time for other packets.
        if (isFromHost) {
            packetInfo.setStartTime(message.getSequence());
        }

        packetInfo.setData(packet);
        packetInfo.setGiftId(giftId);
        packetInfo.setSendUid(sendUserId);
        packetInfo.setSendUserName(message.getUserInfo().getUserName());
        packetInfo.setSendAvatar(message.getUserInfo().getUserIcon());
        packetInfo.setMoney(money);
        packetEntry.setPacketInfo(packetInfo);
        packetEntry.setMessage(message);
        packetEntry.setUserInfo(message.getUserInfo());

        // An item that is already expired when built is discarded here instead of being queued.
        if (!packetEntry.isExpired()) {
            redPacketQueue.add(packetEntry);
        }

    }

    /**
     * 从队列中获取红包 并且显示红包弹窗
     */
    public void showNextRedPacket() {

        // Nothing is shown while the panel is inactive, while the popup, the envelope or the
        // summon dialog is showing, or while a summon is pending.
        if (!isActive || isAnyPopupShowing()) {
            return;
        }

        Logger.d("redpack", "弹出新的红包弹窗");
        // This event is logged on every call that passes the gate, even when the queue then yields
        // no packet.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_redpacket_show");
        // currentPacket is replaced here and becomes null when no unexpired packet is left.
        currentPacket = pollValidRedPacket();
        if (null != currentPacket) {
            Logger.d("redpack", "找到有效红包 type " + currentPacket.getType());
            // Type 0 uses the in-place grab popup; type 1 goes through the summon dialog first.
            if (0 == currentPacket.getType()) {
                setViewState(STATE_GRAB);
                RedPacketDisplayInfo display = currentPacket.buildDisplayInfo();
                display.setMessage(redPacketInfo.getRedPacketContent());
                bindRedPacketInfo(display).show();
            } else if (1 == currentPacket.getType()) {
                showSummonDialog();
            }
        }
    }

    public boolean isAnyPopupShowing() {
        // Returns true if any of the three windows is showing, and otherwise falls back to
        // summonPending, so a pending summon blocks new popups even when nothing is on screen.
        return (popupWindow != null && popupWindow.isShowing()) || resultPopup.isShowing() || (summonDialog != null && summonDialog.isShowing()) ? true : summonPending;
    }

    public void resumeRedPacketPopup() {
        // Clearing the flag first means the check below reflects only real windows. A current type
        // 1 packet then gets the envelope's open page, and its open click leads to onOpen.
        summonPending = false;

        if (!isAnyPopupShowing() && null != currentPacket && 1 == currentPacket.getType()) {
            resultPopup.showOpenPage(currentPacket);
        }
    }

    /**
     * 处理红包领取结果
     * 广播红包 直接显示结果，定向红包判断结果后 如果领取成功显示开红包 如果领取失败 显示失败页面
     */
    public void onRedPacketResult(EnvelopeResult result) {

        // A null result is ignored, and an error result only shows a generic snackbar.
        if (null != result) {
            if (result.isError()) {
                manager.showLongSnackbarRes(R.string.base_mount_list_toast);
            } else {
                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                    // A success counts only when its transaction id matches the current packet;
                    // results for any other packet are dropped without feedback.
                    if (null != currentPacket && result.getTransactionId().equals(currentPacket.getTranslateId())) {
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_redpacket_receivediamond");
                        // The packet type inside the result picks the view: type 0 switches this
                        // popup to its success layout with the amount, and other types get the
                        // envelope's result page.
                        if (0 == result.getTakeItem().getRedPacket().getType()) {
                            setViewState(STATE_SUCCESS);
                            // If the popup is still showing, show() does not reopen it; it only
                            // restarts the loading animation and applies the tip rule again.
                            showSuccessResult("", "", String.valueOf(result.getRedpacketAmount())).show();
                        } else if (null != resultPopup) {
                            resultPopup.showResultPage(result);
                        }
                    }
                } else if (ResultResponse.Code.SC_REDPACKET_DISTRIBUTED_ERROR == result.getCode()) {
                    // Unlike the success branch, this code does not compare the transaction id
                    // with the current packet. Type 0 shows the failure layout, and other types
                    // show the envelope's nothing page.
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "charroom_redpacket_fail");
                    if (0 == result.getTakeItem().getRedPacket().getType()) {
                        setViewState(STATE_FAILURE);
                        showFailureResult("", "").show();
                    } else if (null != resultPopup) {
                        resultPopup.showNothingPage();
                    }
                } else if(ResultResponse.Code.SC_REDPACKET_OVERDUE_ERROR == result.getCode()){
                        // The overdue, repeat and fallback branches all close both popups and show
                        // a snackbar. Closing either popup also triggers showNextRedPacket through
                        // its dismiss listener.
                        dismiss();
                        if(null != resultPopup){
                            resultPopup.dismiss();
                        }
                        manager.showLongSnackbarRes(R.string.red_packet_long_snackbar);
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_redpacket_timeout");
                }
                else if(ResultResponse.Code.SC_REDPACKET_REPEAT_ERROR == result.getCode()){
                    dismiss();
                    manager.showLongSnackbarRes(R.string.red_packet_long_snackbar_2);
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "charroom_redpacket_repeat");
                    if (null != resultPopup) {
                        resultPopup.dismiss();
                    }
                }
                else {
                    dismiss();
                    if (null != resultPopup) {
                        resultPopup.dismiss();
                    }
                    manager.showLongSnackbarRes(R.string.base_mount_list_toast);
                }
            }
        }
    }

    CustomDialog summonDialog;

    /**
     * 广播定向红包补充领取弹窗
     */
    public void showSummonDialog() {

        // Exceptions while building or showing the dialog are caught and logged.
        try {

            // Nothing is shown once the activity is finishing, and summonDialog then keeps its
            // previous value.
            if (!this.manager.getActivity().isFinishing()) {
                AnalyticsTracker.onEventByCountry(this.manager.getActivity(), "redenvelopes_notification_show");
                // The title formats the current packet's money. The body formats the current
                // user's and the sender's names, each cut to six characters by abbreviateName.
                summonDialog = dialogHelper.showCustomDialog(manager.getActivity(), String.format(manager.getString(R.string.red_packet_summon_dialog), currentPacket.getMoney()),
                        String.format(manager.getString(R.string.red_packet_text), abbreviateName(currentUser.getUserName()), abbreviateName(currentPacket.getUserInfo().getUserName())), this.manager.getString(R.string.red_packet_text_2),
                        this.manager.getString(R.string.red_packet_text_3), new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // The first listener gives up the summon: the flag is cleared and the next
                        // queued packet is shown right away.
                        summonPending = false;
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "money_button_click");
                        showNextRedPacket();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // The second listener holds the queue by setting summonPending and posts
                        // empty message 1051 to the manager. resumeRedPacketPopup later clears the
                        // flag and opens the envelope for the current packet.
                        summonPending = true;
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "summon_button_click");
                        manager.sendEmptyMessage(1051);
                    }
                },dialogDismissListener);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private boolean summonPending = false;

    /**
     * Dismissing the summon dialog does nothing by itself, so only the two button listeners decide
     * whether the queue continues.
     */
    DialogInterface.OnDismissListener dialogDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    };

    /**
     * A name longer than six characters keeps its first six characters plus an ellipsis, so
     * "abcdefgh" becomes "abcdef...". Names of six characters or fewer, and empty or null names,
     * are returned as given.
     */
    public String abbreviateName(String name){
        if(!TextUtils.isEmpty(name)&&name.length()>6){
            return name.substring(0,6)+"...";
        }
        return name;
    }

    /**
     * Shows exactly one of the grab, success and failure layouts together with the matching
     * background. An unknown state changes no visibility but is still stored, and the button then
     * gets the non-grab text.
     */
    private void setViewState(int stateMode) {
        viewState = stateMode;
        switch (stateMode) {
            case STATE_GRAB:

                layoutGrab.setVisibility(View.VISIBLE);
                imgGrabBg.setVisibility(View.VISIBLE);
                imgResultBg.setVisibility(View.GONE);

                layoutSuccess.setVisibility(View.GONE);
                layoutFailure.setVisibility(View.GONE);
                break;
            case STATE_SUCCESS:

                layoutGrab.setVisibility(View.GONE);
                imgGrabBg.setVisibility(View.GONE);
                imgResultBg.setVisibility(View.VISIBLE);
                layoutSuccess.setVisibility(View.VISIBLE);
                layoutFailure.setVisibility(View.GONE);
                imgResultBg.setImageURI(Uri.parse("res:///" + R.mipmap.red_packet));
                break;
            case STATE_FAILURE:
                layoutGrab.setVisibility(View.GONE);
                layoutSuccess.setVisibility(View.GONE);
                imgGrabBg.setVisibility(View.GONE);
                imgResultBg.setVisibility(View.VISIBLE);
                layoutFailure.setVisibility(View.VISIBLE);
                imgResultBg.setImageURI(Uri.parse("res:///" + R.mipmap.red_packet_2));
                break;
            default:
                break;
        }

        if (viewState == STATE_GRAB) {
            actionButton.setText(manager.getString(R.string.red_packet_text_4));
        } else {
            actionButton.setText(manager.getString(R.string.red_packet_text_5));
        }
    }


    /**
     * First drops every expired entry, then removes and returns the head, so the caller gets the
     * oldest unexpired packet, or null when none remain.
     */
    public RedPacketItem pollValidRedPacket() {
        if (AppUtils.isListNotEmpty(redPacketQueue)) {
            Iterator<RedPacketItem> iterator = redPacketQueue.iterator();
            RedPacketItem entry = null;

            while (iterator.hasNext()) {
                entry = iterator.next();
                if (entry.isExpired()) {
                    iterator.remove();
                }
            }
        }

        return AppUtils.isListNotEmpty(redPacketQueue) ? redPacketQueue.remove(0) : null;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The close button only dismisses; the dismiss listener then shows the next packet.
        switch (v.getId()) {
            case R.id.ctrl_action_close:
                dismiss();
                break;

            case R.id.ctrl_action_button:
            case R.id.img_congratulate_bg:
            case R.id.img_failure_bg:

                if (null != popupCallback) {
                    // In the grab state a click sends the grab request and leaves the popup open
                    // for the result. In the success or failure state the click closes the popup,
                    // which moves the queue on.
                    switch (viewState) {
                        case STATE_GRAB:
                            popupCallback.onConfirm();
                            break;
                        default:
                            popupCallback.hide();
                            dismiss();
                            break;
                    }
                    // The tip is hidden after any of these clicks.
                    tvTip.setVisibility(View.GONE);
                }

                break;
        }

    }

    private void grabRedPacket(RedPacketItem redPacket) {

        // A null packet sends nothing. The request carries the gift id, transaction id, sender uid
        // and room id, and is posted to the manager as message 2020 together with the packet.
        if (null != redPacket) {
            Logger.d("redpack", "调用抢红包接口 " + redPacket.toString());
            AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_redpacket_receive");
            manager.sendMessage(manager.obtainMessage(2020, new RedPacketTakeItem(RedpacketNormalTake.Request.newBuilder()
                    .setGiftId(redPacket.getGiftId())
                    .setRedpacketTransaction(redPacket.getTranslateId())
                    .setUid(redPacket.getSendUid())
                    .setRoomId(roomInfo.getRoomId())
                    .build(), redPacket)));

        }

    }

    @Override
    public void onHide() {
        // Closes all three windows. The main popup's dismiss listener then calls
        // showNextRedPacket, which shows something only if its gate allows it.
        super.onHide();

        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        resultPopup.dismiss();
        if (summonDialog != null && summonDialog.isShowing()) {
            summonDialog.dismiss();
        }
    }


    /**
     * Always switches to the grab state first, and empty background or avatar URLs fall back to
     * bundled images. Returns this so the caller can chain show().
     */
    public RedPacketPopup bindRedPacketInfo(RedPacketDisplayInfo input) {
        setViewState(RedPacketPopup.STATE_GRAB);
        if (TextUtils.isEmpty(input.backgroundUrl)) {
            imgGrabBg.setImageURI(Uri.parse("res:///" + R.mipmap.red_packet_3));
        } else {
            imgGrabBg.setImageURI(Uri.parse(input.backgroundUrl));
        }
        if (TextUtils.isEmpty(input.avatarUrl)) {
            imgSenderAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.red_packet_4));
        } else {
            imgSenderAvatar.setImageURI(Uri.parse(input.avatarUrl));
        }

        tvSenderName.setText(input.senderName);
        tvMessage.setText(input.message);
        return this;
    }

    /**
     * An empty title or subtitle falls back to a string resource, and an empty amount shows "0".
     * onRedPacketResult passes empty title and subtitle, so the resource texts are what appear.
     */
    public RedPacketPopup showSuccessResult(String title, String subTitle, String amount) {
        setViewState(STATE_SUCCESS);
        tvResultTitle.setText(TextUtils.isEmpty(title) ? manager.getString(R.string.red_packet_text_6) : title);
        tvResultSub.setText(TextUtils.isEmpty(subTitle) ? manager.getString(R.string.red_packet_text_7) : subTitle);
        tvResultAmount.setText(TextUtils.isEmpty(amount) ? "0" : amount);
        return this;
    }

    /**
     * Empty title or subtitle fall back to string resources; onRedPacketResult passes both empty.
     */
    public RedPacketPopup showFailureResult(String title, String subTitle) {
        setViewState(STATE_FAILURE);
        tvFailureTitle.setText(TextUtils.isEmpty(title) ? manager.getString(R.string.red_packet_text_8) : title);
        tvFailureSub.setText(TextUtils.isEmpty(subTitle) ? manager.getString(R.string.red_packet_text_9) : subTitle);
        return this;
    }

    private void show() {

        // A finishing activity cannot host the window, so nothing is shown and the tip flag is
        // left unchanged.
        if(manager.getActivity().isFinishing()){
            return;
        }

        // Only a window that is not already showing is placed, centred on the anchor view.
        // Failures are caught and printed.
        if ((null != this.popupWindow && !this.popupWindow.isShowing())) {
            try {
                PopupWindow popuwindow = this.popupWindow;
                View container = this.anchorView;
                // popuwindow is a non-null PopupWindow here, so the instanceof test holds and the
                // VdsAgent call is the branch taken.
                if (!(popuwindow instanceof PopupWindow)) {
                    popuwindow.showAtLocation(container, Gravity.CENTER, 0, 0);
                } else {
                    VdsAgent.showAtLocation(popuwindow, container, Gravity.CENTER, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The animation starts only if the window actually ended up showing.
        if (loadingAnimation != null && null != this.popupWindow && this.popupWindow.isShowing()) {
            loadingAnimation.start();
        }

        //提示只在首次显示
        if (PrefStore.getBoolean(SHOW_NEED_KEY, true)) {
            // On the first display the stored flag is set to false, so every later show hides the
            // tip.
            tvTip.setVisibility(View.VISIBLE);
            PrefStore.putBoolean(SHOW_NEED_KEY, false);
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the loading animation and closes the window if it is showing. The window's dismiss
     * listener then calls showNextRedPacket, so dismissing moves the queue forward.
     */
    public void dismiss() {
        if (null != loadingAnimation) {
            loadingAnimation.stop();
        }
        if (null != popupWindow&&popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    /**
     * Once the window is nulled, show() does nothing and isAnyPopupShowing treats this popup as
     * closed.
     */
    @Override
    public void onDestroy() {
        dismiss();
        popupWindow = null;
    }

    /**
     * The envelope popup's open click sends the same grab request as the grab button, for the
     * packet the envelope passes in.
     */
    @Override
    public void onOpen(RedPacketItem redPacket) {//在点击开红包后
        grabRedPacket(redPacket);
    }

    /**
     * Hook for the popup's action clicks: onConfirm runs in the grab state, and hide runs before
     * the dismiss in the other states.
     */
    interface RedPacketPopupCallback {
        void onConfirm();

        void hide();
    }

}
