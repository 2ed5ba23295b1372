/*
 * Builds and parses the byte frames used for protobuf requests. packageRequestHead turns the
 * configured RequestHead plus per-request fields from the NetContext into encoded head bytes. Two
 * nested framers then wrap those bytes with the business body: PbProtocolAsTrpcBody nests the head
 * inside the trans_info map of a trpc RequestProtocol, while PbProtocolAsQmfBody writes a 16-byte
 * frame head, then the head, then the body. Both framers record head and body lengths on the
 * context, and the unpack methods read the matching response heads back.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;
import com.tencent.qqlive.protocol.vb.pb.FlagInfo;
import com.tencent.qqlive.protocol.vb.pb.RequestHead;
import com.tencent.qqlive.protocol.vb.pb.ResponseHead;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.MapUtils;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.utils.Utils;
import com.tencent.trpc.proto.standard.common.RequestProtocol;
import com.tencent.trpc.proto.standard.common.ResponseProtocol;
import com.tencent.trpc.proto.standard.common.TrpcCallType;
import com.tencent.trpc.proto.standard.common.TrpcProtoVersion;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

/**
 * pb 协议本身容易出错的地方(很多地方到处使用的代码)
 */
public class PBProtocolTools {
    private static final String TAG = PBProtocolTools.class.getSimpleName() + "_debug";

    /**
     * pb frame的magic
     */
    private static final String MAGIC_PB_FRAME = "930";
    /**
     * The writer parses MAGIC_PB_FRAME as hex, while the reader compares the decimal text of the
     * short it reads. Hex 930 and decimal 2352 are the same value, so the two constants must
     * change together.
     */
    private static final String MAGIC_PB_FRAME_int_str = "2352";
    /**
     * pb frame 头部长度
     */
    private static final int PB_FRAME_HEAD_LEN = 16;


    /**
     * 打包 RequestHead：在配置的 head 上填入 request_id、callee、func、unique_id 及扩展 head
     *
     * @param protocolContext 请求上下文
     * @return 编码后的 RequestHead，配置缺失时为 null
     */
    public static byte[] packageRequestHead(@NonNull NetContext protocolContext) {
        // The unique id is fetched before the config check, but it is stored on the context only
        // when a head is actually built.
        String uniqueId = PBConfig.getIDebugUniqueId(protocolContext.getRequestId());
        Serializable builderOrigin = PBConfig.getPbRequestHead();
        // The configured head is typed as Serializable. Anything that is not a RequestHead, null
        // included, makes this method return null.
        if (builderOrigin instanceof RequestHead) {
            RequestHead pbRequestHead = (RequestHead) builderOrigin;
            // 在这里添加业务的动态数据
            RequestHead.Builder builder = pbRequestHead.newBuilder()
                    .request_id(protocolContext.getRequestId())
                    .callee(protocolContext.callee)
                    .func(protocolContext.func)
                    .unique_id(uniqueId);
            // Extra head entries are merged only when the filtered request map is non-empty.
            // Configured entries go in first and request entries overwrite shared keys, so config
            // {a:1,b:2} with request {b:3} gives {a:1,b:3}. Otherwise the configured map is kept
            // as newBuilder copied it.
            Map<String, String> expandParams = MapUtils.filterNullInMap(protocolContext.extraRequestHead);
            if (!Utils.isEmpty(expandParams)) {
                Map<String, String> extraRequestHead = new HashMap<>();
                Map<String, String> configMap = pbRequestHead.extra_request_head;
                if (!Utils.isEmpty(configMap)) {
                    extraRequestHead.putAll(configMap);
                }
                extraRequestHead.putAll(expandParams);
                builder.extra_request_head(extraRequestHead);
            }

            // Only flags 1 and 2, the values autoRetryCurrentRequestTask sets, are written into
            // FlagInfo.
            if (protocolContext.autoRetryFlag == 1
                    || protocolContext.autoRetryFlag == 2) {
                Log.i("auto_retry_debug", "[packageRequestHead] autoRetryFlag: " + protocolContext.autoRetryFlag);
                setAutoFlag2FlagInfo(builder, protocolContext.autoRetryFlag);
            }
            RequestHead request = builder.build();

            // These are set after build so the context holds the values actually sent. bucket_info
            // comes from the configured head, since nothing here sets it.
            protocolContext.uniqueId = uniqueId;
            protocolContext.setPlatBucketId(request.bucket_info);

            NetContext.printCoreFieldLog(protocolContext, "[packageRequestHead] RequestHead: ");

            return request.encode();
        } else {
            Log.d(TAG, "[packageRequestHead] PBConfig.getPbRequestHead is null");
            return null;
        }
    }


