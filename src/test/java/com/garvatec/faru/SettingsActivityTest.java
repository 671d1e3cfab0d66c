/*
 * Covers the Settings screen opened from home: the preferences it saves, the daily reminder it
 * schedules through AlarmManager, the overlay-permission flow for searching everywhere, and the
 * Dictionary Plus chooser. The ShadowAlarmManager from setUp lets tests read scheduled alarms.
 * assertAlarmAt checks for one daily repeating alarm on the hour. fireReminder replays that
 * alarm's intent into a new NotificationReceiver and returns the posted notification, and pairText
 * matches its text against rows in the database. The @After method restores the default night
 * mode, which AppCompatDelegate keeps process-wide.
 */
package com.garvatec.faru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.garvatec.faru.databinding.DictionaryPlusItemBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

// Settings, the daily word notification it schedules, Dictionary Plus
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Shadow of the application's AlarmManager; the reminder tests inspect and fire scheduled
     * alarms through it.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes at once, so the flag is stored before any activity reads it.
        prefs.edit().putBoolean("onBoardingShown", true).commit();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void resetNightMode() {
        // a changed night mode would recreate the activities of later tests
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Opens home, taps the settings card, and builds the SettingsActivity that the tap started.
     */
    static SettingsActivity openSettingsFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings_card_view).performClick();
        return DictionaryScreens.follow(home, SettingsActivity.class).get();
    }

    private int receiverState() {
        // The enabled state of the NotificationReceiver component; setting a reminder enables it
        // and cancelling disables it.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, NotificationReceiver.class));
    }

    @Test
    public void settingsSaveSpeechRateReminderThemeAndLeadToPremium() {
        SettingsActivity settings = openSettingsFromHome();
        // no Dictionary Plus service named by the remote settings
        assertEquals(View.GONE, settings.findViewById(R.id.dictionaryPlusButton).getVisibility());

        SeekBar seekBar = settings.findViewById(R.id.seekBar1);
        // Progress 7 is saved as the string "7".
        seekBar.setProgress(7);
        assertEquals("7", prefs.getString("speechRate", ""));
        // Progress 0 is saved as "1", so the stored rate is never below 1.
        seekBar.setProgress(0);
        assertEquals("1", prefs.getString("speechRate", ""));

        // Switching the reminder on with no hour chosen yet schedules it at 12.
        settings.findViewById(R.id.dailyNotificationSwitch).performClick();
        assertTrue(new LocalData(app).getReminderStatus());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, receiverState());
        assertAlarmAt(12);
        ((Spinner) settings.findViewById(R.id.dailyNotificationSpinner)).setSelection(7);
        // Runs the spinner's selection callback, which the looper delivers. Position 7 becomes
        // hour 7, and the alarm is replaced at that hour.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, new LocalData(app).get_hour());
        assertAlarmAt(7);
        settings.findViewById(R.id.dailyNotificationSwitch).performClick();
        assertFalse(new LocalData(app).getReminderStatus());
        // Switching the reminder off removes its alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // With nothing to restore, the same nothingFound message appears both as a toast and in an
        // alert dialog.
        settings.findViewById(R.id.RestoreTV).performClick();
        String nothingFound = app.getString(R.string.nothingFound);
        assertEquals(nothingFound, ShadowToast.getTextOfLatestToast());
        assertEquals(nothingFound, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        settings.findViewById(R.id.PremiumTV).performClick();
        assertEquals(com.garvatec.faru.billing.ui.MainActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The night radio button saves MODE_NIGHT_YES as themeMode and applies it as the default
        // night mode at once.
        settings.findViewById(R.id.themeNightRB).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("themeMode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    // Settings and super search on Android 10+: "Search everywhere" switched on without the overlay permission asks for it;
    // the grant saves the choice and starts the super search
    @Test
    public void searchEverywhereStartsOnceTheOverlayPermissionIsGranted() {
        // Stored as off first, so the click below turns it on.
        prefs.edit().putBoolean("everySearch", false).commit();
        SettingsActivity settings = openSettingsFromHome();
        SwitchCompat every = settings.findViewById(R.id.searchEverySwitch);
        every.performClick();
        // Without the overlay permission the click does not save the choice; it opens the system
        // overlay permission screen instead.
        Intent ask = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        // The permission is granted, then the result comes back as if the user returned from that
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(every.isChecked() && prefs.getBoolean("everySearch", false));
        // After the grant the switch is checked, the choice is saved, and the super search service
        // is started with its foreground action.
        assertEquals(CBWatcherService.ACTION_START_FOREGROUND_SERVICE, shadowOf(settings).getNextStartedService().getAction());
    }

    // the one daily alarm of the reminder: at hour:00:00, the next such time from now
    private void assertAlarmAt(int hour) {
        // Exactly one alarm, so scheduling a reminder again replaces the earlier one instead of
        // adding another.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger must be in the future and no more than a day ahead, plus one hour of slack.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue("ahead " + ahead, ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR); // + a summer time change
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        // Minutes and seconds are never negative, so a sum of 0 means both are 0.
        assertEquals(0, at.get(Calendar.MINUTE) + at.get(Calendar.SECOND));
    }

    @Test
    public void reminderIsNextOccurrenceOfTheHourAndCancelRemovesIt() {
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Two hours ahead, wrapping past midnight: hourNow 23 gives 1. Measured from within the
        // current hour, that hour is between one and two hours away, inside the three-hour bound
        // below.
        int soon = (hourNow + 2) % 24;
        NotificationScheduler.setReminder(app, NotificationReceiver.class, soon, 0);
        assertAlarmAt(soon);
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis() <= 3 * AlarmManager.INTERVAL_HOUR);

        // an hour already gone today goes to tomorrow, replacing the earlier alarm
        int gone = (hourNow + 23) % 24;
        NotificationScheduler.setReminder(app, NotificationReceiver.class, gone, 0);
        assertAlarmAt(gone);
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() - System.currentTimeMillis() > 12 * AlarmManager.INTERVAL_HOUR);

        // Cancelling removes the alarm and disables the receiver component.
        NotificationScheduler.cancelReminder(app, NotificationReceiver.class);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, receiverState());
    }

    // what the reminder's alarm delivers: the intent of its PendingIntent to the receiver it names
    private Notification fireReminder() {
        // The alarm's operation is a PendingIntent; its saved intent is what the alarm would
        // deliver.
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());
        // Calls onReceive directly with that intent instead of waiting for the alarm time.
        new NotificationReceiver().onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under DAILY_REMINDER_REQUEST_CODE as its id, on the "Daily"
        // channel, which must exist.
        Notification notification = shadowOf(manager).getNotification(NotificationScheduler.DAILY_REMINDER_REQUEST_CODE);
        assertEquals("Daily", notification.getChannelId());
        assertTrue(manager.getNotificationChannel("Daily") != null);
        return notification;
    }

    // "word : translation" of a translation in the database (of word id, when given)
    private String pairText(Notification notification, String id) {
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Rebuilds "word : translation" by joining each translation to its word (w) and its
        // translated word (wt), then compares that with the text. The id goes to LIKE, so "%"
        // accepts any word and "3" only word 3.
        try (Cursor crs = new DBHelper(app).getReadableDatabase().rawQuery("SELECT 1 FROM translation t JOIN word w ON w._id=t.idWord"
                + " JOIN word wt ON wt._id=t.idTranslation WHERE w.name || ' : ' || wt.name = ? AND w._id LIKE ?", new String[]{text, id})) {
            // The notification text is the assertion message, so a mismatch shows what was posted.
            assertTrue(text, crs.getCount() > 0);
        }
        return text;
    }

    @Test
    public void dailyReminderShowsAWordAndItsTranslationOpeningHome() {
        // Turning the switch on schedules the alarm that fireReminder replays.
        openSettingsFromHome().findViewById(R.id.dailyNotificationSwitch).performClick();
        Notification notification = fireReminder();
        assertEquals("GARVATEC", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        pairText(notification, "%");
        // Tapping the notification opens HomeActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());

        // no translation to show: the reminder's own question instead of "null : null"
        new DBHelper(app).getWritableDatabase().delete("translation", null, null);
        // With every translation deleted there is no pair to show, and the fixed question is used
        // instead.
        assertEquals("Would you like to learn a new word?",
                fireReminder().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aFavouriteWordIsPreferredInTheReminder() {
        WordRepo repo = new WordRepo(app);
        // Marks word 3 as a favourite and sets a reminder at hour 9 directly. The fired text must
        // then be one of word 3's own pairs.
        Word fav = repo.getWordById(3);
        fav.isFav = 1;
        repo.updateFav(fav);
        NotificationScheduler.setReminder(app, NotificationReceiver.class, 9, 0);
        assertTrue(pairText(fireReminder(), "3").startsWith(fav.wordName + " : "));
    }

    private static DictionaryPlusItemBinding item(SettingsActivity settings, int position) {
        ListView list = settings.findViewById(R.id.dPlusLV);
        // Lays out the list rows so getChildAt returns a view; bind then wraps that row's views,
        // including its chip.
        shadowOf(list).populateItems();
        return DictionaryPlusItemBinding.bind(list.getChildAt(position));
    }

    private static SettingsActivity openDictionaryPlus() {
        SettingsActivity settings = openSettingsFromHome();
        // The button is visible only when otherTranslationsURL is set, as the first test shows it
        // hidden without it.
        View button = settings.findViewById(R.id.dictionaryPlusButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The main scroll view is hidden while the Dictionary Plus list is shown.
        assertEquals(View.GONE, settings.findViewById(R.id.mainSV).getVisibility());
        return settings;
    }

    @Test
    public void chosenDictionariesAreSavedOnLeavingAndShownAgain() {
        // the remote settings name the Dictionary Plus service
        prefs.edit().putString("otherTranslationsURL", "http://127.0.0.1:9/other").commit();
        SettingsActivity settings = openDictionaryPlus();
        // One row for each entry of DICTIONARIES.
        assertEquals(DictionaryPlusSettingsFragment.DICTIONARIES.length, ((ListView) settings.findViewById(R.id.dPlusLV)).getCount());
        // Chips 0 and 2 stand for "en" and "de". While the list is open, the choice is kept in
        // dictionaryPlusSA with a "+" before each code.
        item(settings, 0).chip.performClick();
        item(settings, 2).chip.performClick();
        assertTrue(settings.isDictionaryPlusUpdated);
        assertEquals("+en+de", settings.dictionaryPlusSA);
        // Going back shows the main settings again and saves the choice without the leading "+",
        // as "en+de".
        settings.onBackPressed();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.mainSV).getVisibility());
        assertEquals("en+de", prefs.getString("dictionaryPlus", ""));

        // Reopening the list restores each chip from the saved preference.
        settings = openDictionaryPlus();
        assertTrue(item(settings, 0).chip.isChecked() && item(settings, 2).chip.isChecked());
        assertFalse(item(settings, 1).chip.isChecked());
        // Unchecking "en" and going back leaves only "de" saved.
        item(settings, 0).chip.performClick();
        settings.onBackPressed();
        assertEquals("de", prefs.getString("dictionaryPlus", ""));
    }
}
