/*
 * Host-supplied logger that VBRouterLog forwards info and error messages to.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

/**
 * 外部传入 Log 实现
 */
public interface IVBRouterLog {

    void i(String tag, String msg);

    void e(String tag, String msg);
}
