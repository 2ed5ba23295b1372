/*
 * Logging sink with debug, warning and error levels. Debug and warning have overloads with and
 * without a throwable, while error always takes one.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

/**
 * Where the lottie module's log lines go.
 */
public interface IVBLottieLogger {
    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);
}
