/*
 * Shows the current user's level, grade icon, experience text and progress toward the next level,
 * read from the profile that UserPrefs returns. initViews binds the widgets and fills them through
 * refreshLevel, and update recomputes everything after the profile changes. When there is no
 * profile, the display shows level 1 with zero experience, and any exception thrown while filling
 * the views leads to the same display. setGrade resolves the icon and falls back to the first
 * grade icon when that fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.ProfileModel;
import android.support.annotation.NonNull;

public class LevelView extends BaseItemView {

    private ToolbarController titleBar;
    private ProgressBar progressBar;

    private GradeIconHelper gradeDrawer;

    private TextView levelText;
    private ImageView levelIcon;

    private TextView nextExpText;
    private TextView expText;

    private TextView expSummaryText;
    private LinearLayout expLayout;

    public LevelView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup root) {
        super(manager, inflater, root);
        inflateView(R.layout.item_user_level, inflater, root);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.activity);
        titleBar.setTitleResId(R.string.user_level);
        levelText = (TextView) view.findViewById(R.id.user_level_text);
        levelIcon = (ImageView) view.findViewById(R.id.user_level_icon);
        progressBar = (ProgressBar) view.findViewById(R.id.user_level_progress_bar);
        expText = (TextView) view.findViewById(R.id.user_exp);
        nextExpText = (TextView) view.findViewById(R.id.user_next_exp);
        expLayout = (LinearLayout) view.findViewById(R.id.user_exp_layout);
        expSummaryText = (TextView) view.findViewById(R.id.user_next_exp_summary);

        refreshLevel();
    }

    private void refreshLevel() {
        try {
            // Preformatted with 0 so the branch with no profile can use them unchanged.
            String exp = String.format(getString(R.string.profile_user_exp), 0);
            String expNext = String.format(getString(R.string.profile_user_exp_next), 0);

            ProfileModel profileModel = UserPrefs.getProfileModel();
            if (profileModel == null) {
                levelText.setText(String.format(getString(R.string.profile_user_level), 1));
                setGrade(1);
                // Writes both texts into expText, separated by a tab. The visibility of expLayout
                // is left as it was.
                expText.setText(exp + "\t" + expNext);
                progressBar.setProgress(0);
            } else {
                // Experience still needed for the next level. For example, nextExp 500 and exp 320
                // give 180. A negative result shows as 0 and fills the bar to 100.
                long nextExp = profileModel.getNextExp() - profileModel.getExp();
                // The text shows the grade clamped to at least 1, but the icon below uses the
                // unclamped grade, read again from UserPrefs.
                int grade = profileModel.getGrade() < 1 ? 1 : profileModel.getGrade();
                levelText.setText(String.format(getString(R.string.profile_user_level), grade));

                setGrade(UserPrefs.getProfileModel().getGrade());
                exp = String.format(getString(R.string.profile_user_exp), profileModel.getExp());
                expNext = String.format(getString(R.string.profile_user_exp_next), nextExp < 0 ? 0 : nextExp);
                // Chinese locales show both values separately, others as one summary text
                if (TextUtils.isEmpty(AppConfig.language) || AppConfig.language.contains("zh-")) {
                    // An empty language setting also gets this split layout.
                    expLayout.setVisibility(View.VISIBLE);
                    expSummaryText.setVisibility(View.GONE);
                    expText.setText(exp);
                    nextExpText.setText(expNext);
                } else {
                    expLayout.setVisibility(View.GONE);
                    expSummaryText.setVisibility(View.VISIBLE);
                    expSummaryText.setText(exp + "\n" + expNext);
                }

                // Percent of progress within the current level. For example, currentExp 200, exp
                // 320 and nextExp 500 give 120 * 100 / 300 = 40. Multiplying before dividing stops
                // integer division from truncating the result to 0.
                progressBar.setProgress(nextExp < 0 ? 100 :
                        (int) ((profileModel.getExp() - profileModel.getCurrentExp()) * 100 /
                                (profileModel.getNextExp() - profileModel.getCurrentExp())));
            }
        } catch (Exception e) {
            // Any exception resets the display to level 1 with zero experience. Because
            // setGrade(1) runs last, the grade-1 icon is what remains.
            levelText.setText(String.format(getString(R.string.profile_user_level), 1));
            setGrade(UserPrefs.getProfileModel().getGrade());

            expLayout.setVisibility(View.VISIBLE);
            expSummaryText.setVisibility(View.GONE);
            expText.setText(String.format(getString(R.string.profile_user_exp), 0));
            nextExpText.setText(String.format(getString(R.string.profile_user_exp_next), 0));
            progressBar.setProgress(0);
            setGrade(1);
        }
    }

    public void update() {
        refreshLevel();
    }

    /**
     * The helper is created on the first call and reused afterwards. If looking up the icon
     * throws, the grade-1 image is shown instead.
     */
    private void setGrade(int grade) {
        try {
            if (gradeDrawer == null) {
                gradeDrawer = new GradeIconHelper(manager);
            }
            levelIcon.setImageResource(gradeDrawer.getGradeIcon(grade, 2));
        } catch (Exception e) {
            levelIcon.setImageResource(R.mipmap.icon_grade_1);
        }
    }
}
