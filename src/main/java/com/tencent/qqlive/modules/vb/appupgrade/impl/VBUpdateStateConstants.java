/*
 * Integer codes for the overall update state passed to setUpdateStateChanged, plus app id values
 * grouped under a source-only annotation.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VBUpdateStateConstants {

    // 整体
    public static final int UPDATE_STATE_NONE = 0;
    public static final int UPDATE_STATE_GET_INFO = 1;
    public static final int NO_UPDATE = 2;
    public static final int NOT_SHOW_UPDATE = 3;
    public static final int HAS_UPDATE = 4;
    public static final int UPDATE_STATE_UPDATING = 5;
    public static final int UPDATE_STATE_INSTALLING_YYB = 6;
    public static final int UPDATE_STATE_INSTALLED_YYB = 7;
    public static final int UPDATE_STATE_END = 8;
    public static final int UPDATE_STATE_FORCE_END = 9;


    /**
     * SOURCE retention keeps uses of this annotation out of class files; the int values are
     * compile-time constants that callers can use directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPID {
        int QQLIVE = 1000005;
        int SUBMARINE = 1200018;
    }

}
