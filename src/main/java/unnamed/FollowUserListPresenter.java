/*
 * List presenter for user search results that also keeps the recommended users to show again when
 * the search box is cleared. appendUsers is the path that adds rows: search pages advance
 * currentIndex and hide the header, while recommended pages are cached and shown under the header.
 * Clearing the text restores that cache, and updateFollowType changes one row's follow state after
 * the controller reports a follow result.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.user.FollowUserModel;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class FollowUserListPresenter extends BaseListPresenter<FollowUserModel> {

    /**
     * Null until recommended users first arrive, then only grows; search results never go in here.
     */
    protected List<FollowUserModel> cachedUsers;

    public FollowUserListPresenter(@NonNull BasePage context, @NonNull LayoutInflater inflater, ViewGroup containerView) {
        super(context, inflater, containerView);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Pull-to-refresh is turned off on every text change.
        swipeRefreshLayout.setEnabled(false);

        if (editable == null) {
            return;
        }

        // Empty text shows the cached recommended users instead of running a search.
        if (TextUtils.isEmpty(editable.toString())) {
            restoreCachedUsers();
        } else {
            super.afterTextChanged(editable);
        }
    }

    @Override
    protected void clearItems() {
        super.clearItems();
        ((FollowUserAdapter3) adapter).setHeaderVisible(false);
    }

    @Override
    public void onDataLoaded(List<FollowUserModel> users) {
        appendUsers(users, false);
    }

    public void appendUsers(List<FollowUserModel> users, boolean isRecommend) {
        swipeRefreshLayout.setEnabled(false);

        // An empty page shows the empty error only when the list is already empty; a later empty
        // page leaves the rows as they are.
        if (users.size() == 0) {
            if (items.size() == 0) {
                errorPlaceholder.showEmptyError();
            }
        } else {
            if (!isRecommend) {
                // Counts loaded search pages; recommended lists do not advance it.
                currentIndex++;
            } else {
                if (cachedUsers == null) {
                    cachedUsers = new ArrayList<>();
                }
                cachedUsers.addAll(users);
            }

            ((FollowUserAdapter3) adapter).setHeaderVisible(isRecommend);
            items.addAll(users);
            adapter.notifyDataSetChanged();
        }
    }

    private void restoreCachedUsers() {
        if (cachedUsers != null && cachedUsers.size() > 0) {
            // Replaces the current search results with the cache; with no cache the list is left
            // unchanged.
            items.clear();
            items.addAll(cachedUsers);

            ((FollowUserAdapter3) adapter).setHeaderVisible(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Following turns 0 into 1 and any other type into 3. Unfollowing turns 1 back into 0 and
     * 3 back into 2. An index past the end is ignored, and a negative one throws and is only
     * logged.
     */
    public void updateFollowType(int index, boolean isFollow) {
        try {
            if (items.size() > index) {
                int followType = items.get(index).getFollowType();
                if (isFollow) {
                    if (followType == 0) {
                        items.get(index).setFollowType(1);
                    } else {
                        items.get(index).setFollowType(3);
                    }
                } else {
                    if (followType == 1) {
                        items.get(index).setFollowType(0);
                    } else if (followType == 3) {
                        items.get(index).setFollowType(2);
                    }
                }
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void setupRecyclerView() {
        // The adapter is assigned before calling super, so the base setup has it to use.
        adapter = new FollowUserAdapter3(items, manager);
        super.setupRecyclerView();
    }
}
