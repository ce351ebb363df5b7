/*
 * Lays out notification messages as RecyclerView rows, with title rows placed around them. setData
 * takes a list whose first headerPosition entries are sticky. With no sticky entries, row 0 is the
 * TYPE_HEADER title and item i sits at row i+1. Otherwise row 0 is the TYPE_FOOTER title, sticky
 * items fill rows 1 to headerPosition, the TYPE_HEADER title follows, and the remaining items
 * start at row headerPosition+2. getItemViewType, bindHolder, getItemCount and removeByDynamicId
 * all apply this same offset rule, so a layout change must touch all four.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.ArrayList;
import java.util.List;

class DynamicAdapter extends RecyclerView.Adapter {

    /**
     * Number of sticky entries at the front of items; zero means there is no sticky block and no
     * TYPE_FOOTER row.
     */
    private int headerPosition;
    /**
     * Replaced by the list reference passed to setData; removeByDynamicId removes from that same
     * list.
     */
    private List<DynamicMessageOuterClass.DynamicMessage> items = new ArrayList<>();
    private final int TYPE_ITEM = 0, TYPE_HEADER = 1, TYPE_FOOTER = 2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DynamicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setData(List<DynamicMessageOuterClass.DynamicMessage> items, int headerPosition) {
        this.items = items;

        this.headerPosition = headerPosition;

        notifyDataSetChanged();
    }

    /**
     * 根据dynamicId删除数据
     *
     * @param dynamicId
     */
    void removeByDynamicId(long dynamicId) {
        // Acts on the first match only; the break right after the removal stops the loop before
        // the iterator advances over the modified list, which would throw
        // ConcurrentModificationException.
        for (DynamicMessageOuterClass.DynamicMessage m : items) {
            if (m.getDynamicId() == dynamicId) {
                int position = items.indexOf(m);
                // Row count before the removal, compared below with the count afterwards to learn
                // how many rows disappeared.
                int rowCount = getItemCount();
                items.remove(position);

                // 再做一个偏移计算
                if (headerPosition == 0) {
                    // 置顶动态为空
                    position = position + 1;
                } else {
                    if (position < headerPosition) {
                        position = position + 1;
                        // Lowered before getItemCount is read again, so the new count reflects a
                        // sticky block that may now be empty.
                        headerPosition--;
                    } else {
                        // Normal entries sit after both title rows. Example: with headerPosition 2
                        // and five items, removing index 3 gives row 5; the count goes from 7 to
                        // 6, so one row is removed at row 5.
                        position = position + 2;
                    }
                }

                // With the last sticky item the top title row goes too (and with the last item,
                // every title row): then the removed rows start at row 0.
                int removed = rowCount - getItemCount();
                notifyItemRangeRemoved(removed > 1 ? 0 : position, removed);
                break;
            }
        }
    }

    /**
     * Both title types inflate the same header layout and differ only in their text; a viewType
     * outside the three constants returns null.
     */
    public DynamicViewHolder createHolder(ViewGroup parent, int viewType) {
        DynamicViewHolder viewHolder = null;
        View v = null;
        switch (viewType) {
            case TYPE_ITEM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_dynamic_list_item, parent, false);
                viewHolder = new DynamicMessageViewHolder(v);
                break;

            case TYPE_HEADER:
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.component_dynamic_list_header, parent, false);
                textView.setText(R.string.dynamic_latest);
                viewHolder = new HeaderFooterViewHolder(textView);
                break;

            case TYPE_FOOTER:
                textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.component_dynamic_list_header, parent, false);
                textView.setText(R.string.dynamic_more_last_week);
                viewHolder = new HeaderFooterViewHolder(textView);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_ITEM;
        if (headerPosition == 0) {
            // 置顶动态为空
            if (position == 0) {
                viewType = TYPE_HEADER;
            }
        } else {
            if (position == 0) {
                viewType = TYPE_FOOTER;
            } else if (position == headerPosition + 1) {
                viewType = TYPE_HEADER;
            }
        }
        return viewType;
    }

    public void bindHolder(DynamicViewHolder holder, int position) {
        int dataPosition;
        if (headerPosition == 0) {
            // 置顶动态为空
            dataPosition = position - 1;
        } else {
            // Rows before the TYPE_HEADER title skip one title row, and later rows skip two.
            // Example with headerPosition 2: row 2 maps to item 1 and row 4 to item 2; the title
            // row at 3 also maps to an index, but its holder ignores bind.
            dataPosition = position < headerPosition + 2 ? position - 1 : position - 2;
        }

        // 保护位置
        if (dataPosition >= 0 && dataPosition < items.size()) {
            // Row 0 yields index -1 and is skipped; a title holder that does receive a message
            // ignores it.
            holder.bind(items.get(dataPosition));
        }
    }

    /**
     * An empty list shows no title rows at all; otherwise one or two title rows are added,
     * depending on whether a sticky block exists.
     */
    @Override
    public int getItemCount() {
        // 要算上头部和尾部的标题
        return items.size() == 0 ? 0 : items.size() + (headerPosition == 0 ? 1 : 2);
    }
}
