/*
 * Robolectric tests for the home tabs, the discovery and country pages, and the settings and about
 * screens. Each test seeds state on the server first, with Jobs.host, Jobs.member or a direct
 * call, then starts the app with StartApp.settle() and drives views with the wildcard-imported
 * Jobs helpers. Results are read in three ways: from rows on screen after a waitFor poll, from
 * intents the application recorded as started, or from a second instance of an activity built to
 * read back stored values. The private about helper reaches the About screen through
 * SettingsJobsTest.settings, so both classes enter Settings the same way.
 */
package com.ixdevex.uplive.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.ixdevex.stubserver.StubServer;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageFragment;
import com.ixdevex.uplive.main.discover.DiscoverLanguageActivity;
import com.ixdevex.uplive.main.discover.DiscoverLiveListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.livelist.LiveListFragment;
import com.ixdevex.uplive.main.search.SearchActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.settings.netdiag.NetDiagActivity;
import com.ixdevex.uplive.settings.ui.AboutActivity;
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig;
import unnamed.IntTypeHolder;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B jobs (home, discovery, settings), each from the launcher to its result on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {


    // ------------------------------------------------------------------ B1, B2, B3, B24: home

    @Test
    public void startupLoadsTheChatRoomAddressesFromTheServer() {
        // Nothing is seeded here, so the room address can only come from the app's own startup
        // requests.
        StartApp.settle();
        // AppConfig.pathList holds "host:port" entries, and the expected one is the loopback
        // address with the server's room port.
        assertTrue(waitFor(() -> AppConfig.pathList.contains("127.0.0.1:" + server().roomPort())));
    }

    @Test
    public void hotListShowsALiveHostFromTheServer() {
        // host puts a user live with the given title; its returned array is used further down,
        // where index 0 is the host's user id.
        host("HotHost", "Hot title");
        Activity home = StartApp.settle();
        // settle hands back the launched home activity, which must be the main screen.
        assertTrue(home instanceof MainActivity);
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        assertTrue(waitFor(() -> shownRow(hot.getView(), "HotHost") != null));
        // The same row must carry the title as well as the host's name.
        assertTrue(texts(shownRow(hot.getView(), "HotHost")).contains("Hot title"));
    }

    @Test
    public void followTabShowsTheLivesOfFollowedHostsOnly() {
        // followed[0] is the host's user id, sent below as the followee.
        long[] followed = host("FollowedHost", "Followed title");
        host("UnfollowedHost", "Unfollowed title");
        Activity home = StartApp.settle();
        // The follow is sent after settle so that UserPrefs holds the app user's token, and before
        // the tab opens so that its first load already sees the follow.
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(followed[0]).build());
        FocusLiveListFragment follow = openTab(home, FocusLiveListFragment.class);
        assertTrue(waitFor(() -> shownRow(follow.getView(), "FollowedHost") != null));
        assertTrue(texts(shownRow(follow.getView(), "FollowedHost")).contains("Followed title"));
        // UnfollowedHost is live too, so his absence shows that the tab filters by follow and not
        // by live state.
        assertNull(shownRow(follow.getView(), "UnfollowedHost"));
    }

    @Test
    public void discoverShowsLatestLivesAndRecommendsUsersOfTheirLanguage() {
        // The host is live in the "is" language and the member shares that code, so both should
        // land in the same language section.
        host("LatestHost", "Latest title", "US", "is");
        member("IcelandicFan", "is");
        Activity home = StartApp.settle();
        DiscoverLiveListFragment discover = openTab(home, DiscoverLiveListFragment.class);
        // the host's language section: his live, then a recommended user of that language
        assertTrue(waitFor(() -> shownRow(discover.getView(), "IcelandicFan") != null));
        // The row found by the "Icelandic" label must hold both the live host and the recommended
        // member.
        assertTrue(texts(shownRow(discover.getView(), "Icelandic")).containsAll(List.of("LatestHost", "IcelandicFan")));
        // the latest lives, below the sections
        assertNotNull(scrollToRow(discover.getView(), r -> texts(r).contains("LatestHost") && !texts(r).contains("Icelandic")
                && ((View) r.getParent()).getId() != R.id.rv_live_label));
    }

    @Test
    public void languagePageShowsTheServersLivesOfThatLanguage() {
        // Two live hosts in different languages, plus a Finnish member who is not live, let the
        // language page be checked for what it includes and what it leaves out.
        host("FinnishHost", "Finnish title", "US", "fi");
        host("DanishHost", "Danish title", "US", "da");
        member("FinnishFan", "fi");
        Activity home = StartApp.settle();
        DiscoverLiveListFragment discover = openTab(home, DiscoverLiveListFragment.class);
        assertTrue(waitFor(() -> shownRow(discover.getView(), "Finnish") != null));
        // The "load more" link is taken from the Finnish section's header row.
        View more = shownRow(discover.getView(), "Finnish").findViewById(R.id.tv_load_more);
        slide(home);
        scrollTo(more).performClick(); // the list scrolls the section's header into view
        Activity page = opened(DiscoverLanguageActivity.class);
        View list = fragment(page, DiscoverByLanguageFragment.class).getView();
        assertTrue(waitFor(() -> shownRow(list, "FinnishHost") != null));
        // FinnishFan is not live, so his row can only come from the recommended users.
        assertNotNull(shownRow(list, "FinnishFan")); // the users of that language that the server recommends
        // The Danish host is live too, so his absence shows the page filters by language.
        assertNull(shownRow(list, "DanishHost"));
    }

    @Test
    public void countryPageShowsTheServersLivesOfThatCountry() {
        host("BrazilHost", "Brazil title", "BR");
        host("ChileHost", "Chile title", "CL");
        Activity home = StartApp.settle();
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        assertTrue(waitFor(() -> shownRow(hot.getView(), "BrazilHost") != null));
        scrollTo(shownRow(hot.getView(), "BrazilHost").findViewById(R.id.country)).performClick(); // the card's country, under its picture
        Activity page = opened(HotCountryActivity.class);
        View list = fragment(page, HotCountryLiveListFragment.class).getView();
        assertTrue(waitFor(() -> shownRow(list, "BrazilHost") != null));
        // Chile's host is live as well, so his absence shows the country page filters by the
        // tapped card's country.
        assertNull(shownRow(list, "ChileHost"));
    }

    // ------------------------------------------------------------------ B11, B12: search, follow

    // ------------------------------------------------------------------ B15, B17, B18: settings

    @Test
    public void encodingPlaybackAndGameSwitchesStayAfterReopening() {
        StartApp.settle();
        letRun(); // the home finishes loading
        // Settings is built directly instead of being reached through the menus.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        int[] ids = {R.id.hardwareSwitch, R.id.playbackSwitch, R.id.privacySwitch};
        boolean[] wanted = new boolean[ids.length];
        // Each switch's wanted value is the opposite of its state before the click, so the test
        // works whatever the stored defaults are.
        for (int i = 0; i < ids.length; i++) {
            SwitchCompat sw = settings.findViewById(ids[i]);
            wanted[i] = !sw.isChecked();
            sw.performClick();
        }
        // A fresh instance reads the stored settings, so matching wanted proves the values were
        // saved and not just held in the first screen's views.
        Activity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(wanted[i], ((SwitchCompat) again.findViewById(ids[i])).isChecked());
        }
    }

    @Test
    public void clearCacheEmptiesTheDataDirectory() throws Exception {
        Activity home = StartApp.settle();
        // The directory is created first because it may not exist yet on a new install.
        File junk = new File(AppConfig.baseDataDir, "cache-junk.bin");
        junk.getParentFile().mkdirs();
        // createNewFile returns false when the file already exists; the exists() check accepts a
        // leftover file.
        assertTrue(junk.createNewFile() || junk.exists());
        Activity about = about(home);
        // In this flow the item with id item_logout is the one that brings up the confirmation
        // dialog.
        about.findViewById(R.id.item_logout).performClick();
        idle();
        // getLatestDialog returns the most recently created dialog, which should be the
        // confirmation just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // The button is found by its label, app_ok.
        clickButton(confirm, about.getString(R.string.app_ok));
        // The deletion may finish after the click returns, so the test polls until the file is
        // gone.
        assertTrue(waitFor(() -> !junk.exists()));
    }

    @Test
    public void changingTheLanguageRestartsTheAppInThatLanguage() {
        StartApp.settle();
        Activity lang = Robolectric.buildActivity(LanguageSwitchActivity.class).setup().get();
        View item = null;
        // all() walks every view under the window, and the loop keeps the last item whose language
        // code is "es-ES".
        for (View v : all(lang.getWindow().getDecorView())) {
            if (v instanceof com.ixdevex.uplive.settings.dc.LanguageItemLayout
                    && "es-ES".equals(((com.ixdevex.uplive.settings.dc.LanguageItemLayout) v).getLanguage())) {
                item = v;
            }
        }
        assertNotNull(item);
        scrollTo(item).performClick(); // the list of languages is taller than the window
        // The toolbar's action button applies the chosen language.
        lang.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        assertEquals("es-ES", UserPrefs.getLanguage());
        // getNextStartedActivity pops the next intent the application started, which must exist
        // for the app to count as restarted.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(restart);
        Activity reopened = Robolectric.buildActivity(LanguageSwitchActivity.class).setup().get();
        for (View v : all(reopened.getWindow().getDecorView())) {
            if (v instanceof com.ixdevex.uplive.settings.dc.LanguageItemLayout) {
                com.ixdevex.uplive.settings.dc.LanguageItemLayout l = (com.ixdevex.uplive.settings.dc.LanguageItemLayout) v;
                // The check icon must be visible for "es-ES" and hidden for every other item. The
                // language code is the failure message, so a failure names the item.
                assertEquals(l.getLanguage(), "es-ES".equals(l.getLanguage()), l.findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
            }
        }
    }

    // ------------------------------------------------------------------ B21, B22, B23: about, diagnosis

    @Test
    public void termsOpenTheServersTermsPage() {
        Activity about = about(StartApp.settle());
        about.findViewById(R.id.item_terms).performClick();
        // Robolectric records the started intent instead of launching it, so the web page is built
        // from that intent by hand.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), web.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(ComWebViewActivity.class, web).setup().get();
        WebView view = find(page.getWindow().getDecorView(), WebView.class);
        String url = shadowOf(view).getLastLoadedUrl();
        // startsWith allows extra path or query after the terms path; the URL itself is the
        // failure message.
        assertTrue(url, url.startsWith(server().httpBase() + "/up-doc/terms"));
    }

    @Test
    public void networkDiagnosisReachesTheApiServer() {
        StartApp.settle();
        Activity diag = Robolectric.buildActivity(NetDiagActivity.class).setup().get();
        String port = ":" + server().httpPort();
        // The diagnosis log fills over time, and "Diagnosis finished" marks the end of the run.
        assertTrue(waitFor(() -> text(diag.findViewById(R.id.net_diag_log)).contains("Diagnosis finished")));
        String report = text(diag.findViewById(R.id.net_diag_log));
        // The report must name the loopback address with the API port and give at least one timing
        // in " ms".
        assertTrue(report, report.contains("127.0.0.1" + port) && report.contains(" ms"));
    }

    @Test
    public void checkingTheVersionSaysTheAppIsUpToDate() {
        Activity about = about(StartApp.settle());
        // In this flow the item with id item_clear_cache is the one that starts the version check.
        about.findViewById(R.id.item_clear_cache).performClick();
        assertEquals("About uplive", text(about.findViewById(R.id.toolbar_title)));
        assertTrue(text(about.findViewById(R.id.txt_version)).endsWith("2.7.2google(10528)"));
        String upToDate = about.getString(R.string.update_checker_options_confirm);
        // Polls until the latest dialog is showing and one of its views holds the up-to-date text.
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(upToDate);
        }));
    }

    /** From the home: Me, Settings, About. */
    private static Activity about(Activity home) {
        // scrollTo brings the About row into view before the click, and opened returns the screen
        // that the click started.
        scrollTo(SettingsJobsTest.settings(home).findViewById(R.id.aboutItem)).performClick(); // the last rows: a user scrolls down to it
        return opened(AboutActivity.class);
    }
}
