/*
 * Enumerates the outcomes of an update with wire numbers 0 to 4: the default value, success,
 * review pending, review failure and forbidden. ADAPTER lets the protobuf runtime read and write
 * them. fromValue maps a number back to an outcome and returns null for anything outside 0 to 4,
 * e.g. 5.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 更新结果枚举值
 */
public enum UpdateResult implements WireEnum {
  /**
   * 默认值
   */
  DEFAULT(0),

  /**
   * 成功
   */
  SUCCESS(1),

  /**
   * 审核进行中
   */
  SUCCESS_INREVIEW(2),

  /**
   * 审核未通过，返回失败
   */
  FAIL_INREVIEW(3),

  /**
   * 禁止操作
   */
  FORBIDDEN(4);

  public static final ProtoAdapter<UpdateResult> ADAPTER = ProtoAdapter.newEnumAdapter(UpdateResult.class);

  private final int value;

  UpdateResult(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static UpdateResult fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT;
      case 1: return SUCCESS;
      case 2: return SUCCESS_INREVIEW;
      case 3: return FAIL_INREVIEW;
      case 4: return FORBIDDEN;
      default: return null;
    }
  }
}
