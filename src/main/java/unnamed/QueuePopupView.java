/*
 * Host-side popup that lists the queue. It inflates a layout holding a RecyclerView, bound to the
 * presenter's ChatQueueAdapter, and an empty-state view, and wraps them in a popup window. The
 * window is shown at the bottom of the given view's window. The presenter calls updateView after
 * each adapter change so the empty view matches whether the adapter's list is empty.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.agent.VdsAgent;

public class QueuePopupView implements QueuePopup {
    private PopupWindow popupWindow;
    private View contentView;
    private View emptyView;
    ChatQueueAdapter queueAdapter;

    public QueuePopupView(BasePage manager, ChatQueueAdapter queueAdapter, View root) {
        this.queueAdapter = queueAdapter;

        contentView = View.inflate(manager.getContext(), R.layout.layout_queue_popup, null);
        emptyView = contentView.findViewById(R.id.empty_view);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rcv_queue);
        recyclerView.setLayoutManager(new LinearLayoutManager(manager.activity));
        recyclerView.setAdapter(queueAdapter);

        // The window spans the full width and is as tall as its content.
        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show(View v) {
        PopupWindow popupWindow = this.popupWindow;
        if (!(popupWindow instanceof PopupWindow)) {
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            VdsAgent.showAtLocation(popupWindow, v, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void updateView() {
        // Only toggles the empty view; the rows update through the adapter's own notifications.
        if (queueAdapter != null) {
            if (queueAdapter.getDatas().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }
}
