/*
 * Defines GenGameOpenidReq, an immutable Wire protobuf message with a string gameid under tag 1
 * and an int64 vuid under tag 2. It comes with a Builder and a ProtoAdapter that build, encode and
 * decode it. Encoding writes each non-null field in tag order and then any preserved unknown
 * bytes, and decoding reverses this through a Builder.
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

public final class GenGameOpenidReq extends Message<GenGameOpenidReq, GenGameOpenidReq.Builder> {
  public static final ProtoAdapter<GenGameOpenidReq> ADAPTER = new ProtoAdapter_GenGameOpenidReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_account";

  public static final String PB_SERVICE_NAME = "OpenAccount";

  public static final String PB_METHOD_NAME = "GenGameOpenid";

  /**
   * Proto defaults for the two fields. Decode leaves an absent gameid or vuid null rather than
   * filling in these values, so readers must handle null.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long vuid;

  public GenGameOpenidReq(String gameid, Long vuid) {
    // Starts with no unknown fields.
    this(gameid, vuid, ByteString.EMPTY);
  }

  public GenGameOpenidReq(String gameid, Long vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.vuid = vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.vuid = vuid;
    // Carries the unknown fields over, so an edited copy still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GenGameOpenidReq)) return false;
    GenGameOpenidReq o = (GenGameOpenidReq) other;
    // Two requests with the same gameid and vuid are still unequal if only one kept extra tags
    // from the wire.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field; 0 marks a hash not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // Strips the leading ", " of the first present field. For example, gameid "g" and vuid 7 give
    // GenGameOpenidReq{gameid=g, vuid=7}.
    return builder.replace(0, 2, "GenGameOpenidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GenGameOpenidReq, Builder> {
    public String gameid;

    public Long vuid;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public GenGameOpenidReq build() {
      return new GenGameOpenidReq(gameid, vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GenGameOpenidReq extends ProtoAdapter<GenGameOpenidReq> {
    public ProtoAdapter_GenGameOpenidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GenGameOpenidReq.class);
    }

    @Override
    public int encodedSize(GenGameOpenidReq value) {
      // For gameid "ab" and vuid 5, the string costs 1 tag byte, 1 length byte and 2 data bytes (4
      // in all) and the int64 costs 1 tag byte and 1 varint byte (2). That is 6 bytes plus any
      // unknown bytes. A negative vuid takes 10 varint bytes.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.vuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenGameOpenidReq value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.vuid);
      // Unknown bytes follow the known fields, matching the order encodedSize counts them in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenGameOpenidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag replaces the value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.vuid(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are kept with their wire type, so encode writes them back unchanged.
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
    public GenGameOpenidReq redact(GenGameOpenidReq value) {
      // No field is marked for redaction, so redact only drops unknown fields and keeps gameid and
      // vuid as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
