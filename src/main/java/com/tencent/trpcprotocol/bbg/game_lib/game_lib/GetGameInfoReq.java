/*
 * Request message asking for game info by a list of string game ids, together with its Wire
 * adapter and Builder. The ids form a repeated field under tag 1. Decode appends one id per tag-1
 * record to the Builder's list in arrival order, keeping duplicates, and encode writes them back
 * in list order before any unknown-field bytes. The PB_ constants name the protobuf package,
 * service and method this request belongs to.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetGameInfoReq extends Message<GetGameInfoReq, GetGameInfoReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_lib";

  public static final String PB_SERVICE_NAME = "GameLib";

  public static final String PB_METHOD_NAME = "GetGameInfo";

  public static final ProtoAdapter<GetGameInfoReq> ADAPTER = new ProtoAdapter_GetGameInfoReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_ids;

  public GetGameInfoReq(List<String> game_ids) {
    this(game_ids, ByteString.EMPTY);
  }

  public GetGameInfoReq(List<String> game_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_ids = Internal.immutableCopyOf("game_ids", game_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_ids = Internal.copyOf("game_ids", game_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameInfoReq)) return false;
    GetGameInfoReq o = (GetGameInfoReq) other;
    // Lists compare element by element and in order, so ["a", "b"] and ["b", "a"] are different
    // requests.
    return unknownFields().equals(o.unknownFields())
        && game_ids.equals(o.game_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + game_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty id list is left out of the text, giving "GetGameInfoReq{}"; a single id g1 gives
    // "GetGameInfoReq{game_ids=[g1]}".
    if (!game_ids.isEmpty()) builder.append(", game_ids=").append(game_ids);
    return builder.replace(0, 2, "GetGameInfoReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetGameInfoReq extends ProtoAdapter<GetGameInfoReq> {
    public ProtoAdapter_GetGameInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameInfoReq.class);
    }

    @Override
    public int encodedSize(GetGameInfoReq value) {
      // The repeated adapter sizes every element with its own tag-1 key. An empty list adds
      // nothing, so an empty request with no unknown fields encodes to zero bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.game_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameInfoReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.game_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, which relies on the Builder constructor having created a
          // mutable list.
          case 1: builder.game_ids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetGameInfoReq redact(GetGameInfoReq value) {
      // No declared field of this message is redacted; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGameInfoReq, Builder> {
    public List<String> game_ids;

    public Builder() {
      game_ids = Internal.newMutableList();
    }

    /**
     * Replaces the list wholesale instead of appending, so ids added to the previous list are
     * discarded.
     */
    public Builder game_ids(List<String> game_ids) {
      Internal.checkElementsNotNull(game_ids);
      this.game_ids = game_ids;
      return this;
    }

    @Override
    public GetGameInfoReq build() {
      return new GetGameInfoReq(game_ids, super.buildUnknownFields());
    }
  }
}
