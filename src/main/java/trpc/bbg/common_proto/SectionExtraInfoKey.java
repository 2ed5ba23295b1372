/*
 * Wire enum that maps two section extra-info keys to wire numbers 0 and 100. fromValue turns a
 * number back into its constant, returning null for any other number. ADAPTER encodes and decodes
 * the key as a protobuf enum.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SectionExtraInfoKey implements WireEnum {
  SECTION_EXTRA_KEY_UNSPECIFIED(0),

  SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO(100);

  public static final ProtoAdapter<SectionExtraInfoKey> ADAPTER = ProtoAdapter.newEnumAdapter(SectionExtraInfoKey.class);

  private final int value;

  SectionExtraInfoKey(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SectionExtraInfoKey fromValue(int value) {
    switch (value) {
      case 0: return SECTION_EXTRA_KEY_UNSPECIFIED;
      case 100: return SECTION_EXTRA_INFO_KEY_Section_NEXT_PAGE_INFO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
