/*
 * Holds a page whose content view is a RankTabPage built against it, plus three enums that
 * describe ranking lists. RankType maps each list kind to a resource id and the RankDateType
 * values it offers. Each RankDateType carries an integer code and the RankPeriodType values it
 * supports. The toString results of the enums serve as string keys, and getRankDateType turns a
 * key back into a RankDateType.
 */
package com.ixdevex.uplive.profile.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.BasePage;
import unnamed.ContentView;
import unnamed.R;
import unnamed.RankTabPage;

public class RankListManager extends BasePage {

    private RankTabPage rankListPage;

    public RankListManager(BaseUpFragment fragment, LayoutInflater layoutInflater, ViewGroup parent) {
        super(fragment, layoutInflater, parent);
        // The page passes itself as owner to the tab page, and getContentView returns this same
        // instance on every call.
        rankListPage = new RankTabPage(this, layoutInflater, parent);
    }

    /**
     * Messages delivered to this page are ignored.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return rankListPage;
    }


    /**
     * The integer codes are not unique across constants. ALL and STAR_CURRENT share 0, and HOUR,
     * STAR_BEFORE, CONTRIBUTION_DAY and GAME_WEEK share 1, so a code alone does not identify a
     * constant; the string from toString does.
     */
    public enum RankDateType {
        ALL(0, new RankPeriodType[]{RankPeriodType.CURRENT}),
        DAY(2, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        WEEK(3, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        HOUR(1, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),

        STAR_CURRENT(0, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        STAR_BEFORE(1, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),

        CONTRIBUTION_DAY(1, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        CONTRIBUTION_ALL(3, new RankPeriodType[]{RankPeriodType.CURRENT}),
        CONTRIBUTION_MONTH(2, new RankPeriodType[]{RankPeriodType.CURRENT}),

        GAME_WEEK(1, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        GAME_ALL(2, new RankPeriodType[]{RankPeriodType.CURRENT}),

        ANCHOR_MONTH(4, new RankPeriodType[]{RankPeriodType.CURRENT, RankPeriodType.BEFORE}),
        ;

        private int type;
        private RankPeriodType[] rankPeriodTypes;

        RankDateType(int type, RankPeriodType[] rankPeriodTypes) {
            this.type = type;
            this.rankPeriodTypes = rankPeriodTypes;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the constant's own array, so a caller that writes into it changes it for every
         * later caller.
         */
        public RankPeriodType[] getPeriodTypes() {
            return rankPeriodTypes;
        }


        /**
         * Every constant has its own key, so getRankDateType can map each one back; for example
         * CONTRIBUTION_ALL gives "_all" while GAME_ALL gives "_all_", and DAY gives "day" while
         * CONTRIBUTION_DAY gives "_day".
         */
        public String toString() {
            return this == ALL ? "all" :
                    this == DAY ? "day" :
                            this == WEEK ? "week" :
                                    this == HOUR ? "hour" :
                                            this == STAR_CURRENT ? "_current" :
                                                    this == STAR_BEFORE ? "_before" :
                                                            this == CONTRIBUTION_DAY ? "_day" :
                                                                    this == CONTRIBUTION_MONTH ? "month" :
                                                                            this == CONTRIBUTION_ALL ? "_all" :
                                                                                    this == GAME_WEEK ? "_week" :
                                                                                            this == GAME_ALL ? "_all_" :
                                                                                                    this == ANCHOR_MONTH ? "_month" :
                                                                                                            super.toString();
        }

        /**
         * Linear search comparing each constant's toString key with the argument. An unknown key
         * or null falls back to ALL: "week" gives WEEK, but "weekly" gives ALL.
         */
        public static RankDateType getRankDateType(String type) {
            RankDateType[] values = values();
            for (RankDateType value : values) {
                if (value.toString().equals(type)) {
                    return value;
                }
            }
            return ALL;
        }


    }

    /**
     * CURRENT carries code 0 and BEFORE carries -1, with keys "current" and "before".
     */
    public enum RankPeriodType {
        CURRENT(0),
        BEFORE(-1),
        ;

        private int type;

        RankPeriodType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }


        @Override
        public String toString() {
            return this == CURRENT ? "current" :
                    this == BEFORE ? "before" :
                            super.toString();
        }
    }

    /**
     * The first argument is an array resource id for every constant except ANCHOR_MONTH, which
     * passes a string resource id. Code that loads getType() as an array must therefore treat
     * ANCHOR_MONTH separately. STAR and GUARDIAN offer the same two date types.
     */
    public enum RankType {
        STAR(R.array.rank_list_stars, new RankDateType[]{RankDateType.STAR_CURRENT, RankDateType.STAR_BEFORE}),
        ANCHOR(R.array.rank_list_anchor, new RankDateType[]{RankDateType.HOUR, RankDateType.DAY, RankDateType.WEEK, RankDateType.ANCHOR_MONTH}),
        WEALTH(R.array.rank_list_wealth, new RankDateType[]{RankDateType.DAY, RankDateType.WEEK, RankDateType.ALL}),
        GAME(R.array.rank_list_game, new RankDateType[]{RankDateType.GAME_WEEK, RankDateType.GAME_ALL}),
        CONTRIBUTION(R.array.rank_list_contribution, new RankDateType[]{RankDateType.CONTRIBUTION_DAY, RankDateType.CONTRIBUTION_MONTH, RankDateType.CONTRIBUTION_ALL}),
        GUARDIAN(R.array.rank_list_guardians, new RankDateType[]{RankDateType.STAR_CURRENT, RankDateType.STAR_BEFORE}),

        ANCHOR_MONTH(R.string.rank_month_anchors_reward, new RankDateType[]{RankDateType.STAR_CURRENT}),

        ;
        private int type;
        private RankDateType[] types;

        RankType(int type, RankDateType[] types) {
            this.type = type;
            this.types = types;
        }

        public int getType() {
            return type;
        }

        public RankDateType[] getTypes() {
            return types;
        }

        public String toString() {
            return this == STAR ? "star" :
                    this == ANCHOR ? "anchor" :
                            this == WEALTH ? "wealth" :
                                    this == GAME ? "game" :
                                            this == CONTRIBUTION ? "contribution" :
                                                    this == GUARDIAN ? "guardian" :
                                                            this == ANCHOR_MONTH ? "anchor_month" :
                                                                    super.toString();
        }
    }
}
