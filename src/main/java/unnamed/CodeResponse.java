/*
 * Carries a loudspeaker reply: the fixed content list, a switch value and one mall gift.
 * getFirstGift turns that gift into the GiftInfo3 the gift panel uses. Getters come in pairs over
 * the same fields: getFixedContents and getContents return the list, and getGift and getGifts
 * return the gift.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.MallGiftList;
import java.util.List;

/**
 * The fixed texts of the loudspeaker with the gift that sends them.
 */
public class CodeResponse extends ResponseBaseModel {
    private List<MallGiftFixedContentList.FixedContent> contents;
    private int fixedSwitch;
    private MallGiftList.GiftInfo gifts;

    public List<MallGiftFixedContentList.FixedContent> getFixedContents() {
        return contents;
    }

    public MallGiftList.GiftInfo getGift() {
        return gifts;
    }

    /** The fixed-content gift as a panel gift, null when the reply had none. */
    public GiftInfo3 getFirstGift() {
        if (gifts == null) {
            return null;
        }
        // Each call builds a new GiftInfo3, so a change made to one result is not seen by the next
        // call; the gift id is cast to int.
        GiftInfo3 gift = new GiftInfo3((int) gifts.getGiftId(), gifts.getType(), gifts.getShowType(), gifts.getVipGrade(), gifts.getPrice());
        gift.setName(gifts.getName());
        gift.setResources(gifts.getResourcesList());
        return gift;
    }

    public List<MallGiftFixedContentList.FixedContent> getContents() {
        return contents;
    }

    public void setContents(List<MallGiftFixedContentList.FixedContent> contents) {
        this.contents = contents;
    }

    public int getFixedSwitch() {
        return fixedSwitch;
    }

    public void setFixedSwitch(int fixedSwitch) {
        this.fixedSwitch = fixedSwitch;
    }

    public MallGiftList.GiftInfo getGifts() {
        return gifts;
    }

    public void setGifts(MallGiftList.GiftInfo gifts) {
        this.gifts = gifts;
    }
}
