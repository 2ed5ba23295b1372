/*
 * Carries one page of viewer entries and a flag saying whether the list has reached its end, as an
 * immutable Wire protobuf message. The nested adapter turns instances into bytes and back: decode
 * fills a Builder one field at a time, and build then freezes the list into an immutable copy.
 * Fields with tags the adapter does not know are kept as raw unknown fields and written back after
 * the known ones, so a decode-encode round trip keeps them.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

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

public final class GetViewersReply extends Message<GetViewersReply, GetViewersReply.Builder> {
  public static final ProtoAdapter<GetViewersReply> ADAPTER = new ProtoAdapter_GetViewersReply();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied by the constructor or the adapter: a reply whose finished was
   * never set keeps null, writes no tag 2 and is left out of toString.
   */
  public static final Boolean DEFAULT_FINISHED = false;

  /**
   * 观众列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room_viewer.room_viewer.ViewerInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ViewerInfo> viewers;

  /**
   * 是否到底
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean finished;

  public GetViewersReply(List<ViewerInfo> viewers, Boolean finished) {
    this(viewers, finished, ByteString.EMPTY);
  }

  public GetViewersReply(List<ViewerInfo> viewers, Boolean finished, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message owns an immutable copy, so later changes to the caller's list or to a Builder's
    // list do not reach it.
    this.viewers = Internal.immutableCopyOf("viewers", viewers);
    this.finished = finished;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding to builder.viewers leaves this message
    // unchanged.
    builder.viewers = Internal.copyOf("viewers", viewers);
    builder.finished = finished;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetViewersReply)) return false;
    GetViewersReply o = (GetViewersReply) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && this.viewers.equals(o.viewers)
        && Internal.equals(this.finished, o.finished);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the field inherited from Message, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + viewers.hashCode();
      result = result * 37 + (finished != null ? finished.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!viewers.isEmpty()) builder.append(", viewers=").append(viewers);
    if (finished != null) builder.append(", finished=").append(finished);
    // Each present field adds a leading ", " and replace swaps the first one for the class name;
    // with no viewers and finished null the builder is empty and the result is
    // "GetViewersReply{}".
    return builder.replace(0, 2, "GetViewersReply{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetViewersReply, Builder> {
    public List<ViewerInfo> viewers;

    public Boolean finished;

    public Builder() {
      // decode appends to this list directly, so it must start mutable.
      viewers = Internal.newMutableList();
    }

    /**
     * 观众列表
     */
    public Builder viewers(List<ViewerInfo> viewers) {
      // Rejects a list with a null element but stores the given list itself; it is copied only
      // when build runs.
      Internal.checkElementsNotNull(viewers);
      this.viewers = viewers;
      return this;
    }

    /**
     * 是否到底
     */
    public Builder finished(Boolean finished) {
      this.finished = finished;
      return this;
    }

    @Override
    public GetViewersReply build() {
      return new GetViewersReply(viewers, finished, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetViewersReply extends ProtoAdapter<GetViewersReply> {
    public ProtoAdapter_GetViewersReply() {
      super(FieldEncoding.LENGTH_DELIMITED, GetViewersReply.class);
    }

    @Override
    public int encodedSize(GetViewersReply value) {
      // Each viewer is written as its own length-delimited tag 1 record; finished costs two bytes
      // when set (one tag byte, one value byte) and nothing when null.
      return ViewerInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.viewers)
          + (value.finished != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.finished) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetViewersReply value) throws IOException {
      ViewerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.viewers);
      if (value.finished != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.finished);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetViewersReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record appends one viewer, so entries keep their wire order; a repeated tag
          // 2 leaves the last value.
          case 1: builder.viewers.add(ViewerInfo.ADAPTER.decode(reader)); break;
          case 2: builder.finished(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GetViewersReply redact(GetViewersReply value) {
      Builder builder = value.newBuilder();
      // Each viewer is replaced by its redacted form and unknown fields are dropped, while
      // finished is kept.
      Internal.redactElements(builder.viewers, ViewerInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
