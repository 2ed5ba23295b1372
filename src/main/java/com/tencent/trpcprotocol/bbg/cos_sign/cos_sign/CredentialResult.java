/*
 * Holds one immutable result message with ten optional fields and converts it to and from the
 * protobuf wire format through the Wire library. The fields are a nested Credentials message, two
 * INT64 times, several strings and a nested CredentialError. Decoding goes through
 * ProtoAdapter_CredentialResult.decode, which fills a Builder tag by tag and then calls build, so
 * every decoded instance passes through the eleven-argument constructor. Encoding writes the
 * fields in tag order and then appends any unknown fields kept from decoding, so bytes from a
 * wider schema survive a round trip. No field value is checked, and any of them may be null.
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

public final class CredentialResult extends Message<CredentialResult, CredentialResult.Builder> {
  /**
   * This single adapter instance is handed to every constructed message through super(ADAPTER,
   * ...), and it does all sizing, encoding, decoding and redaction for this type.
   */
  public static final ProtoAdapter<CredentialResult> ADAPTER = new ProtoAdapter_CredentialResult();

  private static final long serialVersionUID = 0L;

  /**
   * These are protobuf zero values for the scalar fields. Decode leaves an absent field null
   * rather than filling in these values, so a caller reading a missing field gets null and can
   * substitute the matching constant.
   */
  public static final Long DEFAULT_EXPIRED_TIME = 0L;

  public static final String DEFAULT_EXPIRATION = "";

  public static final Long DEFAULT_START_TIME = 0L;

  public static final String DEFAULT_REQUEST_ID = "";

  public static final String DEFAULT_FILE_PATH = "";

  public static final String DEFAULT_BUCKET = "";

  public static final String DEFAULT_REGION = "";

  public static final String DEFAULT_DOMAIN_NAME = "";

  /**
   * Tag numbers form the wire contract and are repeated in encodedSize, encode and decode. A tag
   * change has to be made in all four places, or sizes will disagree with the written bytes and
   * decoding will route values to the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.Credentials#ADAPTER"
  )
  public final Credentials credentials;

  /**
   * An INT64 is written as a varint, so small non-negative times take one or a few bytes, while a
   * negative value takes ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long expired_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expiration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long start_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_path;

  /**
   * Both this nested error and credentials are optional. Nothing here stops a result from carrying
   * both or neither.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialError#ADAPTER"
  )
  public final CredentialError error;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bucket;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String region;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_name;

  /**
   * Builds a message from code with no preserved unknown fields, by delegating with
   * ByteString.EMPTY.
   */
  public CredentialResult(Credentials credentials, Long expired_time, String expiration,
      Long start_time, String request_id, String file_path, CredentialError error, String bucket,
      String region, String domain_name) {
    this(credentials, expired_time, expiration, start_time, request_id, file_path, error, bucket, region, domain_name, ByteString.EMPTY);
  }

  public CredentialResult(Credentials credentials, Long expired_time, String expiration,
      Long start_time, String request_id, String file_path, CredentialError error, String bucket,
      String region, String domain_name, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes. The field values are stored exactly as
    // passed, with no null checks.
    super(ADAPTER, unknownFields);
    this.credentials = credentials;
    this.expired_time = expired_time;
    this.expiration = expiration;
    this.start_time = start_time;
    this.request_id = request_id;
    this.file_path = file_path;
    this.error = error;
    this.bucket = bucket;
    this.region = region;
    this.domain_name = domain_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference plus the unknown fields, so calling build on an untouched
    // builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.credentials = credentials;
    builder.expired_time = expired_time;
    builder.expiration = expiration;
    builder.start_time = start_time;
    builder.request_id = request_id;
    builder.file_path = file_path;
    builder.error = error;
    builder.bucket = bucket;
    builder.region = region;
    builder.domain_name = domain_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CredentialResult)) return false;
    CredentialResult o = (CredentialResult) other;
    // Unknown bytes take part in equality, so two results with identical known fields but
    // different preserved unknown fields are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(credentials, o.credentials)
        && Internal.equals(expired_time, o.expired_time)
        && Internal.equals(expiration, o.expiration)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(file_path, o.file_path)
        && Internal.equals(error, o.error)
        && Internal.equals(bucket, o.bucket)
        && Internal.equals(region, o.region)
        && Internal.equals(domain_name, o.domain_name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. The
    // cache stays valid because every field is final. A hash that happens to be 0 is simply
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so the same values in
      // different fields give different results. A null field contributes 0.
      result = result * 37 + (credentials != null ? credentials.hashCode() : 0);
      result = result * 37 + (expired_time != null ? expired_time.hashCode() : 0);
      result = result * 37 + (expiration != null ? expiration.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (file_path != null ? file_path.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
      result = result * 37 + (region != null ? region.hashCode() : 0);
      result = result * 37 + (domain_name != null ? domain_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, and null fields are skipped
    // entirely.
    if (credentials != null) builder.append(", credentials=").append(credentials);
    if (expired_time != null) builder.append(", expired_time=").append(expired_time);
    if (expiration != null) builder.append(", expiration=").append(expiration);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (file_path != null) builder.append(", file_path=").append(file_path);
    if (error != null) builder.append(", error=").append(error);
    if (bucket != null) builder.append(", bucket=").append(bucket);
    if (region != null) builder.append(", region=").append(region);
    if (domain_name != null) builder.append(", domain_name=").append(domain_name);
    // The first two characters, the first separator, are replaced by the class name and brace. For
    // example, with only bucket set to "b", ", bucket=b" becomes "CredentialResult{bucket=b}".
    // With every field null the builder is empty, the replace range is clamped to 0, and the
    // result is "CredentialResult{}".
    return builder.replace(0, 2, "CredentialResult{").append('}').toString();
  }

  public static final class ProtoAdapter_CredentialResult extends ProtoAdapter<CredentialResult> {
    public ProtoAdapter_CredentialResult() {
      // LENGTH_DELIMITED is used because a message nested inside another is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CredentialResult.class);
    }

    @Override
    public int encodedSize(CredentialResult value) {
      // This must equal exactly what encode writes, because the writer of an enclosing message
      // uses it as the length prefix. A null field adds nothing. For example, expired_time 5 adds
      // 2 bytes (a one-byte key for tag 2 and a one-byte varint), and request_id "ab" adds 4 bytes
      // (key, length, two characters).
      int size = 0;
      if (value.credentials != null) size += Credentials.ADAPTER.encodedSizeWithTag(1, value.credentials);
      if (value.expired_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.expired_time);
      if (value.expiration != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.expiration);
      if (value.start_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time);
      if (value.request_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.request_id);
      if (value.file_path != null) size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.file_path);
      if (value.error != null) size += CredentialError.ADAPTER.encodedSizeWithTag(7, value.error);
      if (value.bucket != null) size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.bucket);
      if (value.region != null) size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.region);
      if (value.domain_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.domain_name);
      // Unknown fields are kept already tag-encoded, so their raw byte count is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CredentialResult value) throws IOException {
      // Known fields are written in ascending tag order, and only when non-null.
      if (value.credentials != null) Credentials.ADAPTER.encodeWithTag(writer, 1, value.credentials);
      if (value.expired_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.expired_time);
      if (value.expiration != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.expiration);
      if (value.start_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time);
      if (value.request_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.request_id);
      if (value.file_path != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.file_path);
      if (value.error != null) CredentialError.ADAPTER.encodeWithTag(writer, 7, value.error);
      if (value.bucket != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.bucket);
      if (value.region != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.region);
      if (value.domain_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.domain_name);
      // Preserved unknown fields are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CredentialResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds reading to this message's length and returns a token. nextTag returns
      // -1 at that bound, and endMessage(token) restores the enclosing limit, which a nested
      // message needs before its parent can continue.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one through the setter.
          // For the nested messages at tags 1 and 7 the whole later message wins, and the two are
          // not merged.
          case 1: builder.credentials(Credentials.ADAPTER.decode(reader)); break;
          case 2: builder.expired_time(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.expiration(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.request_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.file_path(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.error(CredentialError.ADAPTER.decode(reader)); break;
          case 8: builder.bucket(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.region(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.domain_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For a tag this schema does not know, the wire type is peeked and the raw value is
            // decoded and stored, so encode can emit it again unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Every field is optional, so build performs no presence check, and a tag missing from the
      // input stays null.
      return builder.build();
    }

    @Override
    public CredentialResult redact(CredentialResult value) {
      // Redaction starts from a full copy. Only the two nested messages are passed through their
      // own adapters' redact, and the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.credentials != null) builder.credentials = Credentials.ADAPTER.redact(builder.credentials);
      if (builder.error != null) builder.error = CredentialError.ADAPTER.redact(builder.error);
      // Unknown fields are dropped because their contents are opaque to this adapter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is the mutable counterpart of the message. Its fields are public so that newBuilder and
   * redact can assign them directly. Each setter returns this for chaining, and passing null
   * clears a field.
   */
  public static final class Builder extends Message.Builder<CredentialResult, Builder> {
    public Credentials credentials;

    public Long expired_time;

    public String expiration;

    public Long start_time;

    public String request_id;

    public String file_path;

    public CredentialError error;

    public String bucket;

    public String region;

    public String domain_name;

    public Builder() {
    }

    public Builder credentials(Credentials credentials) {
      this.credentials = credentials;
      return this;
    }

    public Builder expired_time(Long expired_time) {
      this.expired_time = expired_time;
      return this;
    }

    public Builder expiration(String expiration) {
      this.expiration = expiration;
      return this;
    }

    public Builder start_time(Long start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder request_id(String request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder file_path(String file_path) {
      this.file_path = file_path;
      return this;
    }

    public Builder error(CredentialError error) {
      this.error = error;
      return this;
    }

    public Builder bucket(String bucket) {
      this.bucket = bucket;
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      return this;
    }

    public Builder domain_name(String domain_name) {
      this.domain_name = domain_name;
      return this;
    }

    @Override
    public CredentialResult build() {
      // buildUnknownFields supplies whatever addUnknownField or addUnknownFields collected, either
      // during decode or through newBuilder.
      return new CredentialResult(credentials, expired_time, expiration, start_time, request_id, file_path, error, bucket, region, domain_name, super.buildUnknownFields());
    }
  }
}
