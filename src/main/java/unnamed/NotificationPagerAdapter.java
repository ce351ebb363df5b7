/*
 * Supplies the two notification pages, the chat list and then the friend list, and reverses their
 * order when built for a right-to-left layout. Each page title is the string for its fragment's
 * page type, read through the view's getString.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.ixdevex.uplive.chat.chatlist.ChatListFragment;
import com.ixdevex.uplive.chat.friendslists.FriendListFragment;
import com.ixdevex.uplive.chat.nc.BaseNotificationCenterFragment;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.app.FragmentManager;

public class NotificationPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<BaseNotificationCenterFragment> fragments = new ArrayList<>();
    private NotificationCenterView view;
    private boolean reversed;

    NotificationPagerAdapter(NotificationCenterView view, FragmentManager fm, boolean reversed) {
        super(fm);
        this.view = view;
        fragments.add(new ChatListFragment());
        fragments.add(new FriendListFragment());

        this.reversed = reversed;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return view.getString(getFragment(position).getPageType());
    }


    public BaseNotificationCenterFragment getFragment(int position) {
        // When reversed, position p maps to index size - p - 1: with two fragments, position 0
        // gives the friend list and 1 gives the chat list.
        return reversed ? fragments.get(fragments.size() - position - 1) : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }
}
