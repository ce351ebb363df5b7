/*
 * Runs a camera screen that records a short video as a stack of clips, lets the user undo clips,
 * and joins them into one file for playback. Touch handling on the record button decides between
 * tap-to-toggle, hold-to-record and a delayed start, and the renderer reports back through
 * onFileSaved, onProgress and onError. Each saved clip is pushed on recordStack, stored through
 * the DAO and marked on the progress bar, and totalDuration keeps the speed-adjusted sum that
 * gates uploading and auto-composing. Clips saved earlier are reloaded from the database in
 * initViews, so a session survives leaving the screen until clearAll runs. Composing copies the
 * stack to path lists, joins the files on a worker thread, then opens the playback screen.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.gd.RecordFileModelDao;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.playback.RecordPlaybackActivity;
import com.ixdevex.uplive.record.widget.RecordStartButton;
import com.asiainnovations.ppcamerarecord.encoder.QtFastStart;
import com.facebook.R;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.greenrobot.eventbus.ThreadMode;
import android.support.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import android.support.v4.content.ContextCompat;
import android.support.annotation.RequiresApi;
import io.reactivex.functions.Consumer;

@RequiresApi(18)
public class RecordPage extends BaseItemView implements View.OnTouchListener, StickerMenuDialog.MenuListener, RecordCallback {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    private CountDownTimer countDownTimer;
    private Toast toast;
    private TextView stickerHintView;
    /**
     * Milliseconds of total recorded time needed before the upload button shows; also the shortest
     * gallery video the picker accepts.
     */
    private final int MIN_CLIP_DURATION = 3000;
    /**
     * Upper limit in milliseconds on the summed clip durations; it is the progress bar's maximum,
     * and reaching it stops recording and starts composing.
     */
    private final int MAX_RECORD_DURATION = 15000;

    private View touchArea;

    private ImageView beautyButton;
    private ImageView moreButton;
    private ImageView flashButton;
    private ImageView timeLapseButton;
    private ImageView switchCameraButton;

    private RecordStartButton recordButton;

    private TextView countdownText;
    private Spring countdownSpring;
    private boolean beautyEnabled = true;
    /**
     * True between a successful call to cameraRecorder.startRecording and the next stopRecord.
     */
    private boolean recording = false;
    private View bottomToolsView;

    private View speedIndicator;
    private CoverListAdapter stickerAdapter;
    private RecyclerView stickerList;
    private boolean flashOn = false;
    private boolean timeLapseEnabled = false;

    private VideoRecordRenderer cameraRecorder;
    /**
     * True while the record button is held down or has been tapped into its active state; onTouch
     * reads it to tell a starting tap from a stopping tap.
     */
    private boolean recordPressed = false;
    /**
     * Hold time in milliseconds after which a touch on the record button counts as a long press
     * instead of a tap.
     */
    private final int LONG_PRESS_MS = 300;
    /**
     * Set on back press while recording so onFileSaved drops the clip that is still being written;
     * startRecord clears it for the next clip.
     */
    private boolean discarding = false;
    private View uploadHintButton;
    private View undoButton;
    private View resetButton;

    private boolean beautySupported = false;
    private View bottomBar;
    private View stickersButton;
    /**
     * Saved clips, oldest at the bottom; undo pops the newest and composing reads them back in
     * recording order.
     */
    private Stack<RecordFileModel> recordStack = new Stack<>();
    /**
     * Sum of clip durations in output time, meaning each clip's raw duration divided by the speed
     * it was recorded at.
     */
    private long totalDuration = 0;
    private ProgressBar progressBar;
    private ViewGroup indicatorContainer;
    private View progressCursor;
    private RecordFileModelDao recordFileModelDao;
    /**
     * Playback speed factor passed to the recorder; durations are divided by it, so 0.5 doubles
     * and 2 halves the counted length.
     */
    private float speed = 1f;
    /**
     * Guards startComposeVideo against running twice; reset on compose failure and in onResume.
     */
    private boolean exporting = false;

    private static final int REQUEST_CODE_PICK_VIDEO = 1001;

    private StickerMenuDialog stickerDialog;
    /**
     * Cover path of the clip currently being recorded, set in startRecord and read when
     * onFileSaved builds the clip record.
     */
    private String coverPath;

    /**
     * Inflates the page, checks beauty support, copies the filter model, gets the clip DAO and
     * registers for events; onDestroy unregisters.
     */
    RecordPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.page_record, inflater, parent);

        beautySupported = DeviceChecker.isBeautySupported(manager.activity);
        MediaFileHelper.copyFilterModel(manager.activity);
        recordFileModelDao = DaoManager2.getDefaultDaoSession().getRecordFileModelDao();

        EventBusHelper.register(this);
    }

    /**
     * Returns true only when audio, camera and both storage permissions are all granted; on API 23
     * and up it collects each missing one and checks the list is empty, below that it asks the
     * package manager directly.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            return permissionList.size() <= 0;

        } else {
            PackageManager pm = manager.activity.getPackageManager();
            return (pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.activity.getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED) && (pm.checkPermission(Manifest.permission.CAMERA, manager.activity.getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED)
                    && (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.activity.getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED)
                    && (pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.activity.getPackageName()) ==
                    PackageManager.PERMISSION_GRANTED);
        }
    }


    @Override
    public void initViews() {

        // Without permissions the page stops here and leaves every view field null, which is why
        // onResume, onPause and handleBackPressed check for null.
        if (!checkPermission()) {
            manager.showDialogRes(R.string.feed_list_text);
            return;
        }

        touchArea = view.findViewById(R.id.touchArea);

        AppUtils.getScreenHeight(manager.activity);
        // A single tap on the preview closes the sticker grid; vertical drags zoom, one third of
        // the scroll distance per event.
        GestureDetector gestureDetector = new GestureDetector(manager.activity,
                new GestureDetector.OnGestureListener() {

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public void onShowPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        stickerList.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        Logger.debug("RecordDC", "onScroll " + distanceX + " " + distanceY);
                        cameraRecorder.setZoom(distanceY / 3);
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {

                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        return false;
                    }
                });

        // Consumes every touch on the preview area so gestures reach the detector and not the
        // views below.
        touchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }

        });
        view.setOnClickListener(this);

        GLSurfaceView glView = view.findViewById(R.id.glView);
        // The renderer draws into the GL view and reports save, progress and error events back to
        // this page through the callback.
        cameraRecorder = new VideoRecordRenderer(manager.getActivity(), glView);
        cameraRecorder.setCallback(this);
        cameraRecorder.setPhotoInterval(250);
        if (!BuildFlavor.isBlondeBuild() && AppConfig.isFilterEnabled()) {
            cameraRecorder.setSticker(FilterHelper.getFilterPaths(manager.activity));
        }

        // OpenGL ES 2 context; frames are drawn only when the renderer requests it rather than
        // continuously.
        glView.setEGLContextClientVersion(2);
        glView.setRenderer(cameraRecorder);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        beautyButton = view.findViewById(R.id.beautyButton);
        recordButton = view.findViewById(R.id.recordButton);
        switchCameraButton = view.findViewById(R.id.switch_camera);
        flashButton = view.findViewById(R.id.flash);
        moreButton = view.findViewById(R.id.more);
        timeLapseButton = view.findViewById(R.id.timeLapse);
        countdownText = view.findViewById(R.id.countdown);
        stickerHintView = view.findViewById(R.id.stickerHint);
        undoButton = view.findViewById(R.id.undo);
        uploadHintButton = view.findViewById(R.id.uploadHint);
        speedIndicator = view.findViewById(R.id.speedIndicator);
        // Pivot for the speed indicator; onClick moves it by setting X to the tapped speed
        // button's left edge.
        speedIndicator.setPivotX(0.5f);

        view.findViewById(R.id.speed_4x).setOnClickListener(this);
        view.findViewById(R.id.speed_2x).setOnClickListener(this);
        view.findViewById(R.id.speed_1x).setOnClickListener(this);
        view.findViewById(R.id.speed_05x).setOnClickListener(this);
        view.findViewById(R.id.speed_025x).setOnClickListener(this);

        bottomBar = view.findViewById(R.id.bottom);
        stickersButton = view.findViewById(R.id.stickers);
        beautyButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // The record button gets both a click and a touch listener; the touch listener carries the
        // record logic.
        recordButton.setOnTouchListener(this);

        switchCameraButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        timeLapseButton.setOnClickListener(this);
        stickersButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        uploadHintButton.setOnClickListener(this);
        resetButton = view.findViewById(R.id.reset);
        resetButton.setOnClickListener(this);

        bottomToolsView = view.findViewById(R.id.bottomTools);
        stickerList = view.findViewById(R.id.stickerList);
        stickerList.setLayoutManager(new GridLayoutManager(manager.activity, 5));
        stickerList.setAdapter(stickerAdapter = new CoverListAdapter());
        stickerDialog = new StickerMenuDialog(manager);
        stickerDialog.setMenuListener(this);
        indicatorContainer = view.findViewById(R.id.indicatorContainer);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        // Progress is in milliseconds, so a value of 7500 fills half the bar.
        progressBar.setMax(MAX_RECORD_DURATION);
        progressCursor = view.findViewById(R.id.progressCursor);
        // marks the minimum clip duration on the progress bar
        view.findViewById(R.id.min_duration_mark).setX(AppUtils.getScreenWidth(manager.activity) * MIN_CLIP_DURATION * 1.0F / MAX_RECORD_DURATION);


        // Sticker and beauty controls stay hidden on devices without beauty support, and
        // stopRecord only brings them back when it is supported.
        if (!beautySupported) {
            stickersButton.setVisibility(View.GONE);
            beautyButton.setVisibility(View.GONE);
        }

        // The bounce hint appears once: the preference is set to false before the animation
        // starts, so later visits skip it.
        boolean hint = beautySupported && UserPrefs.getSharedPreferences().getBoolean("showStickerHint", true);
        if (hint) {
            UserPrefs.getSharedPreferences().edit().putBoolean("showStickerHint", false).apply();
            int dy = DensityUtils.dp2px(manager.activity, 3);
            // Moves the hint between 3 dp above and 3 dp below its place, reversing every 500 ms
            // until it is hidden after 5 seconds.
            TranslateAnimation hintAnimation = new TranslateAnimation(0, 0, -dy, dy);
            hintAnimation.setDuration(500);
            hintAnimation.setRepeatCount(Animation.INFINITE);
            hintAnimation.setRepeatMode(Animation.REVERSE);
            stickerHintView.setVisibility(View.VISIBLE);
            stickerHintView.startAnimation(hintAnimation);
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerHintView.clearAnimation();
                    stickerHintView.setVisibility(View.GONE);
                }
            }, 5000);
        }


        // Rebuilds the clip stack from clips saved in the database, adding a progress marker for
        // each one. With a 1080 px wide screen and clips of 4000 and 3000 ms, markers land at 288
        // and 504 px, each shifted left by 1 dp.
        List<RecordFileModel> all = recordFileModelDao.loadAll();
        if (!AppUtils.isListEmpty(all)) {
            for (RecordFileModel recordFileModel : all) {
                recordStack.push(recordFileModel);
                totalDuration += recordFileModel.duration;
                View indicator = LayoutInflater.from(manager.activity).inflate(R.layout.page_record_2, indicatorContainer, false);
                indicatorContainer.addView(indicator);
                indicator.setX(AppUtils.getScreenWidth(manager.activity) * totalDuration * 1.0F / MAX_RECORD_DURATION - DensityUtils.dp2px(manager.activity, 1));
                recordFileModel.indicator = indicator;
            }
            progressBar.setProgress((int) totalDuration);
            // With clips restored, the gallery button gives way to undo, and upload shows if the
            // total already reaches the minimum.
            resetButton.setVisibility(View.GONE);
            undoButton.setVisibility(View.VISIBLE);
            indicatorContainer.setVisibility(View.VISIBLE);
            if (totalDuration >= MIN_CLIP_DURATION) {
                uploadHintButton.setVisibility(View.VISIBLE);
            }
            showLongToast(R.string.record_long_toast);
        }


    }

    /**
     * Releases the renderer if initViews created it and stops receiving events.
     */
    @Override
    public void onDestroy() {
        if (cameraRecorder != null) {
            cameraRecorder.onDestroy();
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Returns true when the back press was handled here. The sticker grid is closed first; an
     * active recording is stopped and marked for discarding; if clips exist the user must confirm
     * before they are deleted and the activity finishes. Returns false when nothing applies or the
     * page never finished initializing.
     */
    public boolean handleBackPressed() {
        if (stickerList == null) {
            return false;
        }
        if (stickerList.getVisibility() == View.VISIBLE) {
            stickerList.setVisibility(View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
            return true;
        }
        if (recording) {
            discarding = true;
            stopRecord();
        }

        if (!recordStack.isEmpty()) {
            manager.showOptionsConfirm(
                    0,
                    R.string.record_text,
                    R.string.chat_queue_text_2,
                    R.string.live_room_input_text_5,
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            VdsAgent.onClick(this, dialogInterface, which);
                            clearAll();
                            manager.activity.finish();
                            manager.activity.overridePendingTransition(0, com.ixdevex.uplive.R.anim.friend_list_override_pending_transition);
                        }
                    });
            return true;
        }

        return false;
    }

    /**
     * Asks for confirmation, then removes the newest clip: its file, its share of the total, its
     * marker, its database row and its cover directory. When the last clip is removed, undo is
     * hidden and the gallery button returns.
     */
    private void confirmDeleteLastRecord() {

        if (recordStack.isEmpty()) return;

        manager.showOptionsConfirm(
                0,
                R.string.record_text_2,
                R.string.chat_queue_text_2,
                R.string.live_room_input_text_5,
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        VdsAgent.onClick(this, dialogInterface, which);
                        RecordFileModel pop = recordStack.pop();
                        new File(pop.videoPath).delete();
                        totalDuration -= pop.duration;
                        progressBar.setProgress((int) totalDuration);
                        progressCursor.setX(AppUtils.getScreenWidth(manager.activity) * totalDuration * 1.0F / MAX_RECORD_DURATION);
                        indicatorContainer.removeView(pop.indicator);
                        // Upload is hidden again once the total drops below the 3000 ms minimum.
                        if (totalDuration < MIN_CLIP_DURATION) {
                            uploadHintButton.setVisibility(View.GONE);
                        }

                        recordFileModelDao.delete(pop);
                        new File(pop.videoPath).delete();
                        FileUtils.clearDirectory(new File(pop.coverPath));

                        if (recordStack.isEmpty()) {
                            undoButton.setVisibility(View.INVISIBLE);
                            resetButton.setVisibility(View.VISIBLE);
                            progressCursor.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Deletes all saved clip rows at once, then empties the cover and recording cache directories
     * on a new thread; errors there are only logged.
     */
    public static void clearAll() {
        DaoManager2.getDefaultDaoSession().getRecordFileModelDao().deleteAll();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileUtils.clearDirectory(new File(AppConfig.coverCacheDir));
                    FileUtils.clearDirectory(new File(AppConfig.cacheRecordDir));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }).start();

    }

    /**
     * Joins all clips into one file off the main thread and opens playback with it. The stack is
     * cloned and popped, giving newest first, then both lists are reversed: for a stack A, B, C
     * the pops give C, B, A and the inputs become A, B, C.
     */
    private void startComposeVideo() {
        if (exporting) return;

        exporting = true;

        final List<String> videoPaths = new ArrayList<>();
        final List<String> coverPaths = new ArrayList<>();
        Stack<RecordFileModel> recordFileModels = (Stack<RecordFileModel>) recordStack.clone();
        while (!recordFileModels.empty()) {
            RecordFileModel recordFileModel = recordFileModels.pop();
            videoPaths.add(recordFileModel.videoPath);
            coverPaths.add(recordFileModel.coverPath);
        }
        Collections.reverse(videoPaths);
        Collections.reverse(coverPaths);

        manager.showDefaultLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                VideoCombinator videoCombinator = new VideoCombinator();
                // Output name uses the current time in milliseconds under the recording cache
                // directory.
                final String output = AppConfig.cacheRecordDir + System.currentTimeMillis() + ".mp4";
                videoCombinator.setOutputPath(output);
                videoCombinator.setInputPaths(videoPaths);
                try {
                    videoCombinator.combine();
                } catch (final Exception e) {
                    e.printStackTrace();
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            manager.showToast(e.getMessage());
                            manager.dismissLoadingDialog();
                            exporting = false;
                        }
                    });
                    return;
                }

                // falls back to the combined file when the fast-start copy could not be made
                String result = output;
                try {
                    // Writes a fast-start copy with the suffix _fast.mp4; if fastStart returns
                    // false, throws, or leaves no file, the joined file is used as it is.
                    result = output.replace(".mp4", "_fast.mp4");
                    File fff = new File(result);
                    boolean reenc = QtFastStart.fastStart(new File(output), fff);
                    if (reenc) {
                        if (!fff.exists()) {
                            result = output;
                        }
                    } else {
                        result = output;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = output;
                }

                // Exporting stays true after success and is cleared in onResume when the user
                // comes back from playback.
                openPlayback(result, coverPaths);
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        manager.dismissLoadingDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * Handles the gallery picker result: the first returned URI is processed, and any result other
     * than OK or cancel, or any exception, shows an error toast.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == REQUEST_CODE_PICK_VIDEO) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<Uri> uris = GalleryPickerHub.obtainResult(data);
                    if (uris != null && uris.size() > 0) {
                        handlePickedVideo(uris.get(0));
                    }
                } else if (resultCode != Activity.RESULT_CANCELED) {
                    manager.showToast(R.string.main_message_res_id_no_cancel);
                }
            }
        } catch (Exception e) {
            manager.showToast(R.string.main_message_res_id_no_cancel);
        }
    }

    /**
     * Starts a new clip unless the previous one is still encoding, in which case a toast is shown
     * and the button is reset. If the total already reached the maximum it composes instead. UI
     * changes are posted because this can run from the countdown timer.
     */
    private void startRecord() {
        Logger.debug(TAG, "startRecord");
        if (cameraRecorder.isEncoding()) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = showLongToast(R.string.record_toast);
                }
            });
            recordPressed = false;
            Logger.debug(TAG, "recordButtonState = false");
            recordButton.setState(0);
            return;
        }

        if (totalDuration >= MAX_RECORD_DURATION) {
            startComposeVideo();
            stopRecord();
            return;
        }
        if (!recording) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    indicatorContainer.setVisibility(View.VISIBLE);
                    resetButton.setVisibility(View.INVISIBLE);
                    undoButton.setVisibility(View.INVISIBLE);
                    moreButton.setVisibility(View.GONE);
                    timeLapseButton.setVisibility(View.GONE);
                    beautyButton.setVisibility(View.GONE);
                    flashButton.setVisibility(View.GONE);
                    switchCameraButton.setVisibility(View.GONE);
                    stickersButton.setVisibility(View.GONE);
                    uploadHintButton.setVisibility(View.GONE);
                    stickerHintView.setVisibility(View.GONE);
                    bottomToolsView.setVisibility(View.GONE);
                    progressCursor.setVisibility(View.GONE);
                }
            });
            // Video file and cover path share one millisecond timestamp, so they can be matched by
            // name.
            long fileName = System.currentTimeMillis();
            File outputFile = new File(AppConfig.cacheRecordDir, fileName + ".mp4");
            coverPath = AppConfig.coverCacheDir + fileName + "cover";
            discarding = false;
            cameraRecorder.startRecording(outputFile, coverPath);
            recording = true;
            // Recordings at any speed other than 1 are reported with the speed value.
            if (speed != 1) {
                AnalyticsTracker.onEventWithKey("Variable_speed_recording_usage", String.valueOf(speed));
            }

            AnalyticsTracker.onEventWithKey("Video_record_page_begin_shoot_usage", UserPrefs.getCountry());
        }

    }

    /**
     * Always resets the press state and button; the controls are restored and the renderer stopped
     * only if a recording is running, so calling it twice is harmless.
     */
    private void stopRecord() {
        Logger.debug(TAG, "stopRecord");
        recordPressed = false;
        Logger.debug(TAG, "recordButtonState = false");
        recordButton.setState(0);

        if (recording) {

            view.post(new Runnable() {
                @Override
                public void run() {
                    moreButton.setVisibility(View.VISIBLE);
                    timeLapseButton.setVisibility(View.VISIBLE);
                    flashButton.setVisibility(View.VISIBLE);
                    switchCameraButton.setVisibility(View.VISIBLE);
                    bottomToolsView.setVisibility(View.VISIBLE);
                    if (beautySupported) {
                        beautyButton.setVisibility(View.VISIBLE);
                        stickersButton.setVisibility(View.VISIBLE);
                    }
                }
            });
            cameraRecorder.stopRecording();
            recording = false;
        }
    }

    /**
     * Shows a countdown that starts at 4 and decreases on every tick of a four-second timer with
     * one-second steps, then starts recording when the timer finishes. Each tick sets the spring
     * to 5 and lets it settle back to 1, so the number shrinks from five times its size.
     */
    private void startCountdown() {
        countdownSpring = SpringSystem.create().createSpring();
        countdownSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                countdownText.setScaleX((float) spring.getCurrentValue());
                countdownText.setScaleY((float) spring.getCurrentValue());
            }
        });
        countdownSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
        countdownSpring.setCurrentValue(1.0, true);
        // A one-element array so the anonymous timer can change the number.
        final int[] countdownNumber = {4};
        countdownText.post(new Runnable() {
            @Override
            public void run() {
                countdownText.setText(String.valueOf(countdownNumber[0]));
            }
        });
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                --countdownNumber[0];
                countdownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countdownText.setText(String.valueOf(countdownNumber[0]));
                    }
                });
                countdownSpring.setCurrentValue(5, true);
                countdownSpring.setEndValue(1);
            }

            @Override
            public void onFinish() {
                startRecord();
                countdownText.post(new Runnable() {
                    @Override
                    public void run() {
                        countdownText.setVisibility(View.GONE);
                    }
                });
                // Clearing the timer lets a later long press start recording, since onTouch only
                // does so when no countdown exists.
                countDownTimer = null;
            }
        };

        countdownText.setVisibility(View.VISIBLE);
        countDownTimer.start();
    }

    /**
     * Switches between cameras and rechecks flash support once the switch reports done, since the
     * new camera may lack a flash.
     */
    private void switchCamera() {
        AnalyticsTracker.onEvent("Video_record_Turn_camera_usage");
        cameraRecorder.switchCamera(new VideoRecordRenderer.OnSwitchListener() {
            @Override
            public void onSwitched() {
                updateFlashAvailability();
            }
        });
    }

    /**
     * With flash support, flash is reset to off and the button becomes clickable; without it,
     * flash is turned off in the renderer and the button loses its click listener. Button changes
     * are posted since the switch callback may arrive off the main thread.
     */
    private void updateFlashAvailability() {
        if (cameraRecorder.isFlashSupported()) {
            flashOn = false;
            flashButton.post(new Runnable() {
                @Override
                public void run() {
                    flashButton.setImageResource(R.mipmap.record_flash_button);
                    flashButton.setOnClickListener(RecordPage.this);
                }
            });
        } else {
            cameraRecorder.enableFlash(false);
            flashButton.post(new Runnable() {
                @Override
                public void run() {
                    flashButton.setImageResource(R.mipmap.record_flash_button_2);
                    flashButton.setOnClickListener(null);
                }
            });
        }
    }

    /**
     * Opens the beauty dialog and hides the bottom bar; showBottomBar brings the bar back through
     * the dialog's listener.
     */
    private void showStickerPanel() {
        stickerDialog.show();
        bottomBar.setVisibility(View.GONE);
        stickerList.setVisibility(View.GONE);
    }

    /**
     * Flips the flash state, applies it to the camera and swaps the icon; only turning it on is
     * reported.
     */
    private void toggleFlash() {
        flashOn = !flashOn;
        cameraRecorder.enableFlash(flashOn);
        flashButton.setImageResource(flashOn ? R.mipmap.record_flash_button_3 : R.mipmap.record_flash_button);
        if (flashOn) {
            AnalyticsTracker.onEvent("Video_record_flash_usage");
        }
    }

    /**
     * Shows a centered short toast and returns it so the caller can cancel it later.
     */
    public Toast showShortToast(int res) {
        Toast toast = Toast.makeText(manager.activity, res, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
        return toast;
    }

    /**
     * Shows a centered long toast and returns it so the caller can cancel it later.
     */
    public Toast showLongToast(int res) {
        Toast toast = Toast.makeText(manager.activity, res, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        VdsAgent.showToast(toast);
        return toast;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The parameter view shadows the page's view field, so here it is the clicked view.
        switch (view.getId()) {
            case R.id.beautyButton:
                showStickerPanel();
                break;

            case R.id.switch_camera:
                switchCamera();
                break;

            case R.id.flash:
                toggleFlash();
                break;

            // Each speed button sets the recorder speed and slides the indicator to that button's
            // left edge.
            case R.id.speed_4x:
                setSpeed(4f);
                speedIndicator.setX(view.getLeft());
                break;
            case R.id.speed_2x:
                setSpeed(2f);
                speedIndicator.setX(view.getLeft());
                break;
            case R.id.speed_1x:
                setSpeed(1f);
                speedIndicator.setX(view.getLeft());
                break;
            case R.id.speed_05x:
                setSpeed(0.5f);
                speedIndicator.setX(view.getLeft());
                break;
            case R.id.speed_025x:
                setSpeed(0.25f);
                speedIndicator.setX(view.getLeft());
                break;

            case R.id.more:
                // With no clips the activity closes at once; otherwise closing needs confirmation,
                // and confirming deletes every saved clip first.
                if (recordStack.isEmpty()) {
                    manager.activity.finish();
                    manager.activity.overridePendingTransition(0, com.ixdevex.uplive.R.anim.friend_list_override_pending_transition);
                } else {
                    manager.showOptionsConfirm(
                            0,
                            R.string.record_text,
                            R.string.chat_queue_text_2,
                            R.string.live_room_input_text_5,
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    VdsAgent.onClick(this, dialog, which);
                                    clearAll();
                                    manager.activity.finish();
                                    manager.activity.overridePendingTransition(0, com.ixdevex.uplive.R.anim.friend_list_override_pending_transition);
                                }
                            });
                }
                break;

            // Time lapse here means the countdown start; onTouch reads this flag when the record
            // button is tapped.
            case R.id.timeLapse:
                timeLapseEnabled = !timeLapseEnabled;
                showShortToast(timeLapseEnabled ?
                        R.string.record_text_3 : R.string.record_text_4);
                AnalyticsTracker.onEventWithKey("Video_record_Time_lapse_usage", timeLapseEnabled ? "1" : "2");
                timeLapseButton.setImageResource(timeLapseEnabled ?
                        R.mipmap.record : R.mipmap.record_2);
                break;

            case R.id.stickers:
                AnalyticsTracker.onEvent("Video_record_face_stickers_click");
                stickerList.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.GONE);
                break;

            case R.id.undo:
                confirmDeleteLastRecord();
                break;

            // Upload composes the clips, but waits with a toast while the last clip is still
            // encoding.
            case R.id.uploadHint:

                if (cameraRecorder.isEncoding()) {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = showLongToast(R.string.record_toast);
                } else {
                    startComposeVideo();
                }

                break;

            // This button picks an existing video from the gallery after asking for storage
            // permission.
            case R.id.reset:
                requestVideoPick();
                AnalyticsTracker.onEvent("Video_record_upload_button_click");
                break;
        }

    }

    /**
     * Only the record button is handled. A move with the press held over 300 ms and no countdown
     * starts a hold recording. A release either stops what is running or, on a first tap, starts
     * recording or the countdown.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.recordButton: {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE: {

                        Logger.debug(TAG, "ACTION_MOVE");
                        // Once a recording started from this press, later move events are ignored.
                        if (recordPressed) return false;
                        if (countDownTimer == null && (event.getEventTime() - event.getDownTime()) > LONG_PRESS_MS) {
                            Logger.debug(TAG, "press time long");
                            recordPressed = true;
                            Logger.debug(TAG, "recordButtonState = true");
                            recordButton.setState(1);
                            AnalyticsTracker.onEventWithKey("Video_record_page_long_press_shoot_click", UserPrefs.getCountry());
                            startRecord();
                            return true;
                        } else {
                            return false;
                        }
                    }
                    case MotionEvent.ACTION_UP: {
                        if (recordPressed) {
                            // During a countdown, releasing after a hold longer than 300 ms is
                            // ignored and the countdown continues; a quick tap cancels it and
                            // resets the button.
                            if (countDownTimer != null) {
                                if (event.getEventTime() - event.getDownTime() > LONG_PRESS_MS) {
                                    return false;
                                }
                                countDownTimer.cancel();
                                countdownText.setVisibility(View.GONE);
                                countDownTimer = null;
                            }
                            recordPressed = false;
                            Logger.debug(TAG, "recordButtonState = false");
                            stopRecord();
                            return true;
                        } else {
                            // First tap: the button enters its tap state, and the next tap takes
                            // the stop branch above.
                            recordPressed = true;
                            Logger.debug(TAG, "recordButtonState = true");
                            recordButton.setState(2);

                            // With the countdown mode on, recording starts only when the countdown
                            // ends.
                            if (timeLapseEnabled) {
                                startCountdown();
                                return true;
                            }

                            AnalyticsTracker.onEventWithKey("Video_record_page_shoot_video_click", UserPrefs.getCountry());
                            startRecord();
                            return true;
                        }
                    }
                }

                break;

            }
        }

        return false;
    }

    /**
     * Requests storage read permission and opens the picker when granted; a refusal shows the
     * permission text with its placeholder filled by an empty string.
     */
    private void requestVideoPick() {
        new PermissionRequest(manager.getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer() {
            @Override
            public void accept(Object granted) throws Exception {
                if ((Boolean) granted) {
                    openVideoPicker();
                } else {
                    String format = String.format(manager.getString(R.string.feed_list_text), "");
                    manager.showDialogText(format);
                }
            }
        });
    }

    /**
     * Opens a single-choice video picker with four columns and no capture; items that are videos
     * shorter than 3000 ms are refused with a message.
     */
    private void openVideoPicker() {
        GalleryPickerHub.from(manager.getActivity())
                .setMimeTypes(MimeType.ofVideo())
                .setTheme(R.style.RecordPickerTheme)
                .addFilter(new MediaFilter() {
                    @Override
                    protected Set<MimeType> getConstraintTypes() {
                        return MimeType.ofAll();
                    }

                    @Override
                    public FilterResult filter(Context context, Item item) {
                        if (item.isVideo() && item.duration < MIN_CLIP_DURATION) {
                            return new FilterResult(manager.getString(R.string.record_text_5));
                        }
                        return null;
                    }
                })
                .setOnSelectedCallback(new PickerBuilder.OnSelectedCallback() {
                    @Override
                    public boolean onSelected(List<String> list) {
                        if (list != null && list.size() > 0) {
                            handlePickedVideo(Uri.fromFile(new File(list.get(0))));
                        }
                        return true;
                    }
                })
                .setCountable(true)
                .setSpanCount(4)
                .setCaptureEnabled(false)
                .setMaxSelectable(1)
                .forResult(REQUEST_CODE_PICK_VIDEO);
    }

    /**
     * Resolves the URI to a file path and sends non-empty video files to the clip editor. An empty
     * path, an empty file or an exception shows an error toast; a path that is not a video file is
     * ignored without a message.
     */
    private void handlePickedVideo(Uri uri) {
        try {
            String path = UriPathResolver.getPath(manager.getActivity(), uri);
            if (TextUtils.isEmpty(path)) {
                manager.showToast(R.string.main_message_res_id_no_cancel);
            } else if (MediaFileUtils.isVideoFile(path)) {
                File finalVideoFile = new File(path);
                if (finalVideoFile.length() == 0) {
                    manager.showToast(R.string.main_message_res_id_no_cancel);
                } else {
                    openVideoClip(path);
                }
            }
        } catch (Exception e) {
            manager.showToast(R.string.main_message_res_id_no_cancel);
        }
    }

    /**
     * Builds a feed post with one resource; the cover URL is the resource itself for videos and
     * empty otherwise, and the post clears the activities above it.
     */
    private void publishFeed(String resourceUrl, boolean isVideo) {
        List<String> listResourceUrls = new ArrayList<>();
        listResourceUrls.add(resourceUrl);

        FeedContentModel feedContentModel = new FeedContentModel();
        feedContentModel.setCoverUrl(isVideo ? resourceUrl : "");
        feedContentModel.setResourceUrls(listResourceUrls);
        feedContentModel.setDynamicType(2);
        feedContentModel.setNeedClearTop(true);
        IntentNavigator.startFeedPublish(manager.getActivity(), feedContentModel);
    }

    /**
     * Opens the clip editor for the picked video and forwards the topic from this activity's
     * intent if one was passed in.
     */
    private void openVideoClip(String videoPath) {
        Intent clipIntent = new Intent(manager.activity, VideoClipActivity.class);
        clipIntent.putExtra("video_path", videoPath);
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) manager.getActivity().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            clipIntent.putExtra("KEY_TOPIC", topic);
        }
        manager.activity.startActivity(clipIntent);
    }

    /**
     * Skips everything if initViews stopped early. Resuming also rechecks the flash and clears
     * exporting, so a user returning from playback can compose again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraRecorder == null) {
            return;
        }
        cameraRecorder.onResume();
        updateFlashAvailability();
        exporting = false;
    }

    /**
     * A running recording is stopped before the camera pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraRecorder == null) {
            return;
        }
        if (recording) {
            stopRecord();
        }
        cameraRecorder.onPause();
    }

    /**
     * Stores the speed for duration scaling and sends it to the recorder for the next clips.
     */
    private void setSpeed(float speed) {
        this.speed = speed;
        cameraRecorder.setSpeed(speed);
    }

    /**
     * Starts playback with the joined video and the cover paths in recording order, forwarding the
     * topic extra if present.
     */
    private void openPlayback(String videoPath, List<String> coverPathList) {
        Intent intent = new Intent(manager.getActivity(), RecordPlaybackActivity.class);
        DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) manager.getActivity().getIntent().getSerializableExtra("KEY_TOPIC");
        if (topic != null) {
            intent.putExtra("KEY_TOPIC", topic);
        }
        intent.putExtra("videopath", videoPath);
        intent.putExtra("cover_path", coverPathList.toArray(new String[coverPathList.size()]));
        manager.getActivity().startActivity(intent);
    }

    /**
     * Called when the renderer finishes writing a clip. Clips being discarded and clips with no
     * duration are dropped; otherwise the work is posted to the main thread, which adds the clip
     * to the stack and the database and moves the progress UI.
     */
    @Override
    public void onFileSaved(final String path, final long duration) {
        Logger.debug(TAG, "onRecordSuccess");

        if (discarding) {
            return;
        }

        if (duration <= 0) {
            return;
        }

        manager.post(new Runnable() {
            @Override
            public void run() {
                // Converts raw duration to output time: 2000 ms recorded at speed 0.5 counts as
                // 4000 ms, at speed 2 as 1000 ms.
                long d = (long) (duration / speed);
                totalDuration += d;
                if (totalDuration >= MIN_CLIP_DURATION) {
                    uploadHintButton.setVisibility(View.VISIBLE);
                }
                View indicator = LayoutInflater.from(manager.activity).inflate(R.layout.page_record_2, indicatorContainer, false);
                indicatorContainer.addView(indicator);
                indicator.setX(AppUtils.getScreenWidth(manager.activity) * totalDuration * 1.0F / MAX_RECORD_DURATION);
                progressCursor.setX(AppUtils.getScreenWidth(manager.activity) * totalDuration * 1.0F / MAX_RECORD_DURATION);
                progressBar.setProgress((int) totalDuration);
                undoButton.setVisibility(View.VISIBLE);
                // Uses the coverPath field, which startRecord set for this clip.
                RecordFileModel rfm = new RecordFileModel(path, coverPath, d, indicator);
                recordStack.push(rfm);
                recordFileModelDao.insert(rfm);
                if (toast != null) {
                    toast.cancel();
                }

                // Reaching the 15000 ms maximum composes automatically without waiting for the
                // upload button.
                if (RecordPage.this.totalDuration >= MAX_RECORD_DURATION) {
                    startComposeVideo();
                }
            }
        });
    }

    /**
     * Stops recording on any error, but shows the failure toast only if at least 200 ms were
     * recorded, so failures on very short attempts stay silent.
     */
    @Override
    public void onError(final Throwable error, long duration) {
        Logger.debug(TAG, "onRecordFailed");
        error.printStackTrace();
        stopRecord();
        if (duration >= 200) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    Logger.logError(TAG, error.getMessage());
                    showLongToast(R.string.record_long_toast_2);
                }
            });
        }
    }

    /**
     * Updates the bar with the running clip added to the saved total, both in output time. When
     * the sum reaches 15000 ms the bar is set full and recording stops; the saved callback then
     * adds the clip.
     */
    @Override
    public void onProgress(long duration) {
        duration = (long) (duration / speed);
        if (totalDuration + duration >= MAX_RECORD_DURATION) {
            progressBar.setProgress(MAX_RECORD_DURATION);
            stopRecord();
        } else {
            progressBar.setProgress((int) (duration + totalDuration));
        }
    }

    /**
     * Replaces the sticker grid contents with the given list.
     */
    public void setStickers(List<CoverItem> stickers) {
        stickerAdapter.setCovers(stickers);
    }

    /**
     * Runs on whichever thread posts the event. A missing cache file is passed as null to the
     * renderer; a file the renderer fails to load gets a toast and is deleted so it can be fetched
     * again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSticker(ResourceSelectEvent e) {
        File file = CacheManager.getCacheFile(e.resourceUrl);
        if (file == null) {
            cameraRecorder.isFilterLoaded(null);
        } else {
            boolean loaded = cameraRecorder.isFilterLoaded(file.getAbsolutePath());
            if (!loaded) {
                showShortToast(R.string.record_short_toast);
                file.delete();
            }
            AnalyticsTracker.onEvent("Video_record_face_stickers_usage");
        }
    }

    /**
     * Beauty parameters go to the renderer at once; the icon, toast and analytics run on the main
     * thread and only when the on or off state actually changes.
     */
    @Override
    public void onBeautyChanged(final BeautyParams params) {
        cameraRecorder.setBeautyParams(params);
        manager.post(new Runnable() {
            @Override
            public void run() {
                if (beautyEnabled != params.isOpen) {
                    beautyEnabled = params.isOpen;
                    beautyButton.setImageResource(
                            beautyEnabled ? R.mipmap.record_3 : R.mipmap.record_4);
                    showShortToast(beautyEnabled ? R.string.record_short_toast_2 : R.string.record_short_toast_3);
                    AnalyticsTracker.onEventWithKey("Video_record_Beauty_usage", beautyEnabled ? "1" : "2");
                }
            }
        });
    }

    /**
     * Brings back the bottom bar hidden by showStickerPanel.
     */
    @Override
    public void showBottomBar() {
        bottomBar.setVisibility(View.VISIBLE);
    }
}
