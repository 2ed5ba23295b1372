/*
 * Holds an empty protobuf response message that declares no fields of its own. Everything decoded
 * from the wire lands in the unknown-field bytes, which encode writes back verbatim, so an
 * instance built with no unknown fields encodes to zero bytes. Equality and hashing depend on
 * those bytes alone.
 */
package com.tencent.trpcprotocol.bbg.user_tag.user_tag;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AddTagRsp extends Message<AddTagRsp, AddTagRsp.Builder> {
  public static final ProtoAdapter<AddTagRsp> ADAPTER = new ProtoAdapter_AddTagRsp();

  private static final long serialVersionUID = 0L;

  public AddTagRsp() {
    this(ByteString.EMPTY);
  }

  public AddTagRsp(ByteString unknownFields) {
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
    // Two instances are equal exactly when their retained unknown-field bytes match, and a null
    // argument fails the instanceof test.
    return other instanceof AddTagRsp
        && unknownFields().equals(((AddTagRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A cached value of zero triggers recomputation from the unknown-field bytes.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) inserts at position 0, and the result is always
    // "AddTagRsp{}" whatever unknown fields are held.
    return builder.replace(0, 2, "AddTagRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_AddTagRsp extends ProtoAdapter<AddTagRsp> {
    public ProtoAdapter_AddTagRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTagRsp.class);
    }

    @Override
    public int encodedSize(AddTagRsp value) {
      // The size is just the retained unknown bytes, so a fresh AddTagRsp() measures 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTagRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTagRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag takes this branch and is kept raw.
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
    public AddTagRsp redact(AddTagRsp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so the redacted form is always empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddTagRsp, Builder> {
    @Override
    public AddTagRsp build() {
      return new AddTagRsp(super.buildUnknownFields());
    }
  }
}
