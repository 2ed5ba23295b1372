/*
 * Describes how one game ended: a game id, an EndGameIsWin outcome, a duration and a round id. It
 * is encoded in protobuf form through Wire. The immutable message is built from Builder, and
 * newBuilder() copies it back for edits. ADAPTER decodes tags 1 to 4 into a Builder and keeps
 * other tags as unknown bytes. It encodes non-null fields in tag order and then those bytes. An
 * is_win number that EndGameIsWin does not know is preserved as an unknown varint under tag 2, so
 * it is written back unchanged.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin;

import java.io.IOException;

import okio.ByteString;

public final class GameEndInfo extends Message<GameEndInfo, GameEndInfo.Builder> {
  public static final ProtoAdapter<GameEndInfo> ADAPTER = new ProtoAdapter_GameEndInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * Decoding does not apply this default: if tag 2 is missing, or holds an unknown number, is_win
   * is null, not E_DRAW.
   */
  public static final EndGameIsWin DEFAULT_IS_WIN = EndGameIsWin.E_DRAW;

  /**
   * Duration uses signed INT64. A negative value such as -1 takes a full ten-byte varint, so with
   * its tag byte it costs 11 bytes.
   */
  public static final Long DEFAULT_DURATION = 0L;

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * 游戏id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 是否赢
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin#ADAPTER"
  )
  public final EndGameIsWin is_win;

  /**
   * 持续时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long duration;

  /**
   * 轮次id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public GameEndInfo(String game_id, EndGameIsWin is_win, Long duration, String round_id) {
    this(game_id, is_win, duration, round_id, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, nulls included; unknownFields join equals, hashCode and encode.
   */
  public GameEndInfo(String game_id, EndGameIsWin is_win, Long duration, String round_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.is_win = is_win;
    this.duration = duration;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.is_win = is_win;
    builder.duration = duration;
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameEndInfo)) return false;
    GameEndInfo o = (GameEndInfo) other;
    // All four fields and the unknown bytes must match. Two results that differ only in retained
    // unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(is_win, o.is_win)
        && Internal.equals(duration, o.duration)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // true hash of 0 is recomputed each time. Fields are folded in tag order as result*37 plus the
    // field hash, with null as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (is_win != null ? is_win.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (is_win != null) builder.append(", is_win=").append(is_win);
    if (duration != null) builder.append(", duration=").append(duration);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    // Each set field adds ", name=value". Replacing the first two characters turns the leading
    // separator into the class prefix, so an empty message prints GameEndInfo{}.
    return builder.replace(0, 2, "GameEndInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameEndInfo, Builder> {
    /**
     * 游戏id
     */
    public String game_id;

    /**
     * 是否赢
     */
    public EndGameIsWin is_win;

    /**
     * 持续时间
     */
    public Long duration;

    /**
     * 轮次id
     */
    public String round_id;

    public Builder() {
    }

    /**
     * 游戏id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 是否赢
     */
    public Builder is_win(EndGameIsWin is_win) {
      this.is_win = is_win;
      return this;
    }

    /**
     * 持续时间
     */
    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * 轮次id
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public GameEndInfo build() {
      // Nothing is validated; any field may be null.
      return new GameEndInfo(game_id, is_win, duration, round_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameEndInfo extends ProtoAdapter<GameEndInfo> {
    public ProtoAdapter_GameEndInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GameEndInfo.class);
    }

    @Override
    public int encodedSize(GameEndInfo value) {
      // Sums tag plus body for each non-null field and the raw unknown bytes, mirroring encode.
      // For example, game_id "ab" costs 1 tag + 1 length + 2 bytes = 4.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.is_win != null ? EndGameIsWin.ADAPTER.encodedSizeWithTag(2, value.is_win) : 0)
          + (value.duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.duration) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.round_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameEndInfo value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.is_win != null) EndGameIsWin.ADAPTER.encodeWithTag(writer, 2, value.is_win);
      // Known fields are written in tag order 1 to 4, then the unknown bytes. Unknown data
      // therefore always ends up after the known fields, whatever order it arrived in.
      if (value.duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.duration);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.round_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameEndInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1. A repeated tag overwrites the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.is_win(EndGameIsWin.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is kept as a varint unknown field under tag 2, and is_win
              // stays null for that read.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.duration(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded with the wire type peeked from the stream and stored raw,
            // so it can be re-encoded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GameEndInfo redact(GameEndInfo value) {
      Builder builder = value.newBuilder();
      // Clears only unknown fields, which also discards any unrecognised is_win number kept there.
      // game_id, is_win, duration and round_id stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
