/*
 * Protobuf enum with a single constant numbered 0. fromValue maps 0 to it and every other number
 * to null, and ADAPTER converts it to and from its wire number.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ModuleExtraInfoKey implements WireEnum {
  MODULE_EXTRA_KEY_UNSPECIFIED(0);

  public static final ProtoAdapter<ModuleExtraInfoKey> ADAPTER = ProtoAdapter.newEnumAdapter(ModuleExtraInfoKey.class);

  private final int value;

  ModuleExtraInfoKey(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ModuleExtraInfoKey fromValue(int value) {
    switch (value) {
      case 0: return MODULE_EXTRA_KEY_UNSPECIFIED;
      default: return null;
    }
  }
}
