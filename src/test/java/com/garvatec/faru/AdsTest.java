/*
 * Robolectric tests of the app's ad bars, each one a LoadNextAd built for a place. They check
 * which network a place gets from the adOrder preference, and that a failed or unfilled ad is
 * replaced by the premium house ad, a picture followed by an upgrade_premium label. They also
 * check that nothing is added offline or once a premium purchase is present. Every test starts
 * with onBoardingShown set, and the first also serves settings from a LocalServer that tearDown
 * stops. The helpers find the house ad by its label text, and waitUntil pumps the main looper
 * while Picasso loads on its own threads.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.garvatec.faru.billing.ui.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

// Ads by the adOrder preferences, the house ad when they fail, and only when not premium and online.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private SharedPreferences prefs;
    /**
     * Only the first test starts a server; it stays null otherwise, which tearDown checks.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // apply updates the in-memory preferences at once, so activities built right after already
        // see the flag.
        prefs.edit().putBoolean("onBoardingShown", true).apply();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void favouritesShowTheHouseAdFromTheLocalServerAndItOpensPremium() throws Exception {
        // Serves the stub files under stubs/localserver; its url() is read back below rather than
        // assumed.
        server = LocalServer.start(0, Path.of("stubs", "localserver"));
        prefs.edit().putString("settingsURL", server.url() + "/getSettings.php?").apply();
        // Runs AsyncTask work inline on the calling thread, so the settings download completes
        // during setup instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click only records the start intent, and Robolectric does not launch it, so
        // FavActivity is built from that intent on the next line.
        home.findViewById(R.id.fav_card_view).performClick();
        FavActivity fav = Robolectric.buildActivity(FavActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Advances the paused main looper by one second of clock so the posted ad-load callbacks
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull(fav.loadNextAd.maxBanner);  // adOrder "2" of settings.json: the MAX banner, which fails
        // The label is searched for anywhere under adBar, where it takes the place of the failed
        // MAX banner.
        TextView label = houseAdLabel(fav.findViewById(R.id.adBar));
        ImageView picture = houseAdPicture(label);
        // The picture arrives asynchronously from the local server; waitUntil gives it at most 500
        // rounds, about 10 s of real sleep.
        waitUntil(() -> picture.getDrawable() != null);
        assertNotNull(picture.getDrawable());
        assertEquals(View.VISIBLE, label.getVisibility());
        // Tapping the picture only records the start of the billing MainActivity, which the next
        // line reads back.
        picture.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adOrderChoosesTheNetworkAndEveryFailureShowsTheHouseAd() throws Exception {
        // The list has four entries, indices 0 to 3: places 0, 1 and 2 take codes 0, 1 and 3, and
        // place 4 lies past the end.
        prefs.edit().putString("adOrder", "0,1,3,9").apply();
        FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();
        TemplateView templateView = fav.findViewById(R.id.templateView);
        // Both arrays are indexed by place; place 3 is not built, so index 3 stays null.
        LinearLayout[] bars = new LinearLayout[5];
        LoadNextAd[] ads = new LoadNextAd[5];
        for (int place : new int[]{0, 1, 2, 4}) {
            bars[place] = new LinearLayout(fav);
            // Each LoadNextAd starts loading in its constructor, so the checks below run straight
            // after construction.
            ads[place] = new LoadNextAd(place, fav, bars[place], templateView);
        }
        assertNotNull(ads[0].admobBanner);                            // "0": AdMob banner
        assertNull(houseAdLabel(bars[1]));                            // "1": native ad, still loading
        assertNotNull(houseAdLabel(bars[2]));                         // "3": Yahoo, which never fills
        assertNotNull(ads[4].maxBanner);                              // past the end: the last code, "9": MAX
        // Running the posted work lets the native ad and both banners fail, and each failure puts
        // a house ad into its bar.
        shadowOf(Looper.getMainLooper()).idle();
        // The failed native ad hides the shared template view.
        assertEquals(View.GONE, templateView.getVisibility());
        for (int place : new int[]{0, 1, 4}) {
            assertNotNull(houseAdLabel(bars[place]));
        }
        // the picture cannot be loaded (nothing answers at onErrorAdImageURL): the label hides too
        TextView label = houseAdLabel(bars[0]);
        // Polls until the failed picture load has been delivered on the main looper and the label
        // has hidden.
        waitUntil(() -> label.getVisibility() == View.GONE);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void noAdsWhenOfflineOrPremium() {
        FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();
        TemplateView templateView = fav.findViewById(R.id.templateView);
        ConnectivityManager cm = (ConnectivityManager) fav.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app counts as offline; the old info is kept so it can be
        // restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        LinearLayout offline = new LinearLayout(fav);
        new LoadNextAd(2, fav, offline, templateView);
        // Offline, not even the house ad is added to the bar.
        assertEquals(0, offline.getChildCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        BillingClient.addTestPurchase("life1");
        // Idling delivers the recorded life1 purchase to the app before the next LoadNextAd is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout premium = new LinearLayout(fav);
        new LoadNextAd(2, fav, premium, templateView);
        assertEquals(0, premium.getChildCount());
    }

    /**
     * Depth-first search, in child order, for the TextView that shows upgrade_premium; returns the
     * first match, or null when there is none, so null means no house ad was added under the view.
     */
    private static TextView houseAdLabel(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString()
                .equals(view.getContext().getString(R.string.upgrade_premium))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = houseAdLabel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ImageView houseAdPicture(TextView label) {
        ViewGroup box = (ViewGroup) label.getParent();
        // The picture must be the label's immediately preceding sibling in the same parent; any
        // other layout makes this cast fail or picks the wrong view.
        return (ImageView) box.getChildAt(box.indexOfChild(label) - 1);
    }

    // Picasso loads on its own threads, gathers the results for 200 ms of the (test) clock and
    // then answers on the main looper
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time for Picasso's threads and then advances the looper
        // 100 ms, so two rounds cover its 200 ms gathering; it gives up after 500 rounds, about 10
        // s, and returns early once done holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
