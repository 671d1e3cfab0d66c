package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// Starts the app as the launcher does and follows it into the screen the home screen opens
final class FromHome {

    static HomeActivity start() {
        // remote settings already fetched and a house-ad image on this machine: no test reaches an outside host
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("lastTimeRun", System.currentTimeMillis())
                .putString("onErrorAdImageURL", "file:///nonexistent/ad.jpg").apply();
        // the provider a device creates at start (Picasso.get() of the house ad needs it)
        Robolectric.setupContentProvider(PicassoProvider.class);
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
