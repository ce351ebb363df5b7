/*
 * Pairs a user name with a rank-change type and maps that type to a tip string resource.
 */
package com.ixdevex.uplive.model.json;

import com.ixdevex.uplive.R;

public class RankChangeModel {
    public String userName;
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RankChangeModel(String userName, int type) {
        this.userName = userName;
        this.type = type;
    }

    public RankChangeModel() {

    }

    /**
     * Type 2 gives rank_tip_message3 and type 3 gives rank_tip_message4. Any other value,
     * including 0 or 1, falls back to rank_tip_message2.
     */
    public int getStrResid() {
        int resId = R.string.rank_tip_message2;
        switch (type) {
            case 2:
                resId = R.string.rank_tip_message3;
                break;
            case 3:
                resId = R.string.rank_tip_message4;
                break;
        }
        return resId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
