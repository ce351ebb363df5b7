package com.ixdevex.uplive.chat.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import java.util.List;

/**
 * The uids of the friends of the current user.
 */
public class FriendsUids extends ResponseBaseModel {
    private List<Long> uids;

    public List<Long> getUids() {
        return uids;
    }

    public void setUids(List<Long> uids) {
        this.uids = uids;
    }
}
