/*
 * Static logging entry points that send every message through one lazily created WnsLog. Each
 * v/d/i/w/e overload calls the inherited trace with a fixed level (1, 2, 4, 8 or 16, rising with
 * severity); the two-argument forms pass a null throwable. Construction sets up a FileTracer, then
 * runs the inherited preference callback.
 */
package com.tencent.wnsnetsdk.debug;

import com.tencent.wnsnetsdk.base.debug.FileTracer;
import com.tencent.wnsnetsdk.base.debug.TraceLevel;

public final class WnsLog extends WnsTracer implements TraceLevel
{

    /**
     * Volatile, so a thread that reads a non-null reference also sees a fully constructed object
     * in the double-checked lock below.
     */
    private static volatile WnsLog instance = null;

    public static WnsLog getInstance()
    {
        if (instance == null)
        {
            synchronized (WnsLog.class)
            {
                // Checked again under the class lock so that two threads racing past the first
                // check create only one instance.
                if (instance == null)
                {
                    instance = new WnsLog();
                }
            }
        }

        return instance;
    }

    public static void v(String tag, String msg)
    {
        getInstance().trace(1, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr)
    {
        getInstance().trace(1, tag, msg, tr);
    }

    public static void d(String tag, String msg)
    {
        getInstance().trace(2, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr)
    {
        getInstance().trace(2, tag, msg, tr);
    }

    public static void i(String tag, String msg)
    {
        getInstance().trace(4, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr)
    {
        getInstance().trace(4, tag, msg, tr);
    }

    public static void w(String tag, String msg)
    {
        getInstance().trace(8, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr)
    {
        getInstance().trace(8, tag, msg, tr);
    }

    public static void e(String tag, String msg)
    {
        getInstance().trace(16, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr)
    {
        getInstance().trace(16, tag, msg, tr);
    }

    public WnsLog()
    {
        fileTracer = new FileTracer(SERVICE_CONFIG);
        // Runs with null arguments only after fileTracer has been assigned on the line above.
        onSharedPreferenceChanged(null, null);
    }

}
