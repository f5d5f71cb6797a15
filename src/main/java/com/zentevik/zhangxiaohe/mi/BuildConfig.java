package com.zentevik.zhangxiaohe.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
