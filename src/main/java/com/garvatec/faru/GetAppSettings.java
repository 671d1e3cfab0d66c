/*
 * Fetches the app's remote settings on a background thread and copies them into the default
 * SharedPreferences. The request URL is the stored "settingsURL" (or the built-in default)
 * followed by the package name, the encoded stored account name and the device language code. The
 * reply must be a JSON object whose "settings" array holds entries with every listed key. Each
 * entry's values are written under keys of the same name, along with a "lastTimeRun" timestamp.
 * Nothing is returned and no main-thread step follows, so other code sees the results only by
 * reading the preferences later.
 */
package com.garvatec.faru;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAppSettings extends AsyncTask<Void, Void, Void> {

	/**
	 * Held weakly so a long network call does not keep an activity alive; the context is used only
	 * at the start of doInBackground.
	 */
	private final WeakReference<Context> contextWeakReference;

	public GetAppSettings(Context context) {
		this.contextWeakReference = new WeakReference<>(context);
	}

	@Override
	protected Void doInBackground(Void... voids) {
		Context context = contextWeakReference.get();
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The base URL must already end in "?" or "&", because the parameters are appended
		// directly with no separator.
		String url = sharedPreferences.getString("settingsURL", "https://app.settings-host.example/getSettings.php?");
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String accountName = sharedPreferences.getString("accountName", "");
		String languageCode = Locale.getDefault().getLanguage();
		// Example: base "…/getSettings.php?", package "com.garvatec.faru", account "a b" and an
		// English locale yield "…/getSettings.php?a=com.garvatec.faru&e=a%20b&l=en"; an empty
		// account sends "e=" with nothing after it.
		String requestURL = url+ "a=" +context.getPackageName()+"&e="+Uri.encode(accountName)+"&l="+languageCode;
		HttpHandler sh = new HttpHandler();

		// Making a request to url and getting response
		String jsonStr = sh.makeServiceCall(requestURL);

		// A null reply means the call failed; the code only logs a line, and the stored settings
		// stay as they were.
		if (jsonStr != null) {
			try {
				JSONObject jsonObj = new JSONObject(jsonStr);

				// Getting JSON Array node
				JSONArray settings = jsonObj.getJSONArray("settings");

				// looping through all settings entries
				for (int i = 0; i < settings.length(); i++) {
					// Every entry writes the same keys, so with several entries the last one
					// parsed wins; an empty array writes nothing, not even lastTimeRun.
					JSONObject s = settings.getJSONObject(i);

					// All values are read before any is written, so a missing or mistyped key
					// throws JSONException here and the current entry leaves no partial writes;
					// entries applied earlier stay stored.
					String translationMemoryURL = s.getString("translationMemoryURL");
					String tmFromParam = s.getString("tmFromParam");
					String tmDestParam = s.getString("tmDestParam");
					String tmPhraseParam = s.getString("tmPhraseParam");
					String tmFirstName = s.getString("tmFirstName");
					String tmSecondName = s.getString("tmSecondName");
					String tmArrayName = s.getString("tmArrayName");
					String googleUrlRoot = s.getString("googleUrlRoot");
					String googleUserAgent = s.getString("googleUserAgent");
					String googleSourceLanguageParam = s.getString("googleSourceLanguageParam");
					String googleTargetLanguageParam = s.getString("googleTargetLanguageParam");
					String googleTextParam = s.getString("googleTextParam");
					String googleArrayName = s.getString("googleArrayName");
					String googleTranslationStringName = s.getString("googleTranslationStringName");
					String gTranslationShortIsActive = s.getString("gTranslationShortIsActive");
					String bingUrlRoot = s.getString("bingUrlRoot");
					String bingappIdParam = s.getString("bingappIdParam");
					String bingappIdValue = s.getString("bingappIdValue");
					String bingSourceLanguageParam = s.getString("bingSourceLanguageParam");
					String bingTargetLanguageParam = s.getString("bingTargetLanguageParam");
					String bingTextParam = s.getString("bingTextParam");
					String bingTranslationStringName = s.getString("bingTranslationStringName");
					String yandexUrlRoot = s.getString("yandexUrlRoot");
					String yandexKeyParam = s.getString("yandexKeyParam");
					String yandexKeyValue = s.getString("yandexKeyValue");
					String yandexLanguageParam = s.getString("yandexLanguageParam");
					String yandexTextParam = s.getString("yandexTextParam");
					String yandexArrayName = s.getString("yandexArrayName");
					String yandexStatusCodeParam = s.getString("yandexStatusCodeParam");
					// getInt throws when the value is absent or cannot be read as an int, which
					// ends the loop the same way.
					int googleTranslateOrder = s.getInt("googleTranslateOrder");
					int bingTranslateOrder = s.getInt("bingTranslateOrder");
					int yandexTranslateOrder = s.getInt("yandexTranslateOrder");
					String videoMemoryURL = s.getString("videoMemoryURL");
					int newAdWait = s.getInt("newAdWait");
					int maxTapForAd = s.getInt("maxTapForAd");
					String minVersion = s.getString("minVersion");
					String forceUpdate = s.getString("forceUpdate");
					String updateURL = s.getString("updateURL");
					String rcText = s.getString("rcText");
					String rcURL = s.getString("rcURL");
					int hoursToUpdateSettings = s.getInt("hoursToUpdateSettings");
					String onErrorAdImageURL = s.getString("onErrorAdImageURL");
					String onErrorAdURL = s.getString("onErrorAdURL");
					String iapInfoText = s.getString("IAPInfoText");
					String otherTranslationsURL = s.getString("otherTranslationsURL");
					String sourceLanguageParam = s.getString("sourceLanguageParam");
					String dictionariesParam = s.getString("dictionariesParam");
					String wordParam = s.getString("wordParam");
					String otArrayName = s.getString("otArrayName");
					String otWord = s.getString("otWord");
					String otLanguage = s.getString("otLanguage");
					String bannerAdSize = s.getString("bannerAdSize");
					String adOrder = s.getString("adOrder");
					String admobBannerOrder = s.getString("admobBannerOrder");
					String admobNativeOrder = s.getString("admobNativeOrder");
					String yahooBannerOrder = s.getString("yahooBannerOrder");
					int interWaitSeconds = s.getInt("interWaitSeconds");
					String isNativeTransOnline = s.getString("isNativeTransOnline");
					String isGarvatecTransOnline = s.getString("isGarvatecTransOnline");
					String blockAllOnlineSources = s.getString("blockAllOnlineSources");
					String isWikiTextOnline = s.getString("isWikiTextOnline");

					// Each preference key matches the JSON key read above. FirstFragment reads
					// isGarvatecTransOnline and blockAllOnlineSources, and FavActivity reads
					// adOrder, from these keys, so renaming one means changing those readers too.
					editor.putString("translationMemoryURL",translationMemoryURL);
					editor.putString("tmFromParam",tmFromParam);
					editor.putString("tmDestParam",tmDestParam);
					editor.putString("tmPhraseParam",tmPhraseParam);
					editor.putString("tmFirstName",tmFirstName);
					editor.putString("tmSecondName",tmSecondName);
					editor.putString("tmArrayName",tmArrayName);
					editor.putString("googleUrlRoot",googleUrlRoot);
					editor.putString("googleUserAgent", googleUserAgent);
					editor.putString("googleSourceLanguageParam",googleSourceLanguageParam);
					editor.putString("googleTargetLanguageParam",googleTargetLanguageParam);
					editor.putString("googleTextParam",googleTextParam);
					editor.putString("googleArrayName",googleArrayName);
					editor.putString("googleTranslationStringName",googleTranslationStringName);
					editor.putString("gTranslationShortIsActive",gTranslationShortIsActive);
					editor.putString("bingUrlRoot", bingUrlRoot);
					editor.putString("bingappIdParam",bingappIdParam);
					editor.putString("bingappIdValue",bingappIdValue);
					editor.putString("bingSourceLanguageParam",bingSourceLanguageParam);
					editor.putString("bingTargetLanguageParam",bingTargetLanguageParam);
					editor.putString("bingTextParam",bingTextParam);
					editor.putString("bingTranslationStringName",bingTranslationStringName);
					editor.putString("yandexUrlRoot",yandexUrlRoot);
					editor.putString("yandexKeyParam",yandexKeyParam);
					editor.putString("yandexKeyValue",yandexKeyValue);
					editor.putString("yandexLanguageParam",yandexLanguageParam);
					editor.putString("yandexTextParam",yandexTextParam);
					editor.putString("yandexArrayName",yandexArrayName);
					editor.putString("yandexStatusCodeParam",yandexStatusCodeParam);
					editor.putInt("googleTranslateOrder",googleTranslateOrder);
					editor.putInt("bingTranslateOrder", bingTranslateOrder);
					editor.putInt("yandexTranslateOrder",yandexTranslateOrder);
					editor.putString("videoMemoryURL",videoMemoryURL);
					editor.putInt("newAdWait", newAdWait);
					editor.putInt("maxTapForAd", maxTapForAd);
					editor.putString("minVersion",minVersion);
					editor.putString("forceUpdate",forceUpdate);
					editor.putString("updateURL",updateURL);
					editor.putString("rcText", rcText);
					editor.putString("rcURL", rcURL);
					editor.putInt("hoursToUpdateSettings", hoursToUpdateSettings);
					editor.putString("onErrorAdImageURL", onErrorAdImageURL);
					editor.putString("onErrorAdURL", onErrorAdURL);
					editor.putString("IAPInfoText", iapInfoText);
					editor.putString("otherTranslationsURL", otherTranslationsURL);
					editor.putString("sourceLanguageParam",sourceLanguageParam);
					editor.putString("dictionariesParam",dictionariesParam);
					editor.putString("wordParam",wordParam);
					editor.putString("otArrayName", otArrayName);
					editor.putString("otWord",otWord);
					editor.putString("otLanguage", otLanguage);
					editor.putString("bannerAdSize", bannerAdSize);
					editor.putString("adOrder", adOrder);
					editor.putString("admobBannerOrder", admobBannerOrder);
					editor.putString("admobNativeOrder", admobNativeOrder);
					editor.putString("yahooBannerOrder", yahooBannerOrder);
					editor.putInt("interWaitSeconds", interWaitSeconds);
					editor.putString("isNativeTransOnline", isNativeTransOnline);
					editor.putString("isGarvatecTransOnline", isGarvatecTransOnline);
					editor.putString("blockAllOnlineSources",blockAllOnlineSources);
					editor.putString("isWikiTextOnline", isWikiTextOnline);
					// Wall-clock time of this write, in epoch milliseconds.
					editor.putLong("lastTimeRun",System.currentTimeMillis());
					// apply hands the write off and returns at once, so the loop does not wait on
					// disk for each entry.
					editor.apply();
				}

			} catch (final JSONException e) {
				// A malformed reply or a failing entry is only logged, and the task finishes
				// normally either way.
				Log.e("tag", "Json parsing error: " + e.getMessage());
			}
		} else {
			Log.e("HOME", "Set:Couldn't get json from server.");
		}
		return null;
	}
}
