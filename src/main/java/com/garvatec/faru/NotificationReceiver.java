/*
 * Builds and posts the daily reminder notification when its broadcast arrives. It picks a random
 * translation id, queries that translation together with one random favourite word, prefers the
 * favourite's text, and falls back to a fixed prompt when the query yields nothing or an SQL error
 * leaves the arrays empty.
 */
package com.garvatec.faru;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.util.Random;

public class NotificationReceiver extends BroadcastReceiver {
    WordRepo wordRepo;
    @Override
    public void onReceive(Context context, Intent intent) {

        wordRepo = new WordRepo(context);
        //we get the total number of words stored on shared preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // "tC" holds the word total; 17000 is used when it has never been stored.
        int totalCount = prefs.getInt("tC", 17000);

        //generate a random integer in the min/max range
        Random rand = new Random();
        // nextInt(n) returns 0 to n-1, so the id falls in 1 to totalCount-1; with the default
        // 17000 that is 1 to 16999.
        int randomId = rand.nextInt(totalCount - 1) + 1;

        // Fetch the random translation and a random favourite
        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        Cursor dbCursor = null;
        String[] wordNames = new String[2];
        String[] translationNames = new String[2];
        String[] favs = new String[2];
        try {
            // The first branch returns at most one row for the chosen id, tagged Fav '0'; the
            // second at most one random favourite, tagged Fav '1'. UNION drops identical rows, so
            // the result has zero, one or two rows, which fits the two-slot arrays.
            String selectQuery = "  SELECT * FROM (SELECT '0' AS Fav, w.name AS wordName,wt.name AS translationName FROM translation t   JOIN word w ON w._id=t.idWord   JOIN word wt ON wt._id=t.idTranslation  WHERE t._id IN ("+ randomId +") LIMIT 1 ) " +
                    " union " +
                    " SELECT * FROM (SELECT '1' AS Fav,w.name AS wordName,wt.name AS translationName FROM translation t   JOIN word w ON w._id=t.idWord   JOIN word wt ON wt._id=t.idTranslation  WHERE w.isFav=1 ORDER BY RANDOM() LIMIT 1 )";
            dbCursor = db.rawQuery(selectQuery, null);
            dbCursor.moveToFirst();

            try {
                if (dbCursor.moveToFirst() && dbCursor.getCount() >= 1) {
                    int i = 0;
                    do {
                        favs[i] = dbCursor.getString(dbCursor.getColumnIndex("Fav"));
                        wordNames[i] = dbCursor.getString(dbCursor.getColumnIndex("wordName"));
                        translationNames[i] = dbCursor.getString(dbCursor.getColumnIndex("translationName"));
                        i++;
                    } while (dbCursor.moveToNext());
                }
            } catch (SQLException e) {
            } finally {
                dbCursor.close();
                db.close();
            }
        } catch (SQLException e) {
        }

        // CHOOSE TRANSLATION
        String contentText = "";
        // Whichever row is the favourite wins, whatever position UNION gave it; only when there is
        // none is the first row's pair used.
        if (favs[0] != null && favs[0].equals("1")) {
            contentText = wordNames[0] + " : " + translationNames[0];
        }
        if (favs[1] != null && favs[1].equals("1")) {
            contentText = wordNames[1] + " : " + translationNames[1];
        }
        if (contentText.equals("") && wordNames[0] != null)
            contentText = wordNames[0] + " : " + translationNames[0];
        // CHOOSE TRANSLATION

        if (contentText.equals(""))
            contentText = "Would you like to learn a new word?";

        //show a notification using the text we just generated
        NotificationScheduler.showNotification(context, HomeActivity.class, "GARVATEC", contentText);
    }

}
