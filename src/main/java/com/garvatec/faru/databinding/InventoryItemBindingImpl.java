/*
 * Binds one product row. The row is enabled from the fragment's canBuySku LiveData, the title
 * comes from the fragment's skuTitle LiveData and the price from the holder's price LiveData, and
 * a click calls the fragment's makePurchase. Each of the three variables and each of the three
 * observed LiveData owns a bit in a dirty-flag word. Setters and LiveData changes set bits and
 * request a rebind. executeBindings then takes and clears the word and recomputes and re-registers
 * only what the set bits touch.
 */
package com.garvatec.faru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garvatec.faru.BR;
import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;
import com.garvatec.faru.billing.ui.MakePurchaseFragment;
import com.garvatec.faru.generated.callback.OnClickListener;

public class InventoryItemBindingImpl extends InventoryItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are id'd views that no expression uses. The root and the title and price
        // views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sku_image, 3);
        sViewsWithIds.put(R.id.sku_image_error, 4);
        sViewsWithIds.put(R.id.sku_description, 5);
        sViewsWithIds.put(R.id.sku_period, 6);
        sViewsWithIds.put(R.id.trial_period, 7);
        sViewsWithIds.put(R.id.sku_error, 8);
        sViewsWithIds.put(R.id.sku_error2, 9);
        sViewsWithIds.put(R.id.sku_price_period, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public InventoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, two bound text views and eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InventoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData, with local ids 0 to 2 as used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skuPrice.setTag(null);
        this.skuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-rebind bit. Every mask tested in executeBindings
                // includes it, so a full rebind recomputes everything and also sets the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sku == variableId) {
            setSku((String) variable);
        }
        else if (BR.skuDetails == variableId) {
            setSkuDetails((MakePurchaseViewModel.SkuDetails) variable);
        }
        else if (BR.makePurchaseFragment == variableId) {
            setMakePurchaseFragment((MakePurchaseFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (sku 0x8, skuDetails 0x10, fragment 0x20) and
     * requests a rebind. Setters called before the next frame are handled in a single
     * executeBindings.
     */
    public void setSku(@Nullable String Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }
    public void setSkuDetails(@Nullable MakePurchaseViewModel.SkuDetails SkuDetails) {
        this.mSkuDetails = SkuDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.skuDetails);
        super.requestRebind();
    }
    public void setMakePurchaseFragment(@Nullable MakePurchaseFragment MakePurchaseFragment) {
        this.mMakePurchaseFragment = MakePurchaseFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.makePurchaseFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId tells which registration fired, and
        // its handler sets bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeMakePurchaseFragmentCanBuySkuSku((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMakePurchaseFragmentSkuTitleSku((LiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeSkuDetailsPrice((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMakePurchaseFragmentCanBuySkuSku(LiveData<Boolean> MakePurchaseFragmentCanBuySkuSku, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakePurchaseFragmentSkuTitleSku(LiveData<CharSequence> MakePurchaseFragmentSkuTitleSku, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkuDetailsPrice(LiveData<String> SkuDetailsPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views update
            // sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> makePurchaseFragmentCanBuySkuSku = null;
        Boolean makePurchaseFragmentCanBuySkuSkuGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMakePurchaseFragmentCanBuySkuSkuGetValue = false;
        LiveData<CharSequence> makePurchaseFragmentSkuTitleSku = null;
        CharSequence makePurchaseFragmentSkuTitleSkuGetValue = null;
        LiveData<String> skuDetailsPrice = null;
        String skuDetailsPriceGetValue = null;
        String sku = mSku;
        MakePurchaseViewModel.SkuDetails skuDetails = mSkuDetails;
        MakePurchaseFragment makePurchaseFragment = mMakePurchaseFragment;

        // 0x6b is 0x69 | 0x6a, so this outer test just skips both inner branches when neither
        // applies.
        if ((dirtyFlags & 0x6bL) != 0) {
            // 0x69 is full rebind 0x40 + fragment 0x20 + sku 0x8 + canBuySku change 0x1, the
            // inputs of the enabled state. Example: setSku alone sets 0x8, so this branch and the
            // title branch run (0x6a also holds 0x8), while the price branch (0x54) does not.
            if ((dirtyFlags & 0x69L) != 0) {
                if (makePurchaseFragment != null) {
                    // read makePurchaseFragment.canBuySku(sku)
                    makePurchaseFragmentCanBuySkuSku = makePurchaseFragment.canBuySku(sku);
                }
                // Re-registering under local id 0 stops observing the previous LiveData and starts
                // on the new one; null just stops, as when no fragment is set.
                updateLiveDataRegistration(0, makePurchaseFragmentCanBuySkuSku);
                if (makePurchaseFragmentCanBuySkuSku != null) {
                    // read makePurchaseFragment.canBuySku(sku).getValue()
                    makePurchaseFragmentCanBuySkuSkuGetValue = makePurchaseFragmentCanBuySkuSku.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(makePurchaseFragment.canBuySku(sku).getValue())
                androidxDatabindingViewDataBindingSafeUnboxMakePurchaseFragmentCanBuySkuSkuGetValue = ViewDataBinding.safeUnbox(makePurchaseFragmentCanBuySkuSkuGetValue);
            }
            // 0x6a is 0x40 + 0x20 + 0x8 + 0x2: the title depends on the fragment, the sku and its
            // own LiveData.
            if ((dirtyFlags & 0x6aL) != 0) {
                if (makePurchaseFragment != null) {
                    // read makePurchaseFragment.skuTitle(sku)
                    makePurchaseFragmentSkuTitleSku = makePurchaseFragment.skuTitle(sku);
                }
                updateLiveDataRegistration(1, makePurchaseFragmentSkuTitleSku);
                if (makePurchaseFragmentSkuTitleSku != null) {
                    // read makePurchaseFragment.skuTitle(sku).getValue()
                    makePurchaseFragmentSkuTitleSkuGetValue = makePurchaseFragmentSkuTitleSku.getValue();
                }
            }
        }
        // 0x54 is 0x40 + skuDetails 0x10 + price change 0x4; the price ignores sku and fragment.
        // Example: a new price value sets only 0x4, so only this branch and the price text run.
        if ((dirtyFlags & 0x54L) != 0) {
            if (skuDetails != null) {
                // read skuDetails.price
                skuDetailsPrice = skuDetails.price;
            }
            updateLiveDataRegistration(2, skuDetailsPrice);
            if (skuDetailsPrice != null) {
                // read skuDetails.price.getValue()
                skuDetailsPriceGetValue = skuDetailsPrice.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x69L) != 0) {
            // Tested with the same mask that computed the value above, so the enabled state
            // applied is always the one just read.
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxMakePurchaseFragmentCanBuySkuSkuGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind. Because a
            // disabled view does not deliver clicks, the enabled state above decides whether
            // makePurchase can be reached.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // When there is no holder, no price LiveData or no value yet, null is passed to the
            // text view.
            TextViewBindingAdapter.setText(this.skuPrice, skuDetailsPriceGetValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            TextViewBindingAdapter.setText(this.skuTitle, makePurchaseFragmentSkuTitleSkuGetValue);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        String sku = mSku;
        MakePurchaseFragment makePurchaseFragment = mMakePurchaseFragment;
        boolean makePurchaseFragmentJavaLangObjectNull = false;

        // A click with no fragment set does nothing. Otherwise the current sku, which may be null,
        // goes to makePurchase.
        makePurchaseFragmentJavaLangObjectNull = (makePurchaseFragment) != (null);
        if (makePurchaseFragmentJavaLangObjectNull) {
            makePurchaseFragment.makePurchase(sku);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x40, so the
     * first executeBindings does a full bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makePurchaseFragment.canBuySku(sku)
        flag 1 (0x2L): makePurchaseFragment.skuTitle(sku)
        flag 2 (0x4L): skuDetails.price
        flag 3 (0x8L): sku
        flag 4 (0x10L): skuDetails
        flag 5 (0x20L): makePurchaseFragment
        flag 6 (0x40L): null
    flag mapping end*/
}
