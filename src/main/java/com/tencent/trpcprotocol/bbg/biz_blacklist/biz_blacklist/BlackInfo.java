/*
 * Immutable Wire protobuf message for one ban record under tags 1 to 8: strategy, duration, start
 * and end times, reason, two date strings and a duration in days. All eight fields are optional
 * and stay null when unset; the adapter skips null fields in both encodedSize and encode and
 * writes unknown bytes last. decode fills a Builder field by field and then calls build, and
 * newBuilder copies every field back into a Builder for edits. equals, hashCode and toString each
 * use the same eight fields plus the unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BlackInfo extends Message<BlackInfo, BlackInfo.Builder> {
  public static final ProtoAdapter<BlackInfo> ADAPTER = new ProtoAdapter_BlackInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder, so an unset field stays
   * null rather than taking one of these values.
   */
  public static final Integer DEFAULT_BAN_STRATEGY = 0;

  public static final Long DEFAULT_BAN_DURATION = 0L;

  public static final Long DEFAULT_BAN_START = 0L;

  public static final Long DEFAULT_BAN_END = 0L;

  public static final String DEFAULT_BAN_REASON = "";

  public static final String DEFAULT_BAN_START_DATE = "";

  public static final String DEFAULT_BAN_END_DATE = "";

  public static final Float DEFAULT_BAN_DURATION_DAY = 0f;

  /**
   * 封禁策略
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ban_strategy;

  /**
   * 封禁时长
   * 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_duration;

  /**
   * 封禁时间
   * 
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_start;

  /**
   * 结束时间
   * 
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_end;

  /**
   * 拉黑原因
   * 
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_reason;

  /**
   * Kept exactly as given; nothing in this class parses it or checks it against ban_start.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_start_date;

  /**
   * Like ban_start_date, an unparsed string that nothing here relates to ban_end.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_end_date;

  /**
   * 封禁时长（天）
   * 
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ban_duration_day;

  /**
   * Convenience constructor with no unknown fields; any argument may be null.
   */
  public BlackInfo(Integer ban_strategy, Long ban_duration, Long ban_start, Long ban_end,
      String ban_reason, String ban_start_date, String ban_end_date, Float ban_duration_day) {
    this(ban_strategy, ban_duration, ban_start, ban_end, ban_reason, ban_start_date, ban_end_date, ban_duration_day, ByteString.EMPTY);
  }

  public BlackInfo(Integer ban_strategy, Long ban_duration, Long ban_start, Long ban_end,
      String ban_reason, String ban_start_date, String ban_end_date, Float ban_duration_day,
      ByteString unknownFields) {
    // Fields are stored as given with no range or consistency checks, so for example ban_end may
    // be earlier than ban_start.
    super(ADAPTER, unknownFields);
    this.ban_strategy = ban_strategy;
    this.ban_duration = ban_duration;
    this.ban_start = ban_start;
    this.ban_end = ban_end;
    this.ban_reason = ban_reason;
    this.ban_start_date = ban_start_date;
    this.ban_end_date = ban_end_date;
    this.ban_duration_day = ban_duration_day;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ban_strategy = ban_strategy;
    builder.ban_duration = ban_duration;
    builder.ban_start = ban_start;
    builder.ban_end = ban_end;
    builder.ban_reason = ban_reason;
    builder.ban_start_date = ban_start_date;
    builder.ban_end_date = ban_end_date;
    builder.ban_duration_day = ban_duration_day;
    // Unknown fields are copied too, so a decode, edit and build round trip still writes tags this
    // class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlackInfo)) return false;
    BlackInfo o = (BlackInfo) other;
    // Fields are compared null-aware through Internal.equals. Two messages with identical fields
    // but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ban_strategy, o.ban_strategy)
        && Internal.equals(ban_duration, o.ban_duration)
        && Internal.equals(ban_start, o.ban_start)
        && Internal.equals(ban_end, o.ban_end)
        && Internal.equals(ban_reason, o.ban_reason)
        && Internal.equals(ban_start_date, o.ban_start_date)
        && Internal.equals(ban_end_date, o.ban_end_date)
        && Internal.equals(ban_duration_day, o.ban_duration_day);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. Each null field contributes 0 and each step
    // multiplies by 37, so with unknown hash u and only ban_strategy = 2 set, the result is u*37^8
    // + 2*37^7 in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ban_strategy != null ? ban_strategy.hashCode() : 0);
      result = result * 37 + (ban_duration != null ? ban_duration.hashCode() : 0);
      result = result * 37 + (ban_start != null ? ban_start.hashCode() : 0);
      result = result * 37 + (ban_end != null ? ban_end.hashCode() : 0);
      result = result * 37 + (ban_reason != null ? ban_reason.hashCode() : 0);
      result = result * 37 + (ban_start_date != null ? ban_start_date.hashCode() : 0);
      result = result * 37 + (ban_end_date != null ? ban_end_date.hashCode() : 0);
      result = result * 37 + (ban_duration_day != null ? ban_duration_day.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear, and replace(0, 2, ...) turns the leading ", " into
    // "BlackInfo{". A lone ban_reason "x" gives "BlackInfo{ban_reason=x}", and no fields gives
    // "BlackInfo{}".
    if (ban_strategy != null) builder.append(", ban_strategy=").append(ban_strategy);
    if (ban_duration != null) builder.append(", ban_duration=").append(ban_duration);
    if (ban_start != null) builder.append(", ban_start=").append(ban_start);
    if (ban_end != null) builder.append(", ban_end=").append(ban_end);
    if (ban_reason != null) builder.append(", ban_reason=").append(ban_reason);
    if (ban_start_date != null) builder.append(", ban_start_date=").append(ban_start_date);
    if (ban_end_date != null) builder.append(", ban_end_date=").append(ban_end_date);
    if (ban_duration_day != null) builder.append(", ban_duration_day=").append(ban_duration_day);
    return builder.replace(0, 2, "BlackInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_BlackInfo extends ProtoAdapter<BlackInfo> {
    public ProtoAdapter_BlackInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BlackInfo.class);
    }

    @Override
    public int encodedSize(BlackInfo value) {
      // Sizes must match encode exactly. ban_strategy = 3 costs 2 bytes (1 key byte, 1 varint
      // byte). ban_reason "abc" costs 5 (key, length, 3 bytes). ban_duration_day costs 5 (key plus
      // a fixed 4-byte float). Negative INT32 or INT64 values take 10 varint bytes.
      return (value.ban_strategy != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ban_strategy) : 0)
          + (value.ban_duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ban_duration) : 0)
          + (value.ban_start != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ban_start) : 0)
          + (value.ban_end != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.ban_end) : 0)
          + (value.ban_reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ban_reason) : 0)
          + (value.ban_start_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ban_start_date) : 0)
          + (value.ban_end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ban_end_date) : 0)
          + (value.ban_duration_day != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.ban_duration_day) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlackInfo value) throws IOException {
      // Fields are written in tag order 1 to 8. A null field writes nothing, so it comes back
      // absent (null) rather than zero on decode.
      if (value.ban_strategy != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ban_strategy);
      if (value.ban_duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ban_duration);
      if (value.ban_start != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ban_start);
      if (value.ban_end != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ban_end);
      if (value.ban_reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ban_reason);
      if (value.ban_start_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ban_start_date);
      if (value.ban_end_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ban_end_date);
      if (value.ban_duration_day != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.ban_duration_day);
      // Unknown bytes go last, after every known field, wherever they sat in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlackInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at this message's end. A tag seen twice overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // ban_strategy is read as a plain INT32, so any int decodes here, including numbers for
          // which BanStrategy.fromValue returns null.
          case 1: builder.ban_strategy(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ban_duration(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.ban_start(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.ban_end(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.ban_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ban_start_date(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ban_end_date(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ban_duration_day(ProtoAdapter.FLOAT.decode(reader)); break;
          // Unrecognized tags are decoded raw by their wire encoding and kept for re-encoding.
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
    public BlackInfo redact(BlackInfo value) {
      // No field carries a redaction mark, so redaction only drops unknown fields and keeps all
      // eight values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder used by decode and newBuilder. All fields start null, and each setter returns
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<BlackInfo, Builder> {
    public Integer ban_strategy;

    public Long ban_duration;

    public Long ban_start;

    public Long ban_end;

    public String ban_reason;

    public String ban_start_date;

    public String ban_end_date;

    public Float ban_duration_day;

    public Builder() {
    }

    public Builder ban_strategy(Integer ban_strategy) {
      this.ban_strategy = ban_strategy;
      return this;
    }

    public Builder ban_duration(Long ban_duration) {
      this.ban_duration = ban_duration;
      return this;
    }

    public Builder ban_start(Long ban_start) {
      this.ban_start = ban_start;
      return this;
    }

    public Builder ban_end(Long ban_end) {
      this.ban_end = ban_end;
      return this;
    }

    public Builder ban_reason(String ban_reason) {
      this.ban_reason = ban_reason;
      return this;
    }

    public Builder ban_start_date(String ban_start_date) {
      this.ban_start_date = ban_start_date;
      return this;
    }

    public Builder ban_end_date(String ban_end_date) {
      this.ban_end_date = ban_end_date;
      return this;
    }

    public Builder ban_duration_day(Float ban_duration_day) {
      this.ban_duration_day = ban_duration_day;
      return this;
    }

    @Override
    public BlackInfo build() {
      // No validation happens here: unset fields stay null in the message, and buildUnknownFields
      // supplies the bytes gathered by addUnknownField or addUnknownFields.
      return new BlackInfo(ban_strategy, ban_duration, ban_start, ban_end, ban_reason, ban_start_date, ban_end_date, ban_duration_day, super.buildUnknownFields());
    }
  }
}
