/*
 * Integer ids that data binding assigns to bindable property names, zero standing for all.
 */
package com.tencent.bbg.roomcreate;

public class BR {
  public static final int _all = 0;

  public static final int micState = 0x1;

  public static final int status = 0x2;

  public static final int volume = 0x3;
}
