// Stand-in for Unity LevelPlay's LevelPlayAdInfo; the code only names the type.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
