package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK: size of a native template ad in dp; -1 is the full width,
 * -2 an automatic height.
 */
public final class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
