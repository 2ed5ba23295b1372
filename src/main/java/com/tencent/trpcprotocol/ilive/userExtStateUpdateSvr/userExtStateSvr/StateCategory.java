package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.Internal;

/**
 * Protobuf-lite enum for a state category; the constant numbers are wire values, so renumbering an
 * entry breaks compatibility with peers already sending them.
 */
public enum StateCategory
        implements Internal.EnumLite {
    /**
     * <code>Invalid = 0;</code>
     */
    Invalid(0),
    /**
     * <code>LinkMic = 1;</code>
     */
    LinkMic(1),
    /**
     * <code>Accompany = 2;</code>
     */
    Accompany(2),
    /**
     * Stands for any wire number this enum does not list; it has no number of its own, and the -1
     * is never sent.
     */
    UNRECOGNIZED(-1);
    
    /**
     * <code>Invalid = 0;</code>
     */
    public static final int Invalid_VALUE = 0;
    /**
     * <code>LinkMic = 1;</code>
     */
    public static final int LinkMic_VALUE = 1;
    /**
     * <code>Accompany = 2;</code>
     */
    public static final int Accompany_VALUE = 2;
    
    
    @Override
    public final int getNumber() {
        // Checked first, so an unlisted value read from the wire cannot be re-sent as -1.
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
    public static StateCategory valueOf(int value) {
        return forNumber(value);
    }
    
    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StateCategory forNumber(int value) {
        switch (value) {
            case 0:
                return Invalid;
            case 1:
                return LinkMic;
            case 2:
                return Accompany;
            default:
                // Unknown numbers give null rather than UNRECOGNIZED, so callers must check for
                // null.
                return null;
        }
    }
    
    public static Internal.EnumLiteMap<StateCategory>
    internalGetValueMap() {
        return internalValueMap;
    }
    
    private static final Internal.EnumLiteMap<
            StateCategory> internalValueMap =
            new Internal.EnumLiteMap<StateCategory>() {
                @Override
                public StateCategory findValueByNumber(int number) {
                    return StateCategory.forNumber(number);
                }
            };
    
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return StateCategoryVerifier.INSTANCE;
    }
    
    public static final class StateCategoryVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE =
                new StateCategoryVerifier();
        
        private StateCategoryVerifier() {
        }
        
        @Override
        public boolean isInRange(int number) {
            // Accepts exactly the numbers forNumber maps, 0 to 2; adding an entry to the switch
            // widens this range automatically.
            return StateCategory.forNumber(number) != null;
        }
    }
    
    private final int value;
    
    private StateCategory(int value) {
        this.value = value;
    }
}
