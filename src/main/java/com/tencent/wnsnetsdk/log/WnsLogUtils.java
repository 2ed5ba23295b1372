/*
 * Static logging front end that routes each message to one of two kinds of sink. If Global
 * supplies an injected logger, the message goes there with "[wns2]" prefixed to its tag. Otherwise
 * it goes to WnsClientLog in the main process, or to WnsLog in any other process. Each level
 * method, with or without a Throwable, follows this same routing, and autoTrace applies it to a
 * raw numeric level. Whether the process is the main one is read only once, when the lazy
 * singleton is first built, and it is never refreshed afterwards.
 */
package com.tencent.wnsnetsdk.log;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.client.WnsClientLog;
import com.tencent.wnsnetsdk.debug.WnsLog;

public class WnsLogUtils {
    private static final String WNS_LOG_TAG = "[wns2]";

    private static WnsLogUtils instance;
    /**
     * Set once by the constructor; later changes in Global are not seen by this instance.
     */
    private boolean isMainProcess = true;

    private WnsLogUtils() {
        this.isMainProcess = Global.isMainProcess();
    }

    /**
     * Lazily creates the single instance, checking once before and once inside the class lock so
     * later callers skip the lock; only the first creation queries Global.isMainProcess.
     */
    public static WnsLogUtils getInstance() {
        if (instance == null) {
            synchronized (WnsLogUtils.class) {
                if (instance == null) {
                    instance = new WnsLogUtils();
                }
            }
        }
        return instance;
    }

    public static final void v(String tag, String msg) {
        // The injected logger is looked up on every call, so installing or clearing it in Global
        // takes effect on the next message; only this path adds the prefix to the tag.
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.v("[wns2]" + tag, msg);
            return;
        }
        // Fallback path: the tag is passed without the prefix, and level 1 is what the verbose
        // call uses here.
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(1, tag, msg, null);
        } else {
            WnsLog.getInstance().trace(1, tag, msg, null);
        }
    }

    public static final void v(String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.v("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(1, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(1, tag, msg, tr);
        }
    }

    public static final void d(String tag, String msg) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.d("[wns2]" + tag, msg);
            return;
        }
        if (getInstance().isMainProcess()) {
            // Debug maps to trace level 2 in the fallback loggers.
            WnsClientLog.getInstance().trace(2, tag, msg, null);
        } else {
            WnsLog.getInstance().trace(2, tag, msg, null);
        }
    }

    public static final void d(String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.d("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(2, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(2, tag, msg, tr);
        }
    }

    public static final void i(String tag, String msg) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.i("[wns2]" + tag, msg);
            return;
        }
        if (getInstance().isMainProcess()) {
            // Info maps to trace level 4.
            WnsClientLog.getInstance().trace(4, tag, msg, null);
        } else {
            WnsLog.getInstance().trace(4, tag, msg, null);
        }
    }

    public static final void i(String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.i("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(4, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(4, tag, msg, tr);
        }
    }

    public static final void w(String tag, String msg) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.w("[wns2]" + tag, msg);
            return;
        }
        if (getInstance().isMainProcess()) {
            // Warning maps to trace level 8.
            WnsClientLog.getInstance().trace(8, tag, msg, null);
        } else {
            WnsLog.getInstance().trace(8, tag, msg, null);
        }
    }

    public static final void w(String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.w("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(8, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(8, tag, msg, tr);
        }
    }

    public static final void e(String tag, String msg) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.e("[wns2]" + tag, msg);
            return;
        }
        if (getInstance().isMainProcess()) {
            // Error maps to trace level 16.
            WnsClientLog.getInstance().trace(16, tag, msg, null);
        } else {
            WnsLog.getInstance().trace(16, tag, msg, null);
        }
    }

    public static final void e(String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            iWnsLog.e("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(16, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(16, tag, msg, tr);
        }
    }

    /**
     * With an injected logger, maps the raw level to a method: 1 to v, 2 to d, 4 to i, 8 to w, and
     * 16 to e; any other value, for example 0 or 3, is logged through v. Without one, the level is
     * passed through unchanged to the fallback trace call, so unknown levels reach it as they are.
     */
    public static void autoTrace(int level, String tag, String msg, Throwable tr) {
        IWnsLog iWnsLog = Global.getIWnsLog();
        if (iWnsLog != null) {
            if (level != 1) {
                if (level != 2) {
                    if (level != 4) {
                        if (level != 8) {
                            if (level != 16) {
                                iWnsLog.v("[wns2]" + tag, msg, tr);
                                return;
                            } else {
                                iWnsLog.e("[wns2]" + tag, msg, tr);
                                return;
                            }
                        }
                        iWnsLog.w("[wns2]" + tag, msg, tr);
                        return;
                    }
                    iWnsLog.i("[wns2]" + tag, msg, tr);
                    return;
                }
                iWnsLog.d("[wns2]" + tag, msg, tr);
                return;
            }
            iWnsLog.v("[wns2]" + tag, msg, tr);
            return;
        }
        if (getInstance().isMainProcess()) {
            WnsClientLog.getInstance().trace(level, tag, msg, tr);
        } else {
            WnsLog.getInstance().trace(level, tag, msg, tr);
        }
    }

    /**
     * Reports the flag captured at construction, which picks WnsClientLog (true) or WnsLog (false)
     * when no logger is injected.
     */
    public boolean isMainProcess() {
        return this.isMainProcess;
    }
}
