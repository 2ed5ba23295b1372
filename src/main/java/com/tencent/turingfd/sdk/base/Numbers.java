/*
 * Static helpers for primitive equality, each returning a == b. Byte and short arguments widen to
 * int, so RequestPacket.equals also compares its short and byte fields through intEquals.
 */
package com.tencent.turingfd.sdk.base;

public final class Numbers
{
    static {
        byte[] digits = new byte[]
        {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };
        byte[] highDigits = new byte[256];
        byte[] lowDigits = new byte[256];
        for (int i = 0; i < 256; i++)
        {
            highDigits[i] = digits[i >>> 4];
            lowDigits[i] = digits[i & 15];
        }
    }

    public static boolean intEquals(int a, int b)
    {
        return a == b;
    }

    public static boolean longEquals(long a, long b)
    {
        return a == b;
    }
}
