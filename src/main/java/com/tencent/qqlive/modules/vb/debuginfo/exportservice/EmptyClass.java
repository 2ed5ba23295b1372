/*
 * Declares a class that has no members, state or behavior.
 */
package com.tencent.qqlive.modules.vb.debuginfo.exportservice;

public class EmptyClass {
}
