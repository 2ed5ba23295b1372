/*
 * Protobuf enum of module kinds numbered 0 to 2. fromValue returns the matching constant for a
 * wire number or null for any other number, and Module's decoder keeps numbers without a constant
 * as unknown fields.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ModuleType implements WireEnum {
  MODULE_TYPE_UNSPECIFIED(0),

  MODULE_TYPE_MULTIPLE_TABS(1),

  MODULE_TYPE_PAGE_HEAD(2);

  public static final ProtoAdapter<ModuleType> ADAPTER = ProtoAdapter.newEnumAdapter(ModuleType.class);

  private final int value;

  ModuleType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ModuleType fromValue(int value) {
    switch (value) {
      case 0: return MODULE_TYPE_UNSPECIFIED;
      case 1: return MODULE_TYPE_MULTIPLE_TABS;
      case 2: return MODULE_TYPE_PAGE_HEAD;
      default: return null;
    }
  }
}
