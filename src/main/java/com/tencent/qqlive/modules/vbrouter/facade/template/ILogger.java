/*
 * Logging contract with tagged levels, an error variant that carries a throwable, and a monitor
 * channel checked through isMonitorMode. It also has switches for log output and stack traces, and
 * a default tag for callers without one.
 */
package com.tencent.qqlive.modules.vbrouter.facade.template;

public interface ILogger {
    void info(String tag, String message);

    void warning(String tag, String message);

    void debug(String tag, String message);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void monitor(String message);

    boolean isMonitorMode();

    void showLog(boolean enable);

    void showStackTrace(boolean enable);

    String getDefaultTag();
}
