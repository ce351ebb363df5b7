/*
 * Response model for a home feed: it holds lists of followed users, new, hot, recommended and live
 * rooms, banners and buttons, plus a SparseArray of language sections keyed by int, a title and a
 * finished flag. Every field starts null, or false for finished, until its setter runs. The
 * setters store the given references, so later edits to a list are seen through the getters.
 */
package unnamed;

import android.util.SparseArray;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.FeedHotList;

import java.util.List;

public class HomeData extends ResponseBaseModel {
    private List<FollowUserModel> followUsers;
    private List<LiveListModel> newList;
    private List<LiveListModel> hotList;
    /**
     * SparseArray maps int keys straight to sections without boxing them. Absent keys give null on
     * get.
     */
    private SparseArray<LanguageSectionModel> categoryMap;
    private List<LiveListModel> recommendList;
    private List<LiveListModel> liveList;
    private List<BannerModel> bannerModels;
    private String title;
    private boolean finished;

    /**
     * Buttons are FeedHotList protobuf messages, kept as received rather than turned into local
     * models.
     */
    private List<FeedHotList.Button> buttons;

    public List<LiveListModel> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveListModel> liveList) {
        this.liveList = liveList;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    public List<FollowUserModel> getFollowUsers() {
        return followUsers;
    }

    public void setFollowUsers(List<FollowUserModel> followUsers) {
        this.followUsers = followUsers;
    }

    public SparseArray<LanguageSectionModel> getCategoryMap() {
        return categoryMap;
    }

    public void setCategoryMap(SparseArray<LanguageSectionModel> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public List<LiveListModel> getHotList() {
        return hotList;
    }

    public void setHotList(List<LiveListModel> hotList) {
        this.hotList = hotList;
    }

    public List<LiveListModel> getNewList() {
        return newList;
    }

    public void setNewList(List<LiveListModel> newList) {
        this.newList = newList;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FeedHotList.Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<FeedHotList.Button> buttons) {
        this.buttons = buttons;
    }

    public List<LiveListModel> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<LiveListModel> recommendList) {
        this.recommendList = recommendList;
    }

}
