/*
 * Plays back a recorded video and offers save, cover choice and publish actions. The constructor
 * reads the video path and cover directories from the launching intent and gathers the .jpg files
 * in them, taking the first as the default cover. initViews then starts the player, wires the
 * buttons and may show a one-time hint. A CoverSelectEvent from the event bus replaces the chosen
 * cover. The next step packs video, cover and an optional topic into a FeedContentModel for the
 * publish screen, and onDestroy stops playback and unregisters.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.DynamicTypeOuterClass;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import android.support.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class VideoEditView extends BaseItemView implements ITXLivePlayListener {

  private TextView coverHintView;
  private TXLivePlayer livePlayer;
  private TXCloudVideoView playerView;
  private String videoPath;
  private boolean coverHintShown = false;
  private String[] coverPaths;
  /**
   * Absolute path of the current cover: the first gathered file at first, then whatever a
   * CoverSelectEvent supplies.
   */
  private String coverUrl;
  /**
   * Every file ending in .jpg across the cover directories, in directory order. Whether it is
   * empty decides if a cover URL is sent on.
   */
  private List<File> coverFiles;

  public VideoEditView(@NonNull PageHost manager, @NonNull LayoutInflater inflater,
      ViewGroup group) {
    super(manager, inflater, group);
    inflateView(com.whammedia.uplivenew.R.layout.view_context_position, inflater, group);

    videoPath = manager.activity.getIntent().getStringExtra("videopath");
    // The loop below requires this extra to be present.
    coverPaths = manager.activity.getIntent().getStringArrayExtra("cover_path");

    coverFiles = new ArrayList<>();
    for (String coverPath : coverPaths) {
      final File coverDir = new File(coverPath);
      File[] files = coverDir.listFiles(new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
          return name.endsWith(".jpg");
        }
      });
      // A directory with no .jpg, or one that cannot be listed, posts a dialog whose button
      // finishes the activity. The constructor then returns at once, skipping later directories
      // and the event bus registration.
      if (files == null || files.length == 0) {
        manager.post(new Runnable() {
          @Override
          public void run() {
            VideoEditView.this.manager.showOptionsConfirm(0,
                com.whammedia.uplivenew.R.string.record_video_capture_fail, 0,
                com.whammedia.uplivenew.R.string.button_ok, null, new DialogInterface.OnClickListener() {
                  @Override
                  @Instrumented
                  public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    VideoEditView.this.manager.activity.finish();
                  }
                });
          }
        });
        return;
      }
      coverFiles.addAll(Arrays.asList(files));
    }
    // The default cover is the first gathered file.
    if (coverFiles.size() > 0) {
      coverUrl = coverFiles.get(0).getAbsolutePath();
    }
    EventBusHelper.register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Relies on initViews having created the player.
    livePlayer.stopPlay(true);

    EventBusHelper.unregister(this);
  }

  @Override
  public void initViews() {
    playerView = (TXCloudVideoView) view.findViewById(com.whammedia.uplivenew.R.id.tx_video_view);

    livePlayer = new TXLivePlayer(manager.activity);
    livePlayer.setPlayerView(playerView);
    livePlayer.setRenderRotation(0);
    livePlayer.setRenderMode(0);
    livePlayer.setPlayListener(this);
    // onPlayEvent repeats this exact call to restart the video.
    livePlayer.startPlay(videoPath, 6);

    playerView.requestFocus();

    view.findViewById(com.whammedia.uplivenew.R.id.video_game_back_button).setOnClickListener(this);
    view.findViewById(com.whammedia.uplivenew.R.id.video_save_button).setOnClickListener(this);
    view.findViewById(com.whammedia.uplivenew.R.id.video_cover_button).setOnClickListener(this);
    view.findViewById(com.whammedia.uplivenew.R.id.video_next_step_button).setOnClickListener(this);

    coverHintView = (TextView) view.findViewById(com.whammedia.uplivenew.R.id.textView_cover_hint);
    boolean coverHint =
        UserPrefs.getSharedPreferences().getBoolean("showCoverHint", true);
    // The flag is cleared before the hint shows, so it appears only on the first visit, even if
    // the screen closes before the timer ends.
    if (coverHint) {
      UserPrefs.getSharedPreferences().edit()
          .putBoolean("showCoverHint", false)
          .apply();

      // The hint bobs from 3 dp above to 3 dp below its place, 500 ms per leg, reversing until the
      // 5 second runnable clears it. At density 2 that is -6 to +6 px.
      int offset = DensityUtils.dipToPx(manager.activity, 3);
      TranslateAnimation animation = new TranslateAnimation(0, 0, -offset, offset);
      animation.setDuration(500);
      animation.setRepeatCount(Animation.INFINITE);
      animation.setRepeatMode(Animation.REVERSE);

      coverHintView.setVisibility(View.VISIBLE);
      coverHintView.startAnimation(animation);

      manager.postDelayed(new Runnable() {
        @Override
        public void run() {
          coverHintView.clearAnimation();
          coverHintView.setVisibility(View.GONE);
        }
      }, 5 * 1000);
    }
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    switch (view.getId()) {
      case com.whammedia.uplivenew.R.id.video_game_back_button:
        manager.activity.onBackPressed();
        break;

      case com.whammedia.uplivenew.R.id.video_cover_button:
        AnalyticsTracker.onEventWithKey("Video_edit_page_cover_button_click", UserPrefs.getCountry());
        Intent intent = new Intent(manager.activity, RecordCoverSelectActivity.class);
        // The picker gets the same directories, and its choice comes back through onCoverSelected.
        intent.putExtra("cover_path", coverPaths);
        manager.activity.startActivity(intent);
        break;

      case com.whammedia.uplivenew.R.id.video_next_step_button:
        AnalyticsTracker.onEventWithKey("Video_edit_page_next_step_click", UserPrefs.getCountry());
        FeedContentModel model = new FeedContentModel();
        // The cover is sent only when at least one .jpg was gathered.
        if(!coverFiles.isEmpty()){
          model.setCoverUrl(coverUrl);
        }
        model.setDynamicType(DynamicTypeOuterClass.DynamicType.VIDEO_CAPTURE.getNumber());
        model.setNeedClearTop(true);
        List<String> urls = new ArrayList<>();
        urls.add(videoPath);
        model.setExistedCoverDirs(coverPaths);
        model.setResourceUrls(urls);

        // A topic from the launching intent is passed through when present.
        DynamicTopicOuterClass.DynamicTopic topic =
            (DynamicTopicOuterClass.DynamicTopic) manager.getActivity().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
          model.setTopic(topic);
        }
        IntentNavigator.startActivityWithParcelable(manager.activity, FeedPublishActivity.class,
            "feedPublish", model);
        break;

      case com.whammedia.uplivenew.R.id.video_save_button:
        AnalyticsTracker.onEventWithKey("Video_edit_page_save_video_click", UserPrefs.getCountry());
        File video = new File(videoPath);
        // The copy keeps the recording's file name inside the camera directory.
        File file = new File(AppConfig.cameraDir, video.getName());
        try {
          FileUtils.copyFile(video, file);

          // A media scan broadcast makes the copied file visible to media apps.
          Intent scanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
          Uri uri = Uri.fromFile(file.getAbsoluteFile());
          scanner.setData(uri);
          manager.activity.sendBroadcast(scanner);
        } catch (IOException e) {
          e.printStackTrace();
          showSnackbarRes(com.whammedia.uplivenew.R.string.file_not_found);
          // Returning here keeps the success message from following the failure message.
          return;
        }
        showSnackbarRes(com.whammedia.uplivenew.R.string.save_success);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onCoverSelected(CoverSelectEvent event) {
    coverUrl = event.coverPath;
  }

  @Override
  public void showLongSnackbarRes(int res) {
    Toast toast = Toast.makeText(manager.activity, res, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
    if (!(toast instanceof Toast)) {
      toast.show();
    } else {
      VdsAgent.showToast(toast);
    }
  }

  @Override
  public void showSnackbarRes(int res) {
    Toast toast = Toast.makeText(manager.activity, res, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
    if (!(toast instanceof Toast)) {
      toast.show();
    } else {
      VdsAgent.showToast(toast);
    }
  }

  @Override
  public void onPlayEvent(int event, Bundle param) {
    switch (event) {
      // event 2006: start the video again
      case 2006:
        // Uses the same path and type as the start call in initViews.
        livePlayer.startPlay(videoPath, 6);
        break;
    }
  }

  @Override
  public void onNetStatus(Bundle bundle) {

  }
}
