/*
 * Names the two kinds of operation with their protobuf numbers 0 and 1; fromValue() maps a number
 * back to a constant and returns null for any other, such as 2.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OperationType implements WireEnum {
  /**
   * 默认操作
   */
  OPERATION_TYPE_DEFAULT(0),

  /**
   * Action 操作
   */
  OPERATION_TYPE_ACTION(1);

  /**
   * Operation uses this for tag 1; an unknown number raises EnumConstantNotFoundException, which
   * Operation's decode keeps as an unknown field.
   */
  public static final ProtoAdapter<OperationType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationType.class);

  private final int value;

  OperationType(int value) {
    this.value = value;
  }

  public static OperationType fromValue(int value) {
    switch (value) {
      case 0: return OPERATION_TYPE_DEFAULT;
      case 1: return OPERATION_TYPE_ACTION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
