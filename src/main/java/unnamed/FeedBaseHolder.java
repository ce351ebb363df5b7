/*
 * Serves as the base holder for feed rows and manages an optional badge. The two-argument
 * constructor runs initView, which builds an AvatarView from the row view. showBadge or bindBadge
 * then shows that badge for an official-auth level from 1 to 10 and hides it for any other level.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

public class FeedBaseHolder extends RecyclerHolder<FeedItem> {

    private AvatarView badgeView;

    protected int showType;

    public FeedBaseHolder(BasePage manager, View view) {
        super(manager, view);
        initView(view);
    }

    @Override
    public void initView(View view){
        super.initView(view);
        badgeView = new AvatarView(view, manager);
    }

    /**
     * This constructor makes no initView call of its own, so the badge methods check badgeView for
     * null before using it.
     */
    public FeedBaseHolder(BasePage manager, View view, int showType) {
        super(manager, view);
        this.showType = showType;
    }

    /**
     * Example: a level of 3 makes the badge visible at level 3, while 0 or 11 hides it. A null
     * userModel throws inside the try, the exception is printed, and the badge is left unchanged.
     */
    public void bindBadge(FeedUserModel userModel){
        try {
            if(badgeView != null){
                if(userModel.getOfficialAuth() >= 1 && userModel.getOfficialAuth() <= 10){
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.showLevelAvatar(userModel.getOfficialAuth());

                }else {
                    badgeView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showBadge(int officialAuth){
        try{
            if (badgeView != null) {
                if (officialAuth >= 1 && officialAuth <= 10) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.showLevelAvatar(officialAuth);
                } else {
                    badgeView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e){
            Logger.logException(e);
        }
    }
}
