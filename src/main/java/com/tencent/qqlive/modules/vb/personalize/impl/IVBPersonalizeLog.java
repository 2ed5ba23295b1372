/*
 * Two log levels, info and error, each taking a tag and a message.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * Where the personalize module's log lines go.
 */
public interface IVBPersonalizeLog {
    void i(String tag, String msg);

    void e(String tag, String msg);
}
