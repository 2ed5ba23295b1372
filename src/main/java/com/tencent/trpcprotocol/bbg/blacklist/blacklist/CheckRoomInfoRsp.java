/*
 * Response message for the room-info check that declares no fields, so the adapter carries every
 * tag it reads as unknown fields and writes them back unchanged. Builder and newBuilder only move
 * those unknown bytes, and equals and hashCode depend on them alone.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckRoomInfoRsp extends Message<CheckRoomInfoRsp, CheckRoomInfoRsp.Builder> {
  public static final ProtoAdapter<CheckRoomInfoRsp> ADAPTER = new ProtoAdapter_CheckRoomInfoRsp();

  private static final long serialVersionUID = 0L;

  public CheckRoomInfoRsp() {
    this(ByteString.EMPTY);
  }

  public CheckRoomInfoRsp(ByteString unknownFields) {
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
    // With no declared fields, two responses are equal exactly when their retained unknown bytes
    // match.
    return other instanceof CheckRoomInfoRsp
        && unknownFields().equals(((CheckRoomInfoRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 marks it as not yet computed, so a result
    // that is itself 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its end index to 0 and the result is always
    // CheckRoomInfoRsp{}, even when unknown fields are present.
    return builder.replace(0, 2, "CheckRoomInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckRoomInfoRsp, Builder> {
    public Builder() {
    }

    @Override
    public CheckRoomInfoRsp build() {
      return new CheckRoomInfoRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckRoomInfoRsp extends ProtoAdapter<CheckRoomInfoRsp> {
    public ProtoAdapter_CheckRoomInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckRoomInfoRsp.class);
    }

    @Override
    public int encodedSize(CheckRoomInfoRsp value) {
      // The encoded form is only the unknown bytes, so a response without any encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckRoomInfoRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckRoomInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here; its wire encoding is peeked so the raw value can be read, kept
          // and later re-emitted by encode.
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
    public CheckRoomInfoRsp redact(CheckRoomInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps nothing, since unknown fields are the only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
