/*
 * Packs a protobuf request into a tRPC frame and unpacks the matching response, reporting timings,
 * lengths and codes to VBPBReportManager under the request id. packageRequest must run first: it
 * sets the request id, callee, func, scene, UUID, interceptor info and the header, message and
 * frame helpers that unpackageResponse reads later. Outbound data goes from message bytes, to
 * optional gzip of the body, to a RequestProtocol head joined with the body, to the frame, then to
 * optional gzip of the whole upload; interceptor hooks can rewrite the bytes between steps.
 * Inbound data goes the other way: frame, then tRPC head checks (block interval, trans_info, video
 * head, request id, encoding, ret codes), then body gunzip, then message parsing. Each failure
 * returns early with a negative result code and an error code type string.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBRequestInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBDataType;
import com.tencent.qqlive.modules.vb.pb.export.VBPBInterceptorInfo;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBBaseReqInfo;
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBTransInfoMgr;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;
import com.tencent.qqlive.protocol.vb.pb.ServerReportInfo;
import com.tencent.trpc.proto.standard.common.vbpb.RequestProtocol;
import com.tencent.trpc.proto.standard.common.vbpb.ResponseProtocol;
import com.tencent.trpc.proto.standard.common.vbpb.TrpcCompressType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;

/**
 * trpc pb 协议包体
 */
public class VBPBPackageTrpcImpl<R extends Message, T extends Message> implements IVBPBPackage<R, T> {

    /**
     * Keys used in the tRPC trans_info map: the outgoing video head, the response video head, the
     * marker that the outgoing video head is gzipped, and the server's block interval.
     */
    private static final String QQLIVE_HEAD_REQUEST = "qqlive_head";
    private static final String QQLIVE_HEAD_RESPONSE = "qqlive_rsp_head";
    private static final String QQLIVE_HEAD_COMPRESS_KEY = "qqlive_req_head_encoding";
    private static final String QQLIVE_HEAD_BLOCK_INTERVAL = "vb_block_interval";

    /**请求flag*/
    private int mRequestId;
    /**被调服务*/
    private String mCallee;

    /**
     * Called function name; it goes into the interceptor info and into the trans-info request info
     * for both directions.
     */
    private String mFunc;

    /**场景*/
    private String mScene;
    /**日志tag*/
    private String mRequestTag;
    /**请求消息*/
    private R mRequestMessage;
    /**请求拦截器信息对象*/
    private VBPBInterceptorInfo mInterceptorInfo;
    /**消息包头*/
    private VBPBHeaderPackage<R> mVBPBHeaderPackage;
    /**消息包体*/
    private VBPBMessagePackage<R, T> mVBPBMessagePackage;
    /**qmf协议包体*/
    private VBPBFramePackage mVBPBFramePackage;

    /**trpc协议头长度*/
    private int trpcHeadLen;
    /** 请求打包和拆包时的唯一ID */
    private String mUUID;

    /**
     * Only the log tag is set here; every other field stays null or zero until packageRequest
     * runs.
     */
    public VBPBPackageTrpcImpl(String requestTag) {
        this.mRequestTag = requestTag;
    }

