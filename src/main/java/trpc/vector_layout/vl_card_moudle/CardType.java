/*
 * A protobuf enum whose two constants carry wire numbers 0 and 1, read and written through
 * ADAPTER.
 */
package trpc.vector_layout.vl_card_moudle;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CardType implements WireEnum {
    SINGLE_CARD(0),
    FULL_CARD(1);
    public static final ProtoAdapter<CardType> ADAPTER = ProtoAdapter.newEnumAdapter(CardType.class);
    private final int value;

    private CardType(int value2) {
        this.value = value2;
    }

    /**
     * Only 0 and 1 map to constants, and any other number returns null.
     */
    public static CardType fromValue(int value2) {
        if (value2 == 0) {
            return SINGLE_CARD;
        }
        if (value2 != 1) {
            return null;
        }
        return FULL_CARD;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
