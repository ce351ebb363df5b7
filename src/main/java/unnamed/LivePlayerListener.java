package unnamed;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;

/**
 * Callback for player events.
 *
 */
public interface LivePlayerListener extends ITXLivePlayListener, TXLivePlayer.ITXAudioRawDataListener {
}
