/*
 * Two-level log sink for platform info: info and error lines, each with a tag.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

/**
 * Where the platform info module's log lines go.
 */
public interface IVBPlatformInfoLog {
    void i(String tag, String msg);

    void e(String tag, String msg);
}
