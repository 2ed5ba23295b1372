/*
 * Defines a protobuf message holding two optional strings and an optional PlatformKafka enum
 * value, along with the Wire adapter that sizes, writes and reads it. Fields set to null are left
 * out on encode and stay null after decode when their tag is missing. Decoding routes each tag to
 * a Builder setter and keeps unrecognized tags and unrecognized enum numbers as unknown fields;
 * build() then turns the builder into the immutable message. Those unknown fields are written back
 * after the known ones, so values this schema does not know are not lost in a round trip.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LogDiagnose extends Message<LogDiagnose, LogDiagnose.Builder> {
  /**
   * Shared adapter handed to Message in the constructor; encodedSize, encode and decode below
   * define the wire form.
   */
  public static final ProtoAdapter<LogDiagnose> ADAPTER = new ProtoAdapter_LogDiagnose();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_BUNDLE_ID = "";

  public static final PlatformKafka DEFAULT_PLATFORM = PlatformKafka.PLATFORM_KAFKA_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundle_id;

  /**
   * Encoded through PlatformKafka.ADAPTER; an enum number that adapter does not recognize never
   * lands here but in the unknown fields, as decode shows.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.app_push.app_push.PlatformKafka#ADAPTER"
  )
  public final PlatformKafka platform;

  public LogDiagnose(String app_id, String bundle_id, PlatformKafka platform) {
    this(app_id, bundle_id, platform, ByteString.EMPTY);
  }

  public LogDiagnose(String app_id, String bundle_id, PlatformKafka platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.bundle_id = bundle_id;
    this.platform = platform;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.bundle_id = bundle_id;
    builder.platform = platform;
    // Copying the unknown fields keeps a rebuilt message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogDiagnose)) return false;
    LogDiagnose o = (LogDiagnose) other;
    // Unknown bytes count toward equality, including an unrecognized platform number kept by
    // decode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(bundle_id, o.bundle_id)
        && Internal.equals(platform, o.platform);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (bundle_id != null ? bundle_id.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (bundle_id != null) builder.append(", bundle_id=").append(bundle_id);
    if (platform != null) builder.append(", platform=").append(platform);
    // Drops the ", " before the first present field: app_id "a" alone gives LogDiagnose{app_id=a},
    // and nothing set gives LogDiagnose{}.
    return builder.replace(0, 2, "LogDiagnose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogDiagnose, Builder> {
    public String app_id;

    public String bundle_id;

    public PlatformKafka platform;

    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder bundle_id(String bundle_id) {
      this.bundle_id = bundle_id;
      return this;
    }

    public Builder platform(PlatformKafka platform) {
      this.platform = platform;
      return this;
    }

    @Override
    public LogDiagnose build() {
      // Null fields stay null here; nothing is filled from the DEFAULT_ constants.
      return new LogDiagnose(app_id, bundle_id, platform, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LogDiagnose extends ProtoAdapter<LogDiagnose> {
    public ProtoAdapter_LogDiagnose() {
      super(FieldEncoding.LENGTH_DELIMITED, LogDiagnose.class);
    }

    @Override
    public int encodedSize(LogDiagnose value) {
      // Kept in step with encode because callers size length prefixes from it; a 3-character ASCII
      // app_id costs 1 key byte, 1 length byte and 3 data bytes = 5.
      return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.bundle_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.bundle_id) : 0)
          + (value.platform != null ? PlatformKafka.ADAPTER.encodedSizeWithTag(3, value.platform) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogDiagnose value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.bundle_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bundle_id);
      if (value.platform != null) PlatformKafka.ADAPTER.encodeWithTag(writer, 3, value.platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogDiagnose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.bundle_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.platform(PlatformKafka.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number has no constant in PlatformKafka, so its raw value is saved as a varint
              // unknown field under tag 3. Platform keeps whatever an earlier tag 3 set, or null,
              // and re-encoding writes the same number back after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by its wire type and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LogDiagnose redact(LogDiagnose value) {
      // No field is redacted; only the unknown fields, including any unrecognized platform number,
      // are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
