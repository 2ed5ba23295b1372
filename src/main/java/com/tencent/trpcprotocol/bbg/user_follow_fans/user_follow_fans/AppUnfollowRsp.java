/*
 * Protobuf message on the Wire runtime with no declared fields; its only content is whatever
 * unknown fields were decoded, and encode writes them back byte for byte. Equality, hashing and
 * encoded size all come down to those raw bytes, and Builder and ADAPTER follow the usual Wire
 * pattern of copy-to-builder and build-a-new-message.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AppUnfollowRsp extends Message<AppUnfollowRsp, AppUnfollowRsp.Builder> {
  public static final ProtoAdapter<AppUnfollowRsp> ADAPTER = new ProtoAdapter_AppUnfollowRsp();

  private static final long serialVersionUID = 0L;

  public AppUnfollowRsp() {
    this(ByteString.EMPTY);
  }

  public AppUnfollowRsp(ByteString unknownFields) {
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
    // Two responses with no unknown fields are equal, since the raw unknown-field bytes are all
    // that is compared.
    return other instanceof AppUnfollowRsp
        && unknownFields().equals(((AppUnfollowRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on the empty builder only inserts the prefix, so the result is "AppUnfollowRsp{}"
    // whatever unknown fields the message holds.
    return builder.replace(0, 2, "AppUnfollowRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppUnfollowRsp, Builder> {
    @Override
    public AppUnfollowRsp build() {
      return new AppUnfollowRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppUnfollowRsp extends ProtoAdapter<AppUnfollowRsp> {
    public ProtoAdapter_AppUnfollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AppUnfollowRsp.class);
    }

    @Override
    public int encodedSize(AppUnfollowRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppUnfollowRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppUnfollowRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every tag read is kept as an unknown field with
      // its wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public AppUnfollowRsp redact(AppUnfollowRsp value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields leaves a message equal to new AppUnfollowRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
