/*
 * Adapts the IRLog logging interface to the VBLog singleton, so callers of that interface reach
 * the same Logger pipeline. Format-string calls go to VBLog's f-suffixed methods, which format the
 * text first. Calls that carry a Throwable first merge the message and stack trace into one string
 * with buildLogContentWithThrowable. Calls with a tag array wrap the tags into a VBLogTag. The log
 * overloads map an integer priority to one of the level methods, and the class holds no state of
 * its own.
 */
package com.tencent.qqlive.modules.vb.log;

import com.tencent.raft.standard.log.IRLog;

/**
 * Raft日志框架适配
 *
 */

public class RaftLogger implements IRLog {

    /**
     * Passed as the milliSeconds argument of VBLog.syncFlush each time flushLog runs.
     */
    public static final int FLUSH_MAX_TIME = 500;

    @Override
    public void flushLog() {
        // The boolean result of syncFlush is dropped, because flushLog returns void.
        VBLog.getInstance().syncFlush(FLUSH_MAX_TIME);
    }

    @Override
    public void v(String tag, String format, Object... args) {
        VBLog.getInstance().vf(tag, format, args);
    }

    @Override
    public void v(String tag, String msg) {
        VBLog.getInstance().v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable tr) {
        // Merging first means a null Throwable leaves msg unchanged, and an empty msg with a
        // Throwable logs only the stack trace.
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().v(tag, targetMsg);
    }

    @Override
    public void v(String[] tags, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        // The tag array becomes a base tag here, while the array overloads of d, i, w and e build
        // business tags with VBLogTag.newBusinessTag.
        VBLog.getInstance().v(VBLogTag.newBaseTag(tags), targetMsg);
    }

    @Override
    public void d(String tag, String format, Object... args) {
        VBLog.getInstance().df(tag, format, args);
    }

    @Override
    public void d(String tag, String msg) {
        VBLog.getInstance().d(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().d(tag, targetMsg);
    }

    @Override
    public void d(String[] tags, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().d(VBLogTag.newBusinessTag(tags), targetMsg);
    }

    @Override
    public void i(String tag, String format, Object... args) {
        VBLog.getInstance().iff(tag, format, args);
    }

    @Override
    public void i(String tag, String msg) {
        VBLog.getInstance().i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().i(tag, targetMsg);
    }

    @Override
    public void i(String[] tags, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().i(VBLogTag.newBusinessTag(tags), targetMsg);
    }

    @Override
    public void w(String tag, String format, Object... args) {
        VBLog.getInstance().wf(tag, format, args);
    }

    @Override
    public void w(String tag, String msg) {
        VBLog.getInstance().w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().w(tag, targetMsg);
    }

    @Override
    public void w(String[] tags, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().w(VBLogTag.newBusinessTag(tags), targetMsg);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        VBLog.getInstance().ef(tag, format, args);
    }

    @Override
    public void e(String tag, String msg) {
        VBLog.getInstance().e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().e(tag, targetMsg);
    }

    @Override
    public void e(String[] tags, String msg, Throwable tr) {
        final String targetMsg = VBLog.getInstance().buildLogContentWithThrowable(tr, msg);
        VBLog.getInstance().w(VBLogTag.newBusinessTag(tags), targetMsg);
    }

    // priority: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    @Override
    public void log(String tag, int priority, String msg, Object... args) {
        // Only priorities 0 to 4 log; any other value falls to default and is dropped silently.
        // args is passed on as the varargs array, so the format overloads apply it.
        switch (priority) {
            case 0:
                v(tag, msg, args);
                break;
            case 1:
                d(tag, msg, args);
                break;
            case 2:
                i(tag, msg, args);
                break;
            case 3:
                w(tag, msg, args);
                break;
            case 4:
                e(tag, msg, args);
                break;
            default:
                break;
        }
    }

    @Override
    public void log(String tag, int priority, String msg) {
        // Same mapping for plain messages: for example, priority 3 goes to w(tag, msg) and
        // priority 7 logs nothing.
        switch (priority) {
            case 0:
                v(tag, msg);
                break;
            case 1:
                d(tag, msg);
                break;
            case 2:
                i(tag, msg);
                break;
            case 3:
                w(tag, msg);
                break;
            case 4:
                e(tag, msg);
                break;
            default:
                break;
        }
    }

    @Override
    public void log(String tag, int priority, String msg, Throwable tr) {
        // The stack trace is folded into the message first and then dispatched through the
        // two-argument switch, so an out-of-range priority still builds the string before dropping
        // it.
        log(tag, priority, VBLog.getInstance().buildLogContentWithThrowable(tr, msg));
    }

    @Override
    public void log(String[] tags, int priority, String msg, Throwable tr) {
        // Dispatches to the tag-array overloads, each of which builds its own merged message and
        // VBLogTag.
        switch (priority) {
            case 0:
                v(tags, msg, tr);
                break;
            case 1:
                d(tags, msg, tr);
                break;
            case 2:
                i(tags, msg, tr);
                break;
            case 3:
                w(tags, msg, tr);
                break;
            case 4:
                e(tags, msg, tr);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isColorLevel() {
        // Always false for this adapter.
        return false;
    }
}
