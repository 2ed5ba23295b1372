/*
 * Static logging front end that forwards to an installed IVBLoginLog supplier. Every call does
 * nothing until setSupplier has been called.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginLog;

public class WrapperLoginLog {
    private static IVBLoginLog sLog;

    public static void setSupplier(IVBLoginLog logSupplier) {
        sLog = logSupplier;
    }

    public static void i(String tag, String value) {
        // Reads the field into a local once, so the null check and the call below use the same
        // supplier even if setSupplier runs at the same moment.
        IVBLoginLog log = sLog;
        if (log == null) {
            return;
        }
        log.i(tag, value);
    }


    public static void e(String tag, String value) {
        IVBLoginLog log = sLog;
        if (log == null) {
            return;
        }
        log.e(tag, value);
    }


    /**
     * Logs the throwable's toString() through the supplier's i method.
     */
    public static void e(String tag, Throwable value) {
        IVBLoginLog log = sLog;
        if (log == null) {
            return;
        }
        log.i(tag, value.toString());
    }

    public static void d(String tag, String value) {
        IVBLoginLog log = sLog;
        if (log == null) {
            return;
        }
        log.d(tag, value);
    }
}
