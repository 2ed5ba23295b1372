/*
 * Defines the request message for the QueryUserSession call: a gameid and an openid under protobuf
 * tags 1 and 2, encoded with the Wire library. The class-level constants name the package, service
 * and method as plain strings and are not part of the encoded bytes. Messages are immutable and
 * are made through the constructors or Builder. newBuilder() copies a message back into a Builder.
 * ProtoAdapter_QueryUserSessionReq computes sizes, writes the present fields followed by
 * unknown-field bytes, and decodes tag by tag, keeping unrecognized tags as unknown fields.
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

public final class QueryUserSessionReq extends Message<QueryUserSessionReq, QueryUserSessionReq.Builder> {
  /**
   * These names are static strings only. encode() never writes them, so they add nothing to a
   * message's encoded size.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_account";

  public static final String PB_SERVICE_NAME = "OpenAccount";

  public static final String PB_METHOD_NAME = "QueryUserSession";

  /**
   * ADAPTER is the adapter the superclass receives, so encoding through Message uses this class's
   * size and write logic.
   */
  public static final ProtoAdapter<QueryUserSessionReq> ADAPTER = new ProtoAdapter_QueryUserSessionReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_OPENID = "";

  /**
   * 游戏id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  /**
   * 用户openid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  public QueryUserSessionReq(String gameid, String openid) {
    this(gameid, openid, ByteString.EMPTY);
  }

  /**
   * Both constructors end here. The two-argument form supplies ByteString.EMPTY, meaning no extra
   * tags are carried.
   */
  public QueryUserSessionReq(String gameid, String openid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.openid = openid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.openid = openid;
    // Without this copy, editing a decoded request through newBuilder() would silently drop tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserSessionReq)) return false;
    QueryUserSessionReq o = (QueryUserSessionReq) other;
    // Equality requires matching unknown-field bytes as well as matching gameid and openid, with
    // null equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(openid, o.openid);
  }

  @Override
  public int hashCode() {
    // The hash mixes unknown fields, then gameid, then openid, multiplying by 37 at each step. The
    // order matters, so swapping the two values changes the hash. The result is cached unless it
    // equals 0.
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
    // gameid="g1" with openid null prints "QueryUserSessionReq{gameid=g1}". Two non-null fields
    // are separated by ", ".
    return builder.replace(0, 2, "QueryUserSessionReq{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryUserSessionReq extends ProtoAdapter<QueryUserSessionReq> {
    public ProtoAdapter_QueryUserSessionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserSessionReq.class);
    }

    @Override
    public int encodedSize(QueryUserSessionReq value) {
      // This sum must equal what encode() writes. gameid "g1" and openid "u2" each cost 1 key, 1
      // length and 2 data bytes, so the total is 8 plus the unknown bytes.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserSessionReq value) throws IOException {
      // Tag order on the wire is gameid, openid, then unknown fields. A decoder accepts any order.
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserSessionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding is confined to this message's span, so a request nested in a larger message stops
      // at its own end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          // If openid appears twice, the second value replaces the first.
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read according to their wire type and kept, not skipped.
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
    public QueryUserSessionReq redact(QueryUserSessionReq value) {
      // Redaction removes only the unknown fields. gameid and openid stay in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and start null. Setters return this so calls can be chained before build().
   */
  public static final class Builder extends Message.Builder<QueryUserSessionReq, Builder> {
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
    public QueryUserSessionReq build() {
      // Every build() returns a new immutable request from the builder's current values and
      // unknown fields.
      return new QueryUserSessionReq(gameid, openid, super.buildUnknownFields());
    }
  }
}
