/*
 * Forwards every product query and buy request to a single BillingDataSource and returns its
 * LiveData objects unchanged, so callers sharing one repository observe the same objects.
 */
package com.garvatec.faru.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;

/**
 * What the premium screen knows about the store: title, price and state of each product, and buying.
 */
public class TrivialDriveRepository {

    private final BillingDataSource billingDataSource;

    public TrivialDriveRepository(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;
    }

    public LiveData<String> getSkuTitle(String sku) {
        return billingDataSource.getSkuTitle(sku);
    }

    public LiveData<String> getSkuPrice(String sku) {
        return billingDataSource.getSkuPrice(sku);
    }

    public LiveData<Boolean> isPurchased(String sku) {
        return billingDataSource.isPurchased(sku);
    }

    public LiveData<Boolean> canPurchase(String sku) {
        return billingDataSource.canPurchase(sku);
    }

    /**
     * Launching needs the product's details to have loaded; before that, the data source logs the
     * request and does nothing.
     */
    public void buySku(Activity activity, String sku) {
        billingDataSource.launchBillingFlow(activity, sku);
    }
}
