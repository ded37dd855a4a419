// Stand-in for AppLovin MAX's Google (AdMob) mediation adapter class; the code only names the type.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
}
