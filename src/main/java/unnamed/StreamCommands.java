/*
 * Combines the lifecycle with stream controls for beauty settings, camera switching, muting,
 * mirroring and a boolean feature-support query.
 */
package unnamed;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;

public interface StreamCommands extends Lifecycle {

    void setBeautifyConfig(BeautifyConfigModel beautifyConfig);

    void switchCamera();

    boolean supportsFeature(String featureName);

    void mute(boolean isMuted);

    void setMirror(boolean isMirror);
}
