/*
 * Lists the user's notes from the local database and, for non-premium users with a network, starts
 * an ad loader below them. A getNotes task builds a word2Adapter from WordRepo.getNotesList off
 * the main thread, then on the main thread swaps it into the list and closes the previous
 * adapter's cursor. The task runs on create and again on each restart, and tapping a row opens
 * WordActivity with that row's id.
 */
package com.garvatec.faru;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;

public class NotesActivity extends AppCompatActivity {

    ProgressBar simpleProgressBar;
    word2Adapter word2adapter;
    boolean firstLoad = false;
    String adOrder = "2";
    // AD
    LinearLayout adBar;
    TemplateView templateView;
    LoadNextAd loadNextAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        simpleProgressBar = findViewById(R.id.notesProgressBar); // initiate a ProgressBar

        firstLoad = true;
        // Initiate data fetching from DB
        new getNotes(this).execute();

        if (!isPremium()) {
            if (isNetworkConnected()) {
                // --- Ads ---
                adBar = findViewById(R.id.adBar);
                templateView = findViewById(R.id.templateView);

                // Creation of the ad loader is posted to the main thread with a 200 ms delay, so
                // it happens after onCreate has returned; until then loadNextAd stays null, which
                // the lifecycle methods check for.
                final Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // load Ads
                        loadNextAd = new LoadNextAd(4, NotesActivity.this, adBar, templateView);
                    }
                };
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 200);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        firstLoad = false;
        // Runs a fresh query whenever the activity comes back from being stopped; the new task's
        // onPostExecute replaces the adapter and closes the old cursor.
        new getNotes(this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(loadNextAd != null)
            loadNextAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(loadNextAd != null)
            loadNextAd.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if(loadNextAd != null)
            loadNextAd.onDestroy();
        // Closes the cursor of the adapter built most recently; earlier cursors were already
        // closed when their adapters were replaced.
        if (word2adapter != null) word2adapter.getCursor().close();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Counts as connected whenever an active network is reported, without checking its
        // connection state.
        return cm.getActiveNetworkInfo() != null;
    }

    public static String decrypt (String str) {
        // Base64-decodes the input with default flags and builds a String using the platform's
        // default charset; input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        return new String(Base64.decode(str, Base64.DEFAULT));
    }

    private boolean isPremium() {
        // Reads the app's default preferences file, not the "GarvatecPref" file that LocalData
        // uses. Besides returning the premium flag, it refreshes adOrder as a side effect.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adOrder = prefs.getString("adOrder", "2");

        return (prefs.getBoolean("isPremium", false));
    }

    // -------------- Async Task to Getting data from DB in background -----------------
    public static class getNotes extends AsyncTask<Void, Void, Void> {

        // Weak references will still allow the Activity to be garbage-collected
        private final WeakReference<NotesActivity> activityReference;

        public getNotes(NotesActivity context) {
            activityReference = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            NotesActivity activity = activityReference.get();

            // The weak reference may have been cleared, or the activity may be closing; either way
            // there is nothing to fill.
            if (activity == null || activity.isFinishing()) {
                return null;
            }

            Cursor wordCur = null;

            try {
                WordRepo db = new WordRepo(activity.getApplicationContext());
                activity.word2adapter = null; // the list keeps its adapter until onPostExecute
                wordCur = db.getNotesList();

                if (wordCur != null)
                    activity.word2adapter = new word2Adapter(activity.getApplicationContext(), wordCur, 0); // create a word2Adapter for the notes list

            } catch (Exception e) {
                Log.e("doInBackground", "Error while fetching favorite list", e);
            } finally {
                // The cursor is closed here only when no adapter took ownership of it, for example
                // when the adapter constructor threw; otherwise the adapter keeps it open for the
                // list.
                if (wordCur != null && activity.word2adapter == null) {
                    wordCur.close();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            NotesActivity activity = activityReference.get();

            if (activity == null || activity.isFinishing()) {
                return;
            }

            activity.simpleProgressBar.setVisibility(View.GONE); // Stop the progressBar

            ListView notesListView = activity.findViewById(R.id.notesListView);

            word2Adapter previous = (word2Adapter) notesListView.getAdapter();
            // The new adapter is set before the old cursor is closed so the list never points at a
            // closed cursor; if the query produced no adapter, the list is left empty.
            notesListView.setAdapter(activity.word2adapter); // set the adapter for listView
            if (previous != null) previous.getCursor().close();

            // Make List Items clickable
            notesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                    // The id comes from the row's word2IDTextView text, not from the position or
                    // id arguments, and is passed on as a String extra named "id".
                    String wordId = ((TextView) view.findViewById(R.id.word2IDTextView)).getText().toString();

                    Intent myIntent = new Intent(activity.getApplicationContext(), WordActivity.class);
                    myIntent.putExtra("id", wordId);
                    safedk_NotesActivity_startActivity(activity, myIntent);
                }

                // Logs the call, ignores a null intent, and otherwise starts the activity from the
                // NotesActivity instance.
                public static void safedk_NotesActivity_startActivity(NotesActivity activity, Intent intent) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/garvatec/faru/NotesActivity;->startActivity(Landroid/content/Intent;)V");
                    if (intent == null) {
                        return;
                    }
                    activity.startActivity(intent);
                }
            });
        }
    }

}
