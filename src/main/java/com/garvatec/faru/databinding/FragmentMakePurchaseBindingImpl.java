/*
 * Concrete binding for the purchase-screen layout. It locates the root FrameLayout and six id'd
 * views, hands them to the base class, and tracks pending work in a dirty-flag word. No view reads
 * the view model, so executeBindings only clears the flags, and setting the view model only stores
 * it.
 */
package com.garvatec.faru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garvatec.faru.BR;
import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;

public class FragmentMakePurchaseBindingImpl extends FragmentMakePurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and has no entry here. The constructor reads slots by these numbers, so the two must
        // match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inAppViewPager, 1);
        sViewsWithIds.put(R.id.dotsLL, 2);
        sViewsWithIds.put(R.id.infoText, 3);
        sViewsWithIds.put(R.id.inapp_inventory, 4);
        sViewsWithIds.put(R.id.button4, 5);
        sViewsWithIds.put(R.id.confettiLA, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMakePurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMakePurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 ("null" in the mapping at the end), the full-rebind bit;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is recognised. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (BR.mpvm == variableId) {
            setMpvm((MakePurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMpvm(@Nullable MakePurchaseViewModel Mpvm) {
        this.mMpvm = Mpvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on the variable, so running the bindings only consumes
            // the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mpvm
        flag 1 (0x2L): null
    flag mapping end*/
}
