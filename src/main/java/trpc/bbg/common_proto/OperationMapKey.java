/*
 * Lists the clickable regions of an item, each paired with a fixed protobuf number from 0 to 10.
 * getValue() gives the number written on the wire, fromValue() turns a number back into a
 * constant, and ADAPTER encodes and decodes the constants by these numbers.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OperationMapKey implements WireEnum {
  /**
   * 未指定
   */
  OPERATION_MAP_KEY_ACTION_UNSPECIFIED(0),

  /**
   * 点击整体区域
   */
  OPERATION_MAP_KEY_ACTION_WHOLE(1),

  /**
   * 点击按钮区域
   */
  OPERATION_MAP_KEY_ACTION_BUTTON(2),

  /**
   * 点击封面、海报区域
   */
  OPERATION_MAP_KEY_ACTION_POSTER(3),

  /**
   * 点击标题区域
   */
  OPERATION_MAP_KEY_ACTION_TITLE(4),

  /**
   * 点击标签区域
   */
  OPERATION_MAP_KEY_ACTION_TAG(5),

  /**
   * 点击Tab区域
   */
  OPERATION_MAP_KEY_ACTION_TAB(6),

  /**
   * 点击头像区域
   */
  OPERATION_MAP_KEY_ACTION_USER_AVATAR(7),

  /**
   * 点击昵称区域
   */
  OPERATION_MAP_KEY_ACTION_USER_NICKNAME(8),

  /**
   * 点击话题区域
   */
  OPERATION_MAP_KEY_ACTION_TOPIC(9),

  /**
   * 点击弹幕区域
   */
  OPERATION_MAP_KEY_ACTION_DAN_MU(10);

  /**
   * Decoding a number not listed here makes this adapter throw EnumConstantNotFoundException, as
   * Operation handles for OperationType.
   */
  public static final ProtoAdapter<OperationMapKey> ADAPTER = ProtoAdapter.newEnumAdapter(OperationMapKey.class);

  /**
   * The number each constant carries on the wire; it equals the ordinal only because the constants
   * are listed in order from 0.
   */
  private final int value;

  OperationMapKey(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 10, such as 11 or -1, so callers must check for null.
   */
  public static OperationMapKey fromValue(int value) {
    switch (value) {
      case 0: return OPERATION_MAP_KEY_ACTION_UNSPECIFIED;
      case 1: return OPERATION_MAP_KEY_ACTION_WHOLE;
      case 2: return OPERATION_MAP_KEY_ACTION_BUTTON;
      case 3: return OPERATION_MAP_KEY_ACTION_POSTER;
      case 4: return OPERATION_MAP_KEY_ACTION_TITLE;
      case 5: return OPERATION_MAP_KEY_ACTION_TAG;
      case 6: return OPERATION_MAP_KEY_ACTION_TAB;
      case 7: return OPERATION_MAP_KEY_ACTION_USER_AVATAR;
      case 8: return OPERATION_MAP_KEY_ACTION_USER_NICKNAME;
      case 9: return OPERATION_MAP_KEY_ACTION_TOPIC;
      case 10: return OPERATION_MAP_KEY_ACTION_DAN_MU;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
