/*
 * Shows a user's avatar in one Fresco SimpleDraweeView found in a host view. The avatar is a
 * portrait URL when one is given, otherwise an animated level resource or a grade icon. Each path
 * stores a String tag on the view naming what it shows: the URL, the level number, or "g" plus the
 * grade. A later call with the same content then skips reloading. Grade icons come from a
 * GradeIconHelper that is either injected through setGradeResolver or built on first use from the
 * page.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class AvatarView {
    protected View view;
    protected BasePage manager;
    protected SimpleDraweeView avatarView;
    /**
     * Stays null until setGradeResolver is called or setGrade needs it, in which case it is built
     * from manager.
     */
    protected GradeIconHelper gradeResolver;

    public AvatarView(View view, BasePage manager) {
        this.view = view;
        this.manager = manager;
        // init is called from the constructor, so an overriding init in a subclass runs before
        // that subclass's own constructor body.
        init();
    }

    public void init() {
        avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_roundimg_avatar);
    }

    public void setVisibility(int visible) {
        if (avatarView != null) {
            avatarView.setVisibility(visible);
        }
    }

    public void setGradeResolver(GradeIconHelper resolver) {
        this.gradeResolver = resolver;
    }

    /**
     * Precedence is portrait first, then level, then grade. A non-empty portrait wins even when
     * level and grade are set.
     */
    public void showAvatar(String portrait, int level, int gradeLevel) {
        if (TextUtils.isEmpty(portrait)) {
            // Only levels 1 to 9 take the animated path here, so level 10 falls through to the
            // grade branch. The isTagEqual check avoids rebuilding the controller when that level
            // is already shown.
            if (level >= 1 && level <= 9) {
                if (!isTagEqual(String.valueOf(level))) {
                    showLevelAvatar(level);
                }
            } else {
                if (!isTagEqual(String.valueOf("g" + gradeLevel))) {
                    setGrade(gradeLevel);
                }
            }
        } else {
            if (!isTagEqual(String.valueOf(portrait))) {
                // The tag is set before loading so that the next call with the same URL is
                // recognised by isTagEqual.
                avatarView.setTag(portrait);
                avatarView.setImageURI(Uri.parse(portrait));
            }
        }
    }

    protected boolean isTagEqual(String value) {
        // A non-String tag or a null tag counts as not equal, which forces a reload.
        if (avatarView.getTag() != null && avatarView.getTag() instanceof String && String.valueOf(avatarView.getTag()).equals(value)) {
            return true;
        }
        return false;
    }

    protected void setGrade(int level) {
        // A grade of 0 leaves both the image and the tag unchanged, so whatever was shown before
        // stays visible.
        if (level != 0) {
            avatarView.setTag(String.valueOf("g" + level));
            // Every grade from 204 upward uses one fixed image. Lower grades are mapped to an icon
            // by the helper with a second argument of 1.
            if (level >= 204) {
                avatarView.setImageResource(R.mipmap.avatar_avatar_view);
            } else {
                if (gradeResolver == null) {
                    gradeResolver = new GradeIconHelper(manager);
                }
                avatarView.setImageResource(gradeResolver.getGradeIcon(level, 1));
            }
        }
    }

    private boolean useAltIcons() {
        return CountryUtils.isGreaterChina();
    }

    private DraweeController buildLevelController(boolean loop, int resId) {
        return Fresco.newDraweeControllerBuilder().setUri(Uri.parse(new StringBuilder().append("res:///").append(resId).toString())).setAutoPlayAnimations(loop).build();
    }

    public SimpleDraweeView getAvatarView() {
        return avatarView;
    }

    public void showLevelAvatar(int level) {
        applyLevelController(level, avatarView);
    }

    public void applyLevelController(int level, SimpleDraweeView view) {
        // The new controller is skipped when the view's tag already equals this level, or when the
        // level is outside 1 to 10. The tag is written before the controller is set, so repeated
        // calls are cheap.
        if ((view.getTag() == null || !(view.getTag() instanceof String) || !String.valueOf(level).equals(view.getTag())) && level >= 1 && level <= 10) {
            view.setTag(String.valueOf(level));
            if (level == 1) {
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller));
            } else if (level == 2) {
                // Levels 2 and 3 pick between two resources depending on
                // CountryUtils.isGreaterChina(). The other levels always use a single resource.
                view.setController(buildLevelController(true, useAltIcons() ? R.mipmap.avatar : R.mipmap.avatar_2));
            } else if (level == 3) {
                view.setController(buildLevelController(false, useAltIcons() ? R.mipmap.avatar_3 : R.mipmap.avatar_4));
            } else if (level == 4) {
                view.setController(buildLevelController(true, R.mipmap.avatar_build_level_controller_2));
            } else if (level == 5) {
                view.setController(buildLevelController(true, R.mipmap.avatar_build_level_controller_3));
            } else if (level == 6) {
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller_4));
            } else if (level == 7) {
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller_5));
            } else if (level == 8) {
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller_6));
            } else if (level == 9) {
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller_7));
            } else if(level == 10){
                view.setController(buildLevelController(false, R.mipmap.avatar_build_level_controller_8));
            }
        }
    }
}
