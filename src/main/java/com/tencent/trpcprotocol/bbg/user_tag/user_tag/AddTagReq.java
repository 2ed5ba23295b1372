/*
 * Holds an immutable protobuf request with an optional unsigned 64-bit vuid (field 1) and a
 * repeated int32 tag_id list (field 2), and turns it into bytes and back through the Wire runtime.
 * Values are gathered in the Builder, and build() hands them to the three-argument constructor.
 * The nested adapter's decode fills a Builder from a ProtoReader, while encode and encodedSize
 * walk the same fields in tag order. Any other tag is kept as raw unknown-field bytes and written
 * back out on encode.
 */
package com.tencent.trpcprotocol.bbg.user_tag.user_tag;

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

public final class AddTagReq extends Message<AddTagReq, AddTagReq.Builder> {
  public static final ProtoAdapter<AddTagReq> ADAPTER = new ProtoAdapter_AddTagReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this for a null vuid, so an unset vuid stays null and is
   * left out of the encoding.
   */
  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> tag_id;

  public AddTagReq(Long vuid, List<Integer> tag_id) {
    this(vuid, tag_id, ByteString.EMPTY);
  }

  public AddTagReq(Long vuid, List<Integer> tag_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    // An immutable copy, so later edits to the caller's or builder's list don't reach this
    // message.
    this.tag_id = Internal.immutableCopyOf("tag_id", tag_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.tag_id = Internal.copyOf("tag_id", tag_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTagReq)) return false;
    AddTagReq o = (AddTagReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && tag_id.equals(o.tag_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, and the result is cached in the inherited hashCode field, so a
    // message whose hash really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + tag_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (!tag_id.isEmpty()) builder.append(", tag_id=").append(tag_id);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first one for the class name:
    // vuid=5, tag_id=[1, 2] gives "AddTagReq{vuid=5, tag_id=[1, 2]}", and an empty buffer gives
    // "AddTagReq{}".
    return builder.replace(0, 2, "AddTagReq{").append('}').toString();
  }

  public static final class ProtoAdapter_AddTagReq extends ProtoAdapter<AddTagReq> {
    public ProtoAdapter_AddTagReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTagReq.class);
    }

    @Override
    public int encodedSize(AddTagReq value) {
      // A null vuid costs nothing. Otherwise the key byte plus the varint is counted, so vuid=5
      // costs 2 bytes, and tag_id=[1, 2] adds 2 bytes per element, giving 6 before unknown fields.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) + 0 : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.tag_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTagReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.tag_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTagReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 leaves the last vuid read,
      // while each tag 2 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.tag_id.add(ProtoAdapter.INT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so it
          // survives a decode-encode round trip.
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
    public AddTagReq redact(AddTagReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and vuid and tag_id pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddTagReq, Builder> {
    public Long vuid;

    public List<Integer> tag_id;

    public Builder() {
      tag_id = Internal.newMutableList();
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder tag_id(List<Integer> tag_id) {
      // Null elements are rejected here. The list itself is stored uncopied, so edits made before
      // build() still count, and build() takes the immutable copy.
      Internal.checkElementsNotNull(tag_id);
      this.tag_id = tag_id;
      return this;
    }

    @Override
    public AddTagReq build() {
      return new AddTagReq(vuid, tag_id, super.buildUnknownFields());
    }
  }
}
