/*
 * Immutable holder of one integer virtual-key value that a virtual button sends to the PC.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * A PC key a virtual button sends, by its virtual-key value.
 */
public final class GmCgPcKeyCode {
    private final int value;

    public GmCgPcKeyCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
