// Stand-in for the Google Cloud Speech streaming-recognition client (gRPC stubs of
// google.cloud.speech, not part of the build): it holds the channel and settings the recognizer
// passes, sends nothing to any host, and reports through the listener that recognition is
// unavailable as soon as audio arrives.
package com.ixdevex.pptranslate;

import io.grpc.ManagedChannel;

public class StreamingRecognizeClient {
    private final ManagedChannel channel;
    private final CredentialsModel credentials;
    private final int samplingRate;
    private final String languageCode;
    private final RecognizationListener listener;
    private boolean reported;

    public StreamingRecognizeClient(ManagedChannel channel, CredentialsModel credentials, int samplingRate,
                                    String languageCode, RecognizationListener listener) {
        this.channel = channel;
        this.credentials = credentials;
        this.samplingRate = samplingRate;
        this.languageCode = languageCode;
        this.listener = listener;
    }

    /**
     * Takes size bytes of 16-bit PCM at the sampling rate.
     */
    public synchronized void recognizeBytes(byte[] buffer, int size) {
        if (!reported && listener != null) {
            reported = true;
            listener.onUnavailable();
        }
    }
}
