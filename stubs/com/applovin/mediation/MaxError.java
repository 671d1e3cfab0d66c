// Stand-in for the AppLovin MAX SDK's com.applovin.mediation.MaxError.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
