// Stand-in for Unity LevelPlay's LevelPlayInitRequest; the code only names the type.
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
