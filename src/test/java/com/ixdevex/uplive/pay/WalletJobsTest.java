package com.ixdevex.uplive.pay;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.alipay.sdk.app.PayTask;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.ixdevex.uplive.Jobs;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.morroco.wxapi.WXEntryActivity;
import com.ixdevex.uplive.morroco.wxapi.WXPayEntryActivity;
import com.google.protobuf.Empty;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.CashProfitsActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.ExchangeListActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.MallWithdrawStatus;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.share.ShareJobsTest;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import unnamed.MallRechargeHandler;
import unnamed.PayClient;
import unnamed.Screens;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.download;
import static com.ixdevex.uplive.Jobs.clickButton;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.fragment;
import static com.ixdevex.uplive.Jobs.host;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.popupView;
import static com.ixdevex.uplive.Jobs.scrollToRow;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.text;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part G wallet and mall jobs: recharge, restore, earnings, withdrawal, backpack and mounts. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WalletJobsTest {

    /** G1: a product bought by in-app billing; the server credits it once its order is paid. */
    @Test
    public void billingRechargeCreditsTheDiamondsOfThePaidOrder() {
        StartApp.settle();
        PayClient.setPaidForTest(true);
        Activity page = rechargePage();
        buy(page, "330");
        assertTrue(server().markOrderPaid(MallRechargeHandler.orderId));
        assertTrue(PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> "330".equals(text(page.findViewById(R.id.tvDiamond)))));
        assertEquals("330", text(rechargePage().findViewById(R.id.tvDiamond)));
    }

    /** Runs after the paid billing recharge (the class runs by name): a purchase this test never paid ends in the failure notice. */
    @Test
    public void billingUnpaidPurchaseEndsInTheFailureNotice() {
        StartApp.settle();
        Activity page = rechargePage();
        buy(page, "60");
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains(page.getString(R.string.buy_failed))));
    }

    /** G23: a paid recharge goes to Facebook's app events as a purchase of the product's price. */
    @Test
    public void paidRechargeIsLoggedAsAFacebookPurchase() {
        StartApp.settle();
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS); // the SDK then logs each app event it makes
        PayClient.setPaidForTest(true);
        Activity page = rechargePage();
        buy(page, "330");
        assertTrue(server().markOrderPaid(MallRechargeHandler.orderId));
        assertTrue(PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream().anyMatch(log ->
                log.msg.contains("\"_eventName\":\"fb_mobile_purchase\"") && log.msg.contains("\"_valueToSum\":4.99,\"fb_currency\":\"USD\""))));
    }

    /**
     * G6: a purchase the server had not yet seen paid stays saved on the device; once paid, the
     * recharge page offers it again and the server credits it.
     */
    @Test
    public void savedOrderIsRestoredOnceTheServerHasItPaid() {
        StartApp.settle();
        PayClient.setPaidForTest(true);
        Activity page = rechargePage();
        buy(page, "60");
        String order = MallRechargeHandler.orderId;
        assertTrue(PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains(page.getString(R.string.recharge_order_empty_tip))));
        assertEquals("0", text(page.findViewById(R.id.tvDiamond)));

        assertTrue(server().markOrderPaid(order));
        Activity again = rechargePage();
        View restore = again.findViewById(R.id.rlBind);
        assertTrue(restore.isShown());
        restore.performClick();
        assertTrue(waitFor(() -> "60".equals(text(again.findViewById(R.id.tvDiamond)))));
        assertFalse(rechargePage().findViewById(R.id.rlBind).isShown());
    }

    /** G4: a web channel's order opens the server's cashier page of that order, unpaid. */
    @Test
    public void webChannelOrderOpensItsCashierPage() throws Exception {
        StartApp.settle();
        Activity page = channelTab("Other");
        buy(page, "700");
        WebView web = find(opened(ComWebViewActivity.class).getWindow().getDecorView(), WebView.class);
        String cashier = new String(download(shadowOf(web).getLastLoadedUrl()), StandardCharsets.UTF_8);
        assertTrue(cashier, cashier.contains("Order " + MallRechargeHandler.orderId) && cashier.contains("700 diamonds"));
        assertTrue(cashier.contains("unpaid"));
    }

    /** G2: WeChat answers the pay order through the app's pay entry; the server credits the paid order. */
    @Test
    public void wechatPaidOrderIsCredited() {
        StartApp.settle();
        installWechat();
        WXAPIFactory.setPaidForTest(true);
        Activity page = channelTab("WeChat Pay");
        buy(page, "60");
        assertTrue(server().markOrderPaid(MallRechargeHandler.orderId));
        opened(WXPayEntryActivity.class);
        assertTrue(waitFor(() -> "60".equals(text(page.findViewById(R.id.tvDiamond)))));
    }

    /** G3: the Alipay cashier is paid; the server credits the paid order. */
    @Test
    public void alipayPaidOrderIsCredited() {
        StartApp.settle();
        PayTask.setPaidForTest(true);
        Activity page = channelTab("Alipay");
        buy(page, "3600");
        assertTrue(server().markOrderPaid(MallRechargeHandler.orderId));
        PayTask.confirmForTest();
        assertTrue(waitFor(() -> "3600".equals(text(page.findViewById(R.id.tvDiamond)))));
    }

    /**
     * A channel's "paid" answer credits nothing while the server has no payment for the order, and an
     * unpaid answer ends in the failure notice; the page offers no order to restore for either.
     */
    @Test
    public void onlyTheServersPaymentCredits() {
        StartApp.settle();
        installWechat();
        WXAPIFactory.setPaidForTest(true);
        Activity page = channelTab("WeChat Pay");
        buy(page, "60");
        opened(WXPayEntryActivity.class);
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains(page.getString(R.string.recharge_order_empty_tip))));

        WXAPIFactory.setPaidForTest(false);
        buy(page, "330");
        opened(WXPayEntryActivity.class);
        assertTrue(waitFor(() -> texts(page.getWindow().getDecorView()).contains(page.getString(R.string.buy_failed))));
        assertEquals("0", text(page.findViewById(R.id.tvDiamond)));
        assertFalse(rechargePage().findViewById(R.id.rlBind).isShown());
    }

    /** G15: the Me tab's backpack lists the valid gifts the server granted; its title bar's action opens the expired ones. */
    @Test
    public void backpackShowsTheGrantedGifts() {
        Activity home = StartApp.settle();
        long now = System.currentTimeMillis() / 1000;
        server().grantPack(UserPrefs.getUserId(), 4, 3, now + 86400);
        server().grantPack(UserPrefs.getUserId(), 2, 7, now - 60);
        home.findViewById(R.id.main_content_profile).performClick();
        idle();
        Jobs.scrollTo(home.findViewById(R.id.row_pack)).performClick();
        Activity valid = opened(MyPackActivity.class);
        assertEquals("520", text(packRow(valid, "3").findViewById(R.id.text_price)));
        assertNull(shownRow(valid.getWindow().getDecorView(), "7"));
        valid.findViewById(R.id.toolbar_action_btn).performClick();
        assertEquals("10", text(packRow(opened(MyPackActivity.class), "7").findViewById(R.id.text_price)));
    }

    /** G16: a mount bought in the car mall stands in the garage the server keeps, its diamonds spent. */
    @Test
    public void boughtMountStandsInTheGarage() {
        StartApp.settle();
        credit(4);
        Activity cars = Robolectric.buildActivity(FerrariActivity.class).setup().get();
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = shownRow(cars.getWindow().getDecorView(), "Sports car")) != null));
        row[0].findViewById(R.id.detail_text).performClick();
        idle();
        popupView(R.id.buy_button).performClick();
        assertTrue(waitFor(() -> balance() == 3300));
        assertEquals(cars.getString(R.string.mall_mount_action_button), text(garageRow("Sports car").findViewById(R.id.action_button_2)));
    }

    /** G17: riding a mount from the garage parks the one ridden before; both show so after a reload. */
    @Test
    public void ridingAMountParksTheOtherOne() {
        StartApp.settle();
        credit(4);
        buyMount(1, 11);
        buyMount(2, 21);
        String ride = RuntimeEnvironment.getApplication().getString(R.string.mall_mount_action_button);
        String park = RuntimeEnvironment.getApplication().getString(R.string.mall_mount_action_button_2);
        for (String mount : new String[]{"Sports car", "Golden dragon"}) {
            TextView action = garageRow(mount).findViewById(R.id.action_button_2);
            assertEquals(ride, text(action));
            action.performClick();
            assertTrue(waitFor(() -> park.equals(text(action))));
        }
        assertEquals(ride, text(garageRow("Sports car").findViewById(R.id.action_button_2)));
        assertEquals(park, text(garageRow("Golden dragon").findViewById(R.id.action_button_2)));
    }

    /** G10: earnings exchanged for diamonds: the server moves them from the bill to the diamonds. */
    @Test
    public void earningsAreExchangedForDiamonds() {
        StartApp.settle();
        earn(4);
        Activity page = Robolectric.buildActivity(ExchangeListActivity.class).setup().get();
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = shownRow(page.getWindow().getDecorView(), "10")) != null));
        row[0].performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), page.getString(R.string.exchange_no));
        assertTrue(waitFor(() -> "300".equals(text(page.findViewById(R.id.tvDiamond)))));
        assertEquals(10, balance());
    }

    /** G11: the earnings page shows the bill the server holds from the gifts received. */
    @Test
    public void earningsPageShowsTheBill() {
        StartApp.settle();
        earn(4);
        Activity page = Robolectric.buildActivity(CashProfitsActivity.class).setup().get();
        assertTrue(waitFor(() -> "400".equals(text(page.findViewById(R.id.tvBill)))));
    }

    /**
     * G12 (its H5 branch): with ten dollars earned, the user taps withdraw on the earnings page, binds the phone it
     * asks for first, and gets the server's withdrawal page, which offers him his ten dollars.
     */
    @Test
    public void withdrawingOpensTheServersWithdrawalPageOnceAPhoneIsBound() throws Exception {
        StartApp.settle();
        for (int car = 0; car < 10; car++) {
            earn(5);
        }
        Activity page = Robolectric.buildActivity(CashProfitsActivity.class).setup().get();
        assertTrue(waitFor(() -> "10000".equals(text(page.findViewById(R.id.tvBill)))));
        page.findViewById(R.id.llRed).performClick();
        Jobs.bindPhone();
        WebView web = find(opened(ComWebViewActivity.class).getWindow().getDecorView(), WebView.class);
        String withdraw = new String(download(shadowOf(web).getLastLoadedUrl()), StandardCharsets.UTF_8);
        assertTrue(withdraw, withdraw.contains("10000 earnings") && withdraw.contains("$10.0 today"));
    }

    /** G12 (its in-app page): the withdraw page shows the user's name and keeps the amount he types to two decimals. */
    @Test
    public void withdrawPageShowsTheUserAndKeepsTwoDecimals() {
        StartApp.settle();
        Activity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertEquals(UserPrefs.getUserName(), text(page.findViewById(R.id.tv_name)));
        EditText amount = page.findViewById(R.id.et_amount);
        amount.setText("1.234");
        assertEquals("1.23", amount.getText().toString());
    }

    /** G14: the withdrawal records list each withdrawal the server paid out, and their total. */
    @Test
    public void withdrawalRecordsListThePayouts() {
        StartApp.settle();
        earn(4);
        for (int bill : new int[]{100, 200}) {
            call("/mall/mall/withdraw/execute", UserPrefs.getUserToken(), MallWithdrawExecute.Request.newBuilder()
                    .setTransactionId(UUID.randomUUID().toString()).setBill(bill).build());
        }
        Activity page = Robolectric.buildActivity(WithdrawRecordsActivity.class).setup().get();
        assertTrue(waitFor(() -> ("$ " + Screens.formatScaledLong(30)).equals(text(page.findViewById(R.id.total_amount)))));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.record_recycler_view)).getAdapter().getItemCount());
    }

    /** Another user buys diamonds and sends the user the gift: the user earns its host bill. */
    private static void earn(int giftId) {
        String fan = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                .setDeviceId("fan-" + UUID.randomUUID()).build()), VisitorRegister.Response.class).getProfile().getUserToken();
        credit(fan, 4);
        call("/mall/mall/gift/send", fan, MallGiftSend.Request.newBuilder().setGiftId(giftId).setAmount(1)
                .setRid(UserPrefs.getUserId()).build());
    }

    /** The row of the mount in the garage tab of a newly opened car page. */
    private static View garageRow(String mount) {
        Activity cars = Robolectric.buildActivity(FerrariActivity.class).setup().get();
        TabLayout tabs = find(cars.findViewById(R.id.toolbar), TabLayout.class);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle();
        Jobs.slide(cars);
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = scrollToRow(cars.getWindow().getDecorView(),
                r -> texts(r).contains(mount) && r.findViewById(R.id.action_button_2) != null)) != null));
        return row[0];
    }

    /** The user pays for the product on the server (as another device would), so he has its diamonds. */
    private static void credit(int productId) {
        credit(UserPrefs.getUserToken(), productId);
    }

    private static void credit(String token, int productId) {
        MallPayOrder.Response order = unpack(call("/mall/mall/pay/order", token, MallPayOrder.Request.newBuilder()
                .setPurpose(1).setChannel("IAB").setProductId(productId).build()), MallPayOrder.Response.class);
        String orderId = String.valueOf(order.getOrderInfo().getOrderId());
        assertTrue(server().markOrderPaid(orderId));
        call("/mall/mall/pay/validate", token, MallPayValidate.Request.newBuilder().setOrderId(orderId).build());
    }

    private static void buyMount(int mountId, int priceId) {
        call("/mall/mall/mount/buy", UserPrefs.getUserToken(), MallMountBuy.Request.newBuilder().setMountId(mountId)
                .setMountPriceId(priceId).build());
    }

    /** The user's diamonds on the server. */
    private static long balance() {
        return StartApp.server().diamonds(UserPrefs.getUserToken());
    }

    private static View packRow(Activity page, String amount) {
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = shownRow(page.getWindow().getDecorView(), amount)) != null));
        return row[0];
    }

    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The recharge page with the tab of the name tapped. */
    private static Activity channelTab(String name) {
        Activity page = rechargePage();
        assertTrue(waitFor(() -> ((TabLayout) page.findViewById(R.id.tlRecharge)).getTabCount() == 4));
        tab(page, name);
        return page;
    }

    /** G8: the recharge page's turntable entry opens the turntable with the spins the server gives for the recharges. */
    @Test
    public void turntableOpensWithTheSpinsOfTheRecharges() {
        StartApp.settle();
        credit(2);
        Activity page = rechargePage();
        View turntable = page.findViewById(R.id.toolbar_action_btn);
        assertTrue(waitFor(turntable::isShown));
        turntable.performClick();
        idle();
        WebView web = find(opened(ComWebViewActivity.class).getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("spins=1"));
    }

    /** G7: the home offers the first-recharge bonus the server gives; its page shows the bonus. */
    @Test
    public void firstRechargeBonusIsOfferedAndShown() {
        StartApp.settle();
        assertTrue(waitFor(() -> !UserPrefs.getFirstRecharge().isEmpty()));
        Robolectric.buildActivity(MainActivity.class).setup();
        View notice = popupView(R.id.tv_first_recharge_reward).getRootView();
        assertTrue(text(notice.findViewById(R.id.tv_first_recharge_reward)).contains("50%"));
        notice.findViewById(R.id.tv_confirm).performClick();
        idle();
        Activity page = opened(DiamondListActivity.class);
        assertTrue(text(page.findViewById(R.id.tvBindReward)), text(page.findViewById(R.id.tvBindReward)).contains("50%"));
    }

    /**
     * G9: an event's H5 page asks for a recharge (its uplive://recharge link, as its script sends it): bought
     * in-app, the server credits the paid order and the page hears of the success.
     */
    @Test
    public void anH5PageRechargeCreditsThePaidOrder() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        server().addEvent("GameCenter", "Diamond week", server().httpBase() + "/event/week.png", now - 86400, now + 86400);
        WebView web = find(ShareJobsTest.openEventPage().getWindow().getDecorView(), WebView.class);
        PayClient.setPaidForTest(true);
        String button = "{\"receive\":\"\",\"platform\":\"IAB\",\"params\":{\"productId\":\"2\"},\"jsCallback\":\"onPaid\"}";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "uplive://recharge?json=" + URLEncoder.encode(button, "UTF-8"));
        assertTrue(waitFor(() -> PayClient.getInstance().waitingPayloadForTest() != null));
        assertTrue(server().markOrderPaid(PayClient.getInstance().waitingPayloadForTest()));
        assertTrue(PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> "javascript:onPaid('{\"success\":1}')".equals(shadowOf(web).getLastLoadedUrl())));
        assertEquals(330, server().diamonds(UserPrefs.getUserToken()));
    }

    /**
     * G5: in a room a viewer without diamonds turns on the host's translated voice; short of diamonds, the room
     * opens its diamond top-up, which buys in-app: the server credits the paid order and the top-up shows it.
     */
    @Test
    public void topUpFromALiveRoomCreditsThePaidOrder() {
        Activity room = ShareJobsTest.openRoom(host("TopHost", "Top title", "ES", "es")[1]);
        PayClient.setPaidForTest(true);
        room.findViewById(R.id.gift_button).performClick();
        idle();
        popupView(R.id.voice_switch).performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), room.getString(R.string.live_consume_cancel));
        DiamondListFragment[] top = new DiamondListFragment[1];
        assertTrue(waitFor(() -> (top[0] = fragment(((FragmentActivity) room).getSupportFragmentManager(), DiamondListFragment.class)) != null
                && top[0].getView() != null && text(top[0].getView().findViewById(R.id.amountText)).startsWith("330")));
        top[0].getView().findViewById(R.id.buyButton).performClick();
        assertTrue(waitFor(() -> PayClient.getInstance().waitingPayloadForTest() != null));
        assertTrue(server().markOrderPaid(PayClient.getInstance().waitingPayloadForTest()));
        assertTrue(PayClient.getInstance().confirmPurchaseForTest());
        assertTrue(waitFor(() -> "330".equals(text(top[0].getView().findViewById(R.id.diamond_text2)))));
        assertEquals(330, server().diamonds(UserPrefs.getUserToken()));
    }

    /**
     * G13: a withdrawal H5 page asks the app to bind WeChat (its uplive://bindWeChat link, as its script sends it):
     * the user taps bind, WeChat signs him in, the server keeps the account for his withdrawals, and the page hears
     * of the success.
     */
    @Test
    public void anH5PageBindsWechatForWithdrawals() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        server().addEvent("GameCenter", "Cash out", server().httpBase() + "/event/cash.png", now - 86400, now + 86400);
        WebView web = find(ShareJobsTest.openEventPage().getWindow().getDecorView(), WebView.class);
        installWechat();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "uplive://bindWeChat?json="
                + URLEncoder.encode("{\"receive\":\"\",\"jsCallback\":\"onBound\"}", "UTF-8"));
        opened(BindWeChatActivity.class).findViewById(R.id.tvBindWechat).performClick();
        opened(WXEntryActivity.class);
        assertTrue(waitFor(() -> "javascript:onBound('{\"success\":1}')".equals(shadowOf(web).getLastLoadedUrl())));
        assertTrue(unpack(call("/mall/mall/withdraw/status", UserPrefs.getUserToken(), Empty.getDefaultInstance()),
                MallWithdrawStatus.Response.class).getStatus().getHasBindWechat());
    }

    /** Taps the tab of the name in the page's tab strip. */
    private static void tab(Activity page, String name) {
        TabLayout tabs = page.findViewById(R.id.tlRecharge);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private static Activity rechargePage() {
        return Robolectric.buildActivity(DiamondListActivity.class).setup().get();
    }

    /** Taps the shown product of the amount and waits until the server made its order. */
    private static void buy(Activity page, String amount) {
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = shownRow(page.getWindow().getDecorView(), amount)) != null));
        MallRechargeHandler.orderId = null;
        row[0].performClick();
        assertTrue(waitFor(() -> MallRechargeHandler.orderId != null));
    }
}
