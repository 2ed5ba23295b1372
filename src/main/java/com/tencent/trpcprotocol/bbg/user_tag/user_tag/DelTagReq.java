/*
 * Holds an immutable protobuf request with an optional uint64 vuid under tag 1 and a repeated
 * int32 tag_id under tag 2, plus any unrecognised fields as raw bytes. Instances come from the
 * Builder or from the nested adapter's decode, which reads tags until the message ends and fills a
 * Builder. encode writes vuid, then each tag_id, then the unknown bytes, which encodedSize must
 * count the same way. newBuilder gives a mutable copy for making changed versions.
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

public final class DelTagReq extends Message<DelTagReq, DelTagReq.Builder> {
  public static final ProtoAdapter<DelTagReq> ADAPTER = new ProtoAdapter_DelTagReq();

  private static final long serialVersionUID = 0L;

  /**
   * A null vuid is passed through as null rather than replaced by this value, and is then omitted
   * when encoding.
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

  public DelTagReq(Long vuid, List<Integer> tag_id) {
    this(vuid, tag_id, ByteString.EMPTY);
  }

  public DelTagReq(Long vuid, List<Integer> tag_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    // Copied into an unmodifiable list, which keeps the message immutable after the builder's list
    // changes.
    this.tag_id = Internal.immutableCopyOf("tag_id", tag_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    // The builder gets its own mutable list, so adding to it leaves this message's tag_id alone.
    builder.tag_id = Internal.copyOf("tag_id", tag_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelTagReq)) return false;
    DelTagReq o = (DelTagReq) other;
    // The list comparison is order-sensitive, so [1, 2] and [2, 1] are not equal. vuid is compared
    // null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && tag_id.equals(o.tag_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value lives in the inherited hashCode field. A genuine result of 0 is
    // indistinguishable from "not computed" and is recomputed each time.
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
    // Parts are prefixed with ", ", and the first two characters become "DelTagReq{". For example,
    // tag_id=[7] alone gives "DelTagReq{tag_id=[7]}".
    return builder.replace(0, 2, "DelTagReq{").append('}').toString();
  }

  public static final class ProtoAdapter_DelTagReq extends ProtoAdapter<DelTagReq> {
    public ProtoAdapter_DelTagReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelTagReq.class);
    }

    @Override
    public int encodedSize(DelTagReq value) {
      // Each tag_id element is counted with its own one-byte key. A negative int32 is written as a
      // 10-byte varint, so tag_id=[-1] costs 11 bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) + 0 : 0)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.tag_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelTagReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.tag_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelTagReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of tag 1 replaces an earlier vuid, while tag 2 occurrences
          // accumulate in arrival order.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.tag_id.add(ProtoAdapter.INT32.decode(reader)); break;
          // The field encoding is peeked so the raw adapter can consume exactly this field, and
          // the value is stored as an unknown field for re-encoding.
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
    public DelTagReq redact(DelTagReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Redaction keeps vuid and tag_id and drops only the unknown fields.
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelTagReq, Builder> {
    public Long vuid;

    public List<Integer> tag_id;

    public Builder() {
      // A fresh mutable list lets decode append tag_id values directly.
      tag_id = Internal.newMutableList();
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder tag_id(List<Integer> tag_id) {
      // Rejects null elements. The given list becomes the builder's list without a copy until
      // build().
      Internal.checkElementsNotNull(tag_id);
      this.tag_id = tag_id;
      return this;
    }

    @Override
    public DelTagReq build() {
      return new DelTagReq(vuid, tag_id, super.buildUnknownFields());
    }
  }
}
