/*
 * Holds a request pairing a room id with a signed increment as an immutable Wire protobuf message,
 * and converts it to and from the binary wire format. Callers either call a constructor directly
 * or fill a Builder and call build(). The nested adapter is the only serializer: encode writes the
 * set fields and then any unknown bytes, and decode goes back through a Builder. Unknown fields
 * are kept on decode and written back on encode, and they also count in equals and hashCode.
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

public final class ViewerCountIncrByReq extends Message<ViewerCountIncrByReq, ViewerCountIncrByReq.Builder> {
  public static final String PB_METHOD_NAME = "ViewerCountIncrBy";

  public static final String PB_SERVICE_NAME = "RoomData";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final ProtoAdapter<ViewerCountIncrByReq> ADAPTER = new ProtoAdapter_ViewerCountIncrByReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is only declared; decode leaves room_id null, not 0, when tag 1 never appears.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_INCREMENT = 0;

  /**
   * Field 1 is written as an unsigned varint; null means absent, so it adds no bytes and is
   * skipped on encode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * A negative increment is sign-extended, so -1 with its one-byte key takes 11 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer increment;

  public ViewerCountIncrByReq(Long room_id, Integer increment) {
    this(room_id, increment, ByteString.EMPTY);
  }

  /**
   * Passing unknownFields to super is what lets bytes this class does not recognize survive a
   * decode/encode round trip.
   */
  public ViewerCountIncrByReq(Long room_id, Integer increment, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.increment = increment;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.increment = increment;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewerCountIncrByReq)) return false;
    ViewerCountIncrByReq o = (ViewerCountIncrByReq) other;
    // Unknown fields are compared first, so two requests with equal room_id and increment but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(increment, o.increment);
  }

  @Override
  public int hashCode() {
    // A zero value in the inherited hashCode field means "not computed yet", so a hash that really
    // is 0 gets recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (increment != null ? increment.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (increment != null) builder.append(", increment=").append(increment);
    // Each part starts with ", " and the first two characters are then replaced by the class name,
    // so room_id=7 alone gives "ViewerCountIncrByReq{room_id=7}" and no fields give
    // "ViewerCountIncrByReq{}".
    return builder.replace(0, 2, "ViewerCountIncrByReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ViewerCountIncrByReq, Builder> {
    public Long room_id;

    public Integer increment;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder increment(Integer increment) {
      this.increment = increment;
      return this;
    }

    @Override
    public ViewerCountIncrByReq build() {
      // Any unknown fields added to the builder are carried into the new message.
      return new ViewerCountIncrByReq(room_id, increment, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ViewerCountIncrByReq extends ProtoAdapter<ViewerCountIncrByReq> {
    public ProtoAdapter_ViewerCountIncrByReq() {
      // LENGTH_DELIMITED makes the message use a length prefix when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ViewerCountIncrByReq.class);
    }

    @Override
    public int encodedSize(ViewerCountIncrByReq value) {
      int size = 0;
      // For example, room_id=300 costs a one-byte key plus a two-byte varint, which is 3 bytes.
      size += value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0;
      size += value.increment != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.increment) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ViewerCountIncrByReq value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.increment != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.increment);
      // Unknown bytes go after the known fields, which mirrors how decode collected them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewerCountIncrByReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.increment(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type, so it is
            // consumed whole and stored instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to restore the reader's outer limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ViewerCountIncrByReq redact(ViewerCountIncrByReq value) {
      // Neither field is marked redacted, so the copy differs from the input only in having its
      // unknown fields removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
