package unnamed;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class LevelBadgeHelper {
    private SimpleDraweeView levelImageView;

    public LevelBadgeHelper(View v) {
        if (v == null) {
            return;
        }
        try {
            // If level_image is not a SimpleDraweeView, the cast throws; the catch then leaves the
            // field null.
            levelImageView = (SimpleDraweeView) v.findViewById(R.id.level_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLevel(int level) {
        if (levelImageView == null) {
            return;
        }
        // Zero, negative values and values from 10 up hide the badge. For example, level 10 gives
        // GONE and level 3 shows levelbg3.
        if (level <= 0 || level >= 10) {
            levelImageView.setVisibility(View.GONE);
        } else {
            levelImageView.setVisibility(View.VISIBLE);
            levelImageView.setImageURI(Uri.parse("res:///" + levelToResId(level)));
        }
    }

    public void setBadgeVisibility(int visibility) {
        if(null != levelImageView){
            levelImageView.setVisibility(visibility);
        }
    }

    private int levelToResId(int level) {
        // levelbg1 is the fallback, but setLevel only passes 1 to 9, so each call here matches a
        // branch.
        int resId = R.drawable.levelbg1;
        if (level == 1) {
            resId = R.drawable.levelbg1;
        } else if (level == 2) {
            resId = R.drawable.levelbg2;
        } else if (level == 3) {
            resId = R.drawable.levelbg3;
        } else if (level == 4) {
            resId = R.drawable.levelbg4;
        } else if (level == 5) {
            resId = R.drawable.levelbg5;
        } else if (level == 6) {
            resId = R.drawable.levelbg6;
        } else if (level == 7) {
            resId = R.drawable.levelbg7;
        } else if (level == 8) {
            resId = R.drawable.levelbg8;
        } else if (level == 9) {
            resId = R.drawable.levelbg9;
        }
        return resId;
    }
}
