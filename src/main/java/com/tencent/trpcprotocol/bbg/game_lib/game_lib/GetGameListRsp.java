/*
 * Returns a list of GameInfo entries as a Wire protobuf message. The adapter encodes the list
 * under tag 1 with GameInfo's own adapter. decode appends one GameInfo per tag-1 record to the
 * builder's initially empty list, and build then freezes it into an immutable copy. newBuilder and
 * redact both work on a mutable copy, so the original message never changes.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/**
 * Answer to GetGameListReq.
 */
public final class GetGameListRsp extends Message<GetGameListRsp, GetGameListRsp.Builder> {
  public static final ProtoAdapter<GetGameListRsp> ADAPTER = new ProtoAdapter_GetGameListRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GameInfo> game_infos;

  public GetGameListRsp(List<GameInfo> game_infos) {
    this(game_infos, ByteString.EMPTY);
  }

  public GetGameListRsp(List<GameInfo> game_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list throws here. Any other list becomes an immutable copy, so game_infos is never
    // null and later changes to the list passed in don't show.
    this.game_infos = Internal.immutableCopyOf("game_infos", game_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_infos = Internal.copyOf(game_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameListRsp)) return false;
    GetGameListRsp o = (GetGameListRsp) other;
    // Equality compares the lists element by element in order, and it includes unknown fields.
    return unknownFields().equals(o.unknownFields())
        && game_infos.equals(o.game_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first call, and 0 means not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + game_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, which gives GetGameListRsp{}.
    if (!game_infos.isEmpty()) builder.append(", game_infos=").append(game_infos);
    return builder.replace(0, 2, "GetGameListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameListRsp, Builder> {
    public List<GameInfo> game_infos;

    public Builder() {
      game_infos = Internal.newMutableList();
    }

    public Builder game_infos(List<GameInfo> game_infos) {
      // Null elements are rejected up front, but the list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(game_infos);
      this.game_infos = game_infos;
      return this;
    }

    @Override
    public GetGameListRsp build() {
      return new GetGameListRsp(game_infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGameListRsp extends ProtoAdapter<GetGameListRsp> {
    ProtoAdapter_GetGameListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameListRsp.class);
    }

    @Override
    public int encodedSize(GetGameListRsp value) {
      // asRepeated adds up the tagged size of each element, so an empty list counts 0. The result
      // must match what encode writes.
      return GameInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.game_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameListRsp value) throws IOException {
      GameInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.game_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is appended in wire order, and repeated records accumulate.
          case 1: builder.game_infos.add(GameInfo.ADAPTER.decode(reader)); break;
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
    public GetGameListRsp redact(GetGameListRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by GameInfo's redacted form inside the builder's own copy of the
      // list.
      Internal.redactElements(builder.game_infos, GameInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
