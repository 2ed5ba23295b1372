/*
 * Defines the response message that maps string keys to RoundGameInfo records, with the same
 * build, compare, print and codec plumbing as the request. A Builder gathers entries into a
 * mutable map. build() wraps them with any unknown fields into the message, and newBuilder() hands
 * them back out for edits. The adapter writes the map as repeated tag-1 entries through a map
 * adapter it creates once, and redaction passes every value through RoundGameInfo's own redaction.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class GetRoundGameInfoRsp extends Message<GetRoundGameInfoRsp, GetRoundGameInfoRsp.Builder> {
  public static final ProtoAdapter<GetRoundGameInfoRsp> ADAPTER = new ProtoAdapter_GetRoundGameInfoRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.RoundGameInfo#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, RoundGameInfo> game_infos;

  public GetRoundGameInfoRsp(Map<String, RoundGameInfo> game_infos) {
    this(game_infos, ByteString.EMPTY);
  }

  public GetRoundGameInfoRsp(Map<String, RoundGameInfo> game_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_infos = Internal.immutableCopyOf("game_infos", game_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_infos = Internal.copyOf("game_infos", game_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoundGameInfoRsp)) return false;
    GetRoundGameInfoRsp o = (GetRoundGameInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && game_infos.equals(o.game_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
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
    if (!game_infos.isEmpty()) builder.append(", game_infos=").append(game_infos);
    return builder.replace(0, 2, "GetRoundGameInfoRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetRoundGameInfoRsp extends ProtoAdapter<GetRoundGameInfoRsp> {
    /**
     * Built once per adapter and reused by encodedSize, encode and decode; in the standard
     * protobuf map layout, each entry is an embedded message with the key as field 1 and the value
     * as field 2.
     */
    private final ProtoAdapter<Map<String, RoundGameInfo>> game_infos = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RoundGameInfo.ADAPTER);

    public ProtoAdapter_GetRoundGameInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoundGameInfoRsp.class);
    }

    @Override
    public int encodedSize(GetRoundGameInfoRsp value) {
      // Sums one tag-1 entry per map pair, then adds the raw unknown-field bytes that encode
      // writes after them.
      return game_infos.encodedSizeWithTag(1, value.game_infos) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoundGameInfoRsp value) throws IOException {
      game_infos.encodeWithTag(writer, 1, value.game_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoundGameInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that putAll merges in, so a key that
          // appears twice keeps the value from the later record.
          case 1: builder.game_infos.putAll(game_infos.decode(reader)); break;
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
    public GetRoundGameInfoRsp redact(GetRoundGameInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each RoundGameInfo value is replaced by its redacted form before the unknown fields are
      // cleared; the keys stay.
      Internal.redactElements(builder.game_infos, RoundGameInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<GetRoundGameInfoRsp, Builder> {
    public Map<String, RoundGameInfo> game_infos;

    public Builder() {
      // Mutable from the start so decode can putAll into it.
      game_infos = Internal.newMutableMap();
    }

    /**
     * 返回房间的游戏信息
     */
    public Builder game_infos(Map<String, RoundGameInfo> game_infos) {
      // Keeps the caller's map itself after the element check, so entries added to it before
      // build() still end up in the message.
      Internal.checkElementsNotNull(game_infos);
      this.game_infos = game_infos;
      return this;
    }

    @Override
    public GetRoundGameInfoRsp build() {
      return new GetRoundGameInfoRsp(game_infos, super.buildUnknownFields());
    }
  }
}
