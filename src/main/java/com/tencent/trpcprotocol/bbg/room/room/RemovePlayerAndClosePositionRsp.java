/*
 * Represents a reply with no declared fields, made up only of the unknown-field bytes it was built
 * or decoded with. The private adapter sends every tag to the Builder as an unknown field and
 * writes the stored bytes back unchanged on encode. equals and hashCode depend on those bytes
 * alone, toString always prints an empty body, and redact returns an empty instance.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import okio.ByteString;

/**
 * Answer to RemovePlayerAndClosePositionReq.
 */
public final class RemovePlayerAndClosePositionRsp extends Message<RemovePlayerAndClosePositionRsp, RemovePlayerAndClosePositionRsp.Builder> {
  public static final ProtoAdapter<RemovePlayerAndClosePositionRsp> ADAPTER = new ProtoAdapter_RemovePlayerAndClosePositionRsp();

  private static final long serialVersionUID = 0L;

  public RemovePlayerAndClosePositionRsp() {
    this(ByteString.EMPTY);
  }

  public RemovePlayerAndClosePositionRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Unknown bytes are the only state, so copying them is all newBuilder needs to preserve.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemovePlayerAndClosePositionRsp)) return false;
    // Two replies are equal exactly when their unknown-field bytes match.
    return unknownFields().equals(((RemovePlayerAndClosePositionRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning "not computed". A true
    // hash of zero is recomputed on each call and still gives the same value.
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
    // replace(0, 2, ...) on the empty builder clamps to length 0, so only the prefix is inserted:
    // RemovePlayerAndClosePositionRsp{}.
    return builder.replace(0, 2, "RemovePlayerAndClosePositionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemovePlayerAndClosePositionRsp, Builder> {
    public Builder() {
    }

    @Override
    public RemovePlayerAndClosePositionRsp build() {
      return new RemovePlayerAndClosePositionRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemovePlayerAndClosePositionRsp extends ProtoAdapter<RemovePlayerAndClosePositionRsp> {
    ProtoAdapter_RemovePlayerAndClosePositionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RemovePlayerAndClosePositionRsp.class);
    }

    @Override
    public int encodedSize(RemovePlayerAndClosePositionRsp value) {
      // The returned size is the raw unknown-byte count, matching what encode writes. Any mismatch
      // would corrupt the length prefix of an enclosing message.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemovePlayerAndClosePositionRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemovePlayerAndClosePositionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the bounds opened by beginMessage. With no cases
      // declared, every tag is routed to default.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The peeked wire type selects the raw adapter, which consumes exactly this field so
            // the next tag is read from the right offset.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RemovePlayerAndClosePositionRsp redact(RemovePlayerAndClosePositionRsp value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields leaves no data, so the redacted reply always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
