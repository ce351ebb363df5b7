/*
 * Plays a cached welcome video behind the registration page. loadVideo inflates the player into
 * the given container and starts playback only when a non-empty file is already cached; otherwise
 * it asks AssetPreloader to cache the file. start, stop and destroy resume, pause and stop the
 * player, and skip it when it was never set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.widget.ScaleType;
import com.ixdevex.uplive.widget.TextureVideoView;

import java.io.File;

/**
 * 欢迎页视频播放
 */
public class WelcomeVideoPage extends BaseViewController {

    private TextureVideoView videoView;
    private String path;

    public WelcomeVideoPage(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View view) {
        loadVideo(view);
    }

    private void loadVideo(View view) {
        try {
            View videoLayout =  LayoutInflater.from(manager.getActivity()).inflate(R.layout.layout_welcome_video_content, (ViewGroup)view);

            // Fixed file name in the app cache directory, expected to be written by
            // AssetPreloader.cacheWelcomeVideo.
            path = manager.getActivity().getCacheDir().getAbsolutePath() + File.separator + "welcome_flash_bg.mp4";
            File videoFile = new File(path);
            // A missing or zero-length file leaves videoView null, so this instance never plays;
            // initViews is the only caller of loadVideo.
            if (videoFile.exists() && videoFile.length() != 0) {
                videoView = (TextureVideoView)videoLayout.findViewById(R.id.fullscreen_video);
                // A 607 x 1080 source size with center crop fills the screen and trims the
                // overflowing edges.
                videoView.setVideoWidth(607);
                videoView.setVideoHeight(1080);
                videoView.setScaleType(ScaleType.CENTER_CROP);

                videoView.setVideoPath(path);
                videoView.start();
            } else {
                AssetPreloader.cacheWelcomeVideo(manager.getActivity());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void start() {
        try {
            if (videoView != null) {
                videoView.resume();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void stop() {
        try {
            if (videoView != null) {
                videoView.pause();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void destroy() {
        try {
            if (videoView != null) {
                videoView.stop();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
