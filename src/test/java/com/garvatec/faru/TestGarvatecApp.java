package com.garvatec.faru;

import android.content.pm.ProviderInfo;
import android.preference.PreferenceManager;

import com.squareup.picasso.PicassoProvider;

// Robolectric makes this the application of every test ("Test" + the manifest's GarvatecApp).
// - It points the URL preferences whose defaults are outside hosts at port 0 of this machine,
//   where nothing answers, so that no test reaches an outside host. Tests that need the web
//   services start localserver.LocalServer and point the preferences at it.
// - Robolectric does not install the manifest's content providers as Android does at start, so it
//   installs the one the app needs, PicassoProvider (Picasso.get() takes its context from it).
public class TestGarvatecApp extends GarvatecApp {
    @Override
    public void onCreate() {
        // This runs before super.onCreate(), so anything the app reads at start already sees the
        // unreachable URLs.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("settingsURL", "http://127.0.0.1:0/getSettings.php?")
                .putString("onErrorAdImageURL", "http://127.0.0.1:0/onErrorAdImage.png")
                .apply();
        ProviderInfo picasso = new ProviderInfo();
        picasso.authority = getPackageName() + ".com.squareup.picasso";
        // The provider is attached before super.onCreate() so it is in place for anything the app
        // does at start.
        new PicassoProvider().attachInfo(this, picasso);
        super.onCreate();
    }
}
