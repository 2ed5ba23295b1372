/*
 * Holds four optional 32-bit integer flags as a Wire protobuf message under tags 1 to 4, each null
 * when absent. Instances are immutable: newBuilder() copies the flags and the unknown bytes into a
 * mutable Builder, and its build() makes a new instance. The adapter writes only non-null flags in
 * tag order followed by the unknown bytes, and decode fills a Builder tag by tag, so a flag
 * missing from the input stays null instead of becoming 0.
 */
package com.tencent.qqlive.protocol.vb.pb;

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
 * 标记位
 */
public final class FlagInfo extends Message<FlagInfo, FlagInfo.Builder> {
  public static final ProtoAdapter<FlagInfo> ADAPTER = new ProtoAdapter_FlagInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Null means the field was not on the wire; an explicit 0 is still written, because encode
   * checks only for null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer check_flag;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer debug_flag;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer auto_retry_flag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer need_retry_flag;

  public FlagInfo(Integer check_flag, Integer debug_flag, Integer auto_retry_flag, Integer need_retry_flag) {
    this(check_flag, debug_flag, auto_retry_flag, need_retry_flag, ByteString.EMPTY);
  }

  public FlagInfo(Integer check_flag, Integer debug_flag, Integer auto_retry_flag, Integer need_retry_flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.check_flag = check_flag;
    this.debug_flag = debug_flag;
    this.auto_retry_flag = auto_retry_flag;
    this.need_retry_flag = need_retry_flag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.check_flag = check_flag;
    builder.debug_flag = debug_flag;
    builder.auto_retry_flag = auto_retry_flag;
    builder.need_retry_flag = need_retry_flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FlagInfo)) return false;
    FlagInfo o = (FlagInfo) other;
    // Unknown bytes take part in equality, so two instances with the same four flags but different
    // preserved unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(check_flag, o.check_flag)
        && Internal.equals(debug_flag, o.debug_flag)
        && Internal.equals(auto_retry_flag, o.auto_retry_flag)
        && Internal.equals(need_retry_flag, o.need_retry_flag);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with a factor of 37, and nulls add 0. For example, with only
      // check_flag = 1 set and u as the unknown-field hash, the result is ((u*37+1)*37*37)*37 =
      // u*1874161 + 50653, wrapping on int overflow.
      result = result * 37 + (check_flag != null ? check_flag.hashCode() : 0);
      result = result * 37 + (debug_flag != null ? debug_flag.hashCode() : 0);
      result = result * 37 + (auto_retry_flag != null ? auto_retry_flag.hashCode() : 0);
      result = result * 37 + (need_retry_flag != null ? need_retry_flag.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (check_flag != null) builder.append(", check_flag=").append(check_flag);
    if (debug_flag != null) builder.append(", debug_flag=").append(debug_flag);
    if (auto_retry_flag != null) builder.append(", auto_retry_flag=").append(auto_retry_flag);
    if (need_retry_flag != null) builder.append(", need_retry_flag=").append(need_retry_flag);
    // Each present flag adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // prefix: ", check_flag=1, debug_flag=0" becomes "FlagInfo{check_flag=1, debug_flag=0}". With
    // every flag null the builder is empty, the end index is clamped, and the result is
    // "FlagInfo{}".
    return builder.replace(0, 2, "FlagInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FlagInfo, Builder> {
    public Integer check_flag;

    public Integer debug_flag;

    public Integer auto_retry_flag;

    public Integer need_retry_flag;

    public Builder() {
    }

    public Builder check_flag(Integer check_flag) {
      this.check_flag = check_flag;
      return this;
    }

    public Builder debug_flag(Integer debug_flag) {
      this.debug_flag = debug_flag;
      return this;
    }

    public Builder auto_retry_flag(Integer auto_retry_flag) {
      this.auto_retry_flag = auto_retry_flag;
      return this;
    }

    public Builder need_retry_flag(Integer need_retry_flag) {
      this.need_retry_flag = need_retry_flag;
      return this;
    }

    @Override
    public FlagInfo build() {
      return new FlagInfo(check_flag, debug_flag, auto_retry_flag, need_retry_flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FlagInfo extends ProtoAdapter<FlagInfo> {
    public ProtoAdapter_FlagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FlagInfo.class);
    }

    @Override
    public int encodedSize(FlagInfo value) {
      int size = 0;
      // Each present INT32 costs one key byte plus its varint, so check_flag = 1 adds 2 bytes,
      // while a negative value such as -1 is sign-extended to ten varint bytes and adds 11. This
      // sum must match encode byte for byte, because it becomes the length prefix when the message
      // is nested.
      if (value.check_flag != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.check_flag);
      if (value.debug_flag != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.debug_flag);
      if (value.auto_retry_flag != null) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.auto_retry_flag);
      if (value.need_retry_flag != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.need_retry_flag);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FlagInfo value) throws IOException {
      if (value.check_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.check_flag);
      if (value.debug_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.debug_flag);
      if (value.auto_retry_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.auto_retry_flag);
      if (value.need_retry_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.need_retry_flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FlagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.check_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.debug_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.auto_retry_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.need_retry_flag(ProtoAdapter.INT32.decode(reader)); break;
          // Tags other than 1 to 4 are read by their wire type and kept in the builder, so build()
          // carries them and encode writes them back after the known fields.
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
    public FlagInfo redact(FlagInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; the four flags are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
