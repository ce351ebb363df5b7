/*
 * Binds one language or country section of the discover list: a title, a horizontal row of rooms
 * and a more button. bindLabel reads the LanguageSectionModel from a LiveListModel and shows an
 * empty view when it has no rooms. When it has fewer than three, bindLabel either hands the model
 * to the page (message 10102) or pads the row with follow-user suggestions. getLabelText picks the
 * title by label type and may rewrite the label's value. The more button carries the label as its
 * tag, so onClick can open the matching list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.discover.DiscoverLanguageActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class LanguageLabelHolder extends RecyclerHolder
        implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView titleView;
    private RelativeLayout emptyView;
    private LanguageLabelAdapter labelAdapter;
    private List<LiveListModel> labelItems;
    private View moreButton;
    private ToggleState2 listener;

    private TextView headerText;

    private String currentKey;

    public LanguageLabelHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_live_label);
        titleView = (TextView) view.findViewById(R.id.tv_country_name);
        emptyView = (RelativeLayout) view.findViewById(R.id.ll_empty);
        moreButton = view.findViewById(R.id.tv_load_more);
        headerText = (TextView) view.findViewById(R.id.tv_label_head);
        moreButton.setOnClickListener(this);

        if(BuildFlavor.isUpVoiceBuild()) headerText.setText(R.string.discover_title_live_by_language);
        setupRecycler();
    }

    private void setupRecycler() {
        // The row only scrolls horizontally; vertical scrolling is left to the outer list.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        labelItems = new ArrayList<>();
        labelAdapter = new LanguageLabelAdapter(labelItems, manager);
        // listener is still null when initView runs from the constructor; setListener passes the
        // real one to the adapter afterwards.
        labelAdapter.setItemClickListener(listener);
        recyclerView.setAdapter(labelAdapter);
    }

    public void bindLabel(@NonNull LiveListModel model, int position) {
        // A null model, or one without a section, clears the row, so a recycled holder shows no
        // rooms from its previous section.
        if (model != null && model.getLanguageLabelModel() != null) {
            LanguageSectionModel sectionModel = model.getLanguageLabelModel();
            currentKey = sectionModel.getLabel().getKey();
            titleView.setText(getLabelText(sectionModel.getLabel()));
            // The label is kept as the tag for onClick, which ignores any tag of another type.
            moreButton.setTag(sectionModel.getLabel());
            if (sectionModel.getLiveList() == null || sectionModel.getLiveList().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                labelItems.clear();
                labelAdapter.notifyDataSetChanged();
            } else {
                Logger.logInfo("discover.language", sectionModel.getLabel().getValue() + ".size=" + sectionModel.getLiveList().size());
                emptyView.setVisibility(View.GONE);
                labelItems.clear();
                labelItems.addAll(sectionModel.getLiveList());
                // setLabels gets only the section's rooms, so follow-user fillers appended below
                // never enter the holders' room list.
                labelAdapter.setLabels(sectionModel.getLiveList());
                labelAdapter.notifyDataSetChanged();
                //列表少于3个时，请求推荐数据或用关注用户填充
                if (sectionModel.getLiveList().size() < 3) {
                    // With no follow users, only LABEL sections send the model to the page as
                    // message 10102; other label types stay short.
                    if (model.getFollowUserModels() == null) {
                        LanguageLabelModel rootLabelModel = sectionModel.getLabel();
                        if (rootLabelModel.getPrimaryLabelType() != null && rootLabelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL) {
                            manager.sendMessage(manager.obtainMessage(10102, model));
                        }
                    } else if (model.getFollowUserModels().size() > 0) {//小于3个用推荐列表填充
                        // Fills up to three tiles and skips users whose follow type is 1 or 3 by
                        // extending the loop. Example: one room gives fillNum 2; with follow types
                        // [1, 2, 4], the first user is skipped, fillNum becomes 3, and the other
                        // two are added for three tiles. If the users run out, the remaining
                        // indices do nothing.
                        int fillNum = 3 - labelItems.size();

                        for (int i = 0; i < fillNum; i++) {
                            if (model.getFollowUserModels().size() > i) {
                                if (model.getFollowUserModels().get(i).getFollowType() == 1 || model.getFollowUserModels().get(i).getFollowType() == 3) {
                                    fillNum++;
                                    continue;
                                }
                                LiveListItemModel centerModel = new LiveListItemModel();
                                centerModel.setUid(model.getFollowUserModels().get(i).getUid());
                                centerModel.setAvatar(model.getFollowUserModels().get(i).getAvatar());
                                centerModel.setUsername(model.getFollowUserModels().get(i).getUsername());
                                centerModel.setGrade(model.getFollowUserModels().get(i).getGrade());
                                // In host mode, follow type 5 makes LiveItemHolder show the follow
                                // badge and send a follow request (10019) on click instead of
                                // opening a room.
                                centerModel.setFollowType(5);    //展示改变关注状态按钮
                                centerModel.setKey(currentKey);
                                centerModel.setFollowUserModel(model.getFollowUserModels().get(i));
                                labelItems.add(centerModel);
                            }
                        }
                        labelAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            labelItems.clear();
            labelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDatas(@NonNull Object model, int position) {
        LiveListModel liveListModel = (LiveListModel) model;
        bindLabel(liveListModel, position);
    }


    /**
     * Chooses the title by label type. COUNTRY_LATEST uses the city name for the key and stores it
     * as the value, and the two host types use the value unchanged. Any other type uses the value
     * when the key equals the app language; otherwise it uses the string resource named from the
     * key, so "en-US" looks up label_en_US and yields "name / value". Any exception, such as a
     * null key or a failed lookup, falls back to getValue().
     */
    private String getLabelText(LanguageLabelModel model) {
        String value;
        try {
            if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST) {
                value = Screens.getCityNameById(model.getKey(), manager.getActivity());
                model.setValue(value);
            } else if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST ||
                    model.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY) {
                value = model.getValue();
            } else {
                if (!TextUtils.isEmpty(AppConfig.language) && AppConfig.language.equals(model.getKey())) {
                    value = model.getValue();
                } else {
                    String key = "label_" + model.getKey().replace("-", "_");
                    int identity = manager.getActivity().getResources().getIdentifier(key, "string", manager.getActivity().getPackageName());
                    String name = manager.getString(identity);
                    if (!TextUtils.isEmpty(name)) {
                        //设置与标签第二名称关联
                        value = name + " / " + model.getValue();
                        // The model's value is replaced by the localized name, so later readers of
                        // this label see the name instead of the original value.
                        model.setValue(name);
                    } else {
                        value = model.getValue();
                    }
                }
            }
        } catch (Exception e) {
            value = model.getValue();
        }
        return value;
    }

    public void setListener(ToggleState2 listener) {
        this.listener = listener;
        labelAdapter.setItemClickListener(listener);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_load_more:
                if (v.getTag() != null && v.getTag() instanceof LanguageLabelModel) {
                    LanguageLabelModel model = (LanguageLabelModel) v.getTag();
                    // The analytics event is sent for every tagged more click, even one whose type
                    // matches neither branch below and opens nothing.
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_new_language_more");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("language", model);
                    //点击本地标签进入语言页，点击主播标签进入主播列表
                    if (model.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL) {
                        Class<?> intentTarget = BuildFlavor.isUpVoiceBuild() ? DiscoverByLanguageActivity.class : DiscoverLanguageActivity.class;
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), intentTarget, bundle);
                    } else if (model.getPrimaryLabelType() != null && model.getPrimaryLabelType().getValue() >= 9) {
                        Class<?> intentTarget = HotCountryLiveListActivity.class;
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), intentTarget, bundle);
                    }
                }
                break;
        }
    }
}
