/*
 * Integer ids for data-binding properties; _all, 0, stands for every property.
 */
package com.tencent.bbg.room;

public class BR {
  public static final int _all = 0;

  public static final int micState = 1;

  public static final int status = 2;

  public static final int volume = 3;
}
