/*
 * Holds a zero constant and the wall-clock time in milliseconds from when the class was first
 * loaded.
 */
package com.tencent.turingfd.sdk.device;

public class TimeConstants {
    public static final int zeroValue = 0;
    public static final long startTime = System.currentTimeMillis();
}
