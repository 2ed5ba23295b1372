/*
 * Turns a typed JCE request into wire bytes, and a response back into a typed struct, by stacking
 * four layers: struct body, request header, JCE frame and QMF frame. packageRequest builds the
 * layers inside out and unpackageResponse peels them in reverse. A CapMock interceptor can rewrite
 * the header bytes on the way out and the JCE-unwrapped bytes on the way in. The per-stage
 * packers, request and task ID are created in packageRequest and reused by unpackageResponse, so
 * one instance serves one request and packageRequest must run first. Timings, sizes and the unpack
 * error code are reported to VBJCEReportManager under the task ID.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.vb.jce.export.VBJCERequest;

public class VBJCEPackageImpl<R extends JceStruct, T extends JceStruct> implements IVBJCEPackage<R, T> {

    /**
     * Set from the task ID in packageRequest; it is the report key for every stage and is passed
     * to the interceptor during unpacking.
     */
    private int mRequestId;
    private String mLogTag;
    /**
     * Passed to the struct unpacker along with the response body bytes.
     */
    private R mRequestStruct;
    private VBJCERequest<R> mRequest;
    private VBJCEStructPackage<R, T> mStructPackage;
    private VBJCEHeaderPackage mHeaderPackage;
    private VBJCEFramePackage mJceFramePackage;
    private VBJCEQmfPackage mQmfFramePackage;
    /** CapMock 拦截器 */
    private VBJCECapMockInterceptor mCapMockInterceptor = new VBJCECapMockInterceptor();

    @Override
    public VBJCEPackageStructResult packageRequest(int taskId,
                                                   VBJCERequest<R> request) {
        long startTime = System.currentTimeMillis();
        // Read before the packers are built, since each packer takes this prefix; it is null if
        // addLogTag was not called for this task.
        mLogTag = VBJCELog.getLogTag(taskId);
        mRequestStruct = request.getRequest();
        mStructPackage = new VBJCEStructPackage<>(mLogTag);
        mHeaderPackage = new VBJCEHeaderPackage(mLogTag);
        mJceFramePackage = new VBJCEFramePackage(mLogTag);
        // Fresh packers on each call replace any from an earlier call; the header packer also
        // keeps the request head that is returned in the result.
        mQmfFramePackage = new VBJCEQmfPackage(taskId, mLogTag);

        // Must be set before packageJceFrame and packageQmfFrame run, because they report under
        // mRequestId rather than taskId.
        mRequestId = taskId;
        mRequest = request;
        // JCE 结构体数据打包。
        byte[] structDateBytes = packageStructDataBytes();
        // 头数据打包。
        byte[] headerBytes = packagetHeader(taskId, request, structDateBytes);
        // 打包数据交给 CapMock 拦截器处理。
        headerBytes = mCapMockInterceptor.onPackage(taskId, headerBytes, request);
        // JCE 封包。
        byte[] jceFrameBytes = packageJceFrame(headerBytes);
        // QMF 封包。
        byte[] packageBytes = packageQmfFrame(request, jceFrameBytes);
        // 统计请求的打包耗时
        statPackageTimeSpent(startTime);
        // 统计请求的打包长度
        statRequestPackageLen(packageBytes);

        // The request head is read from the header packer, which built it during packagetHeader.
        VBJCEPackageStructResult vbJCEPackageStructResult = new VBJCEPackageStructResult();
        // 设置头信息。
        vbJCEPackageStructResult.setRequestHead(mHeaderPackage.getRequestHead());
        // 设置最终的请求 Byte。
        vbJCEPackageStructResult.setPackageByte(packageBytes);
        return vbJCEPackageStructResult;
    }

    @Override
    public VBJCEUnPackageStructResult<T> unpackageResponse(
            byte[] responseBytes) {
        long startTime = System.currentTimeMillis();
        // 统计响应 Size。
        statResponsePackageLen(responseBytes);
        // 检测返回的 Data 是否为空。
        final VBJCEUnPackageStructResult<T> vbJCEUnPackageStructResult = new VBJCEUnPackageStructResult<>();
        // Null or zero-length input stops at once with code -840 and a RuntimeException carrying
        // the message, and no frame parsing is attempted.
        if (isByteArrayEmpty(responseBytes)) {
            loge("unpackage data is empty");
            setUnpackageResult(vbJCEUnPackageStructResult, -840, "response bytes is empty");
            statUnpackageTimeSpent(-840, startTime);
            return vbJCEUnPackageStructResult;
        }
        // QMF 解包。
        VBJCEUnPackageFrameResult unPackageFrameResult = unpackageQmfFrame(responseBytes);
        // A nonzero code or missing payload ends unpacking with the layer's own code; if the code
        // is 0 but the bytes are null, the result carries code 0 together with the throwable.
        if (isResultCodeError(unPackageFrameResult.getResultCode()) || unPackageFrameResult.getResponseBytes() == null) {
            loge("unpackage qmf frame error");
            setUnpackageResult(vbJCEUnPackageStructResult, unPackageFrameResult.getResultCode(),
                    "unpackage qmf frame error");
            statUnpackageTimeSpent(unPackageFrameResult.getResultCode(), startTime);
            return vbJCEUnPackageStructResult;
        }
        // JCE 解包。
        unPackageFrameResult = unpackageJCEFrame(unPackageFrameResult);
        if (isResultCodeError(unPackageFrameResult.getResultCode()) || unPackageFrameResult.getResponseBytes() == null) {
            loge("unpackage jce frame error");
            setUnpackageResult(vbJCEUnPackageStructResult, unPackageFrameResult.getResultCode(), "unpackage jce frame error");
            statUnpackageTimeSpent(unPackageFrameResult.getResultCode(), startTime);
            return vbJCEUnPackageStructResult;
        }
        // JCE 解包后的数据交给 CapMock 拦截器处理。
        responseBytes = unPackageFrameResult.getResponseBytes();
        // The interceptor sees the header-plus-body bytes after both frames are removed, the same
        // point where it ran during packaging.
        responseBytes = mCapMockInterceptor.onUnpackage(mRequestId, responseBytes, mRequest);
        unPackageFrameResult.setResponseBytes(responseBytes);
        // 头解包。
        unPackageFrameResult = unpackageHeader(unPackageFrameResult);
        if (isResultCodeError(unPackageFrameResult.getResultCode()) || unPackageFrameResult.getResponseBytes() == null) {
            loge("unpackage header fail");
            setUnpackageResult(vbJCEUnPackageStructResult, unPackageFrameResult.getResultCode(), "unpackage header fail");
            statUnpackageTimeSpent(unPackageFrameResult.getResultCode(), startTime);
            return vbJCEUnPackageStructResult;
        }
        // JCE 结构体数据解包。
        VBJCEUnPackageStructResult<T> structResult = unpackageStructDataBytes(unPackageFrameResult);
        // Unlike the earlier steps, this keeps the struct unpacker's own throwable, and a null
        // response fails even when its code is 0.
        if (isResultCodeError(structResult.getResultCode()) || structResult.getResponse() == null) {
            loge("unpackage jce struct fail");
            setUnpackageResult(vbJCEUnPackageStructResult, structResult.getResultCode(), structResult.getThrowable());
            statUnpackageTimeSpent(structResult.getResultCode(), startTime);
            return vbJCEUnPackageStructResult;
        }
        // 解包成功。
        statUnpackageTimeSpent(0, startTime);
        // 设置 ResponseHeader。
        structResult.setResponseHeader(unPackageFrameResult.getResponseHeader());
        return structResult;
    }

    /**
     * JCE 结构体数据打包。
     * @return
     */
    public byte[] packageStructDataBytes() {
        // Uses the request struct stored by packageRequest; calling this before packageRequest
        // passes null.
        return mStructPackage.getStructDateBytes(mRequestStruct);
    }

    /**
     * 头数据打包。
     * @param taskId
     * @param vbJCERequest
     * @param structDateBytes
     * @return
     */
    public byte[] packagetHeader(int taskId, VBJCERequest<R> vbJCERequest, byte[] structDateBytes) {
        long packageHeaderStartTime = System.currentTimeMillis();
        byte[] headBytes = mHeaderPackage.packageRequestHead(taskId, structDateBytes, vbJCERequest);
        // Holds the elapsed time in milliseconds, which is both logged and reported.
        long packageHeaderEndTime = System.currentTimeMillis() - packageHeaderStartTime;
        logi("package header:" + packageHeaderEndTime + "ms");
        // 统计请求的打包耗时。
        VBJCEReportManager.getInstance().setPackageHeaderTimeSpent(taskId, packageHeaderEndTime);
        return headBytes;
    }

    /**
     * JCE 封包。
     * @param headBytes
     */
    public byte[] packageJceFrame(byte[] headBytes) {
        long startTime = System.currentTimeMillis();
        byte[] jceFrameBytes = mJceFramePackage.packageJceFrame(headBytes);
        // 统计请求的打包耗时。
        long packageJCEFrameTimeSpent = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setPackageJCEFrameTimeSpent(mRequestId, packageJCEFrameTimeSpent);
        return jceFrameBytes;
    }

    /**
     * QMF 封包。
     * @param vbJCERequest
     * @param reqBodyBytes
     * @return
     */
    public byte[] packageQmfFrame(VBJCERequest<R> vbJCERequest, byte[] reqBodyBytes) {
        // 统计请求的打包耗时。
        long startTime = System.currentTimeMillis();
        // The QMF layer is the only stage here that receives the request's command ID directly.
        byte[] qmfFrameBytes = mQmfFramePackage.packageQmfFrame(vbJCERequest.getCmdId(), reqBodyBytes);
        long packageQmfFrameTimeSpent = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setPackageQmfFrameTimeSpent(mRequestId, packageQmfFrameTimeSpent);
        return qmfFrameBytes;
    }

    /**
     * QMF 解包。
     * @param responseBytes
     * @return
     */
    public VBJCEUnPackageFrameResult unpackageQmfFrame(byte[] responseBytes) {
        // 统计请求的解包耗时。
        long startTime = System.currentTimeMillis();
        VBJCEUnPackageFrameResult vbJCEUnPackageFrameResult = mQmfFramePackage.unpackageQmfResponse(responseBytes);
        long unpackageQmfFrameTimeSpent = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setUnpackageQmfFrameTimeSpent(mRequestId, unpackageQmfFrameTimeSpent);
        return vbJCEUnPackageFrameResult;
    }

    /**
     * JCE 解包。
     * @param vbJCEUnPackageFrameResult
     */
    public VBJCEUnPackageFrameResult unpackageJCEFrame(VBJCEUnPackageFrameResult vbJCEUnPackageFrameResult) {
        // 统计请求的解包耗时。
        long startTime = System.currentTimeMillis();
        byte[] responseBytes = vbJCEUnPackageFrameResult.getResponseBytes();
        // The JCE unpacker receives only the bytes and returns a fresh result, so the incoming
        // object is read just for its payload.
        vbJCEUnPackageFrameResult =  mJceFramePackage.unpackageJceFrame(responseBytes);
        long unpackageJCEFrameTimeSpent = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setUnpackageJCEFrameTimeSpent(mRequestId, unpackageJCEFrameTimeSpent);
        return vbJCEUnPackageFrameResult;
    }

    /**
     * 头解包。
     * @param vbJCEUnPackageFrameResult
     */
    public VBJCEUnPackageFrameResult unpackageHeader(VBJCEUnPackageFrameResult vbJCEUnPackageFrameResult) {
        // 统计请求的解包耗时。
        long startTime = System.currentTimeMillis();
        byte[] responseBytes = vbJCEUnPackageFrameResult.getResponseBytes();
        vbJCEUnPackageFrameResult = mHeaderPackage.unpackageHeader(responseBytes);
        long unpackageHeaderTimeSpent = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setUnpackageHeaderTimeSpent(mRequestId, unpackageHeaderTimeSpent);
        return vbJCEUnPackageFrameResult;
    }

    /**
     * JCE 结构体数据解包。
     * @param vbJCEUnPackageFrameResult
     */
    public VBJCEUnPackageStructResult<T> unpackageStructDataBytes(VBJCEUnPackageFrameResult vbJCEUnPackageFrameResult) {
        // Decoding uses the stored request struct and the body bytes left after the header is
        // stripped.
        return mStructPackage.unpackageDataBytes(mRequestStruct, vbJCEUnPackageFrameResult.getResponseBytes());
    }

    private void statResponsePackageLen(byte[] responseBytes) {
        // A null array is skipped so that the empty-response path can still go on to report its
        // error code.
        if (responseBytes == null) {
            return;
        }
        // 统计响应 Size。
        VBJCEReportManager.getInstance().setResponsePackageLength(mRequestId, responseBytes.length);
    }

    /**
     * Called once on each exit of unpackageResponse, pairing the final code with the total elapsed
     * time.
     */
    private void statUnpackageTimeSpent(int resultCode, long startTime) {
        // 统计请求的解包错误码。
        VBJCEReportManager.getInstance().setUnpackageErrorCode(mRequestId, resultCode);
        // 统计请求的解包耗时。
        long endTime = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setUnpackageTimeSpent(mRequestId, endTime);
    }

    private void statRequestPackageLen(byte[] packageBytes) {
        if (packageBytes == null) {
            return;
        }
        // 统计请求的打包长度。
        VBJCEReportManager.getInstance().setRequestPackageLength(mRequestId, packageBytes.length);
    }

    private void statPackageTimeSpent(long startTime) {
        // 统计请求的打包耗时。
        long endTime = System.currentTimeMillis() - startTime;
        VBJCEReportManager.getInstance().setPackageTimeSpent(mRequestId, endTime);
    }

    private boolean isByteArrayEmpty(byte[] bytes) {
        if (bytes == null) {
            return true;
        }
        // An array length cannot be negative, so this is in effect a zero-length check.
        return bytes.length <= 0;
    }

    private void setUnpackageResult(VBJCEUnPackageStructResult<T> vbJCEUnPackageStructResult, int resultCode,
                                    String msg) {
        // Wraps the text in a RuntimeException so a text-only failure still reaches callers as a
        // Throwable.
        setUnpackageResult(vbJCEUnPackageStructResult, resultCode, new RuntimeException(msg));
    }

    private void setUnpackageResult(VBJCEUnPackageStructResult<T> vbJCEUnPackageStructResult, int resultCode,
                                    Throwable throwable) {
        vbJCEUnPackageStructResult.setResultCode(resultCode);
        vbJCEUnPackageStructResult.setThrowable(throwable);
    }

    private boolean isResultCodeError(int code) {
        // Zero means success for every layer; any other value, positive or negative, counts as an
        // error.
        return code != 0;
    }

    private void logi(String msg) {
        VBJCELog.i(VBJCELog.PACKAGE_IMPL, mLogTag + msg);
    }

    private void loge(String msg) {
        VBJCELog.e(VBJCELog.PACKAGE_IMPL, mLogTag + msg);
    }
}
