// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAd.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
