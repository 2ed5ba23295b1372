/*
 * Integer ids for four named fields, numbered from 0 to 3.
 */
package com.tencent.bbg.danmu;

public class BR {
  public static final int _all = 0;

  public static final int micState = 1;

  public static final int status = 2;

  public static final int volume = 3;
}
