package com.ixdevex.uplive.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.ixdevex.ppmediaselector.ui.InsStyleActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.record.clip.VideoClipActivity;
import com.ixdevex.uplive.record.coverselect.RecordCoverSelectActivity;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.widget.GallaryRecyclerView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.record.playback.RecordPlaybackActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import unnamed.AppConfig;
import unnamed.DaoManager2;
import unnamed.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part C recording jobs C27-C29 (preview, cover, trim), each from the launcher to what the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordJobsTest.TimedMediaExtractor.class)
public class RecordJobsTest {

    /**
     * C29: on the record page the user uploads a 9 s gallery video instead, drags the trim's right handle back by 3 s and
     * posts it: the server keeps the first 6 s of the video.
     */
    @Test
    public void aGalleryVideoTrimmedOnTheRecordPageIsPosted() {
        Activity publish = trimmedToPublish();
        post(publish, "My trimmed clip");
        DynamicContent posted = myLatestPost();
        assertEquals("My trimmed clip", posted.getText());
        assertEquals(6000, download(posted.getResourceUrls(0)).length); // the 6 s of samples the trim kept
    }

    /** C28: on the publish page the user changes the cover, slides to another frame and takes it: the post's cover is that frame. */
    @Test
    public void theCoverFramePickedIsThePostsCover() {
        Activity publish = trimmedToPublish();
        publish.findViewById(R.id.release_change_cover).performClick();
        Activity covers = opened(RecordCoverSelectActivity.class);
        GallaryRecyclerView gallery = covers.findViewById(R.id.list);
        File first = shownCover(covers);
        gallery.smoothScrollBy(gallery.getChildAt(0).getWidth() * 2, 0); // a swipe over two frames
        assertTrue(waitFor(() -> gallery.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !shownCover(covers).equals(first)));
        File chosen = shownCover(covers);
        byte[] frame = read(chosen);
        covers.findViewById(R.id.finish).performClick();
        idle();
        post(publish, "Cover pick");
        assertArrayEquals(frame, download(myLatestPost().getCoverUrl()));
    }

    /**
     * C27: the recorder left two segments (4 s and 5 s, each with its cover frames) of an unfinished recording; the record
     * page takes them back, the user goes on, previews the joined video and posts it: the server keeps both segments.
     */
    @Test
    public void aRecordingPreviewedAndPostedKeepsBothSegments() {
        Activity home = StartApp.settle();
        segment(4);
        segment(5);
        Activity record = recordPage(home);
        record.findViewById(R.id.uploadHint).performClick();
        Activity preview = opened(RecordPlaybackActivity.class);
        assertTrue(waitFor(() -> find(preview.getWindow().getDecorView(), TXCloudVideoView.class).isShown()));
        preview.findViewById(R.id.video_next_step_button).performClick();
        post(opened(FeedPublishActivity.class), "Two takes");
        assertEquals(9000, download(myLatestPost().getResourceUrls(0)).length);
        assertTrue(myLatestPost().getCoverUrl().startsWith(server().httpBase()));
    }

