/*
 * Defines a request message holding a repeated int32 field, tag 1, that Wire encodes to and
 * decodes from Protocol Buffers bytes. The Builder gathers values, build() freezes them into an
 * immutable SetTagsReq, and newBuilder() goes the other way so a message can be edited and
 * rebuilt. ProtoAdapter_SetTagsReq does the byte work. Its decode fills a Builder field by field
 * and stores any unrecognized tag as an unknown field. encode writes those unknown fields back
 * after tag_id, so they survive a decode and re-encode round trip.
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

public final class SetTagsReq extends Message<SetTagsReq, SetTagsReq.Builder> {
  /**
   * One shared adapter instance. It is handed to the Message superclass, and every encode, decode
   * and redact call for this type goes through it.
   */
  public static final ProtoAdapter<SetTagsReq> ADAPTER = new ProtoAdapter_SetTagsReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> tag_id;

  public SetTagsReq(List<Integer> tag_id) {
    this(tag_id, ByteString.EMPTY);
  }

  public SetTagsReq(List<Integer> tag_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field gets its own read-only list, so later edits to the caller's or a builder's list
    // don't change this message.
    this.tag_id = Internal.immutableCopyOf("tag_id", tag_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a separate mutable copy, so adding ids to the builder leaves this message
    // untouched.
    builder.tag_id = Internal.copyOf("tag_id", tag_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTagsReq)) return false;
    SetTagsReq o = (SetTagsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && tag_id.equals(o.tag_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 is recomputed on every call, which gives the same result
    // each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tag_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tag_id.isEmpty()) builder.append(", tag_id=").append(tag_id);
    // Each part is prefixed with ", ", and this replaces that leading comma with the class name.
    // For tag_id [1, 2] the result is "SetTagsReq{tag_id=[1, 2]}". For an empty list the builder
    // is empty, replace inserts at 0, and the result is "SetTagsReq{}".
    return builder.replace(0, 2, "SetTagsReq{").append('}').toString();
  }

  public static final class ProtoAdapter_SetTagsReq extends ProtoAdapter<SetTagsReq> {
    public ProtoAdapter_SetTagsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTagsReq.class);
    }

    @Override
    public int encodedSize(SetTagsReq value) {
      // asRepeated() counts one tagged int32 per element, so an empty list adds 0 bytes. Unknown
      // fields add their raw byte length.
      return ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.tag_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTagsReq value) throws IOException {
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.tag_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTagsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Each occurrence of tag 1 appends
      // one value, so ids repeated on the wire stay repeated in the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tag_id.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read in its wire encoding and kept as an unknown field rather than
            // dropped.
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
    public SetTagsReq redact(SetTagsReq value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields, and tag_id is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SetTagsReq, Builder> {
    public List<Integer> tag_id;

    public Builder() {
      tag_id = Internal.newMutableList();
    }

    public Builder tag_id(List<Integer> tag_id) {
      // A list with a null element is rejected here. The list itself is stored by reference, and
      // it is only copied when build() runs.
      Internal.checkElementsNotNull(tag_id);
      this.tag_id = tag_id;
      return this;
    }

    @Override
    public SetTagsReq build() {
      return new SetTagsReq(tag_id, super.buildUnknownFields());
    }
  }
}
