/*
 * Defines an immutable Wire protobuf message with a single optional string field, gameid, under
 * tag 1, along with its Builder and its ProtoAdapter. A null gameid means the field is absent and
 * is not encoded. Unrecognised tags met while decoding are kept as unknown bytes: encode writes
 * them back, and equals and hashCode take them into account. The PB_ constants attach package,
 * service and method name strings to this type.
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

public final class GetAuthCodeReq extends Message<GetAuthCodeReq, GetAuthCodeReq.Builder> {
  public static final ProtoAdapter<GetAuthCodeReq> ADAPTER = new ProtoAdapter_GetAuthCodeReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "GetAuthCode";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_auth";

  public static final String PB_SERVICE_NAME = "OpenAuth";

  /**
   * The DEFAULT_GAMEID constant is never applied: an unset gameid stays null.
   */
  public static final String DEFAULT_GAMEID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  public GetAuthCodeReq(String gameid) {
    // Starts with no unknown fields.
    this(gameid, ByteString.EMPTY);
  }

  public GetAuthCodeReq(String gameid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    // Carrying the unknown bytes keeps a rebuilt copy equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAuthCodeReq)) return false;
    GetAuthCodeReq o = (GetAuthCodeReq) other;
    // Messages with the same gameid differ if only one of them holds unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gameid, o.gameid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 as the not-yet-computed marker.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    // ", gameid=g1" becomes "GetAuthCodeReq{gameid=g1}". With gameid null the buffer is empty, and
    // the result is "GetAuthCodeReq{}".
    return builder.replace(0, 2, "GetAuthCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAuthCodeReq, Builder> {
    public String gameid;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    @Override
    public GetAuthCodeReq build() {
      // buildUnknownFields supplies the bytes collected by decode or copied by newBuilder.
      return new GetAuthCodeReq(gameid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetAuthCodeReq extends ProtoAdapter<GetAuthCodeReq> {
    public ProtoAdapter_GetAuthCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAuthCodeReq.class);
    }

    @Override
    public int encodedSize(GetAuthCodeReq value) {
      // This must match encode exactly. For example, gameid "abc" costs 1 tag byte, 1 length byte
      // and 3 bytes, so 5, plus the size of any unknown bytes.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAuthCodeReq value) throws IOException {
      // Only null is skipped, so an empty gameid is still written, as tag 1 with length 0.
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAuthCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message, and a second tag 1 overwrites the first
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept, so they
            // survive re-encoding.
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
    public GetAuthCodeReq redact(GetAuthCodeReq value) {
      // Redaction only clears unknown bytes, because gameid is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
