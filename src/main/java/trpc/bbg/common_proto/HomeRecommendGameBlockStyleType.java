/*
 * Lists the style types of the recommended-game block as Wire enum constants, each bound to the
 * integer written on the wire: 0 for the default style and 1 for the top style.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 模块样式类型
 */
public enum HomeRecommendGameBlockStyleType implements WireEnum {
    /**
     * 默认样式
     */
    HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_DEF(0),

    /**
     * top 样式
     */
    HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP(1);

    public static final ProtoAdapter<HomeRecommendGameBlockStyleType> ADAPTER = ProtoAdapter.newEnumAdapter(HomeRecommendGameBlockStyleType.class);

    private final int value;

    HomeRecommendGameBlockStyleType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to a constant; any other number, such as 2, yields null, so callers
     * must handle that case.
     */
    public static HomeRecommendGameBlockStyleType fromValue(int value) {
        switch (value) {
            case 0: return HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_DEF;
            case 1: return HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
