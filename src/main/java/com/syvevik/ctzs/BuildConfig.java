package com.syvevik.ctzs;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.syvevik.ctzs";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DAILY_LIFE = "https://daily.store.example/daus/";
    public static final String HOST_APPUDATE = "https://www.service.example/";
    public static final String HOST_SOKECT = "https://asr.service.example/";
    public static final String HOST_URL = "https://api.service.example/";
    public static final String SOKECT_FRIEND = "https://api.service.example/";
    public static final int VERSION_CODE = 16;
    public static final String VERSION_NAME = "2.1.6";
}
