/*
 * Shared binding for gift rows. Subclasses inflate a layout into contentView and call initViews;
 * bind then fills the gift image and the localized send text from the gift body. When the model's
 * L2 value is 1, bind also starts a pulse of the gift image and clears L2 when it ends, so
 * rebinding the same model does not replay it. The animating flag keeps a second pulse from
 * starting on this holder while one runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public abstract class GiftHolder extends BaseBubbleHolder {

    protected SimpleDraweeView giftImage;
    protected TextView giftText;
    /**
     * Subclasses set this inside createContentView, which runs during the base constructor; it has
     * no initializer, so that value survives GiftHolder's own field setup.
     */
    protected View contentView;
    private boolean animating;
    /**
     * The last bound model; playGiftAnimation reads its L2 value.
     */
    private BaseChatModel model;

    public GiftHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Returns null so the base adds no body; concrete gift holders override this.
        return null;
    }

    /**
     * Does nothing until contentView is set, and giftImage and giftText stay null until then.
     */
    public void initViews() {
        if (contentView != null) {
            giftImage = (SimpleDraweeView)contentView.findViewById(R.id.gift_image);
            giftText = (TextView)contentView.findViewById(R.id.message);
        }
    }

    @Override
    public void bind(@NonNull BaseChatModel chatModel) {
        super.bind(chatModel);
        this.model = chatModel;
        // The body is read as MsgGift. When the model carries a GiftInfo3 tag, the name and
        // picture come from it; otherwise the body's own name and a bundled default picture are
        // used.
        IMMsgContent.MsgGift msgGift = (IMMsgContent.MsgGift)chatModel.getMessage();
        if (chatModel.getTag() != null && chatModel.getTag() instanceof GiftInfo3) {
            GiftInfo3 giftInfoV3 = (GiftInfo3) chatModel.getTag();
            if (!TextUtils.isEmpty(giftInfoV3.getBigPicUrl())) {
                giftImage.setImageURI(Uri.parse(giftInfoV3.getBigPicUrl()));
            } else {
                giftImage.setImageURI(Uri.parse("res:///" + R.drawable.ic_gift_default));
            }
            // send_gift is a format string that takes the continuous count and the gift name, and
            // the result is parsed as HTML.
            giftText.setText(Html.fromHtml(String.format(manager.getString(R.string.send_gift), msgGift.getNumContinuous(), giftInfoV3.getName())));
        } else {
            giftImage.setImageURI(Uri.parse("res:///" + R.drawable.ic_gift_default));
            giftText.setText(Html.fromHtml(String.format(manager.getString(R.string.send_gift), msgGift.getNumContinuous(), msgGift.getGiftName())));
        }
        playGiftAnimation();
    }

    public void playGiftAnimation() {
        // Skips when L2 is not 1 or a pulse is already running on this holder; a model skipped
        // this way keeps L2 at 1.
        if (model.getL2() == 1L && !animating) {
            Logger.d("chatGiftHolder", "start animation");
            animating = true;
            // The listener clears L2 on this captured model, not on the model field, which a later
            // bind may have replaced.
            final BaseChatModel animatedModel = model;
            SequentialAnimator animator = new SequentialAnimator();

            // Four 1000 ms steps scale the image on both axes from 1.0 to 0.7 and back, twice,
            // added in that order.
            AnimatorSet shrink1 = new AnimatorSet();
            shrink1.setDuration(1000);
            shrink1.playTogether(ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f), ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f));
            AnimatorSet grow1 = new AnimatorSet();
            grow1.setDuration(1000);
            grow1.playTogether(ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f), ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f));
            AnimatorSet shrink2 = new AnimatorSet();
            shrink2.setDuration(1000);
            shrink2.playTogether(ObjectAnimator.ofFloat(giftImage, "scaleX", 1.0f, 0.7f), ObjectAnimator.ofFloat(giftImage, "scaleY", 1.0f, 0.7f));
            AnimatorSet grow2 = new AnimatorSet();
            grow2.setDuration(1000);
            grow2.playTogether(ObjectAnimator.ofFloat(giftImage, "scaleX", 0.7f, 1.0f), ObjectAnimator.ofFloat(giftImage, "scaleY", 0.7f, 1.0f));
            animator.addAnimators(shrink1, grow1, shrink2, grow2);
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only onAnimationEnd resets animating and L2; the other callbacks do nothing.
                    animating = false;
                    animatedModel.setL2(0L);
                    Logger.d("chatGiftHolder", "stop animation");
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

}
