/*
 * A logging sink with debug, info, warning and error levels, each taking a tag and a text.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdLogProxy {
    void d(String tag, String content);

    void i(String tag, String content);

    void w(String tag, String content);

    void e(String tag, String content);
}
