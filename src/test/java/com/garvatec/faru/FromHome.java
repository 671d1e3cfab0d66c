package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// Starts the app as the launcher does and follows it into the screen the home screen opens
final class FromHome {

    static HomeActivity start() {
        // remote settings already fetched (TestGarvatecApp points the outside URLs at this machine)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastTimeRun", System.currentTimeMillis()).apply();
        Robolectric.buildActivity(HomeActivity.class).setup(); // first start: onboarding, locales
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
