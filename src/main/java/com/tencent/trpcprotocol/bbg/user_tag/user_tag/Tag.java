/*
 * Defines a message with five optional scalar fields: int32 tags 1 and 5, and string tags 2 to 4.
 * Wire encodes it to and decodes it from Protocol Buffers bytes. Each field uses null to mean
 * "absent". encodedSize and encode skip null fields, and decode leaves a field null when its tag
 * never appears, so the DEFAULT_ constants are not filled in by any code here. ProtoAdapter_Tag
 * decodes through the Builder's setters and keeps unrecognized tags as unknown fields. TagGroup
 * holds lists of these messages.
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

import okio.ByteString;

public final class Tag extends Message<Tag, Tag.Builder> {
  public static final ProtoAdapter<Tag> ADAPTER = new ProtoAdapter_Tag();

  public static final Integer DEFAULT_TAG_ID = 0;

  public static final String DEFAULT_TAG_TYPE = "";

  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_EXTRA = "";

  public static final Integer DEFAULT_IDX = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent. The field is then left out of the bytes, hashCode and toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tag_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer idx;

  public Tag(Integer tag_id, String tag_type, String value, String extra, Integer idx) {
    this(tag_id, tag_type, value, extra, idx, ByteString.EMPTY);
  }

  /**
   * The values are stored as given, with no null check or default applied. The unknownFields bytes
   * are re-emitted after the known fields when encoding.
   */
  public Tag(Integer tag_id, String tag_type, String value, String extra, Integer idx,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tag_id = tag_id;
    this.tag_type = tag_type;
    this.value = value;
    this.extra = extra;
    this.idx = idx;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tag_id = tag_id;
    builder.tag_type = tag_type;
    builder.value = value;
    builder.extra = extra;
    builder.idx = idx;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tag)) return false;
    Tag o = (Tag) other;
    // Internal.equals treats two nulls as equal, so two messages with the same fields absent
    // compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(tag_type, o.tag_type)
        && Internal.equals(value, o.value)
        && Internal.equals(extra, o.extra)
        && Internal.equals(idx, o.idx);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, with 0 as the "not yet
    // computed" marker. A null field adds 0 before the next multiply by 37. For example, if only
    // idx is set to 5, the other four steps leave u·37⁴ plus nothing, and the last step adds
    // Integer 5's hash, giving u·37⁵ + 5, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (tag_type != null ? tag_type.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (idx != null ? idx.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tag_id != null) builder.append(", tag_id=").append(tag_id);
    if (tag_type != null) builder.append(", tag_type=").append(tag_type);
    if (value != null) builder.append(", value=").append(value);
    if (extra != null) builder.append(", extra=").append(extra);
    if (idx != null) builder.append(", idx=").append(idx);
    // Replaces the leading ", " of the first part with "Tag{". With only value="a" set this yields
    // "Tag{value=a}", and with every field null it yields "Tag{}".
    return builder.replace(0, 2, "Tag{").append('}').toString();
  }

  public static final class ProtoAdapter_Tag extends ProtoAdapter<Tag> {
    public ProtoAdapter_Tag() {
      super(FieldEncoding.LENGTH_DELIMITED, Tag.class);
    }

    @Override
    public int encodedSize(Tag value) {
      // This must add up exactly the fields that encode writes, with the same null checks.
      // Otherwise a length prefix computed from this size would not match the bytes written.
      int size = 0;
      if (value.tag_id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.tag_id);
      if (value.tag_type != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_type);
      if (value.value != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value);
      if (value.extra != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extra);
      if (value.idx != null) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.idx);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Tag value) throws IOException {
      if (value.tag_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tag_id);
      if (value.tag_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_type);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
      if (value.extra != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extra);
      if (value.idx != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.idx);
      // Unknown fields always come after the known ones, so their original interleaving with known
      // tags is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Tag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites the previous value, so if a tag appears twice the last value
          // read wins.
          case 1: builder.tag_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.tag_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.extra(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.idx(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The encoding is looked up before reading, so an unrecognized tag of any wire type
            // can be consumed and kept without knowing its schema.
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
    public Tag redact(Tag value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, and all five declared fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Tag, Builder> {
    public Integer tag_id;

    public String tag_type;

    public String value;

    public String extra;

    public Integer idx;

    public Builder() {
    }

    public Builder tag_id(Integer tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    public Builder tag_type(String tag_type) {
      this.tag_type = tag_type;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }

    public Builder idx(Integer idx) {
      this.idx = idx;
      return this;
    }

    @Override
    public Tag build() {
      // Fields never set stay null in the built Tag.
      return new Tag(tag_id, tag_type, value, extra, idx, super.buildUnknownFields());
    }
  }
}
