/*
 * Defines an immutable Wire protobuf message that declares no fields, so the only content an
 * instance holds is unknown fields. Its Builder and adapter follow the same pattern as messages
 * with fields: any tags found in input are decoded into unknown fields and written back unchanged
 * on encode.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RefuseInviteBecomePlayerRsp extends Message<RefuseInviteBecomePlayerRsp, RefuseInviteBecomePlayerRsp.Builder> {
  public static final ProtoAdapter<RefuseInviteBecomePlayerRsp> ADAPTER = new ProtoAdapter_RefuseInviteBecomePlayerRsp();

  private static final long serialVersionUID = 0L;

  public RefuseInviteBecomePlayerRsp() {
    this(ByteString.EMPTY);
  }

  public RefuseInviteBecomePlayerRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    // Equality depends only on the preserved unknown bytes, so any two instances decoded from
    // empty input are equal.
    return o instanceof RefuseInviteBecomePlayerRsp
        && unknownFields().equals(((RefuseInviteBecomePlayerRsp) o).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached in the inherited hashCode field; each call hashes the unknown bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty and replace clamps its end index to the length, so this always returns
    // RefuseInviteBecomePlayerRsp{}.
    return builder.replace(0, 2, "RefuseInviteBecomePlayerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefuseInviteBecomePlayerRsp, Builder> {
    @Override
    public RefuseInviteBecomePlayerRsp build() {
      return new RefuseInviteBecomePlayerRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RefuseInviteBecomePlayerRsp extends ProtoAdapter<RefuseInviteBecomePlayerRsp> {
    public ProtoAdapter_RefuseInviteBecomePlayerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RefuseInviteBecomePlayerRsp.class);
    }

    @Override
    public int encodedSize(RefuseInviteBecomePlayerRsp value) {
      // The size is just the unknown bytes; an instance with none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefuseInviteBecomePlayerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefuseInviteBecomePlayerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With only a default branch, every tag read is stored as an unknown field.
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
    public RefuseInviteBecomePlayerRsp redact(RefuseInviteBecomePlayerRsp value) {
      Builder builder = value.newBuilder();
      // Redaction removes everything the message holds, leaving an instance equal to new
      // RefuseInviteBecomePlayerRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
