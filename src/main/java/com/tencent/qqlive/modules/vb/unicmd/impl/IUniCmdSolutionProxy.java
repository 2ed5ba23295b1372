/*
 * Defines one sending channel. It sends a request and returns an int id, issues and cancels ids,
 * and names its channel type. It also classifies result codes as network errors and switches the
 * server environment.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdServerEnv;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdSolutionType;

/**
 * 一种发送通道（HTTP / WNS）
 */
public interface IUniCmdSolutionProxy {
    int sendCmdRequest(UniCmdRequest request, IUniCmdCallBack callBack);

    UniCmdSolutionType getSolutionType();

    /** 错误码是否属于网络错误（需要弱网探测） */
    boolean isNetworkError(int resultCode);

    int genRequestId();

    void cancelCmdRequest(int requestId);

    void switchCmdServerEnv(UniCmdServerEnv serverEnv);
}
