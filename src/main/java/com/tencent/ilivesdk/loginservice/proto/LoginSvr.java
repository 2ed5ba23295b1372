package com.tencent.ilivesdk.loginservice.proto;

public final class LoginSvr {
  private LoginSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code ENU_ERR}
   */
  public enum ENU_ERR
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ERR_OK = 0;</code>
     */
    ERR_OK(0),
    /**
     * <pre>
     *请求参数有误
     * </pre>
     *
     * <code>ERR_REQUEST_PARAM = 1001;</code>
     */
    ERR_REQUEST_PARAM(1001),
    /**
     * <pre>
     *需要升级登录        
     * </pre>
     *
     * <code>ERR_LOGIN_NEED_UPGRADE = 1002;</code>
     */
    ERR_LOGIN_NEED_UPGRADE(1002),
    /**
     * <pre>
     *登录： 调用账号服务      
     * </pre>
     *
     * <code>ERR_CALL_ACCOUNT_MGR = 1003;</code>
     */
    ERR_CALL_ACCOUNT_MGR(1003),
    /**
     * <pre>
     *登录：账号服务返回错误  
     * </pre>
     *
     * <code>ERR_ACCOUNT_MGR_RSP_FAIL = 1004;</code>
     */
    ERR_ACCOUNT_MGR_RSP_FAIL(1004),
    /**
     * <pre>
     *登录：账号服务超时
     * </pre>
     *
     * <code>ERR_ACCOUNT_MGR_RSP_TIMEOUT = 1005;</code>
     */
    ERR_ACCOUNT_MGR_RSP_TIMEOUT(1005),
    /**
     * <code>ERR_SECURITY_BEAT = 1006;</code>
     */
    ERR_SECURITY_BEAT(1006),
    /**
     * <code>ERR_TICKET_FAIL = 1007;</code>
     */
    ERR_TICKET_FAIL(1007),
    /**
     * <pre>
     *异常数据引起的错误
     * </pre>
     *
     * <code>ERR_UNEXPECTED = 1008;</code>
     */
    ERR_UNEXPECTED(1008),
    /**
     * <pre>
     *登录时为账号状态为禁止
     * </pre>
     *
     * <code>ERR_ACCOUNT_FORBID = 1009;</code>
     */
    ERR_ACCOUNT_FORBID(1009),
    /**
     * <pre>
     *登录时为账号状态为注销
     * </pre>
     *
     * <code>ERR_ACCOUNT_CANNCEL = 1010;</code>
     */
    ERR_ACCOUNT_CANNCEL(1010),
    /**
     * <pre>
     *应用账号登录在线设备数游泳，踢出之前的账号
     * </pre>
     *
     * <code>ERR_FORBIDDEN_LOGIN = 10010;</code>
     */
    ERR_FORBIDDEN_LOGIN(10010),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ERR_OK = 0;</code>
     */
    public static final int ERR_OK_VALUE = 0;
    /**
     * <pre>
     *请求参数有误
     * </pre>
     *
     * <code>ERR_REQUEST_PARAM = 1001;</code>
     */
    public static final int ERR_REQUEST_PARAM_VALUE = 1001;
    /**
     * <pre>
     *需要升级登录        
     * </pre>
     *
     * <code>ERR_LOGIN_NEED_UPGRADE = 1002;</code>
     */
    public static final int ERR_LOGIN_NEED_UPGRADE_VALUE = 1002;
    /**
     * <pre>
     *登录： 调用账号服务      
     * </pre>
     *
     * <code>ERR_CALL_ACCOUNT_MGR = 1003;</code>
     */
    public static final int ERR_CALL_ACCOUNT_MGR_VALUE = 1003;
    /**
     * <pre>
     *登录：账号服务返回错误  
     * </pre>
     *
     * <code>ERR_ACCOUNT_MGR_RSP_FAIL = 1004;</code>
     */
    public static final int ERR_ACCOUNT_MGR_RSP_FAIL_VALUE = 1004;
    /**
     * <pre>
     *登录：账号服务超时
     * </pre>
     *
     * <code>ERR_ACCOUNT_MGR_RSP_TIMEOUT = 1005;</code>
     */
    public static final int ERR_ACCOUNT_MGR_RSP_TIMEOUT_VALUE = 1005;
    /**
     * <code>ERR_SECURITY_BEAT = 1006;</code>
     */
    public static final int ERR_SECURITY_BEAT_VALUE = 1006;
    /**
     * <code>ERR_TICKET_FAIL = 1007;</code>
     */
    public static final int ERR_TICKET_FAIL_VALUE = 1007;
    /**
     * <pre>
     *异常数据引起的错误
     * </pre>
     *
     * <code>ERR_UNEXPECTED = 1008;</code>
     */
    public static final int ERR_UNEXPECTED_VALUE = 1008;
    /**
     * <pre>
     *登录时为账号状态为禁止
     * </pre>
     *
     * <code>ERR_ACCOUNT_FORBID = 1009;</code>
     */
    public static final int ERR_ACCOUNT_FORBID_VALUE = 1009;
    /**
     * <pre>
     *登录时为账号状态为注销
     * </pre>
     *
     * <code>ERR_ACCOUNT_CANNCEL = 1010;</code>
     */
    public static final int ERR_ACCOUNT_CANNCEL_VALUE = 1010;
    /**
     * <pre>
     *应用账号登录在线设备数游泳，踢出之前的账号
     * </pre>
     *
     * <code>ERR_FORBIDDEN_LOGIN = 10010;</code>
     */
    public static final int ERR_FORBIDDEN_LOGIN_VALUE = 10010;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ENU_ERR valueOf(int value) {
      return forNumber(value);
    }

    public static ENU_ERR forNumber(int value) {
      switch (value) {
        case 0: return ERR_OK;
        case 1001: return ERR_REQUEST_PARAM;
        case 1002: return ERR_LOGIN_NEED_UPGRADE;
        case 1003: return ERR_CALL_ACCOUNT_MGR;
        case 1004: return ERR_ACCOUNT_MGR_RSP_FAIL;
        case 1005: return ERR_ACCOUNT_MGR_RSP_TIMEOUT;
        case 1006: return ERR_SECURITY_BEAT;
        case 1007: return ERR_TICKET_FAIL;
        case 1008: return ERR_UNEXPECTED;
        case 1009: return ERR_ACCOUNT_FORBID;
        case 1010: return ERR_ACCOUNT_CANNCEL;
        case 10010: return ERR_FORBIDDEN_LOGIN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ENU_ERR>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ENU_ERR> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ENU_ERR>() {
            public ENU_ERR findValueByNumber(int number) {
              return ENU_ERR.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ENU_ERRVerifier.INSTANCE;
    }

    public static final class ENU_ERRVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new ENU_ERRVerifier();
            private ENU_ERRVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return ENU_ERR.forNumber(number) != null;
            }
          };

    private final int value;

    ENU_ERR(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ENU_ERR)
  }

  /**
   * Protobuf enum {@code DataType}
   */
  public enum DataType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VALUE_NONE = 0;</code>
     */
    VALUE_NONE(0),
    /**
     * <code>NUMBER = 1;</code>
     */
    NUMBER(1),
    /**
     * <pre>
     *字符串
     * </pre>
     *
     * <code>STRING = 2;</code>
     */
    STRING(2),
    /**
     * <pre>
     *文本长字符串
     * </pre>
     *
     * <code>TEXT = 3;</code>
     */
    TEXT(3),
    /**
     * <pre>
     *jSON字符串	
     * </pre>
     *
     * <code>JSON = 4;</code>
     */
    JSON(4),
    /**
     * <code>XML = 5;</code>
     */
    XML(5),
    /**
     * <pre>
     *文件
     * </pre>
     *
     * <code>FILE = 6;</code>
     */
    FILE(6),
    /**
     * <code>TABLE = 7;</code>
     */
    TABLE(7),
    /**
     * <pre>
     * 色色
     * </pre>
     *
     * <code>COLOR = 8;</code>
     */
    COLOR(8),
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>PIC = 9;</code>
     */
    PIC(9),
    /**
     * <pre>
     * 单选框
     * </pre>
     *
     * <code>SELECT = 10;</code>
     */
    SELECT(10),
    /**
     * <pre>
     * true/false
     * </pre>
     *
     * <code>BOOL = 11;</code>
     */
    BOOL(11),
    /**
     * <pre>
     * 自增ID
     * </pre>
     *
     * <code>AUTO_ID = 12;</code>
     */
    AUTO_ID(12),
    /**
     * <pre>
     * 自增时间戳
     * </pre>
     *
     * <code>TIMESTAMP = 13;</code>
     */
    TIMESTAMP(13),
    /**
     * <pre>
     * 创建者列
     * </pre>
     *
     * <code>CREATOR = 14;</code>
     */
    CREATOR(14),
    /**
     * <pre>
     * 所有者列
     * </pre>
     *
     * <code>OWNER = 15;</code>
     */
    OWNER(15),
    /**
     * <pre>
     * URL地址
     * </pre>
     *
     * <code>URL = 16;</code>
     */
    URL(16),
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * <code>TIME = 17;</code>
     */
    TIME(17),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VALUE_NONE = 0;</code>
     */
    public static final int VALUE_NONE_VALUE = 0;
    /**
     * <code>NUMBER = 1;</code>
     */
    public static final int NUMBER_VALUE = 1;
    /**
     * <pre>
     *字符串
     * </pre>
     *
     * <code>STRING = 2;</code>
     */
    public static final int STRING_VALUE = 2;
    /**
     * <pre>
     *文本长字符串
     * </pre>
     *
     * <code>TEXT = 3;</code>
     */
    public static final int TEXT_VALUE = 3;
    /**
     * <pre>
     *jSON字符串	
     * </pre>
     *
     * <code>JSON = 4;</code>
     */
    public static final int JSON_VALUE = 4;
    /**
     * <code>XML = 5;</code>
     */
    public static final int XML_VALUE = 5;
    /**
     * <pre>
     *文件
     * </pre>
     *
     * <code>FILE = 6;</code>
     */
    public static final int FILE_VALUE = 6;
    /**
     * <code>TABLE = 7;</code>
     */
    public static final int TABLE_VALUE = 7;
    /**
     * <pre>
     * 色色
     * </pre>
     *
     * <code>COLOR = 8;</code>
     */
    public static final int COLOR_VALUE = 8;
    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>PIC = 9;</code>
     */
    public static final int PIC_VALUE = 9;
    /**
     * <pre>
     * 单选框
     * </pre>
     *
     * <code>SELECT = 10;</code>
     */
    public static final int SELECT_VALUE = 10;
    /**
     * <pre>
     * true/false
     * </pre>
     *
     * <code>BOOL = 11;</code>
     */
    public static final int BOOL_VALUE = 11;
    /**
     * <pre>
     * 自增ID
     * </pre>
     *
     * <code>AUTO_ID = 12;</code>
     */
    public static final int AUTO_ID_VALUE = 12;
    /**
     * <pre>
     * 自增时间戳
     * </pre>
     *
     * <code>TIMESTAMP = 13;</code>
     */
    public static final int TIMESTAMP_VALUE = 13;
    /**
     * <pre>
     * 创建者列
     * </pre>
     *
     * <code>CREATOR = 14;</code>
     */
    public static final int CREATOR_VALUE = 14;
    /**
     * <pre>
     * 所有者列
     * </pre>
     *
     * <code>OWNER = 15;</code>
     */
    public static final int OWNER_VALUE = 15;
    /**
     * <pre>
     * URL地址
     * </pre>
     *
     * <code>URL = 16;</code>
     */
    public static final int URL_VALUE = 16;
    /**
     * <pre>
     * 时间类型
     * </pre>
     *
     * <code>TIME = 17;</code>
     */
    public static final int TIME_VALUE = 17;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DataType valueOf(int value) {
      return forNumber(value);
    }

    public static DataType forNumber(int value) {
      switch (value) {
        case 0: return VALUE_NONE;
        case 1: return NUMBER;
        case 2: return STRING;
        case 3: return TEXT;
        case 4: return JSON;
        case 5: return XML;
        case 6: return FILE;
        case 7: return TABLE;
        case 8: return COLOR;
        case 9: return PIC;
        case 10: return SELECT;
        case 11: return BOOL;
        case 12: return AUTO_ID;
        case 13: return TIMESTAMP;
        case 14: return CREATOR;
        case 15: return OWNER;
        case 16: return URL;
        case 17: return TIME;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DataType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DataType>() {
            public DataType findValueByNumber(int number) {
              return DataType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DataTypeVerifier.INSTANCE;
    }

    public static final class DataTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new DataTypeVerifier();
            private DataTypeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              return DataType.forNumber(number) != null;
            }
          };

    private final int value;

    DataType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:DataType)
  }

  public interface LoginRequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LoginRequest)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 client_type = 1;</code>
     * @return The clientType.
     */
    int getClientType();

    /**
     * <code>optional uint32 version_code = 2;</code>
     * @return The versionCode.
     */
    int getVersionCode();

    /**
     * <code>optional string device = 3;</code>
     * @return The device.
     */
    java.lang.String getDevice();
    /**
     * <code>optional string device = 3;</code>
     * @return The bytes for device.
     */
    com.google.protobuf.ByteString
        getDeviceBytes();

    /**
     * <code>optional string account_id = 4;</code>
     * @return The accountId.
     */
    java.lang.String getAccountId();
    /**
     * <code>optional string account_id = 4;</code>
     * @return The bytes for accountId.
     */
    com.google.protobuf.ByteString
        getAccountIdBytes();

    /**
     * <code>optional string auth_key = 5;</code>
     * @return The authKey.
     */
    java.lang.String getAuthKey();
    /**
     * <code>optional string auth_key = 5;</code>
     * @return The bytes for authKey.
     */
    com.google.protobuf.ByteString
        getAuthKeyBytes();

    /**
     * <code>optional string auth_appid = 6;</code>
     * @return The authAppid.
     */
    java.lang.String getAuthAppid();
    /**
     * <code>optional string auth_appid = 6;</code>
     * @return The bytes for authAppid.
     */
    com.google.protobuf.ByteString
        getAuthAppidBytes();

    /**
     * <code>optional string ext_data = 7;</code>
     * @return The extData.
     */
    java.lang.String getExtData();
    /**
     * <code>optional string ext_data = 7;</code>
     * @return The bytes for extData.
     */
    com.google.protobuf.ByteString
        getExtDataBytes();

    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @return The businessExtData.
     */
    com.google.protobuf.ByteString getBusinessExtData();
  }
  /**
   * Protobuf type {@code LoginRequest}
   */
  public static final class LoginRequest extends
      com.google.protobuf.GeneratedMessageLite<
          LoginRequest, LoginRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:LoginRequest)
      LoginRequestOrBuilder {
    private LoginRequest() {
      device_ = "";
      accountId_ = "";
      authKey_ = "";
      authAppid_ = "";
      extData_ = "";
      businessExtData_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
    private int clientType_;
    /**
     * <code>optional uint32 client_type = 1;</code>
     * @return The clientType.
     */
    @java.lang.Override
    public int getClientType() {
      return clientType_;
    }
    /**
     * <code>optional uint32 client_type = 1;</code>
     * @param value The clientType to set.
     */
    private void setClientType(int value) {

      clientType_ = value;
    }
    /**
     * <code>optional uint32 client_type = 1;</code>
     */
    private void clearClientType() {

      clientType_ = 0;
    }

    public static final int VERSION_CODE_FIELD_NUMBER = 2;
    private int versionCode_;
    /**
     * <code>optional uint32 version_code = 2;</code>
     * @return The versionCode.
     */
    @java.lang.Override
    public int getVersionCode() {
      return versionCode_;
    }
    /**
     * <code>optional uint32 version_code = 2;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {

      versionCode_ = value;
    }
    /**
     * <code>optional uint32 version_code = 2;</code>
     */
    private void clearVersionCode() {

      versionCode_ = 0;
    }

    public static final int DEVICE_FIELD_NUMBER = 3;
    private java.lang.String device_;
    /**
     * <code>optional string device = 3;</code>
     * @return The device.
     */
    @java.lang.Override
    public java.lang.String getDevice() {
      return device_;
    }
    /**
     * <code>optional string device = 3;</code>
     * @return The bytes for device.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(device_);
    }
    /**
     * <code>optional string device = 3;</code>
     * @param value The device to set.
     */
    private void setDevice(
        java.lang.String value) {
      value.getClass();

      device_ = value;
    }
    /**
     * <code>optional string device = 3;</code>
     */
    private void clearDevice() {

      device_ = getDefaultInstance().getDevice();
    }
    /**
     * <code>optional string device = 3;</code>
     * @param value The bytes for device to set.
     */
    private void setDeviceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      device_ = value.toStringUtf8();

    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 4;
    private java.lang.String accountId_;
    /**
     * <code>optional string account_id = 4;</code>
     * @return The accountId.
     */
    @java.lang.Override
    public java.lang.String getAccountId() {
      return accountId_;
    }
    /**
     * <code>optional string account_id = 4;</code>
     * @return The bytes for accountId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccountIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(accountId_);
    }
    /**
     * <code>optional string account_id = 4;</code>
     * @param value The accountId to set.
     */
    private void setAccountId(
        java.lang.String value) {
      value.getClass();

      accountId_ = value;
    }
    /**
     * <code>optional string account_id = 4;</code>
     */
    private void clearAccountId() {

      accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * <code>optional string account_id = 4;</code>
     * @param value The bytes for accountId to set.
     */
    private void setAccountIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      accountId_ = value.toStringUtf8();

    }

    public static final int AUTH_KEY_FIELD_NUMBER = 5;
    private java.lang.String authKey_;
    /**
     * <code>optional string auth_key = 5;</code>
     * @return The authKey.
     */
    @java.lang.Override
    public java.lang.String getAuthKey() {
      return authKey_;
    }
    /**
     * <code>optional string auth_key = 5;</code>
     * @return The bytes for authKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(authKey_);
    }
    /**
     * <code>optional string auth_key = 5;</code>
     * @param value The authKey to set.
     */
    private void setAuthKey(
        java.lang.String value) {
      value.getClass();

      authKey_ = value;
    }
    /**
     * <code>optional string auth_key = 5;</code>
     */
    private void clearAuthKey() {

      authKey_ = getDefaultInstance().getAuthKey();
    }
    /**
     * <code>optional string auth_key = 5;</code>
     * @param value The bytes for authKey to set.
     */
    private void setAuthKeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      authKey_ = value.toStringUtf8();

    }

    public static final int AUTH_APPID_FIELD_NUMBER = 6;
    private java.lang.String authAppid_;
    /**
     * <code>optional string auth_appid = 6;</code>
     * @return The authAppid.
     */
    @java.lang.Override
    public java.lang.String getAuthAppid() {
      return authAppid_;
    }
    /**
     * <code>optional string auth_appid = 6;</code>
     * @return The bytes for authAppid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthAppidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(authAppid_);
    }
    /**
     * <code>optional string auth_appid = 6;</code>
     * @param value The authAppid to set.
     */
    private void setAuthAppid(
        java.lang.String value) {
      value.getClass();

      authAppid_ = value;
    }
    /**
     * <code>optional string auth_appid = 6;</code>
     */
    private void clearAuthAppid() {

      authAppid_ = getDefaultInstance().getAuthAppid();
    }
    /**
     * <code>optional string auth_appid = 6;</code>
     * @param value The bytes for authAppid to set.
     */
    private void setAuthAppidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      authAppid_ = value.toStringUtf8();

    }

    public static final int EXT_DATA_FIELD_NUMBER = 7;
    private java.lang.String extData_;
    /**
     * <code>optional string ext_data = 7;</code>
     * @return The extData.
     */
    @java.lang.Override
    public java.lang.String getExtData() {
      return extData_;
    }
    /**
     * <code>optional string ext_data = 7;</code>
     * @return The bytes for extData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtDataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extData_);
    }
    /**
     * <code>optional string ext_data = 7;</code>
     * @param value The extData to set.
     */
    private void setExtData(
        java.lang.String value) {
      value.getClass();

      extData_ = value;
    }
    /**
     * <code>optional string ext_data = 7;</code>
     */
    private void clearExtData() {

      extData_ = getDefaultInstance().getExtData();
    }
    /**
     * <code>optional string ext_data = 7;</code>
     * @param value The bytes for extData to set.
     */
    private void setExtDataBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      extData_ = value.toStringUtf8();

    }

    public static final int BUSINESS_EXT_DATA_FIELD_NUMBER = 99;
    private com.google.protobuf.ByteString businessExtData_;
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @return The businessExtData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBusinessExtData() {
      return businessExtData_;
    }
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @param value The businessExtData to set.
     */
    private void setBusinessExtData(com.google.protobuf.ByteString value) {
      value.getClass();

      businessExtData_ = value;
    }
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     */
    private void clearBusinessExtData() {

      businessExtData_ = getDefaultInstance().getBusinessExtData();
    }

    public static LoginRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LoginRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LoginRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LoginRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:LoginRequest)
        LoginRequestOrBuilder {
      // Construct using LoginRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional uint32 client_type = 1;</code>
       * @return The clientType.
       */
      @java.lang.Override
      public int getClientType() {
        return instance.getClientType();
      }
      /**
       * <code>optional uint32 client_type = 1;</code>
       * @param value The clientType to set.
       * @return This builder for chaining.
       */
      public Builder setClientType(int value) {
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      /**
       * <code>optional uint32 client_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }

      /**
       * <code>optional uint32 version_code = 2;</code>
       * @return The versionCode.
       */
      @java.lang.Override
      public int getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <code>optional uint32 version_code = 2;</code>
       * @param value The versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCode(int value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <code>optional uint32 version_code = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }

      /**
       * <code>optional string device = 3;</code>
       * @return The device.
       */
      @java.lang.Override
      public java.lang.String getDevice() {
        return instance.getDevice();
      }
      /**
       * <code>optional string device = 3;</code>
       * @return The bytes for device.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceBytes() {
        return instance.getDeviceBytes();
      }
      /**
       * <code>optional string device = 3;</code>
       * @param value The device to set.
       * @return This builder for chaining.
       */
      public Builder setDevice(
          java.lang.String value) {
        copyOnWrite();
        instance.setDevice(value);
        return this;
      }
      /**
       * <code>optional string device = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDevice() {
        copyOnWrite();
        instance.clearDevice();
        return this;
      }
      /**
       * <code>optional string device = 3;</code>
       * @param value The bytes for device to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceBytes(value);
        return this;
      }

      /**
       * <code>optional string account_id = 4;</code>
       * @return The accountId.
       */
      @java.lang.Override
      public java.lang.String getAccountId() {
        return instance.getAccountId();
      }
      /**
       * <code>optional string account_id = 4;</code>
       * @return The bytes for accountId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAccountIdBytes() {
        return instance.getAccountIdBytes();
      }
      /**
       * <code>optional string account_id = 4;</code>
       * @param value The accountId to set.
       * @return This builder for chaining.
       */
      public Builder setAccountId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAccountId(value);
        return this;
      }
      /**
       * <code>optional string account_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountId() {
        copyOnWrite();
        instance.clearAccountId();
        return this;
      }
      /**
       * <code>optional string account_id = 4;</code>
       * @param value The bytes for accountId to set.
       * @return This builder for chaining.
       */
      public Builder setAccountIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAccountIdBytes(value);
        return this;
      }

      /**
       * <code>optional string auth_key = 5;</code>
       * @return The authKey.
       */
      @java.lang.Override
      public java.lang.String getAuthKey() {
        return instance.getAuthKey();
      }
      /**
       * <code>optional string auth_key = 5;</code>
       * @return The bytes for authKey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAuthKeyBytes() {
        return instance.getAuthKeyBytes();
      }
      /**
       * <code>optional string auth_key = 5;</code>
       * @param value The authKey to set.
       * @return This builder for chaining.
       */
      public Builder setAuthKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAuthKey(value);
        return this;
      }
      /**
       * <code>optional string auth_key = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthKey() {
        copyOnWrite();
        instance.clearAuthKey();
        return this;
      }
      /**
       * <code>optional string auth_key = 5;</code>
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
       * <code>optional string auth_appid = 6;</code>
       * @return The authAppid.
       */
      @java.lang.Override
      public java.lang.String getAuthAppid() {
        return instance.getAuthAppid();
      }
      /**
       * <code>optional string auth_appid = 6;</code>
       * @return The bytes for authAppid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAuthAppidBytes() {
        return instance.getAuthAppidBytes();
      }
      /**
       * <code>optional string auth_appid = 6;</code>
       * @param value The authAppid to set.
       * @return This builder for chaining.
       */
      public Builder setAuthAppid(
          java.lang.String value) {
        copyOnWrite();
        instance.setAuthAppid(value);
        return this;
      }
      /**
       * <code>optional string auth_appid = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthAppid() {
        copyOnWrite();
        instance.clearAuthAppid();
        return this;
      }
      /**
       * <code>optional string auth_appid = 6;</code>
       * @param value The bytes for authAppid to set.
       * @return This builder for chaining.
       */
      public Builder setAuthAppidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAuthAppidBytes(value);
        return this;
      }

      /**
       * <code>optional string ext_data = 7;</code>
       * @return The extData.
       */
      @java.lang.Override
      public java.lang.String getExtData() {
        return instance.getExtData();
      }
      /**
       * <code>optional string ext_data = 7;</code>
       * @return The bytes for extData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtDataBytes() {
        return instance.getExtDataBytes();
      }
      /**
       * <code>optional string ext_data = 7;</code>
       * @param value The extData to set.
       * @return This builder for chaining.
       */
      public Builder setExtData(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtData(value);
        return this;
      }
      /**
       * <code>optional string ext_data = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtData() {
        copyOnWrite();
        instance.clearExtData();
        return this;
      }
      /**
       * <code>optional string ext_data = 7;</code>
       * @param value The bytes for extData to set.
       * @return This builder for chaining.
       */
      public Builder setExtDataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtDataBytes(value);
        return this;
      }

      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @return The businessExtData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getBusinessExtData() {
        return instance.getBusinessExtData();
      }
      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @param value The businessExtData to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessExtData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessExtData(value);
        return this;
      }
      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessExtData() {
        copyOnWrite();
        instance.clearBusinessExtData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LoginRequest)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LoginRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "clientType_",
              "versionCode_",
              "device_",
              "accountId_",
              "authKey_",
              "authAppid_",
              "extData_",
              "businessExtData_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001c\b\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004" +
                "\u0208\u0005\u0208\u0006\u0208\u0007\u0208c\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LoginRequest> parser = PARSER;
          if (parser == null) {
            synchronized (LoginRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LoginRequest>(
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


    // @@protoc_insertion_point(class_scope:LoginRequest)
    private static final LoginRequest DEFAULT_INSTANCE;
    static {
      LoginRequest defaultInstance = new LoginRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LoginRequest.class, defaultInstance);
    }

    public static LoginRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginRequest> PARSER;

    public static com.google.protobuf.Parser<LoginRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LoginReplyOrBuilder extends
      // @@protoc_insertion_point(interface_extends:LoginReply)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     * @return Whether the accountBaseInfo field is set.
     */
    boolean hasAccountBaseInfo();
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     * @return The accountBaseInfo.
     */
    AccountBaseInfo getAccountBaseInfo();

    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     * @return Whether the tickets field is set.
     */
    boolean hasTickets();
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     * @return The tickets.
     */
    TicketInfo getTickets();

    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     * @return Whether the config field is set.
     */
    boolean hasConfig();
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     * @return The config.
     */
    ConfigKeyValue getConfig();

    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @return The businessExtData.
     */
    com.google.protobuf.ByteString getBusinessExtData();
  }
  /**
   * Protobuf type {@code LoginReply}
   */
  public static final class LoginReply extends
      com.google.protobuf.GeneratedMessageLite<
          LoginReply, LoginReply.Builder> implements
      // @@protoc_insertion_point(message_implements:LoginReply)
      LoginReplyOrBuilder {
    private LoginReply() {
      businessExtData_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int ACCOUNT_BASE_INFO_FIELD_NUMBER = 1;
    private AccountBaseInfo accountBaseInfo_;
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     * @return Whether the accountBaseInfo field is set.
     */
    @java.lang.Override
    public boolean hasAccountBaseInfo() {
      return accountBaseInfo_ != null;
    }
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     * @return The accountBaseInfo.
     */
    @java.lang.Override
    public AccountBaseInfo getAccountBaseInfo() {
      return accountBaseInfo_ == null ? AccountBaseInfo.getDefaultInstance() : accountBaseInfo_;
    }
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     */
    private void setAccountBaseInfo(AccountBaseInfo value) {
      value.getClass();

      accountBaseInfo_ = value;
    }
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAccountBaseInfo(AccountBaseInfo value) {
      value.getClass();
      if (accountBaseInfo_ != null &&
          accountBaseInfo_ != AccountBaseInfo.getDefaultInstance()) {
        accountBaseInfo_ =
          AccountBaseInfo.newBuilder(accountBaseInfo_).mergeFrom(value).buildPartial();
      } else {
        accountBaseInfo_ = value;
      }

    }
    /**
     * <pre>
     *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
     * </pre>
     *
     * <code>optional .AccountBaseInfo account_base_info = 1;</code>
     */
    private void clearAccountBaseInfo() {  accountBaseInfo_ = null;

    }

    public static final int TICKETS_FIELD_NUMBER = 2;
    private TicketInfo tickets_;
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     * @return Whether the tickets field is set.
     */
    @java.lang.Override
    public boolean hasTickets() {
      return tickets_ != null;
    }
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     * @return The tickets.
     */
    @java.lang.Override
    public TicketInfo getTickets() {
      return tickets_ == null ? TicketInfo.getDefaultInstance() : tickets_;
    }
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     */
    private void setTickets(TicketInfo value) {
      value.getClass();

      tickets_ = value;
    }
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTickets(TicketInfo value) {
      value.getClass();
      if (tickets_ != null &&
          tickets_ != TicketInfo.getDefaultInstance()) {
        tickets_ =
          TicketInfo.newBuilder(tickets_).mergeFrom(value).buildPartial();
      } else {
        tickets_ = value;
      }

    }
    /**
     * <code>optional .TicketInfo tickets = 2;</code>
     */
    private void clearTickets() {  tickets_ = null;

    }

    public static final int CONFIG_FIELD_NUMBER = 3;
    private ConfigKeyValue config_;
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     * @return Whether the config field is set.
     */
    @java.lang.Override
    public boolean hasConfig() {
      return config_ != null;
    }
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     * @return The config.
     */
    @java.lang.Override
    public ConfigKeyValue getConfig() {
      return config_ == null ? ConfigKeyValue.getDefaultInstance() : config_;
    }
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     */
    private void setConfig(ConfigKeyValue value) {
      value.getClass();

      config_ = value;
    }
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeConfig(ConfigKeyValue value) {
      value.getClass();
      if (config_ != null &&
          config_ != ConfigKeyValue.getDefaultInstance()) {
        config_ =
          ConfigKeyValue.newBuilder(config_).mergeFrom(value).buildPartial();
      } else {
        config_ = value;
      }

    }
    /**
     * <code>optional .ConfigKeyValue config = 3;</code>
     */
    private void clearConfig() {  config_ = null;

    }

    public static final int BUSINESS_EXT_DATA_FIELD_NUMBER = 99;
    private com.google.protobuf.ByteString businessExtData_;
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @return The businessExtData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getBusinessExtData() {
      return businessExtData_;
    }
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     * @param value The businessExtData to set.
     */
    private void setBusinessExtData(com.google.protobuf.ByteString value) {
      value.getClass();

      businessExtData_ = value;
    }
    /**
     * <pre>
     *业务透传数据
     * </pre>
     *
     * <code>optional bytes business_ext_data = 99;</code>
     */
    private void clearBusinessExtData() {

      businessExtData_ = getDefaultInstance().getBusinessExtData();
    }

    public static LoginReply parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginReply parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginReply parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginReply parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginReply parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LoginReply parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginReply parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginReply parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginReply parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginReply parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginReply parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LoginReply parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LoginReply prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LoginReply}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LoginReply, Builder> implements
        // @@protoc_insertion_point(builder_implements:LoginReply)
        LoginReplyOrBuilder {
      // Construct using LoginReply.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       * @return Whether the accountBaseInfo field is set.
       */
      @java.lang.Override
      public boolean hasAccountBaseInfo() {
        return instance.hasAccountBaseInfo();
      }
      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       * @return The accountBaseInfo.
       */
      @java.lang.Override
      public AccountBaseInfo getAccountBaseInfo() {
        return instance.getAccountBaseInfo();
      }
      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       */
      public Builder setAccountBaseInfo(AccountBaseInfo value) {
        copyOnWrite();
        instance.setAccountBaseInfo(value);
        return this;
        }
      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       */
      public Builder setAccountBaseInfo(
          AccountBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setAccountBaseInfo(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       */
      public Builder mergeAccountBaseInfo(AccountBaseInfo value) {
        copyOnWrite();
        instance.mergeAccountBaseInfo(value);
        return this;
      }
      /**
       * <pre>
       *唯一帐号是ID是hash int64_t uniqueId = GenerateUniqueId(uidt, uid);
       * </pre>
       *
       * <code>optional .AccountBaseInfo account_base_info = 1;</code>
       */
      public Builder clearAccountBaseInfo() {  copyOnWrite();
        instance.clearAccountBaseInfo();
        return this;
      }

      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       * @return Whether the tickets field is set.
       */
      @java.lang.Override
      public boolean hasTickets() {
        return instance.hasTickets();
      }
      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       * @return The tickets.
       */
      @java.lang.Override
      public TicketInfo getTickets() {
        return instance.getTickets();
      }
      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       */
      public Builder setTickets(TicketInfo value) {
        copyOnWrite();
        instance.setTickets(value);
        return this;
        }
      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       */
      public Builder setTickets(
          TicketInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setTickets(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       */
      public Builder mergeTickets(TicketInfo value) {
        copyOnWrite();
        instance.mergeTickets(value);
        return this;
      }
      /**
       * <code>optional .TicketInfo tickets = 2;</code>
       */
      public Builder clearTickets() {  copyOnWrite();
        instance.clearTickets();
        return this;
      }

      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       * @return Whether the config field is set.
       */
      @java.lang.Override
      public boolean hasConfig() {
        return instance.hasConfig();
      }
      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       * @return The config.
       */
      @java.lang.Override
      public ConfigKeyValue getConfig() {
        return instance.getConfig();
      }
      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       */
      public Builder setConfig(ConfigKeyValue value) {
        copyOnWrite();
        instance.setConfig(value);
        return this;
        }
      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       */
      public Builder setConfig(
          ConfigKeyValue.Builder builderForValue) {
        copyOnWrite();
        instance.setConfig(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       */
      public Builder mergeConfig(ConfigKeyValue value) {
        copyOnWrite();
        instance.mergeConfig(value);
        return this;
      }
      /**
       * <code>optional .ConfigKeyValue config = 3;</code>
       */
      public Builder clearConfig() {  copyOnWrite();
        instance.clearConfig();
        return this;
      }

      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @return The businessExtData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getBusinessExtData() {
        return instance.getBusinessExtData();
      }
      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @param value The businessExtData to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessExtData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessExtData(value);
        return this;
      }
      /**
       * <pre>
       *业务透传数据
       * </pre>
       *
       * <code>optional bytes business_ext_data = 99;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessExtData() {
        copyOnWrite();
        instance.clearBusinessExtData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LoginReply)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LoginReply();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "accountBaseInfo_",
              "tickets_",
              "config_",
              "businessExtData_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001c\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\tc\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<LoginReply> parser = PARSER;
          if (parser == null) {
            synchronized (LoginReply.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LoginReply>(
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


    // @@protoc_insertion_point(class_scope:LoginReply)
    private static final LoginReply DEFAULT_INSTANCE;
    static {
      LoginReply defaultInstance = new LoginReply();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LoginReply.class, defaultInstance);
    }

    public static LoginReply getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginReply> PARSER;

    public static com.google.protobuf.Parser<LoginReply> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface KeyValueItemOrBuilder extends
      // @@protoc_insertion_point(interface_extends:KeyValueItem)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string key = 1;</code>
     * @return The key.
     */
    java.lang.String getKey();
    /**
     * <code>optional string key = 1;</code>
     * @return The bytes for key.
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>optional string value = 2;</code>
     * @return The value.
     */
    java.lang.String getValue();
    /**
     * <code>optional string value = 2;</code>
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString
        getValueBytes();

    /**
     * <code>optional uint32 data_type = 3;</code>
     * @return The dataType.
     */
    int getDataType();

    /**
     * <code>optional string group = 4;</code>
     * @return The group.
     */
    java.lang.String getGroup();
    /**
     * <code>optional string group = 4;</code>
     * @return The bytes for group.
     */
    com.google.protobuf.ByteString
        getGroupBytes();

    /**
     * <code>optional string version = 5;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>optional string version = 5;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>optional int64 version_id = 6;</code>
     * @return The versionId.
     */
    long getVersionId();

    /**
     * <code>optional string version_name = 7;</code>
     * @return The versionName.
     */
    java.lang.String getVersionName();
    /**
     * <code>optional string version_name = 7;</code>
     * @return The bytes for versionName.
     */
    com.google.protobuf.ByteString
        getVersionNameBytes();
  }
  /**
   * Protobuf type {@code KeyValueItem}
   */
  public static final class KeyValueItem extends
      com.google.protobuf.GeneratedMessageLite<
          KeyValueItem, KeyValueItem.Builder> implements
      // @@protoc_insertion_point(message_implements:KeyValueItem)
      KeyValueItemOrBuilder {
    private KeyValueItem() {
      key_ = "";
      value_ = "";
      group_ = "";
      version_ = "";
      versionName_ = "";
    }
    public static final int KEY_FIELD_NUMBER = 1;
    private java.lang.String key_;
    /**
     * <code>optional string key = 1;</code>
     * @return The key.
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>optional string key = 1;</code>
     * @return The bytes for key.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>optional string key = 1;</code>
     * @param value The key to set.
     */
    private void setKey(
        java.lang.String value) {
      value.getClass();

      key_ = value;
    }
    /**
     * <code>optional string key = 1;</code>
     */
    private void clearKey() {

      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>optional string key = 1;</code>
     * @param value The bytes for key to set.
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      key_ = value.toStringUtf8();

    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private java.lang.String value_;
    /**
     * <code>optional string value = 2;</code>
     * @return The value.
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>optional string value = 2;</code>
     * @return The bytes for value.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>optional string value = 2;</code>
     * @param value The value to set.
     */
    private void setValue(
        java.lang.String value) {
      value.getClass();

      value_ = value;
    }
    /**
     * <code>optional string value = 2;</code>
     */
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>optional string value = 2;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();

    }

    public static final int DATA_TYPE_FIELD_NUMBER = 3;
    private int dataType_;
    /**
     * <code>optional uint32 data_type = 3;</code>
     * @return The dataType.
     */
    @java.lang.Override
    public int getDataType() {
      return dataType_;
    }
    /**
     * <code>optional uint32 data_type = 3;</code>
     * @param value The dataType to set.
     */
    private void setDataType(int value) {

      dataType_ = value;
    }
    /**
     * <code>optional uint32 data_type = 3;</code>
     */
    private void clearDataType() {

      dataType_ = 0;
    }

    public static final int GROUP_FIELD_NUMBER = 4;
    private java.lang.String group_;
    /**
     * <code>optional string group = 4;</code>
     * @return The group.
     */
    @java.lang.Override
    public java.lang.String getGroup() {
      return group_;
    }
    /**
     * <code>optional string group = 4;</code>
     * @return The bytes for group.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGroupBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(group_);
    }
    /**
     * <code>optional string group = 4;</code>
     * @param value The group to set.
     */
    private void setGroup(
        java.lang.String value) {
      value.getClass();

      group_ = value;
    }
    /**
     * <code>optional string group = 4;</code>
     */
    private void clearGroup() {

      group_ = getDefaultInstance().getGroup();
    }
    /**
     * <code>optional string group = 4;</code>
     * @param value The bytes for group to set.
     */
    private void setGroupBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      group_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private java.lang.String version_;
    /**
     * <code>optional string version = 5;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
      return version_;
    }
    /**
     * <code>optional string version = 5;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>optional string version = 5;</code>
     * @param value The version to set.
     */
    private void setVersion(
        java.lang.String value) {
      value.getClass();

      version_ = value;
    }
    /**
     * <code>optional string version = 5;</code>
     */
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>optional string version = 5;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int VERSION_ID_FIELD_NUMBER = 6;
    private long versionId_;
    /**
     * <code>optional int64 version_id = 6;</code>
     * @return The versionId.
     */
    @java.lang.Override
    public long getVersionId() {
      return versionId_;
    }
    /**
     * <code>optional int64 version_id = 6;</code>
     * @param value The versionId to set.
     */
    private void setVersionId(long value) {

      versionId_ = value;
    }
    /**
     * <code>optional int64 version_id = 6;</code>
     */
    private void clearVersionId() {

      versionId_ = 0L;
    }

    public static final int VERSION_NAME_FIELD_NUMBER = 7;
    private java.lang.String versionName_;
    /**
     * <code>optional string version_name = 7;</code>
     * @return The versionName.
     */
    @java.lang.Override
    public java.lang.String getVersionName() {
      return versionName_;
    }
    /**
     * <code>optional string version_name = 7;</code>
     * @return The bytes for versionName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(versionName_);
    }
    /**
     * <code>optional string version_name = 7;</code>
     * @param value The versionName to set.
     */
    private void setVersionName(
        java.lang.String value) {
      value.getClass();

      versionName_ = value;
    }
    /**
     * <code>optional string version_name = 7;</code>
     */
    private void clearVersionName() {

      versionName_ = getDefaultInstance().getVersionName();
    }
    /**
     * <code>optional string version_name = 7;</code>
     * @param value The bytes for versionName to set.
     */
    private void setVersionNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      versionName_ = value.toStringUtf8();

    }

    public static KeyValueItem parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KeyValueItem parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValueItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KeyValueItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValueItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static KeyValueItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValueItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KeyValueItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyValueItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyValueItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyValueItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static KeyValueItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(KeyValueItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code KeyValueItem}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          KeyValueItem, Builder> implements
        // @@protoc_insertion_point(builder_implements:KeyValueItem)
        KeyValueItemOrBuilder {
      // Construct using KeyValueItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string key = 1;</code>
       * @return The key.
       */
      @java.lang.Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional string key = 1;</code>
       * @return The bytes for key.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>optional string key = 1;</code>
       * @param value The key to set.
       * @return This builder for chaining.
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional string key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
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
       * <code>optional string value = 2;</code>
       * @return The value.
       */
      @java.lang.Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional string value = 2;</code>
       * @return The bytes for value.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>optional string value = 2;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional string value = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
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

      /**
       * <code>optional uint32 data_type = 3;</code>
       * @return The dataType.
       */
      @java.lang.Override
      public int getDataType() {
        return instance.getDataType();
      }
      /**
       * <code>optional uint32 data_type = 3;</code>
       * @param value The dataType to set.
       * @return This builder for chaining.
       */
      public Builder setDataType(int value) {
        copyOnWrite();
        instance.setDataType(value);
        return this;
      }
      /**
       * <code>optional uint32 data_type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDataType() {
        copyOnWrite();
        instance.clearDataType();
        return this;
      }

      /**
       * <code>optional string group = 4;</code>
       * @return The group.
       */
      @java.lang.Override
      public java.lang.String getGroup() {
        return instance.getGroup();
      }
      /**
       * <code>optional string group = 4;</code>
       * @return The bytes for group.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGroupBytes() {
        return instance.getGroupBytes();
      }
      /**
       * <code>optional string group = 4;</code>
       * @param value The group to set.
       * @return This builder for chaining.
       */
      public Builder setGroup(
          java.lang.String value) {
        copyOnWrite();
        instance.setGroup(value);
        return this;
      }
      /**
       * <code>optional string group = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearGroup() {
        copyOnWrite();
        instance.clearGroup();
        return this;
      }
      /**
       * <code>optional string group = 4;</code>
       * @param value The bytes for group to set.
       * @return This builder for chaining.
       */
      public Builder setGroupBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGroupBytes(value);
        return this;
      }

      /**
       * <code>optional string version = 5;</code>
       * @return The version.
       */
      @java.lang.Override
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>optional string version = 5;</code>
       * @return The bytes for version.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>optional string version = 5;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>optional string version = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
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
       * <code>optional int64 version_id = 6;</code>
       * @return The versionId.
       */
      @java.lang.Override
      public long getVersionId() {
        return instance.getVersionId();
      }
      /**
       * <code>optional int64 version_id = 6;</code>
       * @param value The versionId to set.
       * @return This builder for chaining.
       */
      public Builder setVersionId(long value) {
        copyOnWrite();
        instance.setVersionId(value);
        return this;
      }
      /**
       * <code>optional int64 version_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionId() {
        copyOnWrite();
        instance.clearVersionId();
        return this;
      }

      /**
       * <code>optional string version_name = 7;</code>
       * @return The versionName.
       */
      @java.lang.Override
      public java.lang.String getVersionName() {
        return instance.getVersionName();
      }
      /**
       * <code>optional string version_name = 7;</code>
       * @return The bytes for versionName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionNameBytes() {
        return instance.getVersionNameBytes();
      }
      /**
       * <code>optional string version_name = 7;</code>
       * @param value The versionName to set.
       * @return This builder for chaining.
       */
      public Builder setVersionName(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersionName(value);
        return this;
      }
      /**
       * <code>optional string version_name = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionName() {
        copyOnWrite();
        instance.clearVersionName();
        return this;
      }
      /**
       * <code>optional string version_name = 7;</code>
       * @param value The bytes for versionName to set.
       * @return This builder for chaining.
       */
      public Builder setVersionNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:KeyValueItem)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new KeyValueItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "key_",
              "value_",
              "dataType_",
              "group_",
              "version_",
              "versionId_",
              "versionName_",
            };
            java.lang.String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<KeyValueItem> parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<KeyValueItem>(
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


    // @@protoc_insertion_point(class_scope:KeyValueItem)
    private static final KeyValueItem DEFAULT_INSTANCE;
    static {
      KeyValueItem defaultInstance = new KeyValueItem();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        KeyValueItem.class, defaultInstance);
    }

    public static KeyValueItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<KeyValueItem> PARSER;

    public static com.google.protobuf.Parser<KeyValueItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ConfigKeyValueOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConfigKeyValue)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string app_id = 1;</code>
     * @return The appId.
     */
    java.lang.String getAppId();
    /**
     * <code>optional string app_id = 1;</code>
     * @return The bytes for appId.
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    java.util.List<KeyValueItem>
        getItemsList();
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    KeyValueItem getItems(int index);
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    int getItemsCount();
  }
  /**
   * Protobuf type {@code ConfigKeyValue}
   */
  public static final class ConfigKeyValue extends
      com.google.protobuf.GeneratedMessageLite<
          ConfigKeyValue, ConfigKeyValue.Builder> implements
      // @@protoc_insertion_point(message_implements:ConfigKeyValue)
      ConfigKeyValueOrBuilder {
    private ConfigKeyValue() {
      appId_ = "";
      items_ = emptyProtobufList();
    }
    public static final int APP_ID_FIELD_NUMBER = 1;
    private java.lang.String appId_;
    /**
     * <code>optional string app_id = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return appId_;
    }
    /**
     * <code>optional string app_id = 1;</code>
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>optional string app_id = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        java.lang.String value) {
      value.getClass();

      appId_ = value;
    }
    /**
     * <code>optional string app_id = 1;</code>
     */
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>optional string app_id = 1;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();

    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<KeyValueItem> items_;
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    @java.lang.Override
    public java.util.List<KeyValueItem> getItemsList() {
      return items_;
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    public java.util.List<? extends KeyValueItemOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    @java.lang.Override
    public int getItemsCount() {
      return items_.size();
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    @java.lang.Override
    public KeyValueItem getItems(int index) {
      return items_.get(index);
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    public KeyValueItemOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    private void ensureItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<KeyValueItem> tmp = items_;
      if (!tmp.isModifiable()) {
        items_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void setItems(
        int index, KeyValueItem value) {
      value.getClass();
      ensureItemsIsMutable();
      items_.set(index, value);
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void addItems(KeyValueItem value) {
      value.getClass();
      ensureItemsIsMutable();
      items_.add(value);
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void addItems(
        int index, KeyValueItem value) {
      value.getClass();
      ensureItemsIsMutable();
      items_.add(index, value);
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void addAllItems(
        java.lang.Iterable<? extends KeyValueItem> values) {
      ensureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, items_);
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void clearItems() {
      items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .KeyValueItem items = 2;</code>
     */
    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public static ConfigKeyValue parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigKeyValue parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigKeyValue parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigKeyValue parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigKeyValue parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ConfigKeyValue parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConfigKeyValue parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConfigKeyValue parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigKeyValue parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConfigKeyValue parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConfigKeyValue parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ConfigKeyValue parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ConfigKeyValue prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConfigKeyValue}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ConfigKeyValue, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConfigKeyValue)
        ConfigKeyValueOrBuilder {
      // Construct using ConfigKeyValue.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string app_id = 1;</code>
       * @return The appId.
       */
      @java.lang.Override
      public java.lang.String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>optional string app_id = 1;</code>
       * @return The bytes for appId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>optional string app_id = 1;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>optional string app_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>optional string app_id = 1;</code>
       * @param value The bytes for appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      @java.lang.Override
      public java.util.List<KeyValueItem> getItemsList() {
        return java.util.Collections.unmodifiableList(
            instance.getItemsList());
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      @java.lang.Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }/**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      @java.lang.Override
      public KeyValueItem getItems(int index) {
        return instance.getItems(index);
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder setItems(
          int index, KeyValueItem value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder setItems(
          int index, KeyValueItem.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder addItems(KeyValueItem value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder addItems(
          int index, KeyValueItem value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder addItems(
          KeyValueItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder addItems(
          int index, KeyValueItem.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder addAllItems(
          java.lang.Iterable<? extends KeyValueItem> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      /**
       * <code>repeated .KeyValueItem items = 2;</code>
       */
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConfigKeyValue)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ConfigKeyValue();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "appId_",
              "items_",
              KeyValueItem.class,
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ConfigKeyValue> parser = PARSER;
          if (parser == null) {
            synchronized (ConfigKeyValue.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ConfigKeyValue>(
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


    // @@protoc_insertion_point(class_scope:ConfigKeyValue)
    private static final ConfigKeyValue DEFAULT_INSTANCE;
    static {
      ConfigKeyValue defaultInstance = new ConfigKeyValue();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConfigKeyValue.class, defaultInstance);
    }

    public static ConfigKeyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConfigKeyValue> PARSER;

    public static com.google.protobuf.Parser<ConfigKeyValue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AccountBaseInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:AccountBaseInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string business_uid = 1;</code>
     * @return The businessUid.
     */
    java.lang.String getBusinessUid();
    /**
     * <code>optional string business_uid = 1;</code>
     * @return The bytes for businessUid.
     */
    com.google.protobuf.ByteString
        getBusinessUidBytes();

    /**
     * <code>optional uint64 uid = 2;</code>
     * @return The uid.
     */
    long getUid();

    /**
     * <code>optional uint64 tinyid = 3;</code>
     * @return The tinyid.
     */
    long getTinyid();

    /**
     * <pre>
     *用于显示的ID
     * </pre>
     *
     * <code>optional uint64 explicit_id = 4;</code>
     * @return The explicitId.
     */
    long getExplicitId();

    /**
     * <code>optional string nick = 5;</code>
     * @return The nick.
     */
    java.lang.String getNick();
    /**
     * <code>optional string nick = 5;</code>
     * @return The bytes for nick.
     */
    com.google.protobuf.ByteString
        getNickBytes();

    /**
     * <code>optional uint32 sex = 6;</code>
     * @return The sex.
     */
    int getSex();

    /**
     * <code>optional string logo_full_url = 7;</code>
     * @return The logoFullUrl.
     */
    java.lang.String getLogoFullUrl();
    /**
     * <code>optional string logo_full_url = 7;</code>
     * @return The bytes for logoFullUrl.
     */
    com.google.protobuf.ByteString
        getLogoFullUrlBytes();

    /**
     * <code>optional uint32 initial_client_type = 8;</code>
     * @return The initialClientType.
     */
    int getInitialClientType();

    /**
     * <code>optional string signature = 9;</code>
     * @return The signature.
     */
    java.lang.String getSignature();
    /**
     * <code>optional string signature = 9;</code>
     * @return The bytes for signature.
     */
    com.google.protobuf.ByteString
        getSignatureBytes();

    /**
     * <pre>
     *特殊字段，未来使用
     * </pre>
     *
     * <code>optional uint32 account_type = 10;</code>
     * @return The accountType.
     */
    int getAccountType();

    /**
     * <pre>
     *账号状态
     * </pre>
     *
     * <code>optional uint32 status = 11;</code>
     * @return The status.
     */
    int getStatus();
  }
  /**
   * Protobuf type {@code AccountBaseInfo}
   */
  public static final class AccountBaseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          AccountBaseInfo, AccountBaseInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:AccountBaseInfo)
      AccountBaseInfoOrBuilder {
    private AccountBaseInfo() {
      businessUid_ = "";
      nick_ = "";
      logoFullUrl_ = "";
      signature_ = "";
    }
    public static final int BUSINESS_UID_FIELD_NUMBER = 1;
    private java.lang.String businessUid_;
    /**
     * <code>optional string business_uid = 1;</code>
     * @return The businessUid.
     */
    @java.lang.Override
    public java.lang.String getBusinessUid() {
      return businessUid_;
    }
    /**
     * <code>optional string business_uid = 1;</code>
     * @return The bytes for businessUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBusinessUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(businessUid_);
    }
    /**
     * <code>optional string business_uid = 1;</code>
     * @param value The businessUid to set.
     */
    private void setBusinessUid(
        java.lang.String value) {
      value.getClass();

      businessUid_ = value;
    }
    /**
     * <code>optional string business_uid = 1;</code>
     */
    private void clearBusinessUid() {

      businessUid_ = getDefaultInstance().getBusinessUid();
    }
    /**
     * <code>optional string business_uid = 1;</code>
     * @param value The bytes for businessUid to set.
     */
    private void setBusinessUidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      businessUid_ = value.toStringUtf8();

    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
    /**
     * <code>optional uint64 uid = 2;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return uid_;
    }
    /**
     * <code>optional uint64 uid = 2;</code>
     * @param value The uid to set.
     */
    private void setUid(long value) {

      uid_ = value;
    }
    /**
     * <code>optional uint64 uid = 2;</code>
     */
    private void clearUid() {

      uid_ = 0L;
    }

    public static final int TINYID_FIELD_NUMBER = 3;
    private long tinyid_;
    /**
     * <code>optional uint64 tinyid = 3;</code>
     * @return The tinyid.
     */
    @java.lang.Override
    public long getTinyid() {
      return tinyid_;
    }
    /**
     * <code>optional uint64 tinyid = 3;</code>
     * @param value The tinyid to set.
     */
    private void setTinyid(long value) {

      tinyid_ = value;
    }
    /**
     * <code>optional uint64 tinyid = 3;</code>
     */
    private void clearTinyid() {

      tinyid_ = 0L;
    }

    public static final int EXPLICIT_ID_FIELD_NUMBER = 4;
    private long explicitId_;
    /**
     * <pre>
     *用于显示的ID
     * </pre>
     *
     * <code>optional uint64 explicit_id = 4;</code>
     * @return The explicitId.
     */
    @java.lang.Override
    public long getExplicitId() {
      return explicitId_;
    }
    /**
     * <pre>
     *用于显示的ID
     * </pre>
     *
     * <code>optional uint64 explicit_id = 4;</code>
     * @param value The explicitId to set.
     */
    private void setExplicitId(long value) {

      explicitId_ = value;
    }
    /**
     * <pre>
     *用于显示的ID
     * </pre>
     *
     * <code>optional uint64 explicit_id = 4;</code>
     */
    private void clearExplicitId() {

      explicitId_ = 0L;
    }

    public static final int NICK_FIELD_NUMBER = 5;
    private java.lang.String nick_;
    /**
     * <code>optional string nick = 5;</code>
     * @return The nick.
     */
    @java.lang.Override
    public java.lang.String getNick() {
      return nick_;
    }
    /**
     * <code>optional string nick = 5;</code>
     * @return The bytes for nick.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>optional string nick = 5;</code>
     * @param value The nick to set.
     */
    private void setNick(
        java.lang.String value) {
      value.getClass();

      nick_ = value;
    }
    /**
     * <code>optional string nick = 5;</code>
     */
    private void clearNick() {

      nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>optional string nick = 5;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nick_ = value.toStringUtf8();

    }

    public static final int SEX_FIELD_NUMBER = 6;
    private int sex_;
    /**
     * <code>optional uint32 sex = 6;</code>
     * @return The sex.
     */
    @java.lang.Override
    public int getSex() {
      return sex_;
    }
    /**
     * <code>optional uint32 sex = 6;</code>
     * @param value The sex to set.
     */
    private void setSex(int value) {

      sex_ = value;
    }
    /**
     * <code>optional uint32 sex = 6;</code>
     */
    private void clearSex() {

      sex_ = 0;
    }

    public static final int LOGO_FULL_URL_FIELD_NUMBER = 7;
    private java.lang.String logoFullUrl_;
    /**
     * <code>optional string logo_full_url = 7;</code>
     * @return The logoFullUrl.
     */
    @java.lang.Override
    public java.lang.String getLogoFullUrl() {
      return logoFullUrl_;
    }
    /**
     * <code>optional string logo_full_url = 7;</code>
     * @return The bytes for logoFullUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLogoFullUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logoFullUrl_);
    }
    /**
     * <code>optional string logo_full_url = 7;</code>
     * @param value The logoFullUrl to set.
     */
    private void setLogoFullUrl(
        java.lang.String value) {
      value.getClass();

      logoFullUrl_ = value;
    }
    /**
     * <code>optional string logo_full_url = 7;</code>
     */
    private void clearLogoFullUrl() {

      logoFullUrl_ = getDefaultInstance().getLogoFullUrl();
    }
    /**
     * <code>optional string logo_full_url = 7;</code>
     * @param value The bytes for logoFullUrl to set.
     */
    private void setLogoFullUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      logoFullUrl_ = value.toStringUtf8();

    }

    public static final int INITIAL_CLIENT_TYPE_FIELD_NUMBER = 8;
    private int initialClientType_;
    /**
     * <code>optional uint32 initial_client_type = 8;</code>
     * @return The initialClientType.
     */
    @java.lang.Override
    public int getInitialClientType() {
      return initialClientType_;
    }
    /**
     * <code>optional uint32 initial_client_type = 8;</code>
     * @param value The initialClientType to set.
     */
    private void setInitialClientType(int value) {

      initialClientType_ = value;
    }
    /**
     * <code>optional uint32 initial_client_type = 8;</code>
     */
    private void clearInitialClientType() {

      initialClientType_ = 0;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 9;
    private java.lang.String signature_;
    /**
     * <code>optional string signature = 9;</code>
     * @return The signature.
     */
    @java.lang.Override
    public java.lang.String getSignature() {
      return signature_;
    }
    /**
     * <code>optional string signature = 9;</code>
     * @return The bytes for signature.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSignatureBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }
    /**
     * <code>optional string signature = 9;</code>
     * @param value The signature to set.
     */
    private void setSignature(
        java.lang.String value) {
      value.getClass();

      signature_ = value;
    }
    /**
     * <code>optional string signature = 9;</code>
     */
    private void clearSignature() {

      signature_ = getDefaultInstance().getSignature();
    }
    /**
     * <code>optional string signature = 9;</code>
     * @param value The bytes for signature to set.
     */
    private void setSignatureBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      signature_ = value.toStringUtf8();

    }

    public static final int ACCOUNT_TYPE_FIELD_NUMBER = 10;
    private int accountType_;
    /**
     * <pre>
     *特殊字段，未来使用
     * </pre>
     *
     * <code>optional uint32 account_type = 10;</code>
     * @return The accountType.
     */
    @java.lang.Override
    public int getAccountType() {
      return accountType_;
    }
    /**
     * <pre>
     *特殊字段，未来使用
     * </pre>
     *
     * <code>optional uint32 account_type = 10;</code>
     * @param value The accountType to set.
     */
    private void setAccountType(int value) {

      accountType_ = value;
    }
    /**
     * <pre>
     *特殊字段，未来使用
     * </pre>
     *
     * <code>optional uint32 account_type = 10;</code>
     */
    private void clearAccountType() {

      accountType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 11;
    private int status_;
    /**
     * <pre>
     *账号状态
     * </pre>
     *
     * <code>optional uint32 status = 11;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
      return status_;
    }
    /**
     * <pre>
     *账号状态
     * </pre>
     *
     * <code>optional uint32 status = 11;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

      status_ = value;
    }
    /**
     * <pre>
     *账号状态
     * </pre>
     *
     * <code>optional uint32 status = 11;</code>
     */
    private void clearStatus() {

      status_ = 0;
    }

    public static AccountBaseInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AccountBaseInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountBaseInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AccountBaseInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountBaseInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AccountBaseInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountBaseInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AccountBaseInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountBaseInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountBaseInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AccountBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AccountBaseInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code AccountBaseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AccountBaseInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:AccountBaseInfo)
        AccountBaseInfoOrBuilder {
      // Construct using AccountBaseInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string business_uid = 1;</code>
       * @return The businessUid.
       */
      @java.lang.Override
      public java.lang.String getBusinessUid() {
        return instance.getBusinessUid();
      }
      /**
       * <code>optional string business_uid = 1;</code>
       * @return The bytes for businessUid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBusinessUidBytes() {
        return instance.getBusinessUidBytes();
      }
      /**
       * <code>optional string business_uid = 1;</code>
       * @param value The businessUid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessUid(
          java.lang.String value) {
        copyOnWrite();
        instance.setBusinessUid(value);
        return this;
      }
      /**
       * <code>optional string business_uid = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearBusinessUid() {
        copyOnWrite();
        instance.clearBusinessUid();
        return this;
      }
      /**
       * <code>optional string business_uid = 1;</code>
       * @param value The bytes for businessUid to set.
       * @return This builder for chaining.
       */
      public Builder setBusinessUidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessUidBytes(value);
        return this;
      }

      /**
       * <code>optional uint64 uid = 2;</code>
       * @return The uid.
       */
      @java.lang.Override
      public long getUid() {
        return instance.getUid();
      }
      /**
       * <code>optional uint64 uid = 2;</code>
       * @param value The uid to set.
       * @return This builder for chaining.
       */
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      /**
       * <code>optional uint64 uid = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>optional uint64 tinyid = 3;</code>
       * @return The tinyid.
       */
      @java.lang.Override
      public long getTinyid() {
        return instance.getTinyid();
      }
      /**
       * <code>optional uint64 tinyid = 3;</code>
       * @param value The tinyid to set.
       * @return This builder for chaining.
       */
      public Builder setTinyid(long value) {
        copyOnWrite();
        instance.setTinyid(value);
        return this;
      }
      /**
       * <code>optional uint64 tinyid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTinyid() {
        copyOnWrite();
        instance.clearTinyid();
        return this;
      }

      /**
       * <pre>
       *用于显示的ID
       * </pre>
       *
       * <code>optional uint64 explicit_id = 4;</code>
       * @return The explicitId.
       */
      @java.lang.Override
      public long getExplicitId() {
        return instance.getExplicitId();
      }
      /**
       * <pre>
       *用于显示的ID
       * </pre>
       *
       * <code>optional uint64 explicit_id = 4;</code>
       * @param value The explicitId to set.
       * @return This builder for chaining.
       */
      public Builder setExplicitId(long value) {
        copyOnWrite();
        instance.setExplicitId(value);
        return this;
      }
      /**
       * <pre>
       *用于显示的ID
       * </pre>
       *
       * <code>optional uint64 explicit_id = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearExplicitId() {
        copyOnWrite();
        instance.clearExplicitId();
        return this;
      }

      /**
       * <code>optional string nick = 5;</code>
       * @return The nick.
       */
      @java.lang.Override
      public java.lang.String getNick() {
        return instance.getNick();
      }
      /**
       * <code>optional string nick = 5;</code>
       * @return The bytes for nick.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNickBytes() {
        return instance.getNickBytes();
      }
      /**
       * <code>optional string nick = 5;</code>
       * @param value The nick to set.
       * @return This builder for chaining.
       */
      public Builder setNick(
          java.lang.String value) {
        copyOnWrite();
        instance.setNick(value);
        return this;
      }
      /**
       * <code>optional string nick = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearNick() {
        copyOnWrite();
        instance.clearNick();
        return this;
      }
      /**
       * <code>optional string nick = 5;</code>
       * @param value The bytes for nick to set.
       * @return This builder for chaining.
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 sex = 6;</code>
       * @return The sex.
       */
      @java.lang.Override
      public int getSex() {
        return instance.getSex();
      }
      /**
       * <code>optional uint32 sex = 6;</code>
       * @param value The sex to set.
       * @return This builder for chaining.
       */
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      /**
       * <code>optional uint32 sex = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      /**
       * <code>optional string logo_full_url = 7;</code>
       * @return The logoFullUrl.
       */
      @java.lang.Override
      public java.lang.String getLogoFullUrl() {
        return instance.getLogoFullUrl();
      }
      /**
       * <code>optional string logo_full_url = 7;</code>
       * @return The bytes for logoFullUrl.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLogoFullUrlBytes() {
        return instance.getLogoFullUrlBytes();
      }
      /**
       * <code>optional string logo_full_url = 7;</code>
       * @param value The logoFullUrl to set.
       * @return This builder for chaining.
       */
      public Builder setLogoFullUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setLogoFullUrl(value);
        return this;
      }
      /**
       * <code>optional string logo_full_url = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogoFullUrl() {
        copyOnWrite();
        instance.clearLogoFullUrl();
        return this;
      }
      /**
       * <code>optional string logo_full_url = 7;</code>
       * @param value The bytes for logoFullUrl to set.
       * @return This builder for chaining.
       */
      public Builder setLogoFullUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoFullUrlBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 initial_client_type = 8;</code>
       * @return The initialClientType.
       */
      @java.lang.Override
      public int getInitialClientType() {
        return instance.getInitialClientType();
      }
      /**
       * <code>optional uint32 initial_client_type = 8;</code>
       * @param value The initialClientType to set.
       * @return This builder for chaining.
       */
      public Builder setInitialClientType(int value) {
        copyOnWrite();
        instance.setInitialClientType(value);
        return this;
      }
      /**
       * <code>optional uint32 initial_client_type = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearInitialClientType() {
        copyOnWrite();
        instance.clearInitialClientType();
        return this;
      }

      /**
       * <code>optional string signature = 9;</code>
       * @return The signature.
       */
      @java.lang.Override
      public java.lang.String getSignature() {
        return instance.getSignature();
      }
      /**
       * <code>optional string signature = 9;</code>
       * @return The bytes for signature.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSignatureBytes() {
        return instance.getSignatureBytes();
      }
      /**
       * <code>optional string signature = 9;</code>
       * @param value The signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignature(
          java.lang.String value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <code>optional string signature = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }
      /**
       * <code>optional string signature = 9;</code>
       * @param value The bytes for signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignatureBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSignatureBytes(value);
        return this;
      }

      /**
       * <pre>
       *特殊字段，未来使用
       * </pre>
       *
       * <code>optional uint32 account_type = 10;</code>
       * @return The accountType.
       */
      @java.lang.Override
      public int getAccountType() {
        return instance.getAccountType();
      }
      /**
       * <pre>
       *特殊字段，未来使用
       * </pre>
       *
       * <code>optional uint32 account_type = 10;</code>
       * @param value The accountType to set.
       * @return This builder for chaining.
       */
      public Builder setAccountType(int value) {
        copyOnWrite();
        instance.setAccountType(value);
        return this;
      }
      /**
       * <pre>
       *特殊字段，未来使用
       * </pre>
       *
       * <code>optional uint32 account_type = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccountType() {
        copyOnWrite();
        instance.clearAccountType();
        return this;
      }

      /**
       * <pre>
       *账号状态
       * </pre>
       *
       * <code>optional uint32 status = 11;</code>
       * @return The status.
       */
      @java.lang.Override
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <pre>
       *账号状态
       * </pre>
       *
       * <code>optional uint32 status = 11;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <pre>
       *账号状态
       * </pre>
       *
       * <code>optional uint32 status = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:AccountBaseInfo)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AccountBaseInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "businessUid_",
              "uid_",
              "tinyid_",
              "explicitId_",
              "nick_",
              "sex_",
              "logoFullUrl_",
              "initialClientType_",
              "signature_",
              "accountType_",
              "status_",
            };
            java.lang.String info =
                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\u0003" +
                "\u0003\u0003\u0004\u0003\u0005\u0208\u0006\u000b\u0007\u0208\b\u000b\t\u0208\n\u000b" +
                "\u000b\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<AccountBaseInfo> parser = PARSER;
          if (parser == null) {
            synchronized (AccountBaseInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AccountBaseInfo>(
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


    // @@protoc_insertion_point(class_scope:AccountBaseInfo)
    private static final AccountBaseInfo DEFAULT_INSTANCE;
    static {
      AccountBaseInfo defaultInstance = new AccountBaseInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AccountBaseInfo.class, defaultInstance);
    }

    public static AccountBaseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AccountBaseInfo> PARSER;

    public static com.google.protobuf.Parser<AccountBaseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TicketInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:TicketInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string auth_key = 1;</code>
     * @return The authKey.
     */
    java.lang.String getAuthKey();
    /**
     * <code>optional string auth_key = 1;</code>
     * @return The bytes for authKey.
     */
    com.google.protobuf.ByteString
        getAuthKeyBytes();

    /**
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return The authKeyExpireTime.
     */
    int getAuthKeyExpireTime();

    /**
     * <code>optional string origin_openid = 3;</code>
     * @return The originOpenid.
     */
    java.lang.String getOriginOpenid();
    /**
     * <code>optional string origin_openid = 3;</code>
     * @return The bytes for originOpenid.
     */
    com.google.protobuf.ByteString
        getOriginOpenidBytes();

    /**
     * <code>optional string origin_token = 4;</code>
     * @return The originToken.
     */
    java.lang.String getOriginToken();
    /**
     * <code>optional string origin_token = 4;</code>
     * @return The bytes for originToken.
     */
    com.google.protobuf.ByteString
        getOriginTokenBytes();
  }
  /**
   * Protobuf type {@code TicketInfo}
   */
  public static final class TicketInfo extends
      com.google.protobuf.GeneratedMessageLite<
          TicketInfo, TicketInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:TicketInfo)
      TicketInfoOrBuilder {
    private TicketInfo() {
      authKey_ = "";
      originOpenid_ = "";
      originToken_ = "";
    }
    public static final int AUTH_KEY_FIELD_NUMBER = 1;
    private java.lang.String authKey_;
    /**
     * <code>optional string auth_key = 1;</code>
     * @return The authKey.
     */
    @java.lang.Override
    public java.lang.String getAuthKey() {
      return authKey_;
    }
    /**
     * <code>optional string auth_key = 1;</code>
     * @return The bytes for authKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(authKey_);
    }
    /**
     * <code>optional string auth_key = 1;</code>
     * @param value The authKey to set.
     */
    private void setAuthKey(
        java.lang.String value) {
      value.getClass();

      authKey_ = value;
    }
    /**
     * <code>optional string auth_key = 1;</code>
     */
    private void clearAuthKey() {

      authKey_ = getDefaultInstance().getAuthKey();
    }
    /**
     * <code>optional string auth_key = 1;</code>
     * @param value The bytes for authKey to set.
     */
    private void setAuthKeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      authKey_ = value.toStringUtf8();

    }

    public static final int AUTH_KEY_EXPIRE_TIME_FIELD_NUMBER = 2;
    private int authKeyExpireTime_;
    /**
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @return The authKeyExpireTime.
     */
    @java.lang.Override
    public int getAuthKeyExpireTime() {
      return authKeyExpireTime_;
    }
    /**
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     * @param value The authKeyExpireTime to set.
     */
    private void setAuthKeyExpireTime(int value) {

      authKeyExpireTime_ = value;
    }
    /**
     * <code>optional uint32 auth_key_expire_time = 2;</code>
     */
    private void clearAuthKeyExpireTime() {

      authKeyExpireTime_ = 0;
    }

    public static final int ORIGIN_OPENID_FIELD_NUMBER = 3;
    private java.lang.String originOpenid_;
    /**
     * <code>optional string origin_openid = 3;</code>
     * @return The originOpenid.
     */
    @java.lang.Override
    public java.lang.String getOriginOpenid() {
      return originOpenid_;
    }
    /**
     * <code>optional string origin_openid = 3;</code>
     * @return The bytes for originOpenid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOriginOpenidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originOpenid_);
    }
    /**
     * <code>optional string origin_openid = 3;</code>
     * @param value The originOpenid to set.
     */
    private void setOriginOpenid(
        java.lang.String value) {
      value.getClass();

      originOpenid_ = value;
    }
    /**
     * <code>optional string origin_openid = 3;</code>
     */
    private void clearOriginOpenid() {

      originOpenid_ = getDefaultInstance().getOriginOpenid();
    }
    /**
     * <code>optional string origin_openid = 3;</code>
     * @param value The bytes for originOpenid to set.
     */
    private void setOriginOpenidBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      originOpenid_ = value.toStringUtf8();

    }

    public static final int ORIGIN_TOKEN_FIELD_NUMBER = 4;
    private java.lang.String originToken_;
    /**
     * <code>optional string origin_token = 4;</code>
     * @return The originToken.
     */
    @java.lang.Override
    public java.lang.String getOriginToken() {
      return originToken_;
    }
    /**
     * <code>optional string origin_token = 4;</code>
     * @return The bytes for originToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOriginTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originToken_);
    }
    /**
     * <code>optional string origin_token = 4;</code>
     * @param value The originToken to set.
     */
    private void setOriginToken(
        java.lang.String value) {
      value.getClass();

      originToken_ = value;
    }
    /**
     * <code>optional string origin_token = 4;</code>
     */
    private void clearOriginToken() {

      originToken_ = getDefaultInstance().getOriginToken();
    }
    /**
     * <code>optional string origin_token = 4;</code>
     * @param value The bytes for originToken to set.
     */
    private void setOriginTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      originToken_ = value.toStringUtf8();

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
     * Protobuf type {@code TicketInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TicketInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:TicketInfo)
        TicketInfoOrBuilder {
      // Construct using TicketInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string auth_key = 1;</code>
       * @return The authKey.
       */
      @java.lang.Override
      public java.lang.String getAuthKey() {
        return instance.getAuthKey();
      }
      /**
       * <code>optional string auth_key = 1;</code>
       * @return The bytes for authKey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAuthKeyBytes() {
        return instance.getAuthKeyBytes();
      }
      /**
       * <code>optional string auth_key = 1;</code>
       * @param value The authKey to set.
       * @return This builder for chaining.
       */
      public Builder setAuthKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setAuthKey(value);
        return this;
      }
      /**
       * <code>optional string auth_key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthKey() {
        copyOnWrite();
        instance.clearAuthKey();
        return this;
      }
      /**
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
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @return The authKeyExpireTime.
       */
      @java.lang.Override
      public int getAuthKeyExpireTime() {
        return instance.getAuthKeyExpireTime();
      }
      /**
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
       * <code>optional uint32 auth_key_expire_time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthKeyExpireTime() {
        copyOnWrite();
        instance.clearAuthKeyExpireTime();
        return this;
      }

      /**
       * <code>optional string origin_openid = 3;</code>
       * @return The originOpenid.
       */
      @java.lang.Override
      public java.lang.String getOriginOpenid() {
        return instance.getOriginOpenid();
      }
      /**
       * <code>optional string origin_openid = 3;</code>
       * @return The bytes for originOpenid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOriginOpenidBytes() {
        return instance.getOriginOpenidBytes();
      }
      /**
       * <code>optional string origin_openid = 3;</code>
       * @param value The originOpenid to set.
       * @return This builder for chaining.
       */
      public Builder setOriginOpenid(
          java.lang.String value) {
        copyOnWrite();
        instance.setOriginOpenid(value);
        return this;
      }
      /**
       * <code>optional string origin_openid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginOpenid() {
        copyOnWrite();
        instance.clearOriginOpenid();
        return this;
      }
      /**
       * <code>optional string origin_openid = 3;</code>
       * @param value The bytes for originOpenid to set.
       * @return This builder for chaining.
       */
      public Builder setOriginOpenidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginOpenidBytes(value);
        return this;
      }

      /**
       * <code>optional string origin_token = 4;</code>
       * @return The originToken.
       */
      @java.lang.Override
      public java.lang.String getOriginToken() {
        return instance.getOriginToken();
      }
      /**
       * <code>optional string origin_token = 4;</code>
       * @return The bytes for originToken.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOriginTokenBytes() {
        return instance.getOriginTokenBytes();
      }
      /**
       * <code>optional string origin_token = 4;</code>
       * @param value The originToken to set.
       * @return This builder for chaining.
       */
      public Builder setOriginToken(
          java.lang.String value) {
        copyOnWrite();
        instance.setOriginToken(value);
        return this;
      }
      /**
       * <code>optional string origin_token = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginToken() {
        copyOnWrite();
        instance.clearOriginToken();
        return this;
      }
      /**
       * <code>optional string origin_token = 4;</code>
       * @param value The bytes for originToken to set.
       * @return This builder for chaining.
       */
      public Builder setOriginTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginTokenBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:TicketInfo)
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TicketInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "authKey_",
              "authKeyExpireTime_",
              "originOpenid_",
              "originToken_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u000b" +
                "\u0003\u0208\u0004\u0208";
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
                    new DefaultInstanceBasedParser<TicketInfo>(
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


    // @@protoc_insertion_point(class_scope:TicketInfo)
    private static final TicketInfo DEFAULT_INSTANCE;
    static {
      TicketInfo defaultInstance = new TicketInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TicketInfo.class, defaultInstance);
    }

    public static TicketInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TicketInfo> PARSER;

    public static com.google.protobuf.Parser<TicketInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
