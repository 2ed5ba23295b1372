/*
 * Contract for entries bound for the online log. OnlineLogService, later in this document,
 * implements it by writing each entry to the system log, and its flush does nothing there.
 */
package com.tencent.falco.base.libapi.log;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Logs that are meant to reach the online log of the live SDK: each entry has a title (what
 * happened), a tag and a message.
 */
public interface OnlineLogInterface extends ServiceBaseInterface {
    void d(String title, String tag, String msg);

    void i(String title, String tag, String msg);

    void w(String title, String tag, String msg);

    void e(String title, String tag, String msg);

    /**
     * Sends what has been collected so far.
     */
    void flush();
}
