package com.garvatec.faru;

import com.google.android.gms.ads.AdView;

import java.util.List;

// Posted by CollectionActivity on the default EventBus with the phrases of the chosen category
public class messageEvent {

    /**
     * Null until setCollectionList is called; the getter returns this same list, not a copy.
     */
    private List<Collection> collectionList;
    private AdView adView;

    public List<Collection> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<Collection> collectionList) {
        this.collectionList = collectionList;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
    }
}
