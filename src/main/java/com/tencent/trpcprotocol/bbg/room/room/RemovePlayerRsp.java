/*
 * Wire message with no declared fields. Its whole content is whatever unknown-field bytes it was
 * built or decoded with. Decode stores every tag it meets as unknown, encode writes those bytes
 * back unchanged, and equals and hashCode look only at them. An instance from the no-argument
 * constructor therefore encodes to zero bytes.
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
 * Answer to RemovePlayerReq.
 */
public final class RemovePlayerRsp extends Message<RemovePlayerRsp, RemovePlayerRsp.Builder> {
  public static final ProtoAdapter<RemovePlayerRsp> ADAPTER = new ProtoAdapter_RemovePlayerRsp();

  private static final long serialVersionUID = 0L;

  public RemovePlayerRsp() {
    this(ByteString.EMPTY);
  }

  /**
   * The given bytes become the message's only content. Passing ByteString.EMPTY gives the empty
   * reply.
   */
  public RemovePlayerRsp(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof RemovePlayerRsp)) return false;
    // Two replies are equal only when their retained unknown bytes match exactly.
    return unknownFields().equals(((RemovePlayerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash depends on the unknown bytes alone. It is cached in Message's field, with 0
      // meaning not yet computed.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so the result is always "RemovePlayerRsp{}", even when
    // unknown bytes are held.
    return builder.replace(0, 2, "RemovePlayerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemovePlayerRsp, Builder> {
    public Builder() {
    }

    @Override
    public RemovePlayerRsp build() {
      return new RemovePlayerRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemovePlayerRsp extends ProtoAdapter<RemovePlayerRsp> {
    ProtoAdapter_RemovePlayerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RemovePlayerRsp.class);
    }

    @Override
    public int encodedSize(RemovePlayerRsp value) {
      // The size is just the retained byte count, so an empty reply is 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemovePlayerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemovePlayerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // No field is declared, so every tag falls through to here and is kept as an unknown
          // field.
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
    public RemovePlayerRsp redact(RemovePlayerRsp value) {
      // Clearing unknown fields leaves nothing, so redact always returns a value equal to new
      // RemovePlayerRsp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
