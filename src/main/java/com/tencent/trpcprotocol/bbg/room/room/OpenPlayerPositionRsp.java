/*
 * Carries a field-less reply whose content is only the unknown-field bytes it holds. Decoding
 * routes every tag through the default branch into the Builder, and encoding writes the stored
 * bytes back unchanged. equals and hashCode depend solely on those bytes, so the same input bytes
 * give equal messages.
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
 * Answer to OpenPlayerPositionReq.
 */
public final class OpenPlayerPositionRsp extends Message<OpenPlayerPositionRsp, OpenPlayerPositionRsp.Builder> {
  public static final ProtoAdapter<OpenPlayerPositionRsp> ADAPTER = new ProtoAdapter_OpenPlayerPositionRsp();

  private static final long serialVersionUID = 0L;

  public OpenPlayerPositionRsp() {
    this(ByteString.EMPTY);
  }

  public OpenPlayerPositionRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this copy, a message rebuilt from newBuilder would lose every field it had decoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenPlayerPositionRsp)) return false;
    // Since nothing else is declared, comparing the unknown-field bytes is the whole equality
    // test.
    return unknownFields().equals(((OpenPlayerPositionRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed on first use and stored in the inherited hashCode field; zero means it
    // has not been stored yet.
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
    // With nothing appended, replace on the empty builder only inserts the prefix, giving
    // OpenPlayerPositionRsp{}.
    return builder.replace(0, 2, "OpenPlayerPositionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenPlayerPositionRsp, Builder> {
    public Builder() {
    }

    @Override
    public OpenPlayerPositionRsp build() {
      return new OpenPlayerPositionRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenPlayerPositionRsp extends ProtoAdapter<OpenPlayerPositionRsp> {
    ProtoAdapter_OpenPlayerPositionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenPlayerPositionRsp.class);
    }

    @Override
    public int encodedSize(OpenPlayerPositionRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenPlayerPositionRsp value) throws IOException {
      // Known fields would be written before this line. With none declared, the raw unknown bytes
      // form the whole encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenPlayerPositionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // The wire type is read before decoding so the raw adapter consumes exactly one
            // field's worth of bytes, keeping the reader aligned on the next tag.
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
    public OpenPlayerPositionRsp redact(OpenPlayerPositionRsp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted copy is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
