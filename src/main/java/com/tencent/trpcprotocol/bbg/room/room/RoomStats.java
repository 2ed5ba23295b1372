/*
 * Holds a room's statistics as an immutable protobuf message whose single optional field, tag 1,
 * nests a VoiceStats message. Instances come from the constructors or the Builder, and newBuilder
 * copies an instance back into a Builder to make modified copies. ADAPTER, the nested
 * ProtoAdapter_RoomStats, converts between the message and wire bytes and hands tag 1 to
 * VoiceStats.ADAPTER. Tags the adapter does not recognise are kept as unknown-field bytes, so they
 * survive a decode then encode round trip and also count in equals and hashCode.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 房间统计信息
 */
public final class RoomStats extends Message<RoomStats, RoomStats.Builder> {
  /**
   * One shared adapter, passed to the superclass by every constructor, so it must exist before any
   * instance is made.
   */
  public static final ProtoAdapter<RoomStats> ADAPTER = new ProtoAdapter_RoomStats();

  private static final long serialVersionUID = 0L;

  /**
   * 语音统计
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.VoiceStats#ADAPTER"
  )
  public final VoiceStats voice_stats;

  public RoomStats(VoiceStats voice_stats) {
    this(voice_stats, ByteString.EMPTY);
  }

  /**
   * voice_stats is stored as given, so null means tag 1 was absent; unknownFields holds the bytes
   * of unrecognised tags, which encode writes back out.
   */
  public RoomStats(VoiceStats voice_stats, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.voice_stats = voice_stats;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.voice_stats = voice_stats;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomStats)) return false;
    RoomStats o = (RoomStats) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(voice_stats, o.voice_stats);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache field, where 0 means not yet computed; the hash is built
    // from the unknown bytes and then the nested message with the usual 37 multiplier.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (voice_stats != null ? voice_stats.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (voice_stats != null) builder.append(", voice_stats=").append(voice_stats);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that into the class prefix; with no fields the empty builder simply becomes
    // "RoomStats{}".
    return builder.replace(0, 2, "RoomStats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomStats, Builder> {
    public VoiceStats voice_stats;

    public Builder() {
    }

    /**
     * 语音统计
     */
    public Builder voice_stats(VoiceStats voice_stats) {
      this.voice_stats = voice_stats;
      return this;
    }

    @Override
    public RoomStats build() {
      return new RoomStats(voice_stats, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomStats extends ProtoAdapter<RoomStats> {
    public ProtoAdapter_RoomStats() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomStats.class);
    }

    @Override
    public int encodedSize(RoomStats value) {
      // The size is the tagged nested message (tag, length prefix and body) when present, plus the
      // raw unknown bytes, which matches exactly what encode writes.
      return (value.voice_stats != null ? VoiceStats.ADAPTER.encodedSizeWithTag(1, value.voice_stats) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomStats value) throws IOException {
      if (value.voice_stats != null) VoiceStats.ADAPTER.encodeWithTag(writer, 1, value.voice_stats);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomStats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage; a repeated tag 1 replaces
      // the earlier value, and any other tag is decoded raw by its wire encoding and kept as an
      // unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.voice_stats(VoiceStats.ADAPTER.decode(reader));
            break;
          }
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
    public RoomStats redact(RoomStats value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter and the unknown fields are dropped,
      // so only known, redacted data remains.
      if (builder.voice_stats != null) builder.voice_stats = VoiceStats.ADAPTER.redact(builder.voice_stats);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
