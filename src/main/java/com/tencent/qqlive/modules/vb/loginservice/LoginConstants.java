package com.tencent.qqlive.modules.vb.loginservice;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Value sets of the login reports (ReportHandler).
 */
public class LoginConstants {

    /**
     * The login type as reported: 0 is QQ, 1 is WeChat, anything else none.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({IVBLoginConstants.VBLoginType.TYPE_NONE, IVBLoginConstants.VBLoginType.TYPE_QQ, IVBLoginConstants.VBLoginType.TYPE_WX})
    public @interface ReportLoginType {
    }

    /**
     * What started a refresh: the refresh priorities of IVBLoginConstants.VBRefreshPriority.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({IVBLoginConstants.VBRefreshPriority.PRIORITY_MANUAL, IVBLoginConstants.VBRefreshPriority.PRIORITY_USER_AUTO,
            IVBLoginConstants.VBRefreshPriority.PRIORITY_SERVICE_AUTO, IVBLoginConstants.VBRefreshPriority.PRIORITY_REFRESH_FOR_LOCAL})
    public @interface REFRESH_TYPE {
    }

    /**
     * Where the last login of a local account refresh came from, sent as is in the report.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LAST_LOGIN_SOURCE {
    }
}
