/*
 * Holds a protobuf response message that declares no fields. Decode routes every tag into
 * unknown-field bytes, and encode writes those bytes back unchanged. Two instances compare and
 * hash equal only when those bytes match.
 */
package com.tencent.trpcprotocol.bbg.user_tag.user_tag;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DelTagRsp extends Message<DelTagRsp, DelTagRsp.Builder> {
  public static final ProtoAdapter<DelTagRsp> ADAPTER = new ProtoAdapter_DelTagRsp();

  private static final long serialVersionUID = 0L;

  public DelTagRsp() {
    this(ByteString.EMPTY);
  }

  public DelTagRsp(ByteString unknownFields) {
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
    // Only the retained unknown bytes decide equality, since the message has no declared fields.
    return other instanceof DelTagRsp
        && unknownFields().equals(((DelTagRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // When the cache reads zero, the hash is recomputed from the unknown bytes and stored.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) on the empty buffer inserts the name, giving "DelTagRsp{}" for every
    // instance.
    return builder.replace(0, 2, "DelTagRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_DelTagRsp extends ProtoAdapter<DelTagRsp> {
    public ProtoAdapter_DelTagRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelTagRsp.class);
    }

    @Override
    public int encodedSize(DelTagRsp value) {
      // Only unknown bytes contribute to the size, so new DelTagRsp() encodes in 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelTagRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelTagRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, because no field of this message is recognised.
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
    public DelTagRsp redact(DelTagRsp value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared, the redacted copy equals new DelTagRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelTagRsp, Builder> {
    @Override
    public DelTagRsp build() {
      return new DelTagRsp(super.buildUnknownFields());
    }
  }
}
