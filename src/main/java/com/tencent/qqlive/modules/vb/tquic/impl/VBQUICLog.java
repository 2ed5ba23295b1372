/*
 * Static logging facade that forwards tagged messages to a replaceable IVBTQUICLog delegate. The
 * default delegate is VBDefaultLog, which writes only error-level output to Android logcat and
 * drops the other levels. The v, i, w and e methods check the delegate for null before forwarding,
 * so passing null to setLogImpl turns their output off.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import android.text.TextUtils;
import android.util.Log;

public class VBQUICLog {
    /**
     * Common prefix for every tag below; for example, TAG_STREAM expands to
     * "VBQUIC_VBQUICOutputStream".
     */
    public static final String TAG_TQUIC = "VBQUIC_";
    public static final String TAG_DNSSTRATEGY = TAG_TQUIC + "DnsStrategy";
    public static final String TAG_REQUESTMANAGER = TAG_TQUIC + "RequestManager";
    public static final String TAG_QUICMANAGER = TAG_TQUIC + "quicmanager";
    public static final String TAG_CONNECTION = TAG_TQUIC + "Connection";
    public static final String TAG_STREAM = TAG_TQUIC + "VBQUICOutputStream";
    public static final String TAG_NATIVE = TAG_TQUIC + "vbquicnative";

    private static IVBTQUICLog sLogImpl = new VBDefaultLog();

    private static final boolean mIsDebug = false;

    /**
     * The new delegate takes effect for all later calls from any class that logs through this
     * facade.
     */
    public static void setLogImpl(IVBTQUICLog log) {
        sLogImpl = log;
    }

    public static void v(String tag, String msg) {
        if (sLogImpl != null) {
            sLogImpl.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
        if (sLogImpl != null) {
            sLogImpl.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (sLogImpl != null) {
            sLogImpl.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sLogImpl != null) {
            sLogImpl.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (sLogImpl != null) {
            sLogImpl.e(tag, msg, t);
        }
    }

    /**
     * Default delegate: v, d, i and w do nothing, and only the e overloads reach logcat.
     */
    public static class VBDefaultLog implements IVBTQUICLog {

        @Override
        public void v(String tag, String msg) {
            //unPrint
        }

        @Override
        public void d(String tag, String msg) {
           //unPrint
        }

        @Override
        public void i(String tag, String msg) {
            //unPrint
        }

        @Override
        public void w(String tag, String msg) {
            //unPrint
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void e(String tag, Throwable t) {
            // A null Throwable logs an empty message instead of throwing.
            Log.e(tag, (t != null) ? t.getMessage() : "");
        }

        @Override
        public void e(String tag, String msg, Throwable t) {
            // The message and the throwable's message are joined with no separator; an empty or
            // null msg is left out, and so is a null throwable.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(msg)) {
                sb.append(msg);
            }
            if (t != null) {
                sb.append(t.getMessage());
            }
            Log.e(tag, sb.toString());
        }
    }
}
