/*
 * Maps the wire numbers 0 to 5 to named constants of a protobuf-lite enum, plus UNRECOGNIZED,
 * which carries -1. Every number-to-constant lookup goes through forNumber: valueOf, the value map
 * and the verifier all delegate to it. So adding a constant means adding a case there as well as a
 * matching _VALUE field. getNumber hands back the stored number for the six known constants only.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

/**
 * <p>
 * sendFreeLove 信息
 * </p>
 *
 * Protobuf enum {@code com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.InfoType}
 */
public enum InfoType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>PidUidInfo = 1;</code>
     */
    PidUidInfo(1),
    /**
     * <code>PidInfo = 2;</code>
     */
    PidInfo(2),
    /**
     * <code>ThirdID = 3;</code>
     */
    ThirdID(3),
    /**
     * <code>BrowserPID = 4;</code>
     */
    BrowserPID(4),
    /**
     * <code>VideoID = 5;</code>
     */
    VideoID(5),
    /**
     * UNRECOGNIZED has no case in forNumber, so a lookup never yields it, and getNumber refuses
     * it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>PidUidInfo = 1;</code>
     */
    public static final int PidUidInfo_VALUE = 1;
    /**
     * <code>PidInfo = 2;</code>
     */
    public static final int PidInfo_VALUE = 2;
    /**
     * <code>ThirdID = 3;</code>
     */
    public static final int ThirdID_VALUE = 3;
    /**
     * <code>BrowserPID = 4;</code>
     */
    public static final int BrowserPID_VALUE = 4;
    /**
     * <code>VideoID = 5;</code>
     */
    public static final int VideoID_VALUE = 5;


    public final int getNumber() {
        // Throws so that -1 is never handed out as a real wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static InfoType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * A single switch is the source of truth for which numbers are known.
     */
    public static InfoType forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT;
            case 1: return PidUidInfo;
            case 2: return PidInfo;
            case 3: return ThirdID;
            case 4: return BrowserPID;
            case 5: return VideoID;
            // Any other number, such as 6 or -1, yields null rather than UNRECOGNIZED, so callers
            // must check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<InfoType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Adapter the library uses to resolve numbers; it adds no logic beyond forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            InfoType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<InfoType>() {
                public InfoType findValueByNumber(int number) {
                    return InfoType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return InfoTypeVerifier.INSTANCE;
    }

    public static final class InfoTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new InfoTypeVerifier();

        private InfoTypeVerifier() {
        }

        /**
         * A number counts as in range exactly when forNumber finds a constant: 3 passes, while 6
         * and -1 fail.
         */
        public boolean isInRange(int number) {
            return InfoType.forNumber(number) != null;
        }
    };

    /**
     * The number each constant was declared with, returned by getNumber.
     */
    private final int value;

    private InfoType(int value) {
        this.value = value;
    }
}
