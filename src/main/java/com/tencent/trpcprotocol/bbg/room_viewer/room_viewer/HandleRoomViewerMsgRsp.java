/*
 * Response of the HandleMsg call with no declared fields: it holds only the unknown fields read
 * from the wire. Encoding writes those bytes back unchanged, and equality and the hash compare
 * only them, so two empty responses are equal.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class HandleRoomViewerMsgRsp extends Message<HandleRoomViewerMsgRsp, HandleRoomViewerMsgRsp.Builder> {
  public static final ProtoAdapter<HandleRoomViewerMsgRsp> ADAPTER = new ProtoAdapter_HandleRoomViewerMsgRsp();

  private static final long serialVersionUID = 0L;

  public HandleRoomViewerMsgRsp() {
    this(ByteString.EMPTY);
  }

  public HandleRoomViewerMsgRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Compares only the unknown field bytes and has no identity shortcut, which gives the same
    // result.
    return other instanceof HandleRoomViewerMsgRsp
        && unknownFields().equals(((HandleRoomViewerMsgRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed on every call from the unknown field bytes; the inherited cache field
    // is not used.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace just inserts the name and the text is always
    // "HandleRoomViewerMsgRsp{}".
    return builder.replace(0, 2, "HandleRoomViewerMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HandleRoomViewerMsgRsp, Builder> {
    @Override
    public HandleRoomViewerMsgRsp build() {
      return new HandleRoomViewerMsgRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HandleRoomViewerMsgRsp extends ProtoAdapter<HandleRoomViewerMsgRsp> {
    public ProtoAdapter_HandleRoomViewerMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, HandleRoomViewerMsgRsp.class);
    }

    @Override
    public int encodedSize(HandleRoomViewerMsgRsp value) {
      // The size is zero for a response with no unknown fields, so such a response encodes to no
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HandleRoomViewerMsgRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HandleRoomViewerMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here because the switch has only a default, so the whole body is kept
          // as unknown fields.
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
    public HandleRoomViewerMsgRsp redact(HandleRoomViewerMsgRsp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
