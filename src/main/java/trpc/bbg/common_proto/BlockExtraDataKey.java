/*
 * Names the keys for block extra data as a protobuf enum with wire numbers 0 and 100, plus a
 * lookup from number to constant.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum BlockExtraDataKey implements WireEnum {
  BLOCK_EXTRA_DATA_KEY_DEFAULT(0),

  /**
   * next page 的扩展 key
   */
  BLOCK_EXTRA_DATA_KEY_NEXT_PAGE_INFO(100);

  public static final ProtoAdapter<BlockExtraDataKey> ADAPTER = ProtoAdapter.newEnumAdapter(BlockExtraDataKey.class);

  private final int value;

  private BlockExtraDataKey(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BlockExtraDataKey fromValue(int value) {
    // Any other number, such as 5, falls to default and yields null, so callers must handle a
    // missing constant.
    switch (value) {
      case 0: return BLOCK_EXTRA_DATA_KEY_DEFAULT;
      case 100: return BLOCK_EXTRA_DATA_KEY_NEXT_PAGE_INFO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
