package com.ixdevex.uplive.profile;

import android.app.Activity;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.profile.ui.FansActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.proto.ProfileSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.rowWithText;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.text;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertTrue;

/** Part F (profile, ranking, check-in): each job from the app's start, by taps, to what the server computed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** F1: the Me tab shows the fans that the server counts for the signed-in user. */
    @Test
    public void meTabShowsTheServersFanCount() {
        Activity home = StartApp.settle();
        String fan = register("Fan One");
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        View me = meTab(home);
        assertTrue(waitFor(() -> "1".equals(text(me.findViewById(R.id.txt_fans_count)))));
    }

    /** F7 + F2: the fans row lists the server's fans of the user; tapping one opens his profile with his signature. */
    @Test
    public void fansListOpensAFansProfile() {
        Activity home = StartApp.settle();
        String fan = register("Fan Two");
        call("/service/profile/set", fan, ProfileSet.Request.newBuilder().setSignature("Sings at night").build());
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        meTab(home).findViewById(R.id.row_fans).performClick();
        Activity fans = opened(FansActivity.class);
        assertTrue(waitFor(() -> texts(fans.getWindow().getDecorView()).contains("Fan Two")));
        rowWithText(fans.getWindow().getDecorView(), "Fan Two").performClick();
        Activity profile = opened(ProfileActivity.class);
        assertTrue(waitFor(() -> texts(profile.getWindow().getDecorView()).contains("Sings at night")));
    }

    /** Taps the home's Me tab; returns the screen's root. */
    private static View meTab(Activity home) {
        home.findViewById(R.id.main_content_profile).performClick();
        idle();
        return home.getWindow().getDecorView();
    }

    /** Another user: a guest registered on the server with the name; his token. */
    private static String register(String name) {
        String token = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("profile-" + UUID.randomUUID()).build()), VisitorRegister.Response.class).getProfile().getUserToken();
        call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
        return token;
    }
}
