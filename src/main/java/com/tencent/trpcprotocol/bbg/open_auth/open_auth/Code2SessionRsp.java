/*
 * Models a reply of one integer and four optional strings as an immutable Wire protobuf message,
 * paired with a Builder and a nested ProtoAdapter for the binary form. Decoding reads tags into a
 * Builder, keeps unrecognised ones as unknown fields and calls build, which runs the full
 * constructor with the shared ADAPTER; newBuilder reverses that for edits. A null field is absent:
 * encoding, sizing, toString and hashCode all skip it, and equality treats two nulls as equal.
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

public final class Code2SessionRsp extends Message<Code2SessionRsp, Code2SessionRsp.Builder> {
  public static final ProtoAdapter<Code2SessionRsp> ADAPTER = new ProtoAdapter_Code2SessionRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build or decode; a field missing from the input stays null,
   * so callers reading code must handle null as well as 0.
   */
  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_SESSION_KEY = "";

  /**
   * Typed as Integer rather than int so that an absent value can be told apart from an explicit 0.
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
  public final String openid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_key;

  /**
   * Delegates with ByteString.EMPTY, giving a message with no unknown fields.
   */
  public Code2SessionRsp(Integer code, String msg, String gameid, String openid,
      String session_key) {
    this(code, msg, gameid, openid, session_key, ByteString.EMPTY);
  }

  public Code2SessionRsp(Integer code, String msg, String gameid, String openid,
      String session_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.gameid = gameid;
    this.openid = openid;
    this.session_key = session_key;
  }

  /**
   * Unknown fields are copied too, so a rebuilt copy still re-emits tags this class does not
   * model.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.gameid = gameid;
    builder.openid = openid;
    builder.session_key = session_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown fields first and then each of the five known fields, each through
   * Internal.equals so nulls compare without throwing.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Code2SessionRsp)) return false;
    Code2SessionRsp o = (Code2SessionRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(openid, o.openid)
        && Internal.equals(session_key, o.session_key);
  }

  /**
   * Caches into the inherited hashCode field; because 0 means uncomputed, a hash that works out to
   * 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (session_key != null ? session_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The first ", " is replaced by the class name, so a message with code 3 alone prints as
   * "Code2SessionRsp{code=3}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (openid != null) builder.append(", openid=").append(openid);
    if (session_key != null) builder.append(", session_key=").append(session_key);
    return builder.replace(0, 2, "Code2SessionRsp{").append('}').toString();
  }

  /**
   * No field is required and setters return this, so build can follow any subset of calls.
   */
  public static final class Builder extends Message.Builder<Code2SessionRsp, Builder> {
    public Integer code;

    public String msg;

    public String gameid;

    public String openid;

    public String session_key;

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

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder session_key(String session_key) {
      this.session_key = session_key;
      return this;
    }

    @Override
    public Code2SessionRsp build() {
      return new Code2SessionRsp(code, msg, gameid, openid, session_key, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Code2SessionRsp extends ProtoAdapter<Code2SessionRsp> {
    public ProtoAdapter_Code2SessionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, Code2SessionRsp.class);
    }

    /**
     * Must match what encode writes; code 0 costs 1 key byte plus a 1-byte varint, but INT32
     * writes a negative value such as -1 as a 10-byte varint, giving 11.
     */
    @Override
    public int encodedSize(Code2SessionRsp value) {
      return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gameid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.openid) : 0)
          + (value.session_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_key) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order and appends the raw unknown-field bytes last, mirroring the sum
     * in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, Code2SessionRsp value) throws IOException {
      if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gameid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.openid);
      if (value.session_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Code2SessionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag appears twice, the later value overwrites
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.session_key(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire encoding and stored,
          // so they survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; skipping it would leave the reader inside this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with all five known fields intact and only the unknown fields cleared.
     */
    @Override
    public Code2SessionRsp redact(Code2SessionRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
