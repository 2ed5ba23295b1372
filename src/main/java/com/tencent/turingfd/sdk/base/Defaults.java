/*
 * Holds FLAG_NONE, a constant set to 0 in a static initializer.
 */
package com.tencent.turingfd.sdk.base;

public final class Defaults
{
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        new String(Codec.bytesOf(""));
    }
}
