/*
 * Binds one live-stream entry to a grid card and routes taps on it. The constructor looks up the
 * child views, sizes the cover from the screen width and reads the flag preference once. bindModel
 * re-decides every badge, label and the country row on each call, because holders are reused
 * across rows. The label model, guide state and stream listener are set after construction and
 * read during binding and clicks. A card tap goes through onClick, which may show a pay dialog
 * before handleItemClick reports analytics and posts the model to the page.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class LiveCardHolder extends RecyclerHolder implements View.OnClickListener {
    /**
     * source keys the analytics events in reportClick. showFlags is read only here, so a change to
     * the preference only reaches holders created afterwards.
     */
    public LiveCardHolder(BasePage manager, View container, String source) {
        super(manager, container);
        this.source = source;
        initViews(container);

        showFlags = UserPrefs.isCountryFlagShown();
    }

    /**
     * Listeners are attached to the whole card, the label and the country row, and onClick tells
     * them apart by view id. Any other clickable child that gets this listener falls into the card
     * branch.
     */
    private void initViews(View container) {
        guideContainer = (FrameLayout) container.findViewById(R.id.guide_container);
        coverContainer = (FrameLayout) container.findViewById(R.id.cover_container);
        avatarView = (SimpleDraweeView) container.findViewById(R.id.avatarView);
        countryFlag = (SimpleDraweeView) container.findViewById(R.id.countryFlag);

        roomTitleView = (TextView) container.findViewById(R.id.roomTitleView);
        nameView = (TextView) container.findViewById(R.id.nameView);
        viewerCountView = (TextView) container.findViewById(R.id.viewerCountView);
        countryNameView = (TextView) container.findViewById(R.id.countryNameView);
        rechargeIcon = container.findViewById(R.id.rechargeIcon);
        voiceIcon = (SimpleDraweeView) container.findViewById(R.id.voice);

        labelView = (TextView) container.findViewById(R.id.labelView);
        labelLeftIcon = container.findViewById(R.id.labelLeftIcon);
        noLabelIcon = container.findViewById(R.id.no_label_icon);
        voiceBadge = container.findViewById(R.id.voice_badge);

        labelRightIcon = container.findViewById(R.id.labelRightIcon);
        broadcastIcon = container.findViewById(R.id.broadcastIcon);
        countryView = container.findViewById(R.id.country);

        authBadge = new OfficialAuthBadge(container);

        itemView.setOnClickListener(this);
        labelView.setOnClickListener(this);
        countryView.setOnClickListener(this);

        // Card width is half of the activity width after one decoration gap is taken off. For
        // example, 1080 px with a 12 px gap gives (1080 - 12) / 2 = 534 px, and integer division
        // drops any odd pixel.
        itemWidth = (Screens.getActivityWidth(manager.getActivity()) - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.grid_item_decoration)) / 2;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverContainer.getLayoutParams();
        params.width = itemWidth;
        // The cover is square plus room for the name row. With a 534 px width and a 40 px name
        // height it becomes 534 x 574.
        params.height = itemWidth + manager.getActivity().getResources().getDimensionPixelSize(R.dimen.name_height);
        coverContainer.setLayoutParams(params);
    }

    /**
     * Set by the adapter; its flag is cleared before each card click is handled.
     */
    private ToggleState2 streamListener;
    /**
     * Guide state handed over by the adapter; bindModel uses it to pick the row that gets the
     * guide overlay.
     */
    private GuideState guideState;
    private String source;

    /**
     * Label of the list this card sits in, if any. Its primary type hides the badge or row that
     * would repeat it, and a COUNTRY type also stops the gender event in reportClick.
     */
    private LanguageLabelModel labelModel;

    public void setGuideState(GuideState guideState) {
        this.guideState = guideState;
    }

    public void setStreamListener(ToggleState2 streamListener) {
        this.streamListener = streamListener;
    }

    public void setLabelModel(LanguageLabelModel labelModel) {
        this.labelModel = labelModel;
    }

    private FrameLayout guideContainer;
    private FrameLayout coverContainer;
    /**
     * Inflated lazily by showGuideOverlay and kept for reuse across binds.
     */
    private View guideView;
    private SimpleDraweeView avatarView;
    private TextView roomTitleView;
    private TextView nameView;
    private TextView viewerCountView;
    private TextView labelView;
    private View labelLeftIcon;
    private View labelRightIcon;
    private View noLabelIcon;
    private View rechargeIcon;
    private SimpleDraweeView voiceIcon;
    private View voiceBadge;
    private View broadcastIcon;
    private SimpleDraweeView countryFlag;
    private TextView countryNameView;
    private View countryView;

    private OfficialAuthBadge authBadge;

    /**
     * Computed once in initViews; it also sizes the guide overlay.
     */
    private int itemWidth;
    private boolean showFlags;

    /**
     * Inflates the overlay only on first use and sizes it to the square part of the cover. It is
     * removed before being added so it has this parent only once, since adding a view that already
     * has a parent throws.
     */
    public void showGuideOverlay() {
        if (guideView == null) {
            guideView = LayoutInflater.from(manager.getActivity()).inflate(R.layout.layout_card_guide, null);
            guideView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemWidth));
        }

        if (guideContainer.indexOfChild(guideView) > -1) {
            guideContainer.removeView(guideView);
        }

        guideContainer.addView(guideView);
    }

    /**
     * Each call decides every visibility from scratch because the holder is recycled and would
     * otherwise keep its previous row's state. The position is stored on the model so reportClick
     * can bucket it later.
     */
    public void bindModel(@NonNull LiveListModel model, int position) {
        if (model != null) {
            model.setPosition(position);
            // The card and the country row carry the model as their tag, and onClick reads it back
            // from there.
            itemView.setTag(model);
            countryView.setTag(model);

            // The avatar, auth badge and country name are reloaded only when the avatar tag holds
            // no model, or holds a model with another uid. Rebinding the same host therefore does
            // not reload the image.
            if (avatarView.getTag() == null || !(avatarView.getTag() instanceof LiveListModel) || model.getUid() != ((LiveListModel) avatarView.getTag()).getUid()) {
                int width = 300;
                int height = 300;

                // A fixed 300 by 300 size suffix is requested, whatever itemWidth is.
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_" + width + "_" + height)));
                avatarView.setTag(model);
                authBadge.showAuthBadge(model.getOfficialAuth(), R.dimen.auth_badge_size, R.dimen.auth_badge_size);
                model.setCountryName(Screens.getCityNameById(model.getCountryCode(), manager.getActivity()));
            } else {
                // Same host as before: the country name is resolved only when this model object
                // has none yet.
                if (TextUtils.isEmpty(model.getCountryName())) {
                    model.setCountryName(Screens.getCityNameById(model.getCountryCode(), manager.getActivity()));
                }
            }

            // Visibility is set after showAuthBadge. A value above zero shows the badge, and zero
            // or below hides it.
            authBadge.setVisibility(View.GONE);
            if (model.getOfficialAuth() > 0) {
                authBadge.setVisibility(View.VISIBLE);
            }

            // The whole country row is hidden when the China check passes or inside a
            // country-labelled list.
            if (CountryUtils.isChina() || (labelModel != null && labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY)) {
                countryView.setVisibility(View.GONE);
            } else {
                try {
                    if (!showFlags) {
                        countryFlag.setVisibility(View.GONE);
                    } else {
                        // The flag is looked up as a mipmap named z_country_ plus the lowercased
                        // country code. getIdentifier returns 0 when no such resource exists,
                        // which hides the flag. A null country code throws on toLowerCase and is
                        // caught below, which also hides it.
                        int pid = manager.getActivity().getResources().getIdentifier("z_country_" + model.getCountryCode().toLowerCase(), "mipmap", manager.getActivity().getPackageName());
                        if (pid > 0) {
                            countryFlag.setImageURI("res:///" + pid);
                            countryFlag.setVisibility(View.VISIBLE);
                        } else {
                            countryFlag.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    countryFlag.setVisibility(View.GONE);
                }
                countryView.setVisibility(View.VISIBLE);
            }

            // A null or empty title collapses the view so the card keeps no blank line.
            if (!TextUtils.isEmpty(model.getRoomTitle())) {
                roomTitleView.setText(model.getRoomTitle());
                roomTitleView.setVisibility(View.VISIBLE);
            } else {
                roomTitleView.setText("");
                roomTitleView.setVisibility(View.GONE);
            }

            nameView.setText(model.getUsername());
            viewerCountView.setText(AppUtils.formatCount(model.getOnlineTotal()));
            countryNameView.setText(model.getCountryName());

            // All badges start hidden, and the blocks below show them again in order. Later blocks
            // read the visibility that earlier blocks set, so their order matters.
            rechargeIcon.setVisibility(View.GONE);
            voiceIcon.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
            labelLeftIcon.setVisibility(View.GONE);
            voiceBadge.setVisibility(View.GONE);
            labelRightIcon.setVisibility(View.GONE);
            broadcastIcon.setVisibility(View.GONE);
            noLabelIcon.setVisibility(View.GONE);
            // Only the first label is shown, and its label object becomes the tag that the label
            // click reads. Lists whose primary type is TALENT skip it.
            if ((labelModel == null || labelModel.getPrimaryLabelType() != LanguageLabelModel.LabelType.TALENT)
                    && AppUtils.isListNotEmpty(model.getLabelModels())) {
                labelView.setTag(model.getLabelModels().get(0));
                labelView.setText(model.getLabelModels().get(0).getLabelName());
                labelView.setVisibility(View.VISIBLE);
            }

            // Paid streams show the recharge and broadcast icons unless the list is a BROADCAST
            // list. The bracket icons are used when a label is shown, otherwise the standalone
            // no-label icon.
            if (model.isRechargeLive() && (labelModel == null || labelModel.getPrimaryLabelType() != LanguageLabelModel.LabelType.BROADCAST)) {
                if (labelView.getVisibility() == View.VISIBLE) {
                    labelRightIcon.setVisibility(View.VISIBLE);
                    labelLeftIcon.setVisibility(View.VISIBLE);
                } else {
                    noLabelIcon.setVisibility(View.VISIBLE);
                }
                rechargeIcon.setVisibility(View.VISIBLE);
                broadcastIcon.setVisibility(View.VISIBLE);
            }

            // Voice streams outside a VOICE list show an animated icon. voiceBadge appears only if
            // the recharge block above already showed rechargeIcon, so this block must stay after
            // it.
            if ((model.isVoiceFlag()) && (labelModel == null || labelModel.getPrimaryLabelType() != LanguageLabelModel.LabelType.VOICE)) {
                if (rechargeIcon.getVisibility() == View.VISIBLE) {
                    voiceBadge.setVisibility(View.VISIBLE);
                }

                if (labelView.getVisibility() == View.VISIBLE) {
                    labelRightIcon.setVisibility(View.VISIBLE);
                    labelLeftIcon.setVisibility(View.VISIBLE);
                } else {
                    noLabelIcon.setVisibility(View.VISIBLE);
                }

                // A new auto-playing controller is built on every bind, so the animation restarts
                // whenever the card is rebound.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse("res:///" + R.raw.gift_voice_icon))
                        .setAutoPlayAnimations(true)
                        .build();
                voiceIcon.setController(controller);
                voiceIcon.setVisibility(View.VISIBLE);
                broadcastIcon.setVisibility(View.VISIBLE);
            }

            // The overlay goes only on the row whose position equals the guide position and is at
            // most 2, and the first-enter preference is then cleared. Any other row drops an
            // overlay a recycled holder may still carry.
            if (guideState != null && guideState.isShowGuide() && position <= 2 && position == guideState.getPosition()) {
                showGuideOverlay();
                UserPrefs.setFirstEnter(false);
            } else {
                if (guideView != null && guideContainer.indexOfChild(guideView) > -1) {
                    guideContainer.removeView(guideView);
                }
            }
        }
    }

    @Override
    public void setDatas(@NonNull Object o, int position) {
        // Generic entry point from the adapter. The cast throws ClassCastException for anything
        // other than a LiveListModel.
        bindModel((LiveListModel) o, position);
    }

    /**
     * Exclusive upper bounds of the click-position buckets, created on first use.
     */
    private int[] lvBounds;

    //位置小于300时每50一段返回1-6，超过300返回7
    private int getPositionBucket(int position) {
        // Worked example: positions 0 to 49 give 1. Position 120 passes the 50 and 100 bounds and
        // stops at 150, giving 3. Position 299 gives 6, and 300 or more gives 7. A negative
        // position gives 1.
        try {
            if (lvBounds == null) {
                lvBounds = new int[]{50, 100, 150, 200, 250, 300};
            }

            if (position < 300) {
                for (int i = 0, size = lvBounds.length; i < size; i++) {
                    if (position < lvBounds[i]) {
                        return (i + 1);
                    }
                }
            } else {
                return (lvBounds.length + 1);
            }
        } catch (Exception e) {
        }
        return 1;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before any branch runs.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Country tap opens a country list built from the card's country code and name, typed
            // COUNTRY. The build flavor picks which activity opens.
            case R.id.country:
                LiveListModel model = (LiveListModel) v.getTag();
                if (model != null) {
                    LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                    languageLabelModel.setKey(model.getCountryCode());
                    languageLabelModel.setValue(model.getCountryName());
                    languageLabelModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY);
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), BuildFlavor.isUpVoiceBuild() ? HotCountryLiveListActivity.class : HotCountryActivity.class, "language", languageLabelModel);
                }
                break;
            case R.id.labelView:
                // Label tap reads the label object that bindModel stored, and does nothing if the
                // tag is not a LiveLabel. The label opens a discovery list typed TALENT.
                if (v.getTag() != null && v.getTag() instanceof LiveDetailInfoOuterClass.LiveLabel) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "host_tag_clicked_1");

                    LiveDetailInfoOuterClass.LiveLabel label = (LiveDetailInfoOuterClass.LiveLabel) v.getTag();
                    LanguageLabelModel lm = new LanguageLabelModel();
                    lm.setKey(label.getLabelValue());
                    lm.setValue(label.getLabelName());
                    lm.setPrimaryLabelType(LanguageLabelModel.LabelType.TALENT);
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), DiscoverByLanguageActivity.class, "language", lm);
                }
                break;
            default:
                // Card tap without network shows a snackbar and stops there.
                if (!Screens.isNetworkAvailable(manager.getActivity())) {
                    manager.showLongSnackbarRes(R.string.network_not_available);
                    return;
                }

                final LiveListModel model2 = (LiveListModel) v.getTag();
                switch (v.getId()) {
                    default:
                        // A tap on the user's own stream does nothing. If the stream is paid and
                        // the page can show a pay dialog, the stream is opened only after the user
                        // confirms, and the model is first marked as agreed to pay.
                        if (model2 != null && model2.getUid() != UserPrefs.getUserId()) {
                            if (model2.isRechargeLive() && manager instanceof LiveRoomPayPresenter) {
                                ((LiveRoomPayPresenter) manager).showPayDialog(model2, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();

                                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");

                                        model2.setHasAgreePay(true);
                                        handleItemClick(model2);
                                    }
                                });
                            } else {
                                handleItemClick(model2);
                            }
                        }
                        break;
                }
        }
    }

    /**
     * Clears the stream listener flag and reports analytics. It then hands the model to the page
     * by posting a message with what 10107 on the page's handler.
     */
    private void handleItemClick(LiveListModel model) {
        if (streamListener != null) {
            streamListener.setFlag(false);
        }

        reportClick(model);

        // The guide click event fires only if this holder has inflated the overlay and the guide
        // is still enabled.
        if (guideView != null && guideState != null && guideState.isShowGuide()) {
            AnalyticsTracker.onEvent("e_explore_hot_guide_click");
        }

        manager.sendMessage(manager.obtainMessage(10107, model));
    }

    /**
     * On the hot list the position bucket is logged and sent as the event key. Country-labelled
     * lists stop there. Otherwise the source itself is sent as an event keyed by gender, where 2
     * maps to female and any other value to male.
     */
    private void reportClick(LiveListModel liveModel) {
        if (!TextUtils.isEmpty(source) && source.equals("e_explore_hot_click")) {
            Logger.log("e_explore_hot_section_click", "" + getPositionBucket(liveModel.getPosition()));
            AnalyticsTracker.onEventWithKey("e_explore_hot_section_click", "" + getPositionBucket(liveModel.getPosition()));
        }

        if (labelModel != null && labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY) return;

        if (!TextUtils.isEmpty(source)) {
            AnalyticsTracker.onEventWithKey(source, UserPrefs.getGender() == 2 ? "female" : "male");
        }
    }

    /**
     * Returns null for a null or empty code, otherwise whatever CountryCodeHelper returns for it.
     */
    private CountryCodeHelper.CountryInfo toLinkInfo(String link) {
        return TextUtils.isEmpty(link) ? null : CountryCodeHelper.getCountryByCode(link);
    }
}
