/*
 * Renders a share-broadcast chat message. On bind it keeps the message's UserBroadcast, if it has
 * one, and in preview styles fills the configured template with the sender's HTML name and the
 * text from getText. getText picks its wording from the broadcast's share type and appends money
 * and experience amounts. Where no specific string applies, it uses one of six candidate strings,
 * chosen by the message tag as an index or else at random. ShareContent is the JSON shape parsed
 * from broadcast content and produced by toJsonSubType.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShareBroadcastItem extends MsgViewBase {

    public ShareBroadcastItem(BasePage manager) {
        super(manager);
        // Field initializers run right after super(manager), so the list exists here. The order of
        // these entries matters, because pickTextResId uses a message tag as an index into it.
        resourceIds.add(R.string.share_broadcast_item_text);
        resourceIds.add(R.string.xgg_share_text1);
        resourceIds.add(R.string.xgg_share_text_1);
        resourceIds.add(R.string.xgg_share_text2);
        resourceIds.add(R.string.share_item_content_3);
        resourceIds.add(R.string.share_item_content_4);
    }

    ConnectorUser.UserBroadcast broadcast;

    private List<Integer> resourceIds = new ArrayList<>();
    private Random random = new Random();


    @Override
    public void onBindMessage(ChatMessage message) {
        // Cleared first so that a reused view does not keep the previous message's broadcast when
        // the new message carries none.
        this.broadcast = null;
        if (message != null) {
            if (message.getProtoMessage() instanceof ConnectorUser.UserBroadcast) {
                this.broadcast = (ConnectorUser.UserBroadcast) message.getProtoMessage();
            }
        }

        super.onBindMessage(message);

        if (styleHelper.supportsPreview()) {
            String config = getText(message.getType());
            // The template receives the HTML name and the built text; Html.fromHtml then renders
            // the markup from both.
            String content = fillTemplate(config, getName(), getText());
            contentText.setText(Html.fromHtml(content));
            gradeView.setGrade(message.getUserInfo().getUserGrade());
        }
    }


    @Override
    public void onContentClick() {
        super.onContentClick();
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder();
        if (broadcast == null) {
            // Branches are checked in order: no broadcast, share type 2, share type 1, non-empty
            // JSON content, then anything else. Types 1 and 2 differ only in the leading string.
            // For example, type 2 with money 50 and experience 0 gives the picked string followed
            // by share_item_content formatted with 50.
            sb.append(manager.getString(pickTextResId()));
        } else if (broadcast.getShareType() == 2) {
            sb.append(manager.getString(pickTextResId()));
            if (broadcast.getMoney() > 0) {
                sb.append(String.format(manager.getString(R.string.share_item_content), broadcast.getMoney()));
            }
            if (broadcast.getExperience() > 0) {
                sb.append(" ").append(String.format(manager.getString(R.string.share_exp), broadcast.getExperience()));
            }
        } else if (broadcast.getShareType() == 1) {
            sb.append(manager.getString(R.string.xgg_share_text));
            if (broadcast.getMoney() > 0) {
                sb.append(String.format(manager.getString(R.string.share_item_content), broadcast.getMoney()));
            }
            if (broadcast.getExperience() > 0) {
                sb.append(" ").append(String.format(manager.getString(R.string.share_exp), broadcast.getExperience()));
            }
        } else if (!TextUtils.isEmpty(broadcast.getContent())) {
            try {
                // Only subType TYPE_DEFAULT (0) adds text. Any other subType leaves the builder
                // empty, and a parse error is logged instead of thrown, giving an empty result.
                ShareContent content = new Gson().fromJson(broadcast.getContent(), ShareContent.class);
                if (content != null) {
                    String item = null;
                    switch (content.subType) {
                        case ShareContent.TYPE_DEFAULT:
                            item = manager.getString(R.string.xgg_share_text);
                            break;
                        default:
                            break;
                    }
                    if (item != null) {
                        sb.append(item);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            sb.append(manager.getString(pickTextResId()));
            if (broadcast != null && broadcast.getMoney() > 0) {
                sb.append(String.format(manager.getString(R.string.share_item_content), broadcast.getMoney()));
            }
        }
        return sb.toString();
    }

    /**
     * An Integer tag within range selects a fixed entry, so the same message shows the same string
     * on each rebind. A null tag, or a cast or index that throws, falls back to a random entry,
     * which can change between binds.
     */
    public int pickTextResId() {
        try {
            if (message != null && message.getTag() != null) {
                return resourceIds.get((int) message.getTag());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        return resourceIds.get(random.nextInt(resourceIds.size()));
    }


    @Override
    public String getName() {
        return getUserNameHtml(message.getUserInfo());
    }

    /**
     * For subType 0 this produces {"subType":0}, the same shape that getText parses from broadcast
     * content.
     */
    public static String toJsonSubType(int subType) {
        ShareContent content = new ShareContent();
        content.subType = subType;
        return new Gson().toJson(content);
    }

    public static class ShareContent {
        public static final int TYPE_DEFAULT = 0;
        @SerializedName("subType")
        public int subType;
    }
}
