/*
 * Holds four optional scalar protobuf fields and converts them to and from the wire with the Wire
 * runtime. Values are immutable once built: the Builder's public fields collect values, build
 * passes them with any retained unknown fields to the constructor, and newBuilder copies them back
 * for edits. The nested adapter writes each non-null field with its tag and then the unknown
 * bytes. Its size calculation repeats the same null checks, which keeps the two in agreement.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SecurityExt extends Message<SecurityExt, SecurityExt.Builder> {
  public static final ProtoAdapter<SecurityExt> ADAPTER = new ProtoAdapter_SecurityExt();

  /**
   * The DEFAULT_ constants are not applied by the constructor, the builder or the decoder. An
   * unset field stays null and is left off the wire, so callers must fall back to these
   * themselves.
   */
  public static final Long DEFAULT_CLIENT_TYPE = 0L;

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  public static final Long DEFAULT_SEND_TS = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Encoded as an unsigned varint, so a long that is negative in Java is sent as its 64-bit
   * unsigned value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long client_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  /**
   * Signed varint: a negative value such as -1 always takes ten bytes, so with its one-byte tag it
   * costs 11 bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long send_ts;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  public SecurityExt(Long client_type, Long source_platform, Long send_ts, String program_id) {
    this(client_type, source_platform, send_ts, program_id, ByteString.EMPTY);
  }

  /**
   * Any field may be null, meaning absent, and no validation is done. unknownFields carries tags
   * this class does not declare, so they survive a round trip.
   */
  public SecurityExt(Long client_type, Long source_platform, Long send_ts, String program_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
    this.source_platform = source_platform;
    this.send_ts = send_ts;
    this.program_id = program_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.source_platform = source_platform;
    builder.send_ts = send_ts;
    builder.program_id = program_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SecurityExt)) return false;
    SecurityExt o = (SecurityExt) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(source_platform, o.source_platform)
        && Internal.equals(send_ts, o.send_ts)
        && Internal.equals(program_id, o.program_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, which is sound only because the fields
    // are final. A computed value of 0 cannot be told apart from "not yet computed", so it is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      result = result * 37 + (send_ts != null ? send_ts.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    if (send_ts != null) builder.append(", send_ts=").append(send_ts);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the prefix. For example, only send_ts=5 gives SecurityExt{send_ts=5}. With no
    // fields, the empty builder simply receives the prefix.
    builder.replace(0, 2, "SecurityExt{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<SecurityExt, Builder> {
    public Long client_type;

    public Long source_platform;

    public Long send_ts;

    public String program_id;

    public Builder client_type(Long client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    public Builder send_ts(Long send_ts) {
      this.send_ts = send_ts;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    @Override
    public SecurityExt build() {
      return new SecurityExt(client_type, source_platform, send_ts, program_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SecurityExt extends ProtoAdapter<SecurityExt> {
    public ProtoAdapter_SecurityExt() {
      super(FieldEncoding.LENGTH_DELIMITED, SecurityExt.class);
    }

    @Override
    public int encodedSize(SecurityExt value) {
      // Example: client_type 300 costs 3 bytes (one tag byte and two varint bytes), and program_id
      // "abc" costs 5 (tag, length and three bytes). Null fields cost nothing.
      return (value.client_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.client_type) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.source_platform) : 0)
          + (value.send_ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.send_ts) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.program_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SecurityExt value) throws IOException {
      if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.client_type);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.source_platform);
      if (value.send_ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.send_ts);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.program_id);
      // Unknown fields are appended after the known ones in their original encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SecurityExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag repeated in the input
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.send_ts(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage must be paired with the token from beginMessage so the reader returns to the
      // enclosing message's state.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SecurityExt redact(SecurityExt value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so all four known values are kept and only unknown fields are
      // dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
