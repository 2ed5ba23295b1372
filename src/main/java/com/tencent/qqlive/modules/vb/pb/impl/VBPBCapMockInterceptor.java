/*
 * Package interceptor that passes every packaging hook through unchanged and uses reflection to
 * hand data to the capmock library. When the qmf frame of a response is unpacked, it records the
 * response bytes and returns the frame as it was. In onMockResponse, it passes the request bytes
 * to capData and returns whatever that call returns. If the classes are missing or a reflective
 * call throws, the exception is logged and swallowed: the unpack hook still returns the frame and
 * onMockResponse returns null.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBInterceptorInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * @brief capmock包拦截器
 */
public class VBPBCapMockInterceptor implements IVBPBPackageInterceptor {

    private static final String TAG = "VBPBCapMockInterceptor";

    /**
     * This hook and the four after it return their input untouched; only the qmf unpack hook and
     * the mock hook do any work.
     */
    @Override
    public byte[] onPackageBusiData(byte[] busiData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        return busiData;
    }

    @Override
    public byte[] onPackagePBFrameData(byte[] frameData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        return frameData;
    }

    @Override
    public byte[] onPackageQmfFrameData(byte[] frameData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        return frameData;
    }

    @Override
    public byte[] onUnpackageBusiData(byte[] frameData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        return frameData;
    }

    @Override
    public byte[] onUnpackagePBFrameData(byte[] frameData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        return frameData;
    }

    @Override
    public byte[] onUnpackageQmfFrameData(byte[] frameData, Message msgEntity, VBPBInterceptorInfo interceptorInfo) {
        if (!isInterceptorInfoValid(interceptorInfo)) {
            return frameData;
        }

        // Here both the message name and the response name come from the response class. The
        // result of capData is ignored, so the returned frame is always the input frame.
        String responseName = interceptorInfo.mResponseClass.getName();
        if (TextUtils.isEmpty(responseName)) {
            return frameData;
        }

        try {
            Class<?> byteCapToolsClazz = Class.forName("com.tencent.capmock.ByteCapTools");
            Class<?> byteDataInfoClazz = Class.forName("com.tencent.capmock.common.ByteDataInfo");
            Method capDataMethod = byteCapToolsClazz.getMethod("capData", byteDataInfoClazz);
            Object byteDataInfo = createCapMockByteDataInfo(frameData, false, responseName, interceptorInfo.mRequestUUID, interceptorInfo.mResponseClass.getName());
            if (byteDataInfo != null) {
                // The receiver passed to invoke is null, so capData is called as a static method.
                capDataMethod.invoke(null, byteDataInfo);
            }
        } catch (Exception e) {
            VBPBLog.e(TAG, "onUnpackageQmfFrameData error");
            e.printStackTrace();
        }

        return frameData;
    }

    @Override
    public byte[] onMockResponse(byte[] data, Message paramsMessage, VBPBInterceptorInfo interceptorInfo) {
        if (!isInterceptorInfoValid(interceptorInfo)) {
            // Null is returned for invalid info, an empty name, a missing business id, a missing
            // class or any reflection error.
            return null;
        }

        String requestName = interceptorInfo.mRequestClass.getName();
        if (TextUtils.isEmpty(requestName)) {
            return null;
        }

        try {
            Class<?> byteCapToolsClazz = Class.forName("com.tencent.capmock.ByteCapTools");
            Class<?> byteDataInfoClazz = Class.forName("com.tencent.capmock.common.ByteDataInfo");
            Method capDataMethod = byteCapToolsClazz.getMethod("capData", byteDataInfoClazz);
            // For a request, the request class name is the message name, and the response class
            // name is passed on for encodeMessageName.
            Object byteDataInfo = createCapMockByteDataInfo(data, true, requestName, interceptorInfo.mRequestUUID, interceptorInfo.mResponseClass.getName());
            if (byteDataInfo != null) {
                // The return value of capData is cast to byte[]; a ClassCastException is caught by
                // the handler below.
                return (byte[]) capDataMethod.invoke(null, byteDataInfo);
            }
        } catch (Exception e) {
            VBPBLog.e(TAG, "onMockResponse error");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Valid only when the info, both class fields and a non-empty request UUID are all present.
     */
    private boolean isInterceptorInfoValid(VBPBInterceptorInfo interceptorInfo) {
        if (interceptorInfo == null) {
            return false;
        }
        if (interceptorInfo.mRequestClass == null) {
            return false;
        }

        if (interceptorInfo.mResponseClass == null) {
            return false;
        }
        return !TextUtils.isEmpty(interceptorInfo.mRequestUUID);
    }

    /**
     * Builds a ByteDataInfo through its nested Builder using reflection. It returns null without
     * touching capmock when VBPBConfig has no capmock business id or when the message name is
     * empty. Both serviceCmd and messageName are set to messageName, and encodeMessageName is set
     * only for requests. getMethod or invoke throws if the library does not have the expected
     * signatures.
     */
    private Object createCapMockByteDataInfo(byte[] data, boolean isRequest, String messageName, String requestId, String responseName) throws Exception {
        String capMockBusinessId = VBPBConfig.getCapMockBusinessId();
        if (TextUtils.isEmpty(capMockBusinessId)) {
            return null;
        }

        if (TextUtils.isEmpty(messageName)) {
            return null;
        }

        Class<?> byteDataInfoBuilderClazz = Class.forName("com.tencent.capmock.common.ByteDataInfo$Builder");
        Constructor<?> byteDataInfoBuilderConstructor = byteDataInfoBuilderClazz.getConstructor();
        Object infoBuilder = byteDataInfoBuilderConstructor.newInstance();

        Method busiNessIdMethod = byteDataInfoBuilderClazz.getMethod("businessID", String.class);
        busiNessIdMethod.invoke(infoBuilder, capMockBusinessId);

        Method originDataMethod = byteDataInfoBuilderClazz.getMethod("originData", byte[].class);
        // The byte array is wrapped in an Object[] so it reaches originData as its single
        // argument.
        originDataMethod.invoke(infoBuilder, new Object[]{data});

        Method serializationTypeMethod = byteDataInfoBuilderClazz.getMethod("serializationType", int.class);
        serializationTypeMethod.invoke(infoBuilder, 1);

        Method serviceCmdMethod = byteDataInfoBuilderClazz.getMethod("serviceCmd", String.class);
        serviceCmdMethod.invoke(infoBuilder, messageName);

        Method messageNameMethod = byteDataInfoBuilderClazz.getMethod("messageName", String.class);
        messageNameMethod.invoke(infoBuilder, messageName);

        if (isRequest) {
            Method encodeMessageNameMethod = byteDataInfoBuilderClazz.getMethod("encodeMessageName", String.class);
            encodeMessageNameMethod.invoke(infoBuilder, responseName);
        }

        Method isReqMethod = byteDataInfoBuilderClazz.getMethod("isReq", boolean.class);
        isReqMethod.invoke(infoBuilder, isRequest);

        Method codecProtoTypeMethod = byteDataInfoBuilderClazz.getMethod("codecProtoType", int.class);
        codecProtoTypeMethod.invoke(infoBuilder, 1);

        Method seqIdMethod = byteDataInfoBuilderClazz.getMethod("seqId", String.class);
        seqIdMethod.invoke(infoBuilder, requestId);

        Method buildMethod = byteDataInfoBuilderClazz.getMethod("build");
        return buildMethod.invoke(infoBuilder);
    }
}
