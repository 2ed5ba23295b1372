/*
 * Wire protobuf message with no declared fields, so every tag read from the wire is kept as
 * unknown-field bytes and written back unchanged. Builder, equals, hashCode and the adapter all
 * work only on those bytes, so two responses are equal exactly when their preserved bytes match.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AddBlackListRsp extends Message<AddBlackListRsp, AddBlackListRsp.Builder> {
  public static final ProtoAdapter<AddBlackListRsp> ADAPTER = new ProtoAdapter_AddBlackListRsp();

  private static final long serialVersionUID = 0L;

  public AddBlackListRsp() {
    this(ByteString.EMPTY);
  }

  public AddBlackListRsp(ByteString unknownFields) {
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
    return other instanceof AddBlackListRsp
        && unknownFields().equals(((AddBlackListRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached; it is just the hash of the preserved bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here; replace clamps its end to the buffer length of 0 and
    // inserts the prefix, so the output is always "AddBlackListRsp{}".
    return builder.replace(0, 2, "AddBlackListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddBlackListRsp, Builder> {
    public Builder() {
    }

    @Override
    public AddBlackListRsp build() {
      return new AddBlackListRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AddBlackListRsp extends ProtoAdapter<AddBlackListRsp> {
    public ProtoAdapter_AddBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddBlackListRsp.class);
    }

    @Override
    public int encodedSize(AddBlackListRsp value) {
      // Only the preserved bytes count, giving 0 for a response built with no unknown fields.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddBlackListRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each field read, whatever its tag, lands in the
      // unknown store.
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
    public AddBlackListRsp redact(AddBlackListRsp value) {
      Builder builder = value.newBuilder();
      // Redacting discards all preserved bytes, leaving an empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
