/*
 * Defines the reply to the popup wait-time query. It carries one optional signed 64-bit wait_time
 * at tag 1. Instances come from the constructors or the Builder and are compared on wait_time plus
 * the unknown-field bytes. The nested adapter encodes and decodes them, and unrecognised tags
 * survive decoding as unknown fields.
 */
package com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data;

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
 * 弹窗等待时长回包
 */
public final class PopupGetWaitTimeRsp extends Message<PopupGetWaitTimeRsp, PopupGetWaitTimeRsp.Builder> {
  /**
   * This adapter is handed to the base class by each constructor and is used by Wire for this
   * type.
   */
  public static final ProtoAdapter<PopupGetWaitTimeRsp> ADAPTER = new ProtoAdapter_PopupGetWaitTimeRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The value is not applied, so an unset wait_time is null and is left out of the encoding.
   */
  public static final Long DEFAULT_WAIT_TIME = 0L;

  /**
   * 等待时长
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long wait_time;

  public PopupGetWaitTimeRsp(Long wait_time) {
    this(wait_time, ByteString.EMPTY);
  }

  public PopupGetWaitTimeRsp(Long wait_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wait_time = wait_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes as well means a builder made from a reply rebuilds an equal reply.
    builder.wait_time = wait_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PopupGetWaitTimeRsp)) return false;
    PopupGetWaitTimeRsp o = (PopupGetWaitTimeRsp) other;
    // Internal.equals lets two null wait_time values compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wait_time, o.wait_time);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the base class field, and 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wait_time != null ? wait_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wait_time != null) builder.append(", wait_time=").append(wait_time);
    // A null wait_time leaves the builder empty, and replace(0, 2, …) then yields
    // PopupGetWaitTimeRsp{}.
    return builder.replace(0, 2, "PopupGetWaitTimeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PopupGetWaitTimeRsp, Builder> {
    public Long wait_time;

    public Builder() {
    }

    /**
     * 等待时长
     */
    public Builder wait_time(Long wait_time) {
      this.wait_time = wait_time;
      return this;
    }

    @Override
    public PopupGetWaitTimeRsp build() {
      return new PopupGetWaitTimeRsp(wait_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PopupGetWaitTimeRsp extends ProtoAdapter<PopupGetWaitTimeRsp> {
    public ProtoAdapter_PopupGetWaitTimeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PopupGetWaitTimeRsp.class);
    }

    @Override
    public int encodedSize(PopupGetWaitTimeRsp value) {
      // INT64 encodes negative numbers as ten-byte varints. So wait_time 300 costs 1 tag byte plus
      // 2 bytes, while -1 costs 1 plus 10.
      return (value.wait_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.wait_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PopupGetWaitTimeRsp value) throws IOException {
      // A null wait_time writes nothing for tag 1, and only the unknown bytes follow.
      if (value.wait_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.wait_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PopupGetWaitTimeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1, the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces any earlier value.
          case 1: builder.wait_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unmatched tags are decoded raw by their wire type and stored, so re-encoding keeps
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage returns the reader to the enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PopupGetWaitTimeRsp redact(PopupGetWaitTimeRsp value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields, and wait_time stays.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
