/*
 * Holds a protobuf message with three optional fields (an id string, an int32 position and an
 * int64 insert time) and converts it to and from the wire format with the Wire library. Instances
 * are immutable. Changes go through newBuilder, which copies every field and any unknown fields
 * into a mutable Builder, and build then makes a new instance. The nested adapter writes only
 * non-null fields, in tag order, followed by the kept unknown bytes. Its decode loop fills a
 * Builder, so fields with unrecognised tags survive a decode-then-encode round trip.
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

public final class ChannelInsertInfo extends Message<ChannelInsertInfo, ChannelInsertInfo.Builder> {
  /**
   * The base constructor receives this adapter, and ChannelInsertItem names it in its field
   * annotation to handle nested values.
   */
  public static final ProtoAdapter<ChannelInsertInfo> ADAPTER = new ProtoAdapter_ChannelInsertInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers only: unset fields stay null and are left out of the encoding
   * rather than written as these values.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_POSITION = 0;

  public static final Long DEFAULT_INSERTTIME = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long insertTime;

  /**
   * Unknown fields start as ByteString.EMPTY, so a message built this way encodes only its three
   * known fields.
   */
  public ChannelInsertInfo(String id, Integer position, Long insertTime) {
    this(id, position, insertTime, ByteString.EMPTY);
  }

  public ChannelInsertInfo(String id, Integer position, Long insertTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.position = position;
    this.insertTime = insertTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.position = position;
    builder.insertTime = insertTime;
    // Copies unknown fields across, so a rebuilt message still writes out tags this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ChannelInsertInfo)) {
      return false;
    }
    ChannelInsertInfo o = (ChannelInsertInfo) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(position, o.position)
        && Internal.equals(insertTime, o.insertTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (insertTime != null ? insertTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (position != null) builder.append(", position=").append(position);
    if (insertTime != null) builder.append(", insertTime=").append(insertTime);
    // Each present field starts with ", ", so replacing the first two characters turns ", id=a"
    // into "ChannelInsertInfo{id=a}"; with no field set the prefix is simply inserted, giving
    // "ChannelInsertInfo{}".
    return builder.replace(0, 2, "ChannelInsertInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelInsertInfo, Builder> {
    public String id;

    public Integer position;

    public Long insertTime;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    public Builder insertTime(Long insertTime) {
      this.insertTime = insertTime;
      return this;
    }

    @Override
    public ChannelInsertInfo build() {
      return new ChannelInsertInfo(id, position, insertTime, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChannelInsertInfo extends ProtoAdapter<ChannelInsertInfo> {
    public ProtoAdapter_ChannelInsertInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelInsertInfo.class);
    }

    @Override
    public int encodedSize(ChannelInsertInfo value) {
      // Adds tag-plus-value sizes for non-null fields and the raw unknown bytes; position 5 alone
      // needs one key byte and one varint byte, 2 in total.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.position != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.position) : 0)
          + (value.insertTime != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.insertTime) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelInsertInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.position != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.position);
      if (value.insertTime != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.insertTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelInsertInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage once nextTag returns -1, which marks the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.insertTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and stored on the Builder, so
            // they reappear in unknownFields after build.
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
    public ChannelInsertInfo redact(ChannelInsertInfo value) {
      Builder builder = value.newBuilder();
      // Keeps all three known fields and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
