/*
 * Lists denial reasons as protobuf enum constants with fixed wire numbers, grouped by hundreds
 * (1xx, 2xx, 3xx), with 0 for TRIVIAL. getValue gives the number written to the wire, and
 * fromValue maps a decoded number back to a constant. ADAPTER, built in the static block, lets
 * Wire read and write fields of this type.
 */
package trpc.creator_center.certification;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DenyReasonEm
implements WireEnum {
    TRIVIAL(0),
    ONLY_ID_CARD(101),
    ID_CARD_NOT_CLEAR(102),
    ID_CARD_LACK_INFO(103),
    SELFIE_NOT_CLEAR(104),
    SELFIE_CANNOT_FUNNY(105),
    ID_CARD_OTHER(106),
    CRED_INVALID(201),
    CRED_NOT_CLEAR(202),
    CRED_LACK_INFO(203),
    CRED_IS_FAKE(204),
    CRED_NOT_CONSISTENT(205),
    CRED_OTHER(206),
    RESIDENCE_INVALID(301),
    RESIDENCE_MALICE(302),
    RESIDENCE_NOT_CLEAR(303),
    RESIDENCE_NOT_CONSISTENT_GUARDIAN(304),
    RESIDENCE_NOT_CONSISTENT_SELF(305),
    RESIDENCE_OTHER(306);

    public static final ProtoAdapter<DenyReasonEm> ADAPTER;
    /**
     * The wire number; each must be unique and must match the case that fromValue uses for it.
     */
    private final int value;

    private DenyReasonEm(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Any number not listed, such as 107 or 400, returns null, so callers must handle null. Case
     * 306 has no body and leaves the switch, so 306 reaches the final return and gives
     * RESIDENCE_OTHER.
     */
    public static DenyReasonEm fromValue(int value) {
        switch (value) {
            default: {
                return null;
            }
            case 0: {
                return TRIVIAL;
            }
            case 101: {
                return ONLY_ID_CARD;
            }
            case 102: {
                return ID_CARD_NOT_CLEAR;
            }
            case 103: {
                return ID_CARD_LACK_INFO;
            }
            case 104: {
                return SELFIE_NOT_CLEAR;
            }
            case 105: {
                return SELFIE_CANNOT_FUNNY;
            }
            case 106: {
                return ID_CARD_OTHER;
            }
            case 201: {
                return CRED_INVALID;
            }
            case 202: {
                return CRED_NOT_CLEAR;
            }
            case 203: {
                return CRED_LACK_INFO;
            }
            case 204: {
                return CRED_IS_FAKE;
            }
            case 205: {
                return CRED_NOT_CONSISTENT;
            }
            case 206: {
                return CRED_OTHER;
            }
            case 301: {
                return RESIDENCE_INVALID;
            }
            case 302: {
                return RESIDENCE_MALICE;
            }
            case 303: {
                return RESIDENCE_NOT_CLEAR;
            }
            case 304: {
                return RESIDENCE_NOT_CONSISTENT_GUARDIAN;
            }
            case 305: {
                return RESIDENCE_NOT_CONSISTENT_SELF;
            }
            case 306: 
        }
        return RESIDENCE_OTHER;
    }

    static {
        // Runs at class initialization, after every constant has been created.
        ADAPTER = ProtoAdapter.newEnumAdapter(DenyReasonEm.class);
    }
}
