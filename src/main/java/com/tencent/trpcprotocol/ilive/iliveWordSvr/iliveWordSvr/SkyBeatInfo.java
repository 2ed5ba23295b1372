/*
 * Carries two optional signed 64-bit protobuf fields and serialises them through the Wire runtime.
 * A Builder gathers values, and build makes the immutable message, carrying along any unrecognised
 * tags. The nested adapter encodes each non-null field followed by those tags, and decodes a
 * stream back through a Builder. Equality and hashing cover both fields and the unknown bytes, so
 * two messages that differ only in unrecognised data are unequal.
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

public final class SkyBeatInfo extends Message<SkyBeatInfo, SkyBeatInfo.Builder> {
  public static final ProtoAdapter<SkyBeatInfo> ADAPTER = new ProtoAdapter_SkyBeatInfo();

  /**
   * These defaults are never assigned automatically; an absent field reads as null, not 0.
   */
  public static final Long DEFAULT_CHECK_STATUS = 0L;

  public static final Long DEFAULT_CHECK_CODE = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long check_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long check_code;

  /**
   * Convenience form with no unknown fields; passing null for either value leaves it off the wire.
   */
  public SkyBeatInfo(Long check_status, Long check_code) {
    this(check_status, check_code, ByteString.EMPTY);
  }

  public SkyBeatInfo(Long check_status, Long check_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.check_status = check_status;
    this.check_code = check_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.check_status = check_status;
    builder.check_code = check_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkyBeatInfo)) return false;
    SkyBeatInfo o = (SkyBeatInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(check_status, o.check_status)
        && Internal.equals(check_code, o.check_code);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, but a result of
    // exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (check_status != null ? check_status.hashCode() : 0);
      result = result * 37 + (check_code != null ? check_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (check_status != null) builder.append(", check_status=").append(check_status);
    if (check_code != null) builder.append(", check_code=").append(check_code);
    // Swaps the first ", " separator for the prefix, so check_status=1 and check_code=2 give
    // SkyBeatInfo{check_status=1, check_code=2}.
    builder.replace(0, 2, "SkyBeatInfo{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<SkyBeatInfo, Builder> {
    public Long check_status;

    public Long check_code;

    public Builder check_status(Long check_status) {
      this.check_status = check_status;
      return this;
    }

    public Builder check_code(Long check_code) {
      this.check_code = check_code;
      return this;
    }

    @Override
    public SkyBeatInfo build() {
      return new SkyBeatInfo(check_status, check_code, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SkyBeatInfo extends ProtoAdapter<SkyBeatInfo> {
    public ProtoAdapter_SkyBeatInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SkyBeatInfo.class);
    }

    @Override
    public int encodedSize(SkyBeatInfo value) {
      // Must count exactly the bytes encode writes. For check_status 1 that is 2 bytes, one for
      // tag 1 and one for the varint; a value of -1 would take 11.
      return (value.check_status != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.check_status) : 0)
          + (value.check_code != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.check_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SkyBeatInfo value) throws IOException {
      if (value.check_status != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.check_status);
      if (value.check_code != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.check_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SkyBeatInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a check_status tag appears twice, the later value is kept, because the setter
          // replaces the field.
          case 1: builder.check_status(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.check_code(ProtoAdapter.INT64.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and kept, so
          // re-encoding the message reproduces them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SkyBeatInfo redact(SkyBeatInfo value) {
      Builder builder = value.newBuilder();
      // Both known fields survive; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
