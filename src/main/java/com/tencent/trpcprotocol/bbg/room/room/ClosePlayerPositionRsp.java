/*
 * Defines the field-less reply message for the ClosePlayerPosition call. Its only state is the
 * unknown bytes it keeps, and those alone decide equality, hashing and encoded size. When
 * decoding, the nested adapter stores every tag it reads as unknown, and when encoding it writes
 * them back out.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ClosePlayerPositionRsp extends Message<ClosePlayerPositionRsp, ClosePlayerPositionRsp.Builder> {
  public static final ProtoAdapter<ClosePlayerPositionRsp> ADAPTER = new ProtoAdapter_ClosePlayerPositionRsp();

  private static final long serialVersionUID = 0L;

  public ClosePlayerPositionRsp() {
    this(ByteString.EMPTY);
  }

  public ClosePlayerPositionRsp(ByteString unknownFields) {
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
    // Equality depends only on the retained unknown bytes, so two replies that have none are
    // equal.
    return other instanceof ClosePlayerPositionRsp
        && unknownFields().equals(((ClosePlayerPositionRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Inserting into an empty buffer always produces ClosePlayerPositionRsp{}; the unknown bytes
    // are never shown.
    return builder.replace(0, 2, "ClosePlayerPositionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClosePlayerPositionRsp, Builder> {
    public Builder() {
    }

    @Override
    public ClosePlayerPositionRsp build() {
      return new ClosePlayerPositionRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ClosePlayerPositionRsp extends ProtoAdapter<ClosePlayerPositionRsp> {
    public ProtoAdapter_ClosePlayerPositionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ClosePlayerPositionRsp.class);
    }

    @Override
    public int encodedSize(ClosePlayerPositionRsp value) {
      // An empty reply encodes to zero bytes, since only unknown bytes are counted.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClosePlayerPositionRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClosePlayerPositionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has no cases, so every tag is read with the raw adapter for its peeked wire
          // type and stored as unknown.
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
    public ClosePlayerPositionRsp redact(ClosePlayerPositionRsp value) {
      // Once the unknown bytes are cleared nothing remains, so the redacted reply always equals a
      // newly built empty reply.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
