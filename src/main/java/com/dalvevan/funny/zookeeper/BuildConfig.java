package com.dalvevan.funny.zookeeper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
