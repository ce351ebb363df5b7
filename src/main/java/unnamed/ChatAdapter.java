/*
 * Chooses and builds the row holder for each chat model in the list. getItemViewType picks a
 * number from 0 to 22 based on the model's source type, group-notice flag and format, and on
 * whether the current user sent it. getViewHolder maps that number to a holder class and a layout.
 * The user's own rows get chat_detail_item_message, and other rows get
 * chat_detail_item_plain_message. A number outside the known cases gets a bare ChatViewHolder with
 * the unknown layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.garuda.im.proto.IMConstant;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.google.protobuf.GeneratedMessageV3;

import java.util.List;

public class ChatAdapter extends RecyclerAdapter<BaseChatModel> {

    /**
     * Each field holds its own index in this list. getViewHolder switches on the literal
     * numbers, so these values and its case labels must stay in step.
     */
    private final int typeSystem, typeTime, typeGroupNotice, typeText,
            typeTextSelf, typeTextGoto, typeTextGotoSelf, typeGotoPic,
            typeGotoPicSelf, typePicBubbleBg, typePicBubble, typeGiftPlain,
            typeGiftBubble, typeChatPic, typeChatPicSend, typeGiftRewardClick,
            typeGiftRewardSelf, typeGiftRewardLight, typeGiftRewardText, typeFeedTopic,
            typeFeedTopicSelf, typeFeedVideo, typeFeedVideoSelf;

    /**
     * Gives each view-type field its index. getViewHolder's case labels fix the numbering, so
     * reordering these values alone would pair models with the wrong holders.
     */
    public ChatAdapter(List<BaseChatModel> datas, BasePage manager) {
        super(datas, manager);
        typeSystem = 0;
        typeTime = 1;
        typeGroupNotice = 2;
        typeText = 3;
        typeTextSelf = 4;
        typeTextGoto = 5;
        typeTextGotoSelf = 6;
        typeGotoPic = 7;
        typeGotoPicSelf = 8;
        typePicBubbleBg = 9;
        typePicBubble = 10;
        typeGiftPlain = 11;
        typeGiftBubble = 12;
        typeChatPic = 13;
        typeChatPicSend = 14;
        typeGiftRewardClick = 15;
        typeGiftRewardSelf = 16;
        typeGiftRewardLight = 17;
        typeGiftRewardText = 18;
        typeFeedTopic = 19;
        typeFeedTopicSelf = 20;
        typeFeedVideo = 21;
        typeFeedVideoSelf = 22;
    }

    /**
     * Delegates to getViewHolder so the number-to-holder table lives in one place.
     */
    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /**
     * Source type 1 gives the time row and 2 the group notice row, the same numbers as typeTime
     * and typeGroupNotice. Source type 0 goes through resolveViewType, and any other source type
     * falls back to 0, the system row.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        BaseChatModel chatModel = datas.get(position);
        switch (chatModel.getMsgFromType()) {
            case 1: viewType = 1;break;
            case 2: viewType = 2;break;
            case 0: viewType = resolveViewType(chatModel); break;
            default: viewType = 0; break;
        }
        return viewType;
    }

    /**
     * Group notices are decided before the body is examined. For the three goto-capable body
     * kinds, the goto number is turned into an enum; other bodies keep CUSTOM and pass the check.
     * An unknown goto number makes forNumber return null, and the row is shown as type 0.
     */
    public int resolveViewType(BaseChatModel chatModel) {
        int viewType = 0;
        if (chatModel.isGroupNotice()) {
            viewType = typeGroupNotice;
        } else {
            GeneratedMessageV3 message = chatModel.getMessage();
            IMConstant.GotoType gotoType = IMConstant.GotoType.CUSTOM;
            if (message instanceof IMMsgContent.MsgGotoText) {
                gotoType = IMConstant.GotoType.forNumber(((IMMsgContent.MsgGotoText)message).getGotoType());
            } else if (message instanceof IMMsgContent.MsgGotoPic){
                gotoType = IMConstant.GotoType.forNumber(((IMMsgContent.MsgGotoPic)message).getGotoType());
            } else if (message instanceof IMMsgContent.MsgBubble) {
                gotoType = IMConstant.GotoType.forNumber(((IMMsgContent.MsgBubble)message).getGotoType());
            }
            if (gotoType == null) {
                return 0;
            }
            // Each format has a pair of types, the first for the current user's own rows. Example:
            // format 2 sent by the user gives typeChatPicSend, 14, and so ChatPicSendHolder. The
            // same format from someone else gives 13 and ChatPicHolder. Formats 4 to 6 or above 12
            // match no case and stay 0.
            switch (chatModel.getMFormat()) {
                case 0: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeTextSelf : typeText;break;
                case 1: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeTextGotoSelf : typeTextGoto;break;
                case 2: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeChatPicSend : typeChatPic;break;
                case 3: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeGotoPicSelf : typeGotoPic;break;
                case 7: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typePicBubbleBg : typePicBubble;break;
                case 8: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeGiftBubble : typeGiftPlain;break;
                case 9: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeGiftRewardSelf : typeGiftRewardClick;break;
                case 10: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeGiftRewardText : typeGiftRewardLight;break;
                case 11: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeFeedVideoSelf : typeFeedVideo;break;
                case 12: viewType = chatModel.getSid() == UserPrefs.getUserId() ? typeFeedTopicSelf : typeFeedTopic;break;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, so the parent only supplies layout
        // parameters.
        LayoutInflater inflater = LayoutInflater.from(manager.context);
        RecyclerHolder holder = null;
        // Paired holders take a boolean that is true for the self layout; for pictures, gifts and
        // plain text, the self row uses a separate subclass instead.
        switch (viewType) {
            case 0: holder = new SystemHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 1: holder = new TimeHolder(manager, inflater.inflate(R.layout.chat_detail_item_time, parent, false)); break;
            case 2: holder = new GroupNoticeHolder(manager, inflater.inflate(R.layout.chat_detail_item_group_notification, parent, false)); break;
            case 3: holder = new TextHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 4: holder = new TextSelfHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 5: holder = new TextGotoHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false), false); break;
            case 6: holder = new TextGotoHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false), true); break;
            case 7: holder = new GotoPicHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false), false); break;
            case 8: holder = new GotoPicHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false), true); break;
            case 9: holder = new PicBubbleBgHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 10: holder = new PicBubbleHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 11: holder = new GiftPlainHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 12: holder = new GiftBubbleHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 13: holder = new ChatPicHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 14: holder = new ChatPicSendHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 15: holder = new GiftRewardClickHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 16: holder = new GiftRewardSelfHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 17: holder = new GiftRewardLightHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false)); break;
            case 18: holder = new GiftRewardTextHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false)); break;
            case 19: holder = new FeedTopicHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false), false); break;
            case 20: holder = new FeedTopicHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false), true); break;
            case 21: holder = new FeedVideoHolder(manager, inflater.inflate(R.layout.chat_detail_item_plain_message, parent, false), false); break;
            case 22: holder = new FeedVideoHolder(manager, inflater.inflate(R.layout.chat_detail_item_message, parent, false), true); break;
        }
        // Reached only for a viewType outside 0 to 22.
        if (holder == null) {
            holder = new ChatViewHolder(manager, inflater.inflate(R.layout.chat_detail_item_unknown, parent, false));
        }
        return holder;
    }

}