    /**
     * qmf 和 trpc通用的拆包方法 拆的是qq - head
     *
     * @param byteData 返回体的字节流
     * @return 解析出的 ResponseHead，失败时为 null
     */
    public static ResponseHead unPackageResponseHead(@NonNull byte[] byteData) {
        // Any decode failure, not only IOException, is caught and yields null, so callers must
        // check the result.
        ResponseHead pbResponseHead = null;
        try {
            pbResponseHead = ResponseHead.ADAPTER.decode(byteData);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return pbResponseHead;
    }

    /**
     * 设置 auto_retry_flag 标记
     */
    public static void setAutoFlag2FlagInfo(RequestHead.Builder builder, int autoRetryFlag) {
        if (builder == null) {
            return;
        }

        FlagInfo.Builder flagInfoBuilder;
        // An existing FlagInfo is copied so its other fields survive; only auto_retry_flag is
        // overwritten.
        FlagInfo flagInfoOrigin = builder.flag_info;
        if (flagInfoOrigin == null) {
            flagInfoBuilder = new FlagInfo.Builder();
        } else {
            flagInfoBuilder = flagInfoOrigin.newBuilder();
        }

        flagInfoBuilder.auto_retry_flag(autoRetryFlag);
        builder.flag_info(flagInfoBuilder.build());
    }

    /*
     * 以下为trpc 协议组帧的实现
     * 打包header部分
     */
    public static class PbProtocolAsTrpcBody {
        /**
         * No length header is written here. The result is the encoded RequestProtocol immediately
         * followed by the raw body, with the qqlive head nested inside trans_info.
         */
        public static <T extends Message> byte[] packageRequest(@NonNull NetContext netContext) {
            // 设置 body
            byte[] requestBody = netContext.getPbBusinessReqBytes();
            // A null body counts as length 0 and is simply not written.
            netContext.reqPkgBodyLen = requestBody != null ? requestBody.length : 0;

            Map<String, ByteString> trans_info = new HashMap<>();
            // 设置 request header
            byte[] internalRequestHead = packageRequestHead(netContext);
            // When no head is configured, the request is still built, just without the qqlivehead
            // entry.
            if (internalRequestHead != null) {
                trans_info.put("qqlivehead", ByteString.of(internalRequestHead));
            }

            RequestProtocol requestProtocol = new RequestProtocol.Builder()
                    .request_id(netContext.getRequestId())
                    .call_type(TrpcCallType.TRPC_UNARY_CALL.getValue())
                    .trans_info(trans_info)
                    .version(TrpcProtoVersion.TRPC_PROTO_V1.getValue())
                    .build();

            byte[] encodeProtocol = requestProtocol.encode();
            int headLen = encodeProtocol != null ? encodeProtocol.length : 0;
            // reqPkgHeadLen here is the size of the whole encoded RequestProtocol, which includes
            // the nested head, not the head alone.
            netContext.reqPkgHeadLen = headLen;
            // 申请空间
            ByteBuffer pbEncodeProtocolsAndBody = ByteBuffer.allocate(headLen + netContext.reqPkgBodyLen);
            pbEncodeProtocolsAndBody.put(encodeProtocol);
            if (requestBody != null) {
                pbEncodeProtocolsAndBody.put(requestBody);
            }
            return pbEncodeProtocolsAndBody.array();
        }

        /**
         * Decodes the ResponseHead stored under qqlive_head in the response's trans_info. A
         * missing map, a missing entry or an IOException gives null.
         */
        public static ResponseHead unPackageRequest(@NonNull byte[] packageResponseBody) {
            if (packageResponseBody == null) {
                return null;
            }
            // 解析 pb 的 head 部分
            try {
                ResponseProtocol qqHeadMap = ResponseProtocol.ADAPTER.decode(packageResponseBody);
                if (qqHeadMap != null && null != qqHeadMap.trans_info && !qqHeadMap.trans_info.isEmpty() &&
                        qqHeadMap.trans_info.containsKey("qqlive_head")) {
                    return ResponseHead.ADAPTER.decode(qqHeadMap.trans_info.get("qqlive_head"));
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /*
    * 以下为qmf 协议组帧的实现
    * 打包header部分
    */
    public static class PbProtocolAsQmfBody {
        /**
         * Unlike the trpc framer, this returns null when no head is configured. The layout is the
         * frame head, the head bytes, then the body bytes; for example, a 100-byte head and a
         * 50-byte body give 16 + 100 + 50 = 166 bytes.
         */
        public static <T extends Message> byte[] packageRequest(@NonNull NetContext netContext) {
            //打包pb head
            byte[] pbRequestHead = packageRequestHead(netContext);
            if (pbRequestHead == null) {
                Log.d(TAG, "[packageRequest] null headBytes");
                return null;
            } else {
                Log.d(TAG, "[packageRequest] RequestHead encode done ");
            }
            netContext.reqPkgHeadLen = pbRequestHead.length;
            // 设置 body
            byte[] requestBody = netContext.getPbBusinessReqBytes();
            if (requestBody == null) {
                requestBody = new byte[0];
            }
            // A missing body is treated as an empty one, so the lines below can read
            // requestBody.length directly.
            if (requestBody != null) {
                netContext.reqPkgBodyLen = requestBody.length;
            }

            //packet frame head
            byte[] frameHead = packagePBFrameHead((short) pbRequestHead.length, requestBody.length).array();
            int totalSize = frameHead.length + pbRequestHead.length + requestBody.length;
            // 申请空间
            ByteBuffer pbRequestHeadAndBody = ByteBuffer.allocate(totalSize);
            pbRequestHeadAndBody.put(frameHead);
            pbRequestHeadAndBody.put(pbRequestHead);
            pbRequestHeadAndBody.put(requestBody);

            Log.d(TAG, "requestId:" + netContext.getRequestId() + " pb frame iProtocolConfigBundle len: " + frameHead.length
                    + ", pb iProtocolConfigBundle len: " + pbRequestHead.length + ", pb body len: " + requestBody.length + ", total len: " + (totalSize));
            return pbRequestHeadAndBody.array();
        }

        /**
         * Uses ByteBuffer's default big-endian order and writes 16 bytes: a 2-byte magic, two zero
         * bytes, a 4-byte total length, a 2-byte head length, 2 zero bytes and 4 zero bytes. The
         * total counts the frame head itself, so a head of 100 and a body of 50 give 166.
         */
        public static ByteBuffer packagePBFrameHead(short PBRequestHeadLen, int PBRequestBodyLen) {
            ByteBuffer frameHead = ByteBuffer.allocate(PB_FRAME_HEAD_LEN);
            frameHead.putShort((short) Integer.parseInt(MAGIC_PB_FRAME, 16));
            frameHead.put((byte) 0);
            frameHead.put((byte) 0);
            frameHead.putInt(PB_FRAME_HEAD_LEN + PBRequestHeadLen + PBRequestBodyLen);
            frameHead.putShort(PBRequestHeadLen);
            frameHead.putShort((short) 0);
            frameHead.putInt(0);
            return frameHead;
        }

        public static void unPackagePBFrameHead(@NonNull ByteBuffer pbRspBufferFrameHeadAndBody, @NonNull NetContext netContext) {
            //解析frameHead
            String magic = Short.toString(pbRspBufferFrameHeadAndBody.getShort());
            if (!MAGIC_PB_FRAME_int_str.equals(magic)) {
                netContext.setResultCode(-852);
                return;
            }
            // 跳过两个保留字节
            pbRspBufferFrameHeadAndBody.get();
            pbRspBufferFrameHeadAndBody.get();
            // Fields are read in the same order packagePBFrameHead writes them, and the body
            // length is derived; for example, a total of 166 and a head of 100 give a body of 50.
            netContext.setRspPkgTotalLen(pbRspBufferFrameHeadAndBody.getInt());
            netContext.setPbRspHeadLen(pbRspBufferFrameHeadAndBody.getShort());
            netContext.setPbRspBodyLen(netContext.getRspPkgTotalLen() - PB_FRAME_HEAD_LEN - netContext.getPbRspHeadLen());
            // 跳过保留字段
            pbRspBufferFrameHeadAndBody.getShort();
            pbRspBufferFrameHeadAndBody.getInt();
        }
    }

}
