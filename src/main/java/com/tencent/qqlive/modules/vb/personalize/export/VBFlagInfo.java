/*
 * Two public boolean flags, both false by default, printed like VBFlagInfo{mIsChecking=false,
 * mIsDebugEnabled=true}.
 */
package com.tencent.qqlive.modules.vb.personalize.export;

/**
 * Flags the server sets for this user: under review, debug enabled.
 */
public class VBFlagInfo {
    public boolean mIsChecking;
    public boolean mIsDebugEnabled;

    @Override
    public String toString() {
        return "VBFlagInfo{mIsChecking=" + mIsChecking + ", mIsDebugEnabled=" + mIsDebugEnabled + "}";
    }
}
