/*
 * Entry point for command requests. Ids can be generated ahead of time, a send returns an int id,
 * and a request can be cancelled by its request object or by id. The server environment can be
 * switched at runtime.
 */
package com.tencent.qqlive.modules.vb.unicmd.service;

import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest;
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdServerEnv;
import com.tencent.raft.raftannotation.RService;

/**
 * 统一命令字通道：按配置选择发送通道发出命令字请求
 */
@RService
public interface IVBUniCmdService {
    int genRequestId();

    int sendCmdRequest(UniCmdRequest request, IUniCmdCallBack callBack);

    void cancelCmdRequest(UniCmdRequest request);

    void cancelCmdRequest(int requestId);

    void switchCmdServerEnv(UniCmdServerEnv uniCmdServerEnv);
}
