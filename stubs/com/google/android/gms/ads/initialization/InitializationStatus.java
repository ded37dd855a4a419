// Stand-in for Google Mobile Ads' InitializationStatus: what a finished initialize hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
