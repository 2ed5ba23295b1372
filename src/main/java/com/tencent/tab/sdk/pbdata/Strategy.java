/*
 * Carries a context remote-config strategy as an immutable Wire protobuf message: a refresh
 * duration, a report on/off flag, a report type and a string-to-string map of report settings.
 * Builder collects values and build passes them to the constructor, which freezes the map.
 * ProtoAdapter_Strategy.decode fills a Builder tag by tag from bytes, and encode writes only the
 * non-null fields. newBuilder turns an instance back into an editable Builder. Unset fields stay
 * null, and reportConfig is empty rather than null.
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
import java.util.Map;

import okio.ByteString;

/**
 * context rconfig strategy
 */
public final class Strategy extends Message<Strategy, Strategy.Builder> {
  /**
   * Shared adapter handed to the Message base by the constructor; all encoding and decoding of
   * Strategy goes through it.
   */
  public static final ProtoAdapter<Strategy> ADAPTER = new ProtoAdapter_Strategy();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not applied here: an absent refreshDuration stays null after decode or build.
   */
  public static final Integer DEFAULT_REFRESHDURATION = 0;

  public static final Boolean DEFAULT_ENABLEREPORT = false;

  /**
   * A decoded message without tag 3 still has reportType null, which encode then omits, rather
   * than this empty default.
   */
  public static final String DEFAULT_REPORTTYPE = "";

  /**
   * refresh duration
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer refreshDuration;

  /**
   * enable report or not
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enableReport;

  /**
   * report type
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reportType;

  /**
   * report related config
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> reportConfig;

  /**
   * Convenience constructor for messages with no unrecognised fields.
   */
  public Strategy(Integer refreshDuration, Boolean enableReport, String reportType, Map<String, String> reportConfig) {
    this(refreshDuration, enableReport, reportType, reportConfig, ByteString.EMPTY);
  }

  public Strategy(Integer refreshDuration, Boolean enableReport, String reportType, Map<String, String> reportConfig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refreshDuration = refreshDuration;
    this.enableReport = enableReport;
    this.reportType = reportType;
    // Unmodifiable copy, so later changes to the source map do not reach this message; a null map
    // is rejected.
    this.reportConfig = Internal.immutableCopyOf("reportConfig", reportConfig);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refreshDuration = refreshDuration;
    builder.enableReport = enableReport;
    builder.reportType = reportType;
    // Mutable copy for the builder, since reportConfig itself cannot be modified.
    builder.reportConfig = Internal.copyOf("reportConfig", reportConfig);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Strategy)) return false;
    Strategy o = (Strategy) other;
    // Unknown fields are compared too; reportConfig uses plain equals because it is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refreshDuration, o.refreshDuration)
        && Internal.equals(enableReport, o.enableReport)
        && Internal.equals(reportType, o.reportType)
        && reportConfig.equals(o.reportConfig);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the Message base's hashCode field, with 0 meaning not yet computed; each
    // step multiplies by 37 and adds the next field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (refreshDuration != null ? refreshDuration.hashCode() : 0);
      result = result * 37 + (enableReport != null ? enableReport.hashCode() : 0);
      result = result * 37 + (reportType != null ? reportType.hashCode() : 0);
      result = result * 37 + reportConfig.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (refreshDuration != null) builder.append(", refreshDuration=").append(refreshDuration);
    if (enableReport != null) builder.append(", enableReport=").append(enableReport);
    if (reportType != null) builder.append(", reportType=").append(reportType);
    if (!reportConfig.isEmpty()) builder.append(", reportConfig=").append(reportConfig);
    // Drops the leading ", " of the first part, so ", refreshDuration=60" becomes
    // Strategy{refreshDuration=60}; with nothing set the result is Strategy{}.
    return builder.replace(0, 2, "Strategy{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Strategy, Builder> {
    public Integer refreshDuration;

    public Boolean enableReport;

    public String reportType;

    public Map<String, String> reportConfig;

    public Builder() {
      // Non-null empty map so decode can putAll entries into it directly.
      reportConfig = Internal.newMutableMap();
    }

    /**
     * refresh duration
     */
    public Builder refreshDuration(Integer refreshDuration) {
      this.refreshDuration = refreshDuration;
      return this;
    }

    /**
     * enable report or not
     */
    public Builder enableReport(Boolean enableReport) {
      this.enableReport = enableReport;
      return this;
    }

    /**
     * report type
     */
    public Builder reportType(String reportType) {
      this.reportType = reportType;
      return this;
    }

    /**
     * report related config
     */
    public Builder reportConfig(Map<String, String> reportConfig) {
      // Rejects null keys or values; the map is kept by reference and only copied at build.
      Internal.checkElementsNotNull(reportConfig);
      this.reportConfig = reportConfig;
      return this;
    }

    @Override
    public Strategy build() {
      // Hands any unknown fields collected during decode to the message.
      return new Strategy(refreshDuration, enableReport, reportType, reportConfig, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Strategy extends ProtoAdapter<Strategy> {
    /**
     * Map adapter for tag 4; each entry is encoded as a separate tag-4 record holding a string key
     * and a string value.
     */
    private final ProtoAdapter<Map<String, String>> reportConfig = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_Strategy() {
      super(FieldEncoding.LENGTH_DELIMITED, Strategy.class);
    }

    @Override
    public int encodedSize(Strategy value) {
      // Must equal the bytes encode writes, so its null checks mirror encode's and a null field
      // adds 0.
      return (value.refreshDuration != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.refreshDuration) : 0)
          + (value.enableReport != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enableReport) : 0)
          + (value.reportType != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.reportType) : 0)
          + reportConfig.encodedSizeWithTag(4, value.reportConfig)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Strategy value) throws IOException {
      if (value.refreshDuration != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.refreshDuration);
      if (value.enableReport != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enableReport);
      if (value.reportType != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reportType);
      // An empty map writes nothing.
      reportConfig.encodeWithTag(writer, 4, value.reportConfig);
      // Unknown fields are written last, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Strategy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; a repeated scalar tag replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.refreshDuration(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.enableReport(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.reportType(ProtoAdapter.STRING.decode(reader)); break;
          // Entries from repeated tag-4 records accumulate, and a later duplicate of a key
          // overwrites the earlier value.
          case 4: builder.reportConfig.putAll(reportConfig.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and kept, so re-encoding preserves them.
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
    public Strategy redact(Strategy value) {
      // No field is marked redacted, so redaction only drops unknown fields and keeps every known
      // value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
