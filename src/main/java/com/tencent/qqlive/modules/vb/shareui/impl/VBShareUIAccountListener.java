/*
 * Holds one process-wide account provider in a static field and forwards nickname and avatar-URL
 * queries to it, answering with an empty string while no provider is set.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

public class VBShareUIAccountListener {

    public static IVBShareUIAccountListener mAccountListenerImpl;

    /**
     * Replaces any earlier provider; passing null brings back the empty-string answers.
     */
    public static void setAccountLIstenerImpl(IVBShareUIAccountListener accountListenerImpl) {
        mAccountListenerImpl = accountListenerImpl;
    }

    public static String getUserNickname() {
        if (mAccountListenerImpl != null) {
            return mAccountListenerImpl.getUserNickname();
        }
        return "";
    }

    public static String getUserHeadUrl() {
        if (mAccountListenerImpl != null) {
            return mAccountListenerImpl.getUserHeadUrl();
        }
        return "";
    }
}
