/*
 * A screen-recording panel for a live room that works on API 21 and up and mixes the live player's
 * audio into the recording. The first click on the open button inflates the panel's view stubs and
 * asks the shared ScreenRecorder for capture permission. The grant slides the panel in and moves
 * the window into a status-bar layout. After that, touches on the record button start and stop the
 * recorder, and progress callbacks update the timer and stop the recording after 15 s. On
 * completion a playback dialog opens. The `initialized` flag, `mStarted` and the record button's
 * tag carry state across all of these paths.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdevex.uplive.live.capture.CapturePlaybackDialog;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.nio.ByteBuffer;
import android.support.v4.view.MotionEventCompat;

public class ScreenRecordPanel extends BaseLivePanel implements EncodedFrameListener, View.OnClickListener, View.OnTouchListener {

    /**
     * Values kept in the record button's tag. STATE_PAUSED is set only while the shrink half of a
     * button animation runs. The tag moves to STATE_IDLE or STATE_RECORDING when that half ends.
     */
    private static final int STATE_IDLE = 0;

    private static final int STATE_RECORDING = 1;

    private static final int STATE_PAUSED = 2;

    /**
     * A press held longer than this counts as press-and-hold, and releasing it stops the
     * recording. For example, a press at t and a release at t+250 gives 250 > 100, so recording
     * stops.
     */
    private static final long LONG_PRESS_MS = 100;

    /**
     * The only `what` value RecordHandler acts on; it starts recording with the shared recorder.
     */
    private static final int MESSAGE_START = 1;

    /**
     * Set once, on the first open click, after the panel stub is inflated. Touch, lifecycle and
     * audio paths check it first because the panel views are null until then.
     */
    private boolean initialized = false;
    /**
     * Whether the recording takes the room sound; sent to the room with message 1003.
     */
    private boolean audioEnabled = true;

    /**
     * Changed only by setStartedState and setStoppedState. A press on the record button reads it
     * to choose between start and stop.
     */
    private boolean mStarted = false;

    /**
     * The room whose chat panel, effect panel, user list, host flag and chat-room mode this panel
     * reads and drives.
     */
    private final LiveRoomBase controller;

    private ViewGroup panelLayout;

    private Button openButton;

    private ImageButton recordButton;

    private ImageButton closeButton;

    private ImageButton clearButton;

    private TextView hintText;

    private FrameLayout contentFrame;

    private View recordingBar;

    private ProgressBar progressBar;

    private TextView timerText;

    /**
     * The four animators are built lazily on first use and then reused, so each keeps the values
     * it was built with.
     */
    private Animator startAnimator;

    private Animator stopAnimator;

    private Animator enterAnimator;

    private Animator exitAnimator;

    private View rootView;

    private RecordHandler handler;

    /**
     * Created once and registered again with the recorder on every permission request.
     */
    private RecordingListener captureCallback;

    /**
     * Time of the last ACTION_DOWN on the record button, compared on ACTION_UP.
     */
    private long pressTime;

    public ScreenRecordPanel(BasePage manager, LiveRoomBase controller) {
        super(manager);
        this.controller = controller;
        // The no-argument Handler binds to the looper of the thread that builds the panel.
        handler = new RecordHandler();
    }

    /**
     * Does nothing unless a recording was started. The UI switches to the stopped state before the
     * recorder is detached.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void stopRecording(ScreenRecorder recorder) {
        if (mStarted) {
            Logger.debug("stop(ScreenCapture screenCapture)");
            setStoppedState();
            recorder.detachRecorder();
        }
    }

    /**
     * Repeated calls while started are ignored. Otherwise it logs an analytics event, switches the
     * UI to the started state, then attaches the recorder.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void startRecording(ScreenRecorder recorder) {
        if (mStarted) {
            return;
        }
        Logger.debug("start(ScreenCapture screenCapture)");
        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_record_screen_startrecord");
        setStartedState();
        recorder.attachRecorder();
    }

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView;
        openButton = (Button) rootView.findViewById(R.id.screen_record_btn);
        openButton.setOnClickListener(this);
        // 21 api only;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            openButton.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field. contentFrame and the progress stub are looked up in the
     * page root (`this.rootView`), while the other views come from the freshly inflated panel.
     */
    private void bindViews(View rootView) {
        contentFrame = (FrameLayout) this.rootView.findViewById(R.id.page_content_holder);
        hintText = (TextView) rootView.findViewById(R.id.capture_hint_text);
        closeButton = (ImageButton) rootView.findViewById(R.id.capture_close_btn);
        clearButton = (ImageButton) rootView.findViewById(R.id.capture_audio_clear_button);
        ViewStub progressVs = (ViewStub) this.rootView.findViewById(R.id.capture_progress_vs);
        // Runs only once, because bindViews is called only before `initialized` becomes true.
        bindProgressViews(progressVs.inflate());
        panelLayout = (ViewGroup) rootView.findViewById(R.id.capture_panel_layout);
        closeButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        recordButton = (ImageButton) rootView.findViewById(R.id.capture_record);
        recordButton.setOnTouchListener(this);
        // Starting at STATE_IDLE means the first stopped-state call plays no animation and the
        // first start does.
        recordButton.setTag(STATE_IDLE);
    }

    /**
     * Makes the progress bar as tall as the status bar. On API 21+ it does the same for the
     * recording bar, makes that bar visible, and centres the timer with a wrap-content height.
     */
    private void bindProgressViews(View progressView) {
        progressBar = (ProgressBar) progressView.findViewById(R.id.capture_progress_bar);
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();
        params.height = Screens.getStatusBarHeight(manager.activity);
        progressBar.setLayoutParams(params);
        timerText = (TextView) progressView.findViewById(R.id.capture_timer);
        recordingBar = progressView.findViewById(R.id.screen_recording_bar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams lp = recordingBar.getLayoutParams();
            lp.height = Screens.getStatusBarHeight(manager.getActivity());
            recordingBar.setLayoutParams(lp);
            recordingBar.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) timerText.getLayoutParams();
            tlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tlp.gravity = Gravity.CENTER;
            timerText.setLayoutParams(tlp);
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
            recorder.detachRecorder();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (initialized && v.getId() == R.id.capture_record) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN: {
                        pressTime = System.currentTimeMillis();
                        if (!mStarted) {
                            startRecording(recorder);
                        } else {
                            AnalyticsTracker.onEvent("Live_recording_click_record_usage");
                            stopRecording(recorder);
                        }
                    }
                    // Returning true for DOWN keeps this listener receiving the rest of the
                    // gesture, including UP.
                    return true;
                    case MotionEvent.ACTION_UP: {
                        if (System.currentTimeMillis() - pressTime > LONG_PRESS_MS) {
                            AnalyticsTracker.onEvent("Live_recording_long_press_record_usage");
                            // 长按
                            stopRecording(recorder);
                        }
                    }
                    return true;
                }
            }
        }
        // Other views, other actions, and taps before initialization or below API 21 return false
        // and are left to the default handling.
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Instrumentation hook, called before the click is routed.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.screen_record_btn: {
                // The panel stub is inflated only on the first open click; later clicks reuse the
                // bound views.
                if (!initialized) {
                    ViewStub panelVs = (ViewStub) rootView.findViewById(R.id.screen_panel_vs);
                    bindViews(panelVs.inflate());
                    initialized = true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // In chat-room mode a confirm dialog comes first. The first listener only
                    // dismisses the dialog, and the second requests permission and logs the click
                    // event.
                    if (controller.isChatRoomMode()) {
                        manager.showOptionsConfirm(R.string.dialog_hint_title, R.string.capture_notify_stop_message,
                                R.string.btn_ok, R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                                    @Instrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        requestProjectionPermission();
                                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_record_screen_click");
                                    }
                                });
                        return;
                    }
                    requestProjectionPermission();
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_record_screen_click");
                }
            }
            return;
            case R.id.capture_close_btn: {
                // Closes the panel and stops the projection.
                dismiss();
            }
            return;
            case R.id.capture_audio_clear_button: {
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "chatroom_record_screen_clear");
                // Flips whether room audio is recorded and tells the room about the change.
                toggleAudio();
            }
            return;
        }
    }

    private void hideRecordingBar() {
        recordingBar.setVisibility(View.GONE);
    }

    private void showRecordingBar() {
        recordingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Guarded because hidePanel touches views that exist only after initialization.
     */
    private void dismiss() {
        if (initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnalyticsTracker.onEvent("chatroom_record_screen_close");
            hidePanel();
            ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
            recorder.stopProjection();
        }
    }

    /**
     * For outside callers: it closes the panel only when the recorder reports it is not recording,
     * so a running recording is left alone.
     */
    public void dismissIfIdle() {
        if (initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
            if (!recorder.isRecording()) {
                dismiss();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (initialized && panelLayout.getVisibility() == View.VISIBLE) {
            updateAudioIcon(audioEnabled);
            controller.getChatPanelRef().setVisibility(View.INVISIBLE);
            controller.getEffectPanel().setEnabled(true);
            if (!enabled) {
                controller.getUserListPanel().setEnabled(false);
                if (controller.isHost()) {
                    hideFloatingBar();
                }
            } else if (controller.isHost()) {
                showFloatingBar();
            }
        }
    }

    /**
     * Uses the chat panel's audience list and skips the call when that list is null.
     */
    private void showFloatingBar() {
        RoomChatView roomChatView = controller.getChatPanelRef().getAudienceList();
        if (roomChatView != null) {
            roomChatView.setVisibility(View.VISIBLE);
        }
    }

    private void hideFloatingBar() {
        RoomChatView roomChatView = controller.getChatPanelRef().getAudienceList();
        if (roomChatView != null) {
            roomChatView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the capture session when the page is destroyed.
        if (initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
            recorder.stopProjection();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (initialized) {
            LivePlayer player = PlayerDelegate.getPlayer();
            if (player != null) {
                player.setAudioSink((EncodedFrameListener) null);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
                if (recorder.isRecording()) {
                    recorder.stopProjection();
                }
                setStoppedState();
            }
        }
    }

    @Override
    public void onResume() {
        // Registers this panel as the player's audio sink again, but only once the panel has been
        // initialized.
        super.onResume();
        if (initialized) {
            LivePlayer player = PlayerDelegate.getPlayer();
            if (player != null) {
                player.setAudioSink(this);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // Slides the panel out and restores the window layout.
        if (initialized && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hidePanel();
        }
    }

    @Override
    public void onEncodedFrame(byte[] audioData, int offset, int channelCount, long byteCount, int sampleRate,
                               boolean finish) {
        if (initialized) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
                    recorder.setSampleRate(sampleRate);
                    recorder.setAudioChannels(channelCount);
                    if (recorder.isRecording()) {
                        recorder.writeAudio(ByteBuffer.wrap(audioData), offset, byteCount, sampleRate, finish);
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

    }

    private void toggleAudio() {
        // The field is flipped first, then the icon and message 1003 both use the new value.
        audioEnabled = !audioEnabled;
        updateAudioIcon(audioEnabled);
        manager.sendMessage(manager.obtainMessage(1003, audioEnabled));
    }

    /**
     * The parameter shadows the field, so the icon follows the argument passed in, not the field.
     */
    private void updateAudioIcon(boolean audioEnabled) {
        int resId = audioEnabled ? R.drawable.live_capture_audio_selector : R.drawable.live_capture_no_audio_selector;
        clearButton.setImageResource(resId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void requestProjectionPermission() {
        ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
        recorder.setProjectionListener(new ScreenRecorder.ProjectionListener() {

            @Override
            public void onProjectionReady(MediaProjection projection) {
                onProjectionGranted();
                AnalyticsTracker.onEvent("chatroom_record_screen_permission");
            }
        });
        if (captureCallback == null) {
            createCaptureCallback();
        }
        recorder.setRecordingListener(captureCallback);
        recorder.requestScreenCapture();
    }

    private void createCaptureCallback() {
        // Recordings under 3000 ms give a "too short" toast on both completion and error. For
        // example, 2500 ms gives the toast, while 3200 ms opens the playback dialog on completion
        // or the failure toast on error. The timer is reset to 0 first either way.
        captureCallback = new RecordingListener() {

            @Override
            public void onComplete(String videoPath, String coverPath, long duration) {
                updateTimer(0L);
                if (duration < 3000L) {
                    manager.showToastFromRes(R.string.record_screen_time_too_short);
                } else {
                    CapturePlaybackDialog dialog = CapturePlaybackDialog.newInstance(manager, videoPath, coverPath, currentUser,
                            controller.getCurrentUserName(), UserPrefs.getUserName(), controller.getNickname(), controller.getRoomInfo());
                    try {
                        // Showing a fragment after the activity saved its state throws
                        // IllegalStateException. That is logged, and the panel is still dismissed
                        // below.
                        FragmentManager fm = manager.activity.getSupportFragmentManager();
                        // DialogFragment instances go through the instrumentation hook; anything
                        // else is shown directly.
                        if (dialog instanceof DialogFragment) {
                            VdsAgent.showDialogFragment((DialogFragment) dialog, fm, "CaptureDialog");
                        } else {
                            dialog.show(fm, "CaptureDialog");
                        }
                    } catch (IllegalStateException e) {
                        Logger.error(e);
                    }
                    // After the dialog opens, the panel slides out and the projection is stopped.
                    dismiss();
                    AnalyticsTracker.onEvent("chatroom_record_screen_sharewindow");
                }
            }

            @Override
            public void onError(Throwable e, long duration) {
                updateTimer(0L);
                if (duration < 3000L) {
                    manager.showToastFromRes(R.string.record_screen_time_too_short);
                } else {
                    manager.showToastFromRes(R.string.failed_capture);
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onProgress(long duration) {
                float progressDur = duration / 1000.f;
                progressBar.setProgress((int) (progressDur / 15.0F * 100.0F));
                long seconds = duration / 1000L;
                updateTimer(seconds);
                if (duration > 15000L) {
                    // to stop recording
                    ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
                    recorder.detachRecorder();
                    setStoppedState();
                }
            }
        };
    }

    private void updateTimer(long seconds) {
        // Minutes are fixed at 00 and seconds are padded to two digits, so 7 gives "00:07".
        timerText.setText(String.format("00:%02d", seconds));
    }

    private void setStoppedState() {
        // Puts the window's forced non-fullscreen flag back and re-enables the controller's
        // interception when it is a MultiLivePanel. The stop animation is skipped when the tag is
        // already STATE_IDLE, so a repeat call such as onPause does not replay it. The idle icon
        // is set at once.
        mStarted = false;
        addNotFullscreenFlag();
        if (controller instanceof MultiLivePanel) {
            ((MultiLivePanel) controller).setInterceptEnabled(true);
        }
        if (stopAnimator == null) {
            stopAnimator = createRecordAnimator(false);
        }
        recordButton.clearAnimation();

        // The Integer tag is unboxed for the comparison with the int constant.
        Integer currentState = (Integer) recordButton.getTag();
        if (currentState != STATE_IDLE) {
            stopAnimator.start();
        }
        closeButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        recordButton.setImageResource(R.drawable.live_capture_selector);
    }

    private void setStartedState() {
        // Mirrors setStoppedState. It clears the non-fullscreen flag and disables interception,
        // hides the hint until the panel is hidden again, and plays the start animation unless the
        // tag already shows recording. It also hides the close and audio buttons and shows a
        // progress bar and timer reset to zero.
        mStarted = true;
        clearNotFullscreenFlag();
        if (controller instanceof MultiLivePanel) {
            ((MultiLivePanel) controller).setInterceptEnabled(false);
        }
        hintText.setVisibility(View.GONE);
        if (startAnimator == null) {
            startAnimator = createRecordAnimator(true);
        }
        recordButton.clearAnimation();
        Integer currentState = (Integer) recordButton.getTag();
        if (currentState != STATE_RECORDING) {
            startAnimator.start();
        }
        closeButton.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        timerText.setVisibility(View.VISIBLE);
    }

    @NonNull
    private Animator createRecordAnimator(final boolean recording) {
        AnimatorSet shrinkSet = new AnimatorSet();
        AnimatorSet riseSet = new AnimatorSet();
        AnimatorSet fullSet = new AnimatorSet();
        int SHRINK_DUR = 167;
        int RISE_DUR = 200;
        EaseInOutInterpolator shrinkInterpolator = new EaseInOutInterpolator();
        AccelerateDecelerateInterpolator riseInterpolator = new AccelerateDecelerateInterpolator();

        Animator scaleDown = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 1.f, 0.2f);
        Animator scaleDownY = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 1.f, 0.2f);
        Animator alphaDown = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 1.f, 0.0f);
        scaleDown.setDuration(SHRINK_DUR);
        scaleDownY.setDuration(SHRINK_DUR);
        alphaDown.setDuration(SHRINK_DUR);
        scaleDown.setInterpolator(shrinkInterpolator);
        scaleDownY.setInterpolator(shrinkInterpolator);
        alphaDown.setInterpolator(shrinkInterpolator);
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The tag reads STATE_PAUSED while the shrink runs, so a state change in the
                // middle of it still starts the other animation.
                recordButton.setTag(STATE_PAUSED);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recordButton.setImageResource(
                        recording ? R.drawable.live_capture_selected : R.drawable.live_capture_selector
                );
                recordButton.setTag(recording ? STATE_RECORDING : STATE_IDLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        Animator scaleUp = ObjectAnimator.ofFloat(recordButton, View.SCALE_X, 0.2f, 1.f);
        Animator scaleUpY = ObjectAnimator.ofFloat(recordButton, View.SCALE_Y, 0.2f, 1.f);
        Animator alphaUp = ObjectAnimator.ofFloat(recordButton, View.ALPHA, 0.f, 1.f);
        scaleUp.setDuration(RISE_DUR);
        scaleUpY.setDuration(RISE_DUR);
        alphaUp.setDuration(RISE_DUR);
        scaleUp.setInterpolator(riseInterpolator);
        scaleUpY.setInterpolator(riseInterpolator);

        shrinkSet.playTogether(scaleDown, scaleDownY, alphaDown);
        riseSet.playTogether(scaleUp, scaleUpY, alphaUp);
        fullSet.playSequentially(shrinkSet, riseSet);
        return fullSet;
    }

    private Animator createEnterAnimator() {
        // A width spec of 0 is UNSPECIFIED and the height allows up to 100000 px, so the
        // measurement yields the panel's natural height. The slide runs from that height below to
        // 0 over 225 ms. Because the animator is cached, that height is captured only once.
        int specHeight = View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST);
        int specWidth = 0;
        panelLayout.measure(specWidth, specHeight);
        int height = panelLayout.getMeasuredHeight();
        Animator enterAnim = ObjectAnimator.ofFloat(panelLayout, View.TRANSLATION_Y, (float) height, 0.f);
        enterAnim.setInterpolator(new EaseOutInterpolator());
        enterAnim.setDuration(225);
        enterAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Showing the panel also sends message 1003 with the current audio flag.
                panelLayout.setVisibility(View.VISIBLE);
                manager.sendMessage(manager.obtainMessage(1003, audioEnabled));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the slide finishes on API 21+, it blackens the status bar, sets the
                // fullscreen flags, pushes the content frame down by the status-bar height and
                // shows the recording bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = manager.activity.getWindow();
                    window.setStatusBarColor(ContextCompat.getColor(manager.activity, R.color.black));
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
                    lp.topMargin = Screens.getStatusBarHeight(manager.getActivity());
                    contentFrame.requestLayout();
                    showRecordingBar();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return enterAnim;
    }

    private Animator createExitAnimator() {
        // Measured the same way as the enter slide. It moves the panel down by its height over 195
        // ms, and hidePanel supplies the listeners.
        int specHeight = View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST);
        int specWidth = 0;
        panelLayout.measure(specWidth, specHeight);
        int height = panelLayout.getMeasuredHeight();
        Animator exitAnim = ObjectAnimator.ofFloat(panelLayout, View.TRANSLATION_Y, 0.f, (float) height);
        exitAnim.setInterpolator(new EaseOutInterpolator());
        exitAnim.setDuration(195);

        return exitAnim;
    }

    private void onProjectionGranted() {
        // Refreshes the audio icon, hides the chat and slides the panel in. The record button is
        // reset to full scale and alpha in case an earlier animation stopped partway.
        updateAudioIcon(audioEnabled);
        controller.getChatPanelRef().setVisibility(View.INVISIBLE);
        if (enterAnimator == null) {
            enterAnimator = createEnterAnimator();
        }
        enterAnimator.start();
        resetRecordButton();
    }

    private void clearNotFullscreenFlag() {
        // Recording clears the forced non-fullscreen flag; stopping adds it back.
        manager.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    private void addNotFullscreenFlag() {
        manager.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    private void resetRecordButton() {
        recordButton.clearAnimation();
        recordButton.setScaleX(1.f);
        recordButton.setScaleY(1.f);
        recordButton.setAlpha(1.f);
    }

    private void hidePanel() {
        // The window and content margin are restored first, on API 21+. The slide-out runs only if
        // the panel is not already GONE, and a running slide is not restarted. Listeners are
        // replaced rather than added, so onPanelHidden runs once whether the slide ends or is
        // cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = manager.activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(manager.activity, R.color.black));
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
            lp.topMargin = 0;
            contentFrame.requestLayout();
            hideRecordingBar();
        }
        if (panelLayout.getVisibility() != View.GONE) {
            if (exitAnimator == null) {
                exitAnimator = createExitAnimator();
            }
            if (!exitAnimator.isRunning()) {
                exitAnimator.start();
            }
            exitAnimator.removeAllListeners();
            exitAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    onPanelHidden();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onPanelHidden();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    private void onPanelHidden() {
        // Hides the panel, shows the hint and chat again, and sends message 1003. A host sends its
        // own audio flag and gets the floating bar back; others always send true.
        panelLayout.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        controller.getChatPanelRef().setVisibility(View.VISIBLE);
        if (controller.isHost()) {
            manager.sendMessage(manager.obtainMessage(1003, audioEnabled));
            showFloatingBar();
        } else {
            manager.sendMessage(manager.obtainMessage(1003, true));
        }
    }

    /**
     * On MESSAGE_START it starts recording with the shared recorder; every other message goes to
     * the default Handler.
     */
    class RecordHandler extends Handler {

        private RecordHandler() {
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_START: {
                    ScreenRecorder recorder = ScreenRecorderHolder.getInstance(manager.getActivity());
                    startRecording(recorder);
                }
                break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
