/*
 * Lays out check-in reward items in two stacked rows and marks them from a status model.
 * setConfigList rebuilds the items from config models; setStatusModel then reapplies selection,
 * enabled state and icons to every item. An item's config model is stored as its view tag, so
 * refreshItems can restyle items without the original list. Item spacing depends on itemWidth, so
 * setInDialog must be called before setConfigList to affect the spacers.
 */
package com.ixdevex.uplive.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.checkin.CheckinConfigModel;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.Nullable;


public class CheckinListLayout extends LinearLayout {

    /**
     * The first three items go in the first row and every later item goes in the second row, which
     * has no limit.
     */
    private static final int MAX_PER_ROW = 3;

    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private final List<View> itemViews = new ArrayList<>();

    private CheckinStatusModel statusModel;
    /**
     * This is the number of items added so far and the index the next item receives; it decides
     * which row the item goes to and whether a spacer comes before it.
     */
    private int mCount = 0;
    private boolean inDialog;

    private int itemWidth;

    public CheckinListLayout(Context context) {
        this(context, null);
    }

    public CheckinListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckinListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setClipChildren(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.list_checkin_inner, this, true);

        firstRow = (LinearLayout) findViewById(R.id.line1);
        secondRow = (LinearLayout) findViewById(R.id.line2);

        if (isInEditMode()) {
            // The layout editor preview gets seven empty items, built from null models, so no
            // texts or status are applied to them.
            for (int i = 0; i < 7; i++) {
                addItem(null);
            }
        }

        itemWidth = getContext().getResources().getDimensionPixelSize(R.dimen.checkin_item_width);
    }

    public void setStatusModel(CheckinStatusModel statusModel) {
        // Reference comparison: passing the same object again, even if its fields changed, does
        // not refresh the items.
        if (this.statusModel != statusModel) {
            this.statusModel = statusModel;
            refreshItems();
        }
    }

    public void setConfigList(List<CheckinConfigModel> configList) {
        clearItems();

        if (configList != null) {
            for (CheckinConfigModel model : configList) {
                addItem(model);
            }
        }
    }

    /**
     * Resetting mCount makes the next added item start again in the first row with no leading
     * spacer.
     */
    public void clearItems() {
        firstRow.removeAllViews();
        secondRow.removeAllViews();
        mCount = 0;
        itemViews.clear();
    }

    /**
     * Only itemWidth changes here; spacers already added keep their old width.
     */
    public void setInDialog(boolean inDialog) {
        this.inDialog = inDialog;

        if (!this.inDialog) {
            itemWidth = getContext().getResources().getDimensionPixelSize(R.dimen.checkin_item_width);
        } else {
            itemWidth = getContext().getResources().getDimensionPixelSize(R.dimen.checkin_dialog_item_width);
        }
    }

    /**
     * Indices follow insertion order, matching the mCount each item had when it was added.
     */
    private void refreshItems() {
        int index = 0;
        for (View itemView : itemViews) {
            CheckinConfigModel model = (CheckinConfigModel) itemView.getTag();
            updateItem(index++, itemView, model);
        }
    }

    private void updateItem(int index, View itemView, CheckinConfigModel model) {
        // With no status model nothing is changed, so items keep the disabled state set in
        // addItem.
        if (statusModel != null) {
            View selector = itemView.findViewById(R.id.checkin_item_selected_background);
            int continuousDays = statusModel.getContinuousDays();
            // the last item (index 6) is handled specially once the streak passes six days
            if (index < continuousDays && !(continuousDays > 6 && index == 6 && statusModel.isCheckedIn())) {
                selector.setVisibility(View.VISIBLE);
            } else {
                selector.setVisibility(View.GONE);
            }
            if (index == continuousDays || (continuousDays > 6 && index == 6 && statusModel.isCheckedIn())) {
                itemView.setEnabled(true);
            } else {
                itemView.setEnabled(false);
            }
            SimpleDraweeView iconView = (SimpleDraweeView) itemView.findViewById(R.id.checkin_item_icon);
            // Reward type 4 items that are already passed show the rewarded random URL; all others
            // show the normal URL.
            if (index < continuousDays && model.getRewardType() == 4) {
                iconView.setImageURI(model.getRewardedRandomUrl());
            } else {
                iconView.setImageURI(model.getUrl());
            }
        }
    }

    public void addItem(CheckinConfigModel model) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // For example, mCount 2 goes to the first row and mCount 4 goes to the second row.
        LinearLayout parent = mCount < MAX_PER_ROW ? firstRow : secondRow;

        // A spacer comes before every item except the first of each row (mCount 0 and 3), and it
        // is given the current itemWidth as its width.
        if (mCount != 0 && mCount != MAX_PER_ROW) {
            View spaceView = inflater.inflate(R.layout.view_checkin_item_horizontal_space, parent, false);
            spaceView.getLayoutParams().width = itemWidth;
            parent.addView(spaceView);
        }

        View itemView = inflater.inflate(R.layout.view_checkin_item, parent, false);
        LayoutParams params = (LayoutParams) itemView.getLayoutParams();
        // The tag lets refreshItems find this item's model later.
        itemView.setTag(model);
        // Items start disabled; only updateItem enables the one matching the status.
        itemView.setEnabled(false);

        if (model != null) {

            TextView addValueTv = (TextView) itemView.findViewById(R.id.checkin_reward_add_text);
            TextView daysText = (TextView) itemView.findViewById(R.id.checkin_reward_days);
            View daysUnit = itemView.findViewById(R.id.checkin_reward_days_unit);
            int rewardAmount = model.getRewardAmount();
            // An amount of 50 shows "+50"; zero or a negative amount hides the text.
            if (rewardAmount > 0) {
                addValueTv.setText("+" + rewardAmount);
            } else {
                addValueTv.setVisibility(GONE);
            }
            daysText.setText(String.format("%d", model.getCheckinDays()));
            if (model.getRewardType() == 4) {
                daysUnit.setBackgroundResource(R.mipmap.checkin_random_gift);
            }

            if (statusModel != null) {
                // Passing mCount before it is incremented gives the same index refreshItems will
                // use for this item.
                updateItem(mCount, itemView, model);
            }
        }
        parent.addView(itemView);

        itemViews.add(itemView);

        mCount++;
    }
}
