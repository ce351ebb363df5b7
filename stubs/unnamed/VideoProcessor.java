// Stand-in for the transcoder callbacks of the maker's camera-record library (not part of the
// build).
package unnamed;

public final class VideoProcessor {
    private VideoProcessor() {
    }

    public interface ProgressListener {
        void onTranscodeProgress(double progress);

        void onTranscodeCompleted();

        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }
}
