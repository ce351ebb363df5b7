/*
 * Adds a fourth avatar view to the profile header holder and, whenever data is bound, shows the
 * signed-in user's avatar at its 300x300 size variant.
 */
package unnamed;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public class AvatarHeaderHolder extends UserProfileHolder {

    private SimpleDraweeView avatarView4;

    public AvatarHeaderHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        avatarView4 = (SimpleDraweeView) root.findViewById(R.id.avatar4);
    }

    @Override
    public void onDataBound() {
        setAvatar(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_300_300"));
    }

    private void setAvatar(String avatar) {
        // The URL is kept as the view's tag, so binding the same avatar again doesn't reload the
        // image.
        if (!(avatarView4.getTag() != null && avatarView4.getTag() instanceof String && ((String) avatarView4.getTag()).equals(avatar))) {
            avatarView4.setTag(avatar);
            avatarView4.setImageURI(avatar);
        }
    }

}
