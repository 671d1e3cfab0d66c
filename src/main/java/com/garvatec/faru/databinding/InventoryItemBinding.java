/*
 * The typed base for the inventory_item data-binding layout. It holds ten AppCompat views, eight
 * text views and two image views, plus three bindable variables: a sku String, a
 * MakePurchaseViewModel.SkuDetails and a MakePurchaseFragment. Setters for the variables are
 * abstract and left to a concrete subclass; the getters read the protected fields those setters
 * assign. The static inflate and bind methods pass R.layout.inventory_item and a binding component
 * to ViewDataBinding, which creates the concrete instance. The non-deprecated forms use
 * DataBindingUtil's default component.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;
import com.garvatec.faru.billing.ui.MakePurchaseFragment;

public abstract class InventoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView skuDescription;

  @NonNull
  public final AppCompatTextView skuError;

  @NonNull
  public final AppCompatTextView skuError2;

  @NonNull
  public final AppCompatImageView skuImage;

  @NonNull
  public final AppCompatImageView skuImageError;

  @NonNull
  public final AppCompatTextView skuPeriod;

  @NonNull
  public final AppCompatTextView skuPrice;

  @NonNull
  public final AppCompatTextView skuPricePeriod;

  @NonNull
  public final AppCompatTextView skuTitle;

  @NonNull
  public final AppCompatTextView trialPeriod;

  @Bindable
  protected String mSku;

  @Bindable
  protected MakePurchaseViewModel.SkuDetails mSkuDetails;

  @Bindable
  protected MakePurchaseFragment mMakePurchaseFragment;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observer tracking
   * from it.
   */
  protected InventoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView skuDescription, AppCompatTextView skuError, AppCompatTextView skuError2,
      AppCompatImageView skuImage, AppCompatImageView skuImageError, AppCompatTextView skuPeriod,
      AppCompatTextView skuPrice, AppCompatTextView skuPricePeriod, AppCompatTextView skuTitle,
      AppCompatTextView trialPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuDescription = skuDescription;
    this.skuError = skuError;
    this.skuError2 = skuError2;
    this.skuImage = skuImage;
    this.skuImageError = skuImageError;
    this.skuPeriod = skuPeriod;
    this.skuPrice = skuPrice;
    this.skuPricePeriod = skuPricePeriod;
    this.skuTitle = skuTitle;
    this.trialPeriod = trialPeriod;
  }

  /**
   * Abstract here, so the stored value and any rebinding it triggers depend on the concrete
   * subclass.
   */
  public abstract void setSku(@Nullable String sku);

  /**
   * Returns whatever the subclass setter last stored in mSku, or null if it has not been called.
   */
  @Nullable
  public String getSku() {
    return mSku;
  }

  public abstract void setSkuDetails(@Nullable MakePurchaseViewModel.SkuDetails skuDetails);

  @Nullable
  public MakePurchaseViewModel.SkuDetails getSkuDetails() {
    return mSkuDetails;
  }

  /**
   * Takes the fragment instance so the layout's expressions can refer to it. It is nullable like
   * the other two variables.
   */
  public abstract void setMakePurchaseFragment(@Nullable MakePurchaseFragment makePurchaseFragment);

  @Nullable
  public MakePurchaseFragment getMakePurchaseFragment() {
    return mMakePurchaseFragment;
  }

  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true needs a non-null root to add
    // the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inventory_item and returns the binding class registered
    // for that layout, cast to InventoryItemBinding.
    return ViewDataBinding.<InventoryItemBinding>inflateInternal(inflater, R.layout.inventory_item, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<InventoryItemBinding>inflateInternal(inflater, R.layout.inventory_item, null, false, component);
  }

  public static InventoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // R.layout.inventory_item.
    return (InventoryItemBinding)bind(component, view, R.layout.inventory_item);
  }
}
