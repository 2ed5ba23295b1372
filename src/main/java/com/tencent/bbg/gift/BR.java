/*
 * Holds fixed integer keys for bindable property names, with _all as 0.
 */
package com.tencent.bbg.gift;

public class BR {
    public static final int _all = 0;

    public static final int micState = 1;

    public static final int status = 2;

    public static final int volume = 3;
}
