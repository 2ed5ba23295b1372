/*
 * An unchecked exception for adapter failures; doThrow builds and throws it, so it never returns
 * normally and callers need no throws clause.
 */
package com.tencent.qqlive.modules.adapter_architecture;

/**
 * An adapter in a state it cannot go on from (a missing item, a view type that does not match).
 */
public class AdapterException extends RuntimeException {
    public AdapterException(String message) {
        super(message);
    }

    public static void doThrow(String message) {
        throw new AdapterException(message);
    }
}
