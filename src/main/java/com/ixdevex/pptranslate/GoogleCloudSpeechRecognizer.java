/*
 * Streams raw PCM audio to a gRPC speech service and passes its results on for translation. The
 * constructor opens the channel and builds a StreamingRecognizeClient from the credentials.json
 * asset, and inputPCM forwards audio chunks to that client. The client reports back through the
 * RecognizationListener methods here. Interim text goes straight to the TranslateResultListener,
 * and final text goes through the base class's onSpeech. destroy shuts the channel down.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.okhttp.OkHttpChannelProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleCloudSpeechRecognizer extends PPSpeechRecognizer implements RecognizationListener {

    private int mSamplingRate;
    private ManagedChannel channel;
    private StreamingRecognizeClient recognizeClient;
    /**
     * Set by destroy and checked only by onFinalResult and onInterimResult, so unavailability and
     * utterance-end events still reach the listener after destroy.
     */
    private boolean destroyed = false;

    public GoogleCloudSpeechRecognizer(Context context, TranslateResultListener listener, String localLanguage, List<String> targetLanges, int samplingRate) {
        super(context, listener, localLanguage, targetLanges);
        mSamplingRate = samplingRate;
        init();
    }

    private void init() {

        // Any failure here, such as a missing asset or malformed JSON, is only printed, which
        // leaves recognizeClient null.
        try {
            // Building a Channel to send Requests to Google Cloud
            // The setting uplive.speech (host:port) points it at a plaintext speech service of this machine instead.
            String speechServer = System.getProperty("uplive.speech");
            channel = speechServer == null ? new OkHttpChannelProvider().builderForAddress("speech.googleapis.com", 443).build()
                    : OkHttpChannelBuilder.forTarget(speechServer).usePlaintext().build();

            InputStream is = mContext.getAssets().open("credentials.json");

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int cont = 0;
            while ((cont = is.read()) != -1) {
                baos.write(cont);
            }
            byte[] buffer = baos.toByteArray();
            baos.close();
            is.close();
            // Decoded with the platform default charset.
            String text = new String(buffer);

            Gson gson = new GsonBuilder().create();

            CredentialsModel credentialsModel = gson.fromJson(text, CredentialsModel.class);

            recognizeClient = new StreamingRecognizeClient(channel, credentialsModel, mSamplingRate, mLocalLanguage, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void inputPCM(byte[] buff, int size) {
        // If init failed, recognizeClient is null and the resulting exception is only printed, so
        // the audio chunk is dropped.
        try {
            recognizeClient.recognizeBytes(buff, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        try {
            // Blocks the caller for up to five seconds while in-flight calls finish.
            channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinalResult(String result) {
        if (!destroyed) {
            onSpeech(result);
        }
    }

    @Override
    public void onInterimResult(String result) {
        if (!destroyed) {
            mListener.onInterimResult(result);
        }
    }

    @Override
    public void onUnavailable() {
        mListener.onUnavailable();
    }

    @Override
    public void onUttranceEnd() {
        mListener.onUttranceEnd();
    }

}
