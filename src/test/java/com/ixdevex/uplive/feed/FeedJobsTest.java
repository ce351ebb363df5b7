/*
 * Drives the app's feed screens under Robolectric from end to end. Each test seeds posts,
 * comments, likes or follows straight through the server's endpoints with `call` and `unpack`. It
 * then taps through the real activities and checks both what the rows show and what the server
 * returns afterwards. The helpers `post`, `feedOf`, `detailOf` and `signUp` build the common path:
 * create content with another member's token, follow that author, open the Feed tab, then open a
 * post's detail. Checks on things that load or upload after a tap are passed to `waitFor` as
 * lambdas. `offline` changes JVM-wide proxy properties, so each test that uses it restores them in
 * a `finally` block.
 */
package com.ixdevex.uplive.feed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;

import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;

import android.widget.EditText;

import com.ixdevex.uplive.proto.DynamicCommentList;

import com.ixdevex.uplive.settings.ui.BindAccountActivity;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.publish.FeedPublishActivity;
import com.ixdevex.uplive.feed.details.likes.FeedLikesActivity;
import com.ixdevex.uplive.feed.details.feedmedia.FeedMediaActivity;
import com.ixdevex.uplive.video.VideoJobsTest;
import com.ixdevex.uplive.video.RecordJobsTest;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;
import android.support.v7.widget.RecyclerView;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.profile.crop.TransformImageView;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicMessageList;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicLikeUserInfoOuterClass.DynamicLikeUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import unnamed.IntentNavigator;
import unnamed.Screens;
import unnamed.UserPrefs;

