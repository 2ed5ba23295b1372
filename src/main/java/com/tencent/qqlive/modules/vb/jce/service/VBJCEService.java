/*
 * Forwards every IVBJCEService call unchanged to the VBJCESender taken in the constructor, so this
 * class adds no logic of its own and all request state and listener bookkeeping live in that
 * sender.
 */
package com.tencent.qqlive.modules.vb.jce.service;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEExtendListener;
import com.tencent.qqlive.modules.vb.jce.export.IVBJCEListener;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;
import com.tencent.qqlive.modules.vb.jce.export.VBJCESecurityVerifyListener;
import com.tencent.qqlive.modules.vb.jce.impl.VBJCESender;

public class VBJCEService implements IVBJCEService {

    /**
     * Set once from VBJCESender.getInstance() when the object is built; every method below
     * delegates to it.
     */
    private VBJCESender mVBJCESender;

    /**
     * 默认构造函数 <br/>
     */
    public VBJCEService() {
        mVBJCESender = VBJCESender.getInstance();
    }

    /**
     * Overload for the plain IVBJCEListener; it forwards exactly like the IVBJCEExtendListener
     * overload below.
     */
    @Deprecated
    @Override
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEListener<R, T> listener) {
        // The returned int is the request id that cancel and isRunning expect.
        return mVBJCESender.send(request, listener);
    }

    @Override
    public <R extends JceStruct, T extends JceStruct> int send(VBJCERequest<R> request, IVBJCEExtendListener<R, T> listener) {
        return mVBJCESender.send(request, listener);
    }

    @Override
    public void cancel(int requestId) {
        mVBJCESender.cancel(requestId);
    }

    @Override
    public boolean registerSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        return mVBJCESender.registerSecurityVerifyListener(listener);
    }

    @Override
    public boolean unregisterSecurityVerifyListener(VBJCESecurityVerifyListener listener) {
        return mVBJCESender.unregisterSecurityVerifyListener(listener);
    }

    @Override
    public boolean isRunning(int requestId) {
        return mVBJCESender.isRunning(requestId);
    }

    @Override
    public int getCmdId(VBJCERequest request) {
        return mVBJCESender.getCmdId(request);
    }
}
