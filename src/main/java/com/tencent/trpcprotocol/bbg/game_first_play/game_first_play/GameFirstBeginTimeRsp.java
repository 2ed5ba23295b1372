/*
 * Holds the reply to the GameFirstBeginTime call: a map from string keys to signed 64-bit numbers,
 * plus unrecognised wire fields, converted to and from protobuf bytes through Wire. The message is
 * immutable and copies its map on construction; newBuilder() gives a mutable copy and build()
 * freezes it again. The nested adapter writes one length-delimited tag-1 entry per key. When
 * decoding, it merges those entries one at a time into the Builder's map.
 */
package com.tencent.trpcprotocol.bbg.game_first_play.game_first_play;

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

public final class GameFirstBeginTimeRsp extends Message<GameFirstBeginTimeRsp, GameFirstBeginTimeRsp.Builder> {
  public static final ProtoAdapter<GameFirstBeginTimeRsp> ADAPTER = new ProtoAdapter_GameFirstBeginTimeRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Keys use the string adapter and values are int64 varints, where any negative value takes ten
   * bytes.
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Map<String, Long> first_begin_time;

  public GameFirstBeginTimeRsp(Map<String, Long> first_begin_time) {
    this(first_begin_time, ByteString.EMPTY);
  }

  public GameFirstBeginTimeRsp(Map<String, Long> first_begin_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so the caller's map and any Builder map stay separate from this
    // message; a null map is rejected.
    this.first_begin_time = Internal.immutableCopyOf("first_begin_time", first_begin_time);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits on the builder leave this message unchanged.
    builder.first_begin_time = Internal.copyOf("first_begin_time", first_begin_time);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameFirstBeginTimeRsp)) return false;
    GameFirstBeginTimeRsp o = (GameFirstBeginTimeRsp) other;
    return unknownFields().equals(o.unknownFields())
        && first_begin_time.equals(o.first_begin_time);
  }

  @java.lang.Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    // Folds the map's hash into the unknown-field hash with multiplier 37; the cached value is
    // reused while it is non-zero.
    result = result * 37 + first_begin_time.hashCode();
    hashCode = result;
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!first_begin_time.isEmpty()) builder.append(", first_begin_time=").append(first_begin_time);
    // An empty map gives GameFirstBeginTimeRsp{}, and one entry g1 to 100 gives
    // GameFirstBeginTimeRsp{first_begin_time={g1=100}}.
    return builder.replace(0, 2, "GameFirstBeginTimeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameFirstBeginTimeRsp, Builder> {
    public Map<String, Long> first_begin_time;

    public Builder() {
      first_begin_time = Internal.newMutableMap();
    }

    /**
     * Null keys or values are rejected, and the map is kept by reference until build() copies it.
     */
    public Builder first_begin_time(Map<String, Long> first_begin_time) {
      Internal.checkElementsNotNull(first_begin_time);
      this.first_begin_time = first_begin_time;
      return this;
    }

    @Override
    public GameFirstBeginTimeRsp build() {
      return new GameFirstBeginTimeRsp(first_begin_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameFirstBeginTimeRsp extends ProtoAdapter<GameFirstBeginTimeRsp> {
    /**
     * Built once per adapter instance; it treats each key-value pair as a small nested message
     * with the key at tag 1 and the value at tag 2.
     */
    private final ProtoAdapter<Map<String, Long>> first_begin_time = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64);

    public ProtoAdapter_GameFirstBeginTimeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GameFirstBeginTimeRsp.class);
    }

    @Override
    public int encodedSize(GameFirstBeginTimeRsp value) {
      return first_begin_time.encodedSizeWithTag(1, value.first_begin_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameFirstBeginTimeRsp value) throws IOException {
      // Writes one tag-1 record per map entry; an empty map writes nothing.
      first_begin_time.encodeWithTag(writer, 1, value.first_begin_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameFirstBeginTimeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a single-entry map, so putAll adds entries one by one and
          // a repeated key keeps its last value.
          case 1: builder.first_begin_time.putAll(first_begin_time.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire type, so re-encoding writes them back after
            // the map.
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
    public GameFirstBeginTimeRsp redact(GameFirstBeginTimeRsp value) {
      // Only unknown fields are cleared; the map passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
