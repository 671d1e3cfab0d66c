package com.garvatec.faru;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner {
    AdView adView;

    public AdmobBanner(Context context, ViewGroup viewToAdd) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String bannerAdSize = sharedPreferences.getString("bannerAdSize", "BANNER");

        adView = new AdView(context);
        if (bannerAdSize.equals("LARGE_BANNER")) {
            adView.setAdSize(AdSize.LARGE_BANNER);
        } else if (bannerAdSize.equals("MEDIUM_RECTANGLE")) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        } else {
            adView.setAdSize(AdSize.BANNER);
        }
        adView.setAdUnitId(context.getString(R.string.bannerAdID));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // same failure path as MaxBanner: the house ad takes the banner's place
                viewToAdd.removeView(adView);
                new loadOnErrorAdCls(context, viewToAdd).doTheJob();
            }
        });
        viewToAdd.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
