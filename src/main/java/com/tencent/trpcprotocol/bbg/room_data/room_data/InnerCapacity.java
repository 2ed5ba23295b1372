/*
 * Holds a protobuf message with a nullable unsigned 32-bit capacity, a nullable signed 64-bit
 * timestamp and any fields it does not recognise. Instances are immutable: to change one, call
 * newBuilder(), set values and call build(). ADAPTER converts instances to wire bytes and back. It
 * writes only non-null fields and carries unknown fields through unchanged, so a message decoded
 * from a sender with a wider schema re-encodes without losing data.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class InnerCapacity extends Message<InnerCapacity, InnerCapacity.Builder> {
  public static final ProtoAdapter<InnerCapacity> ADAPTER = new ProtoAdapter_InnerCapacity();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never fills in these defaults: a field missing from the input bytes stays null.
   */
  public static final Integer DEFAULT_CAPACITY = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  /**
   * 内部容量
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer capacity;

  /**
   * 时间戳
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  public InnerCapacity(Integer capacity, Long timestamp) {
    this(capacity, timestamp, ByteString.EMPTY);
  }

  /**
   * The given unknown bytes are kept as they are and count in equals, hashCode and encoding.
   */
  public InnerCapacity(Integer capacity, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.capacity = capacity;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.capacity = capacity;
    builder.timestamp = timestamp;
    // Copying the unknown fields means a message rebuilt from this builder keeps them; leaving
    // this step out would make an edit-and-rebuild drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InnerCapacity)) return false;
    InnerCapacity o = (InnerCapacity) other;
    // Unknown bytes take part, so two messages with equal capacity and timestamp but different
    // unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(capacity, o.capacity)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field. A computed hash of 0 cannot be told
    // apart from "not yet computed", so in that case it is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (capacity != null ? capacity.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (capacity != null) builder.append(", capacity=").append(capacity);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Each present field is appended with a leading ", ", and replace swaps those first two chars
    // for the prefix. For example, capacity=5 alone gives "InnerCapacity{capacity=5}", and with
    // both fields null the empty buffer gives "InnerCapacity{}".
    return builder.replace(0, 2, "InnerCapacity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InnerCapacity, Builder> {
    public Integer capacity;

    public Long timestamp;

    public Builder() {
    }

    /**
     * 内部容量
     */
    public Builder capacity(Integer capacity) {
      this.capacity = capacity;
      return this;
    }

    /**
     * 时间戳
     */
    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public InnerCapacity build() {
      return new InnerCapacity(capacity, timestamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InnerCapacity extends ProtoAdapter<InnerCapacity> {
    public ProtoAdapter_InnerCapacity() {
      super(FieldEncoding.LENGTH_DELIMITED, InnerCapacity.class);
    }

    @Override
    public int encodedSize(InnerCapacity value) {
      // For example, capacity=300 costs 1 tag byte plus 2 varint bytes (3), and timestamp=1 costs
      // 2, so the total is 5 plus the unknown bytes. Any negative timestamp takes 10 varint bytes
      // under INT64.
      return (value.capacity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.capacity) : 0)
          + (value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InnerCapacity value) throws IOException {
      if (value.capacity != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.capacity);
      }
      if (value.timestamp != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
      }
      // Unknown bytes always go last, after the known fields, wherever they appeared in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InnerCapacity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.capacity(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored rather
            // than skipped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds on the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InnerCapacity redact(InnerCapacity value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; capacity and timestamp stay as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
