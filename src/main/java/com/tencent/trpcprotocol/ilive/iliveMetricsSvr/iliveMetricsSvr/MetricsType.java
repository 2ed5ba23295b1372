package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

/**
 * <pre>
 * 指标类型定义
 * </pre>
 */
public enum MetricsType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>TOTAL_LIVE_TIME = 1;</code>
     */
    TOTAL_LIVE_TIME(1),
    /**
     * <code>CUMULATIVE_UV = 2;</code>
     */
    CUMULATIVE_UV(2),
    /**
     * <code>NUM_OF_LIKE = 4;</code>
     */
    NUM_OF_LIKE(4),
    /**
     * UNRECOGNIZED has no matching VALUE constant and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>TOTAL_LIVE_TIME = 1;</code>
     */
    public static final int TOTAL_LIVE_TIME_VALUE = 1;
    /**
     * <code>CUMULATIVE_UV = 2;</code>
     */
    public static final int CUMULATIVE_UV_VALUE = 2;
    /**
     * <code>NUM_OF_LIKE = 4;</code>
     */
    public static final int NUM_OF_LIKE_VALUE = 4;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1, which is not a wire number, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        // Only real entries reach this line, so the result is always 0, 1, 2 or 4.
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MetricsType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MetricsType forNumber(int value) {
        // Number 3 and every other value outside 0, 1, 2 and 4 maps to null, not to UNRECOGNIZED.
        switch (value) {
            case 0: return DEFAULT;
            case 1: return TOTAL_LIVE_TIME;
            case 2: return CUMULATIVE_UV;
            case 4: return NUM_OF_LIKE;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MetricsType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            MetricsType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MetricsType>() {
                @java.lang.Override
                public MetricsType findValueByNumber(int number) {
                    // The map lookup delegates to forNumber, so unknown numbers give null here as
                    // well.
                    return MetricsType.forNumber(number);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return MetricsTypeVerifier.INSTANCE;
    }

    public static final class MetricsTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        public static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MetricsTypeVerifier();

        private MetricsTypeVerifier() {}

        @java.lang.Override
        public boolean isInRange(int number) {
            // The verifier accepts exactly the numbers that forNumber maps, so 3 or -1 counts as
            // out of range.
            return MetricsType.forNumber(number) != null;
        }
    };

    private final int value;

    private MetricsType(int value) {
        this.value = value;
    }
}
