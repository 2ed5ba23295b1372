/*
 * Holds one user's device and app details as an immutable Wire message, with eight optional fields
 * under tags 1 to 8. These are strings, two enums and an int64 time. ReportReq nests it as its
 * payload and encodes it through ADAPTER. Builder collects the fields one by one, and build
 * freezes them together with any unknown fields gathered during decode. The adapter sizes, writes
 * and reads a field only when it is non-null, and it keeps unrecognised tags and enum numbers as
 * unknown fields so they survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserData extends Message<UserData, UserData.Builder> {
  public static final ProtoAdapter<UserData> ADAPTER = new ProtoAdapter_UserData();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never use these DEFAULT_ constants. An unset field stays
   * null and is left out of the encoding rather than taking its default.
   */
  public static final String DEFAULT_UID = "";

  public static final AppPkgType DEFAULT_PKGTYPE = AppPkgType.EN_APP_PKG_UNKOWN;

  public static final AppOsType DEFAULT_OSTYPE = AppOsType.EN_APP_OS_UNKOWN;

  public static final String DEFAULT_APPVERSION = "";

  public static final String DEFAULT_DEVBRAND = "";

  public static final String DEFAULT_QIMEI36 = "";

  public static final String DEFAULT_CLIENTIP = "";

  /**
   * The matching field is a boxed Long, so an absent time (null) differs from an explicit 0, and 0
   * is still encoded because only null is skipped.
   */
  public static final Long DEFAULT_UPDATETIME = 0L;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * 包渠道
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.AppPkgType#ADAPTER"
  )
  public final AppPkgType pkgType;

  /**
   * 系统类型
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.AppOsType#ADAPTER"
  )
  public final AppOsType osType;

  /**
   * APP版本
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appVersion;

  /**
   * 手机品牌
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String devBrand;

  /**
   * 用户qimei
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qimei36;

  /**
   * 用户ip
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientIP;

  /**
   * 更新时间
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updateTime;

  public UserData(String uid, AppPkgType pkgType, AppOsType osType, String appVersion,
      String devBrand, String qimei36, String clientIP, Long updateTime) {
    // Convenience constructor; the message starts with no unknown fields.
    this(uid, pkgType, osType, appVersion, devBrand, qimei36, clientIP, updateTime, ByteString.EMPTY);
  }

  public UserData(String uid, AppPkgType pkgType, AppOsType osType, String appVersion,
      String devBrand, String qimei36, String clientIP, Long updateTime, ByteString unknownFields) {
    // Passing unknownFields to the super constructor stores them for unknownFields(), which
    // equals, hashCode, encode and newBuilder all read.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.pkgType = pkgType;
    this.osType = osType;
    this.appVersion = appVersion;
    this.devBrand = devBrand;
    this.qimei36 = qimei36;
    this.clientIP = clientIP;
    this.updateTime = updateTime;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build on an unchanged builder yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.pkgType = pkgType;
    builder.osType = osType;
    builder.appVersion = appVersion;
    builder.devBrand = devBrand;
    builder.qimei36 = qimei36;
    builder.clientIP = clientIP;
    builder.updateTime = updateTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserData)) return false;
    UserData o = (UserData) other;
    // The unknown bytes are compared first, then every field in tag order; Internal.equals treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(pkgType, o.pkgType)
        && Internal.equals(osType, o.osType)
        && Internal.equals(appVersion, o.appVersion)
        && Internal.equals(devBrand, o.devBrand)
        && Internal.equals(qimei36, o.qimei36)
        && Internal.equals(clientIP, o.clientIP)
        && Internal.equals(updateTime, o.updateTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks an uncomputed hash, so the result is cached after the first call; if the folded
    // value happens to be 0, it is recomputed each time.
    if (result == 0) {
      // Starting from the hash of the unknown bytes, each field is folded in as result*37 plus its
      // own hash, with a null field adding 0; int overflow wraps.
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (pkgType != null ? pkgType.hashCode() : 0);
      result = result * 37 + (osType != null ? osType.hashCode() : 0);
      result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
      result = result * 37 + (devBrand != null ? devBrand.hashCode() : 0);
      result = result * 37 + (qimei36 != null ? qimei36.hashCode() : 0);
      result = result * 37 + (clientIP != null ? clientIP.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (pkgType != null) builder.append(", pkgType=").append(pkgType);
    if (osType != null) builder.append(", osType=").append(osType);
    if (appVersion != null) builder.append(", appVersion=").append(appVersion);
    if (devBrand != null) builder.append(", devBrand=").append(devBrand);
    if (qimei36 != null) builder.append(", qimei36=").append(qimei36);
    if (clientIP != null) builder.append(", clientIP=").append(clientIP);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    // Only non-null fields appear, each with a ", " prefix that this replace turns into the class
    // name. For example, uid "u1" alone gives "UserData{uid=u1}", and no fields at all gives
    // "UserData{}".
    return builder.replace(0, 2, "UserData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserData, Builder> {
    public String uid;

    public AppPkgType pkgType;

    public AppOsType osType;

    public String appVersion;

    public String devBrand;

    public String qimei36;

    public String clientIP;

    /**
     * Builder fields are public and mutable, so callers may set them directly or through the
     * chained setters; nothing here checks the values.
     */
    public Long updateTime;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 包渠道
     */
    public Builder pkgType(AppPkgType pkgType) {
      this.pkgType = pkgType;
      return this;
    }

    /**
     * 系统类型
     */
    public Builder osType(AppOsType osType) {
      this.osType = osType;
      return this;
    }

    /**
     * APP版本
     */
    public Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }

    /**
     * 手机品牌
     */
    public Builder devBrand(String devBrand) {
      this.devBrand = devBrand;
      return this;
    }

    /**
     * 用户qimei
     */
    public Builder qimei36(String qimei36) {
      this.qimei36 = qimei36;
      return this;
    }

    /**
     * 用户ip
     */
    public Builder clientIP(String clientIP) {
      this.clientIP = clientIP;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder updateTime(Long updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    @Override
    public UserData build() {
      // Hands the current field values and the collected unknown bytes to the full constructor.
      // Later changes to the builder's fields do not alter a message already built.
      return new UserData(uid, pkgType, osType, appVersion, devBrand, qimei36, clientIP, updateTime, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserData extends ProtoAdapter<UserData> {
    public ProtoAdapter_UserData() {
      super(FieldEncoding.LENGTH_DELIMITED, UserData.class);
    }

    @Override
    public int encodedSize(UserData value) {
      // Each non-null field adds its tag, a length prefix where the type has one, and its value.
      // For example, uid "ab" under tag 1 adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
      // all. The sum must match what encode writes.
      return (value.uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) : 0)
          + (value.pkgType != null ? AppPkgType.ADAPTER.encodedSizeWithTag(2, value.pkgType) : 0)
          + (value.osType != null ? AppOsType.ADAPTER.encodedSizeWithTag(3, value.osType) : 0)
          + (value.appVersion != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.appVersion) : 0)
          + (value.devBrand != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.devBrand) : 0)
          + (value.qimei36 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.qimei36) : 0)
          + (value.clientIP != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.clientIP) : 0)
          + (value.updateTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.updateTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserData value) throws IOException {
      // Fields go out in tag order and only when non-null, so an empty string is still written
      // while a null one is not.
      if (value.uid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      if (value.pkgType != null) AppPkgType.ADAPTER.encodeWithTag(writer, 2, value.pkgType);
      if (value.osType != null) AppOsType.ADAPTER.encodeWithTag(writer, 3, value.osType);
      if (value.appVersion != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appVersion);
      if (value.devBrand != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.devBrand);
      if (value.qimei36 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.qimei36);
      if (value.clientIP != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.clientIP);
      // INT64 writes a plain varint, so a negative updateTime takes 10 bytes while a small
      // positive one takes only a few.
      if (value.updateTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.updateTime);
      // Unknown bytes are written last, exactly as stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's length. nextTag returns -1 at that bound,
      // and endMessage checks that the reader stopped there.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An enum number that AppPkgType does not list throws EnumConstantNotFoundException.
              // The number is kept as an unknown varint under tag 2 and pkgType stays null, so
              // re-encoding writes it back.
              builder.pkgType(AppPkgType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              // As with tag 2, an unlisted AppOsType number goes to the unknown fields under tag 3
              // and osType stays null.
              builder.osType(AppOsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.appVersion(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.devBrand(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.qimei36(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.clientIP(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag repeats on the wire, the later value replaces the earlier one, because each
          // case just calls the setter again.
          case 8: builder.updateTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags outside 1 to 8 are read with the raw adapter for the wire type found on the
            // wire and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserData redact(UserData value) {
      // Redaction copies every field unchanged, including uid and clientIP, and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
