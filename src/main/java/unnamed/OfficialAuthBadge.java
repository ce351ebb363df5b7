/*
 * Shows an official verification badge: an image chosen by a numeric type and, optionally, a
 * coloured label. showAuthBadge maps types 1 to 10 to local images loaded through Fresco. It
 * caches the shown type in the image's tag so that repeat calls skip rebuilding the controller.
 * showAuthTextWithSize sets the label and picks its colour from a 1-based table, then passes the
 * same number to showAuthBadge as the type. Width, height and text size arguments are dimension
 * resource ids, not pixels.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class OfficialAuthBadge {
    private View badgeContainer;//认证视图容器
    private SimpleDraweeView badgeImage;//认证图片
    private TextView badgeText;//认证文字
    private Context mContext;
    private int[] badgeTextColors;

    public OfficialAuthBadge(View container) {
        bindViews(container);
        mContext = container.getContext();
    }

    private void bindViews(View container) {
        this.badgeImage = (SimpleDraweeView) container.findViewById(R.id.img_official_badge);
        this.badgeContainer = container.findViewById(R.id.layout_official_badge);
        this.badgeText = (TextView) container.findViewById(R.id.txt_official);
        // Without a dedicated badge container, the passed view itself is shown and hidden.
        if (badgeContainer == null) {
            this.badgeContainer = container;
        }
    }

    public void setVisibility(int visibility) {
        if (null != badgeContainer) {
            badgeContainer.setVisibility(visibility);
        }
    }

    public void setOfficialAuth(int auth) {
        showAuthBadge(auth, 0, 0);
    }

    public void showAuthBadge(int auth, int width, int height) {
        if (auth != 0) {
            // For the same type as last time, the controller is kept and only visibility is
            // restored, so new width and height are not applied on this path.
            if (badgeImage.getTag() != null && badgeImage.getTag() instanceof String && String.valueOf
                    (badgeImage.getTag()).equals(String.valueOf(auth))) {
                badgeContainer.setVisibility(View.VISIBLE);
                return;
            } else {
                badgeImage.setTag(String.valueOf(auth));
            }
            // Types 2, 4 and 5 autoplay their animation. Types 2 and 3 choose between two images
            // by CountryUtils.isGreaterChina().
            if (auth == 1) {
                badgeImage.setController(createController(false, R.mipmap.facebook_new_button));
            } else if (auth == 2) {
                badgeImage.setController(createController(true, isDefaultLanguage() ? R.mipmap.twitter_star_icon : R
                        .mipmap.twitter_star_icon_cn));
            } else if (auth == 3) {
                badgeImage.setController(createController(false, isDefaultLanguage() ? R.mipmap.vk_star_icon : R
                        .mipmap.vk_star_icon_cn));
            } else if (auth == 4) {
                badgeImage.setController(createController(true, R.mipmap.v_blue));
            } else if (auth == 5) {
                badgeImage.setController(createController(true, R.mipmap.instagram_new_icon));
            } else if (auth == 6) {
                badgeImage.setController(createController(false, R.mipmap.add_93_icon_en));
            } else if (auth == 7) {
                badgeImage.setController(createController(false, R.mipmap.add_93_icon_cn));
            } else if (auth == 8) {
                badgeImage.setController(createController(false, R.mipmap.add_bob_icon));
            } else if (auth == 9) {
                badgeImage.setController(createController(false, R.mipmap.add_excellent_author));
            } else if (auth == 10) {
                badgeImage.setController(createController(false, R.mipmap.add_pick_author));
            } else {
                // Any other non-zero type clears the tag, so a later valid type is loaded again,
                // and hides the badge.
                badgeImage.setTag(null);
                badgeContainer.setVisibility(View.GONE);
                return;
            }
            badgeContainer.setVisibility(View.VISIBLE);
            // Both values must be non-zero. Each is converted from a dimension resource before the
            // new params are built.
            if (width != 0 && height != 0) {
                badgeImage.setLayoutParams(new LinearLayout.LayoutParams(getDimensionPixelSize2(width), getDimensionPixelSize2(height)));
            }
        } else {
            badgeContainer.setVisibility(View.GONE);
        }
    }

    public void showAuthText(String auth, int color) {
        showAuthTextWithSize(auth, color, 0, 0);
    }

    public boolean showAuthTextWithSize(String auth, int color, int width, int height) {
        try {
            if (color != 0) {
                // Built once on first use. The table has ten entries, one per badge type.
                if (null == badgeTextColors) {
                    badgeTextColors = new int[]{R.color.auth_color_facebook, R.color
                            .auth_color_instagram, R.color.auth_color_vk, R.color.auth_color_wb, R
                            .color.auth_color_wb, R.color.auth_color_facebook, R.color.auth_color_facebook, R
                            .color.auth_color_facebook, R.color.auth_color_facebook, R.color.auth_color_facebook};
                }
                // color is 1-based, so 3 picks the third entry. A value above 10, such as 12,
                // takes the first colour, after which showAuthBadge hides the badge because 12 is
                // not a known type, yet true is returned. A negative value throws on the index,
                // the exception is logged, and false is returned.
                badgeText.setText(auth);
                // 超出颜色表的类型使用第一个颜色
                if (color > badgeTextColors.length) {
                    badgeText.setTextColor(mContext.getResources().getColor(badgeTextColors[0]));
                } else {
                    badgeText.setTextColor(mContext.getResources().getColor(badgeTextColors[color - 1]));
                }
                showAuthBadge(color, width, height);
                return true;
            } else {
                // A colour of 0 hides the whole badge and returns false.
                badgeContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return false;
    }

    public void showAuthTextSized(String auth, int color, int width, int height, int
            textSize) {
        // The text size is applied only when the label was shown, and it is set in pixels from the
        // dimension resource.
        if (showAuthTextWithSize(auth, color, width, height)) {
            badgeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize2(textSize));
        }
    }

    private int getDimensionPixelSize2(int res) {
        return mContext.getResources().getDimensionPixelSize(res);
    }

    private DraweeController createController(boolean autoPlay, int resId) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + resId))
                .setAutoPlayAnimations(autoPlay).build();
    }

    private boolean isDefaultLanguage() {
        return CountryUtils.isGreaterChina();
    }
}
