/*
 * Holds a logout call's result as an immutable protobuf message with an optional error code and an
 * optional error text. A null field means the sender left it out, and encode then writes nothing
 * for it. Builder collects both values and build hands them, with any unknown-field bytes, to the
 * full constructor. ProtoAdapter_LogoutResponse (ADAPTER) measures, writes and reads these bytes
 * and keeps unrecognised tags so that a decode and re-encode loses nothing.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class LogoutResponse extends Message<LogoutResponse, LogoutResponse.Builder> {
  public static final ProtoAdapter<LogoutResponse> ADAPTER = new ProtoAdapter_LogoutResponse();

  private static final long serialVersionUID = 0L;

  /**
   * INT32 varint on tag 1; a negative code such as -1 takes 10 value bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY to the full
   * constructor.
   */
  public LogoutResponse(Integer err_code, String err_msg) {
    this(err_code, err_msg, ByteString.EMPTY);
  }

  public LogoutResponse(Integer err_code, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogoutResponse)) return false;
    LogoutResponse o = (LogoutResponse) other;
    // Unknown bytes are compared first, so messages that differ only in unrecognised tags are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field once computed. Because 0 doubles as "not computed", a
    // real hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // Prints only non-null fields. Example: err_code = 0 with no message gives
    // "LogoutResponse{err_code=0}", and with neither field set the output is "LogoutResponse{}".
    return builder.replace(0, 2, "LogoutResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutResponse, Builder> {
    public Integer err_code;

    public String err_msg;

    /**
     * No list needs setting up here because the message has no repeated field.
     */
    public Builder() {
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public LogoutResponse build() {
      return new LogoutResponse(err_code, err_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LogoutResponse extends ProtoAdapter<LogoutResponse> {
    public ProtoAdapter_LogoutResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LogoutResponse.class);
    }

    @Override
    public int encodedSize(LogoutResponse value) {
      // Example: err_code = 5 and err_msg = "ok" give (1 + 1) + (1 + 1 + 2) = 6 bytes, plus the
      // length of any unknown bytes.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutResponse value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A duplicated tag 1 or 2 overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and stored, so
          // encode can write them back unchanged.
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
    public LogoutResponse redact(LogoutResponse value) {
      // There is no message-typed field to redact, so the copy differs from the input only by
      // having its unknown fields cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
