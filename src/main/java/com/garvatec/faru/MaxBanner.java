/*
 * Shows an AppLovin MAX banner inside a given container. The constructor selects MAX mediation and
 * starts SDK initialisation, and only when that finishes does loadMaxAd create the banner view,
 * add it to the container and request an ad. Listener callbacks then record a successful load or,
 * on the first failure, hand over to a loadOnErrorAdCls built for the same container.
 */
package com.garvatec.faru;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class MaxBanner implements MaxAdViewAdListener{

    MaxAdView maxAdView;
    Context context;

    ViewGroup viewToAdd;

    /**
     * Set true by the first successful load; nothing here clears it.
     */
    boolean isMaxAdShown = false;
    /**
     * Stays null until the first load failure, so at most one fallback is ever created per banner.
     */
    loadOnErrorAdCls loadOnErrorAd;


    public MaxBanner(Context context, ViewGroup viewToAdd){
        this.context = context;
        this.viewToAdd = viewToAdd;

        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                loadMaxAd();
            }
        });
    }

/**
 * Banner ad controller
 */
    public void hideBanner(){
        // Requires loadMaxAd to have run, since maxAdView is only assigned there after SDK
        // initialisation; stopping auto-refresh keeps a hidden banner from fetching new ads.
        maxAdView.setVisibility(View.GONE);
        maxAdView.stopAutoRefresh();
    }

    public void showBanner(){
        maxAdView.setVisibility(View.VISIBLE);
        maxAdView.startAutoRefresh();
    }



/**
 * AppLovin setting
 */
    public void loadMaxAd() {

        maxAdView = new MaxAdView(context.getString(R.string.maxBannerAdID), context);
        maxAdView.setListener(this);

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Width fills the parent while height comes from the banner_height dimension, converted to
        // pixels for the current screen density.
        int heightPx = context.getResources().getDimensionPixelSize(R.dimen.banner_height);

        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        // Set background color
        maxAdView.setBackgroundColor(ContextCompat.getColor(context, R.color.whiteBlack));
        viewToAdd.addView(maxAdView);

        // Load the ad
        maxAdView.loadAd();
    }


    // MAX Ad Listener
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        isMaxAdShown=true;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        if(loadOnErrorAd==null) {
            loadOnErrorAd = new loadOnErrorAdCls(context, viewToAdd);
            loadOnErrorAd.doTheJob();
        }
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError maxError) {}



}
