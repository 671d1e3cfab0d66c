/*
 * Keeps one set of LiveData per product id and fills them from the billing client's callbacks. The
 * constructor builds every map entry before connecting, so each getter hands out a lasting object
 * from the start, and callbacks only set values on entries that already exist. Once setup
 * succeeds, details and owned purchases are queried for both the one-time list and the
 * subscription list. Details feed title, price and the buy-ability flag, and purchases feed the
 * bought flag. Purchases from the query and from a finished purchase flow go through the same
 * processing, and a lost connection is retried after a one-second delay.
 */
package com.garvatec.faru.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Talks to Google Play Billing: reads title and price of the premium products, follows which of
 * them are bought, launches the purchase flow and acknowledges new purchases. Seeing a bought
 * life1, mon1 or year1 sets the default preference "isPremium" to true.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "BillingDataSource";
    /**
     * Queried as one-time products (INAPP), while SUBS_SKUS is queried as subscriptions. An id
     * gets map entries only if it is in one of these two arrays, because the constructor calls
     * addSkus with just these.
     */
    private static final String[] INAPP_SKUS = {"life1"};
    private static final String[] SUBS_SKUS = {"mon1", "year1"};
    private static final long RECONNECT_DELAY_MS = 1000;

    private final Context context;
    private final BillingClient billingClient;
    /**
     * Bound to the main looper, so the delayed reconnect runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * All five maps are keyed by product id and filled once in the constructor. For an id in
     * neither array, every getter returns null.
     */
    private final Map<String, MutableLiveData<SkuDetails>> skuDetails = new HashMap<>();
    private final Map<String, LiveData<String>> skuTitles = new HashMap<>();
    private final Map<String, LiveData<String>> skuPrices = new HashMap<>();
    private final Map<String, MutableLiveData<Boolean>> skuPurchased = new HashMap<>();
    private final Map<String, LiveData<Boolean>> skuCanPurchase = new HashMap<>();

    /**
     * The maps are filled before the client is built and connected, so no billing callback can
     * look up a product that has no entry yet.
     */
    public BillingDataSource(Application application) {
        context = application;
        addSkus(INAPP_SKUS);
        addSkus(SUBS_SKUS);
        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
    }

    private void addSkus(String[] skus) {
        for (String sku : skus) {
            MutableLiveData<SkuDetails> details = new MutableLiveData<>();
            MutableLiveData<Boolean> purchased = new MutableLiveData<>();
            MediatorLiveData<Boolean> canPurchase = new MediatorLiveData<>();
            // Shared by both sources, so canPurchase is recomputed when either details or the
            // bought flag changes. It is true only when details have arrived and the product is
            // not known to be bought. Example: details loaded and purchased still null gives true;
            // purchased then set to true gives false. Until either source has a value, canPurchase
            // itself stays unset.
            Observer<Object> update = value -> canPurchase.setValue(
                    details.getValue() != null && !Boolean.TRUE.equals(purchased.getValue()));
            canPurchase.addSource(details, update);
            canPurchase.addSource(purchased, update);
            skuDetails.put(sku, details);
            // Title and price follow details. Transformations.map emits nothing until details gets
            // a value, so both stay unset until the details query returns.
            skuTitles.put(sku, Transformations.map(details, SkuDetails::getTitle));
            skuPrices.put(sku, Transformations.map(details, SkuDetails::getPrice));
            skuPurchased.put(sku, purchased);
            skuCanPurchase.put(sku, canPurchase);
        }
    }

    public LiveData<String> getSkuTitle(String sku) {
        return skuTitles.get(sku);
    }

    public LiveData<String> getSkuPrice(String sku) {
        return skuPrices.get(sku);
    }

    public LiveData<Boolean> isPurchased(String sku) {
        return skuPurchased.get(sku);
    }

    public LiveData<Boolean> canPurchase(String sku) {
        return skuCanPurchase.get(sku);
    }

    public void launchBillingFlow(Activity activity, String sku) {
        // Precondition: sku must be one of the listed ids. The map has no entry for any other id,
        // and calling getValue on the missing entry throws NullPointerException.
        SkuDetails details = skuDetails.get(sku).getValue();
        // Details come only from a successful details query, so a buy request made before that
        // query completes is logged and dropped.
        if (details == null) {
            Log.e(TAG, "No details for " + sku + " yet");
            return;
        }
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(details).build());
        // A non-OK code here only means the flow did not start. The outcome of a started flow
        // arrives later in onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.i(TAG, "Billing flow: " + result.getResponseCode() + " " + result.getDebugMessage());
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup ends here: nothing is queried, so every product's LiveData stays as it
        // was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing setup failed: " + billingResult.getDebugMessage());
            return;
        }
        // These are four independent async queries. Their callbacks can arrive in any order, and
        // each one updates only its own product list.
        querySkuDetails(BillingClient.SkuType.INAPP, INAPP_SKUS);
        querySkuDetails(BillingClient.SkuType.SUBS, SUBS_SKUS);
        queryPurchases(BillingClient.SkuType.INAPP, INAPP_SKUS);
        queryPurchases(BillingClient.SkuType.SUBS, SUBS_SKUS);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // startConnection is called again with this object as the listener, so a successful
        // reconnect runs onBillingSetupFinished and repeats all four queries.
        handler.postDelayed(() -> billingClient.startConnection(this), RECONNECT_DELAY_MS);
    }

    private void querySkuDetails(String skuType, String[] skus) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(Arrays.asList(skus))
                .build();
        // Returned ids that have no map entry are skipped. An error or a null list leaves the
        // existing details untouched.
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null) {
                Log.e(TAG, "Sku details: " + billingResult.getDebugMessage());
                return;
            }
            for (SkuDetails details : skuDetailsList) {
                MutableLiveData<SkuDetails> liveData = skuDetails.get(details.getSku());
                if (liveData != null) {
                    liveData.setValue(details);
                }
            }
        });
    }

    /**
     * skus is the list for this type; it is used to clear the bought flag of every product the
     * query did not report as owned.
     */
    private void queryPurchases(String skuType, String[] skus) {
        billingClient.queryPurchasesAsync(skuType, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Purchases: " + billingResult.getDebugMessage());
                return;
            }
            Set<String> bought = processPurchases(purchases);
            // Products missing from the owned set are set to false, not left null. Example: if the
            // SUBS query reports only an owned year1, year1 becomes true and mon1 becomes false.
            for (String sku : skus) {
                if (!bought.contains(sku)) {
                    skuPurchased.get(sku).setValue(false);
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // Only an OK result that carries a list is processed; a cancel or an error changes no
        // LiveData.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "User canceled the purchase");
        } else {
            Log.e(TAG, "Purchase failed: " + code + " " + billingResult.getDebugMessage());
        }
    }

    // Marks the bought skus, acknowledges new purchases; returns the bought skus.
    private Set<String> processPurchases(List<Purchase> purchases) {
        // One purchase can list several ids, and each id known to the maps is marked as bought.
        Set<String> bought = new HashSet<>();
        for (Purchase purchase : purchases) {
            // Pending and other non-purchased states are skipped entirely: they neither mark a
            // product nor get acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String sku : purchase.getSkus()) {
                MutableLiveData<Boolean> purchased = skuPurchased.get(sku);
                if (purchased != null) {
                    bought.add(sku);
                    purchased.setValue(true);
                }
            }
            // Acknowledgement is requested only for purchases not yet acknowledged, and its result
            // is only logged.
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build(), billingResult -> {
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "Acknowledge failed: " + billingResult.getDebugMessage());
                    }
                });
            }
        }
        // The preference is only ever set to true here; a run that finds no bought product leaves
        // it as it was.
        if (!bought.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("isPremium", true).apply();
        }
        return bought;
    }
}
