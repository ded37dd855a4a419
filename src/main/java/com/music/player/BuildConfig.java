package com.music.player;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.tunecho.music";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "proper";
    public static final int VERSION_CODE = 46;
    public static final String VERSION_NAME = "1.4.5";
}
