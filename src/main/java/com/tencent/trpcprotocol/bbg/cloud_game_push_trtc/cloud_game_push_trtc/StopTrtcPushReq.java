/*
 * Defines a protobuf request message with no declared fields on the Wire runtime. It also carries
 * static service, method and package name strings that are not encoded. Its only content is
 * whatever unknown-field bytes it was built or decoded with, so equality, hashing, size and
 * encoding all come from those bytes alone. The nested Builder collects those bytes, and the
 * nested adapter decodes into a Builder and encodes from a finished message.
 */
package com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopTrtcPushReq extends Message<StopTrtcPushReq, StopTrtcPushReq.Builder> {
  public static final ProtoAdapter<StopTrtcPushReq> ADAPTER = new ProtoAdapter_StopTrtcPushReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "CloudGamePushTrtc";

  public static final String PB_METHOD_NAME = "StopTrtcPush";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.cloud_game_push_trtc";

  public StopTrtcPushReq() {
    this(ByteString.EMPTY);
  }

  public StopTrtcPushReq(ByteString unknownFields) {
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
    // Two instances are equal when their unknown-field bytes match, so any two built with no
    // unknown fields are equal. A null argument fails the instanceof test.
    return other instanceof StopTrtcPushReq
        && unknownFields().equals(((StopTrtcPushReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Nothing is cached here; the hash of the unknown-field bytes is recomputed on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "StopTrtcPushReq{}";
  }

  public static final class Builder extends Message.Builder<StopTrtcPushReq, Builder> {
    public Builder() {
    }

    @Override
    public StopTrtcPushReq build() {
      return new StopTrtcPushReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StopTrtcPushReq extends ProtoAdapter<StopTrtcPushReq> {
    public ProtoAdapter_StopTrtcPushReq() {
      super(FieldEncoding.LENGTH_DELIMITED, StopTrtcPushReq.class);
    }

    @Override
    public int encodedSize(StopTrtcPushReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopTrtcPushReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopTrtcPushReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no field declared, every tag lands in this branch. Each tag is read with its own
          // encoding and kept as an unknown field.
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
    public StopTrtcPushReq redact(StopTrtcPushReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, equal to new StopTrtcPushReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
