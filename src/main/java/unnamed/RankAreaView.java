/*
 * Builds a rank screen that stacks one RankPageHolder per rank type into a shared container and
 * offers an area picker and a game start button. setAreaModels copies the area list and calls
 * showAreaPopup, which builds a popup of radio buttons from that list. Picking a new area stores
 * its code in the static GameRankFragment.gameLink, clears a cache and posts an event carrying the
 * code. showGameRank reveals the header views, keeps a game URL in the start button's tag and
 * creates one more holder for the GAME type. Clicks on the picker and the start button arrive
 * through onThrottledClick.
 */
package unnamed;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RankAreaView extends BaseItemView {
    /**
     * Filled by initViews with ANCHOR, WEALTH, STAR and GUARDIAN, in that order, only while it is
     * still null.
     */
    private RankListManager.RankType[] rankTypes;

    private RelativeLayout rankContainer;

    private CheckBox areaCheckBox;

    private PopupWindow areaPopup;
    private Button gameStartButton;
    /**
     * Copy of the areas passed to setAreaModels; showAreaPopup reads it when it builds the popup,
     * so it must be set before that first build.
     */
    private List<RankAreaModel> areaList;

    public RankAreaView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.view_rank_area, inflater, container);
    }

    @Override
    public void initViews() {
        // The title resource is a format string whose placeholder is filled with the rank area
        // name resource.
        new ToolbarController(view, manager.getActivity()).setTitleText(String.format(getString(R.string.title_rank_area), getString(R.string.rank_area_title_name)));
        rankContainer = (RelativeLayout) view.findViewById(R.id.rank_container);
        areaCheckBox = (CheckBox) view.findViewById(R.id.area_radio_group);
        gameStartButton = (Button) view.findViewById(R.id.game_btn_start);
        areaCheckBox.setOnClickListener(this);
        gameStartButton.setOnClickListener(this);
        if (rankTypes == null) {
            rankTypes = new RankListManager.RankType[]{RankListManager.RankType.ANCHOR, RankListManager.RankType.WEALTH,
                    RankListManager.RankType.STAR, RankListManager.RankType.GUARDIAN};
        }
        // A holder is created on rankContainer for each type in array order; the created holders
        // are not stored in this class.
        for (RankListManager.RankType type : rankTypes) {
            new RankPageHolder(manager, rankContainer, type);
        }
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);
        switch (v.getId()) {
            case R.id.game_btn_start:
                // The tag is a String only after showGameRank received a non-empty URL; until then
                // a start click only reaches the superclass handling.
                if (gameStartButton.getTag() != null && gameStartButton.getTag() instanceof String) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "rank_game_gamestart");
                    String url = (String) gameStartButton.getTag();
                    IntentNavigator.openWebView(manager.getActivity(), url);
                }
                break;
            case R.id.area_radio_group:
                // The checkbox state after the click decides whether to show. Once the popup
                // exists, an unchecked box makes showAreaPopup return without doing anything, and
                // closing the popup is handled by its dismiss listener.
                showAreaPopup(areaCheckBox.isChecked());
                break;

        }

    }

    /**
     * Once built, the popup and its radio buttons are reused and never rebuilt. A later
     * setAreaModels call replaces areaList but leaves the options unchanged; it only shows the
     * existing popup if it is not already showing.
     */
    private void showAreaPopup(boolean show) {
        if (areaPopup != null) {
            if (show && !areaPopup.isShowing()) {
                showAreaPopupDropDown();
            }
            return;
        }
        // First call only builds the popup; it is shown on a later call
        View view = View.inflate(manager.getActivity(), R.layout.view_rank_area_popup, null);
        areaPopup = PopupWindowUtils.buildPop(view, AppUtils.getScreenWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);

        // If no area is flagged default, the first button is checked and the checkbox keeps its
        // current text and visibility. With several defaults the last one wins; for example,
        // defaults at indices 1 and 3 leave defaultIndex at 3.
        int defaultIndex = 0;
        for (int i = 0; i < areaList.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(manager.getActivity()).inflate(R.layout.view_rb_pop_rank_area, null);
            radioButton.setText(areaList.get(i).getAreaName());
            radioButton.setTag(areaList.get(i));
            if (areaList.get(i).isDefault()) {
                areaCheckBox.setText(areaList.get(i).getAreaName());
                areaCheckBox.setVisibility(View.VISIBLE);
                defaultIndex = i;
            }
            radioGroup.addView(radioButton, Screens.getActivityWidth(manager.getActivity()), RadioGroup.LayoutParams.WRAP_CONTENT);
        }
        ((RadioButton) radioGroup.getChildAt(defaultIndex)).setChecked(true);
        // The default button is checked before this listener is attached, so that initial
        // selection changes no gameLink, clears no cache and posts no event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                RadioButton button = (RadioButton) group.findViewById(checkedId);
                // Choosing the area already stored in gameLink only updates the checkbox text and
                // leaves the popup open. A different area is recorded in gameLink, the cache is
                // cleared, a TextHolder2 carrying the code is posted and the popup is dismissed.
                if (button.getTag() != null && button.getTag() instanceof RankAreaModel) {
                    RankAreaModel model = (RankAreaModel) button.getTag();
                    areaCheckBox.setText(model.getAreaName());
                    if (GameRankFragment.gameLink.equals(model.getAreaCode())) {
                        return;
                    }
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "explore_rank_switch");
                    GameRankFragment.gameLink = model.getAreaCode();
                    ComponentRegistry.clearCache(manager.getActivity());
                    EventBusHelper.post(new TextHolder2(model.getAreaCode()));
                    areaPopup.dismiss();
                }
            }
        });
        // However the popup closes, the checkbox is unchecked, so the next tap checks it again and
        // showAreaPopup(true) reopens the popup.
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                areaCheckBox.setChecked(false);
            }
        });
    }

    /**
     * Anchors the popup below the game_rank_title_divider view of this screen.
     */
    private void showAreaPopupDropDown() {
        PopupWindow popupWindow = areaPopup;
        View view = this.view.findViewById(R.id.game_rank_title_divider);
        if (!(popupWindow instanceof PopupWindow)) {
            popupWindow.showAsDropDown(view);
        } else {
            VdsAgent.showAsDropDown(popupWindow, view);
        }
    }

    /**
     * A null argument makes addAll throw; that exception, like any other from building or showing
     * the popup, is logged and not passed to the caller, leaving areaList empty.
     */
    public void setAreaModels(List<RankAreaModel> areaModels) {
        try {
            areaList = new ArrayList<>();
            areaList.addAll(areaModels);
            showAreaPopup(true);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void showTopViews() {
        view.findViewById(R.id.game_rank_top_bg_fl).setVisibility(View.VISIBLE);
        view.findViewById(R.id.game_rank_title_cv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.game_rank_top_name_cv).setVisibility(View.VISIBLE);
        view.findViewById(R.id.game_rank_content_cv).setVisibility(View.VISIBLE);
    }

    /**
     * The start button is shown and tagged only for a non-empty URL; an empty URL leaves any
     * earlier tag and visibility in place. Each call creates another GAME holder on rankContainer.
     */
    public void showGameRank(String gameUrl) {
        showTopViews();
        if (!TextUtils.isEmpty(gameUrl)) {
            gameStartButton.setVisibility(View.VISIBLE);
            gameStartButton.setTag(gameUrl);
        }
        new RankPageHolder(manager, rankContainer, RankListManager.RankType.GAME);
    }
}
