/*
 * Holds a response message that declares no fields. Any bytes it receives are kept as unknown
 * fields, and encoding writes them back out unchanged. Its builder, equality, hash and string form
 * all depend only on those bytes, and a default instance encodes to zero bytes.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UpdateRoomRsp extends Message<UpdateRoomRsp, UpdateRoomRsp.Builder> {
  public static final ProtoAdapter<UpdateRoomRsp> ADAPTER = new ProtoAdapter_UpdateRoomRsp();

  private static final long serialVersionUID = 0L;

  public UpdateRoomRsp() {
    this(ByteString.EMPTY);
  }

  /**
   * Pass ByteString.EMPTY, as the no-argument constructor does, for a response with no content.
   */
  public UpdateRoomRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    // Only the unknown fields can be carried over, because the message has no declared fields.
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof UpdateRoomRsp
        && unknownFields().equals(((UpdateRoomRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This hash is not cached and is recomputed from the unknown bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the result is always "UpdateRoomRsp{}".
    return builder.replace(0, 2, "UpdateRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateRoomRsp, Builder> {
    public Builder() {
    }

    @Override
    public UpdateRoomRsp build() {
      return new UpdateRoomRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateRoomRsp extends ProtoAdapter<UpdateRoomRsp> {
    public ProtoAdapter_UpdateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRoomRsp.class);
    }

    @Override
    public int encodedSize(UpdateRoomRsp value) {
      // The size is exactly the byte count of the retained unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRoomRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag, whatever its number, lands in the default branch and is kept with its wire
        // type.
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateRoomRsp redact(UpdateRoomRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a response equal to new UpdateRoomRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
