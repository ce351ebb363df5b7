/*
 * Declares conference operations on top of StreamCommands: updating users and parameters, starting
 * with required params and an optional listener, beauty level, and recording, mute and uid-list
 * queries.
 */
package unnamed;

import com.ixdevex.pplive.stream.conference.ConferenceParams;

import java.util.List;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ConferenceController extends StreamCommands {

    void onUserUpdated(RemoteUserInfo info);
    void setConferenceParams(ConferenceParams params);

    void startConference(@NonNull ConferenceParams params,
                         @Nullable WindowActionListener listener);

    void setBeautyLevel(int level);

    boolean isRecording();
    boolean isMuted();
    List<Integer> getAudienceUids();
    List<Integer> getHostUids();

}
