/*
 * Base RecyclerView row for the chat list. The constructor finds the title, preview, time and
 * badge views and styles a red count badge. bindData then fills them from one ChatListModel each
 * time the adapter binds a position. The preview text is picked from the message's class and
 * format. The badge number and receive time come straight from the model. A long press opens a
 * dialog whose delete choice goes back to the owning BasePage as a MSG_REMOVE_CHAT message. The
 * group subclass calls bindData first, then sets its title and click handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.widget.BadgeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Calendar;

abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owning page: it gives the Context for strings and badge colours, the Activity for the
     * long-press check, and the handler that receives MSG_REMOVE_CHAT.
     */
    protected BasePage manager;
    /**
     * Model from the latest bindData call; listeners built later, such as the group click handler,
     * read it to get the row's current data.
     */
    protected ChatListModel chatListModel;
    protected TextView titleView;
    protected TextView txtDes;
    protected TextView timeView;
    /**
     * Anchor view that the badge draws against, attached through bindTarget.
     */
    protected View badgeTarget;
    protected BadgeView badgeView;
    protected OfficialAuthBadge avatarView;

    BaseChatViewHolder(View itemView, BasePage manager) {
        super(itemView);

        titleView = (TextView) itemView.findViewById(R.id.textView_title);
        txtDes = (TextView) itemView.findViewById(R.id.item_chat_des);
        timeView = (TextView) itemView.findViewById(R.id.item_chat_time);
        avatarView = new OfficialAuthBadge(itemView);

        // badge
        badgeTarget = itemView.findViewById(R.id.v_badge);
        // The badge is built from the constructor's manager parameter, not the field, which is
        // assigned only at the end; manager must be non-null here.
        badgeView = new BadgeView(manager.context);
        badgeView.bindTarget(badgeTarget);
        // Small white text with a 1-unit white stroke on a red fill, pinned to the end edge and
        // centred vertically; ChatListPage styles its header badges the same way.
        badgeView.setBadgeTextSize(8, true);
        badgeView.stroke(Color.WHITE, 1, true);
        badgeView.setBadgeTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(manager.context.getResources().getColor(R.color.red));
        badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badgeView.setShowShadow(false);

        this.manager = manager;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view is reset here. The
     * preview is hidden when empty, the time is cleared when missing, and the long-press listener
     * is replaced with one that captures this model.
     */
    public void bindData(final ChatListModel model) {
        this.chatListModel = model;

        // Stays null when no branch sets it or a cast throws; the preview line is then hidden
        // below.
        String des = null;
        try {
            // Group notices are detected by content class before the format switch, so their
            // format value is never read.
            if (model.getMessage() instanceof IMMsgContent.GroupNotice) {
                des = GroupNoticeHolder.buildNoticeText(itemView.getContext(), model.getMType(), (IMMsgContent.GroupNotice) model.getMessage());
            } else {
                // Each case casts getMessage() to the class expected for that format. A mismatch
                // throws ClassCastException, which the catch below logs, leaving des null.
                switch (model.getMFormat()) {
                    case 0:
                        IMMsgContent.MsgText msgText = (IMMsgContent.MsgText) model.getMessage();
                        if (msgText != null) {
                            des = msgText.getContent();
                        }
                        break;

                    case 2:
                    case 3:
                        // Formats 2 and 3 show the photo label in brackets; for example, a
                        // resource text of Photo gives "[Photo]".
                        des = String.format("[%s]", manager.context.getString(R.string.message_media_photo));
                        break;

                    case 8:
                        IMMsgContent.MsgGift gift = (IMMsgContent.MsgGift) model.getMessage();
                        if (gift != null) {
                            // The template depends on the sender: chat_give_you_gift when getSid()
                            // equals the logged-in user id, chat_send_you_gift otherwise. Both
                            // take the amount first and then the gift name, for example 3 and
                            // Rose.
                            if (model.getSid() == UserPrefs.getUserId()) {
                                des = String.format(manager.context.getString(R.string.chat_give_you_gift), gift.getGiftAmount(), gift.getGiftName());
                            } else {
                                des = String.format(manager.context.getString(R.string.chat_send_you_gift), gift.getGiftAmount(), gift.getGiftName());
                            }
                        }
                        break;

                    case 9:
                    case 10:
                        // Formats 9 and 10 reuse the two templates of format 8, with amount and
                        // name read from the reward message.
                        IMMsgContent.MsgGiftReward giftReward = (IMMsgContent.MsgGiftReward) model.getMessage();
                        if (giftReward != null) {
                            if (model.getSid() == UserPrefs.getUserId()) {
                                des = String.format(manager.context.getString(R.string.chat_give_you_gift), giftReward.getGiftAmount(), giftReward.getGiftName());
                            } else {
                                des = String.format(manager.context.getString(R.string.chat_send_you_gift), giftReward.getGiftAmount(), giftReward.getGiftName());
                            }
                        }
                        break;

                    case 11:
                        IMMsgContent.MsgFeedVideo video = (IMMsgContent.MsgFeedVideo) model.getMessage();
                        if (video != null) {
                            // When AppConfig.isArLocale() is true, the bracketed label goes after
                            // the name; otherwise it goes before it. For example, "Sam[label]"
                            // versus "[label]Sam".
                            if (AppConfig.isArLocale()) {
                                des = String.format("%s[%s]", video.getSname(), itemView.getContext().getString(R.string.type_update_status));
                            } else {
                                des = String.format("[%s]%s", itemView.getContext().getString(R.string.type_update_status), video.getSname());
                            }
                        }
                        break;

                    case 12:
                        IMMsgContent.MsgFeedTopic testTopic = (IMMsgContent.MsgFeedTopic) model.getMessage();
                        if (testTopic != null) {
                            if (AppConfig.isArLocale()) {
                                // Same ordering switch as format 11, with the topic name wrapped
                                // in # marks: "#name#[label]" or "[label]#name#".
                                des = String.format("#%s#[%s]", testTopic.getTopicName(), itemView.getContext().getString(R.string.text_topic));
                            } else {
                                des = String.format("[%s]#%s#", itemView.getContext().getString(R.string.text_topic), testTopic.getTopicName());
                            }
                        }
                        break;

                    case 7:
                        IMMsgContent.MsgBubble bubble = (IMMsgContent.MsgBubble) model.getMessage();
                        des = bubble.getContent();
                        break;

                    case 1:
                        IMMsgContent.MsgGotoText gotoText = (IMMsgContent.MsgGotoText) model.getMessage();
                        if (gotoText != null) {
                            des = gotoText.getContent();
                        }
                        break;
                    // Formats not listed, including 4 to 6 and anything above 12, show the
                    // unknown-type text rather than hiding the preview.
                    default:
                        des = itemView.getContext().getString(R.string.message_unknown_type);
                }
            }

        } catch (Exception e) {
            // Any exception while building the text is logged and swallowed, so the badge, time
            // and listener below still bind.
            Logger.logException(e);
        }

        badgeView.setBadgeNumber(model.getBadge());

        if (TextUtils.isEmpty(des)) {
            txtDes.setVisibility(View.GONE);
        } else {
            txtDes.setText(des);
            txtDes.setVisibility(View.VISIBLE);
        }

        // A receive time of zero or less means no timestamp. Placeholder rows built by
        // ChatListPresenter use -1, so their time view is blanked.
        if (model.getReceiveTime() > 0) {
            timeView.setText(formatTime(model.getReceiveTime()));
        } else {
            timeView.setText("");
        }

        //长按事件
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener returns true only when it shows the dialog. Id 10005, and chats for
                // which isChatTop is true, get no dialog and leave the long press unconsumed.
                if (model.getChatWithId() != 10005L && !IMReceiveManager.getInstance(manager.getActivity()).isChatTop(model.getChatWithId())) { //不是系统消息的时候

                    Dialog dialog = new CustomDialog.DialogBuilder(manager.context, R.style.customDialog).setItems(new String[]{manager.context.getString(R.string.chat_list_place_to_top), manager.context.getString(R.string.dialog_delete)}, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);

                            switch (which) {
                                // Index 1 is the second item, dialog_delete. The model captured at
                                // bind time is sent, so the page removes exactly this row.
                                case 1:
                                    manager.sendMessage(manager.obtainMessage(ChatListFragment2.MSG_REMOVE_CHAT, model));
                                    break;
                            }

                        }
                    }).create();
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog(dialog);
                    }
                    return true;
                }

                return false;
            }
        });
    }



    /**
     * Calendar.getInstance() uses the device's default time zone. A time on the current calendar
     * day gives hour:minute, for example 9:05. Any other day gives month/day hour:minute, for
     * example 3/14 21:30.
     */
    private String formatTime(long timestamp) {
        // dynamic format
        Calendar putTime = Calendar.getInstance();
        putTime.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        // The code compares YEAR and DAY_OF_YEAR, not elapsed time. A message sent at 23:59
        // yesterday therefore shows its date even one minute later.
        if (putTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) && putTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return String.format("%d:%02d",
                    putTime.get(Calendar.HOUR_OF_DAY),
                    putTime.get(Calendar.MINUTE));

        } else {
            // Calendar.MONTH starts at zero, so 1 is added; March becomes 3.
            return String.format("%d/%d %d:%02d",
                    putTime.get(Calendar.MONTH) + 1,
                    putTime.get(Calendar.DAY_OF_MONTH),
                    putTime.get(Calendar.HOUR_OF_DAY),
                    putTime.get(Calendar.MINUTE));
        }
    }
}
