// Stand-in for Unity LevelPlay's LevelPlayInitListener; the code only names the type.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
