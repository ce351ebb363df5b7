/*
 * Chat message holding source text, time, gift and room ids, and an optional translation that
 * getDisplayText joins to the text. It can be built from a GiftOrder, and setTranslationModel
 * copies a TranslationModel's translation into the translation field.
 */
package unnamed;

import android.text.TextUtils;

public class ChatMessage2 {


    public int type;
    public String text;

    private String sourceText;


    private long time;

    public String translation;

    private TranslationModel translationModel;

    private long giftId;

    private long roomId;


    public ChatMessage2() {

    }

    public ChatMessage2(GiftOrder order) {
        // The order's tag must be a String or null; any other type throws ClassCastException.
        this.setText((String) order.getTag());
        this.setSourceText(order.getOrderId());
        this.setTime(order.getOrderTime());
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public TranslationModel getTranslationModel() {
        return this.translationModel;
    }

    public void setTranslationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
        // A null model leaves the previous translation in place rather than clearing it.
        if (this.translationModel != null) {
            this.setTranslation(this.translationModel.getMessageTranslation());
        }
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getGiftId() {
        return giftId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    /**
     * The int overload widens into the same long giftId field.
     */
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }


    public String getDisplayText() {
        String result = "";
        // TextUtils.isEmpty covers both null and empty translations. Example: text Hi with
        // translation Hola yields Hi/Hola; with no translation it yields just Hi.
        if (TextUtils.isEmpty(getTranslation())) {
            result = getText();
        } else {
            result = getText() + "/" + getTranslation();
        }
        return result;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
