package com.tencent.qqlive.modules.vb.location.adapter;

/**
 * Log sink supplied by the host through VBLocationInitTask.init. VBLocationLog forwards every call
 * here.
 */
public interface IVBLocationLog {

    /**
     * 输出log
     *
     * @param tag
     * @param msg
     */
    void d(String tag, String msg);

    void i(String tag, String msg);

    void e(String tag, String msg);
}
