/*
 * Defines the layout styles a block list can use, and ties each one to a fixed wire number from 0
 * to 9. Wire encodes and decodes them through ADAPTER. fromValue maps a number back to its
 * constant, and getValue returns the number.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * blocklist 排列样式
 */
public enum BlockListLayoutType implements WireEnum {
  BLOCK_LIST_LAYOUT_TYPE_UNSPECIFIED(0),

  /**
   * 线性水平方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL(1),

  /**
   * 线性垂直方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL(2),

  /**
   * 交织水平方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_HORIZONTAL(3),

  /**
   * 交织垂直方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL(4),

  /**
   * 流线式水平方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL(5),

  /**
   * 流线式垂直方向排列
   */
  BLOCK_LIST_LAYOUT_TYPE_FLOW_VERTICAL(6),

  /**
   * 循环水平
   */
  BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL(7),

  /**
   * 循环垂直
   */
  BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_VERTICAL(8),

  /**
   * tabBar
   */
  BLOCK_LIST_LAYOUT_TYPE_TAB_BAR(9);

  /**
   * Wire's enum adapter for this type; it writes each constant as the number given in its
   * constructor, not its ordinal position.
   */
  public static final ProtoAdapter<BlockListLayoutType> ADAPTER = ProtoAdapter.newEnumAdapter(BlockListLayoutType.class);

  private final int value;

  BlockListLayoutType(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue: 3 gives BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_HORIZONTAL. Any number
   * outside 0 to 9 falls to default and returns null, so callers must check for null before use.
   */
  public static BlockListLayoutType fromValue(int value) {
    switch (value) {
      case 0: return BLOCK_LIST_LAYOUT_TYPE_UNSPECIFIED;
      case 1: return BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL;
      case 2: return BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL;
      case 3: return BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_HORIZONTAL;
      case 4: return BLOCK_LIST_LAYOUT_TYPE_STAGGERED_GRID_VERTICAL;
      case 5: return BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL;
      case 6: return BLOCK_LIST_LAYOUT_TYPE_FLOW_VERTICAL;
      case 7: return BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL;
      case 8: return BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_VERTICAL;
      case 9: return BLOCK_LIST_LAYOUT_TYPE_TAB_BAR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
