package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.Internal;

public enum PlatformType
        implements Internal.EnumLite {
    /**
     * <code>Default = 0;</code>
     */
    Default(0),
    /**
     * <code>Android = 1;</code>
     */
    Android(1),
    /**
     * <code>IOS = 2;</code>
     */
    IOS(2),
    /**
     * Stands for any wire number other than 0, 1 or 2. It has no number of its own, and the -1
     * here is never written out.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Default = 0;</code>
     */
    public static final int Default_VALUE = 0;
    /**
     * <code>Android = 1;</code>
     */
    public static final int Android_VALUE = 1;
    /**
     * <code>IOS = 2;</code>
     */
    public static final int IOS_VALUE = 2;


    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED has no real wire number, so asking for its number throws instead of
        // returning -1.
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
    @java.lang.Deprecated
    public static PlatformType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PlatformType forNumber(int value) {
        // Unknown numbers give null, not UNRECOGNIZED. For example, forNumber(3) returns null, so
        // callers must check for null.
        switch (value) {
            case 0: return Default;
            case 1: return Android;
            case 2: return IOS;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PlatformType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PlatformType> internalValueMap =
            new Internal.EnumLiteMap<PlatformType>() {
                @Override
                public PlatformType findValueByNumber(int number) {
                    return PlatformType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return PlatformTypeVerifier.INSTANCE;
    }

    public static final class PlatformTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new PlatformTypeVerifier();

        private PlatformTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // A number counts as in range only when forNumber knows it, so 0, 1 and 2 pass and
            // anything else fails.
            return PlatformType.forNumber(number) != null;
        }
    };

    private final int value;

    private PlatformType(int value) {
        this.value = value;
    }
}
