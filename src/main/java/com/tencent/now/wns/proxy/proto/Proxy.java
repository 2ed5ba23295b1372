package com.tencent.now.wns.proxy.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Proxy {
  private Proxy() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ForwardReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.ForwardReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     * @return Whether the uid field is set.
     */
    boolean hasUid();
    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     * @return The uid.
     */
    long getUid();

    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     * @return Whether the tinyid field is set.
     */
    boolean hasTinyid();
    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     * @return The tinyid.
     */
    long getTinyid();

    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return Whether the a2 field is set.
     */
    boolean hasA2();
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return The a2.
     */
    String getA2();
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return The bytes for a2.
     */
    com.google.protobuf.ByteString
        getA2Bytes();

    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     * @return Whether the platform field is set.
     */
    boolean hasPlatform();
    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     * @return The platform.
     */
    int getPlatform();

    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return Whether the version field is set.
     */
    boolean hasVersion();
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return The version.
     */
    String getVersion();
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     * @return Whether the busiBuf field is set.
     */
    boolean hasBusiBuf();
    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     * @return The busiBuf.
     */
    com.google.protobuf.ByteString getBusiBuf();

    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     * @return Whether the versionCode field is set.
     */
    boolean hasVersionCode();
    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     * @return The versionCode.
     */
    int getVersionCode();

    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     * @return Whether the streamType field is set.
     */
    boolean hasStreamType();
    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     * @return The streamType.
     */
    int getStreamType();

    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return Whether the originalId field is set.
     */
    boolean hasOriginalId();
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return The originalId.
     */
    String getOriginalId();
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return The bytes for originalId.
     */
    com.google.protobuf.ByteString
        getOriginalIdBytes();

    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return Whether the originalKey field is set.
     */
    boolean hasOriginalKey();
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return The originalKey.
     */
    String getOriginalKey();
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return The bytes for originalKey.
     */
    com.google.protobuf.ByteString
        getOriginalKeyBytes();

    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     * @return Whether the originalIdType field is set.
     */
    boolean hasOriginalIdType();
    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     * @return The originalIdType.
     */
    int getOriginalIdType();

    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     * @return Whether the codec field is set.
     */
    boolean hasCodec();
    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     * @return The codec.
     */
    int getCodec();

    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return Whether the token field is set.
     */
    boolean hasToken();
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return The bytes for token.
     */
    com.google.protobuf.ByteString
        getTokenBytes();

    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     * @return Whether the targetEnv field is set.
     */
    boolean hasTargetEnv();
    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     * @return The targetEnv.
     */
    int getTargetEnv();

    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    java.util.List<AuthInfo> 
        getAuthInfoList();
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    AuthInfo getAuthInfo(int index);
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    int getAuthInfoCount();

    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     * @return Whether the clientId field is set.
     */
    boolean hasClientId();
    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     * @return The clientId.
     */
    com.google.protobuf.ByteString getClientId();

    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     * @return Whether the originalKeyType field is set.
     */
    boolean hasOriginalKeyType();
    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     * @return The originalKeyType.
     */
    int getOriginalKeyType();

    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return Whether the routerEnvName field is set.
     */
    boolean hasRouterEnvName();
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return The routerEnvName.
     */
    String getRouterEnvName();
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return The bytes for routerEnvName.
     */
    com.google.protobuf.ByteString
        getRouterEnvNameBytes();

    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    java.util.List<TransInfo> 
        getTransInfoList();
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    TransInfo getTransInfo(int index);
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    int getTransInfoCount();

    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     * @return Whether the reportInfo field is set.
     */
    boolean hasReportInfo();
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     * @return The reportInfo.
     */
    ReportInfo getReportInfo();

    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     * @return Whether the sdkVersionCode field is set.
     */
    boolean hasSdkVersionCode();
    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     * @return The sdkVersionCode.
     */
    int getSdkVersionCode();

    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return Whether the sdkVersionName field is set.
     */
    boolean hasSdkVersionName();
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return The sdkVersionName.
     */
    String getSdkVersionName();
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return The bytes for sdkVersionName.
     */
    com.google.protobuf.ByteString
        getSdkVersionNameBytes();

    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     * @return Whether the appVersionCode field is set.
     */
    boolean hasAppVersionCode();
    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     * @return The appVersionCode.
     */
    int getAppVersionCode();

    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return Whether the appVersionName field is set.
     */
    boolean hasAppVersionName();
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return The appVersionName.
     */
    String getAppVersionName();
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return The bytes for appVersionName.
     */
    com.google.protobuf.ByteString
        getAppVersionNameBytes();

    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return Whether the guid field is set.
     */
    boolean hasGuid();
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return The guid.
     */
    String getGuid();
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return The bytes for guid.
     */
    com.google.protobuf.ByteString
        getGuidBytes();
  }
  /**
   * <pre>
   * 上行转发请求协议
   * </pre>
   *
   * Protobuf type {@code Proxy.ForwardReq}
   */
  public  static final class ForwardReq extends
      com.google.protobuf.GeneratedMessageLite<
          ForwardReq, ForwardReq.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.ForwardReq)
      ForwardReqOrBuilder {
    private ForwardReq() {
      busiBuf_ = com.google.protobuf.ByteString.EMPTY;
      a2_ = "";
      version_ = "";
      originalId_ = "";
      originalKey_ = "";
      token_ = "";
      authInfo_ = emptyProtobufList();
      clientId_ = com.google.protobuf.ByteString.EMPTY;
      routerEnvName_ = "";
      transInfo_ = emptyProtobufList();
      sdkVersionName_ = "";
      appVersionName_ = "";
      guid_ = "";
    }
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     * @return Whether the uid field is set.
     */
    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return uid_;
    }
    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {
      bitField0_ |= 0x00000001;
      uid_ = value;
    }
    /**
     * <pre>
     * 用户UID标识
     * </pre>
     *
     * <code>optional uint64 uid = 1;</code>
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      uid_ = 0L;
    }

    public static final int TINYID_FIELD_NUMBER = 2;
    private long tinyid_;
    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     * @return Whether the tinyid field is set.
     */
    @Override
    public boolean hasTinyid() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     * @return The tinyid.
     */
    @Override
    public long getTinyid() {
      return tinyid_;
    }
    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     * @param value The tinyid to set.
     */
    private void setTinyid(long value) {
      bitField0_ |= 0x00000002;
      tinyid_ = value;
    }
    /**
     * <pre>
     * 用户通用ID标识
     * </pre>
     *
     * <code>optional uint64 tinyid = 2;</code>
     */
    private void clearTinyid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tinyid_ = 0L;
    }

    public static final int A2_FIELD_NUMBER = 3;
    private String a2_;
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return Whether the a2 field is set.
     */
    @Override
    public boolean hasA2() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return The a2.
     */
    @Override
    public String getA2() {
      return a2_;
    }
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @return The bytes for a2.
     */
    @Override
    public com.google.protobuf.ByteString
        getA2Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(a2_);
    }
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @param value The a2 to set.
     */
    private void setA2(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      a2_ = value;
    }
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     */
    private void clearA2() {
      bitField0_ = (bitField0_ & ~0x00000004);
      a2_ = getDefaultInstance().getA2();
    }
    /**
     * <pre>
     * 登陆票据，用于权鉴，能被中间包解析
     * </pre>
     *
     * <code>optional string a2 = 3;</code>
     * @param value The bytes for a2 to set.
     */
    private void setA2Bytes(
        com.google.protobuf.ByteString value) {
      a2_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int PLATFORM_FIELD_NUMBER = 4;
    private int platform_;
    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     * @return Whether the platform field is set.
     */
    @Override
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     * @return The platform.
     */
    @Override
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {
      bitField0_ |= 0x00000008;
      platform_ = value;
    }
    /**
     * <pre>
     * 上行协议平台编号
     * </pre>
     *
     * <code>optional uint32 platform = 4;</code>
     */
    private void clearPlatform() {
      bitField0_ = (bitField0_ & ~0x00000008);
      platform_ = 0;
    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private String version_;
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return Whether the version field is set.
     */
    @Override
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return The version.
     */
    @Override
    public String getVersion() {
      return version_;
    }
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @return The bytes for version.
     */
    @Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @param value The version to set.
     */
    private void setVersion(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      version_ = value;
    }
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     */
    private void clearVersion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <pre>
     * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
     * </pre>
     *
     * <code>optional string version = 5;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      version_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int BUSI_BUF_FIELD_NUMBER = 6;
    private com.google.protobuf.ByteString busiBuf_;
    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     * @return Whether the busiBuf field is set.
     */
    @Override
    public boolean hasBusiBuf() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     * @return The busiBuf.
     */
    @Override
    public com.google.protobuf.ByteString getBusiBuf() {
      return busiBuf_;
    }
    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     * @param value The busiBuf to set.
     */
    private void setBusiBuf(com.google.protobuf.ByteString value) {
      value.getClass();
    bitField0_ |= 0x00000020;
      busiBuf_ = value;
    }
    /**
     * <pre>
     * 搭载的业务protobuf二进制数据
     * </pre>
     *
     * <code>optional bytes busi_buf = 6;</code>
     */
    private void clearBusiBuf() {
      bitField0_ = (bitField0_ & ~0x00000020);
      busiBuf_ = getDefaultInstance().getBusiBuf();
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 7;
    private int versionCode_;
    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     * @return Whether the versionCode field is set.
     */
    @Override
    public boolean hasVersionCode() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     * @return The versionCode.
     */
    @Override
    public int getVersionCode() {
      return versionCode_;
    }
    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {
      bitField0_ |= 0x00000040;
      versionCode_ = value;
    }
    /**
     * <pre>
     * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
     * </pre>
     *
     * <code>optional uint32 version_code = 7;</code>
     */
    private void clearVersionCode() {
      bitField0_ = (bitField0_ & ~0x00000040);
      versionCode_ = 0;
    }

    public static final int STREAM_TYPE_FIELD_NUMBER = 8;
    private int streamType_;
    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     * @return Whether the streamType field is set.
     */
    @Override
    public boolean hasStreamType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     * @return The streamType.
     */
    @Override
    public int getStreamType() {
      return streamType_;
    }
    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     * @param value The streamType to set.
     */
    private void setStreamType(int value) {
      bitField0_ |= 0x00000080;
      streamType_ = value;
    }
    /**
     * <pre>
     * 0, unicast uid
     * 1, multicast uids
     * 2，broadcast by appid
     * 3，unicast tinyid
     * 4，multicast tinyids
     * 5，broadcast to all
     * 9, relay to other proxy
     * </pre>
     *
     * <code>optional uint32 stream_type = 8;</code>
     */
    private void clearStreamType() {
      bitField0_ = (bitField0_ & ~0x00000080);
      streamType_ = 0;
    }

    public static final int ORIGINAL_ID_FIELD_NUMBER = 9;
    private String originalId_;
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return Whether the originalId field is set.
     */
    @Override
    public boolean hasOriginalId() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return The originalId.
     */
    @Override
    public String getOriginalId() {
      return originalId_;
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @return The bytes for originalId.
     */
    @Override
    public com.google.protobuf.ByteString
        getOriginalIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originalId_);
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @param value The originalId to set.
     */
    private void setOriginalId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000100;
      originalId_ = value;
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     */
    private void clearOriginalId() {
      bitField0_ = (bitField0_ & ~0x00000100);
      originalId_ = getDefaultInstance().getOriginalId();
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 9;</code>
     * @param value The bytes for originalId to set.
     */
    private void setOriginalIdBytes(
        com.google.protobuf.ByteString value) {
      originalId_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static final int ORIGINAL_KEY_FIELD_NUMBER = 10;
    private String originalKey_;
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return Whether the originalKey field is set.
     */
    @Override
    public boolean hasOriginalKey() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return The originalKey.
     */
    @Override
    public String getOriginalKey() {
      return originalKey_;
    }
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @return The bytes for originalKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getOriginalKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originalKey_);
    }
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @param value The originalKey to set.
     */
    private void setOriginalKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000200;
      originalKey_ = value;
    }
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     */
    private void clearOriginalKey() {
      bitField0_ = (bitField0_ & ~0x00000200);
      originalKey_ = getDefaultInstance().getOriginalKey();
    }
    /**
     * <pre>
     * 密码sig
     * </pre>
     *
     * <code>optional string original_key = 10;</code>
     * @param value The bytes for originalKey to set.
     */
    private void setOriginalKeyBytes(
        com.google.protobuf.ByteString value) {
      originalKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }

    public static final int ORIGINAL_ID_TYPE_FIELD_NUMBER = 11;
    private int originalIdType_;
    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     * @return Whether the originalIdType field is set.
     */
    @Override
    public boolean hasOriginalIdType() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     * @return The originalIdType.
     */
    @Override
    public int getOriginalIdType() {
      return originalIdType_;
    }
    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     * @param value The originalIdType to set.
     */
    private void setOriginalIdType(int value) {
      bitField0_ |= 0x00000400;
      originalIdType_ = value;
    }
    /**
     * <pre>
     * 外露uid类型
     * </pre>
     *
     * <code>optional uint32 original_id_type = 11;</code>
     */
    private void clearOriginalIdType() {
      bitField0_ = (bitField0_ & ~0x00000400);
      originalIdType_ = 0;
    }

    public static final int CODEC_FIELD_NUMBER = 12;
    private int codec_;
    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     * @return Whether the codec field is set.
     */
    @Override
    public boolean hasCodec() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     * @return The codec.
     */
    @Override
    public int getCodec() {
      return codec_;
    }
    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     * @param value The codec to set.
     */
    private void setCodec(int value) {
      bitField0_ |= 0x00000800;
      codec_ = value;
    }
    /**
     * <pre>
     * protobuf:1  json:2
     * </pre>
     *
     * <code>optional uint32 codec = 12;</code>
     */
    private void clearCodec() {
      bitField0_ = (bitField0_ & ~0x00000800);
      codec_ = 0;
    }

    public static final int TOKEN_FIELD_NUMBER = 13;
    private String token_;
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return Whether the token field is set.
     */
    @Override
    public boolean hasToken() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return token_;
    }
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @return The bytes for token.
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @param value The token to set.
     */
    private void setToken(
        String value) {
      value.getClass();
    bitField0_ |= 0x00001000;
      token_ = value;
    }
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     */
    private void clearToken() {
      bitField0_ = (bitField0_ & ~0x00001000);
      token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     * 登陆凭证（老的登陆票据 保留字段）
     * </pre>
     *
     * <code>optional string token = 13;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
        com.google.protobuf.ByteString value) {
      token_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public static final int TARGET_ENV_FIELD_NUMBER = 14;
    private int targetEnv_;
    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     * @return Whether the targetEnv field is set.
     */
    @Override
    public boolean hasTargetEnv() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     * @return The targetEnv.
     */
    @Override
    public int getTargetEnv() {
      return targetEnv_;
    }
    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     * @param value The targetEnv to set.
     */
    private void setTargetEnv(int value) {
      bitField0_ |= 0x00002000;
      targetEnv_ = value;
    }
    /**
     * <pre>
     * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
     * </pre>
     *
     * <code>optional uint32 target_env = 14;</code>
     */
    private void clearTargetEnv() {
      bitField0_ = (bitField0_ & ~0x00002000);
      targetEnv_ = 0;
    }

    public static final int AUTHINFO_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.ProtobufList<AuthInfo> authInfo_;
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    @Override
    public java.util.List<AuthInfo> getAuthInfoList() {
      return authInfo_;
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    public java.util.List<? extends AuthInfoOrBuilder> 
        getAuthInfoOrBuilderList() {
      return authInfo_;
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    @Override
    public int getAuthInfoCount() {
      return authInfo_.size();
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    @Override
    public AuthInfo getAuthInfo(int index) {
      return authInfo_.get(index);
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    public AuthInfoOrBuilder getAuthInfoOrBuilder(
        int index) {
      return authInfo_.get(index);
    }
    private void ensureAuthInfoIsMutable() {
      com.google.protobuf.Internal.ProtobufList<AuthInfo> tmp = authInfo_;
      if (!tmp.isModifiable()) {
        authInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void setAuthInfo(
        int index, AuthInfo value) {
      value.getClass();
  ensureAuthInfoIsMutable();
      authInfo_.set(index, value);
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void addAuthInfo(AuthInfo value) {
      value.getClass();
  ensureAuthInfoIsMutable();
      authInfo_.add(value);
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void addAuthInfo(
        int index, AuthInfo value) {
      value.getClass();
  ensureAuthInfoIsMutable();
      authInfo_.add(index, value);
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void addAllAuthInfo(
        Iterable<? extends AuthInfo> values) {
      ensureAuthInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, authInfo_);
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void clearAuthInfo() {
      authInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 鉴权信息列表
     * </pre>
     *
     * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
     */
    private void removeAuthInfo(int index) {
      ensureAuthInfoIsMutable();
      authInfo_.remove(index);
    }

    public static final int CLIENT_ID_FIELD_NUMBER = 16;
    private com.google.protobuf.ByteString clientId_;
    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     * @return Whether the clientId field is set.
     */
    @Override
    public boolean hasClientId() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     * @return The clientId.
     */
    @Override
    public com.google.protobuf.ByteString getClientId() {
      return clientId_;
    }
    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     * @param value The clientId to set.
     */
    private void setClientId(com.google.protobuf.ByteString value) {
      value.getClass();
    bitField0_ |= 0x00004000;
      clientId_ = value;
    }
    /**
     * <pre>
     * 内容填充appid
     * </pre>
     *
     * <code>optional bytes client_id = 16;</code>
     */
    private void clearClientId() {
      bitField0_ = (bitField0_ & ~0x00004000);
      clientId_ = getDefaultInstance().getClientId();
    }

    public static final int ORIGINAL_KEY_TYPE_FIELD_NUMBER = 17;
    private int originalKeyType_;
    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     * @return Whether the originalKeyType field is set.
     */
    @Override
    public boolean hasOriginalKeyType() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     * @return The originalKeyType.
     */
    @Override
    public int getOriginalKeyType() {
      return originalKeyType_;
    }
    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     * @param value The originalKeyType to set.
     */
    private void setOriginalKeyType(int value) {
      bitField0_ |= 0x00008000;
      originalKeyType_ = value;
    }
    /**
     * <pre>
     * 加密方式: 0-am加密方式 1-aes加密方式
     * (uin、a2相关)
     * </pre>
     *
     * <code>optional uint32 original_key_type = 17;</code>
     */
    private void clearOriginalKeyType() {
      bitField0_ = (bitField0_ & ~0x00008000);
      originalKeyType_ = 0;
    }

    public static final int ROUTER_ENV_NAME_FIELD_NUMBER = 18;
    private String routerEnvName_;
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return Whether the routerEnvName field is set.
     */
    @Override
    public boolean hasRouterEnvName() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return The routerEnvName.
     */
    @Override
    public String getRouterEnvName() {
      return routerEnvName_;
    }
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @return The bytes for routerEnvName.
     */
    @Override
    public com.google.protobuf.ByteString
        getRouterEnvNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(routerEnvName_);
    }
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @param value The routerEnvName to set.
     */
    private void setRouterEnvName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00010000;
      routerEnvName_ = value;
    }
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     */
    private void clearRouterEnvName() {
      bitField0_ = (bitField0_ & ~0x00010000);
      routerEnvName_ = getDefaultInstance().getRouterEnvName();
    }
    /**
     * <pre>
     * 路由环境名称
     * </pre>
     *
     * <code>optional string router_env_name = 18;</code>
     * @param value The bytes for routerEnvName to set.
     */
    private void setRouterEnvNameBytes(
        com.google.protobuf.ByteString value) {
      routerEnvName_ = value.toStringUtf8();
      bitField0_ |= 0x00010000;
    }

    public static final int TRANS_INFO_FIELD_NUMBER = 19;
    private com.google.protobuf.Internal.ProtobufList<TransInfo> transInfo_;
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    @Override
    public java.util.List<TransInfo> getTransInfoList() {
      return transInfo_;
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    public java.util.List<? extends TransInfoOrBuilder> 
        getTransInfoOrBuilderList() {
      return transInfo_;
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    @Override
    public int getTransInfoCount() {
      return transInfo_.size();
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    @Override
    public TransInfo getTransInfo(int index) {
      return transInfo_.get(index);
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    public TransInfoOrBuilder getTransInfoOrBuilder(
        int index) {
      return transInfo_.get(index);
    }
    private void ensureTransInfoIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TransInfo> tmp = transInfo_;
      if (!tmp.isModifiable()) {
        transInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void setTransInfo(
        int index, TransInfo value) {
      value.getClass();
  ensureTransInfoIsMutable();
      transInfo_.set(index, value);
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void addTransInfo(TransInfo value) {
      value.getClass();
  ensureTransInfoIsMutable();
      transInfo_.add(value);
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void addTransInfo(
        int index, TransInfo value) {
      value.getClass();
  ensureTransInfoIsMutable();
      transInfo_.add(index, value);
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void addAllTransInfo(
        Iterable<? extends TransInfo> values) {
      ensureTransInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, transInfo_);
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void clearTransInfo() {
      transInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
     */
    private void removeTransInfo(int index) {
      ensureTransInfoIsMutable();
      transInfo_.remove(index);
    }

    public static final int REPORT_INFO_FIELD_NUMBER = 20;
    private ReportInfo reportInfo_;
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     * @return Whether the reportInfo field is set.
     */
    @Override
    public boolean hasReportInfo() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     * @return The reportInfo.
     */
    @Override
    public ReportInfo getReportInfo() {
      return reportInfo_ == null ? ReportInfo.getDefaultInstance() : reportInfo_;
    }
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     */
    private void setReportInfo(ReportInfo value) {
      value.getClass();
  reportInfo_ = value;
      bitField0_ |= 0x00020000;
    }
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     */
    private void mergeReportInfo(ReportInfo value) {
      value.getClass();
  if (reportInfo_ != null &&
        reportInfo_ != ReportInfo.getDefaultInstance()) {
      reportInfo_ =
        ReportInfo.newBuilder(reportInfo_).mergeFrom(value).buildPartial();
    } else {
      reportInfo_ = value;
    }
    bitField0_ |= 0x00020000;
    }
    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * <code>optional .Proxy.ReportInfo report_info = 20;</code>
     */
    private void clearReportInfo() {  
      reportInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00020000);
    }

    public static final int SDK_VERSION_CODE_FIELD_NUMBER = 21;
    private int sdkVersionCode_;
    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     * @return Whether the sdkVersionCode field is set.
     */
    @Override
    public boolean hasSdkVersionCode() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     * @return The sdkVersionCode.
     */
    @Override
    public int getSdkVersionCode() {
      return sdkVersionCode_;
    }
    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     * @param value The sdkVersionCode to set.
     */
    private void setSdkVersionCode(int value) {
      bitField0_ |= 0x00040000;
      sdkVersionCode_ = value;
    }
    /**
     * <pre>
     * sdk的版本号
     * </pre>
     *
     * <code>optional uint32 sdk_version_code = 21;</code>
     */
    private void clearSdkVersionCode() {
      bitField0_ = (bitField0_ & ~0x00040000);
      sdkVersionCode_ = 0;
    }

    public static final int SDK_VERSION_NAME_FIELD_NUMBER = 22;
    private String sdkVersionName_;
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return Whether the sdkVersionName field is set.
     */
    @Override
    public boolean hasSdkVersionName() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return The sdkVersionName.
     */
    @Override
    public String getSdkVersionName() {
      return sdkVersionName_;
    }
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @return The bytes for sdkVersionName.
     */
    @Override
    public com.google.protobuf.ByteString
        getSdkVersionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdkVersionName_);
    }
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @param value The sdkVersionName to set.
     */
    private void setSdkVersionName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00080000;
      sdkVersionName_ = value;
    }
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     */
    private void clearSdkVersionName() {
      bitField0_ = (bitField0_ & ~0x00080000);
      sdkVersionName_ = getDefaultInstance().getSdkVersionName();
    }
    /**
     * <pre>
     * sdk的版本名称
     * </pre>
     *
     * <code>optional string sdk_version_name = 22;</code>
     * @param value The bytes for sdkVersionName to set.
     */
    private void setSdkVersionNameBytes(
        com.google.protobuf.ByteString value) {
      sdkVersionName_ = value.toStringUtf8();
      bitField0_ |= 0x00080000;
    }

    public static final int APP_VERSION_CODE_FIELD_NUMBER = 23;
    private int appVersionCode_;
    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     * @return Whether the appVersionCode field is set.
     */
    @Override
    public boolean hasAppVersionCode() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     * @return The appVersionCode.
     */
    @Override
    public int getAppVersionCode() {
      return appVersionCode_;
    }
    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     * @param value The appVersionCode to set.
     */
    private void setAppVersionCode(int value) {
      bitField0_ |= 0x00100000;
      appVersionCode_ = value;
    }
    /**
     * <pre>
     * app的版本号
     * </pre>
     *
     * <code>optional uint32 app_version_code = 23;</code>
     */
    private void clearAppVersionCode() {
      bitField0_ = (bitField0_ & ~0x00100000);
      appVersionCode_ = 0;
    }

    public static final int APP_VERSION_NAME_FIELD_NUMBER = 24;
    private String appVersionName_;
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return Whether the appVersionName field is set.
     */
    @Override
    public boolean hasAppVersionName() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return The appVersionName.
     */
    @Override
    public String getAppVersionName() {
      return appVersionName_;
    }
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @return The bytes for appVersionName.
     */
    @Override
    public com.google.protobuf.ByteString
        getAppVersionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersionName_);
    }
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @param value The appVersionName to set.
     */
    private void setAppVersionName(
        String value) {
      value.getClass();
    bitField0_ |= 0x00200000;
      appVersionName_ = value;
    }
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     */
    private void clearAppVersionName() {
      bitField0_ = (bitField0_ & ~0x00200000);
      appVersionName_ = getDefaultInstance().getAppVersionName();
    }
    /**
     * <pre>
     * app的版本名称
     * </pre>
     *
     * <code>optional string app_version_name = 24;</code>
     * @param value The bytes for appVersionName to set.
     */
    private void setAppVersionNameBytes(
        com.google.protobuf.ByteString value) {
      appVersionName_ = value.toStringUtf8();
      bitField0_ |= 0x00200000;
    }

    public static final int GUID_FIELD_NUMBER = 25;
    private String guid_;
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return Whether the guid field is set.
     */
    @Override
    public boolean hasGuid() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return The guid.
     */
    @Override
    public String getGuid() {
      return guid_;
    }
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @return The bytes for guid.
     */
    @Override
    public com.google.protobuf.ByteString
        getGuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(guid_);
    }
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @param value The guid to set.
     */
    private void setGuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00400000;
      guid_ = value;
    }
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     */
    private void clearGuid() {
      bitField0_ = (bitField0_ & ~0x00400000);
      guid_ = getDefaultInstance().getGuid();
    }
    /**
     * <pre>
     * 唯一设备标识符
     * </pre>
     *
     * <code>optional string guid = 25;</code>
     * @param value The bytes for guid to set.
     */
    private void setGuidBytes(
        com.google.protobuf.ByteString value) {
      guid_ = value.toStringUtf8();
      bitField0_ |= 0x00400000;
    }

    public static ForwardReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForwardReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForwardReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ForwardReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForwardReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForwardReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ForwardReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 上行转发请求协议
     * </pre>
     *
     * Protobuf type {@code Proxy.ForwardReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ForwardReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.ForwardReq)
        ForwardReqOrBuilder {
      // Construct using Proxy.ForwardReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 用户UID标识
       * </pre>
       *
       * <code>optional uint64 uid = 1;</code>
       * @return Whether the uid field is set.
       */
      @Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * <pre>
       * 用户UID标识
       * </pre>
       *
       * <code>optional uint64 uid = 1;</code>
       * @return The uid.
       */
      @Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <pre>
       * 用户UID标识
       * </pre>
       *
       * <code>optional uint64 uid = 1;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <pre>
       * 用户UID标识
       * </pre>
       *
       * <code>optional uint64 uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <pre>
       * 用户通用ID标识
       * </pre>
       *
       * <code>optional uint64 tinyid = 2;</code>
       * @return Whether the tinyid field is set.
       */
      @Override
      public boolean hasTinyid() {
        return instance.hasTinyid();
      }
      /**
       * <pre>
       * 用户通用ID标识
       * </pre>
       *
       * <code>optional uint64 tinyid = 2;</code>
       * @return The tinyid.
       */
      @Override
      public long getTinyid() {
        return instance.getTinyid();
      }
      /**
       * <pre>
       * 用户通用ID标识
       * </pre>
       *
       * <code>optional uint64 tinyid = 2;</code>
       * @param value The tinyid to set.
       * @return This builder for chaining.
       */
      public Builder setTinyid(long value) {
        copyOnWrite();
        instance.setTinyid(value);
        return this;
      }
      /**
       * <pre>
       * 用户通用ID标识
       * </pre>
       *
       * <code>optional uint64 tinyid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTinyid() {
        copyOnWrite();
        instance.clearTinyid();
        return this;
      }

      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @return Whether the a2 field is set.
       */
      @Override
      public boolean hasA2() {
        return instance.hasA2();
      }
      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @return The a2.
       */
      @Override
      public String getA2() {
        return instance.getA2();
      }
      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @return The bytes for a2.
       */
      @Override
      public com.google.protobuf.ByteString
          getA2Bytes() {
        return instance.getA2Bytes();
      }
      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @param value The a2 to set.
       * @return This builder for chaining.
       */
      public Builder setA2(
          String value) {
        copyOnWrite();
        instance.setA2(value);
        return this;
      }
      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearA2() {
        copyOnWrite();
        instance.clearA2();
        return this;
      }
      /**
       * <pre>
       * 登陆票据，用于权鉴，能被中间包解析
       * </pre>
       *
       * <code>optional string a2 = 3;</code>
       * @param value The bytes for a2 to set.
       * @return This builder for chaining.
       */
      public Builder setA2Bytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setA2Bytes(value);
        return this;
      }

      /**
       * <pre>
       * 上行协议平台编号
       * </pre>
       *
       * <code>optional uint32 platform = 4;</code>
       * @return Whether the platform field is set.
       */
      @Override
      public boolean hasPlatform() {
        return instance.hasPlatform();
      }
      /**
       * <pre>
       * 上行协议平台编号
       * </pre>
       *
       * <code>optional uint32 platform = 4;</code>
       * @return The platform.
       */
      @Override
      public int getPlatform() {
        return instance.getPlatform();
      }
      /**
       * <pre>
       * 上行协议平台编号
       * </pre>
       *
       * <code>optional uint32 platform = 4;</code>
       * @param value The platform to set.
       * @return This builder for chaining.
       */
      public Builder setPlatform(int value) {
        copyOnWrite();
        instance.setPlatform(value);
        return this;
      }
      /**
       * <pre>
       * 上行协议平台编号
       * </pre>
       *
       * <code>optional uint32 platform = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlatform() {
        copyOnWrite();
        instance.clearPlatform();
        return this;
      }

      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @return Whether the version field is set.
       */
      @Override
      public boolean hasVersion() {
        return instance.hasVersion();
      }
      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @return The version.
       */
      @Override
      public String getVersion() {
        return instance.getVersion();
      }
      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @return The bytes for version.
       */
      @Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <pre>
       * 上行协议版本号,可以根据业务需求做中间包和业务逻辑的升级控制
       * </pre>
       *
       * <code>optional string version = 5;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 搭载的业务protobuf二进制数据
       * </pre>
       *
       * <code>optional bytes busi_buf = 6;</code>
       * @return Whether the busiBuf field is set.
       */
      @Override
      public boolean hasBusiBuf() {
        return instance.hasBusiBuf();
      }
      /**
       * <pre>
       * 搭载的业务protobuf二进制数据
       * </pre>
       *
       * <code>optional bytes busi_buf = 6;</code>
       * @return The busiBuf.
       */
      @Override
      public com.google.protobuf.ByteString getBusiBuf() {
        return instance.getBusiBuf();
      }
      /**
       * <pre>
       * 搭载的业务protobuf二进制数据
       * </pre>
       *
       * <code>optional bytes busi_buf = 6;</code>
       * @param value The busiBuf to set.
       * @return This builder for chaining.
       */
      public Builder setBusiBuf(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusiBuf(value);
        return this;
      }
      /**
       * <pre>
       * 搭载的业务protobuf二进制数据
       * </pre>
       *
       * <code>optional bytes busi_buf = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusiBuf() {
        copyOnWrite();
        instance.clearBusiBuf();
        return this;
      }

      /**
       * <pre>
       * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
       * </pre>
       *
       * <code>optional uint32 version_code = 7;</code>
       * @return Whether the versionCode field is set.
       */
      @Override
      public boolean hasVersionCode() {
        return instance.hasVersionCode();
      }
      /**
       * <pre>
       * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
       * </pre>
       *
       * <code>optional uint32 version_code = 7;</code>
       * @return The versionCode.
       */
      @Override
      public int getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <pre>
       * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
       * </pre>
       *
       * <code>optional uint32 version_code = 7;</code>
       * @param value The versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCode(int value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <pre>
       * 上行协议版本号, 可以根据业务需求做中间包和业务逻辑的升级控制，待废弃
       * </pre>
       *
       * <code>optional uint32 version_code = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }

      /**
       * <pre>
       * 0, unicast uid
       * 1, multicast uids
       * 2，broadcast by appid
       * 3，unicast tinyid
       * 4，multicast tinyids
       * 5，broadcast to all
       * 9, relay to other proxy
       * </pre>
       *
       * <code>optional uint32 stream_type = 8;</code>
       * @return Whether the streamType field is set.
       */
      @Override
      public boolean hasStreamType() {
        return instance.hasStreamType();
      }
      /**
       * <pre>
       * 0, unicast uid
       * 1, multicast uids
       * 2，broadcast by appid
       * 3，unicast tinyid
       * 4，multicast tinyids
       * 5，broadcast to all
       * 9, relay to other proxy
       * </pre>
       *
       * <code>optional uint32 stream_type = 8;</code>
       * @return The streamType.
       */
      @Override
      public int getStreamType() {
        return instance.getStreamType();
      }
      /**
       * <pre>
       * 0, unicast uid
       * 1, multicast uids
       * 2，broadcast by appid
       * 3，unicast tinyid
       * 4，multicast tinyids
       * 5，broadcast to all
       * 9, relay to other proxy
       * </pre>
       *
       * <code>optional uint32 stream_type = 8;</code>
       * @param value The streamType to set.
       * @return This builder for chaining.
       */
      public Builder setStreamType(int value) {
        copyOnWrite();
        instance.setStreamType(value);
        return this;
      }
      /**
       * <pre>
       * 0, unicast uid
       * 1, multicast uids
       * 2，broadcast by appid
       * 3，unicast tinyid
       * 4，multicast tinyids
       * 5，broadcast to all
       * 9, relay to other proxy
       * </pre>
       *
       * <code>optional uint32 stream_type = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearStreamType() {
        copyOnWrite();
        instance.clearStreamType();
        return this;
      }

      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @return Whether the originalId field is set.
       */
      @Override
      public boolean hasOriginalId() {
        return instance.hasOriginalId();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @return The originalId.
       */
      @Override
      public String getOriginalId() {
        return instance.getOriginalId();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @return The bytes for originalId.
       */
      @Override
      public com.google.protobuf.ByteString
          getOriginalIdBytes() {
        return instance.getOriginalIdBytes();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @param value The originalId to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalId(
          String value) {
        copyOnWrite();
        instance.setOriginalId(value);
        return this;
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalId() {
        copyOnWrite();
        instance.clearOriginalId();
        return this;
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 9;</code>
       * @param value The bytes for originalId to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginalIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @return Whether the originalKey field is set.
       */
      @Override
      public boolean hasOriginalKey() {
        return instance.hasOriginalKey();
      }
      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @return The originalKey.
       */
      @Override
      public String getOriginalKey() {
        return instance.getOriginalKey();
      }
      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @return The bytes for originalKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getOriginalKeyBytes() {
        return instance.getOriginalKeyBytes();
      }
      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @param value The originalKey to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalKey(
          String value) {
        copyOnWrite();
        instance.setOriginalKey(value);
        return this;
      }
      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalKey() {
        copyOnWrite();
        instance.clearOriginalKey();
        return this;
      }
      /**
       * <pre>
       * 密码sig
       * </pre>
       *
       * <code>optional string original_key = 10;</code>
       * @param value The bytes for originalKey to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginalKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 外露uid类型
       * </pre>
       *
       * <code>optional uint32 original_id_type = 11;</code>
       * @return Whether the originalIdType field is set.
       */
      @Override
      public boolean hasOriginalIdType() {
        return instance.hasOriginalIdType();
      }
      /**
       * <pre>
       * 外露uid类型
       * </pre>
       *
       * <code>optional uint32 original_id_type = 11;</code>
       * @return The originalIdType.
       */
      @Override
      public int getOriginalIdType() {
        return instance.getOriginalIdType();
      }
      /**
       * <pre>
       * 外露uid类型
       * </pre>
       *
       * <code>optional uint32 original_id_type = 11;</code>
       * @param value The originalIdType to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalIdType(int value) {
        copyOnWrite();
        instance.setOriginalIdType(value);
        return this;
      }
      /**
       * <pre>
       * 外露uid类型
       * </pre>
       *
       * <code>optional uint32 original_id_type = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalIdType() {
        copyOnWrite();
        instance.clearOriginalIdType();
        return this;
      }

      /**
       * <pre>
       * protobuf:1  json:2
       * </pre>
       *
       * <code>optional uint32 codec = 12;</code>
       * @return Whether the codec field is set.
       */
      @Override
      public boolean hasCodec() {
        return instance.hasCodec();
      }
      /**
       * <pre>
       * protobuf:1  json:2
       * </pre>
       *
       * <code>optional uint32 codec = 12;</code>
       * @return The codec.
       */
      @Override
      public int getCodec() {
        return instance.getCodec();
      }
      /**
       * <pre>
       * protobuf:1  json:2
       * </pre>
       *
       * <code>optional uint32 codec = 12;</code>
       * @param value The codec to set.
       * @return This builder for chaining.
       */
      public Builder setCodec(int value) {
        copyOnWrite();
        instance.setCodec(value);
        return this;
      }
      /**
       * <pre>
       * protobuf:1  json:2
       * </pre>
       *
       * <code>optional uint32 codec = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearCodec() {
        copyOnWrite();
        instance.clearCodec();
        return this;
      }

      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @return Whether the token field is set.
       */
      @Override
      public boolean hasToken() {
        return instance.hasToken();
      }
      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        return instance.getToken();
      }
      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @return The bytes for token.
       */
      @Override
      public com.google.protobuf.ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <pre>
       * 登陆凭证（老的登陆票据 保留字段）
       * </pre>
       *
       * <code>optional string token = 13;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <pre>
       * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
       * </pre>
       *
       * <code>optional uint32 target_env = 14;</code>
       * @return Whether the targetEnv field is set.
       */
      @Override
      public boolean hasTargetEnv() {
        return instance.hasTargetEnv();
      }
      /**
       * <pre>
       * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
       * </pre>
       *
       * <code>optional uint32 target_env = 14;</code>
       * @return The targetEnv.
       */
      @Override
      public int getTargetEnv() {
        return instance.getTargetEnv();
      }
      /**
       * <pre>
       * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
       * </pre>
       *
       * <code>optional uint32 target_env = 14;</code>
       * @param value The targetEnv to set.
       * @return This builder for chaining.
       */
      public Builder setTargetEnv(int value) {
        copyOnWrite();
        instance.setTargetEnv(value);
        return this;
      }
      /**
       * <pre>
       * 0 PRODUCT_ENV 1 TEST_ENV  2 PRE_ENV 
       * </pre>
       *
       * <code>optional uint32 target_env = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetEnv() {
        copyOnWrite();
        instance.clearTargetEnv();
        return this;
      }

      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      @Override
      public java.util.List<AuthInfo> getAuthInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getAuthInfoList());
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      @Override
      public int getAuthInfoCount() {
        return instance.getAuthInfoCount();
      }/**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      @Override
      public AuthInfo getAuthInfo(int index) {
        return instance.getAuthInfo(index);
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder setAuthInfo(
          int index, AuthInfo value) {
        copyOnWrite();
        instance.setAuthInfo(index, value);
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder setAuthInfo(
          int index, AuthInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAuthInfo(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder addAuthInfo(AuthInfo value) {
        copyOnWrite();
        instance.addAuthInfo(value);
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder addAuthInfo(
          int index, AuthInfo value) {
        copyOnWrite();
        instance.addAuthInfo(index, value);
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder addAuthInfo(
          AuthInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAuthInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder addAuthInfo(
          int index, AuthInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addAuthInfo(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder addAllAuthInfo(
          Iterable<? extends AuthInfo> values) {
        copyOnWrite();
        instance.addAllAuthInfo(values);
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder clearAuthInfo() {
        copyOnWrite();
        instance.clearAuthInfo();
        return this;
      }
      /**
       * <pre>
       * 鉴权信息列表
       * </pre>
       *
       * <code>repeated .Proxy.AuthInfo authInfo = 15;</code>
       */
      public Builder removeAuthInfo(int index) {
        copyOnWrite();
        instance.removeAuthInfo(index);
        return this;
      }

      /**
       * <pre>
       * 内容填充appid
       * </pre>
       *
       * <code>optional bytes client_id = 16;</code>
       * @return Whether the clientId field is set.
       */
      @Override
      public boolean hasClientId() {
        return instance.hasClientId();
      }
      /**
       * <pre>
       * 内容填充appid
       * </pre>
       *
       * <code>optional bytes client_id = 16;</code>
       * @return The clientId.
       */
      @Override
      public com.google.protobuf.ByteString getClientId() {
        return instance.getClientId();
      }
      /**
       * <pre>
       * 内容填充appid
       * </pre>
       *
       * <code>optional bytes client_id = 16;</code>
       * @param value The clientId to set.
       * @return This builder for chaining.
       */
      public Builder setClientId(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientId(value);
        return this;
      }
      /**
       * <pre>
       * 内容填充appid
       * </pre>
       *
       * <code>optional bytes client_id = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientId() {
        copyOnWrite();
        instance.clearClientId();
        return this;
      }

      /**
       * <pre>
       * 加密方式: 0-am加密方式 1-aes加密方式
       * (uin、a2相关)
       * </pre>
       *
       * <code>optional uint32 original_key_type = 17;</code>
       * @return Whether the originalKeyType field is set.
       */
      @Override
      public boolean hasOriginalKeyType() {
        return instance.hasOriginalKeyType();
      }
      /**
       * <pre>
       * 加密方式: 0-am加密方式 1-aes加密方式
       * (uin、a2相关)
       * </pre>
       *
       * <code>optional uint32 original_key_type = 17;</code>
       * @return The originalKeyType.
       */
      @Override
      public int getOriginalKeyType() {
        return instance.getOriginalKeyType();
      }
      /**
       * <pre>
       * 加密方式: 0-am加密方式 1-aes加密方式
       * (uin、a2相关)
       * </pre>
       *
       * <code>optional uint32 original_key_type = 17;</code>
       * @param value The originalKeyType to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalKeyType(int value) {
        copyOnWrite();
        instance.setOriginalKeyType(value);
        return this;
      }
      /**
       * <pre>
       * 加密方式: 0-am加密方式 1-aes加密方式
       * (uin、a2相关)
       * </pre>
       *
       * <code>optional uint32 original_key_type = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalKeyType() {
        copyOnWrite();
        instance.clearOriginalKeyType();
        return this;
      }

      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @return Whether the routerEnvName field is set.
       */
      @Override
      public boolean hasRouterEnvName() {
        return instance.hasRouterEnvName();
      }
      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @return The routerEnvName.
       */
      @Override
      public String getRouterEnvName() {
        return instance.getRouterEnvName();
      }
      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @return The bytes for routerEnvName.
       */
      @Override
      public com.google.protobuf.ByteString
          getRouterEnvNameBytes() {
        return instance.getRouterEnvNameBytes();
      }
      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @param value The routerEnvName to set.
       * @return This builder for chaining.
       */
      public Builder setRouterEnvName(
          String value) {
        copyOnWrite();
        instance.setRouterEnvName(value);
        return this;
      }
      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearRouterEnvName() {
        copyOnWrite();
        instance.clearRouterEnvName();
        return this;
      }
      /**
       * <pre>
       * 路由环境名称
       * </pre>
       *
       * <code>optional string router_env_name = 18;</code>
       * @param value The bytes for routerEnvName to set.
       * @return This builder for chaining.
       */
      public Builder setRouterEnvNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRouterEnvNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      @Override
      public java.util.List<TransInfo> getTransInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getTransInfoList());
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      @Override
      public int getTransInfoCount() {
        return instance.getTransInfoCount();
      }/**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      @Override
      public TransInfo getTransInfo(int index) {
        return instance.getTransInfo(index);
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder setTransInfo(
          int index, TransInfo value) {
        copyOnWrite();
        instance.setTransInfo(index, value);
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder setTransInfo(
          int index, TransInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTransInfo(index,
            builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder addTransInfo(TransInfo value) {
        copyOnWrite();
        instance.addTransInfo(value);
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder addTransInfo(
          int index, TransInfo value) {
        copyOnWrite();
        instance.addTransInfo(index, value);
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder addTransInfo(
          TransInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTransInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder addTransInfo(
          int index, TransInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addTransInfo(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder addAllTransInfo(
          Iterable<? extends TransInfo> values) {
        copyOnWrite();
        instance.addAllTransInfo(values);
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder clearTransInfo() {
        copyOnWrite();
        instance.clearTransInfo();
        return this;
      }
      /**
       * <pre>
       * 客户端透传业务参数
       * </pre>
       *
       * <code>repeated .Proxy.TransInfo trans_info = 19;</code>
       */
      public Builder removeTransInfo(int index) {
        copyOnWrite();
        instance.removeTransInfo(index);
        return this;
      }

      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       * @return Whether the reportInfo field is set.
       */
      @Override
      public boolean hasReportInfo() {
        return instance.hasReportInfo();
      }
      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       * @return The reportInfo.
       */
      @Override
      public ReportInfo getReportInfo() {
        return instance.getReportInfo();
      }
      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       */
      public Builder setReportInfo(ReportInfo value) {
        copyOnWrite();
        instance.setReportInfo(value);
        return this;
        }
      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       */
      public Builder setReportInfo(
          ReportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setReportInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       */
      public Builder mergeReportInfo(ReportInfo value) {
        copyOnWrite();
        instance.mergeReportInfo(value);
        return this;
      }
      /**
       * <pre>
       * 客户端上报信息
       * </pre>
       *
       * <code>optional .Proxy.ReportInfo report_info = 20;</code>
       */
      public Builder clearReportInfo() {  
        copyOnWrite();
        instance.clearReportInfo();
        return this;
      }

      /**
       * <pre>
       * sdk的版本号
       * </pre>
       *
       * <code>optional uint32 sdk_version_code = 21;</code>
       * @return Whether the sdkVersionCode field is set.
       */
      @Override
      public boolean hasSdkVersionCode() {
        return instance.hasSdkVersionCode();
      }
      /**
       * <pre>
       * sdk的版本号
       * </pre>
       *
       * <code>optional uint32 sdk_version_code = 21;</code>
       * @return The sdkVersionCode.
       */
      @Override
      public int getSdkVersionCode() {
        return instance.getSdkVersionCode();
      }
      /**
       * <pre>
       * sdk的版本号
       * </pre>
       *
       * <code>optional uint32 sdk_version_code = 21;</code>
       * @param value The sdkVersionCode to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersionCode(int value) {
        copyOnWrite();
        instance.setSdkVersionCode(value);
        return this;
      }
      /**
       * <pre>
       * sdk的版本号
       * </pre>
       *
       * <code>optional uint32 sdk_version_code = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkVersionCode() {
        copyOnWrite();
        instance.clearSdkVersionCode();
        return this;
      }

      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @return Whether the sdkVersionName field is set.
       */
      @Override
      public boolean hasSdkVersionName() {
        return instance.hasSdkVersionName();
      }
      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @return The sdkVersionName.
       */
      @Override
      public String getSdkVersionName() {
        return instance.getSdkVersionName();
      }
      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @return The bytes for sdkVersionName.
       */
      @Override
      public com.google.protobuf.ByteString
          getSdkVersionNameBytes() {
        return instance.getSdkVersionNameBytes();
      }
      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @param value The sdkVersionName to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersionName(
          String value) {
        copyOnWrite();
        instance.setSdkVersionName(value);
        return this;
      }
      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdkVersionName() {
        copyOnWrite();
        instance.clearSdkVersionName();
        return this;
      }
      /**
       * <pre>
       * sdk的版本名称
       * </pre>
       *
       * <code>optional string sdk_version_name = 22;</code>
       * @param value The bytes for sdkVersionName to set.
       * @return This builder for chaining.
       */
      public Builder setSdkVersionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkVersionNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * app的版本号
       * </pre>
       *
       * <code>optional uint32 app_version_code = 23;</code>
       * @return Whether the appVersionCode field is set.
       */
      @Override
      public boolean hasAppVersionCode() {
        return instance.hasAppVersionCode();
      }
      /**
       * <pre>
       * app的版本号
       * </pre>
       *
       * <code>optional uint32 app_version_code = 23;</code>
       * @return The appVersionCode.
       */
      @Override
      public int getAppVersionCode() {
        return instance.getAppVersionCode();
      }
      /**
       * <pre>
       * app的版本号
       * </pre>
       *
       * <code>optional uint32 app_version_code = 23;</code>
       * @param value The appVersionCode to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionCode(int value) {
        copyOnWrite();
        instance.setAppVersionCode(value);
        return this;
      }
      /**
       * <pre>
       * app的版本号
       * </pre>
       *
       * <code>optional uint32 app_version_code = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersionCode() {
        copyOnWrite();
        instance.clearAppVersionCode();
        return this;
      }

      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @return Whether the appVersionName field is set.
       */
      @Override
      public boolean hasAppVersionName() {
        return instance.hasAppVersionName();
      }
      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @return The appVersionName.
       */
      @Override
      public String getAppVersionName() {
        return instance.getAppVersionName();
      }
      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @return The bytes for appVersionName.
       */
      @Override
      public com.google.protobuf.ByteString
          getAppVersionNameBytes() {
        return instance.getAppVersionNameBytes();
      }
      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @param value The appVersionName to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionName(
          String value) {
        copyOnWrite();
        instance.setAppVersionName(value);
        return this;
      }
      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersionName() {
        copyOnWrite();
        instance.clearAppVersionName();
        return this;
      }
      /**
       * <pre>
       * app的版本名称
       * </pre>
       *
       * <code>optional string app_version_name = 24;</code>
       * @param value The bytes for appVersionName to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @return Whether the guid field is set.
       */
      @Override
      public boolean hasGuid() {
        return instance.hasGuid();
      }
      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @return The guid.
       */
      @Override
      public String getGuid() {
        return instance.getGuid();
      }
      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @return The bytes for guid.
       */
      @Override
      public com.google.protobuf.ByteString
          getGuidBytes() {
        return instance.getGuidBytes();
      }
      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @param value The guid to set.
       * @return This builder for chaining.
       */
      public Builder setGuid(
          String value) {
        copyOnWrite();
        instance.setGuid(value);
        return this;
      }
      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearGuid() {
        copyOnWrite();
        instance.clearGuid();
        return this;
      }
      /**
       * <pre>
       * 唯一设备标识符
       * </pre>
       *
       * <code>optional string guid = 25;</code>
       * @param value The bytes for guid to set.
       * @return This builder for chaining.
       */
      public Builder setGuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGuidBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.ForwardReq)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ForwardReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "uid_",
              "tinyid_",
              "a2_",
              "platform_",
              "version_",
              "busiBuf_",
              "versionCode_",
              "streamType_",
              "originalId_",
              "originalKey_",
              "originalIdType_",
              "codec_",
              "token_",
              "targetEnv_",
              "authInfo_",
              AuthInfo.class,
              "clientId_",
              "originalKeyType_",
              "routerEnvName_",
              "transInfo_",
              TransInfo.class,
              "reportInfo_",
              "sdkVersionCode_",
              "sdkVersionName_",
              "appVersionCode_",
              "appVersionName_",
              "guid_",
            };
            String info =
                "\u0001\u0019\0\u0001\u0001\u0019\u0019\0\u0002\0\u0001\u1003\0\u0002\u1003\u0001" +
                "\u0003\u1008\u0002\u0004\u100b\u0003\u0005\u1008\u0004\u0006\u100a\u0005\u0007\u100b" +
                "\u0006\u0008\u100b\u0007\t\u1008\u0008\n\u1008\t\u000b\u100b\n\f\u100b\u000b\r\u1008" +
                "\u000c\u000e\u100b\r\u000f\u001b\u0010\u100a\u000e\u0011\u100b\u000f\u0012\u1008\u0010" +
                "\u0013\u001b\u0014\u1009\u0011\u0015\u100b\u0012\u0016\u1008\u0013\u0017\u100b\u0014" +
                "\u0018\u1008\u0015\u0019\u1008\u0016";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ForwardReq> parser = PARSER;
          if (parser == null) {
            synchronized (ForwardReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.ForwardReq)
    private static final ForwardReq DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ForwardReq();
      GeneratedMessageLite.registerDefaultInstance(
        ForwardReq.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static ForwardReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ForwardReq> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<ForwardReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ForwardRspOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.ForwardRsp)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     * @return Whether the proxyCode field is set.
     */
    boolean hasProxyCode();
    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     * @return The proxyCode.
     */
    int getProxyCode();

    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return Whether the errMsg field is set.
     */
    boolean hasErrMsg();
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The errMsg.
     */
    String getErrMsg();
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The bytes for errMsg.
     */
    com.google.protobuf.ByteString
        getErrMsgBytes();

    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     * @return Whether the busiBuf field is set.
     */
    boolean hasBusiBuf();
    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     * @return The busiBuf.
     */
    com.google.protobuf.ByteString getBusiBuf();

    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     * @return Whether the report field is set.
     */
    boolean hasReport();
    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     * @return The report.
     */
    int getReport();

    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     * @return Whether the streamType field is set.
     */
    boolean hasStreamType();
    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     * @return The streamType.
     */
    int getStreamType();

    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     * @return Whether the busiErrorCode field is set.
     */
    boolean hasBusiErrorCode();
    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     * @return The busiErrorCode.
     */
    int getBusiErrorCode();

    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return Whether the busiErrorMsg field is set.
     */
    boolean hasBusiErrorMsg();
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return The busiErrorMsg.
     */
    String getBusiErrorMsg();
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return The bytes for busiErrorMsg.
     */
    com.google.protobuf.ByteString
        getBusiErrorMsgBytes();

    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     * @return Whether the guestTicketInfo field is set.
     */
    boolean hasGuestTicketInfo();
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     * @return The guestTicketInfo.
     */
    TicketInfo getGuestTicketInfo();
  }
  /**
   * <pre>
   * 下行转发返回协议
   * </pre>
   *
   * Protobuf type {@code Proxy.ForwardRsp}
   */
  public  static final class ForwardRsp extends
      com.google.protobuf.GeneratedMessageLite<
          ForwardRsp, ForwardRsp.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.ForwardRsp)
      ForwardRspOrBuilder {
    private ForwardRsp() {
      errMsg_ = "";
      busiBuf_ = com.google.protobuf.ByteString.EMPTY;
      busiErrorMsg_ = "";
    }
    private int bitField0_;
    public static final int PROXY_CODE_FIELD_NUMBER = 1;
    private int proxyCode_;
    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     * @return Whether the proxyCode field is set.
     */
    @Override
    public boolean hasProxyCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     * @return The proxyCode.
     */
    @Override
    public int getProxyCode() {
      return proxyCode_;
    }
    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     * @param value The proxyCode to set.
     */
    private void setProxyCode(int value) {
      bitField0_ |= 0x00000001;
      proxyCode_ = value;
    }
    /**
     * <pre>
     * proxy返回码
     * </pre>
     *
     * <code>optional uint32 proxy_code = 1;</code>
     */
    private void clearProxyCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      proxyCode_ = 0;
    }

    public static final int ERR_MSG_FIELD_NUMBER = 2;
    private String errMsg_;
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return Whether the errMsg field is set.
     */
    @Override
    public boolean hasErrMsg() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The errMsg.
     */
    @Override
    public String getErrMsg() {
      return errMsg_;
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @return The bytes for errMsg.
     */
    @Override
    public com.google.protobuf.ByteString
        getErrMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errMsg_);
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @param value The errMsg to set.
     */
    private void setErrMsg(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      errMsg_ = value;
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     */
    private void clearErrMsg() {
      bitField0_ = (bitField0_ & ~0x00000002);
      errMsg_ = getDefaultInstance().getErrMsg();
    }
    /**
     * <pre>
     * 错误信息
     * </pre>
     *
     * <code>optional string err_msg = 2;</code>
     * @param value The bytes for errMsg to set.
     */
    private void setErrMsgBytes(
        com.google.protobuf.ByteString value) {
      errMsg_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int BUSI_BUF_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString busiBuf_;
    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     * @return Whether the busiBuf field is set.
     */
    @Override
    public boolean hasBusiBuf() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     * @return The busiBuf.
     */
    @Override
    public com.google.protobuf.ByteString getBusiBuf() {
      return busiBuf_;
    }
    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     * @param value The busiBuf to set.
     */
    private void setBusiBuf(com.google.protobuf.ByteString value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      busiBuf_ = value;
    }
    /**
     * <pre>
     * 业务返回包二进制协议
     * </pre>
     *
     * <code>optional bytes busi_buf = 3;</code>
     */
    private void clearBusiBuf() {
      bitField0_ = (bitField0_ & ~0x00000004);
      busiBuf_ = getDefaultInstance().getBusiBuf();
    }

    public static final int REPORT_FIELD_NUMBER = 4;
    private int report_;
    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     * @return Whether the report field is set.
     */
    @Override
    public boolean hasReport() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     * @return The report.
     */
    @Override
    public int getReport() {
      return report_;
    }
    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     * @param value The report to set.
     */
    private void setReport(int value) {
      bitField0_ |= 0x00000008;
      report_ = value;
    }
    /**
     * <pre>
     * 上报信息
     * </pre>
     *
     * <code>optional uint32 report = 4;</code>
     */
    private void clearReport() {
      bitField0_ = (bitField0_ & ~0x00000008);
      report_ = 0;
    }

    public static final int STREAM_TYPE_FIELD_NUMBER = 5;
    private int streamType_;
    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     * @return Whether the streamType field is set.
     */
    @Override
    public boolean hasStreamType() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     * @return The streamType.
     */
    @Override
    public int getStreamType() {
      return streamType_;
    }
    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     * @param value The streamType to set.
     */
    private void setStreamType(int value) {
      bitField0_ |= 0x00000010;
      streamType_ = value;
    }
    /**
     * <pre>
     * proxy转发流类型
     * </pre>
     *
     * <code>optional uint32 stream_type = 5;</code>
     */
    private void clearStreamType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      streamType_ = 0;
    }

    public static final int BUSI_ERROR_CODE_FIELD_NUMBER = 6;
    private int busiErrorCode_;
    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     * @return Whether the busiErrorCode field is set.
     */
    @Override
    public boolean hasBusiErrorCode() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     * @return The busiErrorCode.
     */
    @Override
    public int getBusiErrorCode() {
      return busiErrorCode_;
    }
    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     * @param value The busiErrorCode to set.
     */
    private void setBusiErrorCode(int value) {
      bitField0_ |= 0x00000020;
      busiErrorCode_ = value;
    }
    /**
     * <pre>
     * 业务错误码
     * </pre>
     *
     * <code>optional uint32 busi_error_code = 6;</code>
     */
    private void clearBusiErrorCode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      busiErrorCode_ = 0;
    }

    public static final int BUSI_ERROR_MSG_FIELD_NUMBER = 7;
    private String busiErrorMsg_;
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return Whether the busiErrorMsg field is set.
     */
    @Override
    public boolean hasBusiErrorMsg() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return The busiErrorMsg.
     */
    @Override
    public String getBusiErrorMsg() {
      return busiErrorMsg_;
    }
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @return The bytes for busiErrorMsg.
     */
    @Override
    public com.google.protobuf.ByteString
        getBusiErrorMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(busiErrorMsg_);
    }
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @param value The busiErrorMsg to set.
     */
    private void setBusiErrorMsg(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000040;
      busiErrorMsg_ = value;
    }
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     */
    private void clearBusiErrorMsg() {
      bitField0_ = (bitField0_ & ~0x00000040);
      busiErrorMsg_ = getDefaultInstance().getBusiErrorMsg();
    }
    /**
     * <pre>
     * 业务错误信息
     * </pre>
     *
     * <code>optional string busi_error_msg = 7;</code>
     * @param value The bytes for busiErrorMsg to set.
     */
    private void setBusiErrorMsgBytes(
        com.google.protobuf.ByteString value) {
      busiErrorMsg_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int GUEST_TICKET_INFO_FIELD_NUMBER = 8;
    private TicketInfo guestTicketInfo_;
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     * @return Whether the guestTicketInfo field is set.
     */
    @Override
    public boolean hasGuestTicketInfo() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     * @return The guestTicketInfo.
     */
    @Override
    public TicketInfo getGuestTicketInfo() {
      return guestTicketInfo_ == null ? TicketInfo.getDefaultInstance() : guestTicketInfo_;
    }
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     */
    private void setGuestTicketInfo(TicketInfo value) {
      value.getClass();
  guestTicketInfo_ = value;
      bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     */
    private void mergeGuestTicketInfo(TicketInfo value) {
      value.getClass();
  if (guestTicketInfo_ != null &&
        guestTicketInfo_ != TicketInfo.getDefaultInstance()) {
      guestTicketInfo_ =
        TicketInfo.newBuilder(guestTicketInfo_).mergeFrom(value).buildPartial();
    } else {
      guestTicketInfo_ = value;
    }
    bitField0_ |= 0x00000080;
    }
    /**
     * <pre>
     * Guest票据,游客模式下返回
     * </pre>
     *
     * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
     */
    private void clearGuestTicketInfo() {  
      guestTicketInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static ForwardRsp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ForwardRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ForwardRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForwardRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForwardRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ForwardRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ForwardRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ForwardRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ForwardRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 下行转发返回协议
     * </pre>
     *
     * Protobuf type {@code Proxy.ForwardRsp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ForwardRsp, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.ForwardRsp)
        ForwardRspOrBuilder {
      // Construct using Proxy.ForwardRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * proxy返回码
       * </pre>
       *
       * <code>optional uint32 proxy_code = 1;</code>
       * @return Whether the proxyCode field is set.
       */
      @Override
      public boolean hasProxyCode() {
        return instance.hasProxyCode();
      }
      /**
       * <pre>
       * proxy返回码
       * </pre>
       *
       * <code>optional uint32 proxy_code = 1;</code>
       * @return The proxyCode.
       */
      @Override
      public int getProxyCode() {
        return instance.getProxyCode();
      }
      /**
       * <pre>
       * proxy返回码
       * </pre>
       *
       * <code>optional uint32 proxy_code = 1;</code>
       * @param value The proxyCode to set.
       * @return This builder for chaining.
       */
      public Builder setProxyCode(int value) {
        copyOnWrite();
        instance.setProxyCode(value);
        return this;
      }
      /**
       * <pre>
       * proxy返回码
       * </pre>
       *
       * <code>optional uint32 proxy_code = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearProxyCode() {
        copyOnWrite();
        instance.clearProxyCode();
        return this;
      }

      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return Whether the errMsg field is set.
       */
      @Override
      public boolean hasErrMsg() {
        return instance.hasErrMsg();
      }
      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return The errMsg.
       */
      @Override
      public String getErrMsg() {
        return instance.getErrMsg();
      }
      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return The bytes for errMsg.
       */
      @Override
      public com.google.protobuf.ByteString
          getErrMsgBytes() {
        return instance.getErrMsgBytes();
      }
      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @param value The errMsg to set.
       * @return This builder for chaining.
       */
      public Builder setErrMsg(
          String value) {
        copyOnWrite();
        instance.setErrMsg(value);
        return this;
      }
      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrMsg() {
        copyOnWrite();
        instance.clearErrMsg();
        return this;
      }
      /**
       * <pre>
       * 错误信息
       * </pre>
       *
       * <code>optional string err_msg = 2;</code>
       * @param value The bytes for errMsg to set.
       * @return This builder for chaining.
       */
      public Builder setErrMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 业务返回包二进制协议
       * </pre>
       *
       * <code>optional bytes busi_buf = 3;</code>
       * @return Whether the busiBuf field is set.
       */
      @Override
      public boolean hasBusiBuf() {
        return instance.hasBusiBuf();
      }
      /**
       * <pre>
       * 业务返回包二进制协议
       * </pre>
       *
       * <code>optional bytes busi_buf = 3;</code>
       * @return The busiBuf.
       */
      @Override
      public com.google.protobuf.ByteString getBusiBuf() {
        return instance.getBusiBuf();
      }
      /**
       * <pre>
       * 业务返回包二进制协议
       * </pre>
       *
       * <code>optional bytes busi_buf = 3;</code>
       * @param value The busiBuf to set.
       * @return This builder for chaining.
       */
      public Builder setBusiBuf(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusiBuf(value);
        return this;
      }
      /**
       * <pre>
       * 业务返回包二进制协议
       * </pre>
       *
       * <code>optional bytes busi_buf = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusiBuf() {
        copyOnWrite();
        instance.clearBusiBuf();
        return this;
      }

      /**
       * <pre>
       * 上报信息
       * </pre>
       *
       * <code>optional uint32 report = 4;</code>
       * @return Whether the report field is set.
       */
      @Override
      public boolean hasReport() {
        return instance.hasReport();
      }
      /**
       * <pre>
       * 上报信息
       * </pre>
       *
       * <code>optional uint32 report = 4;</code>
       * @return The report.
       */
      @Override
      public int getReport() {
        return instance.getReport();
      }
      /**
       * <pre>
       * 上报信息
       * </pre>
       *
       * <code>optional uint32 report = 4;</code>
       * @param value The report to set.
       * @return This builder for chaining.
       */
      public Builder setReport(int value) {
        copyOnWrite();
        instance.setReport(value);
        return this;
      }
      /**
       * <pre>
       * 上报信息
       * </pre>
       *
       * <code>optional uint32 report = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearReport() {
        copyOnWrite();
        instance.clearReport();
        return this;
      }

      /**
       * <pre>
       * proxy转发流类型
       * </pre>
       *
       * <code>optional uint32 stream_type = 5;</code>
       * @return Whether the streamType field is set.
       */
      @Override
      public boolean hasStreamType() {
        return instance.hasStreamType();
      }
      /**
       * <pre>
       * proxy转发流类型
       * </pre>
       *
       * <code>optional uint32 stream_type = 5;</code>
       * @return The streamType.
       */
      @Override
      public int getStreamType() {
        return instance.getStreamType();
      }
      /**
       * <pre>
       * proxy转发流类型
       * </pre>
       *
       * <code>optional uint32 stream_type = 5;</code>
       * @param value The streamType to set.
       * @return This builder for chaining.
       */
      public Builder setStreamType(int value) {
        copyOnWrite();
        instance.setStreamType(value);
        return this;
      }
      /**
       * <pre>
       * proxy转发流类型
       * </pre>
       *
       * <code>optional uint32 stream_type = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStreamType() {
        copyOnWrite();
        instance.clearStreamType();
        return this;
      }

      /**
       * <pre>
       * 业务错误码
       * </pre>
       *
       * <code>optional uint32 busi_error_code = 6;</code>
       * @return Whether the busiErrorCode field is set.
       */
      @Override
      public boolean hasBusiErrorCode() {
        return instance.hasBusiErrorCode();
      }
      /**
       * <pre>
       * 业务错误码
       * </pre>
       *
       * <code>optional uint32 busi_error_code = 6;</code>
       * @return The busiErrorCode.
       */
      @Override
      public int getBusiErrorCode() {
        return instance.getBusiErrorCode();
      }
      /**
       * <pre>
       * 业务错误码
       * </pre>
       *
       * <code>optional uint32 busi_error_code = 6;</code>
       * @param value The busiErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setBusiErrorCode(int value) {
        copyOnWrite();
        instance.setBusiErrorCode(value);
        return this;
      }
      /**
       * <pre>
       * 业务错误码
       * </pre>
       *
       * <code>optional uint32 busi_error_code = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusiErrorCode() {
        copyOnWrite();
        instance.clearBusiErrorCode();
        return this;
      }

      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @return Whether the busiErrorMsg field is set.
       */
      @Override
      public boolean hasBusiErrorMsg() {
        return instance.hasBusiErrorMsg();
      }
      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @return The busiErrorMsg.
       */
      @Override
      public String getBusiErrorMsg() {
        return instance.getBusiErrorMsg();
      }
      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @return The bytes for busiErrorMsg.
       */
      @Override
      public com.google.protobuf.ByteString
          getBusiErrorMsgBytes() {
        return instance.getBusiErrorMsgBytes();
      }
      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @param value The busiErrorMsg to set.
       * @return This builder for chaining.
       */
      public Builder setBusiErrorMsg(
          String value) {
        copyOnWrite();
        instance.setBusiErrorMsg(value);
        return this;
      }
      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusiErrorMsg() {
        copyOnWrite();
        instance.clearBusiErrorMsg();
        return this;
      }
      /**
       * <pre>
       * 业务错误信息
       * </pre>
       *
       * <code>optional string busi_error_msg = 7;</code>
       * @param value The bytes for busiErrorMsg to set.
       * @return This builder for chaining.
       */
      public Builder setBusiErrorMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusiErrorMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       * @return Whether the guestTicketInfo field is set.
       */
      @Override
      public boolean hasGuestTicketInfo() {
        return instance.hasGuestTicketInfo();
      }
      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       * @return The guestTicketInfo.
       */
      @Override
      public TicketInfo getGuestTicketInfo() {
        return instance.getGuestTicketInfo();
      }
      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       */
      public Builder setGuestTicketInfo(TicketInfo value) {
        copyOnWrite();
        instance.setGuestTicketInfo(value);
        return this;
        }
      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       */
      public Builder setGuestTicketInfo(
          TicketInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setGuestTicketInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       */
      public Builder mergeGuestTicketInfo(TicketInfo value) {
        copyOnWrite();
        instance.mergeGuestTicketInfo(value);
        return this;
      }
      /**
       * <pre>
       * Guest票据,游客模式下返回
       * </pre>
       *
       * <code>optional .Proxy.TicketInfo guest_ticket_info = 8;</code>
       */
      public Builder clearGuestTicketInfo() {  
        copyOnWrite();
        instance.clearGuestTicketInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.ForwardRsp)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ForwardRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "proxyCode_",
              "errMsg_",
              "busiBuf_",
              "report_",
              "streamType_",
              "busiErrorCode_",
              "busiErrorMsg_",
              "guestTicketInfo_",
            };
            String info =
                "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u100b\0\u0002\u1008\u0001\u0003\u100a\u0002" +
                "\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u1008\u0006\u0008\u1009" +
                "\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ForwardRsp> parser = PARSER;
          if (parser == null) {
            synchronized (ForwardRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.ForwardRsp)
    private static final ForwardRsp DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ForwardRsp();
      GeneratedMessageLite.registerDefaultInstance(
        ForwardRsp.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static ForwardRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ForwardRsp> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<ForwardRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TicketInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.TicketInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return Whether the authKey field is set.
     */
    boolean hasAuthKey();
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return The authKey.
     */
    String getAuthKey();
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return The bytes for authKey.
     */
    com.google.protobuf.ByteString
        getAuthKeyBytes();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return Whether the authKeyExpireTime field is set.
     */
    boolean hasAuthKeyExpireTime();
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return The authKeyExpireTime.
     */
    int getAuthKeyExpireTime();

    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     * @return Whether the uid field is set.
     */
    boolean hasUid();
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     * @return The uid.
     */
    long getUid();

    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     * @return Whether the tinyid field is set.
     */
    boolean hasTinyid();
    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     * @return The tinyid.
     */
    long getTinyid();
  }
  /**
   * <pre>
   * 票据信息
   * </pre>
   *
   * Protobuf type {@code Proxy.TicketInfo}
   */
  public  static final class TicketInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TicketInfo, TicketInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.TicketInfo)
      TicketInfoOrBuilder {
    private TicketInfo() {
      authKey_ = "";
    }
    private int bitField0_;
    public static final int AUTH_KEY_FIELD_NUMBER = 1;
    private String authKey_;
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return Whether the authKey field is set.
     */
    @Override
    public boolean hasAuthKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return The authKey.
     */
    @Override
    public String getAuthKey() {
      return authKey_;
    }
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @return The bytes for authKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getAuthKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(authKey_);
    }
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @param value The authKey to set.
     */
    private void setAuthKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      authKey_ = value;
    }
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     */
    private void clearAuthKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      authKey_ = getDefaultInstance().getAuthKey();
    }
    /**
     * <pre>
     * 票据
     * </pre>
     *
     * <code>optional string auth_key = 1;</code>
     * @param value The bytes for authKey to set.
     */
    private void setAuthKeyBytes(
        com.google.protobuf.ByteString value) {
      authKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int AUTH_KEY_EXPIRE_TIME_FIELD_NUMBER = 2;
    private int authKeyExpireTime_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return Whether the authKeyExpireTime field is set.
     */
    @Override
    public boolean hasAuthKeyExpireTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return The authKeyExpireTime.
     */
    @Override
    public int getAuthKeyExpireTime() {
      return authKeyExpireTime_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @param value The authKeyExpireTime to set.
     */
    private void setAuthKeyExpireTime(int value) {
      bitField0_ |= 0x00000002;
      authKeyExpireTime_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     */
    private void clearAuthKeyExpireTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      authKeyExpireTime_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     * @return Whether the uid field is set.
     */
    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     * @return The uid.
     */
    @Override
    public long getUid() {
      return uid_;
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {
      bitField0_ |= 0x00000004;
      uid_ = value;
    }
    /**
     * <pre>
     * uid
     * </pre>
     *
     * <code>optional uint64 uid = 3;</code>
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      uid_ = 0L;
    }

    public static final int TINYID_FIELD_NUMBER = 4;
    private long tinyid_;
    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     * @return Whether the tinyid field is set.
     */
    @Override
    public boolean hasTinyid() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     * @return The tinyid.
     */
    @Override
    public long getTinyid() {
      return tinyid_;
    }
    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     * @param value The tinyid to set.
     */
    private void setTinyid(long value) {
      bitField0_ |= 0x00000008;
      tinyid_ = value;
    }
    /**
     * <pre>
     * tinyid
     * </pre>
     *
     * <code>optional uint64 tinyid = 4;</code>
     */
    private void clearTinyid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      tinyid_ = 0L;
    }

    public static TicketInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TicketInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TicketInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TicketInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TicketInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TicketInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TicketInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TicketInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TicketInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TicketInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TicketInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TicketInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 票据信息
     * </pre>
     *
     * Protobuf type {@code Proxy.TicketInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TicketInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.TicketInfo)
        TicketInfoOrBuilder {
      // Construct using Proxy.TicketInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @return Whether the authKey field is set.
       */
      @Override
      public boolean hasAuthKey() {
        return instance.hasAuthKey();
      }
      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @return The authKey.
       */
      @Override
      public String getAuthKey() {
        return instance.getAuthKey();
      }
      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @return The bytes for authKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getAuthKeyBytes() {
        return instance.getAuthKeyBytes();
      }
      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @param value The authKey to set.
       * @return This builder for chaining.
       */
      public Builder setAuthKey(
          String value) {
        copyOnWrite();
        instance.setAuthKey(value);
        return this;
      }
      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthKey() {
        copyOnWrite();
        instance.clearAuthKey();
        return this;
      }
      /**
       * <pre>
       * 票据
       * </pre>
       *
       * <code>optional string auth_key = 1;</code>
       * @param value The bytes for authKey to set.
       * @return This builder for chaining.
       */
      public Builder setAuthKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAuthKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @return Whether the authKeyExpireTime field is set.
       */
      @Override
      public boolean hasAuthKeyExpireTime() {
        return instance.hasAuthKeyExpireTime();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @return The authKeyExpireTime.
       */
      @Override
      public int getAuthKeyExpireTime() {
        return instance.getAuthKeyExpireTime();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @param value The authKeyExpireTime to set.
       * @return This builder for chaining.
       */
      public Builder setAuthKeyExpireTime(int value) {
        copyOnWrite();
        instance.setAuthKeyExpireTime(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthKeyExpireTime() {
        copyOnWrite();
        instance.clearAuthKeyExpireTime();
        return this;
      }

      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>optional uint64 uid = 3;</code>
       * @return Whether the uid field is set.
       */
      @Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>optional uint64 uid = 3;</code>
       * @return The uid.
       */
      @Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>optional uint64 uid = 3;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <pre>
       * uid
       * </pre>
       *
       * <code>optional uint64 uid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <pre>
       * tinyid
       * </pre>
       *
       * <code>optional uint64 tinyid = 4;</code>
       * @return Whether the tinyid field is set.
       */
      @Override
      public boolean hasTinyid() {
        return instance.hasTinyid();
      }
      /**
       * <pre>
       * tinyid
       * </pre>
       *
       * <code>optional uint64 tinyid = 4;</code>
       * @return The tinyid.
       */
      @Override
      public long getTinyid() {
        return instance.getTinyid();
      }
      /**
       * <pre>
       * tinyid
       * </pre>
       *
       * <code>optional uint64 tinyid = 4;</code>
       * @param value The tinyid to set.
       * @return This builder for chaining.
       */
      public Builder setTinyid(long value) {
        copyOnWrite();
        instance.setTinyid(value);
        return this;
      }
      /**
       * <pre>
       * tinyid
       * </pre>
       *
       * <code>optional uint64 tinyid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTinyid() {
        copyOnWrite();
        instance.clearTinyid();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.TicketInfo)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TicketInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "authKey_",
              "authKeyExpireTime_",
              "uid_",
              "tinyid_",
            };
            String info =
                "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u100b\u0001\u0003" +
                "\u1003\u0002\u0004\u1003\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TicketInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TicketInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.TicketInfo)
    private static final TicketInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new TicketInfo();
      GeneratedMessageLite.registerDefaultInstance(
        TicketInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static TicketInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TicketInfo> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<TicketInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AuthInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.AuthInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return Whether the originalId field is set.
     */
    boolean hasOriginalId();
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return The originalId.
     */
    String getOriginalId();
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return The bytes for originalId.
     */
    com.google.protobuf.ByteString
        getOriginalIdBytes();

    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return Whether the originalKey field is set.
     */
    boolean hasOriginalKey();
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return The originalKey.
     */
    String getOriginalKey();
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return The bytes for originalKey.
     */
    com.google.protobuf.ByteString
        getOriginalKeyBytes();

    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     * @return Whether the originalIdType field is set.
     */
    boolean hasOriginalIdType();
    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     * @return The originalIdType.
     */
    int getOriginalIdType();
  }
  /**
   * <pre>
   * 鉴权信息
   * </pre>
   *
   * Protobuf type {@code Proxy.AuthInfo}
   */
  public  static final class AuthInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AuthInfo, AuthInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.AuthInfo)
      AuthInfoOrBuilder {
    private AuthInfo() {
      originalId_ = "";
      originalKey_ = "";
    }
    private int bitField0_;
    public static final int ORIGINAL_ID_FIELD_NUMBER = 1;
    private String originalId_;
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return Whether the originalId field is set.
     */
    @Override
    public boolean hasOriginalId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return The originalId.
     */
    @Override
    public String getOriginalId() {
      return originalId_;
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @return The bytes for originalId.
     */
    @Override
    public com.google.protobuf.ByteString
        getOriginalIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originalId_);
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @param value The originalId to set.
     */
    private void setOriginalId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      originalId_ = value;
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     */
    private void clearOriginalId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      originalId_ = getDefaultInstance().getOriginalId();
    }
    /**
     * <pre>
     * 外露userid，not uid
     * </pre>
     *
     * <code>optional string original_id = 1;</code>
     * @param value The bytes for originalId to set.
     */
    private void setOriginalIdBytes(
        com.google.protobuf.ByteString value) {
      originalId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ORIGINAL_KEY_FIELD_NUMBER = 2;
    private String originalKey_;
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return Whether the originalKey field is set.
     */
    @Override
    public boolean hasOriginalKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return The originalKey.
     */
    @Override
    public String getOriginalKey() {
      return originalKey_;
    }
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @return The bytes for originalKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getOriginalKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originalKey_);
    }
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @param value The originalKey to set.
     */
    private void setOriginalKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      originalKey_ = value;
    }
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     */
    private void clearOriginalKey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      originalKey_ = getDefaultInstance().getOriginalKey();
    }
    /**
     * <pre>
     * 登陆凭证
     * </pre>
     *
     * <code>optional string original_key = 2;</code>
     * @param value The bytes for originalKey to set.
     */
    private void setOriginalKeyBytes(
        com.google.protobuf.ByteString value) {
      originalKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int ORIGINAL_ID_TYPE_FIELD_NUMBER = 3;
    private int originalIdType_;
    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     * @return Whether the originalIdType field is set.
     */
    @Override
    public boolean hasOriginalIdType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     * @return The originalIdType.
     */
    @Override
    public int getOriginalIdType() {
      return originalIdType_;
    }
    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     * @param value The originalIdType to set.
     */
    private void setOriginalIdType(int value) {
      bitField0_ |= 0x00000004;
      originalIdType_ = value;
    }
    /**
     * <pre>
     * AUTH_KEY_OPEN_ID = 0; // openid
     * AUTH_KEY_AT = 1; // accesstoken
     * AUTH_KEY_WX = 2;// wx
     * </pre>
     *
     * <code>optional uint32 original_id_type = 3;</code>
     */
    private void clearOriginalIdType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      originalIdType_ = 0;
    }

    public static AuthInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AuthInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AuthInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AuthInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AuthInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 鉴权信息
     * </pre>
     *
     * Protobuf type {@code Proxy.AuthInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AuthInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.AuthInfo)
        AuthInfoOrBuilder {
      // Construct using Proxy.AuthInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @return Whether the originalId field is set.
       */
      @Override
      public boolean hasOriginalId() {
        return instance.hasOriginalId();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @return The originalId.
       */
      @Override
      public String getOriginalId() {
        return instance.getOriginalId();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @return The bytes for originalId.
       */
      @Override
      public com.google.protobuf.ByteString
          getOriginalIdBytes() {
        return instance.getOriginalIdBytes();
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @param value The originalId to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalId(
          String value) {
        copyOnWrite();
        instance.setOriginalId(value);
        return this;
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalId() {
        copyOnWrite();
        instance.clearOriginalId();
        return this;
      }
      /**
       * <pre>
       * 外露userid，not uid
       * </pre>
       *
       * <code>optional string original_id = 1;</code>
       * @param value The bytes for originalId to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginalIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @return Whether the originalKey field is set.
       */
      @Override
      public boolean hasOriginalKey() {
        return instance.hasOriginalKey();
      }
      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @return The originalKey.
       */
      @Override
      public String getOriginalKey() {
        return instance.getOriginalKey();
      }
      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @return The bytes for originalKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getOriginalKeyBytes() {
        return instance.getOriginalKeyBytes();
      }
      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @param value The originalKey to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalKey(
          String value) {
        copyOnWrite();
        instance.setOriginalKey(value);
        return this;
      }
      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalKey() {
        copyOnWrite();
        instance.clearOriginalKey();
        return this;
      }
      /**
       * <pre>
       * 登陆凭证
       * </pre>
       *
       * <code>optional string original_key = 2;</code>
       * @param value The bytes for originalKey to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginalKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * AUTH_KEY_OPEN_ID = 0; // openid
       * AUTH_KEY_AT = 1; // accesstoken
       * AUTH_KEY_WX = 2;// wx
       * </pre>
       *
       * <code>optional uint32 original_id_type = 3;</code>
       * @return Whether the originalIdType field is set.
       */
      @Override
      public boolean hasOriginalIdType() {
        return instance.hasOriginalIdType();
      }
      /**
       * <pre>
       * AUTH_KEY_OPEN_ID = 0; // openid
       * AUTH_KEY_AT = 1; // accesstoken
       * AUTH_KEY_WX = 2;// wx
       * </pre>
       *
       * <code>optional uint32 original_id_type = 3;</code>
       * @return The originalIdType.
       */
      @Override
      public int getOriginalIdType() {
        return instance.getOriginalIdType();
      }
      /**
       * <pre>
       * AUTH_KEY_OPEN_ID = 0; // openid
       * AUTH_KEY_AT = 1; // accesstoken
       * AUTH_KEY_WX = 2;// wx
       * </pre>
       *
       * <code>optional uint32 original_id_type = 3;</code>
       * @param value The originalIdType to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalIdType(int value) {
        copyOnWrite();
        instance.setOriginalIdType(value);
        return this;
      }
      /**
       * <pre>
       * AUTH_KEY_OPEN_ID = 0; // openid
       * AUTH_KEY_AT = 1; // accesstoken
       * AUTH_KEY_WX = 2;// wx
       * </pre>
       *
       * <code>optional uint32 original_id_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalIdType() {
        copyOnWrite();
        instance.clearOriginalIdType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.AuthInfo)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AuthInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "originalId_",
              "originalKey_",
              "originalIdType_",
            };
            String info =
                "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003" +
                "\u100b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AuthInfo> parser = PARSER;
          if (parser == null) {
            synchronized (AuthInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.AuthInfo)
    private static final AuthInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new AuthInfo();
      GeneratedMessageLite.registerDefaultInstance(
        AuthInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static AuthInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthInfo> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<AuthInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TransInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.TransInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return Whether the key field is set.
     */
    boolean hasKey();
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return The key.
     */
    String getKey();
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return The bytes for key.
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return The value.
     */
    String getValue();
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString
        getValueBytes();
  }
  /**
   * <pre>
   * 客户端透传业务参数
   * </pre>
   *
   * Protobuf type {@code Proxy.TransInfo}
   */
  public  static final class TransInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TransInfo, TransInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.TransInfo)
      TransInfoOrBuilder {
    private TransInfo() {
      key_ = "";
      value_ = "";
    }
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return Whether the key field is set.
     */
    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return The key.
     */
    @Override
    public String getKey() {
      return key_;
    }
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @return The bytes for key.
     */
    @Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @param value The key to set.
     */
    private void setKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      key_ = value;
    }
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <pre>
     * 客户端透传key
     * </pre>
     *
     * <code>optional string key = 1;</code>
     * @param value The bytes for key to set.
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return The value.
     */
    @Override
    public String getValue() {
      return value_;
    }
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @return The bytes for value.
     */
    @Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      value_ = value;
    }
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <pre>
     * 客户端透传value
     * </pre>
     *
     * <code>optional string value = 2;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static TransInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TransInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TransInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TransInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 客户端透传业务参数
     * </pre>
     *
     * Protobuf type {@code Proxy.TransInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TransInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.TransInfo)
        TransInfoOrBuilder {
      // Construct using Proxy.TransInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @return Whether the key field is set.
       */
      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @return The key.
       */
      @Override
      public String getKey() {
        return instance.getKey();
      }
      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @return The bytes for key.
       */
      @Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @param value The key to set.
       * @return This builder for chaining.
       */
      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <pre>
       * 客户端透传key
       * </pre>
       *
       * <code>optional string key = 1;</code>
       * @param value The bytes for key to set.
       * @return This builder for chaining.
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @return Whether the value field is set.
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @return The value.
       */
      @Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @return The bytes for value.
       */
      @Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <pre>
       * 客户端透传value
       * </pre>
       *
       * <code>optional string value = 2;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.TransInfo)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
            };
            String info =
                "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TransInfo> parser = PARSER;
          if (parser == null) {
            synchronized (TransInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.TransInfo)
    private static final TransInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new TransInfo();
      GeneratedMessageLite.registerDefaultInstance(
        TransInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static TransInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TransInfo> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<TransInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReportInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Proxy.ReportInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return Whether the bizAppKey field is set.
     */
    boolean hasBizAppKey();
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return The bizAppKey.
     */
    String getBizAppKey();
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return The bytes for bizAppKey.
     */
    com.google.protobuf.ByteString
        getBizAppKeyBytes();

    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return Whether the midAppKey field is set.
     */
    boolean hasMidAppKey();
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return The midAppKey.
     */
    String getMidAppKey();
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return The bytes for midAppKey.
     */
    com.google.protobuf.ByteString
        getMidAppKeyBytes();

    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return Whether the clientComnKv field is set.
     */
    boolean hasClientComnKv();
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return The clientComnKv.
     */
    String getClientComnKv();
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return The bytes for clientComnKv.
     */
    com.google.protobuf.ByteString
        getClientComnKvBytes();

    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return Whether the clientPrvtKv field is set.
     */
    boolean hasClientPrvtKv();
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return The clientPrvtKv.
     */
    String getClientPrvtKv();
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return The bytes for clientPrvtKv.
     */
    com.google.protobuf.ByteString
        getClientPrvtKvBytes();

    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return Whether the clientMidKv field is set.
     */
    boolean hasClientMidKv();
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return The clientMidKv.
     */
    String getClientMidKv();
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return The bytes for clientMidKv.
     */
    com.google.protobuf.ByteString
        getClientMidKvBytes();
  }
  /**
   * <pre>
   * 客户端上报信息
   * </pre>
   *
   * Protobuf type {@code Proxy.ReportInfo}
   */
  public  static final class ReportInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ReportInfo, ReportInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:Proxy.ReportInfo)
      ReportInfoOrBuilder {
    private ReportInfo() {
      bizAppKey_ = "";
      midAppKey_ = "";
      clientComnKv_ = "";
      clientPrvtKv_ = "";
      clientMidKv_ = "";
    }
    private int bitField0_;
    public static final int BIZ_APP_KEY_FIELD_NUMBER = 1;
    private String bizAppKey_;
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return Whether the bizAppKey field is set.
     */
    @Override
    public boolean hasBizAppKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return The bizAppKey.
     */
    @Override
    public String getBizAppKey() {
      return bizAppKey_;
    }
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @return The bytes for bizAppKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getBizAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bizAppKey_);
    }
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @param value The bizAppKey to set.
     */
    private void setBizAppKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      bizAppKey_ = value;
    }
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     */
    private void clearBizAppKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      bizAppKey_ = getDefaultInstance().getBizAppKey();
    }
    /**
     * <pre>
     * 业务AppKey
     * </pre>
     *
     * <code>optional string biz_app_key = 1;</code>
     * @param value The bytes for bizAppKey to set.
     */
    private void setBizAppKeyBytes(
        com.google.protobuf.ByteString value) {
      bizAppKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int MID_APP_KEY_FIELD_NUMBER = 2;
    private String midAppKey_;
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return Whether the midAppKey field is set.
     */
    @Override
    public boolean hasMidAppKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return The midAppKey.
     */
    @Override
    public String getMidAppKey() {
      return midAppKey_;
    }
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @return The bytes for midAppKey.
     */
    @Override
    public com.google.protobuf.ByteString
        getMidAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(midAppKey_);
    }
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @param value The midAppKey to set.
     */
    private void setMidAppKey(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      midAppKey_ = value;
    }
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     */
    private void clearMidAppKey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      midAppKey_ = getDefaultInstance().getMidAppKey();
    }
    /**
     * <pre>
     * msdk_android:android,msdk_ios:ios
     * 客户端SDK用appKey
     * </pre>
     *
     * <code>optional string mid_app_key = 2;</code>
     * @param value The bytes for midAppKey to set.
     */
    private void setMidAppKeyBytes(
        com.google.protobuf.ByteString value) {
      midAppKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int CLIENT_COMN_KV_FIELD_NUMBER = 3;
    private String clientComnKv_;
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return Whether the clientComnKv field is set.
     */
    @Override
    public boolean hasClientComnKv() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return The clientComnKv.
     */
    @Override
    public String getClientComnKv() {
      return clientComnKv_;
    }
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @return The bytes for clientComnKv.
     */
    @Override
    public com.google.protobuf.ByteString
        getClientComnKvBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientComnKv_);
    }
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @param value The clientComnKv to set.
     */
    private void setClientComnKv(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000004;
      clientComnKv_ = value;
    }
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     */
    private void clearClientComnKv() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clientComnKv_ = getDefaultInstance().getClientComnKv();
    }
    /**
     * <pre>
     * 客户端IMEI/IDFA
     * </pre>
     *
     * <code>optional string client_comn_kv = 3;</code>
     * @param value The bytes for clientComnKv to set.
     */
    private void setClientComnKvBytes(
        com.google.protobuf.ByteString value) {
      clientComnKv_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int CLIENT_PRVT_KV_FIELD_NUMBER = 4;
    private String clientPrvtKv_;
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return Whether the clientPrvtKv field is set.
     */
    @Override
    public boolean hasClientPrvtKv() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return The clientPrvtKv.
     */
    @Override
    public String getClientPrvtKv() {
      return clientPrvtKv_;
    }
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @return The bytes for clientPrvtKv.
     */
    @Override
    public com.google.protobuf.ByteString
        getClientPrvtKvBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientPrvtKv_);
    }
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @param value The clientPrvtKv to set.
     */
    private void setClientPrvtKv(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000008;
      clientPrvtKv_ = value;
    }
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     */
    private void clearClientPrvtKv() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clientPrvtKv_ = getDefaultInstance().getClientPrvtKv();
    }
    /**
     * <pre>
     * 客户端私有上报
     * </pre>
     *
     * <code>optional string client_prvt_kv = 4;</code>
     * @param value The bytes for clientPrvtKv to set.
     */
    private void setClientPrvtKvBytes(
        com.google.protobuf.ByteString value) {
      clientPrvtKv_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int CLIENT_MID_KV_FIELD_NUMBER = 5;
    private String clientMidKv_;
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return Whether the clientMidKv field is set.
     */
    @Override
    public boolean hasClientMidKv() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return The clientMidKv.
     */
    @Override
    public String getClientMidKv() {
      return clientMidKv_;
    }
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @return The bytes for clientMidKv.
     */
    @Override
    public com.google.protobuf.ByteString
        getClientMidKvBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientMidKv_);
    }
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @param value The clientMidKv to set.
     */
    private void setClientMidKv(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      clientMidKv_ = value;
    }
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     */
    private void clearClientMidKv() {
      bitField0_ = (bitField0_ & ~0x00000010);
      clientMidKv_ = getDefaultInstance().getClientMidKv();
    }
    /**
     * <pre>
     * 适用于用户相关业务上报
     * </pre>
     *
     * <code>optional string client_mid_kv = 5;</code>
     * @param value The bytes for clientMidKv to set.
     */
    private void setClientMidKvBytes(
        com.google.protobuf.ByteString value) {
      clientMidKv_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static ReportInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReportInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReportInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ReportInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 客户端上报信息
     * </pre>
     *
     * Protobuf type {@code Proxy.ReportInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReportInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:Proxy.ReportInfo)
        ReportInfoOrBuilder {
      // Construct using Proxy.ReportInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @return Whether the bizAppKey field is set.
       */
      @Override
      public boolean hasBizAppKey() {
        return instance.hasBizAppKey();
      }
      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @return The bizAppKey.
       */
      @Override
      public String getBizAppKey() {
        return instance.getBizAppKey();
      }
      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @return The bytes for bizAppKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getBizAppKeyBytes() {
        return instance.getBizAppKeyBytes();
      }
      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @param value The bizAppKey to set.
       * @return This builder for chaining.
       */
      public Builder setBizAppKey(
          String value) {
        copyOnWrite();
        instance.setBizAppKey(value);
        return this;
      }
      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBizAppKey() {
        copyOnWrite();
        instance.clearBizAppKey();
        return this;
      }
      /**
       * <pre>
       * 业务AppKey
       * </pre>
       *
       * <code>optional string biz_app_key = 1;</code>
       * @param value The bytes for bizAppKey to set.
       * @return This builder for chaining.
       */
      public Builder setBizAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBizAppKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @return Whether the midAppKey field is set.
       */
      @Override
      public boolean hasMidAppKey() {
        return instance.hasMidAppKey();
      }
      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @return The midAppKey.
       */
      @Override
      public String getMidAppKey() {
        return instance.getMidAppKey();
      }
      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @return The bytes for midAppKey.
       */
      @Override
      public com.google.protobuf.ByteString
          getMidAppKeyBytes() {
        return instance.getMidAppKeyBytes();
      }
      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @param value The midAppKey to set.
       * @return This builder for chaining.
       */
      public Builder setMidAppKey(
          String value) {
        copyOnWrite();
        instance.setMidAppKey(value);
        return this;
      }
      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMidAppKey() {
        copyOnWrite();
        instance.clearMidAppKey();
        return this;
      }
      /**
       * <pre>
       * msdk_android:android,msdk_ios:ios
       * 客户端SDK用appKey
       * </pre>
       *
       * <code>optional string mid_app_key = 2;</code>
       * @param value The bytes for midAppKey to set.
       * @return This builder for chaining.
       */
      public Builder setMidAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMidAppKeyBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @return Whether the clientComnKv field is set.
       */
      @Override
      public boolean hasClientComnKv() {
        return instance.hasClientComnKv();
      }
      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @return The clientComnKv.
       */
      @Override
      public String getClientComnKv() {
        return instance.getClientComnKv();
      }
      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @return The bytes for clientComnKv.
       */
      @Override
      public com.google.protobuf.ByteString
          getClientComnKvBytes() {
        return instance.getClientComnKvBytes();
      }
      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @param value The clientComnKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientComnKv(
          String value) {
        copyOnWrite();
        instance.setClientComnKv(value);
        return this;
      }
      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientComnKv() {
        copyOnWrite();
        instance.clearClientComnKv();
        return this;
      }
      /**
       * <pre>
       * 客户端IMEI/IDFA
       * </pre>
       *
       * <code>optional string client_comn_kv = 3;</code>
       * @param value The bytes for clientComnKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientComnKvBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientComnKvBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @return Whether the clientPrvtKv field is set.
       */
      @Override
      public boolean hasClientPrvtKv() {
        return instance.hasClientPrvtKv();
      }
      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @return The clientPrvtKv.
       */
      @Override
      public String getClientPrvtKv() {
        return instance.getClientPrvtKv();
      }
      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @return The bytes for clientPrvtKv.
       */
      @Override
      public com.google.protobuf.ByteString
          getClientPrvtKvBytes() {
        return instance.getClientPrvtKvBytes();
      }
      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @param value The clientPrvtKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientPrvtKv(
          String value) {
        copyOnWrite();
        instance.setClientPrvtKv(value);
        return this;
      }
      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientPrvtKv() {
        copyOnWrite();
        instance.clearClientPrvtKv();
        return this;
      }
      /**
       * <pre>
       * 客户端私有上报
       * </pre>
       *
       * <code>optional string client_prvt_kv = 4;</code>
       * @param value The bytes for clientPrvtKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientPrvtKvBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientPrvtKvBytes(value);
        return this;
      }

      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @return Whether the clientMidKv field is set.
       */
      @Override
      public boolean hasClientMidKv() {
        return instance.hasClientMidKv();
      }
      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @return The clientMidKv.
       */
      @Override
      public String getClientMidKv() {
        return instance.getClientMidKv();
      }
      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @return The bytes for clientMidKv.
       */
      @Override
      public com.google.protobuf.ByteString
          getClientMidKvBytes() {
        return instance.getClientMidKvBytes();
      }
      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @param value The clientMidKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientMidKv(
          String value) {
        copyOnWrite();
        instance.setClientMidKv(value);
        return this;
      }
      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientMidKv() {
        copyOnWrite();
        instance.clearClientMidKv();
        return this;
      }
      /**
       * <pre>
       * 适用于用户相关业务上报
       * </pre>
       *
       * <code>optional string client_mid_kv = 5;</code>
       * @param value The bytes for clientMidKv to set.
       * @return This builder for chaining.
       */
      public Builder setClientMidKvBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientMidKvBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Proxy.ReportInfo)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReportInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "bizAppKey_",
              "midAppKey_",
              "clientComnKv_",
              "clientPrvtKv_",
              "clientMidKv_",
            };
            String info =
                "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003" +
                "\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ReportInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ReportInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:Proxy.ReportInfo)
    private static final ReportInfo DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new ReportInfo();
      GeneratedMessageLite.registerDefaultInstance(
        ReportInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance.
     */
    public static ReportInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportInfo> PARSER;

    /**
     * @return the parser
     */
    public static com.google.protobuf.Parser<ReportInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
