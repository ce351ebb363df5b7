/*
 * Fills a VIP grade card from a `VipInfo`. Grade 0 shows the normal panel with recharge progress
 * toward the next grade, and any other grade shows the VIP panel with the expiry date, a status
 * line and a keep-or-next progress bar. `initViews` must run before `bindVipInfo`, because every
 * binder writes into the views it looks up. Each progress value is `rechargeCount * 100 / target`,
 * with the target replaced by 10000 when it is 0 or negative.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class VipGradePanel extends BaseViewController {

    private TextView vipGradeText, currentGradeText, nextGradeText, expireText, keepProgressText, rechargeProgressText,
            gradeStatusText;
    private ProgressBar keepProgressBar, rechargeProgressBar;
    private ViewGroup vipPanel, normalPanel;

    public VipGradePanel(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View itemView) {
        vipGradeText = itemView.findViewById(R.id.tv_vip_grade);
        expireText = itemView.findViewById(R.id.tv_expire_time);
        currentGradeText = itemView.findViewById(R.id.tv_current_grade);
        nextGradeText = itemView.findViewById(R.id.tv_next_grade);
        keepProgressText = itemView.findViewById(R.id.tv_keep_progress);
        rechargeProgressText = itemView.findViewById(R.id.tv_recharge_progress);
        gradeStatusText = itemView.findViewById(R.id.tv_vip_status);
        keepProgressBar = itemView.findViewById(R.id.progressbar_keep);
        rechargeProgressBar = itemView.findViewById(R.id.progressbar_recharge);
        vipPanel = itemView.findViewById(R.id.vip_panel);
        normalPanel = itemView.findViewById(R.id.normal_panel);
    }

    public void bindVipInfo(VipInfo vipInfo) {
        // Grade 0 takes the normal branch, and any other value takes the VIP branch.
        if (vipInfo.getVipGrade() == 0) {
            bindRechargeProgress(vipInfo);
            vipPanel.setVisibility(View.GONE);
            normalPanel.setVisibility(View.VISIBLE);
        } else {
            bindGradeDetail(vipInfo);
            vipPanel.setVisibility(View.VISIBLE);
            normalPanel.setVisibility(View.GONE);
        }
    }

    private void bindRechargeProgress(VipInfo vipInfo) {
        long max = vipInfo.getNextGradeCount();
        // A target of 0 or less becomes 10000, so the division cannot divide by zero, while the
        // text still prints the raw count. With a recharge of 2500 and a next count of 0, the bar
        // gets 25 and the text reads "2500/0".
        if (max <= 0) max = 10000;
        rechargeProgressBar.setProgress((int) (vipInfo.getRechargeCount() * 100 / max));
        String content = String.format(manager.getString(R.string.vip_recharge_progress), vipInfo.getRechargeCount() + "/" + vipInfo.getNextGradeCount());
        rechargeProgressText.setText(content);
    }

    private void bindGradeDetail(VipInfo vipInfo) {
        vipGradeText.setText(String.valueOf("VIP" + vipInfo.getVipGrade()));
        long expiredTime = vipInfo.getExpireTime();
        String time = String.format(manager.getString(R.string.vip_expire_time), formatExpireDate(expiredTime));
        expireText.setText(time);

        // Status 1 shows the bar from the previous grade to the current one against the keep
        // count. For grade 3 the labels read "VIP. 2" and "VIP. 3", and 400 of a 1000 keep count
        // gives 40.
        if (vipInfo.getGradeStatus() == 1) {
            String status = manager.getString(R.string.vip_enable) + "<font color=\"" + "#FFBA00" + "\">" + manager.getString(R.string.diamond) + "</font>";
            gradeStatusText.setText(Html.fromHtml(status));

            currentGradeText.setText(String.valueOf("VIP. " + (vipInfo.getVipGrade() - 1)));
            nextGradeText.setText(String.valueOf("VIP. " + vipInfo.getVipGrade()));

            long keep = vipInfo.getKeepGradeCount();
            if (keep <= 0) keep = 10000;
            keepProgressBar.setProgress((int) (vipInfo.getRechargeCount() * 100 / keep));
            String keepContent = String.format(manager.getString(R.string.vip_recharge_progress), vipInfo.getRechargeCount() + "/" + vipInfo.getKeepGradeCount());
            nextGradeText.setVisibility(View.VISIBLE);
            keepProgressText.setText(keepContent);
        } else {
            String status = manager.getString(R.string.vip_missed) + "<font color=\"" + "#0fd000" + "\">" + manager.getString(R.string.vip_grade_color) + "</font>";
            gradeStatusText.setText(Html.fromHtml(status));

            // Any other status shows the bar from the current grade to the next one.
            currentGradeText.setText(String.valueOf("VIP. " + vipInfo.getVipGrade()));
            nextGradeText.setText(String.valueOf("VIP. " + (vipInfo.getVipGrade() + 1)));

            String keepContent = String.format(manager.getString(R.string.vip_recharge_progress), vipInfo.getRechargeCount());
            // When `getGrade` equals `getVipGrade`, the next label is hidden, the bar is set to
            // 100, and the text shows only the recharge count with no target.
            if (vipInfo.getGrade() == vipInfo.getVipGrade()) {
                nextGradeText.setVisibility(View.GONE);
                keepProgressBar.setProgress(100);
            } else {
                keepContent += "/" + vipInfo.getNextGradeCount();
                nextGradeText.setVisibility(View.VISIBLE);

                long next = vipInfo.getNextGradeCount();
                if (next <= 0) next = 10000;
                keepProgressBar.setProgress((int) (vipInfo.getRechargeCount() * 100 / next));
            }
            keepProgressText.setText(keepContent);
        }
    }

    private String formatExpireDate(long expireDate) {
        // Formats the expiry in long date style for the locale from `LocaleManager`. The value
        // goes to `Date`, which reads it as milliseconds since the epoch.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, LocaleManager.getLanguage());
        return dateFormat.format(new Date(expireDate));
    }
}
