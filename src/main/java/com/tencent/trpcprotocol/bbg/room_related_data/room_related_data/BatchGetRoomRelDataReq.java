/*
 * Holds a request as an immutable protobuf message of two repeated id lists: unsigned 64-bit room
 * ids under tag 1 and string ids under tag 2. The nested adapter encodes each list element as its
 * own tagged record and decodes by appending records to a Builder's lists before building. Unknown
 * tags met while decoding are kept and written back after the known fields. Messages are changed
 * only by taking newBuilder, editing its public lists and building again; equals and hashCode
 * cover both lists and the unknown fields.
 */
package com.tencent.trpcprotocol.bbg.room_related_data.room_related_data;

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

public final class BatchGetRoomRelDataReq extends Message<BatchGetRoomRelDataReq, BatchGetRoomRelDataReq.Builder> {
  public static final ProtoAdapter<BatchGetRoomRelDataReq> ADAPTER = new ProtoAdapter_BatchGetRoomRelDataReq();

  private static final long serialVersionUID = 0L;

  /**
   * Three string constants naming an RPC method, service and package; they are not part of the
   * encoded message.
   */
  public static final String PB_METHOD_NAME = "BatchGetRoomRelData";

  public static final String PB_SERVICE_NAME = "RoomRelatedData";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_related_data";

  /**
   * Ids are kept in arrival order. Being uint64 held in Java longs, values above Long.MAX_VALUE
   * read as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> room_ids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uni_room_ids;

  public BatchGetRoomRelDataReq(List<Long> room_ids, List<String> uni_room_ids) {
    this(room_ids, uni_room_ids, ByteString.EMPTY);
  }

  public BatchGetRoomRelDataReq(List<Long> room_ids, List<String> uni_room_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both constructors end here; the field name passed with each list labels that field for the
    // library's checks.
    this.room_ids = Internal.immutableCopyOf("room_ids", room_ids);
    this.uni_room_ids = Internal.immutableCopyOf("uni_room_ids", uni_room_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_ids = Internal.copyOf("room_ids", room_ids);
    builder.uni_room_ids = Internal.copyOf("uni_room_ids", uni_room_ids);
    // Copying the unknown fields keeps them in any message built from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomRelDataReq)) return false;
    BatchGetRoomRelDataReq o = (BatchGetRoomRelDataReq) other;
    return unknownFields().equals(o.unknownFields())
        && room_ids.equals(o.room_ids)
        && uni_room_ids.equals(o.uni_room_ids);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning unset: (h*37 + roomIdsHash)*37 +
    // uniIdsHash, where h is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + room_ids.hashCode();
      result = result * 37 + uni_room_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!room_ids.isEmpty()) builder.append(", room_ids=").append(room_ids);
    if (!uni_room_ids.isEmpty()) builder.append(", uni_room_ids=").append(uni_room_ids);
    // Replacing the leading ", " turns ", room_ids=[7]" into
    // "BatchGetRoomRelDataReq{room_ids=[7]}"; with both lists empty the result is
    // "BatchGetRoomRelDataReq{}".
    return builder.replace(0, 2, "BatchGetRoomRelDataReq{").append('}').toString();
  }

  public static final class ProtoAdapter_BatchGetRoomRelDataReq extends ProtoAdapter<BatchGetRoomRelDataReq> {
    public ProtoAdapter_BatchGetRoomRelDataReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomRelDataReq.class);
    }

    @Override
    public int encodedSize(BatchGetRoomRelDataReq value) {
      // Must agree with encode: each element is counted as its own tagged record, plus the raw
      // unknown bytes. Empty lists contribute zero.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.room_ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uni_room_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomRelDataReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.room_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uni_room_ids);
      // Unknown fields are written last, after both lists.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomRelDataReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each record appends one element, so order and duplicates survive. Records 1:7, 1:7,
          // 2:"a" give room_ids [7, 7] and uni_room_ids ["a"].
          case 1: builder.room_ids.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uni_room_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw codec for their wire type and kept instead
            // of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this message's scope; nextTag returned -1 at its end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetRoomRelDataReq redact(BatchGetRoomRelDataReq value) {
      Builder builder = value.newBuilder();
      // The lists hold only plain ids with no nested messages, so redaction just drops the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetRoomRelDataReq, Builder> {
    public List<Long> room_ids;

    public List<String> uni_room_ids;

    public Builder() {
      // Empty lists let decode append at once, and they build into a message with two empty lists.
      room_ids = Internal.newMutableList();
      uni_room_ids = Internal.newMutableList();
    }

    public Builder room_ids(List<Long> room_ids) {
      Internal.checkElementsNotNull(room_ids);
      // The caller's list itself is kept after the element check; edits made to it before build
      // show up in the result.
      this.room_ids = room_ids;
      return this;
    }

    public Builder uni_room_ids(List<String> uni_room_ids) {
      Internal.checkElementsNotNull(uni_room_ids);
      this.uni_room_ids = uni_room_ids;
      return this;
    }

    @Override
    public BatchGetRoomRelDataReq build() {
      // Hands both lists and the gathered unknown fields to the full constructor.
      return new BatchGetRoomRelDataReq(room_ids, uni_room_ids, super.buildUnknownFields());
    }
  }
}
