/*
 * Receives interim and final recognition text, unavailability and utterance-end events.
 */
package com.ixdevex.pptranslate;

public interface RecognizationListener {

    void onInterimResult(final String result);

    void onFinalResult(final String result);

    void onUnavailable();

    void onUttranceEnd();


}
