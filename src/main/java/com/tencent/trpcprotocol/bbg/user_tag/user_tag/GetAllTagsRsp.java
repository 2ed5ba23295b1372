/*
 * Holds an immutable protobuf response with a repeated field 1 of TagGroup messages, each encoded
 * and decoded by TagGroup.ADAPTER as a nested message. Decode appends one TagGroup per tag-1
 * occurrence into a Builder, and encode writes the list in order, followed by any unknown-field
 * bytes kept from decoding. redact delegates to TagGroup.ADAPTER for each element, so the nested
 * messages are redacted too.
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

public final class GetAllTagsRsp extends Message<GetAllTagsRsp, GetAllTagsRsp.Builder> {
  public static final ProtoAdapter<GetAllTagsRsp> ADAPTER = new ProtoAdapter_GetAllTagsRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagGroup> tags;

  public GetAllTagsRsp(List<TagGroup> tags) {
    this(tags, ByteString.EMPTY);
  }

  public GetAllTagsRsp(List<TagGroup> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Taking an immutable copy keeps this response unchanged if the list passed in is later
    // modified.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tags = Internal.copyOf("tags", tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllTagsRsp)) return false;
    GetAllTagsRsp o = (GetAllTagsRsp) other;
    // tags is compared element by element in order, so equality also depends on how TagGroup
    // defines equals.
    return unknownFields().equals(o.unknownFields())
        && tags.equals(o.tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a true hash of
      // 0 is recomputed each call.
      result = result * 37 + tags.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, giving "GetAllTagsRsp{}"; otherwise the leading ", " becomes
    // "GetAllTagsRsp{".
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "GetAllTagsRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetAllTagsRsp extends ProtoAdapter<GetAllTagsRsp> {
    public ProtoAdapter_GetAllTagsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllTagsRsp.class);
    }

    @Override
    public int encodedSize(GetAllTagsRsp value) {
      // Each TagGroup is counted as its own tag-1 key, a length prefix and its encoded bytes. An
      // empty list contributes 0.
      return TagGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllTagsRsp value) throws IOException {
      TagGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllTagsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 holds one complete TagGroup, decoded and appended in arrival
          // order.
          case 1: builder.tags.add(TagGroup.ADAPTER.decode(reader)); break;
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
    public GetAllTagsRsp redact(GetAllTagsRsp value) {
      Builder builder = value.newBuilder();
      // The builder holds a copy of tags, so the redacted TagGroup elements replace entries in
      // that copy and the original message keeps its elements.
      Internal.redactElements(builder.tags, TagGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAllTagsRsp, Builder> {
    public List<TagGroup> tags;

    public Builder() {
      // Starts as a mutable list so decode can append TagGroup elements one by one.
      tags = Internal.newMutableList();
    }

    public Builder tags(List<TagGroup> tags) {
      // Null elements are rejected here. The list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public GetAllTagsRsp build() {
      return new GetAllTagsRsp(tags, super.buildUnknownFields());
    }
  }
}
