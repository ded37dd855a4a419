// Stand-in for Meta Audience Network's Ad: what every ad object offers.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();
}
