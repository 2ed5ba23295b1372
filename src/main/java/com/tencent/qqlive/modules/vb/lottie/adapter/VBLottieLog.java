/*
 * Static logging front end for this module that also routes Lottie's own log output through the
 * same printer. The static block takes VBLottie.getLogger() when the class is first loaded and
 * installs a Lottie logger that forwards under the tag "LOTTIE". Because that logger reads
 * sLogPrinter on every call, setLogPrinter later redirects both this module's messages and
 * Lottie's.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.util.Log;

import com.airbnb.lottie.LottieLogger;
import com.airbnb.lottie.utils.Logger;

public class VBLottieLog {

    private static IVBLottieLogger sLogPrinter;

    static {
        // Every method here calls this printer without a null check, so the logger taken at class
        // load must be usable.
        sLogPrinter = VBLottie.getLogger();

        Logger.setInstance(new LottieLogger() {
            @Override
            public void debug(String message) {
                sLogPrinter.d("LOTTIE", message);
            }

            @Override
            public void debug(String message, Throwable exception) {
                sLogPrinter.d("LOTTIE", message, exception);
            }

            @Override
            public void warning(String message) {
                sLogPrinter.w("LOTTIE", message);
            }

            @Override
            public void warning(String message, Throwable exception) {
                sLogPrinter.w("LOTTIE", message, exception);
            }

            @Override
            public void error(String message, Throwable exception) {
                sLogPrinter.e("LOTTIE", message, exception);
            }
        });
    }


    public static void e(String tag, String msg) {
        sLogPrinter.e(tag, msg, null);
    }


    /**
     * Passes an empty message so that only the throwable carries the detail.
     */
    public static void e(String tag, Throwable tr) {
        sLogPrinter.e(tag, "", tr);
    }

    public static void d(String tag, String msg) {
        sLogPrinter.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        sLogPrinter.w(tag, msg);
    }

    public static void setLogPrinter(IVBLottieLogger printer) {
        // null is ignored, keeping the current printer.
        if (printer != null) {
            sLogPrinter = printer;
        }
    }

    /**
     * Default printer that writes errors to android.util.Log; debug and warning calls are dropped.
     */
    public static class LogPrinter implements IVBLottieLogger {

        @Override
        public void e(String tag, String msg, Throwable e) {
            Log.e(tag, msg, e);
        }

        @Override
        public void d(String tag, String msg) {

        }

        @Override
        public void d(String tag, String msg, Throwable e) {

        }

        @Override
        public void w(String tag, String msg) {

        }

        @Override
        public void w(String tag, String msg, Throwable e) {

        }
    }
}
