/*
 * Checks the shop screen against a seeded balance of 600 coins, 5 diamonds and 0 rubies, written
 * to the Realtime Database before PurchaseScreen is built so its counters load it. Money packs on
 * the currency and offers tabs go through PaymentActivity started for a result. pay() builds that
 * activity from the captured intent and hands its result back, and StoreBilling.setPaid(true)
 * turns an unpaid attempt into a credited one. Game items are paid in coins and checked in the
 * database, in the SessionManager copy and on the counter.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.SessionManager;
import com.android.billing.StoreBilling;
import com.norsafen.android.uncoverme.Activities.PaymentActivity;
import com.norsafen.android.uncoverme.Activities.PurchaseScreen;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private String uid;
    private PurchaseScreen screen;

    @Before public void setUp() {
        TestSupport.reset();
        uid = TestSupport.signIn("Shopper", "male");
        Map<String, Object> currency = new HashMap<>();
        currency.put("coins", 600);
        currency.put("diamonds", 5);
        currency.put("rubies", 0);
        TestSupport.rtdbSet("user_owns/" + uid + "/currency", currency);
        screen = Robolectric.buildActivity(PurchaseScreen.class).setup().get();
        idle();
    }

    @Test public void currencyTabShowsBalanceAndPacksPaidOnlyWhenPaid() {
        assertEquals("600", text(R.id.coin_count));
        assertEquals("5", text(R.id.diamond_count));
        assertEquals("0", text(R.id.ruby_count));
        // Row 0 of the currency tab is bought with request code 1001 and credits 1000 coins: 600
        // to 1600.
        buyForMoney(0, 1001, "coins", 600, 1600);
        assertEquals("1600", text(R.id.coin_count));
    }

    @Test public void offersTabShowsOffersPaidOnlyWhenPaid() {
        screen.findViewById(R.id.offer_gifts_tab).performClick();
        idle();
        // Row 1 of the offers tab uses request code 1003 and adds 150 diamonds: 5 to 155.
        buyForMoney(1, 1003, "diamonds", 5, 155);
        assertEquals("155", text(R.id.diamond_count));
    }

    /**
     * The dart pack costs 500 coins, taking the balance from 600 to 100, and gives 5 darts. The
     * second tap, with 100 left, is refused and changes nothing.
     */
    @Test public void gameItemBoughtWithCurrencyThenTooLittle() {
        screen.findViewById(R.id.game_items).performClick();
        idle();
        RecyclerView list = list();
        assertTrue(list.getChildCount() > 1);
        View dartPack = list.getChildAt(0);
        assertEquals("Dart pack", ((TextView) dartPack.findViewById(R.id.heading_text)).getText().toString());
        dartPack.performClick();
        idle();
        assertEquals(100L, rtdb("currency/coins"));
        assertEquals(100L, new SessionManager(screen).getUserObtainCoin());
        assertEquals(5L, rtdb("game_items/dart_pack"));
        assertEquals("100", text(R.id.coin_count));

        dartPack.performClick();
        idle();
        assertEquals("Not enough coins for Dart pack.", ShadowToast.getTextOfLatestToast());
        assertEquals(100L, rtdb("currency/coins"));
        assertEquals(100L, new SessionManager(screen).getUserObtainCoin());
        assertEquals(5L, rtdb("game_items/dart_pack"));
    }

    // Taps a row of the shown list and pays, first unpaid (nothing credited, user told), then paid.
    private void buyForMoney(int row, int requestCode, String key, long before, long after) {
        // The shown tab's list must already hold more than one row before getChildAt is used.
        assertTrue(list().getChildCount() > 1);
        pay(row, requestCode);
        // The unpaid attempt must leave the balance as it was.
        assertEquals("Payment not completed, nothing was charged.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, rtdb("currency/" + key));
        StoreBilling.setPaid(true);
        pay(row, requestCode);
        assertEquals(after, rtdb("currency/" + key));
    }

    /**
     * Checks that the request targets PaymentActivity with the expected code. The idle() at the
     * end lets the screen finish its credit write before the caller reads it.
     */
    private void pay(int row, int requestCode) {
        list().getChildAt(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, started.intent).setup().get();
        ShadowActivity shadow = shadowOf(payment);
        shadowOf(screen).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    private RecyclerView list() {
        // The tab's list is the first child of fragment_container and is looked up each time,
        // because switching tabs changes what that container holds.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.fragment_container)).getChildAt(0);
        return TestSupport.lay(list);
    }

    private String text(int id) { return ((TextView) screen.findViewById(id)).getText().toString(); }

    /**
     * Paths are relative to this user's user_owns node.
     */
    private Object rtdb(String path) { return TestSupport.rtdb("user_owns/" + uid + "/" + path); }
}
