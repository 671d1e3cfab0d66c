/*
 * Every helper runs on Robolectric's paused main looper, so each one that triggers UI work idles
 * that looper before returning and callers can read results at once. The framework launches no
 * activity here: follow reads the intent the previous screen recorded, checks its target and
 * builds that activity from it.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// Steps shared by the tests: start at home, type a keyword, read list rows,
// follow the intent a screen started into the next screen.
final class DictionaryScreens {
    private DictionaryScreens() {
    }

    // starts the app as the launcher does: the first start (onboarding, locales), then home
    static ActivityController<HomeActivity> startHome() {
        // remote settings already fetched (TestGarvatecApp points the outside URLs at this machine)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastTimeRun", System.currentTimeMillis()).commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Only this second controller is returned; the first setup exists to finish the
        // first-start path.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return home;
    }

    static void idle() {
        // Runs every task due now without moving the clock; idle(millis) also advances the clock
        // so delayed posts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // runs posted work until the background tasks (AsyncTask) have delivered
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 s; the final idle handles what
        // the last task posted, even when the loop ends by timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
    }

    static Toolbar toolbar(HomeActivity home) {
        return home.findViewById(R.id.toolbar);
    }

    static void type(HomeActivity home, String keyword) {
        home.findViewById(R.id.fabSearch).performClick();
        ((SearchView) toolbar(home).getMenu().findItem(R.id.action_search).getActionView()).setQuery(keyword, false);
        idle();
    }

    static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        list.measure(0, 0);
        // A fixed 1000 by 10000 pixel layout gives the list a size before its rows are read.
        list.layout(0, 0, 1000, 10000);
        // Without an adapter the result is an empty list rather than an exception.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.word2TextView)).getText().toString());
        }
        return names;
    }

    static void tapRow(ListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // The shadow click calls the list's item-click listener for that adapter position.
        shadowOf(list).performItemClick(position);
    }

    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with the source screen's name when nothing was started.
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume with the recorded intent, and the idle then runs
        // what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        idle();
        return controller;
    }
}
