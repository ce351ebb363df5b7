// Local stand-in for Google Cloud Speech (v1 StreamingRecognize over gRPC, plaintext, on a free port of
// 127.0.0.1): it cuts the streamed 16-bit PCM into utterances at pauses and hands each utterance to
// Debian's pocketsphinx (pocketsphinx_continuous with the pocketsphinx-en-us model), answering its
// transcript as a final result followed by the end-of-utterance event.
package com.ixdevex.stubserver;

import com.google.cloud.speech.v1.SpeechGrpc;
import com.google.cloud.speech.v1.SpeechRecognitionAlternative;
import com.google.cloud.speech.v1.StreamingRecognitionResult;
import com.google.cloud.speech.v1.StreamingRecognizeRequest;
import com.google.cloud.speech.v1.StreamingRecognizeResponse;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Per stream, onNext keeps the config's sample rate and language, buffers audio from the first
 * chunk whose mean amplitude reaches SILENCE, and once more than PAUSE seconds of silent samples
 * follow, answer() passes the buffered utterance to recognize() and resets the buffer; onCompleted
 * flushes any remainder before closing the reply stream.
 */
final class SpeechServer extends SpeechGrpc.SpeechImplBase {
    /** Mean absolute sample value under which audio counts as silence. */
    private static final int SILENCE = 500;
    /** Seconds of silence that end an utterance. */
    private static final double PAUSE = 0.6;

    private final Server server;

    SpeechServer() throws IOException {
        server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create()).addService(this).build();
    }

    void start() throws IOException {
        server.start();
    }

    int port() {
        return server.getPort();
    }

    void stop() {
        server.shutdownNow();
    }

    @Override
    public StreamObserver<StreamingRecognizeRequest> streamingRecognize(StreamObserver<StreamingRecognizeResponse> replies) {
        return new StreamObserver<StreamingRecognizeRequest>() {
            int sampleRate = 16000;
            String language = "";
            final ByteArrayOutputStream utterance = new ByteArrayOutputStream();
            boolean speaking;
            long silentSamples;

            @Override
            public void onNext(StreamingRecognizeRequest request) {
                if (request.hasStreamingConfig()) {
                    sampleRate = request.getStreamingConfig().getConfig().getSampleRateHertz();
                    language = request.getStreamingConfig().getConfig().getLanguageCode();
                    return;
                }
                byte[] pcm = request.getAudioContent().toByteArray();
                long sum = 0;
                for (int i = 0; i + 1 < pcm.length; i += 2) {
                    sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
                }
                boolean silent = pcm.length < 2 || sum / (pcm.length / 2) < SILENCE;
                if (!silent) {
                    speaking = true;
                    silentSamples = 0;
                }
                if (speaking) {
                    utterance.write(pcm, 0, pcm.length);
                    silentSamples += silent ? pcm.length / 2 : 0;
                    if (silentSamples > PAUSE * sampleRate) {
                        answer();
                    }
                }
            }

            /** Recognizes the utterance heard so far and answers its transcript. */
            private void answer() {
                byte[] pcm = utterance.toByteArray();
                utterance.reset();
                speaking = false;
                silentSamples = 0;
                try {
                    String text = recognize(pcm, sampleRate, language);
                    if (!text.isEmpty()) {
                        // Only final results are answered here, never interim ones, unlike Google
                        // Cloud Speech, which also streams interim results when the config asks
                        // for them.
                        replies.onNext(StreamingRecognizeResponse.newBuilder().addResults(StreamingRecognitionResult.newBuilder()
                                .setIsFinal(true).setLanguageCode(language)
                                .addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript(text))).build());
                    }
                    // Google sends this event only when the config sets single_utterance, and then
                    // stops recognizing; this stub sends it after every utterance whatever the
                    // config, and keeps listening.
                    replies.onNext(StreamingRecognizeResponse.newBuilder()
                            .setSpeechEventType(StreamingRecognizeResponse.SpeechEventType.END_OF_SINGLE_UTTERANCE).build());
                } catch (IOException | InterruptedException e) {
                    replies.onError(Status.UNAVAILABLE.withCause(e).withDescription(String.valueOf(e)).asRuntimeException());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onCompleted() {
                if (utterance.size() > 0) {
                    answer();
                }
                replies.onCompleted();
            }
        };
    }

    /** Runs pocketsphinx on the PCM (written as a WAV file) and returns the words it heard. */
    static String recognize(byte[] pcm, int sampleRate, String language) throws IOException, InterruptedException {
        if (!language.isEmpty() && !language.toLowerCase(java.util.Locale.ROOT).startsWith("en")) {
            throw new IOException("no model for " + language + " (only pocketsphinx-en-us)");
        }
        File wav = File.createTempFile("speech", ".wav");
        try {
            writeWav(wav, pcm, sampleRate);
            Process p = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(), "-samprate", String.valueOf(sampleRate),
                    "-nfft", sampleRate > 16000 ? "2048" : "512", "-logfn", "/dev/null").redirectErrorStream(false).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return out.trim().replaceAll("\\s+", " ");
        } finally {
            Files.deleteIfExists(wav.toPath());
        }
    }

    private static void writeWav(File file, byte[] pcm, int sampleRate) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + pcm.length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(pcm.length));
            out.write(pcm);
        }
    }
}
