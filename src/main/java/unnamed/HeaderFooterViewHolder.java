/*
 * Holds a title row for DynamicAdapter; its text is set when the row is created, so bind has
 * nothing to do.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

public class HeaderFooterViewHolder extends DynamicViewHolder {
    public HeaderFooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(DynamicMessageOuterClass.DynamicMessage message) {
        // 这里不做任何事情
    }
}
