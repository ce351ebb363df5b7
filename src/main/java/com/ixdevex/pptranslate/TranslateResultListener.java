package com.ixdevex.pptranslate;

import java.util.Map;

/**
 * Receives recognition events. Interim results arrive untranslated; only final results are
 * translated before onTranslateResult.
 */
public interface TranslateResultListener {

    /**
     * Called on each interim recognition result.
     *
     * @param result text of the interim recognition result.
     */
    void onInterimResult(final String result);

    /**
     * Called once the final recognition result has been translated into all target languages.
     * @param  map key is the lang , value is the text after translate
     */
    void onTranslateResult(final Map<String,String> map);


    /**
     * Called when recognition is not available.
     */
    void onUnavailable();

    /**
     * Called when the end of an utterance is reached.
     */
    void onUttranceEnd();


}
