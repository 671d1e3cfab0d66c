// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing Library 4.x,
// which is not served here. It answers like a Play Store account that has bought nothing: the
// store's catalogue (life1, mon1, year1 with title and price) is below, queryPurchasesAsync finds
// no purchases, and launchBillingFlow buys nothing (USER_CANCELED, no purchase). Only a test's own
// call to addTestPurchase adds a purchase. Answers arrive later on the main thread, as in the real
// library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    // The store's catalogue: product id -> {type, title, price}.
    private static final Map<String, String[]> CATALOGUE = new HashMap<>();
    static {
        CATALOGUE.put("life1", new String[]{SkuType.INAPP, "Premium for life (Faru)", "$9.99"});
        CATALOGUE.put("mon1", new String[]{SkuType.SUBS, "Premium monthly (Faru)", "$0.99"});
        CATALOGUE.put("year1", new String[]{SkuType.SUBS, "Premium yearly (Faru)", "$5.99"});
    }

    private static BillingClient latest;

    private final PurchasesUpdatedListener listener;
    private final List<Purchase> purchases = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        latest = this;
    }

    /**
     * For tests only. Adds a bought, not yet acknowledged purchase of productId to the most recently
     * built client (the app builds one), so every test starts unpaid. The purchase then shows up in
     * queryPurchasesAsync and is delivered to the client's PurchasesUpdatedListener.
     */
    public static void addTestPurchase(String productId) {
        if (latest == null) {
            throw new IllegalStateException("no BillingClient has been built");
        }
        if (!CATALOGUE.containsKey(productId)) {
            throw new IllegalArgumentException("unknown product " + productId);
        }
        BillingClient client = latest;
        Purchase purchase = new Purchase(productId, "test-token-" + productId);
        client.purchases.add(purchase);
        client.handler.post(() -> client.listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Setup always succeeds here and onBillingServiceDisconnected is never called, whereas the
     * real client connects to the Play Store service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String[] product = CATALOGUE.get(sku);
            if (product != null && product[0].equals(params.getSkuType())) {
                found.add(new SkuDetails(sku, product[1], product[2]));
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (CATALOGUE.get(purchase.getSkus().get(0))[0].equals(skuType)) {
                found.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED,
                "stand-in store: nothing is bought");
        handler.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.acknowledged = true;
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The library throws when no listener was set or enablePendingPurchases was not called;
         * this stub builds a client in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
