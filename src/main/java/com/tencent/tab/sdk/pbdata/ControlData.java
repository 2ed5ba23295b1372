/*
 * Wire protobuf message for the control block: an enable-report flag, a refresh duration and a
 * report interval, at tags 1, 2 and 3. Each field is a boxed value where null means the field is
 * absent; absent fields are skipped when encoding and left out of toString. Fields whose tags this
 * class does not know are kept as unknown fields on decode and written back on encode, so they
 * survive a decode–encode round trip. ADAPTER does the byte conversion and the Builder assembles
 * instances.
 */
package com.tencent.tab.sdk.pbdata;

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
 * Common control data sent with toggle and config responses: whether exposures are reported, how
 * often (seconds) the data is refreshed and how often (seconds) reports are sent.
 */
public final class ControlData extends Message<ControlData, ControlData.Builder> {
  /**
   * The adapter is passed to the Message base in the constructor, so every instance encodes
   * through it.
   */
  public static final ProtoAdapter<ControlData> ADAPTER = new ProtoAdapter_ControlData();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLE_REPORT = false;

  public static final Integer DEFAULT_REFRESH_DURATION = 0;

  public static final Integer DEFAULT_REPORT_TIME_INTERVAL = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_report;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer refresh_duration;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer report_time_interval;

  /**
   * This form stores no unknown fields.
   */
  public ControlData(Boolean enable_report, Integer refresh_duration, Integer report_time_interval) {
    this(enable_report, refresh_duration, report_time_interval, ByteString.EMPTY);
  }

  public ControlData(Boolean enable_report, Integer refresh_duration, Integer report_time_interval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable_report = enable_report;
    this.refresh_duration = refresh_duration;
    this.report_time_interval = report_time_interval;
  }

  /**
   * Copies the three fields and the unknown fields into a new Builder, so build() on it gives an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable_report = enable_report;
    builder.refresh_duration = refresh_duration;
    builder.report_time_interval = report_time_interval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same three values but different
   * preserved unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ControlData)) return false;
    ControlData o = (ControlData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enable_report, o.enable_report)
        && Internal.equals(refresh_duration, o.refresh_duration)
        && Internal.equals(report_time_interval, o.report_time_interval);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enable_report != null ? enable_report.hashCode() : 0);
      result = result * 37 + (refresh_duration != null ? refresh_duration.hashCode() : 0);
      result = result * 37 + (report_time_interval != null ? report_time_interval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value"; replacing the first two characters turns the leading
    // ", " into "ControlData{". With only enable_report true the result is
    // "ControlData{enable_report=true}", and with no fields set it is "ControlData{}".
    StringBuilder builder = new StringBuilder();
    if (enable_report != null) builder.append(", enable_report=").append(enable_report);
    if (refresh_duration != null) builder.append(", refresh_duration=").append(refresh_duration);
    if (report_time_interval != null) builder.append(", report_time_interval=").append(report_time_interval);
    return builder.replace(0, 2, "ControlData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ControlData, Builder> {
    public Boolean enable_report;

    public Integer refresh_duration;

    public Integer report_time_interval;

    public Builder() {
    }

    public Builder enable_report(Boolean enable_report) {
      this.enable_report = enable_report;
      return this;
    }

    public Builder refresh_duration(Integer refresh_duration) {
      this.refresh_duration = refresh_duration;
      return this;
    }

    public Builder report_time_interval(Integer report_time_interval) {
      this.report_time_interval = report_time_interval;
      return this;
    }

    @Override
    public ControlData build() {
      // Takes the unknown fields collected through addUnknownField, so a decoded message keeps
      // them.
      return new ControlData(enable_report, refresh_duration, report_time_interval, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ControlData extends ProtoAdapter<ControlData> {
    public ProtoAdapter_ControlData() {
      // LENGTH_DELIMITED is the wire encoding used when this message is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, ControlData.class);
    }

    @Override
    public int encodedSize(ControlData value) {
      // Must agree byte for byte with encode: each present field adds its tagged size and the
      // unknown bytes are added whole.
      return (value.enable_report != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_report) : 0)
          + (value.refresh_duration != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.refresh_duration) : 0)
          + (value.report_time_interval != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.report_time_interval) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ControlData value) throws IOException {
      if (value.enable_report != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_report);
      if (value.refresh_duration != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.refresh_duration);
      if (value.report_time_interval != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.report_time_interval);
      // Unknown fields are written after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ControlData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message's bytes; a tag that repeats
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable_report(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.refresh_duration(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.report_time_interval(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded with the raw adapter for its wire encoding so its value
            // can be written back unchanged later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only the unknown fields are removed; all three known fields are kept.
     */
    @Override
    public ControlData redact(ControlData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
