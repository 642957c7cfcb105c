package com.selrilor.battlefuryarena;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
