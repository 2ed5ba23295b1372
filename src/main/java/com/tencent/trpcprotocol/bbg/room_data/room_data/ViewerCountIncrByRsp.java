/*
 * Holds a response carrying a single signed 64-bit viewer count as an immutable Wire protobuf
 * message. Instances come from the constructor, from Builder.build(), or from the adapter's decode
 * method, which fills a Builder while it reads. Unrecognized tags are kept as unknown fields,
 * written back after the count on encode, and counted in equals and hashCode.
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

import okio.ByteString;

public final class ViewerCountIncrByRsp extends Message<ViewerCountIncrByRsp, ViewerCountIncrByRsp.Builder> {
  public static final ProtoAdapter<ViewerCountIncrByRsp> ADAPTER = new ProtoAdapter_ViewerCountIncrByRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied; when tag 1 is absent the decoded viewer_count stays null.
   */
  public static final Long DEFAULT_VIEWER_COUNT = 0L;

  /**
   * Field 1 uses INT64, so a negative count is encoded as a ten-byte varint and not
   * zigzag-encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long viewer_count;

  public ViewerCountIncrByRsp(Long viewer_count) {
    this(viewer_count, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are kept by the superclass and re-emitted by the adapter's encode.
   */
  public ViewerCountIncrByRsp(Long viewer_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.viewer_count = viewer_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.viewer_count = viewer_count;
    // Copying the unknown fields means a message rebuilt with only viewer_count changed still
    // carries the extra bytes it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewerCountIncrByRsp)) return false;
    ViewerCountIncrByRsp o = (ViewerCountIncrByRsp) other;
    // Internal.equals treats two null counts as equal, so two empty responses compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(viewer_count, o.viewer_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited hashCode field, and 0 stands for "not yet computed".
      result = unknownFields().hashCode();
      result = result * 37 + (viewer_count != null ? viewer_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (viewer_count != null) builder.append(", viewer_count=").append(viewer_count);
    // With viewer_count=5 this gives "ViewerCountIncrByRsp{viewer_count=5}"; with null the empty
    // builder becomes "ViewerCountIncrByRsp{}".
    return builder.replace(0, 2, "ViewerCountIncrByRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ViewerCountIncrByRsp, Builder> {
    public Long viewer_count;

    public Builder() {
    }

    public Builder viewer_count(Long viewer_count) {
      this.viewer_count = viewer_count;
      return this;
    }

    @Override
    public ViewerCountIncrByRsp build() {
      return new ViewerCountIncrByRsp(viewer_count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ViewerCountIncrByRsp extends ProtoAdapter<ViewerCountIncrByRsp> {
    public ProtoAdapter_ViewerCountIncrByRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ViewerCountIncrByRsp.class);
    }

    @Override
    public int encodedSize(ViewerCountIncrByRsp value) {
      int size = 0;
      // For example, viewer_count=5 takes a one-byte key plus a one-byte varint, which is 2 bytes;
      // null adds nothing.
      size += value.viewer_count != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.viewer_count) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ViewerCountIncrByRsp value) throws IOException {
      if (value.viewer_count != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.viewer_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewerCountIncrByRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // When field 1 appears more than once, the last value read replaces the earlier ones in the
      // builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.viewer_count(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // The wire type is peeked before decoding so the raw adapter consumes exactly that
            // field's bytes.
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
    public ViewerCountIncrByRsp redact(ViewerCountIncrByRsp value) {
      // Redaction here only drops unknown fields; viewer_count is copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
