/*
 * Builds one FrameLayout page per feed, with a cover image loaded from the share image URL, and
 * tracks each live page by position. The ViewPager creates and drops pages through instantiateItem
 * and destroyItem, which keep the SparseArray in step, so addViewToPage reaches only pages that
 * are currently instantiated. Because getItemPosition answers POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;

import java.util.List;

/**
 * Pages of the small-video detail pager: each page holds the video's share image until the detail view
 * of the current video is moved into it with addViewToPage.
 */
public class FeedPagerAdapter extends PagerAdapter {
    private final BasePage manager;
    private final List<FeedInfoModel> feeds;
    private final SparseArray<FrameLayout> pages = new SparseArray<>();

    public FeedPagerAdapter(BasePage manager, List<FeedInfoModel> feeds) {
        this.manager = manager;
        this.feeds = feeds;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return feeds == null ? 0 : feeds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is returned as its own key object, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        SimpleDraweeView cover = new SimpleDraweeView(container.getContext());
        String coverUrl = feeds.get(position).getShareImageUrl();
        // A null or empty URL leaves the cover blank instead of parsing an empty Uri.
        if (coverUrl != null && coverUrl.length() > 0) {
            cover.setImageURI(Uri.parse(coverUrl));
        }
        page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(page);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Moves view (taken from its old page, if any) on top of the page at position.
     */
    public void addViewToPage(int position, View view) {
        FrameLayout page = pages.get(position);
        // Returns silently when the page at that position is not instantiated or was already
        // destroyed.
        if (page == null || view == null) {
            return;
        }
        // A View can have only one parent, and addView would throw if the view were still attached
        // elsewhere.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        page.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
