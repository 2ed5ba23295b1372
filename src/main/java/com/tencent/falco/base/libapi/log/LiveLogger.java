/*
 * Keeps the local and online log services in two volatile statics set by init, and forwards each
 * level call to the local one. OnlineLogger writes every entry to both; its two shared instances
 * differ only in whether the online log is flushed after each entry. init may be called again to
 * swap services, or with null to mute one.
 */
package com.tencent.falco.base.libapi.log;

/**
 * Static entry to the live SDK's log service. Before init, or when no service was given, calls
 * are dropped.
 */
public class LiveLogger {
    /**
     * Volatile so a service set by init on one thread is seen by loggers on others.
     */
    private static volatile LogInterface sLog;
    private static volatile OnlineLogInterface sOnlineLog;

    /**
     * Stateless apart from the flag, so one instance of each kind is shared by all callers.
     */
    private static final OnlineLogger ONLINE = new OnlineLogger(false);
    private static final OnlineLogger ONLINE_IMMEDIATELY = new OnlineLogger(true);

    /**
     * There is no other setup; calls made before this are dropped, not queued.
     */
    public static void init(LogInterface log, OnlineLogInterface onlineLog) {
        sLog = log;
        sOnlineLog = onlineLog;
    }

    public static void v(String tag, String format, Object... args) {
        // Read once into a local so the null check and the call use the same instance even if init
        // runs meanwhile; every level method below does the same.
        LogInterface log = sLog;
        if (log != null) {
            log.v(tag, format, args);
        }
    }

    public static void d(String tag, String format, Object... args) {
        LogInterface log = sLog;
        if (log != null) {
            log.d(tag, format, args);
        }
    }

    public static void i(String tag, String format, Object... args) {
        LogInterface log = sLog;
        if (log != null) {
            log.i(tag, format, args);
        }
    }

    public static void w(String tag, String format, Object... args) {
        LogInterface log = sLog;
        if (log != null) {
            log.w(tag, format, args);
        }
    }

    public static void e(String tag, String format, Object... args) {
        LogInterface log = sLog;
        if (log != null) {
            log.e(tag, format, args);
        }
    }

    /**
     * Same local-copy pattern, with or without a tag.
     */
    public static void printException(Throwable e) {
        LogInterface log = sLog;
        if (log != null) {
            log.printException(e);
        }
    }

    public static void printException(String tag, Throwable e) {
        LogInterface log = sLog;
        if (log != null) {
            log.printException(tag, e);
        }
    }

    /**
     * Entries are collected by the online log service and sent with its next flush.
     */
    public static OnlineLogger onlineLog() {
        return ONLINE;
    }

    /**
     * Entries are sent to the online log at once.
     */
    public static OnlineLogger onlineLogImmediately() {
        return ONLINE_IMMEDIATELY;
    }

    /**
     * Writes an entry to the local log and to the online log.
     */
    public static class OnlineLogger {
        private final boolean immediately;

        OnlineLogger(boolean immediately) {
            this.immediately = immediately;
        }

        /**
         * The local entry is written first, as "[title] msg": title room and msg enter ok log
         * "[room] enter ok". The text goes in as the argument to a fixed "%s" format, never as the
         * format itself. Each half is skipped on its own when its service is missing.
         */
        public void d(String title, String tag, String msg) {
            LiveLogger.d(tag, "%s", "[" + title + "] " + msg);
            OnlineLogInterface online = sOnlineLog;
            if (online != null) {
                online.d(title, tag, msg);
                flushIfImmediately(online);
            }
        }

        /**
         * Same as d, at info level.
         */
        public void i(String title, String tag, String msg) {
            LiveLogger.i(tag, "%s", "[" + title + "] " + msg);
            OnlineLogInterface online = sOnlineLog;
            if (online != null) {
                online.i(title, tag, msg);
                flushIfImmediately(online);
            }
        }

        public void w(String title, String tag, String msg) {
            LiveLogger.w(tag, "%s", "[" + title + "] " + msg);
            OnlineLogInterface online = sOnlineLog;
            if (online != null) {
                online.w(title, tag, msg);
                flushIfImmediately(online);
            }
        }

        public void e(String title, String tag, String msg) {
            LiveLogger.e(tag, "%s", "[" + title + "] " + msg);
            OnlineLogInterface online = sOnlineLog;
            if (online != null) {
                online.e(title, tag, msg);
                flushIfImmediately(online);
            }
        }

        /**
         * Only ONLINE_IMMEDIATELY flushes, once after every entry; ONLINE leaves its entries to
         * the online service's own flush.
         */
        private void flushIfImmediately(OnlineLogInterface online) {
            if (immediately) {
                online.flush();
            }
        }
    }
}
