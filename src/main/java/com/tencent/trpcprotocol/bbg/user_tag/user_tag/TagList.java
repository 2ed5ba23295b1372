/*
 * Wire protobuf message that holds a repeated field 1 of Tag entries, plus any unknown fields met
 * while decoding. ProtoAdapter_TagList reads bytes field by field into a Builder, and the
 * Builder's build() produces the message. encode writes the message back out and must stay in step
 * with encodedSize. newBuilder loads an existing message back into a Builder, which is how redact
 * and callers derive changed copies.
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

/**
 * 标签组
 */
public final class TagList extends Message<TagList, TagList.Builder> {
  public static final ProtoAdapter<TagList> ADAPTER = new ProtoAdapter_TagList();

  private static final long serialVersionUID = 0L;

  /**
   * 标签
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  public TagList(List<Tag> tags) {
    this(tags, ByteString.EMPTY);
  }

  public TagList(List<Tag> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof TagList)) return false;
    TagList o = (TagList) other;
    return unknownFields().equals(o.unknownFields())
        && tags.equals(o.tags);
  }

  @Override
  public int hashCode() {
    // The hash mixes the unknown fields first, multiplies by 37, then adds the tag list. A cached
    // 0 in the inherited field means the hash has not been computed yet, so a message whose true
    // hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tags.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps those two
    // characters for the class prefix. For example, tags [a] gives ", tags=[a]" and then
    // "TagList{tags=[a]}". With no tags the buffer is empty and the result is "TagList{}".
    return builder.replace(0, 2, "TagList{").append('}').toString();
  }

  public static final class ProtoAdapter_TagList extends ProtoAdapter<TagList> {
    public ProtoAdapter_TagList() {
      super(FieldEncoding.LENGTH_DELIMITED, TagList.class);
    }

    @Override
    public int encodedSize(TagList value) {
      // Each Tag is written as its own length-delimited field 1. The size is therefore the sum of
      // key, length prefix and body for every element, plus the raw unknown-field bytes that
      // encode appends after them.
      return Tag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagList value) throws IOException {
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes with a shared token. The loop
      // ends when nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 occurrence appends one more Tag, so the list keeps wire order.
          case 1: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read raw, using the encoding its wire type names, and kept on the
            // builder so that encode writes it out again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TagList redact(TagList value) {
      Builder builder = value.newBuilder();
      // Each Tag is redacted in place through Tag.ADAPTER, and then the unknown fields are
      // dropped, since redaction does not keep them.
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TagList, Builder> {
    public List<Tag> tags;

    public Builder() {
      tags = Internal.newMutableList();
    }

    /**
     * 标签
     */
    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      // The given list is stored as is, so changing it before build() changes what build()
      // receives.
      this.tags = tags;
      return this;
    }

    @Override
    public TagList build() {
      return new TagList(tags, super.buildUnknownFields());
    }
  }
}
