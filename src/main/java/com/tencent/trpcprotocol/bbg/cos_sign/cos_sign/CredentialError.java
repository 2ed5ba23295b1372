/*
 * Immutable Wire protobuf message that describes an error with three string fields: code (tag 1),
 * message (tag 2) and request_id (tag 3). Values go from the Builder setters or the constructors
 * into final fields. ProtoAdapter_CredentialError converts between those fields and the wire
 * format, writing only non-null fields in tag order and keeping any unrecognised tags as unknown
 * fields. equals and hashCode cover the three fields plus the unknown fields, while toString lists
 * only the non-null fields.
 */
package com.tencent.trpcprotocol.bbg.cos_sign.cos_sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CredentialError extends Message<CredentialError, CredentialError.Builder> {
  public static final ProtoAdapter<CredentialError> ADAPTER = new ProtoAdapter_CredentialError();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_REQUEST_ID = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String code;

  /**
   * 错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * 请求 ID.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_id;

  /**
   * Convenience form for values built in code; it starts with no unknown fields.
   */
  public CredentialError(String code, String message, String request_id) {
    this(code, message, request_id, ByteString.EMPTY);
  }

  /**
   * Primary constructor used by build(); unknownFields holds the raw bytes of tags that this class
   * does not model.
   */
  public CredentialError(String code, String message, String request_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.message = message;
    this.request_id = request_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.message = message;
    builder.request_id = request_id;
    // Copies unknown fields into the builder so that they are not lost when the builder is built
    // again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CredentialError)) {
      return false;
    }
    CredentialError o = (CredentialError) other;
    // Unknown fields are part of equality, so an error decoded from bytes with an extra tag
    // differs from one built with the same three strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(message, o.message)
        && Internal.equals(request_id, o.request_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field, where 0 means not yet computed. Each null field
    // contributes 0, so code "a" with the rest null gives ((u*37 + 97)*37 + 0)*37 + 0, where u is
    // the unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) {
      builder.append(", code=");
      builder.append(code);
    }
    if (message != null) {
      builder.append(", message=");
      builder.append(message);
    }
    if (request_id != null) {
      builder.append(", request_id=");
      builder.append(request_id);
    }
    // Strips the separator before the first present field, so code "E1" and request_id "r" give
    // "CredentialError{code=E1, request_id=r}", and all-null fields give "CredentialError{}".
    return builder.replace(0, 2, "CredentialError{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CredentialError, Builder> {
    public String code;

    public String message;

    public String request_id;

    /**
     * 错误码
     */
    public Builder code(String code) {
      this.code = code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * 请求 ID.
     */
    public Builder request_id(String request_id) {
      this.request_id = request_id;
      return this;
    }

    @Override
    public CredentialError build() {
      // The strings are passed as set, so any field left unset stays null and is left out on
      // encode.
      return new CredentialError(code, message, request_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CredentialError extends ProtoAdapter<CredentialError> {
    public ProtoAdapter_CredentialError() {
      super(FieldEncoding.LENGTH_DELIMITED, CredentialError.class);
    }

    @Override
    public int encodedSize(CredentialError value) {
      // Sums the key, length and UTF-8 bytes of each present field plus the unknown bytes, and
      // must stay equal to what encode writes. For example, code "E1" alone with no unknown fields
      // gives 1 + 1 + 2 = 4.
      return (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.code) : 0)
          + (value.message != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) : 0)
          + (value.request_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CredentialError value) throws IOException {
      // Fields are written in tag order and skipped when null, so a null field and an absent field
      // encode identically.
      if (value.code != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code);
      }
      if (value.message != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
      }
      if (value.request_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_id);
      }
      // Unknown fields go last, after all known tags, byte for byte as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CredentialError decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated string tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and stored, so that
            // re-encoding keeps them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage and must receive the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CredentialError redact(CredentialError value) {
      // Only unknown fields are dropped; code, message and request_id are not marked redacted and
      // pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
