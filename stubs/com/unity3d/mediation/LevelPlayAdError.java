// Stand-in for Unity LevelPlay's LevelPlayAdError; the code only names the type.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
