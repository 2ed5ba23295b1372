/*
 * A process-wide singleton that fans each package hook out to a list of registered interceptors,
 * chaining their outputs. Hooks on the packaging side run in registration order and unpackaging
 * hooks run in reverse, so the first interceptor to touch outgoing data is the last to touch
 * incoming data. Before each interceptor call, a null byte array is replaced with an empty one.
 * The mock hook instead returns the first non-null answer, scanning from the newest registration.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBInterceptorInfo;

import java.util.ArrayList;
import java.util.List;

public class VBPBPackageInterceptorManager implements IVBPBPackageInterceptor {

    /**
     * Order matters: the list index decides the order of calls in every hook. Registration and
     * removal are synchronized on this instance.
     */
    private List<IVBPBPackageInterceptor> mInterceptors = new ArrayList<>();

    /**
     * Created lazily on the first debug enable and reused afterwards, so enabling it again
     * registers the same object.
     */
    private VBPBCapMockInterceptor mCapMockInterceptor;

    private VBPBPackageInterceptorManager() {

    }

    /**
     * Holder-class idiom: the instance is created when the holder class is first initialized.
     */
    public static VBPBPackageInterceptorManager getInstance() {
        return VBPBPackageInterceptorManagerHolder.sInstance;
    }

    public static class VBPBPackageInterceptorManagerHolder {
        private static VBPBPackageInterceptorManager sInstance = new VBPBPackageInterceptorManager();

        private VBPBPackageInterceptorManagerHolder() {
        }
    }

    /**
     * Rejects null and any interceptor already present (by equals), so each one runs at most once
     * per hook. Returns whether the list changed.
     */
    public synchronized boolean registInterceptor(IVBPBPackageInterceptor interceptor) {
        if (interceptor == null) {
            return false;
        }
        if (mInterceptors.contains(interceptor)) {
            return false;
        }
        return mInterceptors.add(interceptor);
    }

    public synchronized boolean unregistInterceptor(IVBPBPackageInterceptor interceptor) {
        if (interceptor == null) {
            return false;
        }
        return mInterceptors.remove(interceptor);
    }

    /**
     * Registers the cap-mock interceptor only when the debug flag is set and enable is true. Any
     * other combination unregisters it, which simply returns false if it was never created.
     */
    public synchronized void enableCapMock(boolean enable) {
        if (VBPBInitTask.sIsDebug && enable) {
            if (mCapMockInterceptor == null) {
                mCapMockInterceptor = new VBPBCapMockInterceptor();
            }
            registInterceptor(mCapMockInterceptor);
        } else {
            unregistInterceptor(mCapMockInterceptor);
        }
    }

    /**
     * Each interceptor receives the previous one's output. With no interceptors the input is
     * returned unchanged, including null.
     */
    @Override
    public byte[] onPackageBusiData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = 0; i < mInterceptors.size(); i++) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                // Every interceptor gets a non-null array even if the caller or an earlier
                // interceptor produced null.
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onPackageBusiData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    @Override
    public byte[] onPackagePBFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = 0; i < mInterceptors.size(); i++) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onPackagePBFrameData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    @Override
    public byte[] onPackageQmfFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = 0; i < mInterceptors.size(); i++) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onPackageQmfFrameData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    /**
     * Runs in reverse registration order, mirroring onPackageQmfFrameData. An interceptor that
     * wrapped outgoing data last therefore unwraps incoming data first.
     */
    @Override
    public byte[] onUnpackageQmfFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = mInterceptors.size() - 1; i >= 0; i--) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onUnpackageQmfFrameData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    @Override
    public byte[] onUnpackagePBFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = mInterceptors.size() - 1; i >= 0; i--) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onUnpackagePBFrameData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    @Override
    public byte[] onUnpackageBusiData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo) {
        for (int i = mInterceptors.size() - 1; i >= 0; i--) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                if (data == null) {
                    data = new byte[0];
                }
                data = interceptor.onUnpackageBusiData(data, message, interceptorInfo);
            }
        }
        return data;
    }

    /**
     * Stops at the first interceptor, from the end of the list, that returns non-null. Returns
     * null when none does, and that means no mock for the caller.
     */
    @Override
    public byte[] onMockResponse(byte[] requestData, Message message, VBPBInterceptorInfo interceptorInfo) {
        byte[] responseData = null;
        for (int i = mInterceptors.size() - 1; i >= 0; i--) {
            IVBPBPackageInterceptor interceptor = mInterceptors.get(i);
            if (interceptor != null) {
                responseData = interceptor.onMockResponse(requestData, message, interceptorInfo);
                if (responseData != null) {
                    return responseData;
                }
            }
        }
        return responseData;
    }
}
