package unnamed;

import com.ixdevex.uplive.feed.model.db.FeedMessageModel;
import com.ixdevex.uplive.gd.FeedMessageModelDao;

/**
 * The unread feed notifications count: the one counter row that each incoming feed message
 * (IM mType 261/262) adds one to.
 */
public class FeedBadgeUtil {

    private FeedBadgeUtil() {
    }

    public static int getFeedUnreadCount() {
        try {
            FeedMessageModel model = DaoManager2.getDaoSession().getFeedMessageModelDao().queryBuilder().limit(1).unique();
            return model == null ? 0 : model.getCount();
        } catch (Exception e) {
            Logger.logException(e);
            return 0;
        }
    }

    /** The notifications were seen: the counter goes back to 0 and the badge is hidden. */
    public static void clearFeedBadge() {
        try {
            FeedMessageModelDao dao = DaoManager2.getDaoSession().getFeedMessageModelDao();
            FeedMessageModel model = dao.queryBuilder().limit(1).unique();
            if (model != null && model.getCount() != 0) {
                model.setCount(0);
                dao.update(model);
            }
            FeedBadgeEvent event = new FeedBadgeEvent();
            event.setBadge(0);
            EventBusHelper.post(event);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
