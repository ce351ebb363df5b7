/*
 * A single shared instance of the intent-based share handler; it supplies only the WhatsApp
 * package name and channel constant, and the sharing comes from IntentShareHandler.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * WhatsApp: shares text and link through the WhatsApp app.
 */
public class WhatsAppChannel extends IntentShareHandler {

    private static WhatsAppChannel instance;

    public static synchronized WhatsAppChannel getInstance() {
        if (instance == null) {
            instance = new WhatsAppChannel();
        }
        return instance;
    }

    private WhatsAppChannel() {
    }

    @Override
    protected String getAppPackage() {
        return "com.whatsapp";
    }

    @Override
    protected PP_SHARE_CHANNEL getChannel() {
        return PP_SHARE_CHANNEL.WHATSAPP;
    }
}
