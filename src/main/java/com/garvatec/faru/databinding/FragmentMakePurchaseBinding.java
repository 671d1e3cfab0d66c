/*
 * Base binding for the purchase-screen layout. It holds the layout's six id'd views and one
 * variable, the view model, and offers static factories that inflate or bind that layout. The
 * subclass supplies setMpvm and the update logic; callers use inflate or bind and then read the
 * view fields.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garvatec.faru.R;
import com.garvatec.faru.billing.MakePurchaseViewModel;

public abstract class FragmentMakePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  @NonNull
  public final LottieAnimationView confettiLA;

  @NonNull
  public final LinearLayout dotsLL;

  @NonNull
  public final ViewPager inAppViewPager;

  @NonNull
  public final RecyclerView inappInventory;

  @NonNull
  public final TextView infoText;

  /**
   * Set through setMpvm, or through setVariable with BR.mpvm. getMpvm returns whatever was stored
   * last, or null before any set.
   */
  @Bindable
  protected MakePurchaseViewModel mMpvm;

  /**
   * _localFieldCount is how many observable fields the binding tracks. The view arguments arrive
   * already located in the inflated layout.
   */
  protected FragmentMakePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, LottieAnimationView confettiLA, LinearLayout dotsLL, ViewPager inAppViewPager,
      RecyclerView inappInventory, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.confettiLA = confettiLA;
    this.dotsLL = dotsLL;
    this.inAppViewPager = inAppViewPager;
    this.inappInventory = inappInventory;
    this.infoText = infoText;
  }

  public abstract void setMpvm(@Nullable MakePurchaseViewModel mpvm);

  @Nullable
  public MakePurchaseViewModel getMpvm() {
    return mMpvm;
  }

  @NonNull
  public static FragmentMakePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default binding component; the deprecated ones take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this binding for
    // fragment_make_purchase.
    return ViewDataBinding.<FragmentMakePurchaseBinding>inflateInternal(inflater, R.layout.fragment_make_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout parameters from XML are not
    // applied.
    return ViewDataBinding.<FragmentMakePurchaseBinding>inflateInternal(inflater, R.layout.fragment_make_purchase, null, false, component);
  }

  public static FragmentMakePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from fragment_make_purchase and attaches a binding to it for
    // that layout id.
    return (FragmentMakePurchaseBinding)bind(component, view, R.layout.fragment_make_purchase);
  }
}
