package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

/**
 * Read-only view shared by DetectCodecReq and its Builder. Unset strings read as "", context as an
 * empty ByteString, timestamp as 0 and params_list as an empty list, so callers cannot tell an
 * unset field from one set to its default. The Bytes getters re-encode the stored String as UTF-8
 * on each call. On the message, getParamsListList returns the stored list itself; on the Builder
 * it is wrapped unmodifiable.
 */
public interface DetectCodecReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    java.lang.String getUrl();
    /**
     * <pre>
     * 业务需要检测的视频url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <pre>
     * 用户透传信息,每次回调原值返回
     * </pre>
     *
     * <code>bytes context = 2;</code>
     */
    com.google.protobuf.ByteString getContext();

    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    java.lang.String getBusi();
    /**
     * <pre>
     * 业务方传入，业务标识。
     * </pre>
     *
     * <code>string busi = 3;</code>
     */
    com.google.protobuf.ByteString
    getBusiBytes();

    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    java.lang.String getStreamid();
    /**
     * <pre>
     * 检测时传入的streamid
     * </pre>
     *
     * <code>string streamid = 4;</code>
     */
    com.google.protobuf.ByteString
    getStreamidBytes();

    /**
     * <pre>
     * 检测时间戳
     * </pre>
     *
     * <code>int64 timestamp = 5;</code>
     */
    long getTimestamp();

    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    java.util.List<com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair>
    getParamsListList();
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.KvPair getParamsList(int index);
    /**
     * <pre>
     * 存放业务透传的 string->string 键值对
     * </pre>
     *
     * <code>repeated KvPair params_list = 6;</code>
     */
    int getParamsListCount();
}
