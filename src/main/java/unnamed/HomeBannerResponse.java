/*
 * Response model for the home banner request: it extends ResponseBaseModel with one active entry's
 * id, title and category plus its banner list, each held as a plain field behind a getter and
 * setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

public class HomeBannerResponse extends ResponseBaseModel {

    private long activeId;

    private String activeTitle;

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getBanners.
     */
    private List<BannerModel> banners;
    private String activeCategory;

    public long getActiveId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public String getActiveCategory() {
        return activeCategory;
    }

    public void setActiveCategory(String activeCategory) {
        this.activeCategory = activeCategory;
    }
}
