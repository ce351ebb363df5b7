/*
 * Shows a single-choice list of languages and reports the user's pick to the owning page.
 * initViews inflates one item for each entry of LocaleManager.SUPPORTED_LANGUAGES and routes every
 * item click and the toolbar confirm button to onClick. The language stored in UserPrefs when the
 * page opens is kept in selectedLanguage, and languageCode follows the current tick. Confirm
 * compares the two and posts message 4001 when they match, or 4000 carrying the new code when they
 * differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdevex.uplive.settings.dc.LanguageItemLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

/**
 * 语言设置
 */
public class LanguageSettingsView extends BaseItemView {

    /**
     * Overwritten by selectLanguage, so after initViews it holds the stored language until an item
     * is tapped.
     */
    private String languageCode = "auto";//当前勾选的语言代码
    private String selectedLanguage;//进入页面时已设置的语言
    /**
     * Kept so that selectLanguage can clear the tick on every other item; it is filled in
     * SUPPORTED_LANGUAGES order.
     */
    private List<LanguageItemLayout> languageItems=new ArrayList<>();//记录语言条目

    public LanguageSettingsView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup view) {
        super(manager, inflater, view);
        inflateView(R.layout.activity_change_language, inflater, view);//加载语言改变的布局
    }
    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public void initViews() {
        ToolbarController toolbarHelper = new ToolbarController(view, manager.getActivity());
        toolbarHelper.setTitleResId(R.string.settings_language);//标题
        toolbarHelper.setText(R.string.settings_confirm);
        toolbarHelper.getActionButton().setOnClickListener(this);//动作按钮

        LinearLayout items = (LinearLayout) view.findViewById(R.id.items);
        LayoutInflater inflater = LayoutInflater.from(manager.activity);
        //遍历支持的语言
        for (int i = 0; i < LocaleManager.SUPPORTED_LANGUAGES.length; i++) {
            //加载单个语言条目布局
            LanguageItemLayout item = (LanguageItemLayout) inflater.inflate(R.layout.item_language, (ViewGroup) view, false);
            //当前语言的代码
            String language = LocaleManager.SUPPORTED_LANGUAGES[i];
            //语言条目的信息
            LocaleManager.LocaleEntry localeEntry = LocaleManager.LOCALE_ENTRIES.get(language);
            //语言的资源id
            int languageNameRes = localeEntry != null ? localeEntry.getCode() : R.string.settings_language_auto_detect;
            //绑定语言
            item.bindItem(language, manager.getString(languageNameRes));
            item.setOnClickListener(this);//语言条目的点击
            languageItems.add(item);
            items.addView(item);//添加视图
        }
        //当前的语言
        this.selectedLanguage = UserPrefs.getLanguage();
        selectLanguage(selectedLanguage);
    }

    private void selectLanguage(String language) {
        this.languageCode = language;
        for (LanguageItemLayout item : languageItems) {
            // One pass ticks exactly the items whose code equals the given one. TextUtils.equals
            // also treats two nulls as equal.
            item.setChecked(TextUtils.equals(language, item.getLanguage()));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v instanceof LanguageItemLayout) {
            selectLanguage(((LanguageItemLayout) v).getLanguage());
        } else {
            switch (v.getId()) {
                case R.id.toolbar_action_btn://语言提交的动作
                    // Example: with en stored, confirming without tapping anything gives 4001,
                    // while tapping another item first gives 4000 with that item's code. An empty
                    // languageCode always takes the 4000 branch.
                    if (!TextUtils.isEmpty(languageCode) && languageCode.equals(getSelectedLanguage())) {//相同语言，当然不能切换
                        manager.sendMessage(manager.obtainMessage(4001));
                    } else {//不同语言，切换
                        manager.sendMessage(manager.obtainMessage(4000, languageCode));
                        // The auto code is reported to analytics as system; any other code is
                        // reported unchanged.
                        AnalyticsTracker.onEventWithKey("my_change_language_choice", "auto".equals(languageCode) ? "system" : languageCode);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
