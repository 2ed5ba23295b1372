package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of DetectCodecRsp and its Builder. Unset fields read as 0 or an empty string,
 * never null. The Bytes getters build a fresh UTF-8 copy on each call.
 */
public interface DetectCodecRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     *
     * <pre>
     **错误号
     * </pre>
     *
     * <code>int32 result = 1;</code>
     */
    int getResult();

    /**
     *
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errmsg = 2;</code>
     */
    String getErrmsg();
    /**
     *
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string errmsg = 2;</code>
     */
    ByteString
    getErrmsgBytes();

    /**
     *
     * <pre>
     * task id
     * </pre>
     *
     * <code>string task_id = 3;</code>
     */
    String getTaskId();
    /**
     *
     * <pre>
     * task id
     * </pre>
     *
     * <code>string task_id = 3;</code>
     */
    ByteString
    getTaskIdBytes();
}
