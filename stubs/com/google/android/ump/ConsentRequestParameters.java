// Stand-in for Google's UMP com.google.android.ump.ConsentRequestParameters (+ Builder).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
