/*
 * Lets the user pick an app language from a fixed grid and confirm it. buildLanguageList fills the
 * list that the grid and its click handler share, moving any stored language to the front and
 * preselecting it. A tap records the choice and enables the button; confirming saves the language
 * and posts message 10004 with the code to the page manager.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixdevex.alipay.R;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 启动语言选取页面
 */
public class LanguageSelectPage extends BaseItemView {

    private List<String> languageList;
    private LinearLayout languageContainer;
    private GridView languageGrid;
    private Button confirmButton;
    private LanguageListAdapter languageAdapter;
    /**
     * Empty means nothing is chosen yet, and the confirm button stays disabled while it is empty.
     */
    private String selectedLanguage = "";
    /**
     * Set by tapping the "en-AR" entry; makes confirmation also store "EG" as the guest country
     * code.
     */
    private boolean guestCountryEgypt = false;

    public LanguageSelectPage(@NonNull BasePage pageManager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(pageManager, inflater, container);

        inflateView(R.layout.dialog_select_language, inflater, container);

    }

    @Override
    public void initViews() {
        languageContainer = (LinearLayout) view.findViewById(R.id.layout_language_alert);
        languageGrid = (GridView) view.findViewById(R.id.gl_languages);
        confirmButton = (Button) view.findViewById(R.id.btn_ok);

        confirmButton.setOnClickListener(this);

        // buildLanguageList must run before the enable check below, because it may preset
        // selectedLanguage and fills the field the click handler reads.
        languageAdapter = new LanguageListAdapter(manager, buildLanguageList());
        languageGrid.setAdapter(languageAdapter);
        languageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedLanguage = languageList.get(position);
                // Example: tapping "en-AR" stores "en-US" as the language and sets the flag;
                // tapping any other entry clears the flag.
                guestCountryEgypt = selectedLanguage.equals("en-AR");
                if (guestCountryEgypt) {
                    selectedLanguage = "en-US";
                }
                languageAdapter.setSelectedPosition(position);
                confirmButton.setEnabled(true);
            }
        });

        confirmButton.setEnabled(!TextUtils.isEmpty(selectedLanguage));
    }


    private List<String> buildLanguageList() {
        languageList = new ArrayList<>();
        languageList.add("en-US");
        languageList.add("en-AR");
        languageList.add("ja-JP");
        languageList.add("ar-EG");
        languageList.add("fr-FR");
        languageList.add("zh-TW");
        languageList.add("ko-KR");
        languageList.add("zh-HK");
        languageList.add("zh-CN");
        languageList.add("ru-RU");
        languageList.add("vi-VN");
        languageList.add("es-ES");
        languageList.add("pt-PT");
        languageList.add("id-ID");
        languageList.add("th-TH");
        languageList.add("ms-MY");

        // An empty value or "auto" keeps the default order and no selection. A stored code missing
        // from the list is still inserted at the front, giving 17 entries; a stored "en-AR" is
        // preselected as is, without the mapping a tap applies.
        if (!TextUtils.isEmpty(AppConfig.language) && !AppConfig.language.equals("auto")) {
            languageList.remove(AppConfig.language);
            languageList.add(0, AppConfig.language);
            selectedLanguage = AppConfig.language;
        }

        return languageList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Hides the picker before the language is saved and sent on.
                languageContainer.setVisibility(View.GONE);
                if (guestCountryEgypt) {
                    UserPrefs.setGuestCountryCode("EG");
                }
                UserPrefs.setSelectLanguage(selectedLanguage);
                manager.sendMessage(manager.obtainMessage(10004, selectedLanguage));
                break;
        }
    }
}
