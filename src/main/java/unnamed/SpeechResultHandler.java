package unnamed;

import java.util.Map;

/**
 * Receives the live speech recognition and translation results.
 */
public interface SpeechResultHandler {
    void onTranslateResult(Map<String, String> result);

    void onInterimResult(String result);

    void onTranslateUnavailable();

    void onUttranceEnd();
}
