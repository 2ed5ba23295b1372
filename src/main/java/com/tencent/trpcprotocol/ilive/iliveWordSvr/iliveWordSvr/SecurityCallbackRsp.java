/*
 * Represents a protobuf message with no declared fields, built on the Wire runtime: every field
 * read from the wire is kept as an unknown field and written back unchanged. The nested adapter
 * decodes a stream into a Builder, which builds the immutable message. newBuilder copies the
 * retained bytes into a fresh Builder so a message can be modified and rebuilt.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SecurityCallbackRsp extends Message<SecurityCallbackRsp, SecurityCallbackRsp.Builder> {
  public static final ProtoAdapter<SecurityCallbackRsp> ADAPTER = new ProtoAdapter_SecurityCallbackRsp();

  private static final long serialVersionUID = 0L;

  public SecurityCallbackRsp() {
    this(ByteString.EMPTY);
  }

  public SecurityCallbackRsp(ByteString unknownFields) {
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
    if (!(other instanceof SecurityCallbackRsp)) return false;
    return unknownFields().equals(((SecurityCallbackRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace clamps the end index to the length, so this just inserts the
    // prefix and the result is always SecurityCallbackRsp{}.
    builder.replace(0, 2, "SecurityCallbackRsp{");
    builder.append('}');
    return builder.toString();
  }

  public static final class ProtoAdapter_SecurityCallbackRsp extends ProtoAdapter<SecurityCallbackRsp> {
    public ProtoAdapter_SecurityCallbackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SecurityCallbackRsp.class);
    }

    @Override
    public int encodedSize(SecurityCallbackRsp value) {
      // With no declared fields, the size is just the retained unknown bytes, and it must equal
      // what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecurityCallbackRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SecurityCallbackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every tag, whatever its number, is read with the raw adapter for its wire type and kept,
        // so re-encoding reproduces it.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SecurityCallbackRsp redact(SecurityCallbackRsp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing behind, so redacting always yields an empty
      // message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SecurityCallbackRsp, Builder> {
    @Override
    public SecurityCallbackRsp build() {
      return new SecurityCallbackRsp(super.buildUnknownFields());
    }
  }
}
