package com.ixdevex.uplive.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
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
public class RecordJobsTest {

    /** C29: on the record page the user uploads a gallery video instead, trims it and posts it: the server keeps the trimmed video. */
    @Test
    public void aGalleryVideoTrimmedOnTheRecordPageIsPosted() {
        Activity publish = trimmedToPublish();
        post(publish, "My trimmed clip");
        DynamicContent posted = myLatestPost();
        assertEquals("My trimmed clip", posted.getText());
        assertEquals(9000, download(posted.getResourceUrls(0)).length); // the 9 s of samples the trim kept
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

    /** From the launcher to the record page; a 9 s gallery video picked there, trimmed as it is: the publish page it opens. */
    static Activity trimmedToPublish() {
        Activity record = recordPage(StartApp.settle());
        File video = galleryVideo(9);
        record.findViewById(R.id.reset).performClick();
        idle();
        Intent pick = shadowOf(record).getNextStartedActivityForResult().intent; // the app's media picker hands back the video
        assertEquals(InsStyleActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(record).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(
                InsStyleActivity.EXTRA_RESULT_SELECTION_KEY, new ArrayList<>(List.of(Uri.fromFile(video)))));
        Activity clip = opened(VideoClipActivity.class);
        assertTrue(waitFor(() -> find(clip.findViewById(R.id.list), RecyclerView.class).getChildCount() == 3)); // a frame each 3 s
        clip.findViewById(R.id.finish).performClick();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && (next[0].getComponent().getClassName().equals(FeedPublishActivity.class.getName())
                || shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null)));
        FeedContentModel trimmed = next[0].getParcelableExtra("feedPublish");
        mediaFacts(trimmed.getResourceUrls().get(0), 9); // the device reads the trimmed file as it reads any video
        return opened(FeedPublishActivity.class);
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

    private static byte[] download(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the launcher: the record button's record card (binding a Twitter account first); the record page. */
    static Activity recordPage(Activity home) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        recordCard(home);
        bindTwitter();
        recordCard(home);
        return opened(RecordActivity.class);
    }

    private static void recordCard(Activity home) {
        home.findViewById(R.id.main_record).performClick();
        idle();
        popupView(R.id.tv_card_record).performClick();
        idle();
    }

    /**
     * A video of the seconds in the device's camera folder, as the device's media framework reads it: its length, a
     * frame each second and its samples (1000 bytes a second).
     */
    static File galleryVideo(int seconds) {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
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
}
