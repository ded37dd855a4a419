// Stand-in for Unity ironSource Ads' InitListener; the code only names the type.
package com.unity3d.ironsourceads;

public interface InitListener {
}
