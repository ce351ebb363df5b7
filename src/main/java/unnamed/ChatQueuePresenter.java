/*
 * Drives the queue controls in a live room for two roles. The host gets a list button with a count
 * badge that opens a popup of queued users. Other users get a label they tap once to send
 * MSG_QUEUE_LEAVE, after which the label switches to its second text and background. show must run
 * after initViews because it uses the views found there. For the host, show creates the adapter
 * and popup that setQueueList, addQueueEntry and the removal methods depend on. The presenter
 * registers on the event bus at construction and unregisters in release.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.widget.BadgeView;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ChatQueuePresenter extends BaseLivePanel implements View.OnClickListener {

    private View queueButton;
    private View userQueueView;
    private View queueContainer;
    private TextView queueLabel;

    /**
     * Gates the user label click so MSG_QUEUE_LEAVE is sent only once until setQueueEnabled(true)
     * runs again, either in initViews or in a non-host show.
     */
    private boolean queueEnabled;
    private BadgeView badge;
    private View view;
    private QueuePopupView popup;
    private ChatQueueAdapter queueAdapter;
    private QueueViewStyler styler;

    /**
     * The badge number: it goes up by one per addQueueEntry, down by one per removal (never below
     * zero), and back to zero when the host opens the list.
     */
    private int queueCount;

    public ChatQueuePresenter(BasePage manager) {
        super(manager);
        // Registering here and unregistering in release means the @Subscribe methods get events
        // for as long as the presenter is in use.
        EventBusHelper.register(this);

        styler = new QueueViewStyler();
    }

    @Override
    public void setRoomInfo(RoomInfoModel roomInfoModel) {
        super.setRoomInfo(roomInfoModel);
        // Rooms that do not auto start hide both the host button and the user label.
        if (!roomInfoModel.isAutoStart()) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void initViews(View view) {
        this.view = view;
        userQueueView = view.findViewById(R.id.tv_user_queue);
        queueContainer = view.findViewById(R.id.layout_user_queue);
        queueButton = view.findViewById(R.id.btn_queue_list);
        queueLabel = (TextView) view.findViewById(R.id.user_queue_label);
        setQueueEnabled(true);
        styler.showView(queueContainer);
    }

    @Override
    public void release() {
        super.release();
        hide();
        EventBusHelper.unregister(this);
    }

    public void show() {
        if (isHost) {
            queueButton.setVisibility(View.VISIBLE);
            queueButton.setOnClickListener(this);

            // The badge is built once and bound to the queue button, then reused on later show
            // calls.
            if (badge == null) {
                badge = new BadgeView(manager.activity);
                badge.bindTarget(queueButton);
                badge.setBadgeTextSize(6, true);
                badge.stroke(Color.WHITE, 1, true);
                badge.setBadgeTextColor(Color.WHITE);
                badge.setBadgeBackgroundColor(manager.activity.getResources().getColor(R.color.chat_queue));
                badge.setBadgeGravity(Gravity.END | Gravity.TOP);
                badge.setGravityOffset(-3, -3, true);
                badge.setShowShadow(false);
            }

            userQueueView.setVisibility(View.GONE);

            // Each host show builds a new adapter and popup, dropping the entries held by earlier
            // ones.
            queueAdapter = new ChatQueueAdapter(manager);
            popup = new QueuePopupView(manager, queueAdapter, view);
        } else {
            userQueueView.setVisibility(View.VISIBLE);
            userQueueView.setOnClickListener(this);
            queueButton.setVisibility(View.GONE);
            setQueueEnabled(true);
        }
    }

    public void hide() {
        userQueueView.setVisibility(View.GONE);
        queueButton.setVisibility(View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_user_queue:
                if (queueEnabled) {
                    AnalyticsTracker.onEventWithKey("chatroom_user_queue_click", UserPrefs.getCountry());
                    manager.sendEmptyMessage(QueueMessageCodes.MSG_QUEUE_LEAVE);
                    setQueueEnabled(false);
                }
                break;
            case R.id.btn_queue_list:
                AnalyticsTracker.onEventWithKey("chatroom_host_queue_click", UserPrefs.getCountry());
                if (badge != null) {
                    // The assignment expression sets queueCount to 0 and passes that 0 to the
                    // badge in one step.
                    badge.setBadgeNumber(queueCount = 0);
                }
                // popup exists here because this listener is only set on the button during a host
                // show, which creates the popup.
                popup.show(view);
                break;
        }
    }

    public void setQueueEnabled(boolean enabled) {
        this.queueEnabled = enabled;
        if (queueEnabled) {
            queueLabel.setText(R.string.chat_queue_queue_label);
        } else {
            queueLabel.setText(R.string.chat_queue_queue_label_2);
        }

        styler.applyStyle(queueLabel, enabled, manager.getContext());
    }

    public void setQueueList(List<QueueEntry> entries) {
        // A null list is ignored and the current rows stay. Non-null lists need the adapter from a
        // host show.
        if (entries != null) {
            queueAdapter.setDatas(entries);
            popup.updateView();
        }
    }

    private long lastPopupTime;
    private PopupWindow tipPopup;

    /**
     * Adds or updates the entry, refreshes the empty view, shows a tip bubble at most once per
     * minute, then raises the badge. lastPopupTime starts at 0, so the first call always passes
     * the check. With adds at 0 s, 30 s and 70 s, bubbles appear at 0 s and 70 s.
     */
    public void addQueueEntry(QueueEntry entry) {
        queueAdapter.addOrUpdateEntry(entry);
        popup.updateView();
        if (System.currentTimeMillis() - lastPopupTime > 60000) { // 1 Minute
            // The time is stored before the isShowing check, so a call that returns because a
            // bubble is still up still starts a new 60 s window.
            lastPopupTime = System.currentTimeMillis();
            if (tipPopup != null && tipPopup.isShowing()) {
                return;
            }
            manager.post(new Runnable() {
                @Override
                public void run() {
                    tipPopup = LiveHintPopups.createBubble(queueButton, R.string.chat_queue_tip_popup, BubbleStyle.ArrowDirection.Down);
                }
            });

            // Three seconds later the bubble is dismissed if it is still showing. The null check
            // covers the case where the posted creation has not run.
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tipPopup != null && tipPopup.isShowing()) {
                        tipPopup.dismiss();
                    }
                }
            }, 3000);
        }
        if (badge != null) {
            badge.setBadgeNumber(++queueCount);
        }
    }

    public void removeQueueEntryById(long id) {
        queueAdapter.removeById(id);
        popup.updateView();
        // The count never goes below zero; a removal at 0 gives -1, which is reset to 0.
        if (--queueCount < 0) {
            queueCount = 0;
        }
        if (badge != null) {
            badge.setBadgeNumber(queueCount);
        }
    }

    public void removeQueueEntryByUid(long uid) {
        queueAdapter.removeByUid(uid);
        popup.updateView();
        if (--queueCount < 0) {
            queueCount = 0;
        }
        if (badge != null) {
            badge.setBadgeNumber(queueCount);
        }
    }

    /**
     * MAIN mode delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismiss(QueueDismissEvent event) {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * POSTING mode runs this synchronously on whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDelete(UserQueueEvent event) {
        removeQueueEntryByUid(event.uid);
    }

    /**
     * Only acts for the host, and hides or shows the badge and the button together.
     */
    public void updateBadgeVisibility(boolean hidden) {
        if (isHost) {
            if (badge != null) {
                badge.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            queueButton.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
