/*
 * Binds a row of hot-country tag buttons from a LiveListModel into a grid sized to the screen
 * width, with a more icon when not all of them fit. initView fixes the column count once. bindData
 * copies the full list into allButtons and the shown prefix into visibleButtons, which the nested
 * TagAdapter renders. Tapping a tag opens a country, listen, label or broadcast screen, or the
 * game tab, depending on the button type, while tapping more hands the full list to the page as
 * message 10104. The static CountryAdapter and CountryItemHolder render a country list with flags
 * and open the chosen country's live screen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class HotCountryBannerHolder extends RecyclerHolder implements View.OnClickListener {

    private GridView gridView;
    private ImageView moreView;

    /**
     * visibleButtons is handed to this adapter at construction, and bindData only clears and
     * refills that list before notifying the adapter.
     */
    private TagAdapter adapter;
    private List<FeedHotList.Button> visibleButtons;
    /**
     * Every button from the last bind, kept so the more icon can pass the full list to the page.
     */
    private List<FeedHotList.Button> allButtons;

    /**
     * Number of tag columns that fit: the activity width minus margin_100, integer-divided by the
     * width_70 tag width, computed once in initView.
     */
    private int count;

    public HotCountryBannerHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        // The show event is logged each time a holder is created, not each time it is bound.
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_country_tag_show");
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {

        gridView = (GridView) itemView.findViewById(R.id.grid_view);
        moreView = (ImageView) itemView.findViewById(R.id.iv_more);

        visibleButtons = new ArrayList();
        allButtons = new ArrayList();
        adapter = new TagAdapter(manager, visibleButtons);
        gridView.setAdapter(adapter);

        // Example with assumed pixel sizes: a 1080 px width, a margin_100 of 300 and a width_70 of
        // 210 give (1080 - 300) / 210 = 3 columns, and the 150 px remainder is dropped.
        count = (Screens.getActivityWidth(manager.getActivity()) - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.margin_100)) / manager.getActivity().getResources().getDimensionPixelSize(R.dimen.width_70);
        // The more icon starts hidden, and only bindData shows it.
        moreView.setVisibility(View.GONE);
        moreView.setOnClickListener(this);
    }

    @Override
    public void setDatas(Object data) {
        bindData((LiveListModel) data);
    }

    public void bindData(LiveListModel data) {
        // A null model leaves the grid exactly as it was.
        if (data != null) {
            // allButtons is cleared before the emptiness check, so an empty button list also
            // empties it.
            allButtons.clear();
            if (AppUtils.isListNotEmpty(data.getButtonList())) {
                visibleButtons.clear();
                allButtons.addAll(data.getButtonList());
                // Overflow case: there are more buttons than columns, so only a prefix is shown
                // next to the more icon.
                if (data.getButtonList().size() > count) {

                    // If count tags would be wider than the width minus margin_80, one column is
                    // given up to make room for the icon. With the numbers above and a margin_80
                    // of 240, 3 × 210 = 630 is not above 840, so all 3 columns stay.
                    if (count * manager.getActivity().getResources().getDimensionPixelSize(R.dimen.width_70) > Screens.getActivityWidth(manager.getActivity()) - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.margin_80)) {
                        gridView.setNumColumns(count - 1);
                        visibleButtons.addAll(data.getButtonList().subList(0, count - 1));
                    } else {
                        gridView.setNumColumns(count);
                        visibleButtons.addAll(data.getButtonList().subList(0, count));
                    }

                    moreView.setVisibility(View.VISIBLE);
                } else {
                    // With no more buttons than columns, all of them are shown, which may leave
                    // some columns empty.
                    gridView.setNumColumns(count);
                    visibleButtons.addAll(data.getButtonList());
                    moreView.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
            } else {
                visibleButtons.clear();
                adapter.notifyDataSetChanged();
                moreView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_more:
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_country_tag_more_click");
                // Sends the full list, not just the visible prefix, so the page can offer the tags
                // the grid left out.
                manager.sendMessage(manager.obtainMessage(10104, allButtons));
                break;
            default:
                break;
        }
    }

    /**
     * Maps a tapped button's type to a destination; any type other than game, country, voice,
     * talent, label or broadcast does nothing.
     */
    private void handleButtonClick(FeedHotList.Button button) {

        if (button.getType() == LanguageLabelModel.LabelType.GAME.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("selectBannerTab", "GameCenter");
            IntentNavigator.startActivityWithBundle(manager.getActivity(), BannerZoneActivity.class, bundle);
            return;
        }

        LanguageLabelModel languageLabelModel = new LanguageLabelModel();
        if (button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) { //国家
            // For country buttons, the button value is the country code and becomes the key.
            languageLabelModel.setKey(button.getValue());

            //从国家码表里找国家名称
            CountryCodeHelper.CountryInfo countryInfo = CountryCodeHelper.getCountryByCode(languageLabelModel.getKey());
            if (countryInfo != null && !TextUtils.isEmpty(countryInfo.getName())) {
                languageLabelModel.setValue(countryInfo.getName());
            }
            // When the code table gives no name, the raw code becomes the display value.
            if (TextUtils.isEmpty(languageLabelModel.getValue())) {
                languageLabelModel.setValue(button.getValue());
            }

            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY);
            // The build flavor picks which country screen opens; both screens receive the model
            // under the language key.
            IntentNavigator.startActivityWithParcelable(manager.getActivity(), BuildFlavor.isUpVoiceBuild() ? HotCountryLiveListActivity.class : HotCountryActivity.class, "language", languageLabelModel);
        } else if (button.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) { //听
            languageLabelModel.setValue(manager.getString(R.string.listen));
            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.VOICE);
            IntentNavigator.startActivityWithParcelable(manager.getActivity(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        } else if (button.getType() == LanguageLabelModel.LabelType.TALENT.getValue() ||
                button.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {  //标签 -> 语言标签
            languageLabelModel.setKey(button.getValue());
            languageLabelModel.setValue(button.getName());
            // Talent and label buttons both open the discover screen with the TALENT primary type,
            // keyed by the button value and named by the button name.
            languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.TALENT);
            IntentNavigator.startActivityWithParcelable(manager.getActivity(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        } else if (button.getType() == LanguageLabelModel.LabelType.BROADCAST.getValue()) {
            // Broadcast carries only a translated display value and its type, with no key.
            LanguageLabelModel languageLabelModel2 = new LanguageLabelModel();
            languageLabelModel2.setValue(manager.getString(R.string.Broadcast));
            languageLabelModel2.setPrimaryLabelType(LanguageLabelModel.LabelType.BROADCAST);
            IntentNavigator.startActivityWithParcelable(manager.getActivity(), DiscoverByLanguageActivity.class, "language", languageLabelModel2);
        }
    }

    class TagAdapter extends BaseListAdapter<FeedHotList.Button> {

        public TagAdapter(BasePage manager, List<FeedHotList.Button> datas) {
            super(manager, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TagItemHolder tagItemHolder;
            if (convertView == null) {
                // New cells create a TagItemHolder and store it in the view's tag, so recycled
                // views skip inflation and view lookups.
                tagItemHolder = new TagItemHolder(manager);
                convertView = tagItemHolder.initContentView(parent);
                convertView.setTag(tagItemHolder);
            } else {
                tagItemHolder = (TagItemHolder) convertView.getTag();
            }
            tagItemHolder.bind(datas.get(position), position);

            // A new listener is attached on every getView call so that the captured position
            // matches the row this recycled view now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    try {
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_country_tag_click");
                        FeedHotList.Button Button = datas.get(position);
                        // Per-position click events are logged only for positions 1 through 5;
                        // position 0 gets just the generic event.
                        if (position > 0 && position <= 5) {
                            AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_country_tag" + position + "_click");
                        }

                        if (Button != null) {
                            handleButtonClick(Button);
                        }
                    } catch (Exception e) {
                        // Any exception raised while tracking or navigating is logged here instead
                        // of propagating.
                        Logger.logException(e);
                    }
                }
            });
            return convertView;
        }
    }

    class TagItemHolder extends BaseViewController {

        private SimpleDraweeView ivIcon;
        private TextView txtName;

        public TagItemHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_discover_tag, parent, false);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View view) {
            ivIcon = (SimpleDraweeView) view.findViewById(R.id.iv_icon);
            txtName = (TextView) view.findViewById(R.id.txt_name);
        }

        public void bind(@NonNull FeedHotList.Button Button, int position) {
            ivIcon.setImageURI(Button.getIcon());
            txtName.setText(getButtonText(Button));
        }

        private String getButtonText(FeedHotList.Button Button) {
            String name;
            if (Button.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) { //国家
                //从国家码表里找国家名称
                CountryCodeHelper.CountryInfo countryInfo = CountryCodeHelper.getCountryByCode(Button.getValue());
                // A code missing from the table is shown as the all-country string.
                if (countryInfo == null) {
                    name = manager.getString(R.string.all_country);
                } else {
                    name = countryInfo.getName();
                }
            } else if (Button.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) { //标签 -> 语言标签
                name = getLabelText(Button);
            } else if (Button.getType() == LanguageLabelModel.LabelType.TALENT.getValue()) { //才艺
                name = Button.getName();
            } else if (Button.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) { //听
                name = manager.getString(R.string.listen);
            } else if (Button.getType() == LanguageLabelModel.LabelType.GAME.getValue()) { //游戏
                name = manager.getString(R.string.game);
            } else if (Button.getType() == LanguageLabelModel.LabelType.BROADCAST.getValue()) { //广播
                name = manager.getString(R.string.Broadcast);
            } else {
                // Unknown types fall back to the button's own name, or to an empty string when it
                // has none.
                name = TextUtils.isEmpty(Button.getName()) ? "" : Button.getName();
            }
            return name;
        }

        private String getLabelText(FeedHotList.Button Button) {
            try {
                // When the label value equals the current app language, the button name is shown
                // as it is.
                if (!TextUtils.isEmpty(AppConfig.language) &&
                        AppConfig.language.equals(Button.getValue())) {
                    return Button.getName();
                }

                // Otherwise the text comes from a string resource named label_ plus the value with
                // hyphens turned into underscores; a value of ab-cd looks up label_ab_cd.
                int resId = manager.getActivity().getResources().getIdentifier("label_" + Button.getValue().replace("-", "_"), "string",
                        manager.getActivity().getPackageName());
                // getIdentifier returns 0 when no such resource exists, and any exception from the
                // lookup falls back to the button name in the catch below.
                String label = manager.getString(resId);
                if (TextUtils.isEmpty(label)) {
                    label = Button.getName();
                }
                return label;
            } catch (Exception e) {
                return Button.getName();
            }
        }
    }

    /**
     * 国家
     */
    public static class CountryAdapter extends BaseListAdapter<FeedHotList.Button> {

        public CountryAdapter(BasePage manager, List<FeedHotList.Button> datas) {
            super(manager, datas);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final CountryItemHolder countryItemHolder;
            if (convertView == null) {
                countryItemHolder = new CountryItemHolder(manager);
                convertView = countryItemHolder.initContentView(parent);
                convertView.setTag(countryItemHolder);
            } else {
                countryItemHolder = (CountryItemHolder) convertView.getTag();
            }
            countryItemHolder.bind(datas.get(position));

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_hot_select_country_page_click");
                    LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                    // The key is read from the list when the row is tapped, while the name comes
                    // from the holder's tag set by bind.
                    languageLabelModel.setKey(datas.get(position).getValue());
                    languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY);
                    languageLabelModel.setValue(countryItemHolder.getCountryName());
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), BuildFlavor.isUpVoiceBuild() ? HotCountryLiveListActivity.class : HotCountryActivity.class, "language", languageLabelModel);
                    // After the country screen is started, the page is sent message 10105.
                    manager.sendEmptyMessage(10105);
                }
            });
            return convertView;
        }
    }

    public static class CountryItemHolder extends BaseViewController {
        private TextView txtCountryName;
        private SimpleDraweeView ivFlag;


        public CountryItemHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_country, parent, false);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View view) {
            ivFlag = (SimpleDraweeView) view.findViewById(R.id.iv_flag);
            txtCountryName = (TextView) view.findViewById(R.id.txt_country_name);
        }

        public void bind(FeedHotList.Button Button) {

            ivFlag.setImageURI(Button.getIcon());

            // a recycled view still holds the previous country's name
            txtCountryName.setText("");

            //从国家码表里找国家名称
            CountryCodeHelper.CountryInfo countryInfo = CountryCodeHelper.getCountryByCode(Button.getValue());

            // The code-table name comes first, then the button name, then an empty string.
            if (countryInfo != null && !TextUtils.isEmpty(countryInfo.getName())) {
                txtCountryName.setText(countryInfo.getName());
            }
            if (TextUtils.isEmpty(txtCountryName.getText())) {
                txtCountryName.setText(TextUtils.isEmpty(Button.getName()) ? "" : Button.getName());
            }

            // The shown name is also stored as the view's tag, which getCountryName reads when the
            // row is tapped.
            txtCountryName.setTag(txtCountryName.getText().toString());
        }

        public String getCountryName() {
            // Returns an empty string until bind has stored a name.
            return txtCountryName.getTag() != null ? (String) txtCountryName.getTag() : "";
        }
    }
}
