// Stand-in for AppLovin MAX's MaxError: the error a failed load or show reports.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    int getMediatedNetworkErrorCode();

    String getAdLoadFailureInfo();
}
