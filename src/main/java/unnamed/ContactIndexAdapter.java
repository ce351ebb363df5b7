/*
 * Adapter that lists CountryInfo rows with section headings and dividers. A row's section id is
 * the char code of its section letter's first character, or -1 for header rows.
 * getPositionForSection maps an id back to the first row carrying that letter. bindView uses both
 * mappings to show a heading only on a section's first row. It shows a bottom divider on the final
 * row and on any row followed by a new section.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.List;

public class ContactIndexAdapter extends SimpleListAdapter<CountryCodeHelper.CountryInfo> implements SectionIndexer {

    public ContactIndexAdapter(Context context, List<CountryCodeHelper.CountryInfo> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Without a recycled view a new holder is built from the layout. Otherwise the holder
        // stored in the view's tag is reused.
        ContactViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ContactViewHolder(R.layout.item_countrycode);
        } else {
            viewHolder = (ContactViewHolder) view.getTag();
            viewHolder.reset();
        }
        viewHolder.bindView(position, view);
        return viewHolder.getRootView();
    }

    @Override
    public int getSectionForPosition(int position) {
        CountryCodeHelper.CountryInfo info = datas.get(position);
        // For example, section letter "C" yields 67.
        return info.isHeader() ? -1 : info.getSectionLetter().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top and stops at the first row whose letter matches. It returns -1 if
        // that row is a header, otherwise its index. For letters A, A, B, section 66 gives 2. The
        // cost is linear per call.
        int position = -1;
        if (section != -1) {
            for (int j = 0; j < getCount(); j++) {
                if (datas.get(j).getSectionLetter().charAt(0) == section) {
                    if (datas.get(j).isHeader()) {
                        position = -1;
                    } else {
                        position = j;
                    }
                    break;
                }
            }
        }
        return position;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    class ContactViewHolder extends ViewHolder {
        private TextView sectionView, nameView, numberView;
        private View topDivider, bottomDivider;

        public ContactViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void initViews() {
            sectionView = (TextView) convertView.findViewById(R.id.text_section);
            nameView = (TextView) convertView.findViewById(R.id.text_name);
            numberView = (TextView) convertView.findViewById(R.id.text_number);
            topDivider = convertView.findViewById(R.id.divider_top);
            bottomDivider = convertView.findViewById(R.id.divider_bottom);
        }

        @Override
        public void reset() {
        }

        @Override
        public void bindView(int position, View convertView) {
            CountryCodeHelper.CountryInfo info = datas.get(position);
            if (info != null) {
                int section = getSectionForPosition(position);
                // A row shows the heading only if it is the first row of its letter. When the
                // first row of a letter is a header, both calls give -1, so no row in that section
                // shows a heading.
                if (position == getPositionForSection(section)) {
                    sectionView.setVisibility(View.VISIBLE);
                    sectionView.setText(info.getSectionLetter());
                } else {
                    sectionView.setVisibility(View.GONE);
                }


                // The last row always gets the divider. Any other row gets it only when the next
                // row starts a new section. With letters A, A, B, row 1 gets the divider and row 0
                // does not.
                if (position >= getCount() - 1) {
                    bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    bottomDivider.setVisibility(View.GONE);
                    int nextSection = getSectionForPosition(position + 1);
                    if (position + 1 == getPositionForSection(nextSection)) {
                        bottomDivider.setVisibility(View.VISIBLE);
                    }
                }


                // The number is shown with a leading "+".
                numberView.setText("+" + info.getNumber());
                nameView.setText(info.getName());
            }
        }
    }
}
