/*
 * Mutable holder of two switches: checking and debug enabled.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public class VBPBFlagInfo {
    public boolean mIsChecking;
    public boolean mIsDebugEnabled;
}