    /**
     * 1.打包请求消息体，也支持打包请求
     * @param requestId
     * @param requestMessage
     * @param headMap
     * @param requestInterceptor
     * @param responseInterceptor
     * @return
     */
    @Override
    public VBPBPackageMessageResult packageRequest(int requestId,
                                                   R requestMessage,
                                                   String callee,
                                                   String func,
                                                   String scene,
                                                   Map<String, String> headMap,
                                                   IVBPBPackageInterceptor responseInterceptor,
                                                   IVBPBRequestInterceptor requestInterceptor) {
        /*初始化*/
        long timeStamp = VBPBConfig.getTimeStamp();
        // These fields are kept because unpackageResponse later builds VBPBBaseReqInfo from them
        // and checks the response request_id against mRequestId.
        this.mCallee = callee;
        this.mFunc = func;
        this.mScene = scene;
        this.mRequestId = requestId;
        this.mRequestMessage = requestMessage;

        // A new UUID is made on each packageRequest call and passed to every interceptor hook
        // through mInterceptorInfo, so packing and unpacking hooks for one request see the same
        // id.
        mUUID = UUID.randomUUID().toString();
        Class request = mRequestMessage.getClass();
        // The expected response class is looked up from the request message's runtime class, so
        // requestMessage must not be null here.
        Class response = VBPBParsers.getResponseClass(request);
        mInterceptorInfo = new VBPBInterceptorInfo(mRequestId, mFunc, mUUID, request, response);
        // Report data is keyed by request id, so every later report call in this class uses
        // mRequestId.
        VBPBReportManager.getInstance().setBusiDataType(mRequestId, VBPBDataType.TRPC.getType());

        /**包头对象*/
        mVBPBHeaderPackage = new VBPBHeaderPackage<>(requestId, mRequestTag);
        /**包体对象*/
        mVBPBMessagePackage = new VBPBMessagePackage<>();
        /**qmf协议对象*/
        mVBPBFramePackage = new VBPBFramePackage();

        /*打包请求*/
        VBPBPackageMessageResult packageResult = new VBPBPackageMessageResult();
        /*封装消息体*/
        byte[] requestBodyBytes = packageMessageDataBytes(requestMessage);

        // Body compression has to happen before the head is built, because its useGzip result
        // decides the content_encoding written into the tRPC head.
        CompressRet compressBody = compressReqBody(callee, func, requestBodyBytes);

        /*封装消息包头包体*/
        byte[] requestHeaderByte = packageHeader(callee, func, headMap, compressBody.retBytes, requestInterceptor, compressBody.useGzip);
        // The request head object is taken after packageHeader, because that call fills it through
        // the header package helper.
        packageResult.setRequestHead(mVBPBHeaderPackage.getRequestHead());

        /**设置 scene*/
        VBPBReportManager.getInstance().setScene(mRequestId, mScene);
        /*封装PBFrame*/
        byte[] businessData = responseInterceptor.onPackageBusiData(requestHeaderByte, mRequestMessage, mInterceptorInfo);
        // packagePBFrame reads trpcHeadLen, which packageHeader set above, so this call cannot
        // move ahead of packageHeader.
        byte[] packageByte = packagePBFrame(businessData);
        byte[] pbPackageByte = responseInterceptor.onPackagePBFrameData(packageByte, mRequestMessage, mInterceptorInfo);

        // A mock response is only recorded on the result; packing still goes on and the real
        // upload bytes are built as well.
        byte[] mockResponse = responseInterceptor.onMockResponse(pbPackageByte, mRequestMessage, mInterceptorInfo);
        if (mockResponse != null) {
            packageResult.setMockResponse(mockResponse);
        }

        // http上行包体执行gzip压缩
        CompressRet compressUpTotal = httpUpBodyCompress(pbPackageByte);
        byte[] upStreamBytes = compressUpTotal.retBytes;

        //数据上报
        statPackageTimeSpent(timeStamp);
        // The reported request length is the final upload size, after the optional whole-package
        // gzip.
        statRequestPackageLen(upStreamBytes);

        packageResult.setPackageByte(upStreamBytes);
        // The caller needs this flag to know whether the upload bytes are gzipped as a whole,
        // which is separate from the body gzip marked in the tRPC head.
        packageResult.useGzip = compressUpTotal.useGzip;

        return packageResult;
    }

