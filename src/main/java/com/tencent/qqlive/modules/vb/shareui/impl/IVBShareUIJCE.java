/*
 * Declares the network layer used for detail requests: send returns a request id that cancel later
 * accepts to abort that request.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

public interface IVBShareUIJCE {
    <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener);
    void cancel(int requestId);
}
