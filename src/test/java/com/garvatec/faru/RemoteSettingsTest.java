/*
 * Checks that HomeActivity pulls remote settings from a LocalServer into the default
 * SharedPreferences, and that failed or malformed fetches store nothing. setUp makes AsyncTask run
 * inline, so a fetch started by an activity's setup or by execute() has stored its results before
 * the next assertion. The first test uses lastTimeRun against hoursToUpdateSettings to show that a
 * second start within the interval does not fetch, while an older lastTimeRun does. The second
 * test calls HttpHandler and GetAppSettings directly against a folder holding a truncated
 * settings.json. tearDown stops whichever server a test started.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Path;

import localserver.LocalServer;

// The remote settings, fetched at start from the local stand-in server.
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    /**
     * A fresh directory for each test, removed afterwards; the second test serves its own files
     * from it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Context app;
    private SharedPreferences prefs;
    /**
     * Stays null until a test starts a server, which is why tearDown checks it.
     */
    private LocalServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("onBoardingShown", true).apply();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);  // the fetch ends before execute() returns
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void homeFetchesTheSettingsWhenHoursToUpdateSettingsHavePassed() throws Exception {
        // Port 0 asks for any free port, so every URL below is built from server.url() rather than
        // fixed.
        server = LocalServer.start(0, Path.of("stubs", "localserver"));
        prefs.edit().putString("settingsURL", server.url() + "/getSettings.php?").apply();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(server.url() + "/translationMemory.php", prefs.getString("translationMemoryURL", null));
        // The served settings set a 24-hour interval between fetches.
        assertEquals(24, prefs.getInt("hoursToUpdateSettings", 0));
        long lastTimeRun = prefs.getLong("lastTimeRun", 0);
        assertTrue(lastTimeRun > 0);

        // Removing the key makes a refetch visible. lastTimeRun was just set, so this start must
        // not fetch and the key stays null.
        prefs.edit().remove("translationMemoryURL").apply();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(prefs.getString("translationMemoryURL", null));

        // Moving lastTimeRun back by 25 × 3,600,000 ms puts the last run past the 24-hour
        // interval, so this start fetches again and the URL returns.
        prefs.edit().putLong("lastTimeRun", lastTimeRun - 25 * 3600000L).apply();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(server.url() + "/translationMemory.php", prefs.getString("translationMemoryURL", null));
    }

    @Test
    public void failuresAndMalformedSettingsChangeNothing() throws Exception {
        Path served = folder.getRoot().toPath();
        // The JSON is cut off inside its first object, so it cannot be parsed.
        Files.writeString(served.resolve("settings.json"), "{\"settings\": [{\"adOrder\": \"0\",");
        server = LocalServer.start(0, served);
        HttpHandler http = new HttpHandler();
        // The server answers translationMemory.php with an empty examples list even though the
        // folder holds only settings.json.
        assertEquals("{\"examples\":[]}", http.makeServiceCall(server.url() + "/translationMemory.php"));
        assertNull(http.makeServiceCall(server.url() + "/nothing-here"));           // HTTP 404
        assertNull(http.makeServiceCall("http://127.0.0.1:0/getSettings.php?"));    // nothing answers

        new GetAppSettings(app).execute();                                           // TestGarvatecApp: port 0
        prefs.edit().putString("settingsURL", server.url() + "/getSettings.php?").apply();
        new GetAppSettings(app).execute();
        // The first fetch ran before any settingsURL was stored, and the second got the truncated
        // file. Neither stored adOrder, and lastTimeRun stays at its default 0.
        assertNull(prefs.getString("adOrder", null));
        assertEquals(0, prefs.getLong("lastTimeRun", 0));
    }
}
