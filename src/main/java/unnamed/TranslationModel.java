/*
 * Response model with a translated text and a diamond count. ChatMessage2.setTranslationModel
 * reads the text through getMessageTranslation.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class TranslationModel extends ResponseBaseModel {
    private String translation;

    private long diamond;

    public String getMessageTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
