/*
 * Models a list row that can override the base class's view type. It supplies its own follow
 * users, language section, banners, buttons and guide flag through overridden getters. Each of
 * those getters returns only this class's field, which stays null or false until its setter runs.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FeedHotList;

import java.util.List;

import unnamed.LanguageSectionModel;

public class LiveListItemModel extends LiveListModel {
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_15 = 15;
    public static final int VIEW_TYPE_16 = 16;
    public static final int VIEW_TYPE_17 = 17;
    public static final int VIEW_TYPE_18 = 18;
    public static final int VIEW_TYPE_19 = 19;
    /**
     * -1 means no override, and any other value replaces the base view type.
     */
    private int viewType = -1;
    private List<FollowUserModel> followUserModels;
    private LanguageSectionModel languageLabelModel;
    private FollowUserModel followUserModel;
    private List<BannerModel> bannerModels;
    private List<FeedHotList.Button> buttonList;
    private boolean showGuide;

    @Override
    public int getViewType() {
        // Example: a new item returns super.getViewType(). After setViewType(13) it returns 13,
        // and setViewType(-1) brings back the fallback.
        return viewType == -1 ? super.getViewType() : viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    @Override
    public List<FeedHotList.Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<FeedHotList.Button> buttonList) {
        this.buttonList = buttonList;
    }

    @Override
    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    @Override
    public List<FollowUserModel> getFollowUserModels() {
        return followUserModels;
    }

    /**
     * Overrides the base setter and stores the list only in this class's field, which is the field
     * getFollowUserModels reads.
     */
    @Override
    public void setFollowUserModels(List<FollowUserModel> followUserModels) {
        this.followUserModels = followUserModels;
    }

    /**
     * The field holds a LanguageSectionModel, and nothing here converts between it and
     * LanguageLabelModel.
     */
    @Override
    public LanguageSectionModel getLanguageLabelModel() {
        return languageLabelModel;
    }

    public void setLanguageLabelModel(LanguageSectionModel languageLabelModel) {
        this.languageLabelModel = languageLabelModel;
    }

    @Override
    public FollowUserModel getFollowUserModel() {
        return followUserModel;
    }

    public void setFollowUserModel(FollowUserModel followUserModel) {
        this.followUserModel= followUserModel;
    }
}
