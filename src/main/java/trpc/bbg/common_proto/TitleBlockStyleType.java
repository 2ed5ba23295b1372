/*
 * Maps protobuf numbers for title block style to enum constants. Only 0 is defined, so fromValue
 * returns null for any other number, and callers reading other numbers must handle null.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TitleBlockStyleType implements WireEnum {
  TITLE_BLOCK_STYLE_TYPE_DEFAULT(0);

  public static final ProtoAdapter<TitleBlockStyleType> ADAPTER = ProtoAdapter.newEnumAdapter(TitleBlockStyleType.class);

  private final int value;

  TitleBlockStyleType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TitleBlockStyleType fromValue(int value) {
    switch (value) {
      case 0: return TITLE_BLOCK_STYLE_TYPE_DEFAULT;
      default: return null;
    }
  }
}
