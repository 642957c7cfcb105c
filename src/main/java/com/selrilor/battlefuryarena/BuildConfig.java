package com.selrilor.battlefuryarena;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String REFERRER_URL = "http://127.0.0.1:8765/referrer";
}
