/*
 * Represents a reply without declared fields, whose content is purely the unknown-field bytes it
 * carries. The adapter stores every decoded tag in the Builder and writes those bytes back as-is.
 * equals, hashCode and toString look only at them, and redaction empties them.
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
 * Answer to OutRoomReq; the result code travels in the response head.
 */
public final class OutRoomRsp extends Message<OutRoomRsp, OutRoomRsp.Builder> {
  public static final ProtoAdapter<OutRoomRsp> ADAPTER = new ProtoAdapter_OutRoomRsp();

  private static final long serialVersionUID = 0L;

  public OutRoomRsp() {
    this(ByteString.EMPTY);
  }

  public OutRoomRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes here keeps them across a newBuilder-then-build round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutRoomRsp)) return false;
    // Equality reduces to comparing the unknown-field bytes, the only state held.
    return unknownFields().equals(((OutRoomRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // A stored value of zero means "not computed", so the hash is worked out on the first call and
    // reused afterwards.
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
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix and the result is
    // OutRoomRsp{}.
    return builder.replace(0, 2, "OutRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutRoomRsp, Builder> {
    public Builder() {
    }

    @Override
    public OutRoomRsp build() {
      return new OutRoomRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutRoomRsp extends ProtoAdapter<OutRoomRsp> {
    ProtoAdapter_OutRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, OutRoomRsp.class);
    }

    @Override
    public int encodedSize(OutRoomRsp value) {
      // This count must equal what encode emits, since it can become the length prefix of an
      // enclosing message.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutRoomRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // rawProtoAdapter picks the decoder for the peeked wire type. It consumes one field so
            // the next nextTag call starts at a tag boundary.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OutRoomRsp redact(OutRoomRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
