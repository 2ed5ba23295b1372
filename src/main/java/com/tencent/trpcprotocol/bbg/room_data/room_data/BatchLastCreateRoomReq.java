/*
 * Holds a request carrying a list of unsigned 64-bit user ids and converts it to and from protobuf
 * bytes with Wire. Its adapter writes each id as a separate tag-1 record plus any unknown fields
 * kept from decoding. It reads records back into a Builder, whose build yields the immutable
 * message. newBuilder copies the ids and unknown fields into a fresh Builder for building a
 * changed copy.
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

public final class BatchLastCreateRoomReq extends Message<BatchLastCreateRoomReq, BatchLastCreateRoomReq.Builder> {
  /**
   * Protobuf package, service and method names paired with this request.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "UserLastRoom";

  public static final String PB_METHOD_NAME = "BatchLastCreateRoom";

  public static final ProtoAdapter<BatchLastCreateRoomReq> ADAPTER = new ProtoAdapter_BatchLastCreateRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated uint64 at tag 1; ids above Long.MAX_VALUE are held as negative longs because Java
   * longs are signed.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> uids;

  public BatchLastCreateRoomReq(List<Long> uids) {
    this(uids, ByteString.EMPTY);
  }

  public BatchLastCreateRoomReq(List<Long> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchLastCreateRoomReq)) return false;
    BatchLastCreateRoomReq o = (BatchLastCreateRoomReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Computed once and cached in the inherited field; a result of 0 cannot be told apart from
      // not cached, so such a message rehashes on each call.
      result = result * 37 + uids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    // With ids [3, 4] the builder holds ", uids=[3, 4]" and replace turns it into
    // "BatchLastCreateRoomReq{uids=[3, 4]}"; with none the result is "BatchLastCreateRoomReq{}".
    return builder.replace(0, 2, "BatchLastCreateRoomReq{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchLastCreateRoomReq extends ProtoAdapter<BatchLastCreateRoomReq> {
    public ProtoAdapter_BatchLastCreateRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchLastCreateRoomReq.class);
    }

    @Override
    public int encodedSize(BatchLastCreateRoomReq value) {
      // Must match encode byte for byte: every id is sized as its own tag-1 record, plus the
      // unknown fields' raw length.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchLastCreateRoomReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchLastCreateRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Ids are appended in wire order, duplicates included; any other tag falls to the
          // default branch and is kept as an unknown field.
          case 1: builder.uids.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token closes this message's bounds once nextTag reports -1.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchLastCreateRoomReq redact(BatchLastCreateRoomReq value) {
      Builder builder = value.newBuilder();
      // Only plain numbers remain, so redaction just drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchLastCreateRoomReq, Builder> {
    public List<Long> uids;

    public Builder() {
      uids = Internal.newMutableList();
    }

    public Builder uids(List<Long> uids) {
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public BatchLastCreateRoomReq build() {
      return new BatchLastCreateRoomReq(uids, super.buildUnknownFields());
    }
  }
}
