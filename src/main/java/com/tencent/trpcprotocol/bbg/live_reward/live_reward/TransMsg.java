/*
 * Carries an opaque payload, a uint32 type code and a raw byte string, converted to and from
 * protobuf with Wire. The payload bytes are not interpreted here: encode writes them as a
 * length-delimited field, and decode hands back the bytes it read. Builder holds the values until
 * build(). ProtoAdapter_TransMsg reads into a Builder and writes tag 1, then tag 2, then the
 * preserved unknown fields.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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
 * 透传消息
 */
public final class TransMsg extends Message<TransMsg, TransMsg.Builder> {
  public static final ProtoAdapter<TransMsg> ADAPTER = new ProtoAdapter_TransMsg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  /**
   * Like DEFAULT_MSG_TYPE, this default is not substituted for a missing field: msg_data stays
   * null when absent. An empty ByteString that was set is still written, as a key plus a zero
   * length, 2 bytes.
   */
  public static final ByteString DEFAULT_MSG_DATA = ByteString.EMPTY;

  /**
   * 透传消息类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  /**
   * 透传消息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString msg_data;

  public TransMsg(Integer msg_type, ByteString msg_data) {
    this(msg_type, msg_data, ByteString.EMPTY);
  }

  public TransMsg(Integer msg_type, ByteString msg_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_type = msg_type;
    this.msg_data = msg_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_type = msg_type;
    builder.msg_data = msg_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransMsg)) return false;
    TransMsg o = (TransMsg) other;
    // msg_data is compared by content, and unknown fields take part, so equal type and payload
    // with different preserved extras are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(msg_data, o.msg_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (msg_data != null ? msg_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (msg_data != null) builder.append(", msg_data=").append(msg_data);
    // msg_data is appended using ByteString's own toString rather than as raw text.
    return builder.replace(0, 2, "TransMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransMsg, Builder> {
    public Integer msg_type;

    public ByteString msg_data;

    public Builder() {
    }

    /**
     * 透传消息类型
     */
    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    /**
     * 透传消息
     */
    public Builder msg_data(ByteString msg_data) {
      this.msg_data = msg_data;
      return this;
    }

    @Override
    public TransMsg build() {
      return new TransMsg(msg_type, msg_data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TransMsg extends ProtoAdapter<TransMsg> {
    public ProtoAdapter_TransMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, TransMsg.class);
    }

    @Override
    public int encodedSize(TransMsg value) {
      // For msg_type 5 and a 3-byte payload, tag 1 costs 1 key byte plus 1 varint byte, and tag 2
      // costs 1 key byte, 1 length byte and 3 data bytes. That is 7 bytes before unknown fields.
      return (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_type) : 0)
          + (value.msg_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.msg_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransMsg value) throws IOException {
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_type);
      if (value.msg_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.msg_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TransMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end of this message. A repeated tag 1 or 2
      // keeps only the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Other tags are stored with their wire encoding, so the message round-trips fields this
          // code does not define.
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
    public TransMsg redact(TransMsg value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; msg_type and the payload bytes stay in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
