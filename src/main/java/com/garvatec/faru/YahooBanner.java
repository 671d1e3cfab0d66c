/*
 * Holds a context and a container view for a banner. Construction reads an order setting from the
 * default preferences, using "1" when it is absent, and then clears the container. Each fallback
 * loader creates its helper only while its field is null, so repeat calls reuse the first
 * instance.
 */
package com.garvatec.faru;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

public class YahooBanner {
    Context context;
    ViewGroup viewToAdd ;
    loadOnErrorAdCls errorAd;
    AdmobBanner admobBanner;
    String adOrder = "0";

    public YahooBanner(Context applicationContext, ViewGroup viewToAdd) {
        context = applicationContext;
        this.viewToAdd = viewToAdd;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The constructor's default differs from the field's initial "0".
        adOrder = sharedPreferences.getString("adOrder", "1");

        loadInlineAdView();
    }
    private void loadInlineAdView() {
        viewToAdd.removeAllViews();
        destroyAd();
        setupAdSize();
    }
    private void setupAdSize() {
    }
    private void destroyAd() {
    }
    /**
     * doTheJob runs only when the helper is first created.
     */
    private void loadOnErrorAd() {
        if(errorAd ==null) {
            errorAd = new loadOnErrorAdCls(context, viewToAdd);
            errorAd.doTheJob();
        }
    }
    private void loadAdmobBanner() {
        if(admobBanner ==null) {
            admobBanner = new AdmobBanner(context, viewToAdd);
        }
    }
}
