/*
 * Defines an immutable Wire protobuf message holding an IP string, an unsigned 64-bit timestamp
 * and a message id string, plus its Builder and binary adapter. decode fills a Builder tag by tag
 * and calls build, while encode and encodedSize visit the same three tags in order and then append
 * any unknown fields retained from decoding. newBuilder copies an instance back into a Builder,
 * which redact uses to return a copy without unknown fields.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReviewExtInfo extends Message<ReviewExtInfo, ReviewExtInfo.Builder> {
  public static final ProtoAdapter<ReviewExtInfo> ADAPTER = new ProtoAdapter_ReviewExtInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IP = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final String DEFAULT_MSG_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String IP;

  /**
   * Decoded through the UINT64 adapter into a signed Long, so values past Long.MAX_VALUE appear
   * negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long timestamp;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String msg_id;

  public ReviewExtInfo(String IP, Long timestamp, String msg_id) {
    this(IP, timestamp, msg_id, ByteString.EMPTY);
  }

  /**
   * No argument is checked; a null field counts as absent and is skipped by encode and
   * encodedSize.
   */
  public ReviewExtInfo(String IP, Long timestamp, String msg_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.IP = IP;
    this.timestamp = timestamp;
    this.msg_id = msg_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.IP = IP;
    builder.timestamp = timestamp;
    builder.msg_id = msg_id;
    // Copies the unknown-field bytes too, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReviewExtInfo)) return false;
    ReviewExtInfo o = (ReviewExtInfo) other;
    // Unknown-field bytes are compared first, so two messages with equal fields but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(IP, o.IP)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(msg_id, o.msg_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; zero means not computed yet, so a hash that works
    // out to zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (IP != null ? IP.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (IP != null) builder.append(", IP=").append(IP);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    // With only timestamp = 5 set, the builder holds ", timestamp=5" and the result is
    // ReviewExtInfo{timestamp=5}; with nothing set it is ReviewExtInfo{}.
    return builder.replace(0, 2, "ReviewExtInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReviewExtInfo, Builder> {
    public String IP;

    public Long timestamp;

    public String msg_id;

    public Builder() {
    }

    public Builder IP(String IP) {
      this.IP = IP;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    @Override
    public ReviewExtInfo build() {
      return new ReviewExtInfo(IP, timestamp, msg_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReviewExtInfo extends ProtoAdapter<ReviewExtInfo> {
    public ProtoAdapter_ReviewExtInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReviewExtInfo.class);
    }

    @Override
    public int encodedSize(ReviewExtInfo value) {
      int size = 0;
      // Has to match encode field for field; msg_id = "abc" counts one key byte, one length byte
      // and three UTF-8 bytes, 5 in all.
      if (value.IP != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.IP);
      if (value.timestamp != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp);
      if (value.msg_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReviewExtInfo value) throws IOException {
      if (value.IP != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.IP);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_id);
      // Unknown fields go after the known ones, whatever their place in the input was.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReviewExtInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage so reading stops at this message's length boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.IP(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by wire type and kept, so they survive re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReviewExtInfo redact(ReviewExtInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; IP, timestamp and msg_id are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
