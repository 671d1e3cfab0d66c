package com.garvatec.faru;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvatec.faru.databinding.FragmentMakePurchaseBindingImpl;
import com.garvatec.faru.databinding.InventoryHeaderBindingImpl;
import com.garvatec.faru.databinding.InventoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMAKEPURCHASE = 1;

  private static final int LAYOUT_INVENTORYHEADER = 2;

  private static final int LAYOUT_INVENTORYITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_purchase, LAYOUT_FRAGMENTMAKEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_header, LAYOUT_INVENTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inventory_item, LAYOUT_INVENTORYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAKEPURCHASE: {
          if ("layout/fragment_make_purchase_0".equals(tag)) {
            return new FragmentMakePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYHEADER: {
          if ("layout/inventory_header_0".equals(tag)) {
            return new InventoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INVENTORYITEM: {
          if ("layout/inventory_item_0".equals(tag)) {
            return new InventoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inventory_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "makePurchaseFragment");
      sKeys.put(2, "mpvm");
      sKeys.put(3, "sku");
      sKeys.put(4, "skuDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_make_purchase_0", R.layout.fragment_make_purchase);
      sKeys.put("layout/inventory_header_0", R.layout.inventory_header);
      sKeys.put("layout/inventory_item_0", R.layout.inventory_item);
    }
  }
}
