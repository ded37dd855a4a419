// Stand-in for Unity ironSource Ads' InitRequest; the code only names the type.
package com.unity3d.ironsourceads;

public class InitRequest {
}
