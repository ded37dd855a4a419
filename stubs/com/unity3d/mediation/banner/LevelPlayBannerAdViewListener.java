// Stand-in for Unity LevelPlay's LevelPlayBannerAdViewListener; the code only names the type.
package com.unity3d.mediation.banner;

public interface LevelPlayBannerAdViewListener {
}
