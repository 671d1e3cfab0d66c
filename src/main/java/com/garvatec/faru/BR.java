package com.garvatec.faru;

public class BR {
  public static final int _all = 0;

  public static final int makePurchaseFragment = 1;

  public static final int mpvm = 2;

  public static final int sku = 3;

  public static final int skuDetails = 4;
}
