/*
 * Carries one optional signed 64-bit field, timestamp, as an immutable protobuf message, along
 * with any unrecognised fields as raw bytes. The Builder collects values and build() freezes them
 * into a new message; newBuilder() does the reverse, copying a message's state into a fresh
 * Builder. The nested adapter sizes, writes and reads the wire form, decoding into a Builder and
 * finishing with build().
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

public final class EnterRoomRsp extends Message<EnterRoomRsp, EnterRoomRsp.Builder> {
  public static final ProtoAdapter<EnterRoomRsp> ADAPTER = new ProtoAdapter_EnterRoomRsp();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * 进房时间戳
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  public EnterRoomRsp(Long timestamp) {
    this(timestamp, ByteString.EMPTY);
  }

  public EnterRoomRsp(Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterRoomRsp)) return false;
    EnterRoomRsp o = (EnterRoomRsp) other;
    // Unknown bytes take part in equality, so two messages with the same timestamp but different
    // unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    return builder.replace(0, 2, "EnterRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterRoomRsp, Builder> {
    public Long timestamp;

    public Builder() {
    }

    /**
     * 进房时间戳
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public EnterRoomRsp build() {
      return new EnterRoomRsp(timestamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EnterRoomRsp extends ProtoAdapter<EnterRoomRsp> {
    public ProtoAdapter_EnterRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterRoomRsp.class);
    }

    @Override
    public int encodedSize(EnterRoomRsp value) {
      // INT64 uses a plain varint, so a timestamp of 0 costs 2 bytes with its key. Any negative
      // timestamp costs 11 bytes: the 1-byte key plus a 10-byte varint.
      return (value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterRoomRsp value) throws IOException {
      if (value.timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp);
      // Unknown bytes are written after the known field, so tags that were unrecognised on decode
      // come out again on encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag() returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call to the setter overwrites the last, so the
          // final value wins.
          case 1: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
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
    public EnterRoomRsp redact(EnterRoomRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
