/*
 * Extends the single-avatar display with a second SimpleDraweeView that is dedicated to level
 * animations. showAvatar first hides both views, then makes exactly one visible. The level path
 * accepts levels 1 to 10 and uses the second view with its own tag check. The portrait and grade
 * paths reuse the inherited first view, setGrade and isTagEqual.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class DualAvatarView extends AvatarView {
    SimpleDraweeView secondAvatarView;

    public DualAvatarView(View view, BasePage manager) {
        super(view, manager);
    }

    @Override
    public void init() {
        super.init();
        // Runs inside the superclass constructor through init, so secondAvatarView is assigned
        // before any showAvatar call can reach it.
        secondAvatarView = (SimpleDraweeView) view.findViewById(R.id.iv_avatar);
    }

    @Override
    public void showAvatar(String portrait, int level, int gradeLevel) {
        // Both views are hidden up front so that switching from, say, a portrait to a level never
        // leaves the old image visible.
        secondAvatarView.setVisibility(View.GONE);
        avatarView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(portrait)) {
            if (level >= 1 && level <= 10) {
                secondAvatarView.setVisibility(View.VISIBLE);
                if (!isSecondTagEqual(String.valueOf(level))) {
                    applyLevelController(level, secondAvatarView);
                }
            } else {
                avatarView.setVisibility(View.VISIBLE);
                if (!isTagEqual(String.valueOf("g" + gradeLevel))) {
                    setGrade(gradeLevel);
                }
            }
        } else {
            avatarView.setVisibility(View.VISIBLE);
            if (!isTagEqual(String.valueOf(portrait))) {
                avatarView.setTag(portrait);
                avatarView.setImageURI(Uri.parse(portrait));
            }
        }
    }

    /**
     * Same tag comparison as isTagEqual, but against secondAvatarView. Each view therefore caches
     * its own content independently.
     */
    protected boolean isSecondTagEqual(String value) {
        if (secondAvatarView.getTag() != null && secondAvatarView.getTag() instanceof String && String.valueOf(secondAvatarView.getTag()).equals(value)) {
            return true;
        }
        return false;
    }
}
