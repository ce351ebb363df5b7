package com.ixdevex.uplive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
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
import java.util.function.Function;
import unnamed.AppConfig;
import unnamed.IntTypeHolder;
import unnamed.UserPrefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one helper class of the job tests: starts the app, calls the stand-in server, waits, and reads and drives a screen. */
public final class Jobs {
    private Jobs() {
    }

    public static StubServer server() {
        return StartApp.server();
    }

    /** Registers another user on the server, names him and puts him live with the title; returns {uid, roomId}. */
    public static long[] host(String name, String title) {
        return host(name, title, "US");
    }

    public static long[] host(String name, String title, String country) {
        return host(name, title, country, "");
    }

    public static long[] host(String name, String title, String country, String language) {
        VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("host-" + UUID.randomUUID()).setCountryCode(country).setSelectLanguage(language).build()),
                VisitorRegister.Response.class);
        String token = reg.getProfile().getUserToken();
        call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
        RoomAnchorCreate.Response room = unpack(call("/room/room/anchor/create", token, RoomAnchorCreate.Request.newBuilder().build()),
                RoomAnchorCreate.Response.class);
        call("/room/room/anchor/start", token, RoomAnchorStart.Request.newBuilder().setRoomId(room.getRoomId()).setTitle(title).build());
        return new long[]{reg.getProfile().getUid(), room.getRoomId()};
    }

    /** Registers a member (a guest who then binds a Facebook account) of the language, not live; returns his uid. */
    public static long member(String name, String language) {
        VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("member-" + UUID.randomUUID()).setSelectLanguage(language).build()), VisitorRegister.Response.class);
        String token = reg.getProfile().getUserToken();
        call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
        call("/safe/third/check/register", token, ThirdCheckRegister.Request.newBuilder().setBind(1)
                .setBindType(Type.BindType.FACEBOOK).setThirdId("fb-" + UUID.randomUUID()).build());
        return reg.getProfile().getUid();
    }

    /** Taps the home's live tab that holds the list fragment of the type; returns that fragment. */
    public static <F extends BaseLiveListFragment> F openTab(Activity home, Class<F> type) {
        F list = fragment(home, type);
        TabLayout tabs = find(fragment(home, LiveListFragment.class).getView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab.getTag() instanceof IntTypeHolder && ((IntTypeHolder) tab.getTag()).getType() == list.getListType()) {
                ((View) tab.getCustomView().getParent()).performClick();
                idle();
                return list;
            }
        }
        throw new AssertionError("no tab for " + type.getSimpleName());
    }

    /** Waits until the app starts an activity of the type (skipping others); returns it created and resumed. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()))) {
            throw new AssertionError("not opened: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    public static List<Long> follows(String token, long uid) {
        FollowUserList.Response r = unpack(call("/service/follow/user/list", token,
                FollowUserList.Request.newBuilder().setVuid(uid).setPage(1).setPageSize(100).build()), FollowUserList.Response.class);
        List<Long> out = new ArrayList<>();
        for (com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo f : r.getInfosList()) {
            out.add(f.getUid());
        }
        return out;
    }

    public static String serverSetting() {
        ProfileGet.Response r = unpack(call("/service/profile/get", UserPrefs.getUserToken(),
                ProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build()), ProfileGet.Response.class);
        return r.getProfile().getSetting();
    }

    public static ResultResponse.Result call(String path, String token, Message request) {
        ResultResponse.Result result = answer(path, token, request);
        assertEquals(path + ": " + result.getMsg(), ResultResponse.Code.SC_SUCCESS, result.getCode());
        return result;
    }

    /** The server's answer to a call as another client makes it (token may be null), whatever its code. */
    public static ResultResponse.Result answer(String path, String token, Message request) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().httpBase() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-protobuf");
            if (token != null) {
                c.setRequestProperty("userToken", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(request.toByteArray());
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                return ResultResponse.Result.parseFrom(buf.toByteArray());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Message> T unpack(ResultResponse.Result result, Class<T> type) {
        try {
            return result.getData().unpack(type);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lets the main looper and the network threads run for about two seconds. */
    public static void letRun() {
        for (int i = 0; i < 20; i++) {
            idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        if (root == null) {
            return out;
        }
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The names the user rows of a list show. */
    public static List<String> rowNames(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : all(activity.getWindow().getDecorView())) {
            if (v.getId() == R.id.txt_name && v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static <T extends View> T find(View root, Class<T> type) {
        for (View v : all(root)) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }

    /** Pulls the list down as a finger does: the layout starts refreshing and tells its listener. */
    public static void pullDown(SwipeRefreshLayout pull) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    public static View rowWithText(View root, String text) {
        for (View v : all(root)) {
            if (v.getParent() instanceof android.support.v7.widget.RecyclerView && texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The shown list row that shows the text, scrolled to as {@link #scrollToRow} does; null if none. */
    public static View shownRow(View root, String text) {
        return scrollToRow(root, row -> texts(row).contains(text));
    }

    /**
     * Scrolls each shown list under root from its top down, as a finger would, until a shown row (a child of a
     * list, nested lists' rows included) passes the test; returns that row, or null at the lists' ends.
     */
    public static View scrollToRow(View root, java.util.function.Predicate<View> wanted) {
        for (View v : all(root)) {
            if (!(v instanceof RecyclerView) || !v.isShown() || !(v.getParent() instanceof View)
                    || ((RecyclerView) v).getLayoutManager() == null || !((RecyclerView) v).getLayoutManager().canScrollVertically()) {
                continue;
            }
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(0);
            idle();
            for (int i = 0; i < 100; i++) {
                for (View row : all(list)) {
                    if (row.getParent() instanceof RecyclerView && row.isShown() && wanted.test(row)) {
                        return row;
                    }
                }
                if (!list.canScrollVertically(1)) {
                    break;
                }
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                idle();
            }
        }
        return null;
    }

    /**
     * Registered for every performClick: a test's tap (a click that a job test or this class makes) fails on a view
     * a user can't see: not shown, under 16dp high or wide, outside its window, or holding no word, picture or colour.
     */
    public static void checkTap(View v) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int i = 0;
        while (i < stack.length && !stack[i].getMethodName().contains("performClick")) {
            i++;
        }
        while (i < stack.length && (stack[i].getMethodName().contains("performClick")
                || stack[i].getClassName().matches("(org\\.robolectric|java|jdk|sun)\\..*"))) {
            i++;
        }
        String caller = i < stack.length ? stack[i].getClassName().replaceAll("\\$.*", "") : "";
        if (v != pressed && (caller.equals(Jobs.class.getName()) || caller.startsWith("com.ixdevex.uplive.") && caller.endsWith("Test"))) {
            assertSeen(v);
        }
    }

    /** The view being pressed by {@link #press}, checked before its click (a switch's click toggles it first). */
    private static View pressed;

    private static void assertSeen(View v) {
        float dp = v.getResources().getDisplayMetrics().density;
        String why = !v.isShown() ? "not shown" : v.getWidth() < 16 * dp || v.getHeight() < 16 * dp ? "under 16dp"
                : !v.getGlobalVisibleRect(new android.graphics.Rect()) ? "outside its window"
                : !showsSomething(v) ? "no word, picture or colour" : null;
        if (why != null) {
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            throw new AssertionError("tapped a view a user can't see (" + why + "): " + v.getClass().getSimpleName() + " " + id);
        }
    }

    private static boolean showsSomething(View v) {
        android.graphics.drawable.Drawable bg = v.getBackground();
        if (bg != null && !(bg instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) bg).getAlpha() == 0)) {
            return true;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null
                || java.util.Arrays.stream(((TextView) v).getCompoundDrawables()).anyMatch(d -> d != null))) {
            return true;
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && child.getHeight() > 0 && showsSomething(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The frames of a pager's slide to the tapped tab's page, as the display draws them (each drawn frame scrolls a
     * pager by its scroller; the test's window draws none), until each shown pager's page is in place.
     */
    public static void slide(Activity activity) {
        for (int frame = 0; frame < 20; frame++) {
            boolean sliding = false;
            for (View v : all(activity.getWindow().getDecorView())) {
                if (v instanceof android.support.v4.view.ViewPager && v.isShown()) {
                    android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) v;
                    pager.computeScroll();
                    sliding |= pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
                }
            }
            if (!sliding) {
                return;
            }
            idle();
        }
    }

    /** Scrolls the view's scrolling parents, as a finger would, until the whole view is on screen; returns it. */
    public static View scrollTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        return v;
    }

    /** A finger tap: the view is pressed while it clicks (some switches act only on pressed clicks). */
    public static void press(View v) {
        assertSeen(v);
        pressed = v;
        try {
            v.setPressed(true);
            v.performClick();
            v.setPressed(false);
        } finally {
            pressed = null;
        }
    }

    /** Clicks the dialog button that shows the text. */
    public static void clickButton(Dialog dialog, String text) {
        android.support.v7.app.AlertDialog alert = (android.support.v7.app.AlertDialog) dialog;
        for (int which : new int[]{android.content.DialogInterface.BUTTON_POSITIVE,
                android.content.DialogInterface.BUTTON_NEGATIVE, android.content.DialogInterface.BUTTON_NEUTRAL}) {
            android.widget.Button b = alert.getButton(which);
            if (b != null && text.contentEquals(b.getText())) {
                b.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    public static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        F f = fragment(((FragmentActivity) activity).getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f;
    }

    public static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f != null && f.getHost() != null) {
                F child = fragment(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Registers a member as {@link #member} does; returns his token, for the calls he makes himself. */
    public static String memberToken(String name) {
        VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("member-" + UUID.randomUUID()).build()), VisitorRegister.Response.class);
        String token = reg.getProfile().getUserToken();
        call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
        call("/safe/third/check/register", token, ThirdCheckRegister.Request.newBuilder().setBind(1)
                .setBindType(Type.BindType.FACEBOOK).setThirdId("fb-" + UUID.randomUUID()).build());
        return token;
    }

    /** The user buys the product's diamonds: the payment provider (here the test) marks the order paid. */
    public static void buyDiamonds(int productId) {
        buyDiamonds(UserPrefs.getUserToken(), productId);
    }

    /** The user of the token (on his own device) buys the product's diamonds, paid as above. */
    public static void buyDiamonds(String token, int productId) {
        String order = String.valueOf(unpack(call("/mall/mall/pay/order", token,
                com.ixdevex.uplive.proto.MallPayOrder.Request.newBuilder().setProductId(productId).build()),
                com.ixdevex.uplive.proto.MallPayOrder.Response.class).getOrderInfo().getOrderId());
        assertTrue(server().markOrderPaid(order));
        call("/mall/mall/pay/validate", token,
                com.ixdevex.uplive.proto.MallPayValidate.Request.newBuilder().setOrderId(order).build());
    }

    /** On the bind page the app has just opened, the user taps Twitter and is bound (no longer a guest). */
    public static void bindTwitter() {
        Activity bind = opened(com.ixdevex.uplive.settings.ui.BindAccountActivity.class);
        for (View v : all(bind.getWindow().getDecorView())) {
            if (v.getId() == R.id.nameText && "Twitter".contentEquals(((TextView) v).getText())) {
                ((View) v.getParent()).performClick();
            }
        }
        assertTrue(waitFor(() -> !UserPrefs.isGuestMode()));
        bind.finish();
    }

    /** The view of the id in the newest shown window that holds one (a popup over the page), once it shows. */
    public static View popupView(int id) {
        return inPopup("id " + id, window -> window.findViewById(id));
    }

    /** The list row that shows the text in the newest shown window that holds one (a popup over the page). */
    public static View popupRow(String text) {
        return inPopup(text, window -> all(window).stream()
                .filter(v -> v.getParent() instanceof RecyclerView && texts(v).contains(text)).findFirst().orElse(null));
    }

    private static View inPopup(String what, Function<View, View> lookup) {
        View[] found = new View[1];
        assertTrue("no window shows " + what, waitFor(() -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (windows.get(i).isShown() && (found[0] = lookup.apply(windows.get(i))) != null) {
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** On the bind page the app has just opened, the user binds a new phone number with the SMS code sent to it. */
    public static void bindPhone() {
        Activity bind = opened(com.ixdevex.uplive.settings.ui.BindMobileActivity.class);
        String number = String.valueOf(5550000 + System.nanoTime() % 9999);
        String thirdId = String.format("%4s", text(bind.findViewById(R.id.countryCodeView)).substring(1)).replace(' ', '0') + number;
        ((EditText) bind.findViewById(R.id.mobileInput)).setText(number);
        bind.findViewById(R.id.vercode_textview).performClick();
        assertTrue(waitFor(() -> server().lastSmsCode(thirdId) != null));
        ((EditText) bind.findViewById(R.id.vercode_input)).setText(server().lastSmsCode(thirdId));
        ((EditText) bind.findViewById(R.id.passwordInput)).setText("secret12");
        bind.findViewById(R.id.register_button).performClick();
    }

    /** The bytes a server address answers with. */
    public static byte[] download(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
