/*
 * Carries an appid number plus openid, access_token and version strings as an immutable Wire
 * protocol-buffer message, together with any unrecognized wire fields. The nested Builder collects
 * values, by hand or from the adapter's decode loop, and build() passes them to the full
 * constructor. The static ADAPTER converts to and from bytes. Every field is optional and stays
 * null when unset, and encodedSize and encode skip null fields the same way so the size matches
 * the bytes written. newBuilder copies a message back into a Builder.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 接口透传信息
 */
public final class BBGTransInfo extends Message<BBGTransInfo, BBGTransInfo.Builder> {
  /**
   * Single shared adapter handed to Message by every instance. The wire logic itself lives in
   * ProtoAdapter_BBGTransInfo below.
   */
  public static final ProtoAdapter<BBGTransInfo> ADAPTER = new ProtoAdapter_BBGTransInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Default 0 for appid. An appid that was never set stays null rather than taking this value.
   */
  public static final Integer DEFAULT_APPID = 0;

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final String DEFAULT_VERSION = "";

  /**
   * 请求来源
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer appid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  /**
   * 接口版本
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public BBGTransInfo(Integer appid, String openid, String access_token, String version) {
    this(appid, openid, access_token, version, ByteString.EMPTY);
  }

  public BBGTransInfo(Integer appid, String openid, String access_token, String version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appid = appid;
    this.openid = openid;
    this.access_token = access_token;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appid = appid;
    builder.openid = openid;
    builder.access_token = access_token;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BBGTransInfo)) return false;
    BBGTransInfo o = (BBGTransInfo) other;
    // Equality includes unknown fields. appid is compared by Integer value through
    // Internal.equals, which also treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appid, o.appid)
        && Internal.equals(openid, o.openid)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field's hash is added after multiplying the running value by 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appid != null) builder.append(", appid=").append(appid);
    if (openid != null) builder.append(", openid=").append(openid);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "BBGTransInfo{").append('}').toString();
  }

  /**
   * Public fields let newBuilder and decode assign values directly. The setters do no checking and
   * return this for chaining.
   */
  public static final class Builder extends Message.Builder<BBGTransInfo, Builder> {
    public Integer appid;

    public String openid;

    public String access_token;

    public String version;

    /**
     * All fields start null, so a built message leaves out any field that was never set.
     */
    public Builder() {
    }

    /**
     * 请求来源
     */
    public Builder appid(Integer appid) {
      this.appid = appid;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    /**
     * 接口版本
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public BBGTransInfo build() {
      return new BBGTransInfo(appid, openid, access_token, version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BBGTransInfo extends ProtoAdapter<BBGTransInfo> {
    public ProtoAdapter_BBGTransInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BBGTransInfo.class);
    }

    @Override
    public int encodedSize(BBGTransInfo value) {
      // Adds each non-null field's tagged size and the raw unknown bytes. appid is sized as an
      // INT32 varint: appid=1 with its tag takes 2 bytes, while a negative appid takes 11 (a
      // one-byte tag plus a ten-byte varint).
      return (value.appid != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.appid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.access_token) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BBGTransInfo value) throws IOException {
      // Writes tags 1 to 4 in order, leaves out nulls, then appends the saved unknown bytes
      // unchanged.
      if (value.appid != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.appid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.access_token);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BBGTransInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. A tag seen twice overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // INT32 decoding turns the varint back into a signed int, so a negative appid survives
            // the round trip.
            builder.appid(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            builder.openid(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.access_token(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.version(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are kept with their wire encoding and value, so re-encoding writes
            // them back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BBGTransInfo redact(BBGTransInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