    /**
     * C26: on the record page (the device has a front and a back camera and a microphone) the user holds the record
     * button until the bar passes the shortest clip, lets go and goes on: the segment the camera recorded is kept
     * (a file of the encoded samples, its length shown on the bar) and the playback page opens with its cover frames.
     */
    @Test
    public void aSegmentRecordedByHoldingTheButtonIsKeptAndPlayedBack() {
        for (int id : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = id;
            ShadowCamera.addCameraInfo(id, camera);
        }
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // silence, as fast as the microphone hears it
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                java.util.concurrent.locks.LockSupport.parkNanos(size * 1000000000L / (44100 * 2));
                return size;
            }
        });
        Activity record = recordPage(StartApp.settle());
        GLSurfaceView preview = record.findViewById(R.id.glView);
        preview.surfaceCreated(preview.getHolder()); // the window system hands the preview its surface
        preview.surfaceChanged(preview.getHolder(), PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        View button = record.findViewById(R.id.recordButton);
        ProgressBar bar = record.findViewById(R.id.progress);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, 1, 1, 0)); // held past a tap
        assertTrue(waitFor(() -> bar.getProgress() >= 3000));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        View next = record.findViewById(R.id.uploadHint);
        assertTrue(waitFor(next::isShown));
        RecordFileModel segment = DaoManager2.getDefaultDaoSession().getRecordFileModelDao().loadAll().get(0);
        assertTrue(new File(segment.videoPath).length() > 0);
        assertEquals(segment.duration, bar.getProgress());
        mediaFacts(segment.videoPath, (int) (segment.duration / 1000)); // the device reads the recorded file as it reads any video
        next.performClick();
        assertArrayEquals(new String[]{segment.coverPath}, opened(RecordPlaybackActivity.class).getIntent().getStringArrayExtra("cover_path"));
    }

    /** A segment of the seconds the recorder saved (its file, a cover frame, its row), as an unfinished recording leaves it. */
    private static void segment(int seconds) {
        String name = String.valueOf(System.nanoTime());
        File video = new File(AppConfig.cacheRecordDir, name + ".mp4");
        File covers = new File(AppConfig.coverCacheDir + name + "cover");
        covers.mkdirs();
        write(video, new byte[seconds * 1000]);
        mediaFacts(video.getPath(), seconds);
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, frame);
        write(new File(covers, name + ".jpg"), frame.toByteArray());
        DaoManager2.getDefaultDaoSession().getRecordFileModelDao().insert(new RecordFileModel(null, video.getPath(), covers.getPath(), seconds * 1000L));
    }

    private static void write(File file, byte[] bytes) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * E16: the gallery holds a photo, a 2 s and a 9 s video; on the record page the user uploads from it: the media
     * selector lists the two videos of the device's media store, refuses the short one with the filter's message and
     * hands the long one to the trim page.
     */
    @Test
    public void theMediaSelectorListsTheGallerysVideosAndRefusesAShortOne() {
        Activity record = recordPage(StartApp.settle());
        write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/photo.jpg"), new byte[100]);
        galleryVideo("short", 2);
        File clip = galleryVideo("clip", 9);
        Activity selector = pickFromGallery(record, 2);
        assertEquals("All", text(selector.findViewById(R.id.selected_album)));
        assertEquals(record.getString(R.string.record_text_5), ShadowToast.getTextOfLatestToast());
        assertEquals(clip.getPath(), opened(VideoClipActivity.class).getIntent().getStringExtra("video_path"));
    }

    /**
     * On the record page the user taps upload; in the media selector, once it lists the gallery's videos, he taps each
     * (the selector keeps the one its filter lets through) and then the next step: the selector.
     */
    private static Activity pickFromGallery(Activity record, int videos) {
        record.findViewById(R.id.reset).performClick();
        Activity selector = opened(InsStyleActivity.class);
        List<View> cells = new ArrayList<>();
        assertTrue(waitFor(() -> {
            cells.clear();
            all(selector.findViewById(R.id.container)).stream().filter(v -> v.getParent() instanceof RecyclerView).forEach(cells::add);
            return cells.size() == videos;
        }));
        for (View cell : cells) {
            cell.performClick();
            idle();
        }
        selector.findViewById(R.id.button_apply).performClick();
        return selector;
    }

    /** A one-minute gallery video picked on the record page: the trim strip holds a frame each 3 s (what a frame spans), up to its end. */
    @Test
    public void aMinuteLongVideoShowsAFrameEachThreeSecondsToTrim() {
        Activity record = recordPage(StartApp.settle());
        galleryVideo("minute", 60);
        pickFromGallery(record, 1);
        RecyclerView strip = find(opened(VideoClipActivity.class).findViewById(R.id.list), RecyclerView.class);
        assertTrue(waitFor(() -> strip.getAdapter().getItemCount() > 0));
        assertEquals(20, strip.getAdapter().getItemCount());
    }

    /** From the launcher to the record page; a 9 s gallery video picked there, trimmed to its first 6 s: the publish page it opens. */
    static Activity trimmedToPublish() {
        Activity record = recordPage(StartApp.settle());
        galleryVideo("clip", 9);
        pickFromGallery(record, 1);
        Activity clip = opened(VideoClipActivity.class);
        assertTrue(waitFor(() -> find(clip.findViewById(R.id.list), RecyclerView.class).getChildCount() == 3)); // a frame each 3 s
        View bar = clip.findViewById(R.id.clipper_view);
        drag(bar, clip.findViewById(R.id.right_thumb), -bar.getWidth() / 3); // the bar spans the 9 s
        assertEquals(clip.getString(R.string.clip_duration, 6), text(clip.findViewById(R.id.text)));
        clip.findViewById(R.id.finish).performClick();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && (next[0].getComponent().getClassName().equals(FeedPublishActivity.class.getName())
                || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null)));
        FeedContentModel trimmed = next[0].getParcelableExtra("feedPublish");
        mediaFacts(trimmed.getResourceUrls().get(0), 6); // the device reads the trimmed file as it reads any video
        return opened(FeedPublishActivity.class);
    }

    /** A finger drags the handle of the bar sideways by dx pixels. */
    private static void drag(View bar, View handle, int dx) {
        long t = SystemClock.uptimeMillis();
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = handle.getTop() + handle.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    /**
     * The device's media framework reading a video's samples ({@link #mediaFacts}: 1000 bytes a second) as timed samples
     * of a tenth of a second each, from the start on (a seek goes forward only), as a clipper reads them.
     */
    @Implements(android.media.MediaExtractor.class)
    public static class TimedMediaExtractor extends ShadowMediaExtractor {
        private static final int SAMPLE_BYTES = 100;
        private long sampleTimeUs;

        @Implementation
        @Override
        protected int readSampleData(java.nio.ByteBuffer buffer, int offset) {
            java.nio.ByteBuffer sample = java.nio.ByteBuffer.allocate(SAMPLE_BYTES);
            int size = super.readSampleData(sample, 0);
            if (size > 0) {
                buffer.clear();
                buffer.position(offset);
                buffer.put(sample.array(), 0, size);
                buffer.limit(offset + size).position(offset);
            }
            return size;
        }

        @Implementation
        @Override
        protected boolean advance() {
            if (!super.advance()) {
                return false;
            }
            sampleTimeUs += 100_000;
            return true;
        }

        @Implementation
        protected long getSampleTime() {
            return sampleTimeUs;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            while (sampleTimeUs + 100_000 <= timeUs && readSampleData(java.nio.ByteBuffer.allocate(SAMPLE_BYTES), 0) > 0 && advance()) {
                // the samples before the time are passed over
            }
        }
    }

    /** The frame file the cover page shows large. */
    private static File shownCover(Activity covers) {
        String shown = ((SimpleDraweeView) covers.findViewById(R.id.video)).getController().toString();
        return new File(shown.substring(shown.indexOf("file://") + 7, shown.indexOf(".jpg") + 4));
    }

    private static void post(Activity publish, String text) {
        ((EditText) publish.findViewById(R.id.release_text_input)).setText(text);
        try {
            Thread.sleep(600); // typing takes longer than the page's guard against taps within 500 ms (of the wall clock)
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        publish.findViewById(R.id.release_ok).performClick();
        assertTrue(waitFor(() -> myPosts().getDynamicInfosCount() > 0));
    }

    private static DynamicList.Response myPosts() {
        return unpack(call("/dynamic/dynamic/list", UserPrefs.getUserToken(), DynamicList.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), DynamicList.Response.class);
    }

    private static DynamicContent myLatestPost() {
        return myPosts().getDynamicInfos(0).getContent();
    }

    private static byte[] read(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher: the record button's record card (binding a Twitter account first); the record page. */
    static Activity recordPage(Activity home) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        recordCard(home);
        bindTwitter();
        recordCard(home);
        return opened(RecordActivity.class);
    }

    /** Taps the home's record button, then the record card of the popup it shows. */
    public static void recordCard(Activity home) {
        home.findViewById(R.id.main_record).performClick();
        idle();
        popupView(R.id.tv_card_record).performClick();
        idle();
    }

    /**
     * A video of the seconds in the device's camera folder, as the device's media framework reads it: its length, a
     * frame each second and its samples (1000 bytes a second).
     */
    static File galleryVideo(String name, int seconds) {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name + ".mp4");
        write(file, new byte[seconds * 1000]);
        mediaFacts(file.getPath(), seconds);
        return file;
    }

    /** What the device's media framework reads from the video file of the seconds: its length, a frame each second, its samples. */
    static void mediaFacts(String path, int seconds) {
        byte[] samples = new byte[seconds * 1000];
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        for (int s = 0; s < seconds; s++) {
            Bitmap frame = Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xff000000 | (s * 0x1f3a5b));
            ShadowMediaMetadataRetriever.addFrame(path, s * 1000000L, frame);
        }
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888)); // the still a plain getFrameAtTime() asks for
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 504, 896), samples);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /**
     * The device's media store as its scanner sees external storage: a row for each photo and video (its type by the
     * file's extension, a video's length as the device's media framework reads it, its folder as the bucket), each
     * keeping the id it was first listed under; it answers a query with SQL over those rows. The device plays an item's
     * content uri as it plays the file.
     */
    public static class DeviceMediaStore extends ContentProvider {
        private final java.util.Map<String, Long> ids = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER,"
                    + " _size INTEGER, duration INTEGER, bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER)");
            scan(db, Environment.getExternalStorageDirectory());
            List<String> segments = uri.getPathSegments();
            String where = segments.contains("video") ? "media_type=3" : segments.contains("images") ? "media_type=1" : "1";
            List<String> args = new ArrayList<>();
            if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
                where += " AND _id=?";
                args.add(uri.getLastPathSegment());
            }
            if (selection != null) {
                where += " AND (" + selection + ")";
                args.addAll(selectionArgs == null ? List.of() : List.of(selectionArgs));
            }
            return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        }

        private void scan(SQLiteDatabase db, File dir) {
            File[] files = dir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
                if (file.isDirectory()) {
                    scan(db, file);
                } else if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                    long id = ids.computeIfAbsent(file.getPath(), path -> ids.size() + 1L);
                    ContentValues row = new ContentValues();
                    row.put("_id", id);
                    row.put("_data", file.getPath());
                    row.put("_display_name", file.getName());
                    row.put("mime_type", type);
                    row.put("_size", file.length());
                    row.put("bucket_id", String.valueOf(dir.getPath().toLowerCase().hashCode()));
                    row.put("bucket_display_name", dir.getName());
                    row.put("date_added", file.lastModified() / 1000);
                    row.put("media_type", type.startsWith("image/") ? 1 : 3);
                    if (type.startsWith("video/")) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getPath());
                        row.put("duration", Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + id),
                                ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource(file.getPath())));
                    }
                    db.insert("files", null, row);
                }
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the app adds nothing to the media store");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the app deletes nothing from the media store");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the app changes nothing in the media store");
        }
    }

    /**
     * The record page takes back a 4 s segment; the user starts a take, presses back and cancels the question whether to
     * drop the recording, then holds the record button for a new take: the new take is kept beside the first.
     */
    @Test
    public void aTakeRecordedAfterACancelledBackIsKept() {
        for (int id : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = id;
            ShadowCamera.addCameraInfo(id, camera);
        }
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // silence, as fast as the microphone hears it
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                java.util.concurrent.locks.LockSupport.parkNanos(size * 1000000000L / (44100 * 2));
                return size;
            }
        });
        segment(4);
        Activity record = recordPage(StartApp.settle());
        GLSurfaceView preview = record.findViewById(R.id.glView);
        preview.surfaceCreated(preview.getHolder());
        preview.surfaceChanged(preview.getHolder(), PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        View button = record.findViewById(R.id.recordButton);
        ProgressBar bar = record.findViewById(R.id.progress);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, 1, 1, 0));
        assertTrue(waitFor(() -> bar.getProgress() > 4500));
        record.onBackPressed();
        idle();
        clickButton(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "Cancel");
        letRun();
        down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, 1, 1, 0));
        assertTrue(waitFor(() -> bar.getProgress() >= 6000));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(waitFor(() -> DaoManager2.getDefaultDaoSession().getRecordFileModelDao().loadAll().size() == 2));
    }
}
