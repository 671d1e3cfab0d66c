/*
 * Gives the purchase screen its store data by passing each call through to the repository. It also
 * bundles one product's title and price LiveData into a small holder for binding. The nested
 * factory lets a ViewModelProvider create the view model with the repository passed in.
 */
package com.garvatec.faru.billing;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MakePurchaseViewModel extends ViewModel {

    private final TrivialDriveRepository tdr;

    public MakePurchaseViewModel(@NonNull TrivialDriveRepository trivialDriveRepository) {
        tdr = trivialDriveRepository;
    }

    /**
     * Builds a new holder on each call. Its LiveData come from the repository's maps, so repeated
     * calls for the same id share the same underlying objects.
     */
    public SkuDetails getSkuDetails(String sku) {
        return new SkuDetails(sku, tdr);
    }

    public LiveData<Boolean> canBuySku(String sku) {
        return tdr.canPurchase(sku);
    }

    public LiveData<Boolean> isPurchased(String sku) {
        return tdr.isPurchased(sku);
    }

    public void buySku(Activity activity, String sku) {
        tdr.buySku(activity, sku);
    }

    /**
     * Not the billing library's SkuDetails: it holds only the id plus the title and price LiveData
     * that the UI observes.
     */
    public static class SkuDetails {
        public final String sku;
        public final LiveData<String> title;
        public final LiveData<String> price;

        SkuDetails(@NonNull String sku, TrivialDriveRepository tdr) {
            this.sku = sku;
            title = tdr.getSkuTitle(sku);
            price = tdr.getSkuPrice(sku);
        }
    }

    public static class MakePurchaseViewModelFactory implements ViewModelProvider.Factory {
        private final TrivialDriveRepository trivialDriveRepository;

        public MakePurchaseViewModelFactory(TrivialDriveRepository tdr) {
            trivialDriveRepository = tdr;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom is true for MakePurchaseViewModel itself or any supertype of it.
            // Asking this factory for any other class throws.
            if (modelClass.isAssignableFrom(MakePurchaseViewModel.class)) {
                //noinspection unchecked
                return (T) new MakePurchaseViewModel(trivialDriveRepository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
