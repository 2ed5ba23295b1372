package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

/**
 * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetStreamStatusByAppReq}
 */
public final class GetStreamStatusByAppReq extends
		com.google.protobuf.GeneratedMessageLite<
				GetStreamStatusByAppReq, GetStreamStatusByAppReq.Builder> implements
		GetStreamStatusByAppReqOrBuilder {
	private GetStreamStatusByAppReq() {
		streamParam_ = "";
		programId_ = "";
	}

	public static final int STREAM_PARAM_FIELD_NUMBER = 1;
	private java.lang.String streamParam_;

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @return The streamParam.
	 */
	@java.lang.Override
	public java.lang.String getStreamParam() {
		return streamParam_;
	}

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @return The bytes for streamParam.
	 */
	@java.lang.Override
	public com.google.protobuf.ByteString
	getStreamParamBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(streamParam_);
	}

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @param value The streamParam to set.
	 */
	private void setStreamParam(
			java.lang.String value) {
		value.getClass();

		streamParam_ = value;
	}

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 */
	private void clearStreamParam() {

		streamParam_ = getDefaultInstance().getStreamParam();
	}

	/**
	 * <pre>
	 * 流参数
	 * </pre>
	 *
	 * <code>string stream_param = 1;</code>
	 * @param value The bytes for streamParam to set.
	 */
	private void setStreamParamBytes(
			com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);
		streamParam_ = value.toStringUtf8();

	}

	public static final int PROGRAM_ID_FIELD_NUMBER = 2;
	private java.lang.String programId_;

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @return The programId.
	 */
	@java.lang.Override
	public java.lang.String getProgramId() {
		return programId_;
	}

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @return The bytes for programId.
	 */
	@java.lang.Override
	public com.google.protobuf.ByteString
	getProgramIdBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(programId_);
	}

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @param value The programId to set.
	 */
	private void setProgramId(
			java.lang.String value) {
		value.getClass();

		programId_ = value;
	}

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 */
	private void clearProgramId() {

		programId_ = getDefaultInstance().getProgramId();
	}

	/**
	 * <pre>
	 * 曲目id
	 * </pre>
	 *
	 * <code>string program_id = 2;</code>
	 * @param value The bytes for programId to set.
	 */
	private void setProgramIdBytes(
			com.google.protobuf.ByteString value) {
		checkByteStringIsUtf8(value);
		programId_ = value.toStringUtf8();

	}

	public static final int ANCHOR_INFO_FIELD_NUMBER = 3;
	private AnchorInfo anchorInfo_;

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	@java.lang.Override
	public boolean hasAnchorInfo() {
		return anchorInfo_ != null;
	}

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	@java.lang.Override
	public AnchorInfo getAnchorInfo() {
		return anchorInfo_ == null ? AnchorInfo.getDefaultInstance() : anchorInfo_;
	}

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	private void setAnchorInfo(AnchorInfo value) {
		value.getClass();
		anchorInfo_ = value;

	}

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	@java.lang.SuppressWarnings({"ReferenceEquality"})
	private void mergeAnchorInfo(AnchorInfo value) {
		value.getClass();
		if (anchorInfo_ != null &&
				anchorInfo_ != AnchorInfo.getDefaultInstance()) {
			anchorInfo_ =
					AnchorInfo.newBuilder(anchorInfo_).mergeFrom(value).buildPartial();
		} else {
			anchorInfo_ = value;
		}

	}

	/**
	 * <pre>
	 * 主播信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
	 */
	private void clearAnchorInfo() {
		anchorInfo_ = null;

	}

	public static final int APP_INFO_FIELD_NUMBER = 4;
	private AppInfo appInfo_;

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	@java.lang.Override
	public boolean hasAppInfo() {
		return appInfo_ != null;
	}

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	@java.lang.Override
	public AppInfo getAppInfo() {
		return appInfo_ == null ? AppInfo.getDefaultInstance() : appInfo_;
	}

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	private void setAppInfo(AppInfo value) {
		value.getClass();
		appInfo_ = value;

	}

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	@java.lang.SuppressWarnings({"ReferenceEquality"})
	private void mergeAppInfo(AppInfo value) {
		value.getClass();
		if (appInfo_ != null &&
				appInfo_ != AppInfo.getDefaultInstance()) {
			appInfo_ =
					AppInfo.newBuilder(appInfo_).mergeFrom(value).buildPartial();
		} else {
			appInfo_ = value;
		}

	}

	/**
	 * <pre>
	 * 请求方的信息
	 * </pre>
	 *
	 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
	 */
	private void clearAppInfo() {
		appInfo_ = null;

	}

	public static GetStreamStatusByAppReq parseFrom(
			java.nio.ByteBuffer data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static GetStreamStatusByAppReq parseFrom(
			java.nio.ByteBuffer data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetStreamStatusByAppReq parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static GetStreamStatusByAppReq parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetStreamStatusByAppReq parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static GetStreamStatusByAppReq parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetStreamStatusByAppReq parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GetStreamStatusByAppReq parseFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GetStreamStatusByAppReq parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static GetStreamStatusByAppReq parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static GetStreamStatusByAppReq parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static GetStreamStatusByAppReq parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(GetStreamStatusByAppReq prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetStreamStatusByAppReq}
	 */
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					GetStreamStatusByAppReq, Builder> implements
			GetStreamStatusByAppReqOrBuilder {
		// Construct using com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.GetStreamStatusByAppReq.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		/**
		 * <pre>
		 * 流参数
		 * </pre>
		 *
		 * <code>string stream_param = 1;</code>
		 * @return The streamParam.
		 */
		@java.lang.Override
		public java.lang.String getStreamParam() {
			return instance.getStreamParam();
		}
		/**
		 * <pre>
		 * 流参数
		 * </pre>
		 *
		 * <code>string stream_param = 1;</code>
		 * @return The bytes for streamParam.
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getStreamParamBytes() {
			return instance.getStreamParamBytes();
		}
		/**
		 * <pre>
		 * 流参数
		 * </pre>
		 *
		 * <code>string stream_param = 1;</code>
		 * @param value The streamParam to set.
		 * @return This builder for chaining.
		 */
		public Builder setStreamParam(
				java.lang.String value) {
			copyOnWrite();
			instance.setStreamParam(value);
			return this;
		}
		/**
		 * <pre>
		 * 流参数
		 * </pre>
		 *
		 * <code>string stream_param = 1;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearStreamParam() {
			copyOnWrite();
			instance.clearStreamParam();
			return this;
		}
		/**
		 * <pre>
		 * 流参数
		 * </pre>
		 *
		 * <code>string stream_param = 1;</code>
		 * @param value The bytes for streamParam to set.
		 * @return This builder for chaining.
		 */
		public Builder setStreamParamBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setStreamParamBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * 曲目id
		 * </pre>
		 *
		 * <code>string program_id = 2;</code>
		 * @return The programId.
		 */
		@java.lang.Override
		public java.lang.String getProgramId() {
			return instance.getProgramId();
		}
		/**
		 * <pre>
		 * 曲目id
		 * </pre>
		 *
		 * <code>string program_id = 2;</code>
		 * @return The bytes for programId.
		 */
		@java.lang.Override
		public com.google.protobuf.ByteString
		getProgramIdBytes() {
			return instance.getProgramIdBytes();
		}
		/**
		 * <pre>
		 * 曲目id
		 * </pre>
		 *
		 * <code>string program_id = 2;</code>
		 * @param value The programId to set.
		 * @return This builder for chaining.
		 */
		public Builder setProgramId(
				java.lang.String value) {
			copyOnWrite();
			instance.setProgramId(value);
			return this;
		}
		/**
		 * <pre>
		 * 曲目id
		 * </pre>
		 *
		 * <code>string program_id = 2;</code>
		 * @return This builder for chaining.
		 */
		public Builder clearProgramId() {
			copyOnWrite();
			instance.clearProgramId();
			return this;
		}
		/**
		 * <pre>
		 * 曲目id
		 * </pre>
		 *
		 * <code>string program_id = 2;</code>
		 * @param value The bytes for programId to set.
		 * @return This builder for chaining.
		 */
		public Builder setProgramIdBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			instance.setProgramIdBytes(value);
			return this;
		}

		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		@java.lang.Override
		public boolean hasAnchorInfo() {
			return instance.hasAnchorInfo();
		}
		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		@java.lang.Override
		public AnchorInfo getAnchorInfo() {
			return instance.getAnchorInfo();
		}
		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		public Builder setAnchorInfo(AnchorInfo value) {
			copyOnWrite();
			instance.setAnchorInfo(value);
			return this;
		}
		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		public Builder setAnchorInfo(
				AnchorInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setAnchorInfo(builderForValue.build());
			return this;
		}
		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		public Builder mergeAnchorInfo(AnchorInfo value) {
			copyOnWrite();
			instance.mergeAnchorInfo(value);
			return this;
		}
		/**
		 * <pre>
		 * 主播信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AnchorInfo anchor_info = 3;</code>
		 */
		public Builder clearAnchorInfo() {
			copyOnWrite();
			instance.clearAnchorInfo();
			return this;
		}

		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		@java.lang.Override
		public boolean hasAppInfo() {
			return instance.hasAppInfo();
		}
		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		@java.lang.Override
		public AppInfo getAppInfo() {
			return instance.getAppInfo();
		}
		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		public Builder setAppInfo(AppInfo value) {
			copyOnWrite();
			instance.setAppInfo(value);
			return this;
		}
		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		public Builder setAppInfo(
				AppInfo.Builder builderForValue) {
			copyOnWrite();
			instance.setAppInfo(builderForValue.build());
			return this;
		}
		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		public Builder mergeAppInfo(AppInfo value) {
			copyOnWrite();
			instance.mergeAppInfo(value);
			return this;
		}
		/**
		 * <pre>
		 * 请求方的信息
		 * </pre>
		 *
		 * <code>.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr.AppInfo app_info = 4;</code>
		 */
		public Builder clearAppInfo() {
			copyOnWrite();
			instance.clearAppInfo();
			return this;
		}

	}
	@java.lang.Override
	@java.lang.SuppressWarnings({"unchecked", "fallthrough"})
	public final java.lang.Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			java.lang.Object arg0, java.lang.Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new GetStreamStatusByAppReq();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				java.lang.Object[] objects = new java.lang.Object[] {
						"streamParam_",
						"programId_",
						"anchorInfo_",
						"appInfo_",
				};
				java.lang.String info =
						"\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
								"\u0208\u0003\t\u0004\t";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				com.google.protobuf.Parser<GetStreamStatusByAppReq> parser = PARSER;
				if (parser == null) {
					synchronized (GetStreamStatusByAppReq.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<GetStreamStatusByAppReq>(
											DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}


	private static final GetStreamStatusByAppReq DEFAULT_INSTANCE;
	static {
		GetStreamStatusByAppReq defaultInstance = new GetStreamStatusByAppReq();
		// New instances are implicitly immutable so no need to make
		// immutable.
		DEFAULT_INSTANCE = defaultInstance;
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				GetStreamStatusByAppReq.class, defaultInstance);
	}

	public static GetStreamStatusByAppReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile com.google.protobuf.Parser<GetStreamStatusByAppReq> PARSER;

	public static com.google.protobuf.Parser<GetStreamStatusByAppReq> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
