package com.tencent.protobuf.tliveBusinessCallbackSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TliveBusinessCallbackSvr {
	private TliveBusinessCallbackSvr() {
	}
	
	public static void registerAllExtensions(ExtensionRegistryLite registry){
	
	}
	
	/**
	 * 枚举 BIG_CMD
	 */
	public enum BIG_CMD
	implements Internal.EnumLite {
		TLIVE_BUSINESS_CALLBACK_SVR(1176);
		
		public static final int TLIVE_BUSINESS_CALLBACK_SVR_VALUE = 1176;
		
		public final int getNumber(){
			return value;
		}
		
		@Deprecated
		public static BIG_CMD valueOf(
				int value) {
			return forNumber(value);
		}
		
		public static BIG_CMD forNumber(
				int value) {
			switch (value) {
				case 1176:
					return TLIVE_BUSINESS_CALLBACK_SVR;
				default:
					return null;
			}
		}
		
		public static Internal.EnumLiteMap<BIG_CMD>
					internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				BIG_CMD> internalValueMap =
					new Internal.EnumLiteMap<BIG_CMD>() {
						public BIG_CMD findValueByNumber(int number) {
							return BIG_CMD.forNumber(number);
						}
					};
		
		public static Internal.EnumVerifier
					internalGetVerifier() {
			return BIG_CMDVerifier.INSTANCE;
		}
		
		public static final class BIG_CMDVerifier implements Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE = new BIG_CMDVerifier();
			
			private BIG_CMDVerifier() {
			}
			
			public boolean isInRange(int number) {
				return BIG_CMD.forNumber(number) != null;
			}
		};
		
		private final int value;
		
		private BIG_CMD(int value) {
			this.value = value;
		}
	}
	
	/**
	 * 枚举 SUB_CMD
	 */
	public enum SUB_CMD
	implements Internal.EnumLite {
		ItemEvent(1),
		OrderEvent(2),
		DataEvent(3),
		CouponSelectEvent(4),
		CouponConsumeEvent(5),
		CouponCheckReceivePermission(6);
		
		public static final int ItemEvent_VALUE = 1;
		public static final int OrderEvent_VALUE = 2;
		public static final int DataEvent_VALUE = 3;
		public static final int CouponSelectEvent_VALUE = 4;
		public static final int CouponConsumeEvent_VALUE = 5;
		public static final int CouponCheckReceivePermission_VALUE = 6;
		
		public final int getNumber(){
			return value;
		}
		
		@Deprecated
		public static SUB_CMD valueOf(int value) {
			return forNumber(value);
		}
		
		public static SUB_CMD forNumber(int value) {
			switch (value) {
				case 1:
					return ItemEvent;
				case 2:
					return OrderEvent;
				case 3:
					return DataEvent;
				case 4:
					return CouponSelectEvent;
				case 5:
					return CouponConsumeEvent;
				case 6:
					return CouponCheckReceivePermission;
				default:
					return null;
			}
		}
		
		public static Internal.EnumLiteMap<SUB_CMD>
					internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				SUB_CMD> internalValueMap =
					new Internal.EnumLiteMap<SUB_CMD>() {
						public SUB_CMD findValueByNumber(int number) {
							return SUB_CMD.forNumber(number);
						}
					};
		
		public static Internal.EnumVerifier
					internalGetVerifier() {
			return SUB_CMDVerifier.INSTANCE;
		}
		
		public static final class SUB_CMDVerifier implements Internal.EnumVerifier {
			public static final Internal.EnumVerifier INSTANCE = new SUB_CMDVerifier();
			
			private SUB_CMDVerifier() {
			}
			
			public boolean isInRange(int number) {
				return SUB_CMD.forNumber(number) != null;
			}
		};
		
		private final int value;
		
		private SUB_CMD(int value) {
			this.value = value;
		}
	}
	
	/**
	 * protobuf 消息 AppidConf
	 */
	public static final class AppidConf extends
			GeneratedMessageLite<
			AppidConf,
			AppidConf.Builder> implements
			AppidConfOrBuilder{
		private AppidConf() {
			appSecret_ = "";
			appName_ = "";
		}
		private int bitField0_;
		public static final int APPID_FIELD_NUMBER = 1;
		private int appid_;
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return Whether the appid field is set.
		 */
		@Override
		public boolean hasAppid() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return The appid.
		 */
		@Override
		public int getAppid() {
			return appid_;
		}
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @param value The appid to set.
		 */
		private void setAppid(int value){
			bitField0_ |= 0x00000001;
			appid_ = value;
		}
		private void clearAppid() {
			bitField0_ &= ~0x00000001;
			appid_ = 0;
		}
		
		public static final int APP_SECRET_FIELD_NUMBER = 2;
		private String appSecret_;
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return Whether the appSecret field is set.
		 */
		@Override
		public boolean hasAppSecret() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return The appSecret.
		 */
		@Override
		public String getAppSecret() {
			return appSecret_;
		}
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return The bytes for appSecret.
		 */
		@Override
		public ByteString getAppSecretBytes() {
			return ByteString.copyFromUtf8(appSecret_);
		}
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @param value The appSecret to set.
		 */
		private void setAppSecret(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			appSecret_ = value;
		}
		private void clearAppSecret() {
			bitField0_ &= ~0x00000002;
			appSecret_ = getDefaultInstance().getAppSecret();
		}
		private void setAppSecretBytes(ByteString value){
			appSecret_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static final int APP_NAME_FIELD_NUMBER = 3;
		private String appName_;
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return Whether the appName field is set.
		 */
		@Override
		public boolean hasAppName() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return The appName.
		 */
		@Override
		public String getAppName() {
			return appName_;
		}
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return The bytes for appName.
		 */
		@Override
		public ByteString getAppNameBytes() {
			return ByteString.copyFromUtf8(appName_);
		}
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @param value The appName to set.
		 */
		private void setAppName(String value){
			value.getClass();
			bitField0_ |= 0x00000004;
			appName_ = value;
		}
		private void clearAppName() {
			bitField0_ &= ~0x00000004;
			appName_ = getDefaultInstance().getAppName();
		}
		private void setAppNameBytes(ByteString value){
			appName_ = value.toStringUtf8();
			bitField0_ |= 0x00000004;
		}
		
		public static AppidConf parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static AppidConf parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static AppidConf parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static AppidConf parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static AppidConf parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static AppidConf parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static AppidConf parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static AppidConf parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static AppidConf parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static AppidConf parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static AppidConf parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static AppidConf parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(AppidConf prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 AppidConf 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				AppidConf, Builder> implements
				AppidConfOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasAppid() {
				return instance.hasAppid();
			}
			public int getAppid() {
				return instance.getAppid();
			}
			public Builder setAppid(int value) {
				copyOnWrite();
				instance.setAppid(value);
				return this;
			}
			public Builder clearAppid() {
				copyOnWrite();
				instance.clearAppid();
				return this;
			}
			public boolean hasAppSecret() {
				return instance.hasAppSecret();
			}
			public String getAppSecret() {
				return instance.getAppSecret();
			}
			public ByteString getAppSecretBytes() {
				return instance.getAppSecretBytes();
			}
			public Builder setAppSecret(String value) {
				copyOnWrite();
				instance.setAppSecret(value);
				return this;
			}
			public Builder clearAppSecret() {
				copyOnWrite();
				instance.clearAppSecret();
				return this;
			}
			public Builder setAppSecretBytes( ByteString value) {
				copyOnWrite();
				instance.setAppSecretBytes(value);
				return this;
			}
			public boolean hasAppName() {
				return instance.hasAppName();
			}
			public String getAppName() {
				return instance.getAppName();
			}
			public ByteString getAppNameBytes() {
				return instance.getAppNameBytes();
			}
			public Builder setAppName(String value) {
				copyOnWrite();
				instance.setAppName(value);
				return this;
			}
			public Builder clearAppName() {
				copyOnWrite();
				instance.clearAppName();
				return this;
			}
			public Builder setAppNameBytes( ByteString value) {
				copyOnWrite();
				instance.setAppNameBytes(value);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.AppidConf)
		}
		/**
		 * protobuf 消息 AppidConf 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new AppidConf();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"appid_",
						"appSecret_",
						"appName_",
					};
					String info =
						"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"+
								"\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u1008\u0002";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<AppidConf> parser = PARSER;
					if (parser == null) {
						synchronized (AppidConf.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<AppidConf>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final AppidConf DEFAULT_INSTANCE;
		static {
			AppidConf defaultInstance = new AppidConf();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					AppidConf.class, defaultInstance);
		}

		public static AppidConf getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<AppidConf> PARSER;

		public static Parser<AppidConf> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface AppidConfOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return Whether the appid field is set.
		 */
		boolean hasAppid();
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return The appid.
		 */
		int getAppid();
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return Whether the appSecret field is set.
		 */
		boolean hasAppSecret();
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return The appSecret.
		 */
		String getAppSecret();
		
		/*
		 optional string app_secret = 2[json_name = "appSecret"];
		 * @return The bytes for appSecret.
		 */
		ByteString getAppSecretBytes();
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return Whether the appName field is set.
		 */
		boolean hasAppName();
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return The appName.
		 */
		String getAppName();
		
		/*
		 optional string app_name = 3[json_name = "appName"];
		 * @return The bytes for appName.
		 */
		ByteString getAppNameBytes();
	}
	
	/**
	 * protobuf 消息 Confs
	 */
	public static final class Confs extends
			GeneratedMessageLite<
			Confs,
			Confs.Builder> implements
			ConfsOrBuilder{
		private Confs() {
			appidConfs_ = emptyProtobufList();
		}
		public static final int APPID_CONFS_FIELD_NUMBER = 1;
		private Internal.ProtobufList<AppidConf> appidConfs_;
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		@Override
		public java.util.List<AppidConf> getAppidConfsList() {
			return appidConfs_;
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		public java.util.List<? extends AppidConfOrBuilder>
		getAppidConfsOrBuilderList() {
			return appidConfs_;
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		@Override
		public int getAppidConfsCount() {
			return appidConfs_.size();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		@Override
		public AppidConf getAppidConfs(int index) {
			return appidConfs_.get(index);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		public AppidConfOrBuilder getAppidConfsOrBuilder(
				int index) {
			return appidConfs_.get(index);
		}
		private void ensureAppidConfsIsMutable() {
			Internal.ProtobufList<AppidConf> tmp = appidConfs_;
			if (!tmp.isModifiable()) {
				appidConfs_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void setAppidConfs(
				int index, AppidConf value){
			value.getClass();
			ensureAppidConfsIsMutable();
			appidConfs_.set(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void addAppidConfs(AppidConf value){
			value.getClass();
			ensureAppidConfsIsMutable();
			appidConfs_.add(value);
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void addAppidConfs(
				int index, AppidConf value) {
			value.getClass();
			ensureAppidConfsIsMutable();
			appidConfs_.add(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void addAllAppidConfs(
				Iterable<? extends AppidConf> values) {
			ensureAppidConfsIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, appidConfs_);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void clearAppidConfs() {
			appidConfs_ = emptyProtobufList();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		private void removeAppidConfs(int index) {
			ensureAppidConfsIsMutable();
			appidConfs_.remove(index);
		}
		public static Confs parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Confs parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Confs parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Confs parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Confs parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Confs parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Confs parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Confs parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Confs parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Confs parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Confs parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Confs parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(Confs prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 Confs 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				Confs, Builder> implements
				ConfsOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public java.util.List<AppidConf> getAppidConfsList() {
				return java.util.Collections.unmodifiableList(
						instance.getAppidConfsList());
			}
			public int getAppidConfsCount() {
				return instance.getAppidConfsCount();
			}
			public AppidConf getAppidConfs(int index) {
				return instance.getAppidConfs(index);
			}
			public Builder setAppidConfs(
					int index, AppidConf value) {
				copyOnWrite();
				instance.setAppidConfs(index, value);
				return this;
			}
			public Builder setAppidConfs(
					int index, AppidConf.Builder builderForValue) {
				copyOnWrite();
				instance.setAppidConfs(index,
						builderForValue.build());
				return this;
			}
			public Builder addAppidConfs(AppidConf value) {
				copyOnWrite();
				instance.addAppidConfs(value);
				return this;
			}
			public Builder addAppidConfs(
					int index, AppidConf value) {
				copyOnWrite();
				instance.addAppidConfs(index, value);
				return this;
			}
			public Builder addAppidConfs(
					AppidConf.Builder builderForValue) {
				copyOnWrite();
				instance.addAppidConfs(builderForValue.build());
				return this;
			}
			public Builder addAppidConfs(
					int index, AppidConf.Builder builderForValue) {
				copyOnWrite();
				instance.addAppidConfs(index, builderForValue.build());
				return this;
			}
			public Builder addAllAppidConfs(
					Iterable<? extends AppidConf> values) {
				copyOnWrite();
				instance.addAllAppidConfs(values);
				return this;
			}
			public Builder clearAppidConfs() {
				copyOnWrite();
				instance.clearAppidConfs();
				return this;
			}
			public Builder removeAppidConfs(int index) {
				copyOnWrite();
				instance.removeAppidConfs(index);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.Confs)
		}
		/**
		 * protobuf 消息 Confs 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Confs();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"appidConfs_",
						AppidConf.class,
					};
					String info =
						"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"+
								"\u0001\u001b";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<Confs> parser = PARSER;
					if (parser == null) {
						synchronized (Confs.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<Confs>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final Confs DEFAULT_INSTANCE;
		static {
			Confs defaultInstance = new Confs();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					Confs.class, defaultInstance);
		}

		public static Confs getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<Confs> PARSER;

		public static Parser<Confs> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface ConfsOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		java.util.List<AppidConf> getAppidConfsList();
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		AppidConf getAppidConfs(int index);
		
		/*
		 repeated .tliveBusinessCallbackSvr.AppidConf appid_confs = 1[json_name = "appidConfs"];
		 */
		int getAppidConfsCount();
	}
	
	/**
	 * protobuf 消息 Common
	 */
	public static final class Common extends
			GeneratedMessageLite<
			Common,
			Common.Builder> implements
			CommonOrBuilder{
		private Common() {
			signature_ = "";
		}
		private int bitField0_;
		public static final int APPID_FIELD_NUMBER = 1;
		private int appid_;
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return Whether the appid field is set.
		 */
		@Override
		public boolean hasAppid() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return The appid.
		 */
		@Override
		public int getAppid() {
			return appid_;
		}
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @param value The appid to set.
		 */
		private void setAppid(int value){
			bitField0_ |= 0x00000001;
			appid_ = value;
		}
		private void clearAppid() {
			bitField0_ &= ~0x00000001;
			appid_ = 0;
		}
		
		public static final int SIGNATURE_FIELD_NUMBER = 2;
		private String signature_;
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return Whether the signature field is set.
		 */
		@Override
		public boolean hasSignature() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return The signature.
		 */
		@Override
		public String getSignature() {
			return signature_;
		}
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return The bytes for signature.
		 */
		@Override
		public ByteString getSignatureBytes() {
			return ByteString.copyFromUtf8(signature_);
		}
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @param value The signature to set.
		 */
		private void setSignature(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			signature_ = value;
		}
		private void clearSignature() {
			bitField0_ &= ~0x00000002;
			signature_ = getDefaultInstance().getSignature();
		}
		private void setSignatureBytes(ByteString value){
			signature_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static final int TIMESTAMP_FIELD_NUMBER = 3;
		private long timestamp_;
		
		/*
		 optional int64 timestamp = 3[json_name = "timestamp"];
		 * @return Whether the timestamp field is set.
		 */
		@Override
		public boolean hasTimestamp() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		/*
		 optional int64 timestamp = 3[json_name = "timestamp"];
		 * @return The timestamp.
		 */
		@Override
		public long getTimestamp() {
			return timestamp_;
		}
		
		/*
		 optional int64 timestamp = 3[json_name = "timestamp"];
		 * @param value The timestamp to set.
		 */
		private void setTimestamp(long value){
			bitField0_ |= 0x00000004;
			timestamp_ = value;
		}
		private void clearTimestamp() {
			bitField0_ &= ~0x00000004;
			timestamp_ = 0L;
		}
		public static Common parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Common parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Common parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Common parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Common parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static Common parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static Common parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Common parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Common parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Common parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Common parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static Common parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(Common prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 Common 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				Common, Builder> implements
				CommonOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasAppid() {
				return instance.hasAppid();
			}
			public int getAppid() {
				return instance.getAppid();
			}
			public Builder setAppid(int value) {
				copyOnWrite();
				instance.setAppid(value);
				return this;
			}
			public Builder clearAppid() {
				copyOnWrite();
				instance.clearAppid();
				return this;
			}
			public boolean hasSignature() {
				return instance.hasSignature();
			}
			public String getSignature() {
				return instance.getSignature();
			}
			public ByteString getSignatureBytes() {
				return instance.getSignatureBytes();
			}
			public Builder setSignature(String value) {
				copyOnWrite();
				instance.setSignature(value);
				return this;
			}
			public Builder clearSignature() {
				copyOnWrite();
				instance.clearSignature();
				return this;
			}
			public Builder setSignatureBytes( ByteString value) {
				copyOnWrite();
				instance.setSignatureBytes(value);
				return this;
			}
			public boolean hasTimestamp() {
				return instance.hasTimestamp();
			}
			public long getTimestamp() {
				return instance.getTimestamp();
			}
			public Builder setTimestamp(long value) {
				copyOnWrite();
				instance.setTimestamp(value);
				return this;
			}
			public Builder clearTimestamp() {
				copyOnWrite();
				instance.clearTimestamp();
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.Common)
		}
		/**
		 * protobuf 消息 Common 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Common();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"appid_",
						"signature_",
						"timestamp_",
					};
					String info =
						"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"+
								"\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u1002\u0002";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<Common> parser = PARSER;
					if (parser == null) {
						synchronized (Common.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<Common>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final Common DEFAULT_INSTANCE;
		static {
			Common defaultInstance = new Common();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					Common.class, defaultInstance);
		}

		public static Common getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<Common> PARSER;

		public static Parser<Common> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface CommonOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return Whether the appid field is set.
		 */
		boolean hasAppid();
		
		/*
		 optional uint32 appid = 1[json_name = "appid"];
		 * @return The appid.
		 */
		int getAppid();
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return Whether the signature field is set.
		 */
		boolean hasSignature();
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return The signature.
		 */
		String getSignature();
		
		/*
		 optional string signature = 2[json_name = "signature"];
		 * @return The bytes for signature.
		 */
		ByteString getSignatureBytes();
		
		/*
		 optional int64 timestamp = 3[json_name = "timestamp"];
		 * @return Whether the timestamp field is set.
		 */
		boolean hasTimestamp();
		
		/*
		 optional int64 timestamp = 3[json_name = "timestamp"];
		 * @return The timestamp.
		 */
		long getTimestamp();
	}
	
	/**
	 * protobuf 消息 EBuyAction
	 */
	public static final class EBuyAction extends
			GeneratedMessageLite<
			EBuyAction,
			EBuyAction.Builder> implements
			EBuyActionOrBuilder{
		private EBuyAction() {
			programId_ = "";
			screenMsg_ = "";
		}
		private int bitField0_;
		public static final int PROGRAM_ID_FIELD_NUMBER = 1;
		private String programId_;
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return Whether the programId field is set.
		 */
		@Override
		public boolean hasProgramId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return The programId.
		 */
		@Override
		public String getProgramId() {
			return programId_;
		}
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return The bytes for programId.
		 */
		@Override
		public ByteString getProgramIdBytes() {
			return ByteString.copyFromUtf8(programId_);
		}
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @param value The programId to set.
		 */
		private void setProgramId(String value){
			value.getClass();
			bitField0_ |= 0x00000001;
			programId_ = value;
		}
		private void clearProgramId() {
			bitField0_ &= ~0x00000001;
			programId_ = getDefaultInstance().getProgramId();
		}
		private void setProgramIdBytes(ByteString value){
			programId_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}
		
		public static final int SCREEN_MSG_FIELD_NUMBER = 2;
		private String screenMsg_;
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return Whether the screenMsg field is set.
		 */
		@Override
		public boolean hasScreenMsg() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return The screenMsg.
		 */
		@Override
		public String getScreenMsg() {
			return screenMsg_;
		}
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return The bytes for screenMsg.
		 */
		@Override
		public ByteString getScreenMsgBytes() {
			return ByteString.copyFromUtf8(screenMsg_);
		}
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @param value The screenMsg to set.
		 */
		private void setScreenMsg(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			screenMsg_ = value;
		}
		private void clearScreenMsg() {
			bitField0_ &= ~0x00000002;
			screenMsg_ = getDefaultInstance().getScreenMsg();
		}
		private void setScreenMsgBytes(ByteString value){
			screenMsg_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static final int TYPE_FIELD_NUMBER = 3;
		private int type_;
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		@Override
		public boolean hasType() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return The type.
		 */
		@Override
		public int getType() {
			return type_;
		}
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @param value The type to set.
		 */
		private void setType(int value){
			bitField0_ |= 0x00000004;
			type_ = value;
		}
		private void clearType() {
			bitField0_ &= ~0x00000004;
			type_ = 0;
		}
		public static EBuyAction parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static EBuyAction parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static EBuyAction parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static EBuyAction parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static EBuyAction parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static EBuyAction parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static EBuyAction parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static EBuyAction parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static EBuyAction parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static EBuyAction parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static EBuyAction parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static EBuyAction parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(EBuyAction prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 EBuyAction 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				EBuyAction, Builder> implements
				EBuyActionOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasProgramId() {
				return instance.hasProgramId();
			}
			public String getProgramId() {
				return instance.getProgramId();
			}
			public ByteString getProgramIdBytes() {
				return instance.getProgramIdBytes();
			}
			public Builder setProgramId(String value) {
				copyOnWrite();
				instance.setProgramId(value);
				return this;
			}
			public Builder clearProgramId() {
				copyOnWrite();
				instance.clearProgramId();
				return this;
			}
			public Builder setProgramIdBytes( ByteString value) {
				copyOnWrite();
				instance.setProgramIdBytes(value);
				return this;
			}
			public boolean hasScreenMsg() {
				return instance.hasScreenMsg();
			}
			public String getScreenMsg() {
				return instance.getScreenMsg();
			}
			public ByteString getScreenMsgBytes() {
				return instance.getScreenMsgBytes();
			}
			public Builder setScreenMsg(String value) {
				copyOnWrite();
				instance.setScreenMsg(value);
				return this;
			}
			public Builder clearScreenMsg() {
				copyOnWrite();
				instance.clearScreenMsg();
				return this;
			}
			public Builder setScreenMsgBytes( ByteString value) {
				copyOnWrite();
				instance.setScreenMsgBytes(value);
				return this;
			}
			public boolean hasType() {
				return instance.hasType();
			}
			public int getType() {
				return instance.getType();
			}
			public Builder setType(int value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}
			public Builder clearType() {
				copyOnWrite();
				instance.clearType();
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.EBuyAction)
		}
		/**
		 * protobuf 消息 EBuyAction 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new EBuyAction();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"programId_",
						"screenMsg_",
						"type_",
					};
					String info =
						"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"+
								"\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<EBuyAction> parser = PARSER;
					if (parser == null) {
						synchronized (EBuyAction.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<EBuyAction>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final EBuyAction DEFAULT_INSTANCE;
		static {
			EBuyAction defaultInstance = new EBuyAction();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					EBuyAction.class, defaultInstance);
		}

		public static EBuyAction getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<EBuyAction> PARSER;

		public static Parser<EBuyAction> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface EBuyActionOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return Whether the programId field is set.
		 */
		boolean hasProgramId();
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return The programId.
		 */
		String getProgramId();
		
		/*
		 optional string program_id = 1[json_name = "programId"];
		 * @return The bytes for programId.
		 */
		ByteString getProgramIdBytes();
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return Whether the screenMsg field is set.
		 */
		boolean hasScreenMsg();
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return The screenMsg.
		 */
		String getScreenMsg();
		
		/*
		 optional string screen_msg = 2[json_name = "screenMsg"];
		 * @return The bytes for screenMsg.
		 */
		ByteString getScreenMsgBytes();
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		boolean hasType();
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return The type.
		 */
		int getType();
	}
	
	/**
	 * protobuf 消息 ScreenMessage
	 */
	public static final class ScreenMessage extends
			GeneratedMessageLite<
			ScreenMessage,
			ScreenMessage.Builder> implements
			ScreenMessageOrBuilder{
		private ScreenMessage() {
			infos_ = emptyProtobufList();
		}
		public static final int INFOS_FIELD_NUMBER = 1;
		private Internal.ProtobufList<EBuyAction> infos_;
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		@Override
		public java.util.List<EBuyAction> getInfosList() {
			return infos_;
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		public java.util.List<? extends EBuyActionOrBuilder>
		getInfosOrBuilderList() {
			return infos_;
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		@Override
		public int getInfosCount() {
			return infos_.size();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		@Override
		public EBuyAction getInfos(int index) {
			return infos_.get(index);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		public EBuyActionOrBuilder getInfosOrBuilder(
				int index) {
			return infos_.get(index);
		}
		private void ensureInfosIsMutable() {
			Internal.ProtobufList<EBuyAction> tmp = infos_;
			if (!tmp.isModifiable()) {
				infos_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void setInfos(
				int index, EBuyAction value){
			value.getClass();
			ensureInfosIsMutable();
			infos_.set(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void addInfos(EBuyAction value){
			value.getClass();
			ensureInfosIsMutable();
			infos_.add(value);
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void addInfos(
				int index, EBuyAction value) {
			value.getClass();
			ensureInfosIsMutable();
			infos_.add(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void addAllInfos(
				Iterable<? extends EBuyAction> values) {
			ensureInfosIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, infos_);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void clearInfos() {
			infos_ = emptyProtobufList();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		private void removeInfos(int index) {
			ensureInfosIsMutable();
			infos_.remove(index);
		}
		public static ScreenMessage parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ScreenMessage parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ScreenMessage parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ScreenMessage parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ScreenMessage parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ScreenMessage parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ScreenMessage parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ScreenMessage parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ScreenMessage parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ScreenMessage parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ScreenMessage parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ScreenMessage parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ScreenMessage prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 ScreenMessage 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				ScreenMessage, Builder> implements
				ScreenMessageOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public java.util.List<EBuyAction> getInfosList() {
				return java.util.Collections.unmodifiableList(
						instance.getInfosList());
			}
			public int getInfosCount() {
				return instance.getInfosCount();
			}
			public EBuyAction getInfos(int index) {
				return instance.getInfos(index);
			}
			public Builder setInfos(
					int index, EBuyAction value) {
				copyOnWrite();
				instance.setInfos(index, value);
				return this;
			}
			public Builder setInfos(
					int index, EBuyAction.Builder builderForValue) {
				copyOnWrite();
				instance.setInfos(index,
						builderForValue.build());
				return this;
			}
			public Builder addInfos(EBuyAction value) {
				copyOnWrite();
				instance.addInfos(value);
				return this;
			}
			public Builder addInfos(
					int index, EBuyAction value) {
				copyOnWrite();
				instance.addInfos(index, value);
				return this;
			}
			public Builder addInfos(
					EBuyAction.Builder builderForValue) {
				copyOnWrite();
				instance.addInfos(builderForValue.build());
				return this;
			}
			public Builder addInfos(
					int index, EBuyAction.Builder builderForValue) {
				copyOnWrite();
				instance.addInfos(index, builderForValue.build());
				return this;
			}
			public Builder addAllInfos(
					Iterable<? extends EBuyAction> values) {
				copyOnWrite();
				instance.addAllInfos(values);
				return this;
			}
			public Builder clearInfos() {
				copyOnWrite();
				instance.clearInfos();
				return this;
			}
			public Builder removeInfos(int index) {
				copyOnWrite();
				instance.removeInfos(index);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.ScreenMessage)
		}
		/**
		 * protobuf 消息 ScreenMessage 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new ScreenMessage();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"infos_",
						EBuyAction.class,
					};
					String info =
						"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"+
								"\u0001\u001b";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<ScreenMessage> parser = PARSER;
					if (parser == null) {
						synchronized (ScreenMessage.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<ScreenMessage>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final ScreenMessage DEFAULT_INSTANCE;
		static {
			ScreenMessage defaultInstance = new ScreenMessage();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ScreenMessage.class, defaultInstance);
		}

		public static ScreenMessage getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<ScreenMessage> PARSER;

		public static Parser<ScreenMessage> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface ScreenMessageOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		java.util.List<EBuyAction> getInfosList();
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		EBuyAction getInfos(int index);
		
		/*
		 repeated .tliveBusinessCallbackSvr.EBuyAction infos = 1[json_name = "infos"];
		 */
		int getInfosCount();
	}
	
	/**
	 * protobuf 消息 ItemInfo
	 */
	public static final class ItemInfo extends
			GeneratedMessageLite<
			ItemInfo,
			ItemInfo.Builder> implements
			ItemInfoOrBuilder{
		private ItemInfo() {
			itemId_ = "";
			storeId_ = "";
		}
		private int bitField0_;
		public static final int ITEM_ID_FIELD_NUMBER = 1;
		private String itemId_;
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return Whether the itemId field is set.
		 */
		@Override
		public boolean hasItemId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The itemId.
		 */
		@Override
		public String getItemId() {
			return itemId_;
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The bytes for itemId.
		 */
		@Override
		public ByteString getItemIdBytes() {
			return ByteString.copyFromUtf8(itemId_);
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @param value The itemId to set.
		 */
		private void setItemId(String value){
			value.getClass();
			bitField0_ |= 0x00000001;
			itemId_ = value;
		}
		private void clearItemId() {
			bitField0_ &= ~0x00000001;
			itemId_ = getDefaultInstance().getItemId();
		}
		private void setItemIdBytes(ByteString value){
			itemId_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}
		
		public static final int STORE_ID_FIELD_NUMBER = 2;
		private String storeId_;
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return Whether the storeId field is set.
		 */
		@Override
		public boolean hasStoreId() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return The storeId.
		 */
		@Override
		public String getStoreId() {
			return storeId_;
		}
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return The bytes for storeId.
		 */
		@Override
		public ByteString getStoreIdBytes() {
			return ByteString.copyFromUtf8(storeId_);
		}
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @param value The storeId to set.
		 */
		private void setStoreId(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			storeId_ = value;
		}
		private void clearStoreId() {
			bitField0_ &= ~0x00000002;
			storeId_ = getDefaultInstance().getStoreId();
		}
		private void setStoreIdBytes(ByteString value){
			storeId_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static ItemInfo parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemInfo parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemInfo parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemInfo parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemInfo parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemInfo parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemInfo parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemInfo parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemInfo parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemInfo parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemInfo parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemInfo parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ItemInfo prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 ItemInfo 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				ItemInfo, Builder> implements
				ItemInfoOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasItemId() {
				return instance.hasItemId();
			}
			public String getItemId() {
				return instance.getItemId();
			}
			public ByteString getItemIdBytes() {
				return instance.getItemIdBytes();
			}
			public Builder setItemId(String value) {
				copyOnWrite();
				instance.setItemId(value);
				return this;
			}
			public Builder clearItemId() {
				copyOnWrite();
				instance.clearItemId();
				return this;
			}
			public Builder setItemIdBytes( ByteString value) {
				copyOnWrite();
				instance.setItemIdBytes(value);
				return this;
			}
			public boolean hasStoreId() {
				return instance.hasStoreId();
			}
			public String getStoreId() {
				return instance.getStoreId();
			}
			public ByteString getStoreIdBytes() {
				return instance.getStoreIdBytes();
			}
			public Builder setStoreId(String value) {
				copyOnWrite();
				instance.setStoreId(value);
				return this;
			}
			public Builder clearStoreId() {
				copyOnWrite();
				instance.clearStoreId();
				return this;
			}
			public Builder setStoreIdBytes( ByteString value) {
				copyOnWrite();
				instance.setStoreIdBytes(value);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.ItemInfo)
		}
		/**
		 * protobuf 消息 ItemInfo 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new ItemInfo();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"itemId_",
						"storeId_",
					};
					String info =
						"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"+
								"\u0001\u1008\u0000\u0002\u1008\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<ItemInfo> parser = PARSER;
					if (parser == null) {
						synchronized (ItemInfo.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<ItemInfo>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final ItemInfo DEFAULT_INSTANCE;
		static {
			ItemInfo defaultInstance = new ItemInfo();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ItemInfo.class, defaultInstance);
		}

		public static ItemInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<ItemInfo> PARSER;

		public static Parser<ItemInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface ItemInfoOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return Whether the itemId field is set.
		 */
		boolean hasItemId();
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The itemId.
		 */
		String getItemId();
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The bytes for itemId.
		 */
		ByteString getItemIdBytes();
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return Whether the storeId field is set.
		 */
		boolean hasStoreId();
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return The storeId.
		 */
		String getStoreId();
		
		/*
		 optional string store_id = 2[json_name = "storeId"];
		 * @return The bytes for storeId.
		 */
		ByteString getStoreIdBytes();
	}
	
	/**
	 * protobuf 消息 ItemEventReq
	 */
	public static final class ItemEventReq extends
			GeneratedMessageLite<
			ItemEventReq,
			ItemEventReq.Builder> implements
			ItemEventReqOrBuilder{
		private ItemEventReq() {
			items_ = emptyProtobufList();
		}
		private int bitField0_;
		public static final int COMMON_FIELD_NUMBER = 1;
		private Common common_;
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return Whether the common field is set.
		 */
		@Override
		public boolean hasCommon() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return The common.
		 */
		@Override
		public Common getCommon() {
			return common_ == null ? Common.getDefaultInstance() : common_;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		private void setCommon(Common value){
			value.getClass();
			common_ = value;
			bitField0_ |= 0x00000001;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		@SuppressWarnings("ReferenceEquality")
		private void mergeCommon(Common value){
			value.getClass();
			if (common_ != null &&
					common_ != Common.getDefaultInstance()) {
				common_ =
						Common.newBuilder(common_).mergeFrom(value).buildPartial();
			} else {
				common_ = value;
			}
			bitField0_ |= 0x00000001;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		private void clearCommon() {
			common_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		
		public static final int ITEMS_FIELD_NUMBER = 2;
		private Internal.ProtobufList<ItemInfo> items_;
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		@Override
		public java.util.List<ItemInfo> getItemsList() {
			return items_;
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		public java.util.List<? extends ItemInfoOrBuilder>
		getItemsOrBuilderList() {
			return items_;
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		@Override
		public int getItemsCount() {
			return items_.size();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		@Override
		public ItemInfo getItems(int index) {
			return items_.get(index);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		public ItemInfoOrBuilder getItemsOrBuilder(
				int index) {
			return items_.get(index);
		}
		private void ensureItemsIsMutable() {
			Internal.ProtobufList<ItemInfo> tmp = items_;
			if (!tmp.isModifiable()) {
				items_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void setItems(
				int index, ItemInfo value){
			value.getClass();
			ensureItemsIsMutable();
			items_.set(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void addItems(ItemInfo value){
			value.getClass();
			ensureItemsIsMutable();
			items_.add(value);
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void addItems(
				int index, ItemInfo value) {
			value.getClass();
			ensureItemsIsMutable();
			items_.add(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void addAllItems(
				Iterable<? extends ItemInfo> values) {
			ensureItemsIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, items_);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void clearItems() {
			items_ = emptyProtobufList();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		private void removeItems(int index) {
			ensureItemsIsMutable();
			items_.remove(index);
		}
		
		public static final int TYPE_FIELD_NUMBER = 3;
		private int type_;
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		@Override
		public boolean hasType() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return The type.
		 */
		@Override
		public int getType() {
			return type_;
		}
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @param value The type to set.
		 */
		private void setType(int value){
			bitField0_ |= 0x00000002;
			type_ = value;
		}
		private void clearType() {
			bitField0_ &= ~0x00000002;
			type_ = 0;
		}
		public static ItemEventReq parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventReq parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventReq parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventReq parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventReq parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventReq parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventReq parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventReq parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemEventReq parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventReq parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemEventReq parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventReq parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ItemEventReq prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 ItemEventReq 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				ItemEventReq, Builder> implements
				ItemEventReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasCommon() {
				return instance.hasCommon();
			}
			public Common getCommon() {
				return instance.getCommon();
			}
			public Builder setCommon(Common value) {
				copyOnWrite();
				instance.setCommon(value);
				return this;
			}
			public Builder setCommon(
					Common.Builder builderForValue) {
				copyOnWrite();
				instance.setCommon(builderForValue.build());
				return this;
			}
			public Builder mergeCommon(Common value) {
				copyOnWrite();
				instance.mergeCommon(value);
				return this;
			}
			public Builder clearCommon() {
				copyOnWrite();
				instance.clearCommon();
				return this;
			}
			public java.util.List<ItemInfo> getItemsList() {
				return java.util.Collections.unmodifiableList(
						instance.getItemsList());
			}
			public int getItemsCount() {
				return instance.getItemsCount();
			}
			public ItemInfo getItems(int index) {
				return instance.getItems(index);
			}
			public Builder setItems(
					int index, ItemInfo value) {
				copyOnWrite();
				instance.setItems(index, value);
				return this;
			}
			public Builder setItems(
					int index, ItemInfo.Builder builderForValue) {
				copyOnWrite();
				instance.setItems(index,
						builderForValue.build());
				return this;
			}
			public Builder addItems(ItemInfo value) {
				copyOnWrite();
				instance.addItems(value);
				return this;
			}
			public Builder addItems(
					int index, ItemInfo value) {
				copyOnWrite();
				instance.addItems(index, value);
				return this;
			}
			public Builder addItems(
					ItemInfo.Builder builderForValue) {
				copyOnWrite();
				instance.addItems(builderForValue.build());
				return this;
			}
			public Builder addItems(
					int index, ItemInfo.Builder builderForValue) {
				copyOnWrite();
				instance.addItems(index, builderForValue.build());
				return this;
			}
			public Builder addAllItems(
					Iterable<? extends ItemInfo> values) {
				copyOnWrite();
				instance.addAllItems(values);
				return this;
			}
			public Builder clearItems() {
				copyOnWrite();
				instance.clearItems();
				return this;
			}
			public Builder removeItems(int index) {
				copyOnWrite();
				instance.removeItems(index);
				return this;
			}
			public boolean hasType() {
				return instance.hasType();
			}
			public int getType() {
				return instance.getType();
			}
			public Builder setType(int value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}
			public Builder clearType() {
				copyOnWrite();
				instance.clearType();
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.ItemEventReq)
		}
		/**
		 * protobuf 消息 ItemEventReq 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new ItemEventReq();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"common_",
						"items_",
						ItemInfo.class,
						"type_",
					};
					String info =
						"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000"+
								"\u0001\u1009\u0000\u0002\u001b\u0003\u100b\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<ItemEventReq> parser = PARSER;
					if (parser == null) {
						synchronized (ItemEventReq.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<ItemEventReq>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final ItemEventReq DEFAULT_INSTANCE;
		static {
			ItemEventReq defaultInstance = new ItemEventReq();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ItemEventReq.class, defaultInstance);
		}

		public static ItemEventReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<ItemEventReq> PARSER;

		public static Parser<ItemEventReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface ItemEventReqOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return Whether the common field is set.
		 */
		boolean hasCommon();
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return The common.
		 */
		Common getCommon();
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		java.util.List<ItemInfo> getItemsList();
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		ItemInfo getItems(int index);
		
		/*
		 repeated .tliveBusinessCallbackSvr.ItemInfo items = 2[json_name = "items"];
		 */
		int getItemsCount();
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		boolean hasType();
		
		/*
		 optional uint32 type = 3[json_name = "type"];
		 * @return The type.
		 */
		int getType();
	}
	
	/**
	 * protobuf 消息 ItemEventRsp
	 */
	public static final class ItemEventRsp extends
			GeneratedMessageLite<
			ItemEventRsp,
			ItemEventRsp.Builder> implements
			ItemEventRspOrBuilder{
		private ItemEventRsp() {
			errMsg_ = "";
		}
		private int bitField0_;
		public static final int ERR_CODE_FIELD_NUMBER = 1;
		private int errCode_;
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return Whether the errCode field is set.
		 */
		@Override
		public boolean hasErrCode() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return The errCode.
		 */
		@Override
		public int getErrCode() {
			return errCode_;
		}
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @param value The errCode to set.
		 */
		private void setErrCode(int value){
			bitField0_ |= 0x00000001;
			errCode_ = value;
		}
		private void clearErrCode() {
			bitField0_ &= ~0x00000001;
			errCode_ = 0;
		}
		
		public static final int ERR_MSG_FIELD_NUMBER = 2;
		private String errMsg_;
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return Whether the errMsg field is set.
		 */
		@Override
		public boolean hasErrMsg() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The errMsg.
		 */
		@Override
		public String getErrMsg() {
			return errMsg_;
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The bytes for errMsg.
		 */
		@Override
		public ByteString getErrMsgBytes() {
			return ByteString.copyFromUtf8(errMsg_);
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @param value The errMsg to set.
		 */
		private void setErrMsg(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			errMsg_ = value;
		}
		private void clearErrMsg() {
			bitField0_ &= ~0x00000002;
			errMsg_ = getDefaultInstance().getErrMsg();
		}
		private void setErrMsgBytes(ByteString value){
			errMsg_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static ItemEventRsp parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventRsp parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventRsp parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventRsp parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventRsp parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static ItemEventRsp parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static ItemEventRsp parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventRsp parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemEventRsp parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventRsp parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static ItemEventRsp parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static ItemEventRsp parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(ItemEventRsp prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 ItemEventRsp 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				ItemEventRsp, Builder> implements
				ItemEventRspOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasErrCode() {
				return instance.hasErrCode();
			}
			public int getErrCode() {
				return instance.getErrCode();
			}
			public Builder setErrCode(int value) {
				copyOnWrite();
				instance.setErrCode(value);
				return this;
			}
			public Builder clearErrCode() {
				copyOnWrite();
				instance.clearErrCode();
				return this;
			}
			public boolean hasErrMsg() {
				return instance.hasErrMsg();
			}
			public String getErrMsg() {
				return instance.getErrMsg();
			}
			public ByteString getErrMsgBytes() {
				return instance.getErrMsgBytes();
			}
			public Builder setErrMsg(String value) {
				copyOnWrite();
				instance.setErrMsg(value);
				return this;
			}
			public Builder clearErrMsg() {
				copyOnWrite();
				instance.clearErrMsg();
				return this;
			}
			public Builder setErrMsgBytes( ByteString value) {
				copyOnWrite();
				instance.setErrMsgBytes(value);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.ItemEventRsp)
		}
		/**
		 * protobuf 消息 ItemEventRsp 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new ItemEventRsp();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"errCode_",
						"errMsg_",
					};
					String info =
						"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"+
								"\u0001\u1004\u0000\u0002\u1008\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<ItemEventRsp> parser = PARSER;
					if (parser == null) {
						synchronized (ItemEventRsp.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<ItemEventRsp>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final ItemEventRsp DEFAULT_INSTANCE;
		static {
			ItemEventRsp defaultInstance = new ItemEventRsp();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ItemEventRsp.class, defaultInstance);
		}

		public static ItemEventRsp getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<ItemEventRsp> PARSER;

		public static Parser<ItemEventRsp> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface ItemEventRspOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return Whether the errCode field is set.
		 */
		boolean hasErrCode();
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return The errCode.
		 */
		int getErrCode();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return Whether the errMsg field is set.
		 */
		boolean hasErrMsg();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The errMsg.
		 */
		String getErrMsg();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The bytes for errMsg.
		 */
		ByteString getErrMsgBytes();
	}
	
	/**
	 * protobuf 消息 OrderList
	 */
	public static final class OrderList extends
			GeneratedMessageLite<
			OrderList,
			OrderList.Builder> implements
			OrderListOrBuilder{
		private OrderList() {
			orderList_ = emptyProtobufList();
		}
		public static final int ORDER_LIST_FIELD_NUMBER = 1;
		private Internal.ProtobufList<OrderItem> orderList_;
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		@Override
		public java.util.List<OrderItem> getOrderListList() {
			return orderList_;
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		public java.util.List<? extends OrderItemOrBuilder>
		getOrderListOrBuilderList() {
			return orderList_;
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		@Override
		public int getOrderListCount() {
			return orderList_.size();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		@Override
		public OrderItem getOrderList(int index) {
			return orderList_.get(index);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		public OrderItemOrBuilder getOrderListOrBuilder(
				int index) {
			return orderList_.get(index);
		}
		private void ensureOrderListIsMutable() {
			Internal.ProtobufList<OrderItem> tmp = orderList_;
			if (!tmp.isModifiable()) {
				orderList_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void setOrderList(
				int index, OrderItem value){
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.set(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void addOrderList(OrderItem value){
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.add(value);
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void addOrderList(
				int index, OrderItem value) {
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.add(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void addAllOrderList(
				Iterable<? extends OrderItem> values) {
			ensureOrderListIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, orderList_);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void clearOrderList() {
			orderList_ = emptyProtobufList();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		private void removeOrderList(int index) {
			ensureOrderListIsMutable();
			orderList_.remove(index);
		}
		public static OrderList parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderList parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderList parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderList parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderList parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderList parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderList parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderList parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderList parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderList parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderList parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderList parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(OrderList prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 OrderList 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				OrderList, Builder> implements
				OrderListOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public java.util.List<OrderItem> getOrderListList() {
				return java.util.Collections.unmodifiableList(
						instance.getOrderListList());
			}
			public int getOrderListCount() {
				return instance.getOrderListCount();
			}
			public OrderItem getOrderList(int index) {
				return instance.getOrderList(index);
			}
			public Builder setOrderList(
					int index, OrderItem value) {
				copyOnWrite();
				instance.setOrderList(index, value);
				return this;
			}
			public Builder setOrderList(
					int index, OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.setOrderList(index,
						builderForValue.build());
				return this;
			}
			public Builder addOrderList(OrderItem value) {
				copyOnWrite();
				instance.addOrderList(value);
				return this;
			}
			public Builder addOrderList(
					int index, OrderItem value) {
				copyOnWrite();
				instance.addOrderList(index, value);
				return this;
			}
			public Builder addOrderList(
					OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.addOrderList(builderForValue.build());
				return this;
			}
			public Builder addOrderList(
					int index, OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.addOrderList(index, builderForValue.build());
				return this;
			}
			public Builder addAllOrderList(
					Iterable<? extends OrderItem> values) {
				copyOnWrite();
				instance.addAllOrderList(values);
				return this;
			}
			public Builder clearOrderList() {
				copyOnWrite();
				instance.clearOrderList();
				return this;
			}
			public Builder removeOrderList(int index) {
				copyOnWrite();
				instance.removeOrderList(index);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.OrderList)
		}
		/**
		 * protobuf 消息 OrderList 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new OrderList();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"orderList_",
						OrderItem.class,
					};
					String info =
						"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"+
								"\u0001\u001b";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<OrderList> parser = PARSER;
					if (parser == null) {
						synchronized (OrderList.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<OrderList>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final OrderList DEFAULT_INSTANCE;
		static {
			OrderList defaultInstance = new OrderList();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					OrderList.class, defaultInstance);
		}

		public static OrderList getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<OrderList> PARSER;

		public static Parser<OrderList> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface OrderListOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		java.util.List<OrderItem> getOrderListList();
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		OrderItem getOrderList(int index);
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 1[json_name = "orderList"];
		 */
		int getOrderListCount();
	}
	
	/**
	 * protobuf 消息 OrderItem
	 */
	public static final class OrderItem extends
			GeneratedMessageLite<
			OrderItem,
			OrderItem.Builder> implements
			OrderItemOrBuilder{
		private OrderItem() {
			itemId_ = "";
		}
		private int bitField0_;
		public static final int ITEM_ID_FIELD_NUMBER = 1;
		private String itemId_;
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return Whether the itemId field is set.
		 */
		@Override
		public boolean hasItemId() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The itemId.
		 */
		@Override
		public String getItemId() {
			return itemId_;
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The bytes for itemId.
		 */
		@Override
		public ByteString getItemIdBytes() {
			return ByteString.copyFromUtf8(itemId_);
		}
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @param value The itemId to set.
		 */
		private void setItemId(String value){
			value.getClass();
			bitField0_ |= 0x00000001;
			itemId_ = value;
		}
		private void clearItemId() {
			bitField0_ &= ~0x00000001;
			itemId_ = getDefaultInstance().getItemId();
		}
		private void setItemIdBytes(ByteString value){
			itemId_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}
		
		public static final int COUNT_FIELD_NUMBER = 2;
		private int count_;
		
		/*
		 optional uint32 count = 2[json_name = "count"];
		 * @return Whether the count field is set.
		 */
		@Override
		public boolean hasCount() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional uint32 count = 2[json_name = "count"];
		 * @return The count.
		 */
		@Override
		public int getCount() {
			return count_;
		}
		
		/*
		 optional uint32 count = 2[json_name = "count"];
		 * @param value The count to set.
		 */
		private void setCount(int value){
			bitField0_ |= 0x00000002;
			count_ = value;
		}
		private void clearCount() {
			bitField0_ &= ~0x00000002;
			count_ = 0;
		}
		public static OrderItem parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderItem parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderItem parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderItem parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderItem parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderItem parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderItem parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderItem parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderItem parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderItem parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderItem parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderItem parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(OrderItem prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 OrderItem 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				OrderItem, Builder> implements
				OrderItemOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasItemId() {
				return instance.hasItemId();
			}
			public String getItemId() {
				return instance.getItemId();
			}
			public ByteString getItemIdBytes() {
				return instance.getItemIdBytes();
			}
			public Builder setItemId(String value) {
				copyOnWrite();
				instance.setItemId(value);
				return this;
			}
			public Builder clearItemId() {
				copyOnWrite();
				instance.clearItemId();
				return this;
			}
			public Builder setItemIdBytes( ByteString value) {
				copyOnWrite();
				instance.setItemIdBytes(value);
				return this;
			}
			public boolean hasCount() {
				return instance.hasCount();
			}
			public int getCount() {
				return instance.getCount();
			}
			public Builder setCount(int value) {
				copyOnWrite();
				instance.setCount(value);
				return this;
			}
			public Builder clearCount() {
				copyOnWrite();
				instance.clearCount();
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.OrderItem)
		}
		/**
		 * protobuf 消息 OrderItem 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new OrderItem();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"itemId_",
						"count_",
					};
					String info =
						"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"+
								"\u0001\u1008\u0000\u0002\u100b\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<OrderItem> parser = PARSER;
					if (parser == null) {
						synchronized (OrderItem.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<OrderItem>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final OrderItem DEFAULT_INSTANCE;
		static {
			OrderItem defaultInstance = new OrderItem();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					OrderItem.class, defaultInstance);
		}

		public static OrderItem getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<OrderItem> PARSER;

		public static Parser<OrderItem> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface OrderItemOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return Whether the itemId field is set.
		 */
		boolean hasItemId();
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The itemId.
		 */
		String getItemId();
		
		/*
		 optional string item_id = 1[json_name = "itemId"];
		 * @return The bytes for itemId.
		 */
		ByteString getItemIdBytes();
		
		/*
		 optional uint32 count = 2[json_name = "count"];
		 * @return Whether the count field is set.
		 */
		boolean hasCount();
		
		/*
		 optional uint32 count = 2[json_name = "count"];
		 * @return The count.
		 */
		int getCount();
	}
	
	/**
	 * protobuf 消息 OrderEventReq
	 */
	public static final class OrderEventReq extends
			GeneratedMessageLite<
			OrderEventReq,
			OrderEventReq.Builder> implements
			OrderEventReqOrBuilder{
		private OrderEventReq() {
			identifer_ = "";
			programId_ = "";
			orderList_ = emptyProtobufList();
		}
		private int bitField0_;
		public static final int COMMON_FIELD_NUMBER = 1;
		private Common common_;
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return Whether the common field is set.
		 */
		@Override
		public boolean hasCommon() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return The common.
		 */
		@Override
		public Common getCommon() {
			return common_ == null ? Common.getDefaultInstance() : common_;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		private void setCommon(Common value){
			value.getClass();
			common_ = value;
			bitField0_ |= 0x00000001;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		@SuppressWarnings("ReferenceEquality")
		private void mergeCommon(Common value){
			value.getClass();
			if (common_ != null &&
					common_ != Common.getDefaultInstance()) {
				common_ =
						Common.newBuilder(common_).mergeFrom(value).buildPartial();
			} else {
				common_ = value;
			}
			bitField0_ |= 0x00000001;
		}
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 */
		private void clearCommon() {
			common_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		
		public static final int IDENTIFER_FIELD_NUMBER = 2;
		private String identifer_;
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return Whether the identifer field is set.
		 */
		@Override
		public boolean hasIdentifer() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return The identifer.
		 */
		@Override
		public String getIdentifer() {
			return identifer_;
		}
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return The bytes for identifer.
		 */
		@Override
		public ByteString getIdentiferBytes() {
			return ByteString.copyFromUtf8(identifer_);
		}
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @param value The identifer to set.
		 */
		private void setIdentifer(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			identifer_ = value;
		}
		private void clearIdentifer() {
			bitField0_ &= ~0x00000002;
			identifer_ = getDefaultInstance().getIdentifer();
		}
		private void setIdentiferBytes(ByteString value){
			identifer_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static final int PROGRAM_ID_FIELD_NUMBER = 3;
		private String programId_;
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return Whether the programId field is set.
		 */
		@Override
		public boolean hasProgramId() {
			return ((bitField0_ & 0x00000004) != 0);
		}
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return The programId.
		 */
		@Override
		public String getProgramId() {
			return programId_;
		}
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return The bytes for programId.
		 */
		@Override
		public ByteString getProgramIdBytes() {
			return ByteString.copyFromUtf8(programId_);
		}
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @param value The programId to set.
		 */
		private void setProgramId(String value){
			value.getClass();
			bitField0_ |= 0x00000004;
			programId_ = value;
		}
		private void clearProgramId() {
			bitField0_ &= ~0x00000004;
			programId_ = getDefaultInstance().getProgramId();
		}
		private void setProgramIdBytes(ByteString value){
			programId_ = value.toStringUtf8();
			bitField0_ |= 0x00000004;
		}
		
		public static final int ORDER_LIST_FIELD_NUMBER = 4;
		private Internal.ProtobufList<OrderItem> orderList_;
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		@Override
		public java.util.List<OrderItem> getOrderListList() {
			return orderList_;
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		public java.util.List<? extends OrderItemOrBuilder>
		getOrderListOrBuilderList() {
			return orderList_;
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		@Override
		public int getOrderListCount() {
			return orderList_.size();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		@Override
		public OrderItem getOrderList(int index) {
			return orderList_.get(index);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		public OrderItemOrBuilder getOrderListOrBuilder(
				int index) {
			return orderList_.get(index);
		}
		private void ensureOrderListIsMutable() {
			Internal.ProtobufList<OrderItem> tmp = orderList_;
			if (!tmp.isModifiable()) {
				orderList_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void setOrderList(
				int index, OrderItem value){
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.set(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void addOrderList(OrderItem value){
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.add(value);
		}
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void addOrderList(
				int index, OrderItem value) {
			value.getClass();
			ensureOrderListIsMutable();
			orderList_.add(index, value);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void addAllOrderList(
				Iterable<? extends OrderItem> values) {
			ensureOrderListIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(
					values, orderList_);
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void clearOrderList() {
			orderList_ = emptyProtobufList();
		}
		
		/*
		repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		private void removeOrderList(int index) {
			ensureOrderListIsMutable();
			orderList_.remove(index);
		}
		
		public static final int TYPE_FIELD_NUMBER = 5;
		private int type_;
		
		/*
		 optional uint32 type = 5[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		@Override
		public boolean hasType() {
			return ((bitField0_ & 0x00000008) != 0);
		}
		
		/*
		 optional uint32 type = 5[json_name = "type"];
		 * @return The type.
		 */
		@Override
		public int getType() {
			return type_;
		}
		
		/*
		 optional uint32 type = 5[json_name = "type"];
		 * @param value The type to set.
		 */
		private void setType(int value){
			bitField0_ |= 0x00000008;
			type_ = value;
		}
		private void clearType() {
			bitField0_ &= ~0x00000008;
			type_ = 0;
		}
		public static OrderEventReq parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventReq parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventReq parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventReq parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventReq parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventReq parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventReq parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventReq parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderEventReq parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventReq parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderEventReq parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventReq parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(OrderEventReq prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 OrderEventReq 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				OrderEventReq, Builder> implements
				OrderEventReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasCommon() {
				return instance.hasCommon();
			}
			public Common getCommon() {
				return instance.getCommon();
			}
			public Builder setCommon(Common value) {
				copyOnWrite();
				instance.setCommon(value);
				return this;
			}
			public Builder setCommon(
					Common.Builder builderForValue) {
				copyOnWrite();
				instance.setCommon(builderForValue.build());
				return this;
			}
			public Builder mergeCommon(Common value) {
				copyOnWrite();
				instance.mergeCommon(value);
				return this;
			}
			public Builder clearCommon() {
				copyOnWrite();
				instance.clearCommon();
				return this;
			}
			public boolean hasIdentifer() {
				return instance.hasIdentifer();
			}
			public String getIdentifer() {
				return instance.getIdentifer();
			}
			public ByteString getIdentiferBytes() {
				return instance.getIdentiferBytes();
			}
			public Builder setIdentifer(String value) {
				copyOnWrite();
				instance.setIdentifer(value);
				return this;
			}
			public Builder clearIdentifer() {
				copyOnWrite();
				instance.clearIdentifer();
				return this;
			}
			public Builder setIdentiferBytes( ByteString value) {
				copyOnWrite();
				instance.setIdentiferBytes(value);
				return this;
			}
			public boolean hasProgramId() {
				return instance.hasProgramId();
			}
			public String getProgramId() {
				return instance.getProgramId();
			}
			public ByteString getProgramIdBytes() {
				return instance.getProgramIdBytes();
			}
			public Builder setProgramId(String value) {
				copyOnWrite();
				instance.setProgramId(value);
				return this;
			}
			public Builder clearProgramId() {
				copyOnWrite();
				instance.clearProgramId();
				return this;
			}
			public Builder setProgramIdBytes( ByteString value) {
				copyOnWrite();
				instance.setProgramIdBytes(value);
				return this;
			}
			public java.util.List<OrderItem> getOrderListList() {
				return java.util.Collections.unmodifiableList(
						instance.getOrderListList());
			}
			public int getOrderListCount() {
				return instance.getOrderListCount();
			}
			public OrderItem getOrderList(int index) {
				return instance.getOrderList(index);
			}
			public Builder setOrderList(
					int index, OrderItem value) {
				copyOnWrite();
				instance.setOrderList(index, value);
				return this;
			}
			public Builder setOrderList(
					int index, OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.setOrderList(index,
						builderForValue.build());
				return this;
			}
			public Builder addOrderList(OrderItem value) {
				copyOnWrite();
				instance.addOrderList(value);
				return this;
			}
			public Builder addOrderList(
					int index, OrderItem value) {
				copyOnWrite();
				instance.addOrderList(index, value);
				return this;
			}
			public Builder addOrderList(
					OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.addOrderList(builderForValue.build());
				return this;
			}
			public Builder addOrderList(
					int index, OrderItem.Builder builderForValue) {
				copyOnWrite();
				instance.addOrderList(index, builderForValue.build());
				return this;
			}
			public Builder addAllOrderList(
					Iterable<? extends OrderItem> values) {
				copyOnWrite();
				instance.addAllOrderList(values);
				return this;
			}
			public Builder clearOrderList() {
				copyOnWrite();
				instance.clearOrderList();
				return this;
			}
			public Builder removeOrderList(int index) {
				copyOnWrite();
				instance.removeOrderList(index);
				return this;
			}
			public boolean hasType() {
				return instance.hasType();
			}
			public int getType() {
				return instance.getType();
			}
			public Builder setType(int value) {
				copyOnWrite();
				instance.setType(value);
				return this;
			}
			public Builder clearType() {
				copyOnWrite();
				instance.clearType();
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.OrderEventReq)
		}
		/**
		 * protobuf 消息 OrderEventReq 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new OrderEventReq();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"common_",
						"identifer_",
						"programId_",
						"orderList_",
						OrderItem.class,
						"type_",
					};
					String info =
						"\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000"+
								"\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b"+
								"\u0005\u100b\u0003";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<OrderEventReq> parser = PARSER;
					if (parser == null) {
						synchronized (OrderEventReq.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<OrderEventReq>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final OrderEventReq DEFAULT_INSTANCE;
		static {
			OrderEventReq defaultInstance = new OrderEventReq();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					OrderEventReq.class, defaultInstance);
		}

		public static OrderEventReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<OrderEventReq> PARSER;

		public static Parser<OrderEventReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface OrderEventReqOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return Whether the common field is set.
		 */
		boolean hasCommon();
		
		/*
		 optional .tliveBusinessCallbackSvr.Common common = 1[json_name = "common"];
		 * @return The common.
		 */
		Common getCommon();
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return Whether the identifer field is set.
		 */
		boolean hasIdentifer();
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return The identifer.
		 */
		String getIdentifer();
		
		/*
		 optional string identifer = 2[json_name = "identifer"];
		 * @return The bytes for identifer.
		 */
		ByteString getIdentiferBytes();
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return Whether the programId field is set.
		 */
		boolean hasProgramId();
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return The programId.
		 */
		String getProgramId();
		
		/*
		 optional string program_id = 3[json_name = "programId"];
		 * @return The bytes for programId.
		 */
		ByteString getProgramIdBytes();
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		java.util.List<OrderItem> getOrderListList();
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		OrderItem getOrderList(int index);
		
		/*
		 repeated .tliveBusinessCallbackSvr.OrderItem order_list = 4[json_name = "orderList"];
		 */
		int getOrderListCount();
		
		/*
		 optional uint32 type = 5[json_name = "type"];
		 * @return Whether the type field is set.
		 */
		boolean hasType();
		
		/*
		 optional uint32 type = 5[json_name = "type"];
		 * @return The type.
		 */
		int getType();
	}
	
	/**
	 * protobuf 消息 OrderEventRsp
	 */
	public static final class OrderEventRsp extends
			GeneratedMessageLite<
			OrderEventRsp,
			OrderEventRsp.Builder> implements
			OrderEventRspOrBuilder{
		private OrderEventRsp() {
			errMsg_ = "";
		}
		private int bitField0_;
		public static final int ERR_CODE_FIELD_NUMBER = 1;
		private int errCode_;
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return Whether the errCode field is set.
		 */
		@Override
		public boolean hasErrCode() {
			return ((bitField0_ & 0x00000001) != 0);
		}
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return The errCode.
		 */
		@Override
		public int getErrCode() {
			return errCode_;
		}
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @param value The errCode to set.
		 */
		private void setErrCode(int value){
			bitField0_ |= 0x00000001;
			errCode_ = value;
		}
		private void clearErrCode() {
			bitField0_ &= ~0x00000001;
			errCode_ = 0;
		}
		
		public static final int ERR_MSG_FIELD_NUMBER = 2;
		private String errMsg_;
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return Whether the errMsg field is set.
		 */
		@Override
		public boolean hasErrMsg() {
			return ((bitField0_ & 0x00000002) != 0);
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The errMsg.
		 */
		@Override
		public String getErrMsg() {
			return errMsg_;
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The bytes for errMsg.
		 */
		@Override
		public ByteString getErrMsgBytes() {
			return ByteString.copyFromUtf8(errMsg_);
		}
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @param value The errMsg to set.
		 */
		private void setErrMsg(String value){
			value.getClass();
			bitField0_ |= 0x00000002;
			errMsg_ = value;
		}
		private void clearErrMsg() {
			bitField0_ &= ~0x00000002;
			errMsg_ = getDefaultInstance().getErrMsg();
		}
		private void setErrMsgBytes(ByteString value){
			errMsg_ = value.toStringUtf8();
			bitField0_ |= 0x00000002;
		}
		
		public static OrderEventRsp parseFrom(
				ByteBuffer data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventRsp parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventRsp parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventRsp parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventRsp parseFrom(
				byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}
		
		public static OrderEventRsp parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		
		public static OrderEventRsp parseFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventRsp parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderEventRsp parseDelimitedFrom(
				InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventRsp parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static OrderEventRsp parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}
		
		public static OrderEventRsp parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(OrderEventRsp prototype){
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}
		
		/**
		 * protobuf 消息 OrderEventRsp 构建器
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
				OrderEventRsp, Builder> implements
				OrderEventRspOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			public boolean hasErrCode() {
				return instance.hasErrCode();
			}
			public int getErrCode() {
				return instance.getErrCode();
			}
			public Builder setErrCode(int value) {
				copyOnWrite();
				instance.setErrCode(value);
				return this;
			}
			public Builder clearErrCode() {
				copyOnWrite();
				instance.clearErrCode();
				return this;
			}
			public boolean hasErrMsg() {
				return instance.hasErrMsg();
			}
			public String getErrMsg() {
				return instance.getErrMsg();
			}
			public ByteString getErrMsgBytes() {
				return instance.getErrMsgBytes();
			}
			public Builder setErrMsg(String value) {
				copyOnWrite();
				instance.setErrMsg(value);
				return this;
			}
			public Builder clearErrMsg() {
				copyOnWrite();
				instance.clearErrMsg();
				return this;
			}
			public Builder setErrMsgBytes( ByteString value) {
				copyOnWrite();
				instance.setErrMsgBytes(value);
				return this;
			}
			//@@protoc_insertion_point(builder_scope:tliveBusinessCallbackSvr.OrderEventRsp)
		}
		/**
		 * protobuf 消息 OrderEventRsp 的动态方法分派
		 */
		@SuppressWarnings({"unchecked", "fallthrough"})
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new OrderEventRsp();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
						"bitField0_",
						"errCode_",
						"errMsg_",
					};
					String info =
						"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"+
								"\u0001\u1004\u0000\u0002\u1008\u0001";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<OrderEventRsp> parser = PARSER;
					if (parser == null) {
						synchronized (OrderEventRsp.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
									new DefaultInstanceBasedParser<OrderEventRsp>(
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
				default: {
					throw new UnsupportedOperationException();
				}
			}
		}
		
		private static final OrderEventRsp DEFAULT_INSTANCE;
		static {
			OrderEventRsp defaultInstance = new OrderEventRsp();
			// New instances are implicitly immutable so no need to makeimmutable.
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					OrderEventRsp.class, defaultInstance);
		}

		public static OrderEventRsp getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		private static volatile com.google.protobuf.Parser<OrderEventRsp> PARSER;

		public static Parser<OrderEventRsp> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}
	
	public interface OrderEventRspOrBuilder extends
			MessageLiteOrBuilder {
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return Whether the errCode field is set.
		 */
		boolean hasErrCode();
		
		/*
		 optional int32 err_code = 1[json_name = "errCode"];
		 * @return The errCode.
		 */
		int getErrCode();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return Whether the errMsg field is set.
		 */
		boolean hasErrMsg();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The errMsg.
		 */
		String getErrMsg();
		
		/*
		 optional string err_msg = 2[json_name = "errMsg"];
		 * @return The bytes for errMsg.
		 */
		ByteString getErrMsgBytes();
	}
	
}
