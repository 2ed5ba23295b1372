/*
 * Request message for the GetLastRoom call, carrying one optional uint64 uid at tag 1 plus any
 * fields this schema does not know. A caller fills a Builder, build() freezes the values into an
 * immutable instance, and ADAPTER turns instances into bytes and back by handling tag 1 first and
 * then the retained unknown bytes. Those unknown bytes are collected during decode and written out
 * again during encode, so a round trip keeps them.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DeleteRoomRsp extends Message<DeleteRoomRsp, DeleteRoomRsp.Builder> {
  public static final ProtoAdapter<DeleteRoomRsp> ADAPTER = new ProtoAdapter_DeleteRoomRsp();

  private static final long serialVersionUID = 0L;

  public DeleteRoomRsp() {
    this(ByteString.EMPTY);
  }

  public DeleteRoomRsp(ByteString unknownFields) {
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
    return other instanceof DeleteRoomRsp
        && unknownFields().equals(((DeleteRoomRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "DeleteRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteRoomRsp, Builder> {
    @Override
    public DeleteRoomRsp build() {
      return new DeleteRoomRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DeleteRoomRsp extends ProtoAdapter<DeleteRoomRsp> {
    public ProtoAdapter_DeleteRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteRoomRsp.class);
    }

    @Override
    public int encodedSize(DeleteRoomRsp value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeleteRoomRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeleteRoomRsp redact(DeleteRoomRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
