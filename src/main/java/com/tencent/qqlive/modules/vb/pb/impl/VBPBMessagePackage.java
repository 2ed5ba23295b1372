/*
 * Encodes an outgoing Wire protobuf request to bytes and decodes the reply bytes into a
 * VBPBUnPackageMessageResult. That result carries either the response message with code 0, or a
 * negative code plus a RuntimeException. The two methods share mRequest: getMessageDateBytes must
 * run before parseResponseMessage, since the decoder is chosen from the remembered request's
 * class.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

public class VBPBMessagePackage<R extends Message, T extends Message> {

    /**
     * Set only by getMessageDateBytes; while it is null, parseResponseMessage throws
     * NullPointerException for any non-empty input.
     */
    private R mRequest;


    /**
     * 将请求消息编码为字节流，并记录该请求
     */
    public byte[] getMessageDateBytes(R msg) {
        mRequest = msg;
        return msg.encode();
    }


    /**
     * Result codes: -1001 for null or empty bytes, -1002 when VBPBParsers returns no adapter for
     * the request class, and -1003 when decoding throws. In the -1003 case the original error is
     * only printed, and a new message-only exception is stored.
     */
    public VBPBUnPackageMessageResult<T> parseResponseMessage(byte[] reByte) {
        final VBPBUnPackageMessageResult<T> unPackageMessage = new VBPBUnPackageMessageResult<>();
        //1. 参数检测
        if (reByte == null || reByte.length == 0) {
            unPackageMessage.setResultCode(-1001);
            unPackageMessage.setThrowable(new RuntimeException("byte[] 转 PB Message,Response byte[] 为空"));
            return unPackageMessage;
        }

        //2. PB 解析
        Class<? extends Message> aClass = mRequest.getClass();
        ProtoAdapter<? extends Message> adapter = VBPBParsers.getParser(aClass);
        if (adapter == null) {
            unPackageMessage.setResultCode(-1002);
            unPackageMessage.setThrowable(new RuntimeException("byte[] 转 PB Message,Response 解析器为空"));
            return unPackageMessage;
        }
        try {
            final Message parseResponse = adapter.decode(reByte);
            // Unchecked cast: because of erasure, a decoded message of the wrong type is not
            // caught here but only where the caller uses it as T.
            unPackageMessage.setResponse((T) parseResponse);
        } catch (Throwable error) {
            error.printStackTrace();
            unPackageMessage.setResultCode(-1003);
            unPackageMessage.setThrowable(new RuntimeException("byte[] 转 PB Message,Response 解析错误"));
            return unPackageMessage;
        }
        //3. 二进制解析结果
        unPackageMessage.setResultCode(0);
        return unPackageMessage;
    }
}
