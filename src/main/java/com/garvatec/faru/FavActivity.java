/*
 * Shows the user's favourite words in a list: each launch and each restart runs the getFav task,
 * which queries WordRepo on a background thread and swaps the resulting cursor adapter into the
 * list on the main thread, closing the cursor of the adapter it replaces. The progress bar appears
 * only on the first load, as flagged by firstLoad. For non-premium users with a network, an ad
 * loader is created shortly after start, and the pause, resume and destroy callbacks are passed on
 * to it. Tapping a row opens WordActivity with that row's ID.
 */
package com.garvatec.faru;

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
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

public class FavActivity extends AppCompatActivity {
	ProgressBar simpleProgressBar;
	word2Adapter word2adapter;
	LinearLayout adBar;
	TemplateView templateView;
	AdView adView;
	LoadNextAd loadNextAd;
	String adOrder = "2";
	/**
	 * Set true only in onCreate and false in onRestart, so getFav shows the spinner on the first
	 * load and refreshes without it afterwards.
	 */
	boolean firstLoad = false;
	boolean isAdShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fav);
		simpleProgressBar = findViewById(R.id.favProgressBar);
		firstLoad = true;
		new getFav(FavActivity.this).execute();
		if(!isPremium() && isNetworkConnected()) {
			adBar = findViewById(R.id.adBar);
			templateView = findViewById(R.id.templateView);

			// The ad loader is built 200 ms later on the main thread, after the list task has been
			// started; the views it needs are looked up just above.
			Handler handler = new Handler();
			Runnable runnable = new Runnable() {
				@Override
				public void run() {
					loadNextAd = new LoadNextAd(2, FavActivity.this, adBar, templateView);
				}
			};
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 200);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		firstLoad = false;
		new getFav(FavActivity.this).execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isAdShown) adView.resume();
		if (loadNextAd != null) loadNextAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (isAdShown) adView.pause();
		if (loadNextAd != null) loadNextAd.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isAdShown) adView.destroy();
		if (loadNextAd != null) loadNextAd.onDestroy();
		// The adapter owns the favourites cursor, so it is closed when the screen goes away; a
		// null adapter (query failed or returned null) means no cursor is held.
		if (word2adapter != null) word2adapter.getCursor().close();
	}

	private boolean isNetworkConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(FavActivity.CONNECTIVITY_SERVICE);
		// Treats any active network as connected, without checking that it reaches the internet.
		return connectivityManager.getActiveNetworkInfo() != null;
	}

	/**
	 * Decodes Base64 text and builds a String from the bytes with the platform default charset;
	 * malformed input makes Base64.decode throw IllegalArgumentException.
	 */
	public static String decrypt(String str){
		byte[] data = Base64.decode(str,Base64.DEFAULT);
		return new String(data);
	}

	private boolean isPremium() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Side effect: each premium check also refreshes adOrder from preferences, defaulting to
		// "2".
		adOrder = sharedPreferences.getString("adOrder", "2");
		return sharedPreferences.getBoolean("isPremium", false);
	}

	/**
	 * Holds the activity only weakly so a pending query does not keep a destroyed screen in
	 * memory; each step rechecks that the activity still exists and is not finishing.
	 */
	public static class getFav extends AsyncTask<Void, Void, Void> {
		private final WeakReference<FavActivity> activityReference;

		public getFav(FavActivity context) {
			activityReference = new WeakReference<>(context);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			FavActivity activity = activityReference.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}
			if(activity.firstLoad) {
				activity.simpleProgressBar.setVisibility(View.VISIBLE);
			}
		}

		@Override
		protected Void doInBackground(Void... voids) {
			FavActivity activity = activityReference.get();
			if (activity == null || activity.isFinishing()) {
				return null;
			}

			Cursor cursor = null;
			try {
				WordRepo wordRepo = new WordRepo(activity.getApplicationContext());
				activity.word2adapter = null; // the list keeps its adapter until onPostExecute
				cursor = wordRepo.getFavList();
				if (cursor != null) {
					activity.word2adapter = new word2Adapter(activity.getApplicationContext(), cursor, 0);
				}
			} catch (Exception e) {
				Log.e("doInBackground", "Error while fetching favorite list", e);
			} finally {
				// the adapter owns the cursor once created; otherwise release it here
				if (cursor != null && activity.word2adapter == null) {
					cursor.close();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			FavActivity activity = activityReference.get();
			if (activity == null || activity.isFinishing()) {
				return;
			}

			activity.simpleProgressBar.setVisibility(View.GONE);
			ListView listView = activity.findViewById(R.id.favListView);
			// The old adapter is fetched before the swap and its cursor is closed after it, so the
			// list never points at a closed cursor; if the new query failed, word2adapter is null
			// and the list is cleared.
			word2Adapter previous = (word2Adapter) listView.getAdapter();
			listView.setAdapter(activity.word2adapter);
			if (previous != null) previous.getCursor().close();
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> a, View view, int position, long i) {
					// The ID is read from the tapped row's word2IDTextView rather than from the id
					// argument, and it is sent as a String extra under "id".
					String word2ID = ((TextView) view.findViewById(R.id.word2IDTextView)).getText().toString();
					Intent intent = new Intent(activity.getApplicationContext(), WordActivity.class);
					intent.putExtra("id", word2ID);
					activity.startActivity(intent);
				}
			});
		}
	}
}
