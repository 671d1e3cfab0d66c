/*
 * Stores the daily reminder's on/off flag, hour and minute, plus a premium flag, in the private
 * "GarvatecPref" preferences file. Each setter writes one key through a shared editor and commits
 * it synchronously, and reset empties the whole file.
 */
package com.garvatec.faru;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalData {
    // App Shared Preferences variables
    private static final String APP_SHARED_PREFS = "GarvatecPref";
    private static final String hour = "reminderHour";
    private static final String min = "reminderMinute";
    private static final String IS_PREMIUM = "isPremium";
    private static final String reminderStatus = "reminderStatus";
    private final SharedPreferences appSharedPrefs;
    private final SharedPreferences.Editor prefsEditor;

    public LocalData(Context context) {
        appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS,
                Context.MODE_PRIVATE);
        // The one editor made here is reused by every setter, each of which commits straight after
        // its put.
        prefsEditor = appSharedPrefs.edit();

    }

    public boolean getReminderStatus() {
        return appSharedPrefs.getBoolean(reminderStatus, false);
    }

    public void setReminderStatus(boolean status) {
        prefsEditor.putBoolean(reminderStatus, status);
        prefsEditor.commit();
    }

    public int get_hour() {
        // With nothing stored, the reminder time reads as 12:00, from this default hour and the
        // minute default of 0 below.
        return appSharedPrefs.getInt(hour, 12);
    }

    public void set_hour(int _hour) {
        prefsEditor.putInt(hour, _hour);

        prefsEditor.commit();
    }

    public int get_min() {
        return appSharedPrefs.getInt(min, 0);
    }

    public void set_min(int _min) {
        prefsEditor.putInt(min, _min);
        prefsEditor.commit();
    }

    public Boolean isPremium() {
        return appSharedPrefs.getBoolean(IS_PREMIUM, false);
    }

    public void reset() {
        prefsEditor.clear();
        prefsEditor.commit();
    }
}
