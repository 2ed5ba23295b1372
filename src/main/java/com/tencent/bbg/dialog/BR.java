/*
 * Fixed integer ids for bindable properties, numbered from zero.
 */
package com.tencent.bbg.dialog;

public class BR {
    public static final int _all = 0;

    public static final int micState = 1;

    public static final int status = 2;

    public static final int volume = 3;
}
