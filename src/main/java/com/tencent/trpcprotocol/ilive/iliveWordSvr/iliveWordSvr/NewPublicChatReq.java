/*
 * Defines an immutable protobuf message for a public chat request, built on the Wire runtime, with
 * eleven optional fields under tags 1 to 11. Callers fill a mutable Builder and call build(),
 * which passes every field plus any collected unknown bytes to the full constructor. The nested
 * adapter turns an instance into wire bytes in ascending tag order and back again, keeping
 * unrecognised tags as unknown fields so they survive a decode and re-encode. newBuilder() copies
 * an instance back into a Builder for edits, and hashCode() caches its result in a field inherited
 * from Message.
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

public final class NewPublicChatReq extends Message<NewPublicChatReq, NewPublicChatReq.Builder> {
  /**
   * The shared codec for this type: the constructor hands it to Message, and parent messages
   * embedding this one size, encode, decode and redact it through this instance.
   */
  public static final ProtoAdapter<NewPublicChatReq> ADAPTER = new ProtoAdapter_NewPublicChatReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are the proto3 zero values, but nothing in this class substitutes them for
   * a null field; a null field stays null and is left out of the encoded bytes.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Long DEFAULT_CLIENT_TYPE = 0L;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final Integer DEFAULT_PRIORITY = 0;

  public static final Boolean DEFAULT_FROM_SEC = false;

  /**
   * 直播间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Nested message under tag 2, decoded by its own adapter; redact() passes it through that
   * adapter's redact as well.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent#ADAPTER"
  )
  public final MsgContent msg_content;

  /**
   * 节目id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  /**
   * Encoded as UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE show up here
   * as negative numbers; the same holds for room_id and source_platform.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long client_type;

  /**
   * UINT32 held in a signed Integer, so wire values above 2147483647 read back as negative ints;
   * priority behaves the same way.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  /**
   * 来源平台id
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  /**
   * 渠道id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  /**
   * Nested messages under tags 8 and 9 are encoded length-delimited by their own adapters and,
   * like msg_content, are redacted recursively.
   */
  @WireField(
      tag = 8,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.SkyBeatInfo#ADAPTER"
  )
  public final SkyBeatInfo sky_beat_info;

  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.OvbAttaReportInfo#ADAPTER"
  )
  public final OvbAttaReportInfo report_info;

  /**
   * 消息优先级
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer priority;

  /**
   * Boolean rather than boolean, so null (absent) can be told apart from an explicit false; only a
   * non-null value is written.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean from_sec;

  public NewPublicChatReq(Long room_id, MsgContent msg_content, String program_id,
      Long client_type, Integer msg_type, Long source_platform, String channel_id,
      SkyBeatInfo sky_beat_info, OvbAttaReportInfo report_info, Integer priority, Boolean from_sec) {
    // Passing ByteString.EMPTY means an instance made this way carries no unknown fields.
    this(room_id, msg_content, program_id, client_type, msg_type, source_platform, channel_id, sky_beat_info, report_info, priority, from_sec, ByteString.EMPTY);
  }

  public NewPublicChatReq(Long room_id, MsgContent msg_content, String program_id,
      Long client_type, Integer msg_type, Long source_platform, String channel_id,
      SkyBeatInfo sky_beat_info, OvbAttaReportInfo report_info, Integer priority, Boolean from_sec,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; the fields below are stored exactly as
    // given, with no null checks or defaulting.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.msg_content = msg_content;
    this.program_id = program_id;
    this.client_type = client_type;
    this.msg_type = msg_type;
    this.source_platform = source_platform;
    this.channel_id = channel_id;
    this.sky_beat_info = sky_beat_info;
    this.report_info = report_info;
    this.priority = priority;
    this.from_sec = from_sec;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.msg_content = msg_content;
    builder.program_id = program_id;
    builder.client_type = client_type;
    builder.msg_type = msg_type;
    builder.source_platform = source_platform;
    builder.channel_id = channel_id;
    builder.sky_beat_info = sky_beat_info;
    builder.report_info = report_info;
    builder.priority = priority;
    builder.from_sec = from_sec;
    // Unknown fields are carried over so that an edited copy re-encodes them; references to the
    // nested messages are shared with the original rather than rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewPublicChatReq)) return false;
    NewPublicChatReq o = (NewPublicChatReq) other;
    // Unknown fields are compared first, so two requests with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(source_platform, o.source_platform)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(sky_beat_info, o.sky_beat_info)
        && Internal.equals(report_info, o.report_info)
        && Internal.equals(priority, o.priority)
        && Internal.equals(from_sec, o.from_sec);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
    // message whose hash really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null; for
      // example, a running value of 2 followed by room_id 5L gives 2*37+5 = 79.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (sky_beat_info != null ? sky_beat_info.hashCode() : 0);
      result = result * 37 + (report_info != null ? report_info.hashCode() : 0);
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (from_sec != null ? from_sec.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and absent fields are skipped entirely.
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (sky_beat_info != null) builder.append(", sky_beat_info=").append(sky_beat_info);
    if (report_info != null) builder.append(", report_info=").append(report_info);
    if (priority != null) builder.append(", priority=").append(priority);
    if (from_sec != null) builder.append(", from_sec=").append(from_sec);
    // The replace swaps the first ", " for the class prefix: with only room_id=7 the buffer ",
    // room_id=7" becomes "NewPublicChatReq{room_id=7}"; when every field is null the buffer is
    // empty, replace clamps its end, and the result is "NewPublicChatReq{}".
    return builder.replace(0, 2, "NewPublicChatReq{").append('}').toString();
  }

  public static final class ProtoAdapter_NewPublicChatReq extends ProtoAdapter<NewPublicChatReq> {
    public ProtoAdapter_NewPublicChatReq() {
      // LENGTH_DELIMITED because, when this message sits inside another, it is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, NewPublicChatReq.class);
    }

    @Override
    public int encodedSize(NewPublicChatReq value) {
      // Must agree byte for byte with encode(): the same null checks, tags and adapters, plus the
      // raw unknown bytes, because a parent uses this number as the length prefix before calling
      // encode.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.msg_content != null ? MsgContent.ADAPTER.encodedSizeWithTag(2, value.msg_content) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_type) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.source_platform) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.channel_id) : 0)
          + (value.sky_beat_info != null ? SkyBeatInfo.ADAPTER.encodedSizeWithTag(8, value.sky_beat_info) : 0)
          + (value.report_info != null ? OvbAttaReportInfo.ADAPTER.encodedSizeWithTag(9, value.report_info) : 0)
          + (value.priority != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.priority) : 0)
          + (value.from_sec != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.from_sec) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewPublicChatReq value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, which keeps encoding in
      // step with the null checks in encodedSize.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.msg_content != null) MsgContent.ADAPTER.encodeWithTag(writer, 2, value.msg_content);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
      if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.client_type);
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_type);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.source_platform);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channel_id);
      if (value.sky_beat_info != null) SkyBeatInfo.ADAPTER.encodeWithTag(writer, 8, value.sky_beat_info);
      if (value.report_info != null) OvbAttaReportInfo.ADAPTER.encodeWithTag(writer, 9, value.report_info);
      if (value.priority != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.priority);
      if (value.from_sec != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.from_sec);
      // Unknown bytes are appended after all known fields, so their original position among the
      // tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewPublicChatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader stops at this
      // message's boundary when it is nested inside a longer stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag appears more than once, the builder
      // setter simply overwrites, so the last value read is kept, and nested messages are replaced
      // rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.msg_content(MsgContent.ADAPTER.decode(reader)); break;
          case 3: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sky_beat_info(SkyBeatInfo.ADAPTER.decode(reader)); break;
          case 9: builder.report_info(OvbAttaReportInfo.ADAPTER.decode(reader)); break;
          case 10: builder.priority(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.from_sec(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked and the raw value decoded with the
            // matching raw adapter, so the bytes can be stored and written out again by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() copies the builder's fields and the unknown fields gathered by addUnknownField
      // into a new immutable instance.
      return builder.build();
    }

    @Override
    public NewPublicChatReq redact(NewPublicChatReq value) {
      // Works on a copy made by newBuilder, so the instance passed in is left unchanged.
      Builder builder = value.newBuilder();
      if (builder.msg_content != null) builder.msg_content = MsgContent.ADAPTER.redact(builder.msg_content);
      if (builder.sky_beat_info != null) builder.sky_beat_info = SkyBeatInfo.ADAPTER.redact(builder.sky_beat_info);
      if (builder.report_info != null) builder.report_info = OvbAttaReportInfo.ADAPTER.redact(builder.report_info);
      // Unknown fields are dropped entirely, because their content cannot be inspected; scalar
      // fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Every field starts as null, meaning absent on the wire; the setters return this so calls can
   * be chained, and build() can be called repeatedly, each call producing a new instance.
   */
  public static final class Builder extends Message.Builder<NewPublicChatReq, Builder> {
    public Long room_id;

    public MsgContent msg_content;

    public String program_id;

    public Long client_type;

    public Integer msg_type;

    public Long source_platform;

    public String channel_id;

    public SkyBeatInfo sky_beat_info;

    public OvbAttaReportInfo report_info;

    public Integer priority;

    public Boolean from_sec;

    public Builder() {
    }

    /**
     * 直播间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder msg_content(MsgContent msg_content) {
      this.msg_content = msg_content;
      return this;
    }

    /**
     * 节目id
     */
    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    public Builder client_type(Long client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    /**
     * 来源平台id
     */
    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    /**
     * 渠道id
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder sky_beat_info(SkyBeatInfo sky_beat_info) {
      this.sky_beat_info = sky_beat_info;
      return this;
    }

    public Builder report_info(OvbAttaReportInfo report_info) {
      this.report_info = report_info;
      return this;
    }

    /**
     * 消息优先级
     */
    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public Builder from_sec(Boolean from_sec) {
      this.from_sec = from_sec;
      return this;
    }

    @Override
    public NewPublicChatReq build() {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields collected, which
      // is how decode() and newBuilder() keep unrecognised bytes in the built message.
      return new NewPublicChatReq(room_id, msg_content, program_id, client_type, msg_type, source_platform, channel_id, sky_beat_info, report_info, priority, from_sec, super.buildUnknownFields());
    }
  }
}
