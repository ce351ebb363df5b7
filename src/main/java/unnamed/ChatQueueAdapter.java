/*
 * Backs the host's queue list with a mutable list of QueueEntry objects and turns row actions into
 * handler messages on the BasePage manager. Entries arrive all at once through setDatas or one at
 * a time through addOrUpdateEntry. They leave by entry id or by user id, and each change fires the
 * matching RecyclerView notification so only the affected row is redrawn. Every bound
 * QueueViewHolder gets the same two listeners: a tap sends message 7001 with the user id, and a
 * long press opens a dialog whose first item sends MSG_QUEUE_LEAVE with the entry id.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ChatQueueAdapter extends RecyclerView.Adapter<QueueViewHolder> {
    private BasePage manager;
    /**
     * Starts as an empty list so getItemCount and the popup's empty check work before setDatas
     * runs. After setDatas, the adapter adds to and removes from the caller's own list.
     */
    private List<QueueEntry> datas = new ArrayList<>();

    ChatQueueAdapter(BasePage manager) {
        this.manager = manager;
    }

    public void setDatas(List<QueueEntry> datas) {
        // The reference is stored as given, so the adapter and the caller share one list from here
        // on.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Matches by user id, not entry id. A user already in the queue keeps their row and only takes
     * the new id; for example, user 42 queued with id 5 and re-sent with id 9 stays in place with
     * id 9. No notification is sent because bind draws nothing from the id.
     */
    void addOrUpdateEntry(QueueEntry queueEntry) {
        boolean hasDup = false;
        for (QueueEntry e : datas) {
            if (e.userInfo.getUId() == queueEntry.userInfo.getUId()) { // 已在队列中，只更新id
                hasDup = true;
                e.id = queueEntry.id;
                break;
            }
        }
        if (!hasDup) {
            datas.add(queueEntry);
            // QueueEntry does not override equals, so indexOf finds this same object at the last
            // index, matching the row just appended.
            notifyItemInserted(datas.indexOf(queueEntry));
        }
    }

    /**
     * Removes only the first entry with this id. The index is read before removal so
     * notifyItemRemoved gets the row's old position. The break is required because changing the
     * list and then continuing the for-each loop would throw ConcurrentModificationException.
     */
    public void removeById(long id) {
        for (QueueEntry entry : datas) {
            if (entry.id == id) {
                int pos = datas.indexOf(entry);
                datas.remove(entry);
                notifyItemRemoved(pos);
                break;
            }
        }
    }

    /**
     * Same steps as removeById, but the match is on the user's id.
     */
    public void removeByUid(long uid) {
        for (QueueEntry entry : datas) {
            if (entry.userInfo.getUId() == uid) {
                int pos = datas.indexOf(entry);
                datas.remove(entry);
                notifyItemRemoved(pos);
                break;
            }
        }
    }

    @Override
    public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, because RecyclerView adds it
        // itself.
        return new QueueViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_chat_queue, parent, false
        ), manager);
    }

    @Override
    public void onBindViewHolder(QueueViewHolder holder, int position) {
        // The listeners are set again on every bind, so a recycled holder always calls this
        // adapter's listeners.
        holder.bind(datas.get(position));
        holder.setLongClickListener(deleteListener);
        holder.setClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<QueueEntry> getDatas() {
        return datas;
    }

    public interface ItemActionListener {
        void onItemAction(int position);
    }

    /**
     * Position -1 is RecyclerView.NO_POSITION, which the holder passes when its row no longer has
     * an adapter position, so nothing is read from the list.
     */
    ItemActionListener clickListener = new ItemActionListener() {
        @Override
        public void onItemAction(int position) {
            if (position == -1) {
                return;
            }
            AnalyticsTracker.onEventWithKey("chatroom_host_queue_begin", UserPrefs.getCountry());
            QueueEntry queueEntry = datas.get(position);
            // obtainMessage boxes the user id into the message's obj field. The message uses code
            // 7001.
            Message msg = manager.obtainMessage(7001, queueEntry.userInfo.getUId());
            manager.sendMessage(msg);
        }
    };

    /**
     * Any long-pressed row is read before the dialog opens. Choosing the first option asks the
     * manager to remove that entry, and the second option only closes the dialog.
     */
    private ItemActionListener deleteListener = new ItemActionListener() {
        @Override
        public void onItemAction(final int position) {
            if (position == -1) {
                return;
            }
            // The entry is taken when the dialog opens, so later queue changes do not alter it.
            final QueueEntry queueEntry = datas.get(position);
            Dialog dialog = new CustomDialog.DialogBuilder(manager.activity, R.style.OptionsDialog)
                    .setItems(new String[]{
                            manager.activity.getString(R.string.chat_queue_text),
                            manager.activity.getString(R.string.chat_queue_text_2)}, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            switch (which) {
                                case 0:
                                    // Sends the entry id as obj, whereas the user-side leave click
                                    // in the presenter sends the same code with no object.
                                    Message message = manager.obtainMessage(QueueMessageCodes.MSG_QUEUE_LEAVE, queueEntry.id);
                                    manager.sendMessage(message);
                                    break;
                                case 1:
                                    // Do nothing
                                    break;
                            }
                        }
                    }).create();
            if (!(dialog instanceof Dialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog(dialog);
            }
        }
    };
}
