/*
 * Base for the full-screen media pages. It holds a content model slot, adds a long-press menu
 * whose single entry calls the subclass's onDeleteSelected, and can ask the system media scanner
 * to index a saved file. Subclasses supply setContent and the delete action.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import android.support.annotation.NonNull;

public abstract class MediaItemView extends BaseItemView {
    /**
     * Neither read nor written in this class; it is left for subclasses.
     */
    FeedContentModel content;

    public MediaItemView(@NonNull BasePage manager, @NonNull LayoutInflater inflater,
                         ViewGroup container) {
        super(manager, inflater, container);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void inflateView(int resource, LayoutInflater inflater, ViewGroup container) {
        super.inflateView(resource, inflater, container);
    }

    /**
     * 长按时显示操作弹框。
     */
    public void setLongClickMenu(View container) {
        container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no click follows it.
                showOptionsDialog();
                return true;
            }
        });
    }

    protected void scanMediaFile(File file) {
        // 通知图库扫描文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        intent.setData(contentUri);
        manager.getActivity().sendBroadcast(intent);
    }

    public void showOptionsDialog() {
        // The dialog has only one entry, so which is ignored and any selection means delete.
        manager.showListDialog(new Integer[]{R.string.feed_detail_op_delete_share}, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                // Analytics instrumentation hook that runs before the delete action.
                VdsAgent.onClick(this, dialog, which);
                onDeleteSelected();
            }
        });
    }

    public abstract void onDeleteSelected();

    public abstract void setContent(FeedContentModel content);
}
