/*
 * Defines the empty reply message for the ChangePlayerPosition call. It declares no fields, so its
 * state, equality and encoding consist only of the unknown bytes it retains. The nested adapter
 * writes those bytes and, when decoding, stores every tag it meets as unknown.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ChangePlayerPositionRsp extends Message<ChangePlayerPositionRsp, ChangePlayerPositionRsp.Builder> {
  public static final ProtoAdapter<ChangePlayerPositionRsp> ADAPTER = new ProtoAdapter_ChangePlayerPositionRsp();

  private static final long serialVersionUID = 0L;

  public ChangePlayerPositionRsp() {
    this(ByteString.EMPTY);
  }

  public ChangePlayerPositionRsp(ByteString unknownFields) {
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
    // With no declared fields, two replies are equal exactly when their retained unknown bytes
    // match; a freshly built reply equals any other reply that has none.
    return other instanceof ChangePlayerPositionRsp
        && unknownFields().equals(((ChangePlayerPositionRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace only inserts the name and the result is always
    // ChangePlayerPositionRsp{}, whatever unknown bytes are held.
    return builder.replace(0, 2, "ChangePlayerPositionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangePlayerPositionRsp, Builder> {
    public Builder() {
    }

    @Override
    public ChangePlayerPositionRsp build() {
      return new ChangePlayerPositionRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChangePlayerPositionRsp extends ProtoAdapter<ChangePlayerPositionRsp> {
    public ProtoAdapter_ChangePlayerPositionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangePlayerPositionRsp.class);
    }

    @Override
    public int encodedSize(ChangePlayerPositionRsp value) {
      // The size is just the unknown byte count, so a reply with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangePlayerPositionRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangePlayerPositionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to this branch because no field is declared; each is read with
          // the raw adapter for its peeked wire type and kept.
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
    public ChangePlayerPositionRsp redact(ChangePlayerPositionRsp value) {
      // Clearing the unknown bytes leaves nothing, so a redacted reply always equals new
      // ClosePlayerPositionRsp-style empty instances of this class.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
