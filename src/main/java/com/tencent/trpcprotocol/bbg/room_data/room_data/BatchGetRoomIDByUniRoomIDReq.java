/*
 * Defines an immutable request message holding a list of strings, encoded with Wire as repeated
 * protobuf field 1. A message comes from the constructor or from a Builder, whose build() passes
 * the working list and any collected unknown bytes to that constructor. The nested adapter sizes
 * and writes the strings followed by the unknown bytes, and decode() appends each string to a
 * fresh Builder in wire order. Unknown tags are kept through a decode and re-encode, and redact()
 * drops only those. The three string constants name a package, service and method, and nothing
 * here reads them.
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

public final class BatchGetRoomIDByUniRoomIDReq extends Message<BatchGetRoomIDByUniRoomIDReq, BatchGetRoomIDByUniRoomIDReq.Builder> {
  public static final ProtoAdapter<BatchGetRoomIDByUniRoomIDReq> ADAPTER = new ProtoAdapter_BatchGetRoomIDByUniRoomIDReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "BatchGetRoomIDByUniRoomID";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "RoomData";

  /**
   * Strings travel as UTF-8 bytes, one length-prefixed record per element.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uni_room_ids;

  public BatchGetRoomIDByUniRoomIDReq(List<String> uni_room_ids) {
    this(uni_room_ids, ByteString.EMPTY);
  }

  public BatchGetRoomIDByUniRoomIDReq(List<String> uni_room_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so mutating the caller's list afterwards has no effect; a null list fails
    // here.
    this.uni_room_ids = Internal.immutableCopyOf("uni_room_ids", uni_room_ids);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied back into a mutable list so builder edits stay separate from this message.
    builder.uni_room_ids = Internal.copyOf("uni_room_ids", uni_room_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetRoomIDByUniRoomIDReq)) return false;
    BatchGetRoomIDByUniRoomIDReq o = (BatchGetRoomIDByUniRoomIDReq) other;
    return unknownFields().equals(o.unknownFields())
        && uni_room_ids.equals(o.uni_room_ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached value stays in the inherited hashCode field; for example, an unknown-fields
      // hash of 0 and a list hash of 3 give 0*37+3 = 3.
      result = result * 37 + uni_room_ids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uni_room_ids.isEmpty()) builder.append(", uni_room_ids=").append(uni_room_ids);
    // Only a non-empty list adds text; for an empty one the clamped replace gives
    // "BatchGetRoomIDByUniRoomIDReq{}".
    return builder.replace(0, 2, "BatchGetRoomIDByUniRoomIDReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetRoomIDByUniRoomIDReq, Builder> {
    public List<String> uni_room_ids;

    public Builder() {
      uni_room_ids = Internal.newMutableList();
    }

    public Builder uni_room_ids(List<String> uni_room_ids) {
      // Rejects a null list or any null element, then holds the caller's list by reference, not a
      // copy.
      Internal.checkElementsNotNull(uni_room_ids);
      this.uni_room_ids = uni_room_ids;
      return this;
    }

    @Override
    public BatchGetRoomIDByUniRoomIDReq build() {
      return new BatchGetRoomIDByUniRoomIDReq(uni_room_ids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetRoomIDByUniRoomIDReq extends ProtoAdapter<BatchGetRoomIDByUniRoomIDReq> {
    public ProtoAdapter_BatchGetRoomIDByUniRoomIDReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomIDByUniRoomIDReq.class);
    }

    @Override
    public int encodedSize(BatchGetRoomIDByUniRoomIDReq value) {
      // Each string counts its UTF-8 bytes plus a tag byte and a length prefix; "ab" takes 1 + 1 +
      // 2 = 4 bytes, since tag 1 with wire type 2 encodes as the single byte 10.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uni_room_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetRoomIDByUniRoomIDReq value) throws IOException {
      // Repeated strings are never packed, so every element gets its own tag and length.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uni_room_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetRoomIDByUniRoomIDReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one string, including empty ones, in the order read.
          case 1: builder.uni_room_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read raw by its wire type and stored with its tag, so encode can write
            // it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetRoomIDByUniRoomIDReq redact(BatchGetRoomIDByUniRoomIDReq value) {
      Builder builder = value.newBuilder();
      // The ids carry no redaction marker, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
