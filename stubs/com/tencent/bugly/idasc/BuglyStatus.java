/*
 * Stand-in for the Bugly crash report SDK, not served by any registry. Written from its callers: it keeps the
 * settings and user data it is given, records caught exceptions and the log lines handed to it in memory (there
 * is no report server), and on an uncaught exception asks the callback for extra data before passing the crash on.
 */
package com.tencent.bugly.idasc;

/** Global switches of the SDK. */
public class BuglyStatus {
    public static boolean debugMode = false;
}
