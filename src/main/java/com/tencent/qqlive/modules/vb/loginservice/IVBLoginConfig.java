/*
 * Login settings supplied by the host app. The three feature switches default to off, and the QQ,
 * WX and report parts must be supplied. The refresh schedule falls back to a new
 * VBLoginRefreshSchedule.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import androidx.annotation.NonNull;

public interface IVBLoginConfig {
    default boolean isUseVideoServerToken() {
        return false;
    }
    default boolean isUseQUIC() {
        return false;
    }
    default boolean isUseQuickLogin() {
        return false;
    }

    IVBWXLoginConfig getWXLoginConfig();
    IVBQQLoginConfig getQQLoginConfig();
    IVBLoginReport getLoginReport();
    @NonNull
    default IVBLoginRefreshSchedule getRefreshSchedule() {
        return new VBLoginRefreshSchedule();
    }

}
