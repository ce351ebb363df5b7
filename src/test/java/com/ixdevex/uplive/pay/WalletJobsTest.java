package com.ixdevex.uplive.pay;

import android.app.Activity;
import android.view.View;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MallRechargeHandler;
import unnamed.PayClient;

import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.text;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Part G wallet and mall jobs: recharge, restore, earnings, withdrawal, backpack and mounts. */
@RunWith(RobolectricTestRunner.class)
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
