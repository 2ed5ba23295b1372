/*
 * Represents the reply to the signature request: an int32 error code, an error message, and three
 * strings named ramdon_str, signature and timestamp, encoded and decoded as protobuf with Wire.
 * Messages are immutable. newBuilder copies all five fields and the unknown-field bytes into a
 * mutable Builder, and build makes a new message from it. The nested adapter, published as
 * ADAPTER, computes sizes, writes fields in tag order followed by unknown bytes, reads tags into a
 * Builder, and strips unknown bytes when redacting. Tags not modelled here survive a decode and
 * encode round trip as unknown fields.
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

import okio.ByteString;

public final class GetJsSignatureResponse extends Message<GetJsSignatureResponse, GetJsSignatureResponse.Builder> {
  public static final ProtoAdapter<GetJsSignatureResponse> ADAPTER = new ProtoAdapter_GetJsSignatureResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder here does not apply these constants. An absent err_code decodes as null, not as
   * DEFAULT_ERR_CODE, so unboxing it without a null check throws NullPointerException.
   */
  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final String DEFAULT_RAMDON_STR = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final String DEFAULT_TIMESTAMP = "";

  /**
   * err_code is INT32 on the wire; under standard protobuf int32 rules a negative value encodes as
   * a ten-byte varint, and encodedSize accounts for that through ProtoAdapter.INT32.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  /**
   * Each string field is optional and is null when unset; null fields are left out of encoding,
   * size, equality, hashing and toString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ramdon_str;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timestamp;

  public GetJsSignatureResponse(Integer err_code, String err_msg, String ramdon_str,
      String signature, String timestamp) {
    this(err_code, err_msg, ramdon_str, signature, timestamp, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unmodelled tags; the five-argument constructor passes
   * an empty ByteString.
   */
  public GetJsSignatureResponse(Integer err_code, String err_msg, String ramdon_str,
      String signature, String timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.ramdon_str = ramdon_str;
    this.signature = signature;
    this.timestamp = timestamp;
  }

  /**
   * Because the unknown bytes are copied as well, changing one field on the builder and building
   * keeps everything else, including unmodelled tags.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.ramdon_str = ramdon_str;
    builder.signature = signature;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared too. An err_code of 0 and a null err_code are unequal, because
   * Internal.equals only matches null with null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetJsSignatureResponse)) return false;
    GetJsSignatureResponse o = (GetJsSignatureResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(ramdon_str, o.ramdon_str)
        && Internal.equals(signature, o.signature)
        && Internal.equals(timestamp, o.timestamp);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning "not computed". Starting from the
   * unknown-bytes hash h, an err_code of 5 gives h * 37 + 5, since Integer's hash is its value.
   * Four more rounds of * 37 follow, each adding 0 for a null string.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (ramdon_str != null ? ramdon_str.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Present fields are joined with ", " and the first separator becomes the class name. For
    // example, err_code 0 with err_msg "ok" gives "GetJsSignatureResponse{err_code=0,
    // err_msg=ok}", and no fields give "GetJsSignatureResponse{}".
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (ramdon_str != null) builder.append(", ramdon_str=").append(ramdon_str);
    if (signature != null) builder.append(", signature=").append(signature);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    return builder.replace(0, 2, "GetJsSignatureResponse{").append('}').toString();
  }

  /**
   * Public fields with chaining setters and no validation; build accepts any combination of nulls.
   */
  public static final class Builder extends Message.Builder<GetJsSignatureResponse, Builder> {
    public Integer err_code;

    public String err_msg;

    public String ramdon_str;

    public String signature;

    public String timestamp;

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

    public Builder ramdon_str(String ramdon_str) {
      this.ramdon_str = ramdon_str;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public GetJsSignatureResponse build() {
      // buildUnknownFields collects the bytes added by addUnknownFields in newBuilder or
      // addUnknownField during decode.
      return new GetJsSignatureResponse(err_code, err_msg, ramdon_str, signature, timestamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetJsSignatureResponse extends ProtoAdapter<GetJsSignatureResponse> {
    public ProtoAdapter_GetJsSignatureResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetJsSignatureResponse.class);
    }

    @Override
    public int encodedSize(GetJsSignatureResponse value) {
      // Must mirror encode exactly: the same null checks and tags, plus the unknown bytes. When
      // this message is nested, the sum becomes its length prefix.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.ramdon_str != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ramdon_str) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.signature) : 0)
          + (value.timestamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetJsSignatureResponse value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      if (value.ramdon_str != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ramdon_str);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.signature);
      if (value.timestamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timestamp);
      // Unknown bytes are written last, after tag 5, whatever their position in the bytes
      // originally decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetJsSignatureResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of this message's bytes, and endMessage closes the region
      // opened by beginMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of any tag overwrites the earlier value, because each setter
          // replaces the field.
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ramdon_str(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire encoding and kept on the builder, so it
            // is written back on encode.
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
    public GetJsSignatureResponse redact(GetJsSignatureResponse value) {
      // Redaction only drops unknown bytes. The signature and every other field come back
      // unchanged, because no WireField annotation here marks a field as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