/** Part E jobs (feed, short video, photos), each from the launcher to its result on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /** The author posts the text (with the photo or video url, if any); returns the post's id. */
    static long post(String token, String text, int type, String url) {
        // The content is built first so that a url is added only when one is given; a null url
        // gives a text-only post, since a protobuf builder's add method throws on null.
        DynamicContent.Builder content = DynamicContent.newBuilder().setText(text);
        if (url != null) {
            content.addResourceUrls(url);
        }
        // The author's token owns the new post, and the returned dynamic id is the `rid` that
        // later comment, like and list calls use. These tests use type 1 with photo urls and type
        // 2 with video files, while comments go through this same endpoint with type 3 and a
        // `rid`.
        return unpack(call("/dynamic/dynamic/add", token, DynamicAdd.Request.newBuilder().setDynamicType(type)
                .setDynamicContent(content).build()), DynamicAdd.Response.class).getDynamicId();
    }

    /** The user follows the author (as a tap on Follow does) and opens the Feed tab; returns the home screen. */
    static Activity feedOf(String author) {
        // The follow is sent before the Feed tab is tapped, so the tab's first load happens after
        // the server already knows the relation.
        Activity home = StartApp.settle();
        // Follows as whoever `UserPrefs` holds at this moment, a guest unless `signUp` ran
        // earlier, resolving the author's token to a uid on the server rather than tapping a
        // Follow button.
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(server().uidOfToken(author)).build());
        // `main_content_dynamic` is the tab that shows the feed; every feed test taps it before
        // looking for rows.
        home.findViewById(R.id.main_content_dynamic).performClick();
        return home;
    }

    // ------------------------------------------------------------------ E1, E3: browse, detail

    @Test
    public void feedShowsThePostsOfFollowedAuthors() {
        // The member's name is what the feed row must show next to the post text.
        String author = memberToken("Poster");
        post(author, "Hello feed", 1, server().httpBase() + "/files/a.png");
        Activity home = feedOf(author);
        // The row is awaited first so that the second check reads a row that exists, and both
        // checks look at the same row.
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Hello feed") != null));
        assertTrue(texts(shownRow(home.getWindow().getDecorView(), "Hello feed")).contains("Poster"));
    }

    /**
     * A second member's comment is attached to the post by its `rid` before the app opens, so the
     * detail has to fetch it from the server.
     */
    @Test
    public void postDetailShowsItsComments() {
        String author = memberToken("Poster");
        long rid = post(author, "Read me", 1, server().httpBase() + "/files/a.png");
        // `setRid` plus type 3 makes this add a comment on post `rid` rather than a new post; the
        // critic's own token makes "Critic" its author.
        call("/dynamic/dynamic/add", memberToken("Critic"), DynamicAdd.Request.newBuilder().setRid(rid).setDynamicType(3)
                .setDynamicContent(DynamicContent.newBuilder().setText("Nice one")).build());
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Read me") != null));
        // The tap goes to `detail_layout` inside the row, scrolled into view first, rather than to
        // the row itself.
        scrollTo(shownRow(home.getWindow().getDecorView(), "Read me").findViewById(R.id.detail_layout)).performClick();
        // `opened` yields the activity that the tap started, so the detail's own view tree can be
        // searched.
        Activity detail = opened(FeedDetailsActivity.class);
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Nice one") != null));
        assertTrue(texts(shownRow(detail.getWindow().getDecorView(), "Nice one")).contains("Critic"));
    }
    /** Opens the detail of the post that the feed row showing the text holds. */
    static Activity detailOf(Activity home, String text) {
        // The Feed tab must already be open, as `feedOf` leaves it, or this wait fails.
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), text) != null));
        scrollTo(shownRow(home.getWindow().getDecorView(), text).findViewById(R.id.detail_layout)).performClick();
        return opened(FeedDetailsActivity.class);
    }

    // ------------------------------------------------------------------ E4: comment

    /** The guest binds a Twitter account on the bind page, so that he may post and comment. */
    static void signUp() {
        // The bind page is built directly instead of being reached through a screen; `idle` lets
        // its list of accounts fill before it is searched.
        Activity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        idle();
        // The tap goes to the parent of each `nameText` label reading "Twitter", the row that
        // handles clicks. The loop does not stop at the first match, so every matching label's
        // parent is tapped.
        for (View v : all(bind.getWindow().getDecorView())) {
            if (v.getId() == R.id.nameText && "Twitter".equals(text(v))) {
                ((View) v.getParent()).performClick();
            }
        }
        // Binding counts as done only once the app has left guest mode; if the bind never
        // completes, the wait fails the test.
        assertTrue(waitFor(() -> !UserPrefs.isGuestMode()));
    }

    /**
     * Covers both a plain comment and a reply, checking each on screen and then on the server.
     */
    @Test
    public void aCommentTypedInTheDetailIsStoredAndShown() {
        String author = memberToken("Poster");
        long rid = post(author, "Talk to me", 1, server().httpBase() + "/files/a.png");
        call("/dynamic/dynamic/add", memberToken("Critic"), DynamicAdd.Request.newBuilder().setRid(rid).setDynamicType(3)
                .setDynamicContent(DynamicContent.newBuilder().setText("Nice one")).build());
        Activity home = feedOf(author);
        // `signUp` runs after `feedOf`, so the follow was sent with the token held before binding,
        // and before the detail opens, so the comment box is used by a bound member.
        signUp();
        Activity detail = detailOf(home, "Talk to me");
        ((EditText) detail.findViewById(R.id.comment_input)).setText("Well said");
        idle(); // typing shows the send button
        detail.findViewById(R.id.btn_send).performClick();
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Well said") != null));
        // The server's newest comment, read with the author's token, must carry exactly the typed
        // text.
        assertEquals("Well said", lastComment(author, rid).getContent().getText());
        scrollTo(shownRow(detail.getWindow().getDecorView(), "Nice one")).performClick(); // a reply to the critic's comment
        ((EditText) detail.findViewById(R.id.comment_input)).setText("Me too");
        letRun(); // the page takes taps 500 ms apart
        detail.findViewById(R.id.btn_send).performClick();
        // The regex requires "Critic" to come before "Me too" within one `tv_message` text, so a
        // row that only shows the reply text does not match.
        assertTrue(waitFor(() -> scrollToRow(detail.getWindow().getDecorView(), r -> r.findViewById(R.id.tv_message) != null
                && text(r.findViewById(R.id.tv_message)).matches(".*Critic.*Me too.*")) != null)); // whom it answers, and what
        // The stored reply must name the critic as the user it answers, not only hold the text.
        assertEquals("Critic", lastComment(author, rid).getReplyUserInfo().getUserName());
    }

    /** The newest comment of the post on the server. */
    static com.ixdevex.uplive.proto.DynamicCommentOuterClass.DynamicComment lastComment(String token, long rid) {
        // `lastComment` takes the last element of the server's list, so it relies on the list
        // running from oldest to newest. With no comments the index is -1 and the protobuf getter
        // throws `IndexOutOfBoundsException`.
        DynamicCommentList.Response comments = unpack(call("/dynamic/dynamic/comment/list", token,
                DynamicCommentList.Request.newBuilder().setRid(rid).build()), DynamicCommentList.Response.class);
        return comments.getDynamicComments(comments.getDynamicCommentsCount() - 1);
    }

    /** On the Feed tab, a guest taps the post button, binds as asked, taps it again and picks a photo post from its menu. */
    private static void postAPhoto(Activity home) {
        // Starts from the home screen, opening the Feed tab itself so that the `FeedListFragment`
        // holding the post button exists.
        home.findViewById(R.id.main_content_dynamic).performClick();
        idle();
        View postButton = fragment(home, FeedListFragment.class).getView().findViewById(R.id.toolbar_action_btn);
        postButton.performClick(); // a guest is asked to bind first
        idle();
        // The bind prompt must be confirmed with its `confirm_use` button before `bindTwitter`
        // runs.
        clickButton(ShadowDialog.getLatestDialog(), home.getString(R.string.confirm_use));
        bindTwitter();
        letRun(); // the button takes taps 500 ms apart
        postButton.performClick();
        idle();
        // The second tap, now as a bound member, opens the menu in which the photo entry is
        // chosen.
        pick(home.getString(R.string.feed_post_photo));
    }

    /** Picks the entry that shows the text in the list dialog on screen. */
    public static void pick(String entry) {
        // Works on the latest dialog only, which must be a list dialog; `find` returns its
        // `ListView`.
        android.widget.ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            // Compares the string form of each adapter item with the label. For example,
            // `pick(getString(R.string.common_delete))` clicks the first item whose
            // `String.valueOf` equals that label.
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // The item click passes no view, with position and id both set to the index;
                // `idle` lets the dialog's action run before returning, and with duplicate labels
                // only the first is picked.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        // Fails the test with the missing label when no entry matches, including when the list is
        // empty.
        throw new AssertionError("no entry " + entry);
    }

    /**
     * Collects the uid of each user in the post's like list in server order; an empty like list
     * gives an empty list, which the like test checks with `isEmpty`.
     */
    static List<Long> likersOf(String token, long rid) {
        List<Long> out = new ArrayList<>();
        for (DynamicLikeUserInfo u : unpack(call("/dynamic/dynamic/like/list", token, DynamicLikeList.Request.newBuilder()
                .setRid(rid).build()), DynamicLikeList.Response.class).getDynamicLikeUserInfosList()) {
            out.add(u.getUid());
        }
        return out;
    }

    // ------------------------------------------------------------------ E5, E6: delete, like

    @Test
    public void ownPostDeletedFromItsMenuIsGoneFromTheServer() {
        // The user binds first and then posts with their own token through the endpoint, so the
        // feed shows a post that belongs to them and offers deletion in its menu.
        Activity home = StartApp.settle();
        signUp();
        post(UserPrefs.getUserToken(), "Oops", 1, server().httpBase() + "/files/a.png");
        home.findViewById(R.id.main_content_dynamic).performClick();
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Oops") != null));
        // `iv_more` opens the row's own menu, which is a list dialog that `pick` can read.
        shownRow(home.getWindow().getDecorView(), "Oops").findViewById(R.id.iv_more).performClick();
        idle();
        // `pick` chooses Delete from the menu; a second dialog then asks again and is confirmed
        // with its button of the same label.
        pick(home.getString(R.string.common_delete));
        clickButton(ShadowDialog.getLatestDialog(), home.getString(R.string.common_delete));
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Oops") == null));
        // "Oops" was the user's only post, so after deletion the server's list for their own uid
        // must hold zero posts.
        assertEquals(0, unpack(call("/dynamic/dynamic/list", UserPrefs.getUserToken(), DynamicList.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), DynamicList.Response.class).getDynamicInfosCount());
    }

    /**
     * One tap on `like_layout` likes and a second tap on it unlikes, each checked on the server.
     */
    @Test
    public void likeAndUnlikeInTheFeedCountOnTheServer() {
        String author = memberToken("Poster");
        long rid = post(author, "Like me", 1, server().httpBase() + "/files/a.png");
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Like me") != null));
        // The row is searched again after each wait instead of being kept, so the view found is
        // the one currently on screen.
        scrollTo(shownRow(home.getWindow().getDecorView(), "Like me").findViewById(R.id.like_layout)).performClick();
        // The server check uses the author's token, but the liker it looks for is the app's
        // current user.
        assertTrue(waitFor(() -> likersOf(author, rid).contains(UserPrefs.getUserId())));
        // Only this user liked the post, so the row's count must read exactly "1".
        assertTrue(waitFor(() -> "1".equals(text(shownRow(home.getWindow().getDecorView(), "Like me").findViewById(R.id.like_count_view)))));
        scrollTo(shownRow(home.getWindow().getDecorView(), "Like me").findViewById(R.id.like_layout)).performClick();
        // After the second tap no user is left in the like list.
        assertTrue(waitFor(() -> likersOf(author, rid).isEmpty()));
    }

    // ------------------------------------------------------------------ E13, E14: publish, background upload

    /** A photo in the app's files, as the gallery hands one over. */
    static String photo(Activity activity) {
        // Writes an 8x8 ARGB PNG to `photo.png` in the app's files directory; PNG ignores the
        // quality value 100. Each call overwrites the same file and returns the same path, so a
        // caller that renames it and calls again gets a fresh file.
        java.io.File file = new java.io.File(activity.getFilesDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // The `IOException` is wrapped as unchecked so that callers, including lambda-free
            // test code, need no `throws` clause.
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /** A photo of the device's gallery, as the media selector hands it on to be posted. */
    private static FeedContentModel pickedPhoto(Activity home) {
        // Type 1 with a single local path mirrors what the selector hands on. `List.of` is
        // immutable, so it is copied into an `ArrayList` to give the model a modifiable list.
        FeedContentModel picked = new FeedContentModel();
        picked.setDynamicType(1);
        picked.setResourceUrls(new ArrayList<>(List.of(photo(home))));
        return picked;
    }

    /** E13: a guest taps the Feed tab's post button, binds, taps it again and posts a photo of the gallery from its menu. */
    @Test
    public void aPhotoPostIsUploadedAndPublished() {
        // The storage permission is granted up front so that reading the gallery does not stop at
        // a system prompt.
        Activity home = StartApp.settle();
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers `RecordJobsTest.DeviceMediaStore` under the MediaStore authority, so the
        // selector's gallery query reaches it.
        Robolectric.setupContentProvider(RecordJobsTest.DeviceMediaStore.class, android.provider.MediaStore.AUTHORITY);
        // The photo is moved under `DCIM/Camera` on external storage; the `renameTo` result is not
        // checked, so a failed move shows up only as an empty gallery.
        java.io.File gallery = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        gallery.mkdirs();
        new java.io.File(photo(home)).renameTo(new java.io.File(gallery, "photo.png"));
        postAPhoto(home);
        Activity selector = opened(InsStyleActivity.class);
        // A one-element array lets the lambda store the cell it finds, since a lambda may only
        // capture effectively final locals.
        View[] cell = new View[1]; // the gallery's photo
        // The first view under `container` whose parent is a `RecyclerView` is taken as the grid's
        // photo cell.
        assertTrue(waitFor(() -> (cell[0] = all(selector.findViewById(R.id.container)).stream()
                .filter(v -> v.getParent() instanceof RecyclerView).findFirst().orElse(null)) != null));
        cell[0].performClick();
        idle();
        // `button_apply` passes the chosen photo on, and the publish page opens from it.
        selector.findViewById(R.id.button_apply).performClick();
        Activity publish = opened(FeedPublishActivity.class);
        ((EditText) publish.findViewById(R.id.release_text_input)).setText("My first post");
        publish.findViewById(R.id.release_ok).performClick();
        // The published post must come back to the home feed as a row with its text.
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "My first post") != null));
        // Index 0 is the user's only post, so its content holds the text and the uploaded url.
        DynamicContent posted = unpack(call("/dynamic/dynamic/list", UserPrefs.getUserToken(), DynamicList.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), DynamicList.Response.class).getDynamicInfos(0).getContent();
        assertEquals("My first post", posted.getText());
        assertTrue(posted.getResourceUrls(0).startsWith(server().httpBase())); // the uploaded photo
    }

    /** E13: a member taps the post button, picks a photo and denies the app his photos: the reason shows with an OK button. */
    @Test
    public void aDeniedPhotoPermissionIsExplainedWithAnOkButton() {
        Activity home = StartApp.settle();
        // With no permission granted here, the app asks for it, and the answer is delivered to the
        // asking fragment by hand.
        postAPhoto(home); // the app asks for the photos; the system answers its asking fragment
        // The fragment is found by its tag, and the denial is fed to its result callback directly
        // instead of through a system dialog.
        home.getFragmentManager().findFragmentByTag("PermissionRequestFragment").onRequestPermissionsResult(42,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();
        android.app.Dialog reason = ShadowDialog.getLatestDialog();
        // The dialog's text is `feed_list_text` formatted with the app's name, so the check
        // follows the resource rather than fixed words.
        assertTrue(texts(reason.getWindow().getDecorView()).contains(String.format(home.getString(R.string.feed_list_text), home.getString(R.string.app_name))));
        clickButton(reason, home.getString(R.string.info_dialog_ok));
        // Tapping OK must close the reason dialog.
        assertFalse(reason.isShowing());
    }

    // ------------------------------------------------------------------ E7: who liked

    @Test
    public void likesRowOfTheDetailOpensTheUsersWhoLiked() {
        String author = memberToken("Poster");
        long rid = post(author, "Liked post", 1, server().httpBase() + "/files/a.png");
        // Fan's like goes through the endpoint before the app opens, so the detail's likes row has
        // someone to list.
        call("/dynamic/dynamic/click/like", memberToken("Fan"), DynamicClickLike.Request.newBuilder().setRid(rid).build());
        Activity detail = detailOf(feedOf(author), "Liked post");
        // The likes row is found by its `likes_count_text` child rather than by any text, then
        // found again to be scrolled to and tapped.
        assertTrue(waitFor(() -> scrollToRow(detail.getWindow().getDecorView(), r -> r.findViewById(R.id.likes_count_text) != null) != null));
        scrollTo(scrollToRow(detail.getWindow().getDecorView(), r -> r.findViewById(R.id.likes_count_text) != null)).performClick();
        Activity likes = opened(FeedLikesActivity.class);
        // The likes page must list Fan by name.
        assertTrue(waitFor(() -> shownRow(likes.getWindow().getDecorView(), "Fan") != null));
    }

    // ------------------------------------------------------------------ E9: follow suggested users

    @Test
    public void emptyFeedSuggestsAuthorsAndFollowingThemShowsTheirPosts() {
        // Suggested posts before the app starts, and the user follows nobody, so the feed has none
        // of its own posts and shows suggested authors instead.
        post(memberToken("Suggested"), "Worth following", 1, server().httpBase() + "/files/a.png");
        Activity home = StartApp.settle();
        home.findViewById(R.id.main_content_dynamic).performClick();
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Suggested") != null));
        shownRow(home.getWindow().getDecorView(), "Suggested").performClick(); // ticks him
        idle();
        // `btn_feed_recommend` follows the authors ticked above, after which the feed loads their
        // posts.
        home.findViewById(R.id.btn_feed_recommend).performClick();
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Worth following") != null));
    }

    // ------------------------------------------------------------------ E10: recommended posts at the end

    @Test
    public void aShortFeedEndsWithPostsOfOtherAuthors() {
        // Only Poster is followed, so Stranger's post can reach this feed only as a recommended
        // post at its end.
        String author = memberToken("Poster");
        post(author, "Followed post", 1, server().httpBase() + "/files/a.png");
        post(memberToken("Stranger"), "Unfollowed post", 1, server().httpBase() + "/files/b.png");
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Stranger") != null));
        // Stranger's name shows in a row while his post text shows in none, so the recommendation
        // shows a cover, not the post's text.
        assertNull(shownRow(home.getWindow().getDecorView(), "Unfollowed post"));
        View row = shownRow(home.getWindow().getDecorView(), "Stranger");
        View cover = row.findViewById(R.id.item_cover_area); // his post's cover fills the cover list's row
        // The cover must be visible, have a width, and be exactly as tall as the row's
        // `recycler_view`.
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() == row.findViewById(R.id.recycler_view).getHeight());
        assertEquals(cover.getHeight(), row.findViewById(R.id.item_area).getHeight()); // the tap area over it
        // Tapping the area over the cover opens that post's detail, where the text does show.
        scrollTo(row.findViewById(R.id.item_area)).performClick();
        Activity detail = opened(FeedDetailsActivity.class);
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Unfollowed post") != null));
    }

    // ------------------------------------------------------------------ E12: notifications

    @Test
    public void notificationsShowWhoCommentedOnMyPostAndClearAll() {
        // The user binds and posts, then another member comments through the endpoint, which gives
        // the user one notification to see.
        Activity home = StartApp.settle();
        signUp();
        long rid = post(UserPrefs.getUserToken(), "Mine", 1, server().httpBase() + "/files/a.png");
        call("/dynamic/dynamic/add", memberToken("Commenter"), DynamicAdd.Request.newBuilder().setRid(rid).setDynamicType(3)
                .setDynamicContent(DynamicContent.newBuilder().setText("Cool")).build());
        // The message tab is opened and then `ll_message`, the entry that leads to
        // `FeedMessageActivity`.
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        home.findViewById(R.id.ll_message).performClick();
        Activity messages = opened(com.ixdevex.uplive.feed.message.FeedMessageActivity.class);
        assertTrue(waitFor(() -> shownRow(messages.getWindow().getDecorView(), "Commenter") != null));
        messages.findViewById(R.id.toolbar_action_btn).performClick(); // clear all
        idle();
        // Clear all asks first; the dialog's `dialog_delete_confirm` button carries out the clear.
        clickButton(ShadowDialog.getLatestDialog(), messages.getString(R.string.dialog_delete_confirm));
        assertTrue(waitFor(() -> shownRow(messages.getWindow().getDecorView(), "Commenter") == null));
        // The clear must empty the list on the server as well as on screen.
        assertTrue(waitFor(() -> unpack(call("/dynamic/dynamic/message/list", UserPrefs.getUserToken(), DynamicMessageList.Request
                .newBuilder().build()), DynamicMessageList.Response.class).getDynamicMessagesCount() == 0));
    }

    // ------------------------------------------------------------------ E8: report

    @Test
    public void reportFromAPostsMenuReachesTheServer() {
        String author = memberToken("Poster");
        post(author, "Spam here", 1, server().httpBase() + "/files/a.png");
        Activity detail = detailOf(feedOf(author), "Spam here");
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Spam here") != null));
        // The report starts from the detail toolbar's action button, not from the feed row.
        detail.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        // Two list dialogs follow each other: first the report entry, then the reason
        // `feed_option_report`.
        pick(detail.getString(R.string.report));
        pick(detail.getString(R.string.feed_option_report));
        // `String.valueOf` turns a missing toast into "null", so the comparison simply stays false
        // until the success toast appears.
        assertTrue(waitFor(() -> detail.getString(R.string.report_successs).equals(
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
    }

    // ------------------------------------------------------------------ E15: pick a topic

    @Test
    public void aTopicPickedForAVideoPostGathersItWithTheTopicsPosts() {
        // Another member's video post carrying the tag "beach" makes the topic exist before the
        // user publishes.
        post(memberToken("Surfer"), "Big wave #beach", 2, server().httpBase() + "/files/v.mp4");
        Activity home = StartApp.settle();
        signUp();
        home.findViewById(R.id.main_content_dynamic).performClick();
        FeedContentModel picked = new FeedContentModel();
        picked.setDynamicType(2);
        // Traced: `photo` writes `photo.png`, and `replace` gives `photo.mp4`. The second `photo`
        // call rewrites `photo.png` and renames it to that clip, and the third call writes
        // `photo.png` again as the cover.
        String clip = photo(home).replace(".png", ".mp4");
        new java.io.File(photo(home)).renameTo(new java.io.File(clip));
        picked.setResourceUrls(new ArrayList<>(List.of(clip)));
        picked.setCoverUrl(photo(home));
        IntentNavigator.startFeedPublish(home, picked); // what the recorder hands on
        Activity publish = opened(FeedPublishActivity.class);
        // The topic picker is awaited before the tap; the picked model here has type 2, a video.
        assertTrue(waitFor(() -> publish.findViewById(R.id.release_topic_container).isShown()));
        publish.findViewById(R.id.release_topic_container).performClick();
        Activity topics = opened(com.ixdevex.uplive.video.topic.SelectTopicActivity.class);
        assertTrue(waitFor(() -> shownRow(topics.getWindow().getDecorView(), "beach") != null));
        // The tap goes to the topic row's `itemView`, and the publish page must then show "beach"
        // as its topic.
        shownRow(topics.getWindow().getDecorView(), "beach").findViewById(R.id.itemView).performClick();
        assertTrue(waitFor(() -> "beach".equals(text(publish.findViewById(R.id.release_topic_title)))));
        ((EditText) publish.findViewById(R.id.release_text_input)).setText("Me too");
        letRun(); // typing takes a moment: the page takes taps 500 ms apart
        publish.findViewById(R.id.release_ok).performClick();
        // `getTopicInfos(0)` is read as the topic of both videos: the surfer's post and this one,
        // so its count must reach 2.
        assertTrue(waitFor(() -> unpack(call("/dynamic/dynamic/topics", UserPrefs.getUserToken(), com.ixdevex.uplive.proto.DynamicTopics
                .Request.newBuilder().build()), com.ixdevex.uplive.proto.DynamicTopics.Response.class).getTopicInfos(0).getAllVideoNum() == 2));
    }

    // ------------------------------------------------------------------ E2: offline

    @Test
    public void theFeedLastSeenShowsFromTheDatabaseOffline() {
        String author = memberToken("Poster");
        post(author, "Seen before", 1, server().httpBase() + "/files/a.png");
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Seen before") != null));
        // Going offline after the feed has shown the post leaves only what the app stored locally
        // to show it again.
        offline(true);
        try {
            Activity again = feedAgain(home);
            assertTrue(waitFor(() -> shownRow(again.getWindow().getDecorView(), "Seen before") != null));
        } finally {
            // Online mode is restored even when the assertion fails, since the proxy properties
            // would otherwise stay set for later tests.
            offline(false);
        }
    }

    /** Offline: every HTTP connection goes to a closed port (or online again). */
    static void offline(boolean off) {
        // Routes HTTP through a proxy at loopback with an empty `http.nonProxyHosts`. Its default
        // exempts localhost, so clearing it sends local requests to the proxy too. Going online
        // clears all three properties rather than restoring any earlier values.
        for (String[] p : new String[][]{{"http.nonProxyHosts", ""}, {"http.proxyHost", "127.0.0.1"}, {"http.proxyPort", "9"}}) {
            if (off) {
                System.setProperty(p[0], p[1]);
            } else {
                System.clearProperty(p[0]);
            }
        }
    }

    /** The user leaves the home screen and opens it again on its Feed tab; returns the new home screen. */
    static Activity feedAgain(Activity home) {
        // Finishing alone does not run `onDestroy` under Robolectric, so it is called through
        // `Instrumentation` before a new `MainActivity` is built and set up.
        home.finish();
        new android.app.Instrumentation().callActivityOnDestroy(home);
        Activity again = Robolectric.buildActivity(com.ixdevex.uplive.main.home.MainActivity.class).setup().get();
        again.findViewById(R.id.main_content_dynamic).performClick();
        return again;
    }

    /** The feed's row of the unsent draft with the text, shown failed (with its retry button); null if none. */
    static View draft(Activity home, String text) {
        // A row counts only if its `failed_view` exists and is shown. Its `retry_button` tag must
        // also be a `FeedPublishLocalModel` whose text matches; the `instanceof` check guards the
        // cast and rejects a null tag.
        return scrollToRow(home.getWindow().getDecorView(), row -> row.findViewById(R.id.failed_view) != null
                && row.findViewById(R.id.failed_view).isShown() && row.findViewById(R.id.retry_button).getTag()
                instanceof FeedPublishLocalModel && text.equals(((FeedPublishLocalModel) row.findViewById(R.id.retry_button).getTag()).getText()));
    }

    @Test
    public void aPostPublishedOfflineStaysADraftAfterARestartAndRetryPublishesIt() {
        Activity home = StartApp.settle();
        signUp();
        home.findViewById(R.id.main_content_dynamic).performClick();
        FeedContentModel picked = pickedPhoto(home);
        // A one-element array carries the restarted home screen out of the `try` block and into
        // the lambdas.
        Activity[] again = new Activity[1];
        offline(true);
        try {
            // Publishing starts while offline, so the upload fails and leaves a draft row with a
            // retry button.
            IntentNavigator.startFeedPublish(home, picked);
            Activity publish = opened(FeedPublishActivity.class);
            ((EditText) publish.findViewById(R.id.release_text_input)).setText("Sent later");
            publish.findViewById(R.id.release_ok).performClick();
            assertTrue(waitFor(() -> draft(home, "Sent later") != null));
            // The screen is rebuilt while still offline, so the draft must come back from local
            // storage, not from the server.
            again[0] = feedAgain(home);
            assertTrue(waitFor(() -> draft(again[0], "Sent later") != null));
        } finally {
            offline(false);
        }
        // Retry is tapped only after going online again, on the draft row of the rebuilt screen.
        draft(again[0], "Sent later").findViewById(R.id.retry_button).performClick();
        // Waits for the draft to leave the feed and the server to hold exactly one post for the
        // user.
        assertTrue(waitFor(() -> draft(again[0], "Sent later") == null && unpack(call("/dynamic/dynamic/list", UserPrefs.getUserToken(),
                DynamicList.Request.newBuilder().setVuid(UserPrefs.getUserId()).build()), DynamicList.Response.class).getDynamicInfosCount() == 1));
        DynamicContent posted = unpack(call("/dynamic/dynamic/list", UserPrefs.getUserToken(), DynamicList.Request.newBuilder()
                .setVuid(UserPrefs.getUserId()).build()), DynamicList.Response.class).getDynamicInfos(0).getContent();
        assertEquals("Sent later", posted.getText());
        assertTrue(posted.getResourceUrls(0).startsWith(server().httpBase())); // the photo, uploaded on the retry
    }

    // ------------------------------------------------------------------ E11: full screen

    @Test
    public void aTappedFeedPhotoShowsFullScreenAtTheServersSizeAndADragDownClosesIt() throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8-wide, 12-tall JPEG is served by the test server, so the full-screen bitmap's size
        // can be matched against it.
        ImageIO.write(new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        String author = memberToken("Poster");
        post(author, "Look at this", 1, server().addFile(jpeg.toByteArray(), ".jpg"));
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Look at this") != null));
        shownRow(home.getWindow().getDecorView(), "Look at this").findViewById(R.id.container_layout).performClick();
        Activity media = opened(FeedMediaActivity.class);
        View screen = media.findViewById(android.R.id.content);
        // Some shown `TransformImageView` must fill the screen's height and hold an 8x12 bitmap,
        // that is, the image at the size the server sent.
        assertTrue(waitFor(() -> all(screen).stream().anyMatch(v -> v.isShown() && v instanceof TransformImageView
                && v.getHeight() == screen.getHeight() && ((TransformImageView) v).getViewBitmap() != null
                && ((TransformImageView) v).getViewBitmap().getWidth() == 8 && ((TransformImageView) v).getViewBitmap().getHeight() == 12)));
        assertFalse(media.isFinishing());
        // The drag starts a third of the way down the screen and moves half the screen's height.
        // For a height of 1200, it starts at 400, moves 75 per step over eight steps and lets go
        // at 1000.
        float x = screen.getWidth() / 2f, y = screen.getHeight() / 3f, down = screen.getHeight() / 2f;
        long t = SystemClock.uptimeMillis(); // the user drags the photo half the screen down and lets go
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            // Each move event advances 25 ms of the 200 ms drag, so the gesture has a speed as
            // well as a distance.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 200 * i / 8, MotionEvent.ACTION_MOVE, x, y + down * i / 8, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + down, 0));
        assertTrue(waitFor(media::isFinishing));
    }

    @Test
    public void aTappedFeedVideoPlaysFullScreen() {
        String author = memberToken("Poster");
        // Silence from `VideoJobsTest` is served as an `.mp3` and posted with type 2, so tapping
        // the row opens the video player.
        post(author, "Watch this", 2, server().addFile(VideoJobsTest.silence(), ".mp3"));
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Watch this") != null));
        shownRow(home.getWindow().getDecorView(), "Watch this").findViewById(R.id.container_layout).performClick();
        Activity player = opened(VideoDetailActivity.class);
        VideoJobsTest.watch();
        View paused = player.findViewById(R.id.pauseOverlay);
        // Playing means the loading view has gone and the pause overlay is hidden.
        assertTrue(waitFor(() -> player.findViewById(R.id.loadingView).getVisibility() == View.GONE && !paused.isShown())); // it plays
        View page = player.findViewById(R.id.videoDetailViewPager);
        View video = player.findViewById(R.id.textureView);
        View screen = player.getWindow().getDecorView(); // the video fills the screen below its status bar
        // The texture view must be exactly as wide as the window and as tall as the window minus
        // the status bar.
        assertTrue(video.isShown() && video.getWidth() == screen.getWidth() && video.getHeight() == screen.getHeight() - Screens.getStatusBarHeight(player));
        int[] pageAt = new int[2];
        int[] captionAt = new int[2];
        page.getLocationInWindow(pageAt);
        player.findViewById(R.id.contentText).getLocationInWindow(captionAt);
        long now = SystemClock.uptimeMillis(); // the user taps the playing video on its caption: it pauses
        // The caption's window position is turned into page-local coordinates, plus one pixel.
        // With the page at (0, 100) and the caption at (20, 900), the tap lands at (21, 801).
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, captionAt[0] - pageAt[0] + 1, captionAt[1] - pageAt[1] + 1, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, captionAt[0] - pageAt[0] + 1, captionAt[1] - pageAt[1] + 1, 0));
        // A tap on the caption, inside the playing page, must bring up the pause overlay.
        assertTrue(waitFor(paused::isShown));
    }

    /** E15: a reload of the topic picker that fails (offline) keeps the topics listed. */
    @Test
    public void aFailedReloadOfTheTopicPickerKeepsItsTopics() throws Exception {
        // Another member's video post carrying the tag "surf" makes that topic listed in the
        // picker.
        post(memberToken("Surfer"), "Big wave #surf", 2, server().httpBase() + "/files/v.mp4");
        Activity home = StartApp.settle();
        signUp();
        home.findViewById(R.id.main_content_dynamic).performClick();
        FeedContentModel picked = new FeedContentModel();
        picked.setDynamicType(2);
        String clip = photo(home).replace(".png", ".mp4");
        new java.io.File(photo(home)).renameTo(new java.io.File(clip));
        picked.setResourceUrls(new ArrayList<>(List.of(clip)));
        picked.setCoverUrl(photo(home));
        IntentNavigator.startFeedPublish(home, picked); // what the recorder hands on
        Activity publish = opened(FeedPublishActivity.class);
        assertTrue(waitFor(() -> publish.findViewById(R.id.release_topic_container).isShown()));
        publish.findViewById(R.id.release_topic_container).performClick();
        Activity topics = opened(com.ixdevex.uplive.video.topic.SelectTopicActivity.class);
        assertTrue(waitFor(() -> shownRow(topics.getWindow().getDecorView(), "surf") != null));
        // The topic list sits in a `SwipeRefreshLayout`, which `pullDown` pulls while offline so
        // that the reload fails.
        android.support.v4.widget.SwipeRefreshLayout pull = topics.findViewById(R.id.refreshLayout);
        offline(true);
        try {
            pullDown(pull); // the user pulls the list down
            // The refresh must end, and online mode is restored in the `finally` block whether or
            // not it does.
            assertTrue(waitFor(() -> !pull.isRefreshing()));
        } finally {
            offline(false);
        }
        // After the failed reload, the "surf" row must still be shown in the topic list.
        assertTrue(shownRow(topics.getWindow().getDecorView(), "surf") != null);
    }
}
