// Stand-in for Vungle (Liftoff) Ads' NativeAd; the code only names the type.
package com.vungle.ads;

public class NativeAd {
}
