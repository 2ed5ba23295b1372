/*
 * Holds one game configuration as an immutable protobuf message made of three optional nested
 * parts: game, mode and map info. It converts to and from the wire format through the Wire
 * library. A Builder collects field values, and build() turns them plus any buffered unknown
 * fields into a GameCfg; newBuilder() goes the other way. ADAPTER does the byte work: decode()
 * reads tags into a Builder, while encode() and encodedSize() walk the same three fields in tag
 * order and then append the unknown-field bytes. Any part may be null, and null parts are left out
 * of the encoding.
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
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo;

import java.io.IOException;

import okio.ByteString;

public final class GameCfg extends Message<GameCfg, GameCfg.Builder> {
  public static final ProtoAdapter<GameCfg> ADAPTER = new ProtoAdapter_GameCfg();

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 3 must match the numbers used in encode, encodedSize and decode, and those in the
   * peer's schema; renumbering changes the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo#ADAPTER"
  )
  public final GameInfo game_info;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo#ADAPTER"
  )
  public final GameModeInfo mode_info;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo#ADAPTER"
  )
  public final GameMapInfo map_info;

  /**
   * Constructor for messages built in code: it carries no unknown fields, so encoding emits only
   * the three known fields.
   */
  public GameCfg(GameInfo game_info, GameModeInfo mode_info, GameMapInfo map_info) {
    this(game_info, mode_info, map_info, ByteString.EMPTY);
  }

  public GameCfg(GameInfo game_info, GameModeInfo mode_info, GameMapInfo map_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_info = game_info;
    this.mode_info = mode_info;
    this.map_info = map_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_info = game_info;
    builder.mode_info = mode_info;
    builder.map_info = map_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameCfg)) return false;
    GameCfg o = (GameCfg) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(mode_info, o.mode_info)
        && Internal.equals(map_info, o.map_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after first use. A computed value of 0
    // looks the same as "not yet computed", so such a message recomputes on every call. Null parts
    // contribute 0, in line with equals, where Internal.equals treats two nulls as equal.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (mode_info != null ? mode_info.hashCode() : 0);
      result = result * 37 + (map_info != null ? map_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (mode_info != null) builder.append(", mode_info=").append(mode_info);
    if (map_info != null) builder.append(", map_info=").append(map_info);
    // Each present field starts with ", ", so replacing the first two characters drops the leading
    // separator: with only game_info set, ", game_info=X" becomes "GameCfg{game_info=X}". With no
    // fields the builder is empty and the result is "GameCfg{}".
    return builder.replace(0, 2, "GameCfg{").append('}').toString();
  }

  public static final class ProtoAdapter_GameCfg extends ProtoAdapter<GameCfg> {
    public ProtoAdapter_GameCfg() {
      super(FieldEncoding.LENGTH_DELIMITED, GameCfg.class);
    }

    @Override
    public int encodedSize(GameCfg value) {
      // Must count exactly what encode writes, with the same null checks, because this size serves
      // as the length prefix when a GameCfg is nested inside another message.
      return (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(1, value.game_info) : 0)
          + (value.mode_info != null ? GameModeInfo.ADAPTER.encodedSizeWithTag(2, value.mode_info) : 0)
          + (value.map_info != null ? GameMapInfo.ADAPTER.encodedSizeWithTag(3, value.map_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameCfg value) throws IOException {
      if (value.game_info != null) GameInfo.ADAPTER.encodeWithTag(writer, 1, value.game_info);
      if (value.mode_info != null) GameModeInfo.ADAPTER.encodeWithTag(writer, 2, value.mode_info);
      if (value.map_info != null) GameMapInfo.ADAPTER.encodeWithTag(writer, 3, value.map_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a tag
      // seen twice keeps the later value because each setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_info(GameInfo.ADAPTER.decode(reader)); break;
          case 2: builder.mode_info(GameModeInfo.ADAPTER.decode(reader)); break;
          case 3: builder.map_info(GameMapInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags this schema does not declare are kept as unknown fields rather than dropped, so
            // a GameCfg from a sender with extra fields re-encodes with those bytes intact.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage to finish reading this message's bytes before the Builder is
      // turned into a GameCfg.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GameCfg redact(GameCfg value) {
      Builder builder = value.newBuilder();
      // Each present nested part is redacted by its own adapter, and unknown fields are dropped
      // altogether.
      if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
      if (builder.mode_info != null) builder.mode_info = GameModeInfo.ADAPTER.redact(builder.mode_info);
      if (builder.map_info != null) builder.map_info = GameMapInfo.ADAPTER.redact(builder.map_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GameCfg, Builder> {
    public GameInfo game_info;

    public GameModeInfo mode_info;

    public GameMapInfo map_info;

    public Builder() {
    }

    public Builder game_info(GameInfo game_info) {
      this.game_info = game_info;
      return this;
    }

    public Builder mode_info(GameModeInfo mode_info) {
      this.mode_info = mode_info;
      return this;
    }

    public Builder map_info(GameMapInfo map_info) {
      this.map_info = map_info;
      return this;
    }

    @Override
    public GameCfg build() {
      // buildUnknownFields() gathers whatever addUnknownField(s) added, so unknown tags that were
      // decoded or copied from newBuilder() survive into the built message.
      return new GameCfg(game_info, mode_info, map_info, super.buildUnknownFields());
    }
  }
}
