/*
 * Shows a searchable country list with an A–Z side index, and posts the tapped country to the
 * owning page as a message. The constructor inflates the layout, then initViews wires the toolbar,
 * side bar, search header and list, and fills the shared cities list from CountryCodeHelper. Every
 * change to cities, whether from the first load or from a search, is followed by updateList, which
 * builds the adapter once and refreshes it afterwards. Touching the list or the side bar hides the
 * soft keyboard through hideKeyboard2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.uplive.selectcountry.SideBar;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class CountryPickerScreen extends BaseItemView {
	ListView listView;
	SideBar sideBar;
	EditText searchInput;
	ContactIndexAdapter adapter;
	/**
	 * Backing list for the adapter; it is final, so it is only ever cleared and refilled in place.
	 */
	final List<CountryCodeHelper.CountryInfo> cities = new ArrayList<CountryCodeHelper.CountryInfo>();

	public CountryPickerScreen(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
		super(manager, inflater, parent);
		inflateView(R.layout.base_country_city, inflater, parent);
	}

	@Override
	public void initViews() {
		final ToolbarController controller=new ToolbarController(view,manager.getActivity());
		controller.setTitleResId(R.string.base_select_country_title);
		listView = view.findViewById(R.id.city_list);
		sideBar = view.findViewById(R.id.sidebar);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		TextView hint = view.findViewById(R.id.hint);
		String[] ARR = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
		sideBar.setIndexes(ARR);//设置索引
		sideBar.setHintTextView(hint);//设置浮动文字的textview
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onLetterChanged(String key) {
				hideKeyboard2();
				//该字母首次出现的位置
				if (adapter != null) {
					// Maps the touched letter to the adapter index of its first entry, or -1 when
					// no country starts with it, in which case the list stays put. Example: the
					// first "C" at index 5 with one header selects row 6.
					int position = adapter.getPositionForSection(key.charAt(0));
					if (position != -1) {
						listView.clearFocus();
						listView.setSelection(position + listView.getHeaderViewsCount());
					}
				}
			}
		});

		View header = LayoutInflater.from(context).inflate(R.layout.header_city, null);
		// The header is added before updateList first calls setAdapter, the order that older
		// ListView versions require.
		listView.addHeaderView(header);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// position - 1 skips the search header
				if (manager != null && position >= listView.getHeaderViewsCount()) {
					manager.sendMessage(manager.obtainMessage(CountryCodeHelper.COUNTRY_PICKER_MESSAGE, adapter.getItem(position - 1)));
				}
			}
		});
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideKeyboard2();
				// Returning false leaves the event unconsumed, so scrolling and item clicks still
				// work.
				return false;
			}
		});
		cities.clear();
		cities.addAll(CountryCodeHelper.getCountryList());
		updateList();
		searchInput = header.findViewById(R.id.ed_search);
		searchInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					// Each search runs over the full list from CountryCodeHelper rather than the
					// current cities, so deleting characters widens the results again. The length
					// test uses the untrimmed text, so input of only spaces still reaches
					// smartSearch.
					List<CountryCodeHelper.CountryInfo> countryInfos = (List<CountryCodeHelper.CountryInfo>) SmartSearchUtil.smartSearch(s.toString().trim(), CountryCodeHelper.getCountryList());
					cities.clear();
					cities.addAll(countryInfos);
				} else {
					cities.clear();
					cities.addAll(CountryCodeHelper.getCountryList());
				}
				updateList();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * The first call creates the adapter over cities and attaches it; later calls only pass the
	 * updated list to refreshDatas.
	 */
	public void updateList() {
		if (adapter != null) {
			adapter.refreshDatas(cities);
		} else {
			adapter = new ContactIndexAdapter(context, cities);
			listView.setAdapter(adapter);
		}
	}

	public void hideKeyboard2() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides only when an input method is active and the activity has a focused view, since the
		// hide request needs that view's window token.
		if (imm.isActive() && manager != null && manager.activity != null && manager.activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(manager.activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

}
