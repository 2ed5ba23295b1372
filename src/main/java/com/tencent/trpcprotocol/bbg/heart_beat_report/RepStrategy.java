/*
 * Immutable Wire protobuf message with two optional int32 fields, interval (tag 1) and retry_count
 * (tag 2), plus any unknown fields. Instances are built through the nested Builder. The nested
 * adapter converts them to and from bytes: its decode fills a builder field by field, and its
 * encode skips null fields. HeartBeatRsp embeds this message as its second field and calls this
 * adapter for it.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RepStrategy extends Message<RepStrategy, RepStrategy.Builder> {
  public static final ProtoAdapter<RepStrategy> ADAPTER = new ProtoAdapter_RepStrategy();

  /**
   * Schema default for interval; decode does not apply it, so an absent field stays null.
   */
  public static final Integer DEFAULT_INTERVAL = 0;

  public static final Integer DEFAULT_RETRY_COUNT = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer interval;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer retry_count;

  /**
   * Null arguments mean a field is absent. A 0 is still written, because encode tests only for
   * null, and 0 compares unequal to null.
   */
  public RepStrategy(Integer interval, Integer retry_count) {
    this(interval, retry_count, ByteString.EMPTY);
  }

  public RepStrategy(Integer interval, Integer retry_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.interval = interval;
    this.retry_count = retry_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.interval = interval;
    builder.retry_count = retry_count;
    // Copies the unknown fields so they reach any message this builder builds next.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RepStrategy)) return false;
    RepStrategy o = (RepStrategy) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(interval, o.interval)
        && Internal.equals(retry_count, o.retry_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so interval 5 adds 5 after the running result is
      // multiplied by 37.
      result = result * 37 + (interval != null ? interval.hashCode() : 0);
      result = result * 37 + (retry_count != null ? retry_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (interval != null) builder.append(", interval=").append(interval);
    if (retry_count != null) builder.append(", retry_count=").append(retry_count);
    // With interval 30 and retry_count null this yields RepStrategy{interval=30}.
    return builder.replace(0, 2, "RepStrategy{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RepStrategy, Builder> {
    public Integer interval;

    public Integer retry_count;

    public Builder interval(Integer interval) {
      this.interval = interval;
      return this;
    }

    public Builder retry_count(Integer retry_count) {
      this.retry_count = retry_count;
      return this;
    }

    @Override
    public RepStrategy build() {
      return new RepStrategy(interval, retry_count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RepStrategy extends ProtoAdapter<RepStrategy> {
    public ProtoAdapter_RepStrategy() {
      super(FieldEncoding.LENGTH_DELIMITED, RepStrategy.class);
    }

    @Override
    public int encodedSize(RepStrategy value) {
      // Each set field counts its tag byte plus its varint. For example, interval 30 takes 1 tag
      // byte and 1 value byte, so 2 bytes in all, while a negative int32 takes 10 value bytes.
      return (value.interval != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.interval) : 0)
          + (value.retry_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.retry_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RepStrategy value) throws IOException {
      if (value.interval != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.interval);
      if (value.retry_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.retry_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RepStrategy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of the same tag replaces the earlier value.
          case 1: builder.interval(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.retry_count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire type and kept, so re-encoding writes
            // them back.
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
    public RepStrategy redact(RepStrategy value) {
      // No field is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
