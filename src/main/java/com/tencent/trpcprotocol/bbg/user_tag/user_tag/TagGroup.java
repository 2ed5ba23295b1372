/*
 * Defines a message pairing an optional TagType, tag 1, with a repeated list of Tag messages, tag
 * 2, and serializes it as Protocol Buffers bytes through Wire. Encoding and sizing delegate to
 * TagType.ADAPTER and to Tag.ADAPTER.asRepeated(). Decoding sets type and appends one decoded Tag
 * per tag-2 field, while unrecognized tags are kept as unknown fields. Redaction reaches down into
 * the nested values, redacting type and every Tag as well as this message's own unknown fields.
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

public final class TagGroup extends Message<TagGroup, TagGroup.Builder> {
  public static final ProtoAdapter<TagGroup> ADAPTER = new ProtoAdapter_TagGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent. In that case encodedSize, encode and toString leave it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_tag.user_tag.TagType#ADAPTER"
  )
  public final TagType type;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  public TagGroup(TagType type, List<Tag> tags) {
    this(type, tags, ByteString.EMPTY);
  }

  public TagGroup(TagType type, List<Tag> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // tags is never null once built. It is held read-only, so later edits to the passed-in list
    // don't reach this message.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // The builder gets its own mutable copy, so the in-place redaction in redact() changes only
    // the copy and not this message's list.
    builder.tags = Internal.copyOf("tags", tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagGroup)) return false;
    TagGroup o = (TagGroup) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && tags.equals(o.tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // The list's hash depends on element order and on each Tag's own hashCode. Two groups
      // holding the same tags in different order hash and compare differently.
      result = result * 37 + tags.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "TagGroup{").append('}').toString();
  }

  public static final class ProtoAdapter_TagGroup extends ProtoAdapter<TagGroup> {
    public ProtoAdapter_TagGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, TagGroup.class);
    }

    @Override
    public int encodedSize(TagGroup value) {
      // An absent type contributes 0 bytes and an empty tag list contributes 0 bytes, so an empty
      // group with no unknown fields has size 0.
      return (value.type != null ? TagType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagGroup value) throws IOException {
      if (value.type != null) TagType.ADAPTER.encodeWithTag(writer, 1, value.type);
      // Each Tag is written as its own length-delimited field numbered 2, after type and before
      // unknown fields.
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(TagType.ADAPTER.decode(reader)); break;
          // Every tag-2 field adds one Tag in arrival order. If tag 1 repeats, the last type read
          // wins.
          case 2: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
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
    public TagGroup redact(TagGroup value) {
      Builder builder = value.newBuilder();
      // The nested values go through their own adapters' redact. For each Tag this clears that
      // Tag's unknown fields.
      if (builder.type != null) builder.type = TagType.ADAPTER.redact(builder.type);
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TagGroup, Builder> {
    public TagType type;

    public List<Tag> tags;

    public Builder() {
      tags = Internal.newMutableList();
    }

    public Builder type(TagType type) {
      this.type = type;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      // A list containing a null Tag is rejected at once. Otherwise the list is kept by reference
      // until build() copies it.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public TagGroup build() {
      return new TagGroup(type, tags, super.buildUnknownFields());
    }
  }
}
