/*
 * Fixed integer ids, counted from zero, for the names _all, micState, status and volume.
 */
package com.tencent.bbg.scheme;

public class BR {
  public static final int _all = 0;
  public static final int micState = 1;
  public static final int status = 2;

  public static final int volume = 3;
}
