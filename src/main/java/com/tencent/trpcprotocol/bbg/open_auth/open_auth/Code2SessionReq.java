/*
 * Holds seven optional string fields as an immutable protobuf message built on the Wire runtime,
 * with a mutable Builder for construction and a nested ProtoAdapter that sizes, writes and reads
 * the wire form. Every constructor call hands the shared ADAPTER to the Message superclass.
 * Decoding fills a Builder tag by tag and finishes with build, which goes through the full
 * constructor; newBuilder copies an instance back out, so edits always run message, builder, new
 * message. Throughout, null marks an absent field: it is skipped when sizing, encoding, printing
 * and hashing.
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

public final class Code2SessionReq extends Message<Code2SessionReq, Code2SessionReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_auth";

  public static final String PB_SERVICE_NAME = "OpenAuth";

  public static final String PB_METHOD_NAME = "Code2Session";

  /**
   * One adapter instance serves all messages of this type; the constructor passes it to the
   * superclass, so serialisation of any instance goes through it.
   */
  public static final ProtoAdapter<Code2SessionReq> ADAPTER = new ProtoAdapter_Code2SessionReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode substitutes these defaults, so an unset field stays null rather than
   * becoming the empty string.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_AUTHCODE = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_TIMESTAMP = "";

  public static final String DEFAULT_GRANT_TYPE = "";

  public static final String DEFAULT_ACCESS_TOKEN = "";

  public static final String DEFAULT_GSIG = "";

  /**
   * Tags 1 to 7 on these fields must match the tags used in encodedSize, encode and decode below;
   * changing a tag in only one place breaks round-tripping.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authcode;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timestamp;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String grant_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String access_token;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gsig;

  /**
   * Same as the full constructor with ByteString.EMPTY, so the message carries no unknown fields.
   */
  public Code2SessionReq(String gameid, String authcode, String openid, String timestamp,
      String grant_type, String access_token, String gsig) {
    this(gameid, authcode, openid, timestamp, grant_type, access_token, gsig, ByteString.EMPTY);
  }

  /**
   * Stores each value exactly as given, null included; build and decode both end here, passing the
   * unknown fields they collected.
   */
  public Code2SessionReq(String gameid, String authcode, String openid, String timestamp,
      String grant_type, String access_token, String gsig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.authcode = authcode;
    this.openid = openid;
    this.timestamp = timestamp;
    this.grant_type = grant_type;
    this.access_token = access_token;
    this.gsig = gsig;
  }

  /**
   * Also copies unknown fields, so building a modified copy keeps any tags this class does not
   * model.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.authcode = authcode;
    builder.openid = openid;
    builder.timestamp = timestamp;
    builder.grant_type = grant_type;
    builder.access_token = access_token;
    builder.gsig = gsig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Code2SessionReq)) return false;
    Code2SessionReq o = (Code2SessionReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(authcode, o.authcode)
        && Internal.equals(openid, o.openid)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(grant_type, o.grant_type)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(gsig, o.gsig);
  }

  /**
   * The hashCode field comes from Message and starts at 0, meaning not yet computed; a result that
   * happens to be 0 is recomputed on every call rather than cached.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (authcode != null ? authcode.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (grant_type != null ? grant_type.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (gsig != null ? gsig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is written with a leading ", " and replace(0, 2, ...) swaps the first
   * separator for the class name; with every field null the builder is empty, replace clamps to
   * its length, and the result is "Code2SessionReq{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (authcode != null) builder.append(", authcode=").append(authcode);
    if (openid != null) builder.append(", openid=").append(openid);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (grant_type != null) builder.append(", grant_type=").append(grant_type);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (gsig != null) builder.append(", gsig=").append(gsig);
    return builder.replace(0, 2, "Code2SessionReq{").append('}').toString();
  }

  /**
   * Fields are public and setters return this for chaining; build may be called at any point,
   * since no field is required.
   */
  public static final class Builder extends Message.Builder<Code2SessionReq, Builder> {
    public String gameid;

    public String authcode;

    public String openid;

    public String timestamp;

    public String grant_type;

    public String access_token;

    public String gsig;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder authcode(String authcode) {
      this.authcode = authcode;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder grant_type(String grant_type) {
      this.grant_type = grant_type;
      return this;
    }

    public Builder access_token(String access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder gsig(String gsig) {
      this.gsig = gsig;
      return this;
    }

    /**
     * buildUnknownFields gathers whatever addUnknownField or addUnknownFields recorded, which is
     * how decode keeps unrecognised tags.
     */
    @Override
    public Code2SessionReq build() {
      return new Code2SessionReq(gameid, authcode, openid, timestamp, grant_type, access_token, gsig, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Code2SessionReq extends ProtoAdapter<Code2SessionReq> {
    public ProtoAdapter_Code2SessionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, Code2SessionReq.class);
    }

    /**
     * Must agree byte for byte with encode; for example gameid "ab" alone costs 1 key byte, 1
     * length byte and 2 data bytes, so 4, plus the size of any unknown fields.
     */
    @Override
    public int encodedSize(Code2SessionReq value) {
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.authcode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.authcode) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.openid) : 0)
          + (value.timestamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.timestamp) : 0)
          + (value.grant_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.grant_type) : 0)
          + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.access_token) : 0)
          + (value.gsig != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.gsig) : 0)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order, then the unknown fields are appended as raw bytes, so
     * re-encoding a decoded message keeps unrecognised data.
     */
    @Override
    public void encode(ProtoWriter writer, Code2SessionReq value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.authcode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authcode);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openid);
      if (value.timestamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.timestamp);
      if (value.grant_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.grant_type);
      if (value.access_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.access_token);
      if (value.gsig != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.gsig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Code2SessionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be passed to endMessage to close this message's
      // bounds on the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are used up; a repeated tag simply calls the
      // setter again, so its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.authcode(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.grant_type(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.access_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.gsig(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
          // the data is not dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps every known field, since none is marked for redaction, and drops only the unknown
     * fields.
     */
    @Override
    public Code2SessionReq redact(Code2SessionReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
