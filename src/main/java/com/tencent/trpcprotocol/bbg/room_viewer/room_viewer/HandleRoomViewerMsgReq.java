/*
 * Wraps a single StreamAction message as the request of the RoomViewer HandleMsg call.
 * StreamAction's own adapter writes the nested message under tag 1 as a length-delimited record,
 * and the outer adapter adds only the tag, the length prefix and any unknown fields. Decoding
 * hands the tag 1 payload to StreamAction.ADAPTER, collects every other tag as an unknown field
 * and builds the immutable message through the Builder.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.StreamAction;

import java.io.IOException;

import okio.ByteString;

public final class HandleRoomViewerMsgReq extends Message<HandleRoomViewerMsgReq, HandleRoomViewerMsgReq.Builder> {
  public static final ProtoAdapter<HandleRoomViewerMsgReq> ADAPTER = new ProtoAdapter_HandleRoomViewerMsgReq();

  public static final String PB_SERVICE_NAME = "RoomViewer";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_viewer";

  /**
   * These are names only; the encoding in this class never reads the three PB_ constants.
   */
  public static final String PB_METHOD_NAME = "HandleMsg";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg.StreamAction#ADAPTER"
  )
  public final StreamAction msg;

  public HandleRoomViewerMsgReq(StreamAction msg) {
    this(msg, ByteString.EMPTY);
  }

  public HandleRoomViewerMsgReq(StreamAction msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // msg may be null; encode then writes nothing for tag 1, so such a request encodes to its
    // unknown fields alone.
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HandleRoomViewerMsgReq)) return false;
    HandleRoomViewerMsgReq o = (HandleRoomViewerMsgReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the inherited field, where 0 means not yet computed; msg's own
      // hashCode decides the value, so equal StreamAction contents give equal hashes.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg != null) builder.append(", msg=").append(msg);
    // With msg null nothing is appended, replace inserts the name into the empty builder, and the
    // text is "HandleRoomViewerMsgReq{}".
    return builder.replace(0, 2, "HandleRoomViewerMsgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HandleRoomViewerMsgReq, Builder> {
    public StreamAction msg;

    public Builder msg(StreamAction msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public HandleRoomViewerMsgReq build() {
      return new HandleRoomViewerMsgReq(msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HandleRoomViewerMsgReq extends ProtoAdapter<HandleRoomViewerMsgReq> {
    public ProtoAdapter_HandleRoomViewerMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, HandleRoomViewerMsgReq.class);
    }

    @Override
    public int encodedSize(HandleRoomViewerMsgReq value) {
      // The size includes the tag and length prefix that encodedSizeWithTag adds around the nested
      // bytes.
      return (value.msg != null ? StreamAction.ADAPTER.encodedSizeWithTag(1, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HandleRoomViewerMsgReq value) throws IOException {
      if (value.msg != null) StreamAction.ADAPTER.encodeWithTag(writer, 1, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HandleRoomViewerMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 record replaces the first rather than merging with it.
          case 1: builder.msg(StreamAction.ADAPTER.decode(reader)); break;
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
    public HandleRoomViewerMsgReq redact(HandleRoomViewerMsgReq value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into the nested message through its adapter; a null msg is skipped
      // because there is nothing to redact.
      if (builder.msg != null) builder.msg = StreamAction.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
