/*
 * Defines an immutable Wire protobuf message with two int32 fields (code, expire_in) and three
 * string fields (msg, gameid, access_token), along with a Builder and a ProtoAdapter. Values are
 * assembled on the Builder and frozen by build(); the adapter serialises the non-null fields in
 * tag order and then appends any unknown bytes. On decode, the adapter fills a new Builder tag by
 * tag and keeps unrecognised tags, so they round-trip. Unknown bytes also take part in equals and
 * hashCode. Unlike the request classes, this type has no PB_ method, service or package constants.
 */
package com.tencent.trpcprotocol.bbg.open_auth.open_auth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccessTokenRsp extends Message<GetAccessTokenRsp, GetAccessTokenRsp.Builder> {
  public static final ProtoAdapter<GetAccessTokenRsp> ADAPTER = new ProtoAdapter_GetAccessTokenRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The numeric defaults are boxed to match the Integer fields. build never substitutes them, so
   * an absent code or expire_in stays null rather than 0.
   */
  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final Integer DEFAULT_EXPIRE_IN = 0;

  /**
   * code and expire_in use plain INT32 rather than a zigzag encoding, so a negative value costs a
   * full ten-byte varint on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer expire_in;

  public GetAccessTokenRsp(Integer code, String msg, String gameid, String access_token,
      Integer expire_in) {
    // Starts with no unknown fields, the usual case for a message built in code.
    this(code, msg, gameid, access_token, expire_in, ByteString.EMPTY);
  }

  public GetAccessTokenRsp(Integer code, String msg, String gameid, String access_token,
      Integer expire_in, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.gameid = gameid;
    this.access_token = access_token;
    this.expire_in = expire_in;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.gameid = gameid;
    builder.access_token = access_token;
    builder.expire_in = expire_in;
    // Copying the unknown bytes keeps an unchanged rebuild equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAccessTokenRsp)) return false;
    GetAccessTokenRsp o = (GetAccessTokenRsp) other;
    // Boxed Integers are compared by value through Internal.equals, which also treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(expire_in, o.expire_in);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed, so a genuine zero
    // hash is simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (expire_in != null ? expire_in.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (expire_in != null) builder.append(", expire_in=").append(expire_in);
    // The leading ", " of the first present field is swapped for the class name. With only code 0
    // set, the text is "GetAccessTokenRsp{code=0}".
    return builder.replace(0, 2, "GetAccessTokenRsp{").append('}').toString();
  }

  /**
   * Every setter accepts null, which leaves that field out of the encoding. Setters return this so
   * calls can be chained.
   */
  public static final class Builder extends Message.Builder<GetAccessTokenRsp, Builder> {
    public Integer code;

    public String msg;

    public String gameid;

    public String access_token;

    public Integer expire_in;

    public Builder() {
    }

    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder expire_in(Integer expire_in) {
      this.expire_in = expire_in;
      return this;
    }

    @Override
    public GetAccessTokenRsp build() {
      // Unknown bytes gathered during decode pass through buildUnknownFields into the new message.
      return new GetAccessTokenRsp(code, msg, gameid, access_token, expire_in, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetAccessTokenRsp extends ProtoAdapter<GetAccessTokenRsp> {
    public ProtoAdapter_GetAccessTokenRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenRsp.class);
    }

    @Override
    public int encodedSize(GetAccessTokenRsp value) {
      // This sum must agree with encode. For example, code 0 costs 2 bytes (tag plus one varint
      // byte), code -1 costs 1 + 10 = 11, and msg "ok" costs 1 + 1 + 2 = 4.
      return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gameid) : 0)
          + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.access_token) : 0)
          + (value.expire_in != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.expire_in) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAccessTokenRsp value) throws IOException {
      // Fields are written in ascending tag order, and a field is skipped only when it is null, so
      // an explicit 0 or "" is still sent.
      if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gameid);
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token);
      if (value.expire_in != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expire_in);
      // Unknown bytes go last, whatever their position in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAccessTokenRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties beginMessage to the endMessage call below, which the reader needs to close
      // this message's bounds.
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1. A repeated tag overwrites the earlier value, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.expire_in(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored,
            // so encode reproduces them.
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
    public GetAccessTokenRsp redact(GetAccessTokenRsp value) {
      // No field is marked redacted, so only the unknown bytes are cleared and access_token and
      // the others stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
