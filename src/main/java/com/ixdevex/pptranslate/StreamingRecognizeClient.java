/*
 * Keeps at most one streaming recognition call open at a time. recognizeBytes opens the call on
 * demand, and onError and onCompleted end it by clearing requests, so the next chunk of audio
 * opens a new stream that begins with a fresh config message. The methods that touch requests are
 * synchronized because audio arrives on one thread while gRPC delivers its callbacks on others.
 * When the credentials carry a private key, each call is signed with a JWT built by the inner
 * credentials class.
 */
package com.ixdevex.pptranslate;

import android.text.TextUtils;
import android.util.Base64;

import com.google.cloud.speech.v1.RecognitionConfig;
import com.google.cloud.speech.v1.SpeechGrpc;
import com.google.cloud.speech.v1.SpeechRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognitionConfig;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.concurrent.Executor;

import io.grpc.CallCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.stub.StreamObserver;

import unnamed.Logger;

/**
 * Streams 16-bit PCM to Google Cloud Speech (v1 StreamingRecognize) over the recognizer's channel:
 * the first request of a stream carries the recognition config, each later one a piece of audio.
 * Each result goes to the listener (interim and final transcripts, the end of an utterance), and a
 * failed stream reports that recognition is unavailable.
 */
public class StreamingRecognizeClient implements StreamObserver<StreamingRecognizeResponse> {
    /**
     * The gRPC metadata key for the "authorization" header, with its value sent as an ASCII
     * string.
     */
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final ManagedChannel channel;
    private final CredentialsModel credentials;
    private final int samplingRate;
    private final String languageCode;
    private final RecognizationListener listener;
    /**
     * Null means no stream is open. recognizeBytes sets it, and onError and onCompleted clear it.
     */
    private StreamObserver<StreamingRecognizeRequest> requests;

    public StreamingRecognizeClient(ManagedChannel channel, CredentialsModel credentials, int samplingRate,
                                    String languageCode, RecognizationListener listener) {
        this.channel = channel;
        this.credentials = credentials;
        this.samplingRate = samplingRate;
        this.languageCode = languageCode;
        this.listener = listener;
    }

    /**
     * Takes size bytes of 16-bit PCM at the sampling rate; opens a stream first if none is open.
     */
    public synchronized void recognizeBytes(byte[] buffer, int size) {
        if (requests == null) {
            SpeechGrpc.SpeechStub stub = SpeechGrpc.newStub(channel);
            // Without a private key the stub gets no call credentials and is used as is on the
            // channel.
            if (credentials != null && !TextUtils.isEmpty(credentials.private_key)) {
                stub = stub.withCallCredentials(new ServiceAccountCredentials());
            }
            // This object receives the call's responses, errors and completion.
            requests = stub.streamingRecognize(this);
            // The config request goes first on every new stream, before any audio. It asks for
            // LINEAR16 audio at the given rate and language, with interim results turned on.
            requests.onNext(StreamingRecognizeRequest.newBuilder().setStreamingConfig(StreamingRecognitionConfig.newBuilder()
                    .setConfig(RecognitionConfig.newBuilder().setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                            .setSampleRateHertz(samplingRate).setLanguageCode(languageCode))
                    .setInterimResults(true)).build());
        }
        // The byte count is capped at the buffer length; for example, size 4096 with a 3200-byte
        // buffer sends 3200 bytes. The bytes are copied, so the caller may reuse the buffer.
        requests.onNext(StreamingRecognizeRequest.newBuilder().setAudioContent(ByteString.copyFrom(buffer, 0, Math.min(size, buffer.length))).build());
    }

    @Override
    public void onNext(StreamingRecognizeResponse response) {
        // End of an utterance is reported before any transcripts in the same response.
        if (response.getSpeechEventType() == StreamingRecognizeResponse.SpeechEventType.END_OF_SINGLE_UTTERANCE) {
            listener.onUttranceEnd();
        }
        for (StreamingRecognitionResult result : response.getResultsList()) {
            // Results without alternatives are skipped.
            if (result.getAlternativesCount() == 0) {
                continue;
            }
            // Only the first alternative's transcript is passed on.
            String transcript = result.getAlternatives(0).getTranscript();
            if (result.getIsFinal()) {
                listener.onFinalResult(transcript);
            } else {
                listener.onInterimResult(transcript);
            }
        }
    }

    @Override
    public synchronized void onError(Throwable t) {
        Logger.logException(t);
        // Cleared so that the next recognizeBytes opens a new stream instead of writing to the
        // failed one.
        requests = null;
        listener.onUnavailable();
    }

    @Override
    public synchronized void onCompleted() {
        // The service closed the stream (e.g. its time limit); the next audio opens a new one.
        requests = null;
    }

    /** Signs each call with a JWT of the service account (RS256, audience the speech service). */
    private class ServiceAccountCredentials extends CallCredentials {
        @Override
        public void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
            try {
                // JWT times are in seconds, so the millisecond clock is divided by 1000.
                long now = System.currentTimeMillis() / 1000;
                String header = "{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + credentials.private_key_id + "\"}";
                // The token expires one hour after it is issued, and the issuer and subject are
                // both the service account email.
                String claims = "{\"iss\":\"" + credentials.client_email + "\",\"sub\":\"" + credentials.client_email
                        + "\",\"aud\":\"https://speech.googleapis.com/\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
                // The signing input is the base64url header and base64url claims joined by a dot.
                String unsigned = base64(header.getBytes(StandardCharsets.UTF_8)) + "." + base64(claims.getBytes(StandardCharsets.UTF_8));
                // Strips the PEM armor lines and all whitespace, leaving the base64 of the PKCS#8
                // key.
                String pem = credentials.private_key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
                PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(key);
                signature.update(unsigned.getBytes(StandardCharsets.UTF_8));
                Metadata metadata = new Metadata();
                // The bearer token is the header, the claims and the RSA-SHA256 signature, each
                // base64url-encoded and joined by dots.
                metadata.put(AUTHORIZATION, "Bearer " + unsigned + "." + base64(signature.sign()));
                applier.apply(metadata);
            } catch (Exception e) {
                // Any failure while building or signing the token fails this call with
                // UNAUTHENTICATED instead of throwing.
                applier.fail(io.grpc.Status.UNAUTHENTICATED.withCause(e));
            }
        }

        private String base64(byte[] bytes) {
            // base64url without padding or line breaks, as JWT segments require.
            return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
    }
}
