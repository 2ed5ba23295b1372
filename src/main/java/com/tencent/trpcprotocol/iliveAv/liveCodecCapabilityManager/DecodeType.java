package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.Internal;

/**
 * Decode type enum whose numbers are the wire values; HW is 0, so an unset field reads as HW.
 */
public enum DecodeType
        implements Internal.EnumLite {
    /**
     * <code>HW = 0;</code>
     */
    HW(0),
    /**
     * <code>SW = 1;</code>
     */
    SW(1),
    /**
     * Covers wire numbers outside 0 and 1; getNumber on it throws instead of returning -1.
     */
    UNRECOGNIZED(-1);
    
    /**
     * <code>HW = 0;</code>
     */
    public static final int HW_VALUE = 0;
    /**
     * <code>SW = 1;</code>
     */
    public static final int SW_VALUE = 1;
    
    
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DecodeType valueOf(int value) {
        return forNumber(value);
    }
    
    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static DecodeType forNumber(int value) {
        switch (value) {
            case 0:
                return HW;
            case 1:
                return SW;
            default:
                // Null, not UNRECOGNIZED, so the verifier below can reject the number by testing
                // for null.
                return null;
        }
    }
    
    public static Internal.EnumLiteMap<DecodeType>
    internalGetValueMap() {
        return internalValueMap;
    }
    
    private static final Internal.EnumLiteMap<
            DecodeType> internalValueMap =
            new Internal.EnumLiteMap<DecodeType>() {
                @Override
                public DecodeType findValueByNumber(int number) {
                    return DecodeType.forNumber(number);
                }
            };
    
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return DecodeTypeVerifier.INSTANCE;
    }
    
    public static final class DecodeTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE =
                new DecodeTypeVerifier();
        
        private DecodeTypeVerifier() {
        }
        
        @Override
        public boolean isInRange(int number) {
            // True only for 0 and 1, the numbers forNumber maps.
            return DecodeType.forNumber(number) != null;
        }
    }
    
    private final int value;
    
    private DecodeType(int value) {
        this.value = value;
    }
}
