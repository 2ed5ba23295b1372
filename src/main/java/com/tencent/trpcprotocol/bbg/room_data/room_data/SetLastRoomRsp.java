/*
 * Holds a response message with no declared fields. Every tag found on decode is kept as an
 * unknown field, and encoding writes those bytes back out unchanged. equals and hashCode look only
 * at those bytes, so two empty responses are equal.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SetLastRoomRsp extends Message<SetLastRoomRsp, SetLastRoomRsp.Builder> {
  public static final ProtoAdapter<SetLastRoomRsp> ADAPTER = new ProtoAdapter_SetLastRoomRsp();

  private static final long serialVersionUID = 0L;

  public SetLastRoomRsp() {
    this(ByteString.EMPTY);
  }

  /**
   * The stored bytes are the message's whole content for encoding and comparison.
   */
  public SetLastRoomRsp(ByteString unknownFields) {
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
    return other instanceof SetLastRoomRsp
        && unknownFields().equals(((SetLastRoomRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The value is not cached; it is recomputed from the unknown bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the prefix and the output is always
    // "SetLastRoomRsp{}", whatever unknown bytes are present.
    return builder.replace(0, 2, "SetLastRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetLastRoomRsp, Builder> {
    public Builder() {
    }

    @Override
    public SetLastRoomRsp build() {
      return new SetLastRoomRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetLastRoomRsp extends ProtoAdapter<SetLastRoomRsp> {
    public ProtoAdapter_SetLastRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetLastRoomRsp.class);
    }

    @Override
    public int encodedSize(SetLastRoomRsp value) {
      // The size is zero for a response built with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetLastRoomRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetLastRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tags, every field goes to the default branch and is stored as unknown.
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
    public SetLastRoomRsp redact(SetLastRoomRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so the redacted result always equals new
      // SetLastRoomRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
