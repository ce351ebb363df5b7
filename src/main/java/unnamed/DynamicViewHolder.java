/*
 * Base RecyclerView holder for rows that show a DynamicMessage; each subclass implements bind to
 * fill its views from one item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

/**
 * 动态消息 RecyclerView ViewHolder基类
 */
public abstract class DynamicViewHolder extends RecyclerView.ViewHolder {

    public DynamicViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(DynamicMessageOuterClass.DynamicMessage item);
}
