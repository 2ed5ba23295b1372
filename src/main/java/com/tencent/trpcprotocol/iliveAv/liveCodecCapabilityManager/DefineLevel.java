package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.Internal;

/**
 * Definition levels in rising order from 0 to 5; code comparing getNumber values relies on that
 * order, so new levels must keep it.
 */
public enum DefineLevel
        implements Internal.EnumLite {
    /**
     * <code>Begin = 0;</code>
     */
    Begin(0),
    /**
     * <code>SD = 1;</code>
     */
    SD(1),
    /**
     * <code>HD = 2;</code>
     */
    HD(2),
    /**
     * <code>SHD = 3;</code>
     */
    SHD(3),
    /**
     * <code>FHD = 4;</code>
     */
    FHD(4),
    /**
     * <code>UHD = 5;</code>
     */
    UHD(5),
    /**
     * Any number outside 0 to 5 decodes here, and getNumber then throws, so read the number before
     * using the level.
     */
    UNRECOGNIZED(-1);
    
    /**
     * <code>Begin = 0;</code>
     */
    public static final int Begin_VALUE = 0;
    /**
     * <code>SD = 1;</code>
     */
    public static final int SD_VALUE = 1;
    /**
     * <code>HD = 2;</code>
     */
    public static final int HD_VALUE = 2;
    /**
     * <code>SHD = 3;</code>
     */
    public static final int SHD_VALUE = 3;
    /**
     * <code>FHD = 4;</code>
     */
    public static final int FHD_VALUE = 4;
    /**
     * <code>UHD = 5;</code>
     */
    public static final int UHD_VALUE = 5;
    
    
    @Override
    public final int getNumber() {
        // Guards against treating -1 as a real level number in comparisons or on the wire.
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
    public static DefineLevel valueOf(int value) {
        return forNumber(value);
    }
    
    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static DefineLevel forNumber(int value) {
        switch (value) {
            case 0:
                return Begin;
            case 1:
                return SD;
            case 2:
                return HD;
            case 3:
                return SHD;
            case 4:
                return FHD;
            case 5:
                return UHD;
            default:
                // Returns null for anything outside 0 to 5, including negative numbers.
                return null;
        }
    }
    
    public static Internal.EnumLiteMap<DefineLevel>
    internalGetValueMap() {
        return internalValueMap;
    }
    
    private static final Internal.EnumLiteMap<
            DefineLevel> internalValueMap =
            new Internal.EnumLiteMap<DefineLevel>() {
                @Override
                public DefineLevel findValueByNumber(int number) {
                    return DefineLevel.forNumber(number);
                }
            };
    
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return DefineLevelVerifier.INSTANCE;
    }
    
    public static final class DefineLevelVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE =
                new DefineLevelVerifier();
        
        private DefineLevelVerifier() {
        }
        
        @Override
        public boolean isInRange(int number) {
            // The range is 0 to 5 inclusive, as given by forNumber.
            return DefineLevel.forNumber(number) != null;
        }
    }
    
    private final int value;
    
    private DefineLevel(int value) {
        this.value = value;
    }
}