    /**
     * Gzips the whole upload only when the tab config asks for gzip and the data is not empty, and
     * keeps the result only if it is strictly smaller. Example: 1000 bytes that gzip to 1020 are
     * sent as the original 1000 with useGzip false; if they gzip to 400, the 400 bytes are sent
     * with useGzip true.
     */
    private CompressRet httpUpBodyCompress(byte[] upStreamBytes) {
        TrpcCompressType packBodyCompressType = VBPBTabConfig.getTrpcHttpUpBodyCompressType();
        int originLen = upStreamBytes == null ? 0 : upStreamBytes.length;
        boolean useGzip = packBodyCompressType == TrpcCompressType.TRPC_GZIP_COMPRESS
                && !CompressUtil.isPackageDataEmpty(upStreamBytes);
        int compressLen = 0;

        if (useGzip) {
            byte[] compressUpStreamBytes = CompressUtil.compressGZIP(upStreamBytes);
            if (compressUpStreamBytes != null) {
                compressLen = compressUpStreamBytes.length;
                // If the compressed size equals the original, the original is kept too, since gzip
                // would give no saving.
                if (compressUpStreamBytes.length < upStreamBytes.length) {
                    upStreamBytes = compressUpStreamBytes;
                } else {
                    useGzip = false;
                    VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "http up compress useless");
                }
            } else {
                useGzip = false;
                VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "http up compress err");
            }
        }
        // compressLen stays 0 when gzip was not tried, so the log tells "not tried" apart from
        // "tried and too large".
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "http up originLen:" + originLen + ",useGzip:" + useGzip + ",compressLen:" + compressLen);

        CompressRet compressUpTotal = new CompressRet();
        compressUpTotal.retBytes = upStreamBytes;
        compressUpTotal.useGzip = useGzip;
        return compressUpTotal;
    }

    /**
     * Holds the bytes to send and whether they are the gzip form; useGzip is false whenever the
     * original bytes were kept.
     */
    public static class CompressRet {
        public byte[] retBytes;
        public boolean useGzip;    // 是否压缩成功

        /**
         * The private constructor means only the enclosing class can create these results.
         */
        private CompressRet() {}
    }

    /**
     * Gzips the serialized message body for the tRPC content_encoding field. It uses the same
     * keep-only-if-smaller rule as the upload gzip, but uses the body compress type from config,
     * and it treats an empty result as well as null as a failure.
     */
    private CompressRet compressReqBody(String callee, String func, byte[] requestBodyBytes) {
        // 请求体gzip压缩
        CompressRet compressTotal = new CompressRet();
        // retBytes starts as the original body, so every path that turns gzip off still returns
        // usable bytes.
        compressTotal.retBytes = requestBodyBytes;
        boolean useGzip = !CompressUtil.isPackageDataEmpty(requestBodyBytes) &&
                VBPBTabConfig.getTrpcBodyCompressType() == TrpcCompressType.TRPC_GZIP_COMPRESS;
        compressTotal.useGzip = useGzip;
        int originLen = requestBodyBytes == null ? 0 : requestBodyBytes.length;
        int compressLen = 0;
        if (compressTotal.useGzip) {
            byte[] compressBytes = CompressUtil.compressGZIP(requestBodyBytes);
            compressLen = compressBytes == null ? 0 : compressBytes.length;
            // An empty or null gzip output is logged as an error and the original body is sent.
            if (CompressUtil.isPackageDataEmpty(compressBytes)) {
                VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "compress err");
                compressTotal.useGzip = false;
            } else if (compressBytes.length >= requestBodyBytes.length){
                VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "compress useless");
                compressTotal.useGzip = false;
            } else {
                compressTotal.retBytes = compressBytes;
            }
        }
        VBPBLog.i("NXNetwork_PB_PBPackageImpl",
                createTag() + "packageRequest" + " callee:" + callee + ",func" + func + ",useGzip:" + compressTotal.useGzip + ",originLen:" + originLen + ",compressLen:" + compressLen);
        return compressTotal;
    }

    /**
     * 2.拆包返回消息体，也支持拆包错误
     * @param responseData
     * @return
     */
    @Override
    public VBPBUnPackageMessageResult<T> unpackageResponse(byte[] responseData, VBPBRequestConfig config, IVBPBPackageInterceptor interceptor) {
        // The unpacking time is measured from here, and each early return reports its own error
        // code along with the elapsed time.
        long timeStamp = VBPBConfig.getTimeStamp();
        statResponsePackageLen(responseData);
        VBPBUnPackageMessageResult<T> unpackageMessageResult = new VBPBUnPackageMessageResult<>();

        // A null or zero-length response fails at once with -840 and error code type "003", before
        // any frame parsing.
        if (VBPBPackageTrpcImpl.this.isByteArrayEmpty(responseData)) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackage data is empty");
            setUnpackageResult(unpackageMessageResult, -840, "响应数据包为空");
            setUnpackageTimeSpent(mRequestId, -840, timeStamp);
            unpackageMessageResult.setErrorCodeType("003");
            return unpackageMessageResult;
        }

        /*解析Qmf协议*/
        VBPBUnPackageResult unpackageResult = unpackagePBFrame(interceptor.onUnpackageQmfFrameData(responseData, mRequestMessage, mInterceptorInfo));
        int errorCode = unpackageResult.getResultCode();
        if (isResultCodeError(errorCode)) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl",  createTag() + "unpackage pb frame fail");
            setUnpackageResult(unpackageMessageResult, errorCode, "pb协议解析错误");
            setUnpackageTimeSpent(mRequestId, errorCode, timeStamp);
            unpackageMessageResult.setErrorCodeType("006");
            return unpackageMessageResult;
        }

        /*解析业务数据包头包体*/
        byte[] pbFrameDataByte = unpackageResult.getResponseBytes();
        if (pbFrameDataByte == null || pbFrameDataByte.length <= 0) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "pb frame no data");
            setUnpackageResult(unpackageMessageResult, -862, "pb frame无数据");
            setUnpackageTimeSpent(mRequestId, -862, timeStamp);
            unpackageMessageResult.setErrorCodeType("006");
            return unpackageMessageResult;
        }

        // unpackagePBFrame must already have run here, because unpackageHeader reads the head and
        // body lengths that the frame package recorded.
        pbFrameDataByte = interceptor.onUnpackagePBFrameData(pbFrameDataByte, mRequestMessage, mInterceptorInfo);
        if (pbFrameDataByte == null || pbFrameDataByte.length <= 0) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "pb frame data intercept return empty");
            setUnpackageResult(unpackageMessageResult, -862, "pb frame拦截后无数据");
            setUnpackageTimeSpent(mRequestId, -862, timeStamp);
            unpackageMessageResult.setErrorCodeType("006");
            return unpackageMessageResult;
        }

        /*解析业务数据包头包体*/
        unpackageResult = unpackageHeader(pbFrameDataByte);

        // 防封禁，取出请求限制接口返回的时间
        setBlockIntervalTime(unpackageMessageResult, unpackageResult.getBlockIntervalTime());
        errorCode = unpackageResult.getResultCode();
        unpackageMessageResult.setTransInfo(unpackageResult.getTransInfo());
        unpackageMessageResult.setResponseHead(unpackageResult.getResponseHead());

        if (isResultCodeError(errorCode)) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl",  createTag() + "unpackage header result:" + errorCode);
            setUnpackageResult(unpackageMessageResult, errorCode, "header解析错误");
            setUnpackageTimeSpent(mRequestId, errorCode, timeStamp);
            // For header failures the message and code type come from the header step itself, not
            // from a fixed string as in the other branches.
            unpackageMessageResult.setErrMsg(unpackageResult.getErrMsg());
            unpackageMessageResult.setErrorCodeType(unpackageResult.getErrorCodeType());
            return unpackageMessageResult;
        }
        /*解析业务数据*/
        byte[] businessData = unpackageResult.getResponseBytes();
        // The business-data interceptor runs on the decompressed body before message parsing.
        businessData = interceptor.onUnpackageBusiData(businessData, mRequestMessage, mInterceptorInfo);

        /*解析消息包体*/
        VBPBUnPackageMessageResult<T> messageResult = unpackageMessage(businessData);
        errorCode = messageResult.getResultCode();

        // -1001 from message parsing is not treated as a failure; control falls through to the
        // success path with result code 0 and whatever response messageResult holds.
        if (errorCode != -1001 && isResultCodeError(errorCode)) {
            VBPBLog.e("NXNetwork_PB_PBPackageImpl",  createTag() + "unpackage message fail");
            setUnpackageResult(unpackageMessageResult, errorCode, messageResult.getThrowable());
            setUnpackageTimeSpent(mRequestId, errorCode, timeStamp);
            unpackageMessageResult.setErrorCodeType("008");
            return unpackageMessageResult;
        }

        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "unpackage done");
        // Reaching here means every stage passed, so the result code is set to 0 outright and 0 is
        // reported as the unpack error code.
        unpackageMessageResult.setResultCode(0);
        unpackageMessageResult.setResponse(messageResult.getResponse());
        setUnpackageTimeSpent(mRequestId, 0, timeStamp);
        return unpackageMessageResult;
    }

    /**
     * Only positive intervals are copied; zero or negative values leave the result's block
     * interval as it was.
     */
    private void setBlockIntervalTime(VBPBUnPackageMessageResult<T> unpackageMessageResult, int blockIntervalTime) {
        // 防封禁，取出请求限制接口返回的时间
        if (blockIntervalTime > 0) {
            unpackageMessageResult.setBlockIntervalTime(blockIntervalTime);
        }
    }

    /**
     * 1-1封装消息体
     * @param requestMessage
     * @return
     */
    public byte[] packageMessageDataBytes(R requestMessage) {
        // Serialization is delegated to the message package helper created in packageRequest, so
        // this public method throws if called before packageRequest.
        byte[] requestBodyBytes = mVBPBMessagePackage.getMessageDateBytes(requestMessage);
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "pbmessage --> byte[]");
        return requestBodyBytes;
    }

    /**
     * 1-2封装消息包头包体
     * @param headMap
     * @param requestBodyBytes
     * @return
     */
    private byte[] packageHeader(String callee, String func, Map<String, String> headMap, byte[] requestBodyBytes, IVBPBRequestInterceptor interceptor, boolean useGzip) {
        long timeStamp = VBPBConfig.getTimeStamp();
        byte[] headBytes = packageTrpcHead(callee, func, headMap, interceptor, useGzip);
        // trpcHeadLen is the only channel that carries the head length into packagePBFrame, where
        // it is passed as a short.
        trpcHeadLen = headBytes.length;
        byte[] requestHeaderByte = VBPBHeaderPackage.packageHeaderAndBody(headBytes, requestBodyBytes);
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "package header:" + timeSpent + "ms");
        VBPBReportManager.getInstance().setPackageHeaderTimeSpent(mRequestId, timeSpent);
        return requestHeaderByte;
    }

    /**
     * 1-2-1封装trpc协议头
     *
     * @return 编码后的trpc请求协议头
     */
    private byte[] packageTrpcHead(String callee, String func, Map<String, String> headMap, IVBPBRequestInterceptor interceptor, boolean useGzip) {
        VBPBReportManager.getInstance().setCallee(mRequestId, callee);
        VBPBReportManager.getInstance().setFunc(mRequestId, func);
        byte[] videoHeaderBytes;
        // A request interceptor fully replaces the default video head, so headMap is ignored in
        // that case.
        if (interceptor != null) {  // 使用定制head：上面的head参数无用
            videoHeaderBytes = interceptor.onTrpcBuildVideoHead(mInterceptorInfo);
        } else { // 使用默认head：直接使用上面的head序列化成pb二进制数据
            videoHeaderBytes = mVBPBHeaderPackage.packageHeaderDataTrpc(mRequestId, headMap);
        }
        VBPBLog.d("NXNetwork_PB_PBPackageImpl", createTag() + "videoHeaderBytes use custom:" + (interceptor != null) + ",len:" + (videoHeaderBytes == null ? 0 : videoHeaderBytes.length));
        // content_encoding is left null when the body is not gzipped, so the field is left out of
        // the encoded head rather than written as a "none" value.
        RequestProtocol.Builder requestProtocolBuilder = new RequestProtocol.Builder()
                .request_id(mRequestId)
                .content_encoding(useGzip ? TrpcCompressType.TRPC_GZIP_COMPRESS.getValue() : null)
                .callee(ByteString.encodeUtf8(callee))
                .func(ByteString.encodeUtf8(func));
        // 添加VideoHead数据
        putVideoHead(requestProtocolBuilder, videoHeaderBytes);

        // 注入vb-pb透传字段
        VBPBTransInfoMgr.onReqTransInfo(new VBPBBaseReqInfo(mRequestId, mCallee, mFunc, mScene), requestProtocolBuilder.trans_info);
        return requestProtocolBuilder.build().encode();
    }

    /**
     * 这里的VideoHead指的是大部分老的pb请求里的VideoHead，都放在trpc的透传字段中，默认key是"qqlive_head"。
     * 或者通过{@link IVBPBRequestInterceptor#onTrpcBuildVideoHead(VBPBInterceptorInfo)}接口完全自定义
     * @param requestProtocolBuilder
     */
    private void putVideoHead(RequestProtocol.Builder requestProtocolBuilder, byte[] videoHeaderBytes) {
        // Null or empty video head bytes are skipped, so no qqlive_head key is added.
        if (CompressUtil.isPackageDataEmpty(videoHeaderBytes)) {
            return;
        }
        // Video head gzip is set by its own config switch, separate from body and upload gzip.
        boolean gzipVideoHead = VBPBTabConfig.getTrpcVideoHeadCompressType() == TrpcCompressType.TRPC_GZIP_COMPRESS;
        if (gzipVideoHead) {
            final int originLen = videoHeaderBytes.length;
            byte[] compressBytes = CompressUtil.compressGZIP(videoHeaderBytes);
            if (compressBytes != null) {
                if (compressBytes.length < originLen) {
                    // The reassignment only feeds the compressed length into the log line below;
                    // the map has already been given compressBytes.
                    videoHeaderBytes = compressBytes;
                    // When gzip helps, the compressed head is stored and the encoding key is set
                    // to the gzip enum value written as a decimal string, which tells the receiver
                    // to gunzip it.
                    requestProtocolBuilder.trans_info.put(QQLIVE_HEAD_REQUEST, ByteString.of(compressBytes));
                    requestProtocolBuilder.trans_info.put(QQLIVE_HEAD_COMPRESS_KEY, ByteString.encodeUtf8("" + TrpcCompressType.TRPC_GZIP_COMPRESS.getValue()));
                    VBPBLog.d("NXNetwork_PB_PBPackageImpl", createTag() + "video head use gzip, originLen:" + originLen + ",compressLen:" + videoHeaderBytes.length);
                    return;
                } else {
                    VBPBLog.d("NXNetwork_PB_PBPackageImpl", createTag() + "video head gzip useless, originLen:" + originLen + ",compressLen:" + compressBytes.length);
                }
            } else {
                VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "compress err");
            }
        }
        // Reached when gzip is off, fails or does not shrink the data; the raw head is stored
        // without the encoding marker.
        requestProtocolBuilder.trans_info.put(QQLIVE_HEAD_REQUEST, ByteString.of(videoHeaderBytes));
    }

    /**
     * 1-3封装PBFrame
     * @param requestBusinessData
     * @return
     */
    public byte[] packagePBFrame(byte[] requestBusinessData) {
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "package pb frame");
        long timeStamp = VBPBConfig.getTimeStamp();
        byte[] packageByte = mVBPBFramePackage.packagePBRequest((short) trpcHeadLen, requestBusinessData);
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBReportManager.getInstance().setPackagePBFrameTimeSpent(mRequestId, timeSpent);
        return packageByte;
    }

    /**
     * 2-2解析PBFrame
     * @param responseData
     * @return
     */
    public VBPBUnPackageResult unpackagePBFrame(byte[] responseData) {
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "unpackage pb frame");
        long timeStamp = VBPBConfig.getTimeStamp();
        VBPBUnPackageResult unpackageResult = mVBPBFramePackage.unpackagePBResponse(responseData);
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBReportManager.getInstance().setUnpackagePBFrameTimeSpent(mRequestId, timeSpent);
        return unpackageResult;
    }

    /**
     * 2-3解析响应包头包体
     * @param unpackageData
     * @return
     */
    private VBPBUnPackageResult unpackageHeader(byte[] unpackageData) {
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "unpackage business data");
        int headerLength = mVBPBFramePackage.getResponseHeadLen();
        int bodyLen = mVBPBFramePackage.getResponseBodyLen();
        long timeStamp = VBPBConfig.getTimeStamp();
        VBPBUnPackageResult result = unpackageTrpcHeader(unpackageData, headerLength, bodyLen);
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBReportManager.getInstance().setUnpackageHeaderTimeSpent(mRequestId, timeSpent);

        int businessErrCode = result.getBusinessCode();
        VBPBReportManager.getInstance().setBusinessErrCode(mRequestId, businessErrCode);
        boolean needRetryFlag = result.getNeedRetryFlag();
        VBPBReportManager.getInstance().setNeedRetryFlag(mRequestId, needRetryFlag);

        ServerReportInfo serverReportInfo = result.getServerReportInfo();
        VBPBReportManager.getInstance().setServerReportInfo(mRequestId, serverReportInfo);
        // VBPB-TRANS：解析response
        VBPBTransInfoMgr.onRspTransInfo(new VBPBBaseReqInfo(mRequestId, mCallee, mFunc, mScene), result.getTransInfo());
        return result;
    }

    /**
     * The first headerLength bytes are decoded as ResponseProtocol and the next bodyLen bytes are
     * the body. Checks run in a fixed order, and each early return keeps what earlier steps
     * already set: block interval, then trans_info, then the video head, the request id and the
     * encoding.
     */
    public VBPBUnPackageResult unpackageTrpcHeader(byte[] data, int headerLength, int bodyLen) {
        VBPBUnPackageResult result = new VBPBUnPackageResult();
        ResponseProtocol responseProtocol;
        try {
            // IOException and IllegalStateException from Wire decoding both map to -1003 with type
            // "007"; nothing else is parsed in that case.
            responseProtocol = ResponseProtocol.ADAPTER.decode(ByteString.of(data, 0, headerLength));
        } catch (IOException e) {
            result.setResultCode(-1003);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader err", e);
            return result;
        } catch (IllegalStateException e) {
            result.setResultCode(-1003);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader err", e);
            return result;
        }

        requestLimitTime(result, responseProtocol);

        // 先取出trans_info，后面解析的时候有可能提前返回，使得trans_info没有解析
        result.setTransInfo(responseProtocol.trans_info);
        // 取出服务端响应的VideoHead
        if (!unpackageTrpcHeader_parseVideoHead(result, responseProtocol.trans_info.get(QQLIVE_HEAD_RESPONSE))) {
            return result;
        }
        // 检测request_id
        if (!unpackageTrpcHeader_checkRequestId(result, responseProtocol)) {
            return result;
        }
        //解析是否使用GZIP压缩
        boolean useGzip = parseUseGzip(responseProtocol, result);
        // parseUseGzip signals an unknown encoding only through the result code, so it has to be
        // checked here; its false return alone does not tell failure from no gzip.
        if (result.getResultCode() != 0) {
            return result;
        }

        VBPBLog.d("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader ret:" + responseProtocol.ret + ",func_ret:" + responseProtocol.func_ret + ",useGzip:"+ useGzip + ",headLen:" + headerLength + ",bodyLen:" + bodyLen);

        // A nonzero ret or func_ret sets an error code here, but the body is still parsed below,
        // so response bytes can be present next to a server error.
        unpackageTrpcHeader_setResultCode(result, responseProtocol);

        VBPBUnPackageResult bodyUnPackageResult = unpackagePbBussinessBody(data, headerLength, bodyLen, useGzip);
        // A null body result means bodyLen was zero or less; the header result is returned with no
        // response bytes.
        if (bodyUnPackageResult == null) {
            return result;
        }

        // A body failure overwrites any result code from ret or func_ret, so the body error is the
        // one reported.
        if (bodyUnPackageResult.getResultCode() != 0) {
            result.setResultCode(bodyUnPackageResult.getResultCode());
            result.setErrorCodeType(bodyUnPackageResult.getErrorCodeType());
        }
        // 注意：异常场景也可能设置responseBytes
        result.setResponseBytes(bodyUnPackageResult.getResponseBytes());

        return result;
    }

    /**
     * Reads the block interval as a decimal UTF-8 string; a value that does not parse is logged
     * and ignored, and does not fail the response.
     */
    private void requestLimitTime(VBPBUnPackageResult result, ResponseProtocol responseProtocol) {
        //防封禁，请求限制接口返回的时间
        ByteString limitTime = responseProtocol.trans_info.get(QQLIVE_HEAD_BLOCK_INTERVAL);
        if (limitTime != null) {
            try {
                int blockIntervalTime = Integer.parseInt(limitTime.utf8());
                result.setBlockIntervalTime(blockIntervalTime);
                VBPBReportManager.getInstance().setLimitTime(mRequestId, blockIntervalTime);
                VBPBLog.d("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader blockIntervalTime" + blockIntervalTime);
            } catch (NumberFormatException e) {
                VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader err", e);
            }
        }
    }

    /**
     * A null encoding means no gzip. Values above the gzip enum value fail with -1008; any other
     * value that is not exactly gzip is read as uncompressed.
     */
    private boolean parseUseGzip(ResponseProtocol responseProtocol, VBPBUnPackageResult result) {
        boolean useGzip = false;
        if (responseProtocol.content_encoding != null) {
            if (responseProtocol.content_encoding > TrpcCompressType.TRPC_GZIP_COMPRESS.getValue()) {
                result.setResultCode(-1008);
                result.setErrorCodeType("007");
                VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "err compress:" + responseProtocol.content_encoding);
                return false;
            }
            useGzip = responseProtocol.content_encoding == TrpcCompressType.TRPC_GZIP_COMPRESS.getValue();
        }
        return useGzip;
    }

    /**
     * 解析服务端返回的VideoHead，不存在时不做校验
     */
    private boolean unpackageTrpcHeader_parseVideoHead(VBPBUnPackageResult result, ByteString videoHead) {
        // 读取不到videoHead也不管
        if (videoHead == null || videoHead.size() <= 0) {
            return true;
        }
        try {
            ResponseHead responseHead = ResponseHead.ADAPTER.decode(videoHead);
            result.setResponseHead(responseHead);
            result.setNeedRetryFlag(mVBPBHeaderPackage.isNeedRetryFlag(responseHead));
            return true;
        } catch (IOException e) {
            result.setResultCode(-1003);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader err", e);
            return false;
        } catch (IllegalStateException e) {
            result.setResultCode(-1003);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader err", e);
            return false;
        }
    }

    /**
     * 校验回包中的 request_id
     */
    private boolean unpackageTrpcHeader_checkRequestId(VBPBUnPackageResult result, ResponseProtocol responseProtocol) {
        // A missing request_id fails with -1006; a different one fails with -1007. For example,
        // sending id 12 and receiving 13 gives -1007, so a response cannot be matched to the wrong
        // request.
        if (responseProtocol.request_id == null) {
            result.setResultCode(-1006);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader request_id null");
            return false;
        } else if (responseProtocol.request_id != mRequestId) {
            result.setResultCode(-1007);
            result.setErrorCodeType("007");
            VBPBLog.e("NXNetwork_PB_PBPackageImpl", createTag() + "unpackageTrpcHeader request_id not same:" + responseProtocol.request_id + "," + mRequestId);
            return false;
        }
        return true;
    }

    /**
     * Framework ret wins over func_ret: if ret is nonzero it is used with type "003" and func_ret
     * is ignored; only a nonzero func_ret with a zero or missing ret also sets the business code,
     * with type "004".
     */
    private void unpackageTrpcHeader_setResultCode(VBPBUnPackageResult result, ResponseProtocol responseProtocol) {
        if (responseProtocol.ret != null && responseProtocol.ret != 0) {
            result.setResultCode(responseProtocol.ret);
            result.setErrorCodeType("003");
        } else if (responseProtocol.func_ret != null && responseProtocol.func_ret != 0) {
            int errCode = responseProtocol.func_ret;
            result.setResultCode(errCode);
            result.setBusinessCode(errCode);
            result.setErrorCodeType("004");
        }

        // error_msg is decoded as UTF-8 whatever the codes are, so a message may be set even on
        // success.
        if (responseProtocol.error_msg != null) {
            try {
                result.setErrMsg(new String(responseProtocol.error_msg.toByteArray(), StandardCharsets.UTF_8));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the body that follows the head and gunzips it when the head says gzip. Example:
     * headerLength 20 and bodyLen 100 need at least 120 bytes; with 110 bytes the result is -862
     * and type "007", otherwise bytes 20 to 119 are copied.
     */
    private VBPBUnPackageResult unpackagePbBussinessBody(byte[] data, int headerLength, int bodyLen, boolean useGzip) {
        if (bodyLen <= 0) {
            return null;
        }

        VBPBUnPackageResult bodyUnPackageResult = new VBPBUnPackageResult();
        int requestBodyTotalLen = headerLength + bodyLen;
        // 数据长度不足
        if (requestBodyTotalLen > data.length) {
            bodyUnPackageResult.setResultCode(-862);
            bodyUnPackageResult.setErrorCodeType("007");
            return bodyUnPackageResult;
        }
        byte[] body = new byte[bodyLen];
        System.arraycopy(data, headerLength, body, 0, body.length);
        if (useGzip) {
            final int originLen = body.length;
            byte[] decompressBody = CompressUtil.decompressGZIP(body);
            VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "unpackagePbBussinessBody originLen:" + originLen + ",decompressLen:" + (decompressBody == null ? "null" : decompressBody.length));
            // A failed gunzip gives -1009 and leaves the response bytes unset.
            if (decompressBody == null) {
                bodyUnPackageResult.setResultCode(-1009);
                bodyUnPackageResult.setErrorCodeType("007");
            } else {
                bodyUnPackageResult.setResponseBytes(decompressBody);
            }
        } else {
            bodyUnPackageResult.setResponseBytes(body);
        }
        return bodyUnPackageResult;
    }

    /**
     * 2-4解析消息体
     * @param responseBusinessBytes
     * @return
     */
    public VBPBUnPackageMessageResult<T> unpackageMessage(byte[] responseBusinessBytes) {
        // Parsing is delegated to the message package helper, which reports its own result code,
        // throwable and response.
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "byte[] --> pbmessage");
        return mVBPBMessagePackage.parseResponseMessage(responseBusinessBytes);
    }

    /**
     * Measures the full packageRequest time, from the timestamp taken at its start.
     */
    private void statPackageTimeSpent(long timeStamp) {
        VBPBLog.i("NXNetwork_PB_PBPackageImpl", createTag() + "package done");
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBReportManager.getInstance().setPackageTimeSpent(mRequestId, timeSpent);
    }

    private void statRequestPackageLen(byte[] upStreamBytes) {
        if (upStreamBytes == null) {
            return;
        }
        VBPBReportManager.getInstance().setRequestPackageLength(mRequestId, upStreamBytes.length);
    }

    private void statResponsePackageLen(byte[] responseData) {
        if (responseData == null) {
            return;
        }
        VBPBReportManager.getInstance().setResponsePackageLength(mRequestId, responseData.length);
    }

    /**
     * flag is the request id used as the report key; the error code and the elapsed time are
     * reported together.
     */
    private void setUnpackageTimeSpent(int flag, int errorCode, long timeStamp) {
        VBPBReportManager.getInstance().setUnpackageErrorCode(flag, errorCode);
        long timeSpent = VBPBConfig.getTimeStamp() - timeStamp;
        VBPBReportManager.getInstance().setUnpackageTimeSpent(flag, timeSpent);
    }

    private void setUnpackageResult(VBPBUnPackageMessageResult<T> unpackageMessageResult, int resultCode, String errMsg) {
        // String messages are wrapped in a RuntimeException so that each failure path stores a
        // Throwable on the result.
        setUnpackageResult(unpackageMessageResult, resultCode, new RuntimeException(errMsg));
    }

    private void setUnpackageResult(VBPBUnPackageMessageResult<T> unpackageMessageResult, int resultCode, Throwable throwable) {
        unpackageMessageResult.setResultCode(resultCode);
        unpackageMessageResult.setThrowable(throwable);
    }

    private boolean isByteArrayEmpty(byte[] unpackageData) {
        return unpackageData == null || unpackageData.length <= 0;
    }

    /**
     * Log prefix of the form "tag-id " so that log lines from different requests can be told
     * apart.
     */
    private String createTag() {
        return mRequestTag + "-" + mRequestId + " ";
    }

    private boolean isResultCodeError(int errorCode) {
        return errorCode != 0;
    }

    @Override
    public boolean isTRpc() {
        return true;
    }

}
