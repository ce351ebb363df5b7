/*
 * Renders a broadcast chat message as HTML text with inline images. When the style helper reports
 * no preview support, the base binding does everything. Otherwise the proto is kept and the base
 * bind runs. The type's template is then filled with the sender's HTML name and a fixed notice
 * string, and parsed with an image getter that ignores the image source. Each parsed image span is
 * replaced by one whose draw step shifts the image vertically, and then the text and the sender's
 * grade are set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

/**
 * 广播消息类型
 */

public class BroadcastViewHolder extends MsgViewBase {

    /**
     * Set only when the bound proto is a UserBroadcast; otherwise it keeps whatever an earlier
     * bind stored.
     */
    ConnectorUser.UserBroadcast broadcast;


    public BroadcastViewHolder(BasePage manager) {
        super(manager);
    }


    @Override
    public void onBindMessage(ChatMessage message) {
        if (!styleHelper.supportsPreview()) {
            super.onBindMessage(message);
        } else {
            if (message.getProtoMessage() instanceof ConnectorUser.UserBroadcast) {
                broadcast = (ConnectorUser.UserBroadcast) message.getProtoMessage();
            }

            super.onBindMessage(message);

            String string = getText(message.getType());

            // Placeholders are the literal words name and text, replaced everywhere in the
            // template, without rescanning the inserted values.
            String htmlstring = fillTemplate(string, getName(), getText());


            Html.ImageGetter i = new ResourceImageGetter();

            // The tag handler is null, so tags the parser does not know are dropped.
            Spanned cs = Html.fromHtml(htmlstring, i, null);


            // swap the parsed image spans for ones drawn with the adjusted offset
            if (cs instanceof SpannableStringBuilder) {
                ImageSpan[] spans = cs.getSpans(0, cs.length(), ImageSpan.class);
                for (ImageSpan span : spans) {
                    int st = cs.getSpanStart(span);
                    int en = cs.getSpanEnd(span);
                    Drawable bitmap = span.getDrawable();
                    // The replacement covers exactly the old span's range, and the old span is
                    // removed afterwards so only the adjusted one draws.
                    CenteredImageSpan imageSpan = new CenteredImageSpan(bitmap, ImageSpan.ALIGN_BASELINE);
                    ((SpannableStringBuilder) cs).setSpan(imageSpan,
                            st,
                            en,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ((SpannableStringBuilder) cs).removeSpan(span);
                }
            }


            contentText.setText(cs);

            if (message != null && message.getUserInfo() != null) {
                gradeView.setGrade(message.getUserInfo().getUserGrade());
            }
        }
    }

    public class ResourceImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // The src argument is ignored, so every img tag renders this same drawable at 70% of
            // its intrinsic size, truncated: a 40 by 40 image gets bounds 0,0 to 28,28.
            Drawable drawable = manager.getActivity().getResources().getDrawable(R.mipmap.gift_browsedim);
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.7), (int) (drawable.getIntrinsicHeight() * 0.7));
            return drawable;
        }
    }


    @Override
    public String getName() {
        return message != null && message.getUserInfo() != null ? getUserNameHtml(message.getUserInfo()) : "";
    }

    @Override
    public String getText() {
        return manager.getString(R.string.room_key_broadcast_notice);
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
        if (message != null && message.getUserInfo() != null) {
            sendUserClick(message.getUserInfo().getUId());
        }
    }

    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            int transY = bottom - b.getBounds().bottom;
            // getLineSpacingExtra exists only from Jelly Bean, so older versions skip the spacing
            // correction and anchor the image bottom to the line bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                transY = bottom - b.getBounds().bottom - DensityUtils.convert(manager.getActivity(), contentText.getLineSpacingExtra());
            }
            // With baseline alignment, the image rises by the font descent when the whole text has
            // at least one letter or digit. For example, bottom 60, image height 28 and descent 5
            // give an offset of 27 before any spacing term.
            if (mVerticalAlignment == ALIGN_BASELINE) {
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char c = text.charAt(i);
                    if (Character.isLetterOrDigit(c)) {
                        transY -= paint.getFontMetricsInt().descent;
                        break;
                    }
                }
            }
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

    }
}
