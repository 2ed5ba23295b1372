/*
 * Wire message with three optional fields: an unsigned 32-bit number under tag 1 and two strings
 * under tags 2 and 3. Values are collected by the Builder or by
 * ProtoAdapter_RoomNotifyReply.decode, and build() freezes them into the immutable message. encode
 * and encodedSize write or measure the non-null fields in tag order, followed by any unknown-field
 * bytes kept from decoding.
 */
package com.tencent.trpcprotocol.ilive.commonNotify.commonNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomNotifyReply extends Message<RoomNotifyReply, RoomNotifyReply.Builder> {
  public static final ProtoAdapter<RoomNotifyReply> ADAPTER = new ProtoAdapter_RoomNotifyReply();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final String DEFAULT_MSG_ORDER_ID = "";

  /**
   * Declared UINT32 but held in a Java Integer, so wire values of 2^31 and above read back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_order_id;

  public RoomNotifyReply(Integer result, String err_msg, String msg_order_id) {
    this(result, err_msg, msg_order_id, ByteString.EMPTY);
  }

  public RoomNotifyReply(Integer result, String err_msg, String msg_order_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
    this.msg_order_id = msg_order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.msg_order_id = msg_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomNotifyReply)) return false;
    RoomNotifyReply o = (RoomNotifyReply) other;
    // Internal.equals lets a field that is null on both sides count as equal; unknown fields must
    // match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(msg_order_id, o.msg_order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result hides the field of the same name, so the field has to be read as
      // this.result here. Without this. the running total would be hashed instead.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (msg_order_id != null ? msg_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (msg_order_id != null) builder.append(", msg_order_id=").append(msg_order_id);
    // Null fields are skipped and strings print without quotes. result=0 with err_msg fail and no
    // order id gives RoomNotifyReply{result=0, err_msg=fail}.
    return builder.replace(0, 2, "RoomNotifyReply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomNotifyReply, Builder> {
    public Integer result;

    public String err_msg;

    public String msg_order_id;

    /**
     * All three fields start null, and any field never set stays null in the built message.
     */
    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder msg_order_id(String msg_order_id) {
      this.msg_order_id = msg_order_id;
      return this;
    }

    @Override
    public RoomNotifyReply build() {
      return new RoomNotifyReply(result, err_msg, msg_order_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomNotifyReply extends ProtoAdapter<RoomNotifyReply> {
    public ProtoAdapter_RoomNotifyReply() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomNotifyReply.class);
    }

    @Override
    public int encodedSize(RoomNotifyReply value) {
      // This must match encode exactly: the same null checks, tags and adapters, plus the
      // unknown-field length.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.msg_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomNotifyReply value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      if (value.msg_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_order_id);
      // Unknown fields go last as raw bytes that already carry their tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomNotifyReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so a repeated tag keeps its last value.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_order_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public RoomNotifyReply redact(RoomNotifyReply value) {
      // Only unknown fields are cleared; result, err_msg and msg_order_id are all kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
