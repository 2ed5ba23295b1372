/*
 * Holds one blacklist entry as an immutable protobuf message with nine optional fields: a user id,
 * a strategy code, three 64-bit ban numbers, three strings and a float day count. The nested
 * Builder collects values and build() freezes them into a message. newBuilder() goes the other
 * way, copying every field and any unknown fields so a message can be edited and rebuilt.
 * ProtoAdapter_BizBlacklist, exposed as ADAPTER, writes each non-null field under its tag and
 * reads tags back into a Builder, keeping tags it does not define as unknown fields. encodedSize
 * and encode must stay in step, because the size frames the bytes that encode writes.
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

public final class BizBlacklist extends Message<BizBlacklist, BizBlacklist.Builder> {
  /**
   * Handed to the Message base class by every constructor, so serializing an instance always goes
   * through this adapter.
   */
  public static final ProtoAdapter<BizBlacklist> ADAPTER = new ProtoAdapter_BizBlacklist();

  private static final long serialVersionUID = 0L;

  /**
   * These zero values match each field's proto type, but decode does not apply them: a field
   * absent from the input stays null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Integer DEFAULT_BAN_STRATEGY = 0;

  public static final Long DEFAULT_BAN_DURATION = 0L;

  public static final Long DEFAULT_BAN_START = 0L;

  public static final Long DEFAULT_BAN_END = 0L;

  public static final String DEFAULT_BAN_REASON = "";

  public static final String DEFAULT_BAN_START_DATE = "";

  public static final String DEFAULT_BAN_END_DATE = "";

  public static final Float DEFAULT_BAN_DURATION_DAY = 0f;

  /**
   * Written as an unsigned varint, so a negative Long stands for a value of 2^63 or more and takes
   * the full ten bytes, while 0 to 127 takes one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * As INT32, a negative strategy code is sign-extended to 64 bits on the wire and so costs ten
   * bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ban_strategy;

  /**
   * The three INT64 fields are plain varints, so negative numbers here also cost ten bytes each.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_start;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ban_end;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_reason;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_start_date;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ban_end_date;

  /**
   * FLOAT is fixed-width: with its one-byte tag it always takes five bytes, whatever the value.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float ban_duration_day;

  public BizBlacklist(Long uid, Integer ban_strategy, Long ban_duration, Long ban_start,
      Long ban_end, String ban_reason, String ban_start_date, String ban_end_date,
      Float ban_duration_day) {
    this(uid, ban_strategy, ban_duration, ban_start, ban_end, ban_reason, ban_start_date, ban_end_date, ban_duration_day, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks. unknownFields holds the bytes of tags this
   * class does not define, so they survive a decode and re-encode; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public BizBlacklist(Long uid, Integer ban_strategy, Long ban_duration, Long ban_start,
      Long ban_end, String ban_reason, String ban_start_date, String ban_end_date,
      Float ban_duration_day, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ban_strategy = ban_strategy;
    this.ban_duration = ban_duration;
    this.ban_start = ban_start;
    this.ban_end = ban_end;
    this.ban_reason = ban_reason;
    this.ban_start_date = ban_start_date;
    this.ban_end_date = ban_end_date;
    this.ban_duration_day = ban_duration_day;
  }

  /**
   * Leaves this message untouched. The builder gets the same field references and the same unknown
   * bytes, so build() right away yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.ban_strategy = ban_strategy;
    builder.ban_duration = ban_duration;
    builder.ban_start = ban_start;
    builder.ban_end = ban_end;
    builder.ban_reason = ban_reason;
    builder.ban_start_date = ban_start_date;
    builder.ban_end_date = ban_end_date;
    builder.ban_duration_day = ban_duration_day;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count, so two messages that differ only in an unrecognized tag are unequal.
   * Null matches only null. The float goes through Float.equals, so NaN equals NaN while 0.0f and
   * -0.0f differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizBlacklist)) return false;
    BizBlacklist o = (BizBlacklist) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ban_strategy, o.ban_strategy)
        && Internal.equals(ban_duration, o.ban_duration)
        && Internal.equals(ban_start, o.ban_start)
        && Internal.equals(ban_end, o.ban_end)
        && Internal.equals(ban_reason, o.ban_reason)
        && Internal.equals(ban_start_date, o.ban_start_date)
        && Internal.equals(ban_end_date, o.ban_end_date)
        && Internal.equals(ban_duration_day, o.ban_duration_day);
  }

  /**
   * The result is cached in the inherited hashCode field, with zero meaning not yet computed. A
   * message whose real hash is 0 is recomputed on every call, which gives the same value. Each
   * step multiplies by 37, so swapping two equal-typed values changes the hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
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

  /**
   * Each present field adds a leading ", ", and replace(0, 2, ...) overwrites the first one with
   * the class name. With only uid=7 set this gives BizBlacklist{uid=7}; with nothing set, replace
   * on the empty buffer just inserts the prefix, giving BizBlacklist{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (ban_strategy != null) builder.append(", ban_strategy=").append(ban_strategy);
    if (ban_duration != null) builder.append(", ban_duration=").append(ban_duration);
    if (ban_start != null) builder.append(", ban_start=").append(ban_start);
    if (ban_end != null) builder.append(", ban_end=").append(ban_end);
    if (ban_reason != null) builder.append(", ban_reason=").append(ban_reason);
    if (ban_start_date != null) builder.append(", ban_start_date=").append(ban_start_date);
    if (ban_end_date != null) builder.append(", ban_end_date=").append(ban_end_date);
    if (ban_duration_day != null) builder.append(", ban_duration_day=").append(ban_duration_day);
    return builder.replace(0, 2, "BizBlacklist{").append('}').toString();
  }

  /**
   * Fields start null and the setters return this for chaining. Any field left unset is null in
   * the built message and is not written on encode.
   */
  public static final class Builder extends Message.Builder<BizBlacklist, Builder> {
    public Long uid;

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

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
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

    /**
     * There are no required fields, so build() never fails for a missing value. Unknown fields
     * added during decode are packed into the message here.
     */
    @Override
    public BizBlacklist build() {
      return new BizBlacklist(uid, ban_strategy, ban_duration, ban_start, ban_end, ban_reason, ban_start_date, ban_end_date, ban_duration_day, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that, when nested inside another message, this one is written as a
   * length prefix followed by its bytes.
   */
  public static final class ProtoAdapter_BizBlacklist extends ProtoAdapter<BizBlacklist> {
    public ProtoAdapter_BizBlacklist() {
      super(FieldEncoding.LENGTH_DELIMITED, BizBlacklist.class);
    }

    /**
     * For example, uid=300, ban_reason="ab" and ban_duration_day=1.5 give 3 + 4 + 5 = 12 bytes: a
     * one-byte key plus a two-byte varint, then a key, a length byte and two bytes, then a key and
     * four bytes. Unknown bytes are added at their raw size.
     */
    @Override
    public int encodedSize(BizBlacklist value) {
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.ban_strategy != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.ban_strategy) : 0)
          + (value.ban_duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.ban_duration) : 0)
          + (value.ban_start != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.ban_start) : 0)
          + (value.ban_end != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.ban_end) : 0)
          + (value.ban_reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ban_reason) : 0)
          + (value.ban_start_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ban_start_date) : 0)
          + (value.ban_end_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ban_end_date) : 0)
          + (value.ban_duration_day != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.ban_duration_day) : 0)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in ascending tag order and the unknown bytes follow at the end. So after
     * a round trip, unrecognized tags may sit in a different position than in the input, though
     * their content is kept.
     */
    @Override
    public void encode(ProtoWriter writer, BizBlacklist value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.ban_strategy != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ban_strategy);
      if (value.ban_duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ban_duration);
      if (value.ban_start != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ban_start);
      if (value.ban_end != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ban_end);
      if (value.ban_reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ban_reason);
      if (value.ban_start_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ban_start_date);
      if (value.ban_end_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ban_end_date);
      if (value.ban_duration_day != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.ban_duration_day);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. When a tag repeats, the
     * later setter call overwrites the earlier one, so the last value wins. The message is built
     * only after the whole body is consumed.
     */
    @Override
    public BizBlacklist decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ban_strategy(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.ban_duration(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.ban_start(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.ban_end(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.ban_reason(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ban_start_date(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ban_end_date(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.ban_duration_day(ProtoAdapter.FLOAT.decode(reader)); break;
          // Unrecognized tags, such as 10, are decoded by their wire type alone and kept, so
          // re-encoding reproduces them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, which is needed for the reader to go on correctly
      // after a nested message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only the unknown fields are dropped. No known field is marked for redaction, so uid,
     * ban_reason and the rest stay in the result.
     */
    @Override
    public BizBlacklist redact(BizBlacklist value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
