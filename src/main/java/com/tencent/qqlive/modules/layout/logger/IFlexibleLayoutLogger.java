/*
 * Contract for the pluggable logger that FlexibleLayoutLogger forwards to: four levels, each
 * taking a tag, a format template and arguments, plus an overload that also carries a throwable.
 */
package com.tencent.qqlive.modules.layout.logger;

public interface IFlexibleLayoutLogger {
    void i(String tag, String tpl, Object... args);

    void i(String tag, Throwable tr, String tpl, Object... args);

    void d(String tag, String tpl, Object... args);

    void d(String tag, Throwable tr, String tpl, Object... args);

    void w(String tag, String tpl, Object... args);

    void w(String tag, Throwable tr, String tpl, Object... args);

    void e(String tag, String tpl, Object... args);

    void e(String tag, Throwable tr, String tpl, Object... args);
}
