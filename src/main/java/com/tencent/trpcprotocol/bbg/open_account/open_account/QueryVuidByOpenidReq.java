/*
 * Models the request for a QueryVuidByOpenid call as an immutable Wire message holding a game id
 * string under tag 1 and an open id string under tag 2. Builder collects field values and build
 * creates the message. The nested adapter encodes the present fields in tag order, decodes them
 * back through a Builder, and keeps unrecognised tags as unknown fields. The PB_ constants hold
 * the method, package and service names as plain strings.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryVuidByOpenidReq extends Message<QueryVuidByOpenidReq, QueryVuidByOpenidReq.Builder> {
  public static final ProtoAdapter<QueryVuidByOpenidReq> ADAPTER = new ProtoAdapter_QueryVuidByOpenidReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_OPENID = "";

  /**
   * Encoding, decoding, equality and toString never read these three constants.
   */
  public static final String PB_METHOD_NAME = "QueryVuidByOpenid";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_account";

  public static final String PB_SERVICE_NAME = "OpenAccount";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  /**
   * Either field may be null; a null field is left out of the encoded bytes entirely rather than
   * sent as an empty string.
   */
  public QueryVuidByOpenidReq(String gameid, String openid) {
    this(gameid, openid, ByteString.EMPTY);
  }

  public QueryVuidByOpenidReq(String gameid, String openid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.openid = openid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.openid = openid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryVuidByOpenidReq)) return false;
    QueryVuidByOpenidReq o = (QueryVuidByOpenidReq) other;
    // Equality and hashCode both include unknown fields, so a decoded request carrying extra tags
    // differs from one built with the same gameid and openid.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(openid, o.openid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. For example, with
    // no unknown fields and openid null, the hash is (emptyHash*37 + gameid.hashCode())*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (openid != null) builder.append(", openid=").append(openid);
    // Strips the leading ", " of the first appended field; with only openid "o1" set, the output
    // is "QueryVuidByOpenidReq{openid=o1}", and with neither set it is "QueryVuidByOpenidReq{}".
    return builder.replace(0, 2, "QueryVuidByOpenidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryVuidByOpenidReq, Builder> {
    public String gameid;

    public String openid;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    @Override
    public QueryVuidByOpenidReq build() {
      return new QueryVuidByOpenidReq(gameid, openid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryVuidByOpenidReq extends ProtoAdapter<QueryVuidByOpenidReq> {
    public ProtoAdapter_QueryVuidByOpenidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryVuidByOpenidReq.class);
    }

    @Override
    public int encodedSize(QueryVuidByOpenidReq value) {
      // Each present string costs one tag byte, a varint length and its UTF-8 bytes, so openid
      // "o1" is 1 + 1 + 2 = 4 bytes. The sum must match what encode writes.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryVuidByOpenidReq value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryVuidByOpenidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message's bytes; if a tag repeats, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read according to their wire type and kept as unknown fields, so
            // encode writes them back out.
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
    public QueryVuidByOpenidReq redact(QueryVuidByOpenidReq value) {
      // Clears only the unknown fields; gameid and openid are copied into the result unchanged,
      // since neither is a nested message with its own redact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
