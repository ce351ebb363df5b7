/*
 * Robolectric tests for the discovery features: each one seeds the server with members, lives and
 * positions through its protobuf endpoints, then opens the app and asserts what the lists show.
 * The order is always the same: seed first, then StartApp.settle() to reach the home activity,
 * then tap views and poll with waitFor, because lists fill asynchronously. member, live and place
 * each send one request with a user's token and return that token, so calls chain as
 * place(live(member(...)), ...). here and select change device or UI state and then call Jobs.idle
 * so queued work has run before the next assertion.
 */
package com.ixdevex.uplive.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.main.banner.BannerZoneFragment;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.nearby.NearbyLiveListFragment;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unnamed.UserPrefs;

import com.ixdevex.uplive.Jobs;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.fragment;
import static com.ixdevex.uplive.Jobs.host;
import static com.ixdevex.uplive.Jobs.openTab;
import static com.ixdevex.uplive.Jobs.scrollTo;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B discovery jobs (users by country, nearby, event zone, one-click follow), from the launcher to the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {


    // ------------------------------------------------------------------ B7: users by country

    @Test
    public void countryPageListsTheUsersOfTheLiveCardsCountry() {
        // Only Kiri goes live, so only she gets a card on the hot list. Nia and Otto are plain
        // members, seeded so the country's user list can be checked for who belongs and who does
        // not.
        String kiwi = member("Kiri Kiwi", "NZ");
        live(kiwi, "Kiwi live");
        member("Nia Kiwi", "NZ");
        member("Otto Other", "DE");
        // Settling after seeding lets the home's first load already see Kiri's live.
        Activity home = StartApp.settle();
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        // shownRow returns null until a row holding the text exists, so this polls until the hot
        // list has loaded Kiri's card.
        assertTrue(waitFor(() -> shownRow(hot.getView(), "Kiri Kiwi") != null));
        scrollTo(shownRow(hot.getView(), "Kiri Kiwi").findViewById(R.id.country)).performClick(); // the card's country, under its picture
        // opened hands back the activity that the click started, here the country page for Kiri's
        // country.
        Activity country = opened(HotCountryActivity.class);
        assertTrue(texts(find(country.getWindow().getDecorView(), TabLayout.class)).containsAll(java.util.Arrays.asList("Lives", "Videos", "Users")));
        // Position 2 is the third tab; the assertion above only checks that the three labels
        // exist, not their order.
        select(find(country.getWindow().getDecorView(), TabLayout.class), 2);
        LiveListUserFragment users = fragment(country, LiveListUserFragment.class);
        // Nia shares Kiri's country but is not live, so she can only appear through the users
        // list.
        assertTrue(waitFor(() -> shownRow(users.getView(), "Nia Kiwi") != null));
        // Because Nia's row proved that the list has loaded, Otto's missing row means he was
        // filtered out by country and not merely not loaded yet.
        assertNull(shownRow(users.getView(), "Otto Other"));
    }

    // ------------------------------------------------------------------ B8, B9: nearby

    @Test
    public void nearbyTabListsTheLivesClosestToTheDevice() {
        // The random UUID keeps the file path unique to this run, and the three-argument member
        // form gives every host below this same avatar URL.
        String picture = server().httpBase() + "/files/" + UUID.randomUUID() + ".png";  // hosts may share one picture
        // The chain registers Fred, puts him live and then reports his position, all with the one
        // token that each step returns.
        place(live(member("Far Fred", "CL", picture), "Fred live"), -53.2956, -70.3686);   // Porvenir, ~39 km
        place(live(member("Near Nora", "CL", picture), "Nora live"), -53.1560, -70.9050);  // ~1.2 km
        // host puts a user live without calling place, so the server has no position for Una.
        host("Unplaced Una", "Una live");                                                  // live, no position
        Activity home = StartApp.settle();
        // The device position is set only after the home is up, so the nearby tab's load uses this
        // simulated fix.
        here(-53.1638, -70.9171);                                                          // Punta Arenas: south and west
        openTab(home, NearbyFragment.class);
        NearbyLiveListFragment lives = fragment(home, NearbyLiveListFragment.class);
        // firstRow is empty until the list loads, so contains stays false and waitFor keeps
        // polling. Nora is nearer than Fred and must be the top row.
        assertTrue(waitFor(() -> firstRow(lives.getView()).contains("Near Nora")));
        // The nearby live card writes its distance with no space before "km", unlike the people
        // list checked further down.
        assertTrue(firstRow(lives.getView()).contains("1.2km"));
        assertNull(shownRow(lives.getView(), "Unplaced Una"));
        // a host closer still goes live; tapping the live tab again reloads the list into the cells it shows
        place(live(member("Nearer Ned", "CL", picture), "Ned live"), -53.1641, -70.9175);
        // Ned was placed after the list loaded, so he can only reach the top row if tapping the
        // live tab fetches the list again.
        home.findViewById(R.id.main_content_live).performClick();
        assertTrue(waitFor(() -> firstRow(lives.getView()).contains("Nearer Ned")));
        // Nora is still listed after the reload, so the refreshed list keeps the earlier hosts as
        // well as adding Ned.
        assertNotNull(shownRow(lives.getView(), "Near Nora"));
    }

    @Test
    public void strangerTabListsPeopleNearTheDeviceWithTheirDistance() {
        // These are members who are not live, since this tab lists people rather than lives.
        place(member("Alta Alf", "NO"), 69.9689, 23.2716);    // Alta, ~169 km
        place(member("Close Cleo", "NO"), 69.6800, 18.9000);  // ~4 km
        Activity home = StartApp.settle();
        here(69.6492, 18.9553);                               // Tromsø
        // Two levels of tabs are involved: position 4 on the home's tab bar opens the nearby
        // section, and position 2 on that fragment's own tabs opens its people list.
        select(find(home.getWindow().getDecorView(), TabLayout.class), 4);
        NearbyFragment nearby = fragment(home, NearbyFragment.class);
        select(find(nearby.getView(), TabLayout.class), 2);
        // The people fragment is looked up from the home activity because it sits inside the
        // nearby fragment.
        LiveListUserFragment people = fragment(home, LiveListUserFragment.class);
        assertTrue(waitFor(() -> firstRow(people.getView()).contains("Close Cleo")));
        // The people list formats distance with one decimal, a space and "Km", as in "4.0 Km".
        assertTrue(firstRow(people.getView()).contains("4.0 Km"));
    }

    // ------------------------------------------------------------------ B10: event zone

    @Test
    public void gameCenterTabShowsTheRunningEventAndOpensItsPage() {
        // Times are whole seconds, the unit that addEvent takes and that day() expects.
        long now = System.currentTimeMillis() / 1000;
        // The event started one day ago and ends six days ahead, so it is running. The returned id
        // later builds the expected page URL.
        long event = server().addEvent("GameCenter", "Spring cup", server().httpBase() + "/event/spring.png", now - 86400, now + 6 * 86400);
        // This event started 400 days ago and ended 300 days ago, so the zone must leave it out.
        server().addEvent("GameCenter", "Last year's cup", server().httpBase() + "/event/old.png", now - 400 * 86400, now - 300 * 86400);
        Activity home = StartApp.settle();
        select(find(home.getWindow().getDecorView(), TabLayout.class), 0);
        BannerZoneFragment zone = fragment(home, BannerZoneFragment.class);
        // The banner shows its range as two MM/dd days joined by a hyphen, built here from the
        // same start and end times that were seeded.
        String dates = day(now - 86400) + "-" + day(now + 6 * 86400);
        assertTrue(waitFor(() -> texts(zone.getView()).contains(dates)));
        // The ended event's range must be absent once the running one is shown.
        assertFalse(texts(zone.getView()).contains(day(now - 400 * 86400) + "-" + day(now - 300 * 86400)));
        // The banner image is taken from the row that holds the running event's date range.
        View banner = shownRow(zone.getView(), dates).findViewById(R.id.banner_image);
        Jobs.slide(home);
        banner.performClick();
        Activity page = opened(ComWebViewActivity.class);
        // The expected URL is the server base plus "/event/", the id that addEvent returned, and
        // ".html".
        assertEquals(server().httpBase() + "/event/" + event + ".html",
                shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a member (not a guest) of the country, with his own avatar, through a third-party sign-up; returns his token. */
    static String member(String name, String country) {
        // Each member gets a fresh avatar file path, so no two members share a picture unless the
        // three-argument form is used.
        return member(name, country, server().httpBase() + "/files/" + UUID.randomUUID() + ".png");
    }

    static String member(String name, String country, String avatar) {
        // A random third-party id creates a new account on every call, even when a name repeats.
        // The country code becomes the member's country, and unpack parses the reply into the
        // response type.
        ThirdCheckRegister.Response r = unpack(call("/safe/third/check/register", null, ThirdCheckRegister.Request.newBuilder()
                .setBindType(Type.BindType.FACEBOOK).setThirdId("fb-" + UUID.randomUUID()).setUsername(name)
                .setAvatar(avatar)
                .setCountryCode(country).build()), ThirdCheckRegister.Response.class);
        // The token from the new profile is what live and place then send.
        return r.getProfile().getUserToken();
    }

    /** Puts the user live; returns his token. */
    static String live(String token, String title) {
        // Starting a live needs a room id, so the room is created first and its id is passed to
        // the start call.
        RoomAnchorCreate.Response room = unpack(call("/room/room/anchor/create", token, RoomAnchorCreate.Request.newBuilder().build()),
                RoomAnchorCreate.Response.class);
        // The start call's reply is not checked. The title set here is the text that the list rows
        // later show.
        call("/room/room/anchor/start", token, RoomAnchorStart.Request.newBuilder().setRoomId(room.getRoomId()).setTitle(title).build());
        return token;
    }

    /** The user's app reports his position. */
    static void place(String token, double lat, double lng) {
        // The position is sent as a JSON string built by concatenation: lat -53.156 and lng
        // -70.905 give {"lat":-53.156,"lng":-70.905}.
        call("/service/profile/set", token, ProfileSet.Request.newBuilder()
                .setLocation("{\"lat\":" + lat + ",\"lng\":" + lng + "}").build());
    }

    /** The device reports its position. */
    static void here(double lat, double lng) {
        // The fix is stamped with the current time so it is fresh, then delivered through
        // Robolectric's shadow LocationManager.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Jobs.idle();
    }

    /** Taps the tab at the position. */
    static void select(TabLayout tabs, int position) {
        // getTabAt returns null for a position past the last tab, so a bad position fails here
        // with a NullPointerException.
        tabs.getTabAt(position).select();
        Jobs.idle();
    }

    /** The texts of the first row of the first list on the view. */
    static List<String> firstRow(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        // An empty list makes callers' contains checks false instead of throwing. Child 0 is the
        // first row laid out, which is the top visible row.
        return list.getChildCount() == 0 ? java.util.Collections.emptyList() : texts(list.getChildAt(0));
    }

    static String day(long seconds) {
        // Seconds are multiplied by 1000 to give milliseconds. The format uses the JVM's default
        // time zone and a fixed US locale, so digits stay ASCII.
        return new SimpleDateFormat("MM/dd", Locale.US).format(new Date(seconds * 1000));
    }
}
