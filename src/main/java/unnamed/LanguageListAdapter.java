/*
 * Shows a list of language codes with one row marked as selected. getView reuses each row's
 * LanguageItemHolder through the view tag, and setSelectedPosition moves the mark and redraws the
 * list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LanguageListAdapter extends BaseListAdapter<String> {

	/**
	 * Index of the marked row; it starts at 0, so the first item is marked until
	 * setSelectedPosition is called.
	 */
	private int position = 0;

	public LanguageListAdapter(BasePage page, List<String> datas) {
		super(page, datas);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LanguageItemHolder holder = null;
		if (view == null) {
			holder = new LanguageItemHolder(manager);
			view = holder.initContentView(parent);
			view.setTag(holder);
		} else {
			holder = (LanguageItemHolder) view.getTag();
		}
		holder.setSelectedState(this.position == position);
		holder.bindLanguage(datas.get(position));
		return view;
	}

	public void setSelectedPosition(int position) {
		this.position = position;
		notifyDataSetChanged();
	}
}
