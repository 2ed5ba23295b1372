/*
 * Protobuf enum of four query kinds plus UNRECOGNIZED, mapping wire numbers 0 to 3 onto constants
 * through forNumber. The value map and the verifier both delegate to forNumber, so they agree on
 * which numbers are known.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.Internal;

public enum QueryType implements Internal.EnumLite {
    DefaultQuery(0),
    ProgramIDQuery(1),
    WeakQuery(2),
    MonthQuery(3),
    UNRECOGNIZED(-1);
    
    public static final int DefaultQuery_VALUE = 0;
    public static final int MonthQuery_VALUE = 3;
    public static final int ProgramIDQuery_VALUE = 1;
    public static final int WeakQuery_VALUE = 2;
    /**
     * Lookup object handed out by internalGetValueMap; it adds no rules of its own beyond
     * forNumber.
     */
    private static final Internal.EnumLiteMap<QueryType> internalValueMap = new Internal.EnumLiteMap<QueryType>() {
        @Override
        public QueryType findValueByNumber(int number) {
            return QueryType.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it throws instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static QueryType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Gives null for any number outside 0 to 3, such as 4 or -1, and never gives UNRECOGNIZED, so
     * callers must handle null themselves.
     */
    public static QueryType forNumber(int value) {
        if (value == 0) {
            return DefaultQuery;
        }
        if (value == 1) {
            return ProgramIDQuery;
        }
        if (value == 2) {
            return WeakQuery;
        }
        if (value != 3) {
            return null;
        }
        return MonthQuery;
    }

    public static Internal.EnumLiteMap<QueryType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return QueryTypeVerifier.INSTANCE;
    }

    private QueryType(int value) {
        this.value = value;
    }

    public static final class QueryTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new QueryTypeVerifier();

        private QueryTypeVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so 3 passes and 4 fails.
            return QueryType.forNumber(number) != null;
        }
    }
}
