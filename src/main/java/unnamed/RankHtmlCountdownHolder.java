/*
 * Countdown row that shows time to the end of the ranking period as an HTML string, instead of the
 * base mm:ss label. It ticks every 10 s and counts down the full deadline with no trimming. It
 * formats the remaining time as hours:minutes for the contribution-day type, and otherwise as days
 * plus hours:minutes. The amount line uses grouped money with one of two templates and ignores the
 * category. The timer, lifecycle and binding all come from RankCountdownHolder.
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.weixin.R;

import java.util.Locale;

public class RankHtmlCountdownHolder extends RankCountdownHolder implements RankHeaderAdapter.RankListener {
    /**
     * Compared with `CONTRIBUTION_DAY` to choose between the two remaining-time formats.
     */
    private String dateType;

    public RankHtmlCountdownHolder(BasePage manager, View itemView, RankTypeModel rankTypeModel, String dateType) {
        super(manager, itemView, rankTypeModel);
        this.dateType = dateType;
    }

    @Override
    public void initViews(View itemView) {
        super.initViews(itemView);
    }

    @Override
    protected void setCountdownVisible(int visible) {
        super.setCountdownVisible(visible);
        // Runs after the base call, so the white background replaces whatever
        // `super.setCountdownVisible` left on `countdownLayout`.
        countdownLayout.setBackgroundResource(R.color.white);
    }

    @Override
    public void updateCountdownText(long millisUntilFinished) {
        // Converts milliseconds to whole seconds first, so `formatRemaining` actually receives
        // seconds despite its parameter name. The result goes into the HTML end-time template.
        tagText.setText(Html.fromHtml(String.format(manager.getString(R.string.ranking_endtime_fmt),
                formatRemaining(millisUntilFinished / 1000L))));
    }

    @Override
    public void resetCountdownText() {
        // Shows zero through the same template, replacing the base "00:00".
        updateCountdownText(0);
    }

    @Override
    public long getTickInterval() {
        // The display has minute resolution, so a 10 s tick keeps it at most 10 s behind.
        return 10000L;
    }

    //00:00 or <days> 00:00
    private String formatRemaining(long millisUntilFinished) {
        // For the day type, 5400 s gives "01:30". Hours are not wrapped, so 90000 s gives "25:00".
        // For other types, 90061 s gives 1 for the `time_day` template, then "01:01".
        if (dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
            return String.format(Locale.US, "%02d", millisUntilFinished / 60L / 60L) + ":"
                    + String.format(Locale.US, "%02d", (millisUntilFinished / 60L) % 60L);
        }
        return String.format(manager.getString(R.string.time_day), millisUntilFinished / 60L / 60L / 24L) + " " +
                String.format(Locale.US, "%02d", (millisUntilFinished / 60L / 60L) % 24) + ":"
                + String.format(Locale.US, "%02d", (millisUntilFinished / 60L) % 60L);
    }

    @Override
    public String formatAmount(RankHostModel rankHostModel, int category) {
        String contribution = Screens.formatGroupedLong(rankHostModel.getMoneyAmount());
        // Compares `RankType.ANCHOR_MONTH`, not a `RankDateType` value, against
        // `rankType.getDateType()`. A match selects the anchor template.
        String result = RankListManager.RankType.ANCHOR_MONTH.toString().equals(rankType.getDateType()) ?
                String.format(manager.getString(R.string.ranking_item_desc_anchor), contribution) :
                String.format(manager.getString(R.string.ranking_item_desc), contribution);
        return result;
    }

    @Override
    public long trimDeadline(long deadline) {
        // Skips the 3300 s split, so the full deadline is counted down. The text override above
        // never reads `showWarning`.
        return deadline;
    }
}
