/*
 * Robolectric tests of CBWatcherService, the foreground service that looks up clipboard text as a
 * dictionary word. The service is started the way SettingsActivity starts it, or from a plain
 * intent. Text is then copied through the ClipboardManager, and the tests read the toast, the word
 * notification and the overlay views added to the window manager. The toast, button and search
 * flags come from the default SharedPreferences, and the running service receives new values when
 * a ServiceMessageEvent is posted on the default EventBus. setUp grants overlay drawing, and
 * tearDown destroys the service so it no longer receives events from the shared bus in the next
 * test.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CBWatcherServiceTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Kept so tearDown can destroy whatever service a test built; it stays null when none was
     * built.
     */
    private ServiceController<CBWatcherService> service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the flag is stored before any screen reads it.
        prefs.edit().putBoolean("onBoardingShown", true).commit();
        // Grants the overlay permission so the service can add its views over other apps.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // the service is subscribed on the process-wide EventBus
        if (service != null) service.destroy();
    }

    // SettingsActivity's "search every" switch, off and on again: stop, then start the service
    private Intent startIntentFromSettings() {
        SettingsActivity settings = SettingsActivityTest.openSettingsFromHome();
        shadowOf(settings).clearStartedServices(); // home's start of the service at launch
        View every = settings.findViewById(R.id.searchEverySwitch);
        every.performClick();
        assertEquals(CBWatcherService.ACTION_STOP_FOREGROUND_SERVICE, shadowOf(settings).getNextStartedService().getAction());
        // The second click records the start intent; the shadow only records it, so the tests pass
        // it to buildService themselves.
        every.performClick();
        Intent start = shadowOf(settings).getNextStartedService();
        assertEquals(CBWatcherService.ACTION_START_FOREGROUND_SERVICE, start.getAction());
        return start;
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    // the views the service put over other apps
    private List<View> overlays() {
        // Keeps only views of type TYPE_APPLICATION_OVERLAY from all the views the shadow window
        // manager holds.
        return ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews()
                .stream().filter(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type
                        == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
    }

    private Notification wordNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when no word notification has been posted, which the not-a-word case relies
        // on.
        return shadowOf(manager).getNotification(CBWatcherService.WORD_NOTIFICATION_ID);
    }

    private void assertOpensWord(Intent intent, int id) {
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        // The id extra is a String, so the int is compared as its decimal text, for example 5 as
        // "5".
        assertEquals(String.valueOf(id), intent.getStringExtra("id"));
    }

    @Test
    public void copiedWordShowsToastNotificationButtonAndSearchBox() throws Exception {
        // Android 14+ refuses startForeground to a service declaring no type
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, CBWatcherService.class), 0).getForegroundServiceType());
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, and the service must
        // enter the foreground with FOREGROUND_ID during that call.
        service = Robolectric.buildService(CBWatcherService.class, startIntentFromSettings()).create().startCommand(0, 1);
        assertEquals(CBWatcherService.FOREGROUND_ID, shadowOf(service.get()).getLastForegroundNotificationId());

        Word word = new WordRepo(app).getWordById(5);
        // The spaces around the word check that copied text is trimmed before the lookup.
        copy(" " + word.wordName + " ");
        Notification notification = wordNotification();
        assertEquals(word.wordName, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String translations = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The text may list several translations, so one stored translation appearing in it is
        // enough; on failure the message shows the text.
        assertTrue(translations, Arrays.stream(word.translationName).anyMatch(translations::contains));
        // The toast joins the word and the same translation text with a colon and a space.
        assertEquals(word.wordName + ": " + translations, ShadowToast.getTextOfLatestToast());
        assertOpensWord(shadowOf(notification.contentIntent).getSavedIntent(), 5);

        List<View> overlays = overlays();
        // Two overlays after a found word: the word button first, then the search overlay with its
        // result rows.
        assertEquals(2, overlays.size());
        Button button = (Button) overlays.get(0);
        assertEquals(word.wordName, button.getText().toString());
        // Child 1 of the search overlay is the row for word 5, identified by its id text.
        View row = ((ViewGroup) overlays.get(1)).getChildAt(1);
        assertEquals("5", ((TextView) row.findViewById(R.id.wordIDTextView)).getText().toString());
        row.performClick();
        assertOpensWord(shadowOf(app).getNextStartedActivity(), 5);
        button.performClick();
        assertOpensWord(shadowOf(app).getNextStartedActivity(), 5);
        // After the button click both overlays are gone.
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void flagsFollowThePostedEventAndStopEndsWatching() {
        // Built directly rather than through settings, so the service starts with whatever flags
        // the preferences hold.
        Intent start = new Intent(app, CBWatcherService.class).setAction(CBWatcherService.ACTION_START_FOREGROUND_SERVICE);
        service = Robolectric.buildService(CBWatcherService.class, start).create().startCommand(0, 1);

        copy("zzz-not-a-word");
        assertNull(wordNotification());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, overlays().size());
        // An unknown word posts no notification and no toast; only the search overlay stays, with
        // a single child.
        assertEquals(1, ((ViewGroup) overlays().get(0)).getChildCount());

        // ExerciseActivity and SettingsActivity write the flags, then post them
        prefs.edit().putBoolean("ssToast", false).putBoolean("ssButton", false).putBoolean("everySearch", false).commit();
        // Posting the event is the step that hands the new flags to the running service.
        EventBus.getDefault().post(new ServiceMessageEvent());
        Word word = new WordRepo(app).getWordById(2);
        copy(word.wordName);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, overlays().size());
        // With toast and button off there is no toast and no button overlay, yet the notification
        // still names the word.
        assertEquals(word.wordName, wordNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The same intent with the stop action, as start id 2; the service stops itself and leaves
        // the foreground.
        service.withIntent(start.setAction(CBWatcherService.ACTION_STOP_FOREGROUND_SERVICE)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    // a word copied at the start of a sentence (capital first letter) is found as well
    @Test
    public void capitalisedCopiedWordIsFound() {
        // A plain intent with no action still starts watching.
        service = Robolectric.buildService(CBWatcherService.class, new Intent(app, CBWatcherService.class)).create().startCommand(0, 1);
        copy("Огонь ");
        // The notification title is the word in lower case as stored.
        assertEquals("огонь", wordNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
