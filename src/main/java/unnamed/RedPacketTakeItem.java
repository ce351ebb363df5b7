/*
 * Couples a RedpacketNormalTake request with the RedPacketItem it targets. Both are
 * package-private fields, set by the constructor and replaceable through setters.
 */
package unnamed;

import com.ixdevex.uplive.proto.RedpacketNormalTake;

public class RedPacketTakeItem {
    RedpacketNormalTake.Request takeRequest;
    RedPacketItem redPacket;

    public RedPacketTakeItem(RedpacketNormalTake.Request takeRequest, RedPacketItem redPacket) {
        this.takeRequest = takeRequest;
        this.redPacket = redPacket;
    }

    public RedpacketNormalTake.Request getTakeRequest() {
        return takeRequest;
    }

    public void setTakeRequest(RedpacketNormalTake.Request takeRequest) {
        this.takeRequest = takeRequest;
    }

    public RedPacketItem getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPacketItem redPacket) {
        this.redPacket = redPacket;
    }
}
