/*
 * Declares one boolean check that implementers evaluate on demand.
 */
package com.tencent.turingfd.sdk.device;

public interface ConditionCheck {
    boolean check();
}
