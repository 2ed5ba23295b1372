/*
 * Turns a protobuf request message into a QMF-framed byte package and unwraps the matching
 * response in the reverse order. Packaging goes through four layers. The message is encoded first,
 * then a request head is built around those bytes, then a PB frame wraps them, then a QMF frame
 * wraps that. The package interceptor sees and can replace the bytes after each layer. Unpackaging
 * peels QMF, PB frame, head and message in turn, and stops at the first stage whose result code is
 * non-zero. unpackageResponse depends on the sub-packagers, request id, message and interceptor
 * info that packageRequest stores, so both must be called on the same instance and in that order.
 * Per-stage timings, lengths and codes are reported to VBPBReportManager under the request id.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBRequestInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBDataType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBInterceptorInfo;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;

import java.util.Map;
import java.util.UUID;

public class VBPBPackageImpl<R extends Message, T extends Message> implements IVBPBPackage<R, T> {

    private static final String TAG = "NXNetwork_PB_PBPackageImpl";
    /**
     * The sub-packagers are created anew on each packageRequest call and reused when unpackaging.
     * The frame packager also keeps the response head and body lengths read during PB-frame
     * unpacking, and the header step needs them.
     */
    private VBPBHeaderPackage<R> mVBPBHeaderPackage;
    private VBPBQmfPackage mVBPBQmfPackage;
    private VBPBMessagePackage<R, T> mVBPBMessagePackage;
    private VBPBFramePackage mVBPBFramePackage;
    /**
     * Key for every VBPBReportManager entry written by this instance, and part of each log tag.
     */
    private int mRequestId;
    private R mRequestMessage;
    private String mUUID;
    private String mFunc;
    private String mRequestTag;

    /**
     * Built once per packageRequest and handed unchanged to every interceptor hook, both when
     * packaging and when unpackaging.
     */
    private VBPBInterceptorInfo mInterceptorInfo;

    public VBPBPackageImpl(String requestTag) {
        this.mRequestTag = requestTag;
    }

    //region Public
    @Override
    public VBPBPackageMessageResult packageRequest(int requestId, R requestMessage, String busiUrl, String func, String scene, Map<String, String> visitUids, IVBPBPackageInterceptor packageInterceptor, IVBPBRequestInterceptor requestInterceptor) {
        // Overwrites the per-request fields first, because every helper below reads them instead
        // of taking them as arguments.
        final long start = VBPBConfig.getTimeStamp();
        mFunc = func;
        mRequestId = requestId;
        mRequestMessage = requestMessage;
        // Each packaging call gets a new random UUID, which reaches interceptors through
        // mInterceptorInfo.
        mUUID = UUID.randomUUID().toString();

        Class<? extends Message> requestMessageClass = mRequestMessage.getClass();
        // The response class is derived from the request class by name (see VBPBParsers). It may
        // be null if no matching class exists.
        Class<? extends Message> responseMessageClass = VBPBParsers.getResponseClass(requestMessageClass);
        mInterceptorInfo = new VBPBInterceptorInfo(mRequestId, mFunc, mUUID, requestMessageClass, responseMessageClass);

        VBPBReportManager.getInstance().setBusiDataType(requestId, VBPBDataType.QMF.getType());

        this.mVBPBHeaderPackage = new VBPBHeaderPackage<>(requestId, mRequestTag);
        this.mVBPBQmfPackage = new VBPBQmfPackage(requestId, mRequestTag);
        this.mVBPBMessagePackage = new VBPBMessagePackage<>();
        this.mVBPBFramePackage = new VBPBFramePackage();
        VBPBPackageMessageResult result = new VBPBPackageMessageResult();

        // The message must be encoded before the head, because packageRequestHead receives the
        // encoded body bytes.
        byte[] messageDataBytes = packageMessageDataBytes(requestMessage);
        byte[] headDataBytes = packageHeader(mRequestMessage, busiUrl, func, visitUids, messageDataBytes);

        RequestHead requestHead = mVBPBHeaderPackage.getRequestHead();
        result.setRequestHead(requestHead);

        VBPBReportManager.getInstance().setScene(requestId, scene);

        // The interceptor result, not headDataBytes, is what gets framed. If it returns something
        // else, the frame carries that.
        byte[] pbFrameDataBytes = packageInterceptor.onPackageBusiData(headDataBytes, mRequestMessage, mInterceptorInfo);

        // The QMF frame wraps the PB frame only after the PB-frame interceptor has run, so outer
        // layers see inner modifications.
        byte[] packagePBFameDataBytes = packagePBFrame(pbFrameDataBytes);
        packagePBFameDataBytes = packageInterceptor.onPackagePBFrameData(packagePBFameDataBytes, mRequestMessage, mInterceptorInfo);

        byte[] packageQmfFameDataBytes = packageQmfFrame(packagePBFameDataBytes);
        packageQmfFameDataBytes = packageInterceptor.onPackageQmfFrameData(packageQmfFameDataBytes, mRequestMessage, mInterceptorInfo);
        // The mock hook receives the PB-frame bytes (after their interceptor), not the QMF bytes.
        // A non-null mock is then QMF-framed so it has the same outer layout as a real server
        // response.
        byte[] mockResponseBytes = packageInterceptor.onMockResponse(packagePBFameDataBytes, mRequestMessage, mInterceptorInfo);
        if (mockResponseBytes != null) {
            mockResponseBytes = packageQmfFrame(mockResponseBytes);
            result.setMockResponse(mockResponseBytes);
        }

        // The total time covers every layer and interceptor call since start.
        statPackageTimeSpent(start);
        statRequestPackageLen(packageQmfFameDataBytes);

        result.setPackageByte(packageQmfFameDataBytes);
        return result;
    }
    /**
     * Always false. The factory picks this class whenever TRPC is not selected.
     */
    @Override
    public boolean isTRpc() {
        return false;
    }

    /**
     * Each stage's output feeds the next: QMF unwrap, PB-frame unwrap, header parse, then message
     * parse. An empty input returns -840 at once, and a non-zero QMF or PB code returns that code.
     * On every exit path the unpackage error code and elapsed time are reported.
     */
    @Override
    public VBPBUnPackageMessageResult<T> unpackageResponse(byte[] responseBytes, VBPBRequestConfig requestConfig, IVBPBPackageInterceptor packageInterceptor) {
        final long start = VBPBConfig.getTimeStamp();
        statResponsePackageLen(responseBytes);

        VBPBUnPackageMessageResult<T> unPackageResult = new VBPBUnPackageMessageResult<>();

        if (isByteArrayEmpty(responseBytes)) {
            VBPBLog.e(TAG, createTag() + "unpackage data is empty");
            setUnpackageResult(unPackageResult, -840, "响应数据包为空");
            setUnpackageTimeSpent(mRequestId, -840, start);
            unPackageResult.setErrorCodeType("003");
            return unPackageResult;
        }

        // The QMF interceptor runs before the QMF result code is checked, so it sees the payload
        // even of a frame that will be rejected.
        VBPBUnPackageResult qmfUnPackageResult = unpackageQmfFrame(responseBytes);
        byte[] qmfByte = qmfUnPackageResult.getResponseBytes();
        qmfByte = packageInterceptor.onUnpackageQmfFrameData(qmfByte, mRequestMessage, mInterceptorInfo);

        int qmfCode = qmfUnPackageResult.getResultCode();
        if (isResultCodeError(qmfCode)) {
            VBPBLog.e(TAG, createTag() + "unpackage qmf fail");
            setUnpackageResult(unPackageResult, qmfCode, "qmf协议解析错误");
            setUnpackageTimeSpent(mRequestId, qmfCode, start);
            unPackageResult.setErrorCodeType("005");
            return unPackageResult;
        }

        // unpackagePBFrame must run before unpackageHeader, since it fills the head and body
        // lengths the header step reads from mVBPBFramePackage.
        VBPBUnPackageResult pbUnPackageResult = unpackagePBFrame(qmfByte);
        int pbCode = pbUnPackageResult.getResultCode();
        if (isResultCodeError(pbCode)) {
            VBPBLog.e(TAG, createTag() + "unpackage pb fail");
            setUnpackageResult(unPackageResult, pbCode, "pb协议解析错误");
            setUnpackageTimeSpent(mRequestId, pbCode, start);
            unPackageResult.setErrorCodeType("006");
            return unPackageResult;
        }

        byte[] pbFrameByte = pbUnPackageResult.getResponseBytes();
        pbFrameByte = packageInterceptor.onUnpackagePBFrameData(pbFrameByte, mRequestMessage, mInterceptorInfo);

        VBPBUnPackageResult headUnPackageResult = unpackageHeader(pbFrameByte);
        int code = headUnPackageResult.getResultCode();
        // The response head is stored before the code check, so callers get whatever head was
        // parsed even when the header code is non-zero.
        unPackageResult.setResponseHead(headUnPackageResult.getResponseHead());
        // This branch records the code, error type and time but does not return. Execution
        // continues into message parsing, and the header code stays in the result unless the
        // message stage sets another.
        if (isResultCodeError(code)) {
            VBPBLog.e(TAG, createTag() + "unpackage pb fail");
            setUnpackageResult(unPackageResult, code, "header解析错误");
            setUnpackageTimeSpent(mRequestId, code, start);
            unPackageResult.setErrorCodeType("004");
        }

        byte[] headByte = headUnPackageResult.getResponseBytes();
        headByte = packageInterceptor.onUnpackageBusiData(headByte, mRequestMessage, mInterceptorInfo);

        VBPBUnPackageMessageResult<T> messageResult = unpackageMessage(headByte);
        int messageCode = messageResult.getResultCode();
        // A message code of -1001 skips the error branch, so processing continues to the success
        // path with whatever response the parse produced.
        if (messageCode != -1001) {
            if (isResultCodeError(messageCode)) {
                VBPBLog.e(TAG, createTag() + "unpackage message fail");
                setUnpackageResult(unPackageResult, messageCode, messageResult.getThrowable());
                setUnpackageTimeSpent(mRequestId, messageCode, start);
                unPackageResult.setErrorCodeType("008");
                return unPackageResult;
            }
        }


        VBPBLog.i(TAG, createTag() + "unpackage done");
        unPackageResult.setResponse(messageResult.getResponse());
        // The reported error code is the result's current code. That is the header code if the
        // header stage failed and the message stage did not override it.
        setUnpackageTimeSpent(mRequestId, unPackageResult.getResultCode(), start);
        return unPackageResult;
    }

    /**
     * 允许响应为空且响应数据为空时，跳过resultcode检查
     */
    public boolean isSkipUnpackageMessageResultCodeCheck(VBPBRequestConfig requestConfig, byte[] response) {
        // Returns true only when all three hold: a config is present, it allows empty responses,
        // and the response is null or zero-length. Any missing condition gives false.
        if (requestConfig == null) {
            return false;
        }
        if (!requestConfig.isResponseEmptyAllowed()) {
            return false;
        }
        if (response == null) {
            return true;
        }
        return response.length == 0;
    }

    //endregion

    //region Package
    private byte[] packageMessageDataBytes(R requestMessage) {
        byte[] bytes = this.mVBPBMessagePackage.getMessageDateBytes(requestMessage);
        VBPBLog.i(TAG, createTag() + "pbmessage --> byte[]");
        return bytes;
    }

    /**
     * The head is built from the already encoded body. The time spent is logged and reported
     * separately from the overall package time.
     */
    private byte[] packageHeader(R requestMessage, String busiUrl, String func, Map<String, String> visitUids, byte[] messageDateBytes) {
        final long start = VBPBConfig.getTimeStamp();
        byte[] headerBytes = this.mVBPBHeaderPackage.packageRequestHead(mRequestId, busiUrl, func, visitUids, messageDateBytes, requestMessage);
        final long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBLog.i(TAG, createTag() + "package header:" + timespent + "ms");
        VBPBReportManager.getInstance().setPackageHeaderTimeSpent(mRequestId, timespent);
        return headerBytes;
    }

    /**
     * The header length comes from the header packager as computed in packageHeader, not from the
     * length of headerBytes, which the busi-data interceptor may have returned.
     */
    private byte[] packagePBFrame(byte[] headerBytes) {
        VBPBLog.i(TAG, createTag() + "package pb frame");
        short headerLen = this.mVBPBHeaderPackage.getHeaderLen();
        long start = VBPBConfig.getTimeStamp();
        byte[] bytes = mVBPBFramePackage.packagePBRequest(headerLen, headerBytes);
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setPackagePBFrameTimeSpent(mRequestId, timespent);
        return bytes;
    }

    /**
     * Used for both the real request and any mock response, so both get identical QMF framing from
     * the same packager.
     */
    private byte[] packageQmfFrame(byte[] requestBusiData) {
        VBPBLog.i(TAG, createTag() + "package qmf frame");
        long start = VBPBConfig.getTimeStamp();
        byte[] bytes = mVBPBQmfPackage.packageQmfRquest(requestBusiData);
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setPackageQmfFrameTimeSpent(mRequestId, timespent);
        return bytes;
    }

    private VBPBUnPackageResult unpackageQmfFrame(byte[] responseBytes) {
        VBPBLog.i(TAG, createTag() + "unpackage qmf frame");
        long start = VBPBConfig.getTimeStamp();
        VBPBUnPackageResult unPackageResult = mVBPBQmfPackage.unpackageQmfResponse(responseBytes);
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setUnpackageQmfFrameTimeSpent(mRequestId, timespent);
        return unPackageResult;
    }

    private VBPBUnPackageResult unpackagePBFrame(byte[] responseBytes) {
        VBPBLog.i(TAG, createTag() + "unpackage pb frame");
        long start = VBPBConfig.getTimeStamp();
        VBPBUnPackageResult unPackageResult = mVBPBFramePackage.unpackagePBResponse(responseBytes);
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setUnpackagePBFrameTimeSpent(mRequestId, timespent);
        return unPackageResult;
    }

    /**
     * The head and body lengths were stored by the preceding unpackagePBFrame call. This step also
     * copies the business code, retry flag and server report info from the parsed head into the
     * report manager.
     */
    private VBPBUnPackageResult unpackageHeader(byte[] responseBusiData) {
        VBPBLog.i(TAG, createTag() + "unpackage business data");
        int headerLen = mVBPBFramePackage.getResponseHeadLen();
        int bodyLen = mVBPBFramePackage.getResponseBodyLen();
        long start = VBPBConfig.getTimeStamp();
        VBPBUnPackageResult unPackageResult = this.mVBPBHeaderPackage.unpackageHeader(responseBusiData, headerLen, bodyLen);
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setUnpackageHeaderTimeSpent(mRequestId, timespent);
        int businessCode = unPackageResult.getBusinessCode();
        VBPBReportManager.getInstance().setBusinessErrCode(mRequestId, businessCode);
        boolean retry = unPackageResult.getNeedRetryFlag();
        VBPBReportManager.getInstance().setNeedRetryFlag(mRequestId, retry);
        ServerReportInfo serverReport = unPackageResult.getServerReportInfo();
        VBPBReportManager.getInstance().setServerReportInfo(mRequestId, serverReport);
        return unPackageResult;
    }

    /**
     * The parse result carries its own result code, response and throwable. The caller decides how
     * to act on the code.
     */
    private VBPBUnPackageMessageResult<T> unpackageMessage(byte[] messageBytes) {
        VBPBLog.i(TAG, createTag() + "byte[] --> pbmessage");
        return mVBPBMessagePackage.parseResponseMessage(messageBytes);
    }
    //endregion

    //region Stat
    private void statPackageTimeSpent(long start) {
        VBPBLog.i(TAG, createTag() + "package done");
        long timespent = VBPBConfig.getTimeStamp() - start;
        VBPBReportManager.getInstance().setPackageTimeSpent(mRequestId, timespent);
    }

    /**
     * A null package records no length rather than zero.
     */
    private void statRequestPackageLen(byte[] packageData) {
        if (packageData == null) {
            return;
        }
        int packageDataLen = packageData.length;
        VBPBReportManager.getInstance().setRequestPackageLength(mRequestId, packageDataLen);
    }

    private void statResponsePackageLen(byte[] packageData) {
        if (packageData == null) {
            return;
        }
        int packageDataLen = packageData.length;
        VBPBReportManager.getInstance().setResponsePackageLength(mRequestId, packageDataLen);
    }
    //endregion

    //region Utils
    private void setUnpackageTimeSpent(int requestId, int errCode, long start) {
        // Records the error code together with the elapsed time, so every exit of
        // unpackageResponse reports both in one call.
        VBPBReportManager.getInstance().setUnpackageErrorCode(requestId, errCode);
        final long endTime = VBPBConfig.getTimeStamp();
        final long timeSpent = endTime - start;
        VBPBReportManager.getInstance().setUnpackageTimeSpent(requestId, timeSpent);
    }

    /**
     * Wraps a plain message in a RuntimeException, so the result always carries a Throwable
     * whether the failure came from a code check or from message parsing.
     */
    private void setUnpackageResult(VBPBUnPackageMessageResult<T> unPackageResult, int resultcode, String exception) {
        setUnpackageResult(unPackageResult, resultcode, new RuntimeException(exception));
    }

    private void setUnpackageResult(VBPBUnPackageMessageResult<T> unPackageResult, int resultcode, Throwable throwable) {
        unPackageResult.setResultCode(resultcode);
        unPackageResult.setThrowable(throwable);
    }

    /**
     * Null and zero-length arrays are both treated as empty.
     */
    private boolean isByteArrayEmpty(byte[] data) {
        if (data == null) {
            return true;
        }
        return data.length <= 0;
    }

    /**
     * Produces "tag-id " with a trailing space, so log text follows directly. For example, tag
     * "feed" and id 7 give "feed-7 ".
     */
    private String createTag() {
        StringBuilder sb = new StringBuilder();
        sb.append(mRequestTag);
        sb.append("-");
        sb.append(mRequestId);
        sb.append(" ");
        return sb.toString();
    }

    /**
     * Any non-zero code counts as an error, negative ones such as -840 included.
     */
    private boolean isResultCodeError(int resultCode) {
        return resultCode != 0;
    }
    //endregion
}
