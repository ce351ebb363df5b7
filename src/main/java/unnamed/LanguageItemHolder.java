/*
 * Builds and fills one row of a language list. initContentView inflates the row and finds its text
 * view, so it must run before bindLanguage or setSelectedState, since both write to that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LanguageItemHolder extends BaseViewController {

	private TextView languageText;

	public LanguageItemHolder(BasePage context) {
		super(context);
	}

	@Override
	public View initContentView(ViewGroup viewGroup) {

		View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_language_item, viewGroup, false);
		initViews(view);
		return view;
	}

	public void bindLanguage(String language) {
		languageText.setText(getLanguageName(language));
	}

	public void setSelectedState(boolean isSelected) {
		languageText.setBackgroundResource(isSelected ? R.drawable.language_item_language_text : R.drawable.language_item_language_text_2);
		languageText.setTextColor(manager.getColor(isSelected ? R.color.language_item : R.color.language_item_2));
	}

	/**
	 * "en-AR" is shown with a fixed string resource. Any other code is looked up in
	 * LOCALE_ENTRIES, and the entry's getCode result is used as a string resource id, so each such
	 * code needs an entry there.
	 */
	private int getLanguageName(String language) {
		return language.equals("en-AR")?R.string.language_item_text:LocaleManager.LOCALE_ENTRIES.get(language).getCode();
	}

	@Override
	public void initViews(View view) {
		languageText = (TextView) view.findViewById(R.id.continentCountryText);
	}
}
