/*
 * Integer ids for bindable properties, with _all at 0.
 */
package com.tencent.bbg.business.login;

public class BR {
  public static final int _all = 0;

  public static final int micState = 1;

  public static final int status = 2;

  public static final int volume = 3;
}
