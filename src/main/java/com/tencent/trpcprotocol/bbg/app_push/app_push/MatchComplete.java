/*
 * Defines a protobuf message carrying one optional unsigned 64-bit room id, plus the Wire adapter
 * that sizes, writes and reads it. A null room_id is left off the wire, and decode leaves it null
 * when tag 1 is absent. Decoding fills a Builder whose build() creates the immutable message
 * together with any unrecognized tags, which encode later writes back after room_id.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MatchComplete extends Message<MatchComplete, MatchComplete.Builder> {
  public static final ProtoAdapter<MatchComplete> ADAPTER = new ProtoAdapter_MatchComplete();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * UINT64 held in a signed Long: values above Long.MAX_VALUE appear negative, and a negative Long
   * takes 10 varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public MatchComplete(Long room_id) {
    // No unknown fields when the message is built directly.
    this(room_id, ByteString.EMPTY);
  }

  public MatchComplete(Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MatchComplete)) return false;
    MatchComplete o = (MatchComplete) other;
    // Equal only if room_id and the preserved unknown bytes both match; two null room_ids count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // Hash cached in the inherited field after the first computation; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // Strips the leading ", ": room_id 42 gives MatchComplete{room_id=42}, and a null room_id
    // gives MatchComplete{}.
    return builder.replace(0, 2, "MatchComplete{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MatchComplete, Builder> {
    public Long room_id;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public MatchComplete build() {
      return new MatchComplete(room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MatchComplete extends ProtoAdapter<MatchComplete> {
    public ProtoAdapter_MatchComplete() {
      super(FieldEncoding.LENGTH_DELIMITED, MatchComplete.class);
    }

    @Override
    public int encodedSize(MatchComplete value) {
      // room_id 1 costs 1 key byte plus 1 value byte = 2; room_id 0 is also 2 bytes, since only
      // null is skipped.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MatchComplete value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MatchComplete decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites, so the last value wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw so encode can write them back.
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
    public MatchComplete redact(MatchComplete value) {
      // Keeps room_id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
