/*
 * Drives one video feed list. The page owns a VideoListFragment2 as its content and item holder,
 * and a VideoListLoader that reports results back as messages. handleMessage is the single
 * dispatch point: 102 and 103 start a refresh or a load-more through loadVideos, the loader
 * answers with 101, 100 or 10000, and FEED_DETAIL_REQUEST opens a tapped feed. config picks the
 * request and the analytics events; a null config is handled as the recommend list. The initial
 * load is requested from onResume or refresh only while firstLoad is true.
 */
package unnamed;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.video.videolist.VideoListConfig;

public class VideoListFragment3 extends BasePage {

    /**
     * Message code under which a FeedInfoModel to open arrives in msg.obj.
     */
    public static final int FEED_DETAIL_REQUEST = 19101;
    /**
     * Stays true until the first 102 message is handled, so onResume and refresh request the
     * initial load only before that point.
     */
    private boolean firstLoad = true;

    private VideoListFragment2 listPresenter;
    private VideoListConfig config;
    private VideoListLoader loader;


    public VideoListFragment3(BaseFragment pf, final LayoutInflater inflater, ViewGroup viewGroup, VideoListConfig config) {
        super(pf, inflater, viewGroup);
        this.config = config;
        // For a nearby list the default type is chosen up front from the location setting;
        // loadVideos repeats the same check on every load.
        if (config != null && config.getCurrentType() == VideoListConfig.VideoType.NEARBY) {
            //如果选定附近页签
            if (Screens.isLocationEnabled(getActivity().getApplicationContext())) { //检查定位权限
                config.setDefaultType(VideoListConfig.VideoType.NEARBY);
            } else {
                config.setDefaultType(VideoListConfig.VideoType.COUNTRY);  //关闭定位权限，则为国家
            }
        }
        // The presenter must exist before any result message arrives, because every case of
        // handleMessage forwards to it.
        listPresenter = new VideoListFragment2(this, inflater, viewGroup, config);
        setItemHolder(listPresenter);
        // The loader is given this page as its target, and its result codes are the ones
        // handleMessage switches on.
        loader = new VideoListLoader(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101: //加载成功
                listPresenter.setRefreshing(false);
                // arg1 carries the loader's refresh flag as 1 or 0: a 102 refresh calls
                // loadVideos(0, page, true), the loader answers 101 with arg1 1, and onFeedLoaded
                // receives true.
                listPresenter.onFeedLoaded((FeedListResponse) msg.obj, msg.arg1 == 1);
                break;
            case 10000: //错误
                listPresenter.setRefreshing(false);
                listPresenter.showNetError();
                break;
            case 100: //错误
                listPresenter.setRefreshing(false);
                listPresenter.showEmptyError();
                break;
            case 102: //刷新
                listPresenter.setRefreshing(true);
                //统计下拉刷新请求
                AnalyticsTracker.onEventByCountry(getActivity(), "Recommend_video_page_refresh_usage");
                // A refresh starts from rid 0 at the presenter's current page index and clears
                // firstLoad, so later resumes send no further initial load.
                loadVideos(0, listPresenter.getPageIndex(), true);
                firstLoad = false;
                break;
            case 103: //加载更多
                listPresenter.setRefreshing(true);
                // Load-more continues from the presenter's last rid, converted to int for the
                // loader.
                loadVideos(listPresenter.getLastRid().intValue(), listPresenter.getPageIndex(), false);
                break;
            case FEED_DETAIL_REQUEST:
                // Any payload that is not a FeedInfoModel is ignored and reaches the break.
                if (msg.obj != null && msg.obj instanceof FeedInfoModel) {
                    //点击请求
                    if (config != null) {
                        if (config.getCurrentType() == VideoListConfig.VideoType.NEARBY) { //点击互动，针对各个具体tab
                            AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_nearby_feed_click");//统计点击，具体的feed单独的统计
                        }else if(config.getCurrentType() == VideoListConfig.VideoType.LANGUAGE) {
                            AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_language_feed_click");
                        }
                        else if(config.getCurrentType() == VideoListConfig.VideoType.COUNTRY) {
                            AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_country_feed_click");
                        } else if(config.getCurrentType() == VideoListConfig.VideoType.NEW){
                            AnalyticsTracker.onEvent("latest_video_list_click");
                        }else if( config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT){
                            AnalyticsTracker.onEventByCountry(getActivity(), "Topic_details_hot_list_click");
                        }else if( config.getCurrentType() == VideoListConfig.VideoType.TOPIC_NEW){
                            AnalyticsTracker.onEventByCountry(getActivity(), "Topic_details_latest_list_click");
                        }
                    }

                    FeedInfoModel feedInfo = (FeedInfoModel) msg.obj;
                    // This branch returns at once, so the cache sync, the from value and the extra
                    // fields below apply only to image feeds.
                    if (!FeedUtils.isImageType(feedInfo.getDynamicType())) {  //如果不是图片动态则跳转到详情页
                        IntentNavigator.startActivityWithParcelable(getActivity(), FeedDetailsActivity.class, "feedinfo", feedInfo);
                        return;
                    }
                    // The tapped feed is synced into the presenter's cache list before
                    // VideoDetailActivity opens.
                    listPresenter.syncCacheList(feedInfo);
                    feedInfo.setFrom(1);
                    // from defaults to 1 and becomes 2 only when the current type's value is 3, 4
                    // or 5; a null config keeps 1.
                    if(config != null && config.getCurrentType().getValue() >= 3 && config.getCurrentType().getValue() <= 5) {
                        feedInfo.setFrom(2);
                    }
                    Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                    intent.putExtra("feedinfo", feedInfo);
                    // The detail screen also receives the loaded page index, the last loaded rid
                    // and the whole config.
                    intent.putExtra("pageIndex", listPresenter.getLoadedPageIndex());
                    intent.putExtra("lastId", listPresenter.getLoadedLastRid());
                    intent.putExtra("videoConfig", config);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            sendEmptyMessage(102);
        }
        // The presenter is refreshed on every resume, while the 102 load is sent only until the
        // first one has been handled.
        listPresenter.refresh();
    }

    @Override
    public ContentView getContentView() {
        return listPresenter;
    }

    public void addMessageListener(DynamicIdResponse response) {
        if (listPresenter != null && response != null) {
            listPresenter.onDynamicDeleted(response);
        }
    }

    /**
     * 从列表中移除该动态
     */
    public void addFilterListener(FeedItemWrapper obj) {
        if (listPresenter != null && obj != null) {
            listPresenter.onItemRemoved(obj);
        }

    }


    /**
     * Scrolls to the top only when the tab number matches this list: 2 for the recommend list or a
     * null config, 3 for the new list; every other combination does nothing.
     */
    public void refreshTab(int tab) {
        if (listPresenter != null) {
            if (tab == 2 && (config == null || config.getCurrentType() == VideoListConfig.VideoType.RECOMMEND)) {
                listPresenter.scrollToTop();
            } else if (tab == 3 && config != null && config.getCurrentType() == VideoListConfig.VideoType.NEW) {
                listPresenter.scrollToTop();
            }
        }
    }

    /**
     * Requests the first load if it has not happened yet, then logs a shown event for nearby,
     * language, country and both topic lists; recommend and new log nothing here.
     */
    public void refresh(){
        if(firstLoad){
            sendEmptyMessage(102);
        }
        if(config != null) {
            if (config.getCurrentType() == VideoListConfig.VideoType.NEARBY) {
                AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_nearby_feed_shown");
            }else if(config.getCurrentType() == VideoListConfig.VideoType.LANGUAGE) {
                AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_language_feed_shown");
            }else if(config.getCurrentType() == VideoListConfig.VideoType.COUNTRY) {
                AnalyticsTracker.onEventByCountry(getActivity(), "e_explore_country_feed_shown");
            }else if( config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT){
                AnalyticsTracker.onEventByCountry(getActivity(), "Topic_details_hot_list_show");
            }else if( config.getCurrentType() == VideoListConfig.VideoType.TOPIC_NEW){
                AnalyticsTracker.onEventByCountry(getActivity(), "Topic_details_latest_list_show");
            }
        }
    }

    /**
     * Picks the loader call by list type. Recommend uses both paging values, new and topic-new use
     * lastRid, and language, country, nearby and topic-hot ignore them; refresh reaches only the
     * recommend and new calls.
     */
    private void loadVideos(int lastRid, int pageIndex, boolean refresh){
        if(config == null) {
            loader.loadRecommendVideos(lastRid, pageIndex, refresh);
        } else if(config.getCurrentType() == VideoListConfig.VideoType.RECOMMEND) {
            loader.loadRecommendVideos(lastRid, pageIndex, refresh);
        } else if(config.getCurrentType() == VideoListConfig.VideoType.NEW) {
            loader.loadNewVideos(lastRid, refresh);
        } else if(config.getCurrentType() == VideoListConfig.VideoType.LANGUAGE){
            loader.loadLanguageVideos(config.getKey());
        } else if(config.getCurrentType() == VideoListConfig.VideoType.COUNTRY) {
            loader.loadCountryVideos(config.getKey());
        } else if(config.getCurrentType() == VideoListConfig.VideoType.NEARBY) {
            // Location is checked again on every nearby load; without it the type falls back to
            // country and the country from UserPrefs is requested instead.
            if (Screens.isLocationEnabled(getActivity().getApplicationContext())) { //检查定位权限
                config.setDefaultType(VideoListConfig.VideoType.NEARBY);
                loader.loadNearbyVideos();
            } else {
                config.setDefaultType(VideoListConfig.VideoType.COUNTRY);  //关闭定位权限，则为国家
                String country = UserPrefs.getCountry();
                loader.loadCountryVideos(country);
            }
        } else if(config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT){
            // Both topic lists take the topic id from config.getTopic().
            loader.loadTopicHotVideos(config.getTopic().getTopicId());
        } else if(config.getCurrentType() == VideoListConfig.VideoType.TOPIC_NEW){
            loader.loadTopicNewVideos(config.getTopic().getTopicId(), lastRid);
        }
    }
}
