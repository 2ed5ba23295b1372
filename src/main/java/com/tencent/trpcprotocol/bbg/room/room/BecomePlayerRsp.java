/*
 * Protobuf response for the become-player call that carries no declared fields. Its entire content
 * is whatever unknown fields were decoded or supplied. The adapter stores every incoming tag in
 * that set and writes it back raw, equality and hashing look only at those bytes, and redact()
 * strips them.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class BecomePlayerRsp extends Message<BecomePlayerRsp, BecomePlayerRsp.Builder> {
  public static final ProtoAdapter<BecomePlayerRsp> ADAPTER = new ProtoAdapter_BecomePlayerRsp();

  private static final long serialVersionUID = 0L;

  public BecomePlayerRsp() {
    this(ByteString.EMPTY);
  }

  public BecomePlayerRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof also handles null; two responses are equal exactly when their unknown bytes
    // match.
    return other instanceof BecomePlayerRsp
        && unknownFields().equals(((BecomePlayerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on every call from the unknown bytes; there is no cache in this type.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so the replace call only inserts the prefix, giving
    // "BecomePlayerRsp{}" even when unknown fields are present.
    return builder.replace(0, 2, "BecomePlayerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BecomePlayerRsp, Builder> {
    public Builder() {
    }

    @Override
    public BecomePlayerRsp build() {
      return new BecomePlayerRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BecomePlayerRsp extends ProtoAdapter<BecomePlayerRsp> {
    public ProtoAdapter_BecomePlayerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BecomePlayerRsp.class);
    }

    @Override
    public int encodedSize(BecomePlayerRsp value) {
      // Nothing but the unknown bytes is written, so the size is their length.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BecomePlayerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BecomePlayerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read here goes into the builder's unknown-field set.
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
    public BecomePlayerRsp redact(BecomePlayerRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an instance equal to new BecomePlayerRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
