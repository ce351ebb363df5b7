package com.ixdevex.uplive.profile;

import android.app.Activity;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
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
