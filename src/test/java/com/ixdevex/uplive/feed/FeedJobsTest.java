package com.ixdevex.uplive.feed;

import android.app.Activity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import unnamed.UserPrefs;

/** Part E jobs (feed, short video, photos), each from the launcher to its result on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /** The author posts the text (with the photo or video url, if any); returns the post's id. */
    static long post(String token, String text, int type, String url) {
        DynamicContent.Builder content = DynamicContent.newBuilder().setText(text);
        if (url != null) {
            content.addResourceUrls(url);
        }
        return unpack(call("/dynamic/dynamic/add", token, DynamicAdd.Request.newBuilder().setDynamicType(type)
                .setDynamicContent(content).build()), DynamicAdd.Response.class).getDynamicId();
    }

    /** The user follows the author (as a tap on Follow does) and opens the Feed tab; returns the home screen. */
    static Activity feedOf(String author) {
        Activity home = StartApp.settle();
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(server().uidOfToken(author)).build());
        home.findViewById(R.id.main_content_dynamic).performClick();
        return home;
    }

    static void dump(Activity a) {
        for (View v : all(a.getWindow().getDecorView())) {
            if (v.isShown()) System.out.println("V " + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? a.getResources().getResourceEntryName(v.getId()) : "") + " " + (v instanceof android.widget.TextView ? text(v) : ""));
        }
    }

    // ------------------------------------------------------------------ E1, E3: browse, detail

    @Test
    public void feedShowsThePostsOfFollowedAuthors() {
        String author = memberToken("Poster");
        post(author, "Hello feed", 1, server().httpBase() + "/files/a.png");
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Hello feed") != null));
        assertTrue(texts(shownRow(home.getWindow().getDecorView(), "Hello feed")).contains("Poster"));
    }

    @Test
    public void postDetailShowsItsComments() {
        String author = memberToken("Poster");
        long rid = post(author, "Read me", 1, server().httpBase() + "/files/a.png");
        call("/dynamic/dynamic/add", memberToken("Critic"), DynamicAdd.Request.newBuilder().setRid(rid).setDynamicType(3)
                .setDynamicContent(DynamicContent.newBuilder().setText("Nice one")).build());
        Activity home = feedOf(author);
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Read me") != null));
        shownRow(home.getWindow().getDecorView(), "Read me").findViewById(R.id.detail_layout).performClick();
        Activity detail = opened(FeedDetailsActivity.class);
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Nice one") != null));
        assertTrue(texts(shownRow(detail.getWindow().getDecorView(), "Nice one")).contains("Critic"));
    }
    /** Opens the detail of the post that the feed row showing the text holds. */
    static Activity detailOf(Activity home, String text) {
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), text) != null));
        shownRow(home.getWindow().getDecorView(), text).findViewById(R.id.detail_layout).performClick();
        return opened(FeedDetailsActivity.class);
    }

    // ------------------------------------------------------------------ E4: comment

    /** The guest binds a Twitter account on the bind page, so that he may post and comment. */
    static void signUp() {
        Activity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        idle();
        for (View v : all(bind.getWindow().getDecorView())) {
            if (v.getId() == R.id.nameText && "Twitter".equals(text(v))) {
                ((View) v.getParent()).performClick();
            }
        }
        assertTrue(waitFor(() -> !UserPrefs.isGuestMode()));
    }

    @Test
    public void aCommentTypedInTheDetailIsStoredAndShown() {
        String author = memberToken("Poster");
        long rid = post(author, "Talk to me", 1, server().httpBase() + "/files/a.png");
        Activity home = feedOf(author);
        signUp();
        Activity detail = detailOf(home, "Talk to me");
        ((EditText) detail.findViewById(R.id.comment_input)).setText("Well said");
        detail.findViewById(R.id.btn_send).performClick();
        assertTrue(waitFor(() -> shownRow(detail.getWindow().getDecorView(), "Well said") != null));
        DynamicCommentList.Response comments = unpack(call("/dynamic/dynamic/comment/list", author,
                DynamicCommentList.Request.newBuilder().setRid(rid).build()), DynamicCommentList.Response.class);
        assertEquals("Well said", comments.getDynamicComments(0).getContent().getText());
    }
}
