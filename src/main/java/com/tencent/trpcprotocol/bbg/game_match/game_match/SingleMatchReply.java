/*
 * Immutable protobuf reply holding an optional SingleMatchResult under tag 1 and an optional
 * unsigned 64-bit room id under tag 2. Decode fills a Builder and calls build(), newBuilder()
 * copies a message back into a Builder, and encode writes each non-null field followed by the
 * retained unknown-field bytes. Enum numbers that SingleMatchResult does not define are kept as
 * unknown data instead of failing the decode.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SingleMatchReply extends Message<SingleMatchReply, SingleMatchReply.Builder> {
  public static final ProtoAdapter<SingleMatchReply> ADAPTER = new ProtoAdapter_SingleMatchReply();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults; an absent field stays null and is left out
   * on encode.
   */
  public static final SingleMatchResult DEFAULT_RESULT = SingleMatchResult.DEFAULT;

  public static final Long DEFAULT_ROOM_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchResult#ADAPTER"
  )
  public final SingleMatchResult result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public SingleMatchReply(SingleMatchResult result, Long room_id) {
    this(result, room_id, ByteString.EMPTY);
  }

  public SingleMatchReply(SingleMatchResult result, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SingleMatchReply)) return false;
    SingleMatchReply o = (SingleMatchReply) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable named result shadows the field, so this.result is needed to hash the
      // enum field.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    return builder.replace(0, 2, "SingleMatchReply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SingleMatchReply, Builder> {
    public SingleMatchResult result;

    public Long room_id;

    public Builder() {
    }

    public Builder result(SingleMatchResult result) {
      this.result = result;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public SingleMatchReply build() {
      return new SingleMatchReply(result, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SingleMatchReply extends ProtoAdapter<SingleMatchReply> {
    public ProtoAdapter_SingleMatchReply() {
      super(FieldEncoding.LENGTH_DELIMITED, SingleMatchReply.class);
    }

    @Override
    public int encodedSize(SingleMatchReply value) {
      // Mirrors encode field by field: result SUCCESS costs 2 bytes for tag 1, and room_id 300
      // costs 3 bytes for tag 2 because 300 needs two varint bytes, so the total is 5 before
      // unknown fields.
      return (value.result != null ? SingleMatchResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SingleMatchReply value) throws IOException {
      if (value.result != null) SingleMatchResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      // Unknown fields, including any retained unrecognized result number, come after the known
      // fields, so such a number is written after room_id rather than where it was read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SingleMatchReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.result(SingleMatchResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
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
    public SingleMatchReply redact(SingleMatchReply value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields, which also discards any retained unrecognized result number;
      // result and room_id are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
