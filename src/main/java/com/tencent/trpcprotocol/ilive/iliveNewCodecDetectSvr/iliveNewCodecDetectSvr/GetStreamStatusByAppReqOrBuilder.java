package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

/**
 * Read-only view shared by the message and its Builder. String getters never return null; an unset
 * string reads as "". Message getters return the type's default instance when unset, so check
 * hasAnchorInfo() or hasAppInfo() to tell an absent field from an empty one.
 */
public interface GetStreamStatusByAppReqOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @return The streamParam.
	 */
	java.lang.String getStreamParam();
	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @return The bytes for streamParam.
	 */
	com.google.protobuf.ByteString
	getStreamParamBytes();

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @return The programId.
	 */
	java.lang.String getProgramId();
	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @return The bytes for programId.
	 */
	com.google.protobuf.ByteString
	getProgramIdBytes();

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	boolean hasAnchorInfo();
	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	AnchorInfo getAnchorInfo();

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	boolean hasAppInfo();
	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	AppInfo getAppInfo();
}
