package com.garvatec.faru;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads the ad of one place (0 CollectionActivity, 2 FavActivity, 3 Wordgom, 4 NotesActivity).
 * The pref "adOrder" is a sequence of network codes, one per place (commas are ignored, places past
 * its end use its last code). A code equal to "admobBannerOrder" (default "0") loads an AdMob banner,
 * "admobNativeOrder" (default "1") an AdMob native ad into the TemplateView, "yahooBannerOrder"
 * (default "3") the Yahoo banner; any other code (default adOrder "2") loads the AppLovin MAX banner.
 * A failed load shows the house ad (loadOnErrorAdCls).
 */
public class LoadNextAd {
    Activity activity;
    ViewGroup adBox;
    TemplateView templateView;
    AdmobBanner admobBanner;
    MaxBanner maxBanner;
    NativeAd nativeAd;

    public LoadNextAd(int place, Activity activity, ViewGroup adBar, TemplateView templateView) {
        this.activity = activity;
        this.templateView = templateView;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // For premium users or with no network, nothing is added: adBar stays untouched and adBox
        // stays null.
        if (sharedPreferences.getBoolean("isPremium", false) || !isNetworkConnected()) {
            return;
        }

        // the house ad lays its views out with FrameLayout params, so every ad goes into a FrameLayout
        adBox = new FrameLayout(activity);
        adBar.addView(adBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adBar.setVisibility(View.VISIBLE);

        // Example: adOrder "0,1,2" becomes "012". Place 0 picks '0', and place 3 picks index
        // min(3, 2) = 2, so '2'. An empty adOrder gives an empty code, which falls through to the
        // MAX banner unless an order pref is also empty.
        String adOrder = sharedPreferences.getString("adOrder", "2").replace(",", "");
        String network = adOrder.isEmpty() ? "" : String.valueOf(adOrder.charAt(Math.min(place, adOrder.length() - 1)));

        // The branches are tried in this order, so if two order prefs hold the same code, the
        // earlier one wins.
        if (network.equals(sharedPreferences.getString("admobBannerOrder", "0"))) {
            admobBanner = new AdmobBanner(activity, adBox);
        } else if (network.equals(sharedPreferences.getString("admobNativeOrder", "1"))) {
            loadNativeAd();
        } else if (network.equals(sharedPreferences.getString("yahooBannerOrder", "3"))) {
            new YahooBanner(activity, adBox);
            // YahooBanner has no ad SDK behind it any more: it never shows an ad
            showErrorAd();
        } else {
            maxBanner = new MaxBanner(activity, adBox);
        }
    }

    private void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.nativeAdID))
                .forNativeAd(ad -> {
                    // An ad that arrives after the screen is gone is released at once, so
                    // onDestroy never sees it.
                    if (activity.isDestroyed()) {
                        // the screen is gone: the ad has no view to show in
                        ad.destroy();
                        return;
                    }
                    nativeAd = ad;
                    templateView.setNativeAd(ad);
                    templateView.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        templateView.setVisibility(View.GONE);
                        showErrorAd();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void showErrorAd() {
        new loadOnErrorAdCls(activity, adBox).doTheJob();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This only checks that an active network exists, not that it reaches the internet.
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * The owning activity must forward its onResume, onPause and onDestroy to these methods.
     * maxAdView is null-checked separately from maxBanner.
     */
    public void onResume() {
        if (admobBanner != null) admobBanner.adView.resume();
        if (maxBanner != null && maxBanner.maxAdView != null) maxBanner.maxAdView.startAutoRefresh();
    }

    public void onPause() {
        if (admobBanner != null) admobBanner.adView.pause();
        if (maxBanner != null && maxBanner.maxAdView != null) maxBanner.maxAdView.stopAutoRefresh();
    }

    public void onDestroy() {
        if (admobBanner != null) admobBanner.adView.destroy();
        if (maxBanner != null && maxBanner.maxAdView != null) maxBanner.maxAdView.destroy();
        // Only an ad that was shown is destroyed here; one that arrived too late was destroyed in
        // its callback.
        if (nativeAd != null) nativeAd.destroy();
    }
}
