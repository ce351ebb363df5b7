/*
 * Tip row for the room. The name is a fixed tip label. The text is the string resource id stored
 * in the message tag, or else one of two default strings chosen by the primary flag.
 */
package unnamed;

public class TipMessageItem extends MsgViewBase {
    public TipMessageItem(BasePage manager) {
        super(manager);
    }

    /**
     * Defaults to true, so the one-argument constructor shows the standard assistant string.
     */
    private boolean primaryText=true;
    public TipMessageItem(BasePage manager,boolean primary) {
        super(manager);
        primaryText =primary;
    }

    @Override
    public void onBindMessage(ChatMessage msg) {
        super.onBindMessage(msg);
    }

    @Override
    public String getName() {
        return manager.getString(R.string.sshowtip);
    }

    @Override
    public String getText() {
        // A tag that is not an Integer, or no bound message, throws inside the try. The exception
        // is printed, and the text falls back to the defaults below.
        try {
            if(message.getTag()!=null) {
                int strResId = (int) message.getTag();
                return manager.getString(strResId);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        if(!primaryText)
           return manager.getString(R.string.stipassistantwarning);
        return manager.getString(R.string.stipassistant);
    }
}
