package com.tencent.qqlive.modules.vb.jce.service;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEExtendListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.export.VBJCESecurityVerifyListener;

/**
 * Entry point for sending JCE requests. The int returned by send is the request id that cancel and
 * isRunning accept.
 */
public interface IVBJCEService {
    /**
     * 通过vb网络库发送Jce请求。
     * @param request 请求参数
     * @param listener 请求回调
     */
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener);
    /**
     * 通过vb网络库发送Jce请求。
     * @param request 请求参数
     * @param listener 请求回调
     */
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEExtendListener<R, T> listener);
    /**
     * 通过vb网络库取消Jce请求。
     * @param requestId 使用send方法获得的requestId
     */
    public void cancel(int requestId);
    /**
     * 设置安全跳转监听接口，用来接收安全跳转的信息
     * @param listener 安全跳转的回调
     */
    public boolean registerSecurityVerifyListener(VBJCESecurityVerifyListener listener);
    /**
     * 取消设置监听
     */
    public boolean unregisterSecurityVerifyListener(VBJCESecurityVerifyListener listener);
    /**
     * 检查这个请求是否正在执行
     * @param requestId 使用send方法获得的requestId
     */
    public boolean isRunning(final int requestId);

    /**
     * Reports the command id for a request; VBJCEService passes the call straight to VBJCESender.
     */
    public int getCmdId(VBJCERequest request);
}
