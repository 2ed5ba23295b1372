/*
 * Defines GenGameOpenidRsp, an immutable Wire protobuf message holding two strings, gameid under
 * tag 1 and openid under tag 2. It has a Builder for assembling it and a ProtoAdapter for its wire
 * form. Instances come from the constructors, from Builder.build or from decode, which reads tags
 * into a Builder and keeps unrecognised ones as unknown fields. encodedSize and encode cover the
 * same non-null fields, followed by the preserved unknown bytes.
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

public final class GenGameOpenidRsp extends Message<GenGameOpenidRsp, GenGameOpenidRsp.Builder> {
  public static final ProtoAdapter<GenGameOpenidRsp> ADAPTER = new ProtoAdapter_GenGameOpenidRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for the two strings; an absent field stays null after decode instead of taking
   * this value.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_OPENID = "";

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

  public GenGameOpenidRsp(String gameid, String openid) {
    // Starts with no unknown fields.
    this(gameid, openid, ByteString.EMPTY);
  }

  public GenGameOpenidRsp(String gameid, String openid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.openid = openid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.openid = openid;
    // Unknown fields are copied, so a rebuilt response still writes them back.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenGameOpenidRsp)) return false;
    GenGameOpenidRsp o = (GenGameOpenidRsp) other;
    // Equality covers the unknown-field bytes as well as gameid and openid; null fields compare
    // equal only to null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(openid, o.openid);
  }

  @Override
  public int hashCode() {
    // Cached after the first call; a stored 0 is treated as not yet computed.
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
    // With both fields null the buffer is empty, replace clamps its end index, and the result is
    // "GenGameOpenidRsp{}".
    return builder.replace(0, 2, "GenGameOpenidRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GenGameOpenidRsp, Builder> {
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
    public GenGameOpenidRsp build() {
      // Unknown fields collected by the Builder become part of the new message.
      return new GenGameOpenidRsp(gameid, openid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GenGameOpenidRsp extends ProtoAdapter<GenGameOpenidRsp> {
    public ProtoAdapter_GenGameOpenidRsp() {
      // LENGTH_DELIMITED because a nested GenGameOpenidRsp is written with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GenGameOpenidRsp.class);
    }

    @Override
    public int encodedSize(GenGameOpenidRsp value) {
      // Sizes count UTF-8 bytes, not chars. For example, an ASCII openid of 300 characters costs 1
      // tag byte, 2 length bytes (300 is above 127) and 300 data bytes, so 303 in all.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenGameOpenidRsp value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      // Written after the known fields, so the total matches what encodedSize reported.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenGameOpenidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 or 2 is preserved with its wire type rather than discarded.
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

    @Override
    public GenGameOpenidRsp redact(GenGameOpenidRsp value) {
      // Neither string is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
