/*
 * Wraps one optional 64-bit integer in an immutable protobuf message, built through Builder and
 * serialised by a private adapter. A null client_send_timestamp is skipped on encode and comes
 * back null on decode. Any unrecognised tag read alongside it is kept as an unknown field: it is
 * re-emitted on encode, counted by equals and hashCode, and removed only by redact.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

/**
 * 客户端上报信息
 */
public final class ClientReportInfo extends Message<ClientReportInfo, ClientReportInfo.Builder> {
  public static final ProtoAdapter<ClientReportInfo> ADAPTER = new ProtoAdapter_ClientReportInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long client_send_timestamp;

  public ClientReportInfo(Long client_send_timestamp) {
    this(client_send_timestamp, ByteString.EMPTY);
  }

  public ClientReportInfo(Long client_send_timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_send_timestamp = client_send_timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_send_timestamp = client_send_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientReportInfo)) return false;
    ClientReportInfo o = (ClientReportInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_send_timestamp, o.client_send_timestamp);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call, with 0 meaning not yet computed. A null timestamp
    // adds 0 after the multiply by 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_send_timestamp != null ? client_send_timestamp.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_send_timestamp != null) builder.append(", client_send_timestamp=").append(client_send_timestamp);
    // When the timestamp is null the builder is empty, and replace on it just inserts the name,
    // giving "ClientReportInfo{}".
    return builder.replace(0, 2, "ClientReportInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientReportInfo, Builder> {
    public Long client_send_timestamp;

    public Builder() {
    }

    public Builder client_send_timestamp(Long client_send_timestamp) {
      this.client_send_timestamp = client_send_timestamp;
      return this;
    }

    @Override
    public ClientReportInfo build() {
      return new ClientReportInfo(client_send_timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClientReportInfo extends ProtoAdapter<ClientReportInfo> {
    public ProtoAdapter_ClientReportInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientReportInfo.class);
    }

    @Override
    public int encodedSize(ClientReportInfo value) {
      int size = 0;
      // Size grows with the value. 1 costs 2 bytes (key 0x08 plus one varint byte); a value near
      // 2^40 costs 7 (six 7-bit groups plus the key); any negative value costs 11.
      if (value.client_send_timestamp != null) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.client_send_timestamp);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientReportInfo value) throws IOException {
      // This must match encodedSize's null check and tag, or a nested ClientReportInfo gets a
      // wrong length prefix.
      if (value.client_send_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.client_send_timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientReportInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage. nextTag gives -1 at the end of
      // this message, and a repeated tag 1 leaves the last value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_send_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          // Other tags are kept raw so they appear in the output again.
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
    public ClientReportInfo redact(ClientReportInfo value) {
      // Drops unknown fields only; the timestamp is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
