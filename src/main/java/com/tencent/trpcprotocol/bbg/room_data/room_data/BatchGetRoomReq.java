/*
 * Holds a request carrying a list of unsigned 64-bit room ids and converts it to and from protobuf
 * bytes with the Wire library. The nested adapter writes each id as its own tag-1 record, followed
 * by any unknown fields kept from decoding. It reads records back into a Builder, whose build call
 * yields the immutable message. newBuilder goes the other way, copying the ids and unknown fields
 * into a fresh Builder so a changed copy can be built.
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
import java.util.List;

import okio.ByteString;

public final class BatchGetRoomReq extends Message<BatchGetRoomReq, BatchGetRoomReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "RoomData";

  public static final String PB_METHOD_NAME = "BatchGetRoom";

  public static final ProtoAdapter<BatchGetRoomReq> ADAPTER = new ProtoAdapter_BatchGetRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated uint64 at tag 1; ids above Long.MAX_VALUE are held as negative Java longs because
   * Java has no unsigned long.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> room_ids;

  public BatchGetRoomReq(List<Long> room_ids) {
    this(room_ids, ByteString.EMPTY);
  }

  public BatchGetRoomReq(List<Long> room_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_ids = Internal.immutableCopyOf("room_ids", room_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_ids = Internal.copyOf("room_ids", room_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomReq)) return false;
    BatchGetRoomReq o = (BatchGetRoomReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && room_ids.equals(o.room_ids);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
    // unknown fields hashing to h and ids hashing to k the stored value is h * 37 + k.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + room_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!room_ids.isEmpty()) builder.append(", room_ids=").append(room_ids);
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that for the
    // class name and brace; with no ids the builder is empty, replace clamps the end to 0, and the
    // result is "BatchGetRoomReq{}".
    return builder.replace(0, 2, "BatchGetRoomReq{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchGetRoomReq extends ProtoAdapter<BatchGetRoomReq> {
    public ProtoAdapter_BatchGetRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomReq.class);
    }

    @Override
    public int encodedSize(BatchGetRoomReq value) {
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.room_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.room_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one id, so ids keep their wire order and duplicates are
          // kept.
          case 1: builder.room_ids.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public BatchGetRoomReq redact(BatchGetRoomReq value) {
      Builder builder = value.newBuilder();
      // The only field is a list of plain numbers, so redaction just drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetRoomReq, Builder> {
    public List<Long> room_ids;

    public Builder() {
      room_ids = Internal.newMutableList();
    }

    /**
     * Rejects lists holding null, then keeps the given list itself rather than a copy; build
     * copies it into the message.
     */
    public Builder room_ids(List<Long> room_ids) {
      Internal.checkElementsNotNull(room_ids);
      this.room_ids = room_ids;
      return this;
    }

    @Override
    public BatchGetRoomReq build() {
      return new BatchGetRoomReq(room_ids, super.buildUnknownFields());
    }
  }
}
