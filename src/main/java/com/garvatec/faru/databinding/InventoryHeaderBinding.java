/*
 * The typed base for the inventory_header data-binding layout, exposing its one AppCompatTextView.
 * The static inflate and bind methods hand the layout id and a binding component to
 * ViewDataBinding, which creates the concrete instance. The non-deprecated overloads supply
 * DataBindingUtil's default component; the deprecated overloads accept a caller-provided
 * component.
 */
package com.garvatec.faru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvatec.faru.R;

public abstract class InventoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; subclasses pass
   * their own count.
   */
  protected InventoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static InventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class registered for
    // R.layout.inventory_header. The result is typed by the explicit type argument.
    return ViewDataBinding.<InventoryHeaderBinding>inflateInternal(inflater, R.layout.inventory_header, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<InventoryHeaderBinding>inflateInternal(inflater, R.layout.inventory_header, null, false, component);
  }

  public static InventoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view having come from
    // inventory_header.
    return (InventoryHeaderBinding)bind(component, view, R.layout.inventory_header);
  }
}
