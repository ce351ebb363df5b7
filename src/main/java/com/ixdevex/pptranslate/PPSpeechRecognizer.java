/*
 * Base for speech recognizers that translate each final recognition result into a list of target
 * languages. Subclasses take audio through inputPCM and call onSpeech with final text. onSpeech
 * fills a shared map with one entry per target language and passes the whole map to the
 * TranslateResultListener once every target has answered.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Logger;

public abstract class PPSpeechRecognizer {

    protected String mLocalLanguage;
    protected TranslateResultListener mListener;
    private GoogleTranslator translator = new GoogleTranslator();
    protected List<String> targetLanguges;

    protected Context mContext;

    protected PPSpeechRecognizer(Context context, TranslateResultListener listener, String localLanguage, List<String> targetLanges) {
        mContext = context;
        mLocalLanguage = localLanguage;
        mListener = listener;
        this.targetLanguges = targetLanges;
    }

    public abstract void inputPCM(byte[] buff, int size);

    public abstract void destroy();

    protected void onSpeech(final String result) {

        Logger.log("result: " + result);

        // Hashtable because translation callbacks write to it from OkHttp threads.
        final Map<String, String> resultMap = new Hashtable<>();
        // An atomic counter so the anonymous callbacks can increment a shared counter.
        final AtomicInteger resultCount = new AtomicInteger();

        // For targets [en, fr, ja] with local en, en is stored at once (count 1), fr and ja are
        // translated asynchronously, and the listener fires when the count reaches 3.
        for (final String target : targetLanguges) {

            if (target.equals(mLocalLanguage)) {
                resultMap.put(target, result);
                checkResultMap(resultCount.incrementAndGet(), resultMap);
            } else {
                translator.translate(result, mLocalLanguage, target, new GoogleTranslator.onResponseListener() {
                    @Override
                    public void onResponse(String text) {
                        Logger.log("translate: " + text);
                        resultMap.put(target, text);
                        checkResultMap(resultCount.incrementAndGet(), resultMap);
                    }

                    @Override
                    public void onError(IOException e) {
                        // A failed translation still counts, so the map is delivered without that
                        // language's key.
                        checkResultMap(resultCount.incrementAndGet(), resultMap);
                    }
                });
            }
        }

    }

    /**
     * Fires only when count equals the list size, so an empty target list never reports, and a
     * duplicate target is counted twice but keeps one map entry.
     */
    private void checkResultMap(int count, Map<String, String> result) {

        if (count == targetLanguges.size()) {
            mListener.onTranslateResult(result);
        }

    }

}
