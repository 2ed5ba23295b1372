/*
 * Lists three section kinds with their protobuf enum numbers 0 to 2, and converts between those
 * numbers and the constants.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SectionType implements WireEnum {
  SECTION_TYPE_UNSPECIFIED(0),
  SECTION_TYPE_SINGLE_BLOCK(1),
  SECTION_TYPE_BLOCK_LIST(2);

  public static final ProtoAdapter<SectionType> ADAPTER = ProtoAdapter.newEnumAdapter(SectionType.class);

  private final int value;

  SectionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 2 give null rather than throwing.
   */
  public static SectionType fromValue(int value) {
    switch (value) {
      case 0: return SECTION_TYPE_UNSPECIFIED;
      case 1: return SECTION_TYPE_SINGLE_BLOCK;
      case 2: return SECTION_TYPE_BLOCK_LIST;
      default: return null;
    }
  }
}
