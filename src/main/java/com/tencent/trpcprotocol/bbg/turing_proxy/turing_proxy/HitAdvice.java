/*
 * Carries risk advice as an immutable protobuf message of three strings under tags 1–3 and one
 * 32-bit integer under tag 4, all optional and null when absent. Instances are built through
 * Builder or decoded by ADAPTER. CheckResult embeds this message as its tag-2 field, so
 * CheckResult's size, encode, decode and redact steps call into this ADAPTER. Bytes under
 * unrecognised tags are kept as unknown fields and written back after the known ones.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HitAdvice extends Message<HitAdvice, HitAdvice.Builder> {
  public static final ProtoAdapter<HitAdvice> ADAPTER = new ProtoAdapter_HitAdvice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_HIT_CODE = "";

  public static final String DEFAULT_HIT_CMD = "";

  public static final String DEFAULT_HIT_REASON = "";

  public static final Integer DEFAULT_EVIL_LEVEL = 0;

  /**
   * 理由码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hit_code;

  /**
   * 处置方式指令
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hit_cmd;

  /**
   * 命中理由
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hit_reason;

  /**
   * 危险等级
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer evil_level;

  public HitAdvice(String hit_code, String hit_cmd, String hit_reason, Integer evil_level) {
    this(hit_code, hit_cmd, hit_reason, evil_level, ByteString.EMPTY);
  }

  public HitAdvice(String hit_code, String hit_cmd, String hit_reason, Integer evil_level,
      ByteString unknownFields) {
    // Passing ADAPTER to the superclass ties each instance to this encoder, and unknownFields
    // holds the raw bytes of any tags outside 1–4.
    super(ADAPTER, unknownFields);
    this.hit_code = hit_code;
    this.hit_cmd = hit_cmd;
    this.hit_reason = hit_reason;
    this.evil_level = evil_level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hit_code = hit_code;
    builder.hit_cmd = hit_cmd;
    builder.hit_reason = hit_reason;
    builder.evil_level = evil_level;
    // The builder starts from this instance's values and unknown bytes, so calling build without
    // changes yields an equal but separate object.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HitAdvice)) return false;
    HitAdvice o = (HitAdvice) other;
    // Unknown fields are compared first, and a null field equals only a null field in the other
    // message.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hit_code, o.hit_code)
        && Internal.equals(hit_cmd, o.hit_cmd)
        && Internal.equals(hit_reason, o.hit_reason)
        && Internal.equals(evil_level, o.evil_level);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields fold in as result*37 plus the field's hash, with null counting as 0; int overflow
      // simply wraps, which does not matter for a hash.
      result = unknownFields().hashCode();
      result = result * 37 + (hit_code != null ? hit_code.hashCode() : 0);
      result = result * 37 + (hit_cmd != null ? hit_cmd.hashCode() : 0);
      result = result * 37 + (hit_reason != null ? hit_reason.hashCode() : 0);
      result = result * 37 + (evil_level != null ? evil_level.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hit_code != null) builder.append(", hit_code=").append(hit_code);
    if (hit_cmd != null) builder.append(", hit_cmd=").append(hit_cmd);
    if (hit_reason != null) builder.append(", hit_reason=").append(hit_reason);
    if (evil_level != null) builder.append(", evil_level=").append(evil_level);
    // Dropping the first two characters removes the leading ", " of the first present field, e.g.
    // a message with only evil_level 3 gives "HitAdvice{evil_level=3}".
    return builder.replace(0, 2, "HitAdvice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HitAdvice, Builder> {
    public String hit_code;

    public String hit_cmd;

    public String hit_reason;

    /**
     * The level is boxed, so an unset level stays null and is left out of the encoding, while an
     * explicit 0 is written.
     */
    public Integer evil_level;

    public Builder() {
    }

    public Builder hit_code(String hit_code) {
      this.hit_code = hit_code;
      return this;
    }

    public Builder hit_cmd(String hit_cmd) {
      this.hit_cmd = hit_cmd;
      return this;
    }

    public Builder hit_reason(String hit_reason) {
      this.hit_reason = hit_reason;
      return this;
    }

    public Builder evil_level(Integer evil_level) {
      this.evil_level = evil_level;
      return this;
    }

    @Override
    public HitAdvice build() {
      // No field is required, so build succeeds with any combination of nulls.
      return new HitAdvice(hit_code, hit_cmd, hit_reason, evil_level, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HitAdvice extends ProtoAdapter<HitAdvice> {
    public ProtoAdapter_HitAdvice() {
      super(FieldEncoding.LENGTH_DELIMITED, HitAdvice.class);
    }

    @Override
    public int encodedSize(HitAdvice value) {
      // Each term mirrors one encode line; a negative evil_level is a sign-extended varint of 10
      // bytes plus its 1-byte key, 11 bytes in all.
      return (value.hit_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.hit_code) : 0)
          + (value.hit_cmd != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.hit_cmd) : 0)
          + (value.hit_reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.hit_reason) : 0)
          + (value.evil_level != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.evil_level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HitAdvice value) throws IOException {
      if (value.hit_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hit_code);
      if (value.hit_cmd != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hit_cmd);
      if (value.hit_reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hit_reason);
      if (value.evil_level != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.evil_level);
      // Unknown bytes go last, after tags 1–4, so re-encoding a decoded message can place fields
      // in a different order than the input had.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HitAdvice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and a repeated tag overwrites
      // the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hit_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.hit_cmd(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hit_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.evil_level(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For tags outside 1–4, the wire type decides how the value is read, so any
            // well-formed field can be kept without knowing its schema.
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
    public HitAdvice redact(HitAdvice value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so only the unknown fields are dropped and the four
      // known values pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
