// Stand-in for Chartboost's Ad; the code only names the type.
package com.chartboost.sdk.ads;

public interface Ad {
}
