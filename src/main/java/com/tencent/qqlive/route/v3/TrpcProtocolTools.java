/*
 * Wraps and unwraps the 16-byte tRPC frame head. The head holds a magic short, a frame-type byte,
 * a frame-state byte, the total frame length, the header length, a zero stream id and four
 * reserved bytes. packageTrpcRequest prepends this head to an already serialized body, taking the
 * header and payload lengths from NetContext. unPackageFrameHead reads the head back, stores
 * total, header and payload lengths in NetContext and returns the header plus payload bytes.
 */
package com.tencent.qqlive.route.v3;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.route.v3.support.Util;
import com.tencent.trpc.proto.standard.common.TrpcDataFrameState;
import com.tencent.trpc.proto.standard.common.TrpcDataFrameType;
import com.tencent.trpc.proto.standard.common.TrpcMagic;

import java.nio.ByteBuffer;

public class TrpcProtocolTools {
    private static final String TAG = TrpcProtocolTools.class.getSimpleName() + "_debug";

    /**
     * 打包trpc请求，主要是增加trpc frame头的内容
     */
    public static byte[] packageTrpcRequest(@NonNull NetContext netContext, @NonNull byte[] body) {
        // Null or empty input is returned as is, without a frame head.
        if (body == null || body.length <= 0) {
            return body;
        }
        // The buffer is sized from body.length, but the length fields come from NetContext;
        // reqPkgHeadLen plus reqPkgBodyLen must equal body.length for the frame to agree with its
        // contents.
        ByteBuffer byteBuffer = ByteBuffer.allocate(16 + body.length);

        byte[] frameHeadBytes = packageTrpcFrameHead((short) netContext.reqPkgHeadLen, netContext.reqPkgBodyLen);
        Log.d(TAG, "trpc frameHeadBytes hex string: " + Util.getHexdump(frameHeadBytes));
        byteBuffer.put(frameHeadBytes);
        byteBuffer.put(body);
        return byteBuffer.array();
    }

    private static byte[] packageTrpcFrameHead(short headerLen, int payloadLen) {
        ByteBuffer frameBuffer = ByteBuffer.allocate(16);

        frameBuffer.putShort((short) TrpcMagic.TRPC_MAGIC_VALUE.getValue());
        frameBuffer.put((byte) TrpcDataFrameType.TRPC_UNARY_FRAME.getValue());
        frameBuffer.put((byte) TrpcDataFrameState.TRPC_NO_STATE.getValue());

        // For example, a 20-byte header and 100-byte payload give 16 + 20 + 100 = 136.
        int totalFrameLen = 16 + headerLen + payloadLen;
        frameBuffer.putInt(totalFrameLen);

        frameBuffer.putShort(headerLen);
        frameBuffer.putShort((short) 0);

        frameBuffer.putInt(0); //reserved bytes

        return frameBuffer.array();
    }

    public static byte[] unPackageFrameHead(@NonNull byte[] data,
                                            @NonNull NetContext netContext) {
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        short magic = byteBuffer.getShort();
        // A mismatch here and in the two checks below only records a result code and parsing goes
        // on; a later mismatch overwrites an earlier code.
        if (TrpcMagic.TRPC_MAGIC_VALUE.getValue() != magic) {
            netContext.setResultCode(-1);
        }

        byte dataFrameType = byteBuffer.get();
        if (TrpcDataFrameType.TRPC_UNARY_FRAME.getValue() != dataFrameType) {
            netContext.setResultCode(-2);
        }

        byte dataFrameState = byteBuffer.get();
        if (TrpcDataFrameState.TRPC_NO_STATE.getValue() != dataFrameState) {
            netContext.setResultCode(-3);
        }

        int totalDataLen = byteBuffer.getInt();
        netContext.setRspPkgTotalLen(totalDataLen);

        short headerLen = byteBuffer.getShort();
        netContext.setPbRspHeadLen(headerLen);

        // For example, total 136 with header 20 gives a 100-byte payload.
        int payloadLen = (totalDataLen - 16/*trpc frame head 16bytes*/ - headerLen);
        netContext.setPbRspBodyLen(payloadLen);

        // stream id
        byteBuffer.getShort();
        // reserved
        byteBuffer.getInt();

        // After the 16 head bytes, the rest must hold header plus payload. Subtracting headerLen
        // from remaining avoids adding the two lengths before they are checked, and negative
        // lengths are rejected.
        if (headerLen < 0 || payloadLen < 0 || payloadLen > byteBuffer.remaining() - headerLen) {
            return null;
        }

        // Bytes after header plus payload are left unread.
        byte[] realData = new byte[headerLen + payloadLen];
        byteBuffer.get(realData, 0, realData.length);
        return realData;
    }
}
