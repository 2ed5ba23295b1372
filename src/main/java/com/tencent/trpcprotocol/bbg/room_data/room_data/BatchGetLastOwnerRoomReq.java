/*
 * Defines an immutable request message holding a list of unsigned 64-bit ids, encoded with Wire as
 * repeated protobuf field 1. Callers either pass a list to the constructor or fill a Builder,
 * whose build() hands the working list and any collected unknown bytes to that constructor.
 * ADAPTER writes field 1 and then the unknown bytes, and decode() rebuilds a message through a
 * fresh Builder, so fields the schema does not know survive a decode and re-encode. The three
 * string constants name a package, service and method, and nothing in this class reads them.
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

public final class BatchGetLastOwnerRoomReq extends Message<BatchGetLastOwnerRoomReq, BatchGetLastOwnerRoomReq.Builder> {
  /**
   * One stateless adapter shared by every instance; passing it to the Message constructor routes
   * each instance's own encode calls through it.
   */
  public static final ProtoAdapter<BatchGetLastOwnerRoomReq> ADAPTER = new ProtoAdapter_BatchGetLastOwnerRoomReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "BatchGetLastOwnerRoom";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_data";

  public static final String PB_SERVICE_NAME = "UserLastRoom";

  /**
   * Field 1 is uint64 on the wire, but a Java long is signed, so an id of 2^64-1 shows up here as
   * -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> uids;

  public BatchGetLastOwnerRoomReq(List<Long> uids) {
    this(uids, ByteString.EMPTY);
  }

  public BatchGetLastOwnerRoomReq(List<Long> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so later changes to the caller's list cannot reach this message; a null
    // list fails here rather than at encode time.
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied into a mutable list, so edits made through the builder leave this message unchanged.
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetLastOwnerRoomReq)) return false;
    BatchGetLastOwnerRoomReq o = (BatchGetLastOwnerRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that works out to 0 is recomputed on every call; for example, an unknown-fields hash of 5
    // and a list hash of 2 give 5*37+2 = 187, which is then stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    // Each present field appends a leading ", ", and replace(0, 2, ...) turns the first one into
    // the class name; with an empty list the buffer is empty, replace clamps to its length, and
    // the result is "BatchGetLastOwnerRoomReq{}".
    return builder.replace(0, 2, "BatchGetLastOwnerRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetLastOwnerRoomReq, Builder> {
    public List<Long> uids;

    public Builder() {
      uids = Internal.newMutableList();
    }

    public Builder uids(List<Long> uids) {
      // A null list or a null element throws here; the caller's list is then kept by reference, so
      // changes to it still show until build().
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public BatchGetLastOwnerRoomReq build() {
      return new BatchGetLastOwnerRoomReq(uids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetLastOwnerRoomReq extends ProtoAdapter<BatchGetLastOwnerRoomReq> {
    public ProtoAdapter_BatchGetLastOwnerRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetLastOwnerRoomReq.class);
    }

    @Override
    public int encodedSize(BatchGetLastOwnerRoomReq value) {
      // Must equal the number of bytes encode writes, because an enclosing message uses this size
      // for its length prefix.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetLastOwnerRoomReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.uids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetLastOwnerRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one id, so the list keeps wire order and duplicates.
          case 1: builder.uids.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // For an unknown tag, read the raw value by its wire type and keep it with its tag so
            // encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetLastOwnerRoomReq redact(BatchGetLastOwnerRoomReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; uids carries no redaction marker and is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
