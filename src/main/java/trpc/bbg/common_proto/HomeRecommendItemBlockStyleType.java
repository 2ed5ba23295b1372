/*
 * Wire enum for a home recommendation block style, numbered 0 and 1. fromValue maps a wire number
 * back to its constant and returns null for any other number.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum HomeRecommendItemBlockStyleType implements WireEnum {
  HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_DEF(0),

  HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_TOP(1);

  public static final ProtoAdapter<HomeRecommendItemBlockStyleType> ADAPTER = ProtoAdapter.newEnumAdapter(HomeRecommendItemBlockStyleType.class);

  /**
   * The number written on the wire, exposed through getValue.
   */
  private final int value;

  HomeRecommendItemBlockStyleType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static HomeRecommendItemBlockStyleType fromValue(int value) {
    switch (value) {
      case 0: return HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_DEF;
      case 1: return HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_TOP;
      default: return null;
    }
  }
}
