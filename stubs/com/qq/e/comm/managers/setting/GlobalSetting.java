package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the Tencent GDT ad SDK: global switches. Placeholder ads are never personalised,
 * so the state is only kept.
 */
public final class GlobalSetting {
    private static volatile int personalizedState = 0;

    private GlobalSetting() {
    }

    /** 0 allows personalised ads, 1 turns them off. */
    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
