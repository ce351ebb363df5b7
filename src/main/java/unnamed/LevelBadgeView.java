/*
 * Shows a user grade as a badge made of an icon and a number inside one container. setGrade picks
 * the images: grades of 204 and up use fixed resources, while lower grades ask a GradeIconHelper
 * that is created when first needed. Any exception falls back to a default icon and circle
 * background. applyLargeLayout sizes and pads both views for the icon-plus-number form and then
 * calls setGrade, while applySmallLayout hides the number and shows only a square icon.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LevelBadgeView {
    private FrameLayout levelContainer;//等级视图容器
    private ImageView levelIcon;//等级头
    private TextView levelText;//等级数字
    /**
     * Can be injected with setLevelResolver. Otherwise it is created from the container's context
     * the first time a grade below 204 is shown.
     */
    private GradeIconHelper levelResolver;
    private Context mContext;

    public LevelBadgeView(View container) {
        bindViews(container);
        mContext = container.getContext();
    }

    public void setLevelResolver(GradeIconHelper levelResolver) {
        this.levelResolver = levelResolver;
    }

    private void bindViews(View container) {
        this.levelContainer = (FrameLayout) container.findViewById(R.id.layout_level);
        this.levelIcon = (ImageView) container.findViewById(R.id.img_icon);
        this.levelText = (TextView) container.findViewById(R.id.txt_level);
    }

    public void setGrade(int grade) {
        // A grade of 0 is displayed as 1. Every other value, negatives included, is shown as is.
        levelText.setText(String.valueOf(grade == 0 ? 1 : grade));
        try {
            // Grades of 204 or above skip the resolver entirely, so they never create one.
            if (grade >= 204) {
                levelIcon.setImageResource(R.mipmap.add_106_9);
                levelText.setBackgroundResource(R.drawable.shape_level_badge_bg);
                levelContainer.setVisibility(View.VISIBLE);
                return;
            }
            if (levelResolver == null) {
                levelResolver = new GradeIconHelper(mContext);
            }
            // The same resolver call gives the number's background with 5 as second argument and
            // the icon with 0.
            levelText.setBackgroundResource(levelResolver.getGradeIcon(grade, 5));
            levelIcon.setImageResource(levelResolver.getGradeIcon(grade, 0));
            levelContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any failure, such as a resolver lookup throwing, falls back to the default icon and
            // circle background. Every path ends with the container visible.
            levelIcon.setImageResource(R.mipmap.ic_level);
            levelText.setBackgroundResource(R.drawable.shape_level_badge_circle);
            levelContainer.setVisibility(View.VISIBLE);
        }
    }

    public void applyLargeLayout(int grade) {
        //等级数字
        FrameLayout.LayoutParams levelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                getDimensionPixelOffset(R.dimen.item_height_24));
        levelParams.gravity = Gravity.CENTER;
        levelText.setLayoutParams(levelParams);
        //等级头
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(getDimensionPixelOffset(R.dimen.item_height),
                getDimensionPixelOffset(R.dimen.item_height));
        levelIcon.setLayoutParams(iconParams);
        //等级内部padding
        if (isRTL()) {
            // setPadding takes absolute left and right values. This right-to-left branch puts
            // item_height on the right, and the left-to-right branch below puts it on the left.
            levelText.setPadding(getDimensionPixelOffset(R.dimen.size_text_maxlength), 0,
                    getDimensionPixelOffset(R.dimen.item_height), 0);
        } else {
            levelText.setPadding(getDimensionPixelOffset(R.dimen.item_height), 0,
                    getDimensionPixelOffset(R.dimen.size_text_maxlength), 0);
        }

        levelText.setMinWidth(getDimensionPixelOffset(R.dimen.icon_inner_size));
        //设置等级数字
        setGrade(grade);
    }

    public void applySmallLayout(int grade) {
        // The number is hidden and not shown again here, and applyLargeLayout does not change its
        // visibility either, so it stays hidden after a later large layout.
        levelText.setVisibility(View.GONE);
        levelIcon.setLayoutParams(new FrameLayout.LayoutParams(getDimensionPixelOffset(R.dimen.layout_medias_grade
        ), getDimensionPixelOffset
                (R.dimen.layout_medias_grade)));
        try {
            if (grade >= 204) {
                levelIcon.setImageResource(R.mipmap.add_106_9);
                levelContainer.setVisibility(View.VISIBLE);
                return;
            }
            if (levelResolver == null) {
                levelResolver = new GradeIconHelper(mContext);
            }
            if (levelResolver != null) {
                // The icon comes from the resolver with 1 as second argument. The container's
                // visibility is not changed on this path, unlike the 204-and-up path.
                levelIcon.setImageResource(levelResolver.getGradeIcon(grade, 1));
            }
        } catch (Exception e) {
            levelIcon.setImageResource(R.mipmap.ic_level);
        }
    }

    private int getDimensionPixelOffset(int res) {
        // Converts a dimension resource with getDimensionPixelSize, which rounds and gives at
        // least one pixel for any non-zero size.
        return mContext.getResources().getDimensionPixelSize(res);
    }

    public FrameLayout getLevelContainer() {
        return levelContainer;
    }

    private boolean isRTL() {
        // Layout direction exists only from API 17, so older devices are always treated as
        // left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    public void setVisibility(int visibility) {
        if (null != levelContainer) {
            levelContainer.setVisibility(visibility);
        }
    }
}
