/*
 * Shows the activity-banner list. It resolves a category from the constructor argument or the
 * launching intent, builds a BannerPage with it, and fetches banners through FeedListPresenter.
 * Results come back as messages to handleMessage, which stops the refresh indicator, closes the
 * loading dialog and shows the list, an empty state or a network error. A pull-to-refresh message
 * reloads the banners.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

/**
 * 活动列表holder
 */
public class BannerZoneHolder extends BasePage {
    //banner列表
    private BannerPage bannerPage;
    //网络请求
    private FeedListPresenter dataLoader;
    //是否传递了category
    private String category;
    private boolean hasCategory = false;


    public BannerZoneHolder(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, String category) {
        super(fragment, inflater, container);

        // The intent's value is read first so that a non-empty constructor argument, assigned
        // below, replaces it; with an empty argument the intent's value stays.
        readCategoryFromIntent();

        hasCategory = !TextUtils.isEmpty(category);
        if (hasCategory) {
            this.category = category;
        }

        dataLoader = new FeedListPresenter(this);

        bannerPage = new BannerPage(this, inflater, container, this.category, !TextUtils.isEmpty(category));

        // With a category argument no load starts here; in this class the next load comes only
        // from a refresh message (102).
        if (!hasCategory) {
            showDefaultLoadingDialog();
            dataLoader.loadActivityBanners();
        }
    }


    /**
     * 从intent读取入口参数——category
     */
    private void readCategoryFromIntent() {
        category = getActivity().getIntent().getStringExtra("selectBannerTab");
    }


    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                //加载成功
                case 10099:
                    bannerPage.setRefreshing(false);
                    // The list cast is unchecked; a wrong payload type throws and is only logged
                    // by the catch below.
                    bannerPage.setCategories((List<HomeBannerResponse>) msg.obj);
                    dismissLoadingDialog();
                    break;
                //无数据
                case 10098:
                    bannerPage.setRefreshing(false);
                    dismissLoadingDialog();
                    bannerPage.showEmptyError();
                    break;
                //网络异常
                case 10000:
                    bannerPage.setRefreshing(false);
                    dismissLoadingDialog();
                    bannerPage.showNetError();
                    break;
                //下拉刷新
                case 102:
                    // Exposure is reset only when a category argument was given.
                    if (hasCategory) {
                        bannerPage.resetExposure();
                    }
                    bannerPage.setRefreshing(true);
                    dataLoader.loadActivityBanners();
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    @Override
    public ContentView getContentView() {
        return bannerPage;
    }
}
