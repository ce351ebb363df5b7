/*
 * Renders a combo gift message backed by a UserFight proto. Binding stores the message and proto,
 * rebuilds the text and sets the sender's grade, without calling the base bind. In preview styles
 * the template gets the sender's HTML name and a text chosen by the fight action. Actions 2 and 3
 * use different combo strings, and any other action gives an empty string.
 */
package unnamed;

import android.text.Html;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;

public class UserFightItem extends MsgViewBase {

    ConnectorUser.UserFight userFight;

    public UserFightItem(BasePage manager) {
        super(manager);
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        this.message = message;
        // userFight is assigned only here, so a message carrying another proto leaves the earlier
        // value in place.
        if (message.getProtoMessage() instanceof ConnectorUser.UserFight) {
            this.userFight = (ConnectorUser.UserFight) message.getProtoMessage();
        }

        updateContentText();

        if (message.getUserInfo() != null) {
            gradeView.setGrade(message.getUserInfo().getUserGrade());
        }
    }

    @Override
    public void updateContentText() {
        if (styleHelper.supportsPreview()) {
            String config = getText(message.getType());
            contentText.setText(Html.fromHtml(String.format(config, getName(), getText())));
        } else {
            super.updateContentText();
        }
    }


    @Override
    public String getName() {
        return message == null || message.getUserInfo() == null ? "" : getUserNameHtml(message.getUserInfo());
    }


    @Override
    public String getText() {
        try {
            if (userFight != null) {
                switch (userFight.getAction()) {
                    case 2: {
                        //todo gift info from tag
                        GiftInfo3 giftInfo = (GiftInfo3) message.getTag();
                        GiftInfo3 combinationInfo = (GiftInfo3) message.getPayload();
                        String name, switchItemName;
                        if (giftInfo == null) {
                            name = "";
                        } else {
                            name = giftInfo.getName();
                        }
                        switchItemName = combinationInfo == null ? "" : combinationInfo.getName();
                        // Gift id "2005" uses combo_fight with "", name, count and name. Any other
                        // id uses combo_fight2 with "", count, the payload gift's name and the tag
                        // gift's name. For example, a count of 3 for gift G fills combo_fight as
                        // ("", G, "3", G).
                        return "2005".equals(userFight.getGiftId()) ? String.format(
                                manager.getString(R.string.combo_fight),
                                "",
                                name,
                                String.valueOf(userFight.getNumContinuous()),
                                name) :
                                String.format(manager.getString(R.string.combo_fight2), "", String.valueOf(userFight.getNumContinuous()), switchItemName, name);
                    }
                    case 3: {
                        GiftInfo3 giftInfo = (GiftInfo3) message.getTag();
                        String name;
                        if (giftInfo == null) {
                            name = "";
                        } else {
                            name = giftInfo.getName();
                        }
                        // Without a tag gift, the unformatted combo_first_fight2 string is
                        // returned. With one, combo_first_fight receives "", name and name.
                        return giftInfo == null ?
                                manager.getString(R.string.combo_first_fight2) :
                                String.format(manager.getString(R.string.combo_first_fight), "", name, name);
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // A tag or payload that is not a GiftInfo3 throws ClassCastException above; it is
            // logged here, and the text becomes empty.
            Logger.logException(e);
        }
        return "";
    }
}
