/*
 * Wire protobuf message with four optional scalar fields, int32 at tags 1 and 4 and strings at
 * tags 2 and 3, plus unknown fields kept from decoding. A null field means absent: encodedSize and
 * encode skip it, toString leaves it out, and equals and hashCode treat null as a value of its
 * own. ProtoAdapter_TagType fills a Builder from the reader and calls build(). newBuilder loads a
 * message back into a Builder, for copies with changed fields and for redact.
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

/**
 * 标签类型
 */
public final class TagType extends Message<TagType, TagType.Builder> {
  public static final ProtoAdapter<TagType> ADAPTER = new ProtoAdapter_TagType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TAG_TYPE_ID = 0;

  public static final String DEFAULT_VALUE = "";

  public static final String DEFAULT_EXTRA = "";

  public static final Integer DEFAULT_IDX = 0;

  /**
   * 标签类型ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tag_type_id;

  /**
   * 标签值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer idx;

  public TagType(Integer tag_type_id, String value, String extra, Integer idx) {
    this(tag_type_id, value, extra, idx, ByteString.EMPTY);
  }

  public TagType(Integer tag_type_id, String value, String extra, Integer idx,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tag_type_id = tag_type_id;
    this.value = value;
    this.extra = extra;
    this.idx = idx;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tag_type_id = tag_type_id;
    builder.value = value;
    builder.extra = extra;
    builder.idx = idx;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagType)) return false;
    TagType o = (TagType) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unknown bytes are unequal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tag_type_id, o.tag_type_id)
        && Internal.equals(value, o.value)
        && Internal.equals(extra, o.extra)
        && Internal.equals(idx, o.idx);
  }

  @Override
  public int hashCode() {
    // A cached 0 in the inherited field means the hash has not been computed yet, so a message
    // whose true hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields add 0 to the hash. So a null tag_type_id and a tag_type_id of 0 contribute the
      // same amount, though equals still tells the two apart.
      result = result * 37 + (tag_type_id != null ? tag_type_id.hashCode() : 0);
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
    if (tag_type_id != null) builder.append(", tag_type_id=").append(tag_type_id);
    if (value != null) builder.append(", value=").append(value);
    if (extra != null) builder.append(", extra=").append(extra);
    if (idx != null) builder.append(", idx=").append(idx);
    // Each present field is appended with a leading ", ", which replace(0, 2, ...) turns into the
    // prefix. For example, only idx=2 set gives ", idx=2" and then "TagType{idx=2}".
    return builder.replace(0, 2, "TagType{").append('}').toString();
  }

  public static final class ProtoAdapter_TagType extends ProtoAdapter<TagType> {
    public ProtoAdapter_TagType() {
      super(FieldEncoding.LENGTH_DELIMITED, TagType.class);
    }

    @Override
    public int encodedSize(TagType value) {
      int size = 0;
      // Worked example: tag_type_id 3 costs one key byte and one varint byte, 2 bytes in all.
      // value "ab" costs a key byte, a length byte and two UTF-8 bytes, 4 bytes in all. That makes
      // 6 before unknown fields. A negative int32 takes ten varint bytes.
      if (value.tag_type_id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.tag_type_id);
      if (value.value != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value);
      if (value.extra != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extra);
      if (value.idx != null) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.idx);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TagType value) throws IOException {
      // The null checks and field order here must match encodedSize, so that the size reported
      // agrees with the bytes written.
      if (value.tag_type_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tag_type_id);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      if (value.extra != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extra);
      if (value.idx != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.idx);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter. For example, tag 1
          // read as 5 and then as 7 yields tag_type_id 7.
          case 1: builder.tag_type_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.extra(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.idx(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded raw, according to its wire type, and stored on the builder
            // so that re-encoding writes it back.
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
    public TagType redact(TagType value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. No field here is marked redacted, so all four known
      // values survive redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TagType, Builder> {
    public Integer tag_type_id;

    public String value;

    public String extra;

    public Integer idx;

    public Builder() {
    }

    /**
     * 标签类型ID
     */
    public Builder tag_type_id(Integer tag_type_id) {
      this.tag_type_id = tag_type_id;
      return this;
    }

    /**
     * 标签值
     */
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
    public TagType build() {
      // build() performs no checks, so any field left null stays absent from the message and from
      // its encoding.
      return new TagType(tag_type_id, value, extra, idx, super.buildUnknownFields());
    }
  }
}
