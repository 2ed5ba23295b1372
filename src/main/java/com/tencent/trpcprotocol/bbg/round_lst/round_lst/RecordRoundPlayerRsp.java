/*
 * Defines a response message that has no fields of its own. Its only content is unknown-field
 * bytes: decode stores every tag it meets as an unknown field, and encode writes them back
 * unchanged. Equality and hash depend on those bytes alone.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class RecordRoundPlayerRsp extends Message<RecordRoundPlayerRsp, RecordRoundPlayerRsp.Builder> {
  public static final ProtoAdapter<RecordRoundPlayerRsp> ADAPTER = new ProtoAdapter_RecordRoundPlayerRsp();

  private static final long serialVersionUID = 0L;

  public RecordRoundPlayerRsp() {
    this(ByteString.EMPTY);
  }

  public RecordRoundPlayerRsp(ByteString unknownFields) {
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
    // Two responses are equal only when their unknown bytes match; two empty responses are equal.
    return other instanceof RecordRoundPlayerRsp
        && unknownFields().equals(((RecordRoundPlayerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages with fields; it just hashes the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace inserts the prefix and the result is
    // "RecordRoundPlayerRsp{}".
    return builder.replace(0, 2, "RecordRoundPlayerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordRoundPlayerRsp, Builder> {
    public Builder() {
    }

    @Override
    public RecordRoundPlayerRsp build() {
      return new RecordRoundPlayerRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RecordRoundPlayerRsp extends ProtoAdapter<RecordRoundPlayerRsp> {
    public ProtoAdapter_RecordRoundPlayerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordRoundPlayerRsp.class);
    }

    @Override
    public int encodedSize(RecordRoundPlayerRsp value) {
      // An empty response encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordRoundPlayerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordRoundPlayerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field read until nextTag returns -1 is kept by wire type as an
      // unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecordRoundPlayerRsp redact(RecordRoundPlayerRsp value) {
      // Dropping the unknown fields leaves nothing, so this yields a message equal to new
      // RecordRoundPlayerRsp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
