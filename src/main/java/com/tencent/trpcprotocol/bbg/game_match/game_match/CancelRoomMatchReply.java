/*
 * An empty protobuf reply for cancelling a room match. It declares no fields, so its whole content
 * is the unknown-field bytes it was given or decoded. Equality, hashing, size and encoding all
 * work on those bytes alone.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CancelRoomMatchReply extends Message<CancelRoomMatchReply, CancelRoomMatchReply.Builder> {
  public static final ProtoAdapter<CancelRoomMatchReply> ADAPTER = new ProtoAdapter_CancelRoomMatchReply();

  private static final long serialVersionUID = 0L;

  public CancelRoomMatchReply() {
    this(ByteString.EMPTY);
  }

  public CancelRoomMatchReply(ByteString unknownFields) {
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
    // Two replies are equal exactly when their unknown-field bytes match, so two freshly built
    // empty replies are equal.
    return other instanceof CancelRoomMatchReply
        && unknownFields().equals(((CancelRoomMatchReply) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached here; hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty at this point, so this always returns CancelRoomMatchReply{}.
    return builder.replace(0, 2, "CancelRoomMatchReply{").append('}').toString();
  }

  public static final class ProtoAdapter_CancelRoomMatchReply extends ProtoAdapter<CancelRoomMatchReply> {
    public ProtoAdapter_CancelRoomMatchReply() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelRoomMatchReply.class);
    }

    @Override
    public int encodedSize(CancelRoomMatchReply value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelRoomMatchReply value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelRoomMatchReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // This message knows no tag, so every tag goes to the default branch. Each is kept as raw
      // bytes until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CancelRoomMatchReply redact(CancelRoomMatchReply value) {
      // Clearing the unknown fields leaves nothing, so redaction always gives an empty reply.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CancelRoomMatchReply, Builder> {
    public Builder() {
    }

    @Override
    public CancelRoomMatchReply build() {
      return new CancelRoomMatchReply(super.buildUnknownFields());
    }
  }
}
