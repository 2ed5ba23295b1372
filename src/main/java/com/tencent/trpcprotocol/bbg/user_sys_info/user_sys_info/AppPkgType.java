/*
 * Lists six package kinds, numbered 0 to 5, as a Wire protobuf enum. ADAPTER encodes each constant
 * as its number and decodes through fromValue.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AppPkgType implements WireEnum {
  /**
   * <code>EN_APP_PKG_UNKOWN = 0;</code>
   */
  EN_APP_PKG_UNKOWN(0),

  /**
   * <code>EN_APP_PKG_RELEASE = 1;</code>
   */
  EN_APP_PKG_RELEASE(1),

  /**
   * <code>EN_APP_PKG_BETA = 2;</code>
   */
  EN_APP_PKG_BETA(2),

  /**
   * <code>EN_APP_PKG_ALPHA = 3;</code>
   */
  EN_APP_PKG_ALPHA(3),

  /**
   * <code>EN_APP_PKG_RDM = 4;</code>
   */
  EN_APP_PKG_RDM(4),

  /**
   * <code>EN_APP_PKG_DEBUG = 5;</code>
   */
  EN_APP_PKG_DEBUG(5);

  public static final ProtoAdapter<AppPkgType> ADAPTER = ProtoAdapter.newEnumAdapter(AppPkgType.class);

  private final int value;

  AppPkgType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AppPkgType fromValue(int value) {
    // The lookup uses explicit cases, not ordinals, so these numbers must stay in step with the
    // constructor arguments. A value such as 6 or -1 returns null, and QueryData.decode then keeps
    // the raw number as an unknown field.
    switch(value) {
      case 0: return EN_APP_PKG_UNKOWN;
      case 1: return EN_APP_PKG_RELEASE;
      case 2: return EN_APP_PKG_BETA;
      case 3: return EN_APP_PKG_ALPHA;
      case 4: return EN_APP_PKG_RDM;
      case 5: return EN_APP_PKG_DEBUG;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
