/*
 * Holds the empty reply to an unfollow request: the message declares no fields, so its whole state
 * is its unknown-field bytes. Decoding keeps every tag it meets as unknown, encoding writes those
 * bytes back, and equality, hashing and size depend on them alone.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class UnfollowRsp extends Message<UnfollowRsp, UnfollowRsp.Builder> {
  public static final ProtoAdapter<UnfollowRsp> ADAPTER = new ProtoAdapter_UnfollowRsp();

  private static final long serialVersionUID = 0L;

  public UnfollowRsp() {
    this(ByteString.EMPTY);
  }

  public UnfollowRsp(ByteString unknownFields) {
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
    // Only unknown fields are compared, so any two replies built without extra bytes are equal.
    return other instanceof UnfollowRsp
        && unknownFields().equals(((UnfollowRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the field-bearing messages here, the hash is not cached and is recomputed from the
    // unknown fields on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace clamps to its zero length and the text is always
    // "UnfollowRsp{}".
    return builder.replace(0, 2, "UnfollowRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnfollowRsp, Builder> {
    public Builder() {
    }

    @Override
    public UnfollowRsp build() {
      return new UnfollowRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UnfollowRsp extends ProtoAdapter<UnfollowRsp> {
    public ProtoAdapter_UnfollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UnfollowRsp.class);
    }

    @Override
    public int encodedSize(UnfollowRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnfollowRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnfollowRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches default, so each field in the input is stored as unknown and
          // survives a decode-encode round trip.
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
    public UnfollowRsp redact(UnfollowRsp value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields removes all state, so a redacted reply has an encoded size of
      // zero.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
