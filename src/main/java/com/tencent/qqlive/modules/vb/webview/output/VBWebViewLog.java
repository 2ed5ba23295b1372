/*
 * Static logging front that forwards info, debug and error messages to an IVBWebViewLog held by
 * WeakReference. Messages are dropped silently until a logger is set, or after it has been
 * collected.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VBWebViewLog {
    private static WeakReference<IVBWebViewLog> sLogImplReference;

    /**
     * Null is ignored, so once set the logger can only be replaced, not cleared; the write is
     * synchronized while the log methods read the field without locking.
     */
    public static synchronized void setLogImpl(IVBWebViewLog logImpl){
        if(logImpl != null){
            sLogImplReference = new WeakReference<>(logImpl);
        }
    }

    public static void i(String tag, String log) {
        if (sLogImplReference != null) {
            IVBWebViewLog impl = sLogImplReference.get();
            if (impl != null) {
                impl.i(tag, log);
            }
        }
    }

    public static void d(String tag, String log) {
        if (sLogImplReference != null) {
            IVBWebViewLog impl = sLogImplReference.get();
            if (impl != null) {
                impl.d(tag, log);
            }
        }
    }

    public static void e(String tag, String log) {
        if (sLogImplReference != null) {
            IVBWebViewLog impl = sLogImplReference.get();
            if (impl != null) {
                impl.e(tag, log);
            }
        }
    }
    /**
     * Same null checks as the two-argument form, forwarding the throwable to the implementation's
     * three-argument e.
     */
    public static void e(String tag, String log, Throwable throwable) {
        if (sLogImplReference != null) {
            IVBWebViewLog impl = sLogImplReference.get();
            if (impl != null) {
                impl.e(tag, log, throwable);
            }
        }
    }

}
