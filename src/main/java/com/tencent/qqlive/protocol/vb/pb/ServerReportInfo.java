/*
 * Carries two int64 timestamps reported by the server and converts them to and from protobuf
 * through the Wire library. The nested adapter decodes tags into a Builder and calls build() for
 * the immutable value. encode and encodedSize visit tags 1 and 2 in order and skip null ones. The
 * response head holds it as its tag 5 and delegates to this ADAPTER for it.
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
 * 服务端上报信息
 */
public final class ServerReportInfo extends Message<ServerReportInfo, ServerReportInfo.Builder> {
  /**
   * Handed to every instance through the constructor and also used by the response head's adapter
   * for tag 5.
   */
  public static final ProtoAdapter<ServerReportInfo> ADAPTER = new ProtoAdapter_ServerReportInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long server_receive_timestamp;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long server_send_timestamp;

  public ServerReportInfo(Long server_receive_timestamp, Long server_send_timestamp) {
    this(server_receive_timestamp, server_send_timestamp, ByteString.EMPTY);
  }

  public ServerReportInfo(Long server_receive_timestamp, Long server_send_timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_receive_timestamp = server_receive_timestamp;
    this.server_send_timestamp = server_send_timestamp;
  }

  /**
   * Copies both timestamps and the unknown-field bytes, so the copy rebuilds to an equal value;
   * redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_receive_timestamp = server_receive_timestamp;
    builder.server_send_timestamp = server_send_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ServerReportInfo)) return false;
    ServerReportInfo o = (ServerReportInfo) other;
    // Unrecognised tags count toward equality, so a decoded value carrying extra fields differs
    // from one built in code with the same timestamps.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(server_receive_timestamp, o.server_receive_timestamp)
        && Internal.equals(server_send_timestamp, o.server_send_timestamp);
  }

  @Override
  public int hashCode() {
    // Cached in the base class, where zero marks not computed, so a result of exactly zero is
    // simply recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_receive_timestamp != null ? server_receive_timestamp.hashCode() : 0);
      result = result * 37 + (server_send_timestamp != null ? server_send_timestamp.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_receive_timestamp != null) builder.append(", server_receive_timestamp=").append(server_receive_timestamp);
    if (server_send_timestamp != null) builder.append(", server_send_timestamp=").append(server_send_timestamp);
    // Strips the leading ", " of the first appended field. With server_receive_timestamp=100 and
    // send null the output is ServerReportInfo{server_receive_timestamp=100}; with both null it is
    // ServerReportInfo{}.
    return builder.replace(0, 2, "ServerReportInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ServerReportInfo, Builder> {
    public Long server_receive_timestamp;

    public Long server_send_timestamp;

    public Builder() {
    }

    public Builder server_receive_timestamp(Long server_receive_timestamp) {
      this.server_receive_timestamp = server_receive_timestamp;
      return this;
    }

    public Builder server_send_timestamp(Long server_send_timestamp) {
      this.server_send_timestamp = server_send_timestamp;
      return this;
    }

    @Override
    public ServerReportInfo build() {
      return new ServerReportInfo(server_receive_timestamp, server_send_timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ServerReportInfo extends ProtoAdapter<ServerReportInfo> {
    public ProtoAdapter_ServerReportInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ServerReportInfo.class);
    }

    @Override
    public int encodedSize(ServerReportInfo value) {
      int size = 0;
      // INT64 is a plain varint, so a value of 1 costs 2 bytes with its tag and any negative value
      // costs 11.
      if (value.server_receive_timestamp != null) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.server_receive_timestamp);
      if (value.server_send_timestamp != null) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.server_send_timestamp);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ServerReportInfo value) throws IOException {
      if (value.server_receive_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.server_receive_timestamp);
      if (value.server_send_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.server_send_timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ServerReportInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier timestamp, so the last occurrence wins.
          case 1: builder.server_receive_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.server_send_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unknown tags are kept raw, so re-encoding writes them back after both timestamps.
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
    public ServerReportInfo redact(ServerReportInfo value) {
      // Both timestamps are kept as they are; redaction here only discards unknown fields, and it
      // does so on a copy, so the input is unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
