/*
 * Carries two optional numbers, show_red_dot as a protobuf int32 under tag 1 and interval_time as
 * an int64 under tag 2, in an immutable Wire message. The Builder collects the values and build()
 * freezes them together with any unknown fields, while newBuilder() copies them back out for
 * editing. ProtoAdapter_RedDotInfo sizes, writes and reads the binary form, writing only non-null
 * fields in tag order and then the saved unknown bytes.
 */
package com.tencent.qqlive.modules.vb.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RedDotInfo extends Message<RedDotInfo, RedDotInfo.Builder> {
  public static final ProtoAdapter<RedDotInfo> ADAPTER = new ProtoAdapter_RedDotInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SHOW_RED_DOT = 0;

  public static final Long DEFAULT_INTERVAL_TIME = 0L;

  /**
   * Null means tag 1 was never set or not present in the decoded bytes; encode then leaves the
   * field out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer show_red_dot;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long interval_time;

  public RedDotInfo(Integer show_red_dot, Long interval_time) {
    this(show_red_dot, interval_time, ByteString.EMPTY);
  }

  public RedDotInfo(Integer show_red_dot, Long interval_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.show_red_dot = show_red_dot;
    this.interval_time = interval_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_red_dot = show_red_dot;
    builder.interval_time = interval_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedDotInfo)) return false;
    RedDotInfo o = (RedDotInfo) other;
    // Null-safe comparison, so two messages both missing a field are equal on it; differing
    // unknown bytes make them unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(show_red_dot, o.show_red_dot)
        && Internal.equals(interval_time, o.interval_time);
  }

  @Override
  public int hashCode() {
    // The cached value combines unknown fields, show_red_dot and interval_time in that order with
    // factor 37; a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (show_red_dot != null ? show_red_dot.hashCode() : 0);
      result = result * 37 + (interval_time != null ? interval_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_red_dot != null) builder.append(", show_red_dot=").append(show_red_dot);
    if (interval_time != null) builder.append(", interval_time=").append(interval_time);
    // With show_red_dot 1 and interval_time null this yields "RedDotInfo{show_red_dot=1}".
    return builder.replace(0, 2, "RedDotInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedDotInfo, Builder> {
    public Integer show_red_dot;

    public Long interval_time;

    public Builder() {
    }

    public Builder show_red_dot(Integer show_red_dot) {
      this.show_red_dot = show_red_dot;
      return this;
    }

    public Builder interval_time(Long interval_time) {
      this.interval_time = interval_time;
      return this;
    }

    @Override
    public RedDotInfo build() {
      return new RedDotInfo(show_red_dot, interval_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RedDotInfo extends ProtoAdapter<RedDotInfo> {
    public ProtoAdapter_RedDotInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RedDotInfo.class);
    }

    @Override
    public int encodedSize(RedDotInfo value) {
      // Must match encode: show_red_dot 1 is a 1-byte key plus 1 varint byte = 2, interval_time
      // 300 is a 1-byte key plus 2 varint bytes = 3, so 5 plus unknown bytes; a negative int32 is
      // sign-extended to a 10-byte varint.
      return (value.show_red_dot != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.show_red_dot) : 0)
          + (value.interval_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.interval_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedDotInfo value) throws IOException {
      if (value.show_red_dot != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.show_red_dot);
      if (value.interval_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interval_time);
      // Unknown bytes go last, after both known fields, keeping tags the adapter skipped.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedDotInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.show_red_dot(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.interval_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is stored raw with its wire type rather than failing the decode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage, so both calls must stay paired around the
      // loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RedDotInfo redact(RedDotInfo value) {
      // Only unknown fields are cleared; both numbers are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
