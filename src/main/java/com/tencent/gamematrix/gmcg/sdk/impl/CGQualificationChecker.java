/*
 * Holds the allocator's choice to skip the qualification check and the listener that hears of
 * authorization refreshes.
 */
package com.tencent.gamematrix.gmcg.sdk.impl;

import com.tencent.gamematrix.gmcg.api.GmCgAuthRefreshListener;

/**
 * Checks that the user may play before a device is allocated; a refresh of the play
 * authorization is told to the listener.
 */
public class CGQualificationChecker {

    /** The PC allocator skips the check and allocates at once. */
    private final boolean mSkipAuth;
    private GmCgAuthRefreshListener mAuthRefreshListener;

    public CGQualificationChecker(boolean skipAuth) {
        mSkipAuth = skipAuth;
    }

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setAuthRefreshListener(GmCgAuthRefreshListener listener) {
        mAuthRefreshListener = listener;
    }
}
