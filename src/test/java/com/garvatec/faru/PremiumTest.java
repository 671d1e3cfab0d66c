/*
 * Drives the premium purchase screen with Robolectric. Each test reaches the screen from Settings
 * through openPremiumScreen, then drains the main looper so the billing answers reach the
 * inventory list. The first test reads the list rows and shows that a tap alone leaves isPremium
 * false. The second adds a purchase through BillingClient.addTestPurchase and checks that the
 * stored isPremium flag then shows up elsewhere: the Settings label, the word game's hint, and an
 * empty ad bar in FavActivity. setUp stores onboarding as shown before any activity is built.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.garvatec.faru.billing.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// The premium screen over the Play Billing stand-in, and what a purchase changes.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PremiumTest {
    /**
     * Default SharedPreferences of the test application, the same store the activities under test
     * write isPremium into.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("onBoardingShown", true).apply();
    }

    @Test
    public void settingsOpensTheInventoryAndATapBuysNothing() {
        MainActivity premium = openPremiumScreen();
        RecyclerView inventory = premium.findViewById(R.id.inapp_inventory);
        // Header rows give their title alone and product rows give "title price", so child 1 is
        // the lifetime product and child 3 the monthly one.
        assertEquals(List.of("Buy once, use forever", "Premium for life (Faru) $9.99", "Subscriptions",
                "Premium monthly (Faru) $0.99", "Premium yearly (Faru) $5.99"), rows(inventory));

        View life1 = inventory.getChildAt(1);
        assertTrue(life1.isEnabled());
        life1.performClick();
        // Runs the queued main-looper work, so any billing callback caused by the click has
        // finished before the flag is read.
        idle();
        assertFalse(prefs.getBoolean("isPremium", false));
        // Nothing was bought, so the lifetime row stays enabled.
        assertTrue(life1.isEnabled());
    }

    @Test
    public void aTestPurchaseMakesThePremiumPathsHold() {
        MainActivity premium = openPremiumScreen();
        assertFalse(prefs.getBoolean("isPremium", false));

        // Adds a purchase of product id "life1". The idle call that follows delivers it to the
        // open screen.
        BillingClient.addTestPurchase("life1");
        idle();
        assertTrue(prefs.getBoolean("isPremium", false));
        RecyclerView inventory = premium.findViewById(R.id.inapp_inventory);
        // Once owned, the lifetime row is disabled, while the monthly subscription row stays
        // enabled.
        assertFalse(inventory.getChildAt(1).isEnabled());
        assertTrue(inventory.getChildAt(3).isEnabled());

        // A freshly built Settings activity reads the saved flag and labels its premium entry
        // "Premium!".
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Premium!", ((TextView) settings.findViewById(R.id.PremiumTV)).getText().toString());
        Wordgom wordgom = Robolectric.buildActivity(Wordgom.class).setup().get();
        assertEquals(View.VISIBLE, wordgom.findViewById(R.id.hintButton).getVisibility());
        wordgom.findViewById(R.id.lang0Button).performClick();
        wordgom.findViewById(R.id.hintButton).performClick();  // premium: a translation, no video offer
        assertFalse(((TextView) wordgom.findViewById(R.id.translationsTV)).getText().toString().trim().isEmpty());
        FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();
        // Advances the looper clock by two seconds, so work that FavActivity posts with a delay
        // has run before the ad bar is counted; zero children means nothing was added to it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, ((ViewGroup) fav.findViewById(R.id.adBar)).getChildCount());
    }

    // Settings -> Premium opens the premium screen, which shows what the store answers
    private MainActivity openPremiumScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.PremiumTV).performClick();
        // Robolectric records the started intent without launching it, so the premium activity is
        // built from that same intent on the next lines.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity premium = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return premium;
    }

    private static List<String> rows(RecyclerView inventory) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < inventory.getChildCount(); i++) {
            View row = inventory.getChildAt(i);
            // A row with header_title is a section header. Any other row is a product, joined as
            // e.g. "Premium monthly (Faru)" + " " + "$0.99".
            TextView header = row.findViewById(R.id.header_title);
            rows.add(header != null ? header.getText().toString()
                    : ((TextView) row.findViewById(R.id.sku_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.sku_price)).getText());
        }
        return rows;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
