/*
 * Defines an immutable protobuf message with eleven optional fields, tagged 1 to 11, that hold
 * unsigned integers, strings and three nested messages, and converts it to and from wire bytes
 * through the Wire runtime. Instances come from Builder, either filled by hand or filled tag by
 * tag in ProtoAdapter_MsgChatEvent.decode, and newBuilder copies an instance back into a Builder
 * for edits. The shared ADAPTER computes sizes, writes fields in tag order, decodes them and
 * redacts nested messages. Tags the class does not declare are kept as raw unknown fields, so a
 * decode followed by an encode carries them through unchanged.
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

public final class MsgChatEvent extends Message<MsgChatEvent, MsgChatEvent.Builder> {
  /**
   * One adapter shared by all instances; it is handed to the superclass constructor, so Message's
   * own encoding and serialization run through it.
   */
  public static final ProtoAdapter<MsgChatEvent> ADAPTER = new ProtoAdapter_MsgChatEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the scalar fields; nothing in this class puts them in place of a null
   * field, so an absent value stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_CLIENT_VERSION = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Long DEFAULT_ANCHOR_UID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  /**
   * Every field is null when absent. UINT64 values are held in a signed Long, so a wire value
   * above Long.MAX_VALUE reads back negative; the UINT32 fields behave the same way in Integer
   * above Integer.MAX_VALUE.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_version;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.BroadCastMsg#ADAPTER"
  )
  public final BroadCastMsg msg;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long anchor_uid;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  @WireField(
      tag = 10,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.SkyBeatInfo#ADAPTER"
  )
  public final SkyBeatInfo sky_beat_info;

  @WireField(
      tag = 11,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.OvbAttaReportInfo#ADAPTER"
  )
  public final OvbAttaReportInfo report_info;

  public MsgChatEvent(Long room_id, Integer client_type, Integer client_version, Long timestamp,
      BroadCastMsg msg, String program_id, Long anchor_uid, Long source_platform, String channel_id,
      SkyBeatInfo sky_beat_info, OvbAttaReportInfo report_info) {
    // Delegates with ByteString.EMPTY, so an instance built this way carries no unknown fields.
    this(room_id, client_type, client_version, timestamp, msg, program_id, anchor_uid, source_platform, channel_id, sky_beat_info, report_info, ByteString.EMPTY);
  }

  public MsgChatEvent(Long room_id, Integer client_type, Integer client_version, Long timestamp,
      BroadCastMsg msg, String program_id, Long anchor_uid, Long source_platform, String channel_id,
      SkyBeatInfo sky_beat_info, OvbAttaReportInfo report_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.client_type = client_type;
    this.client_version = client_version;
    this.timestamp = timestamp;
    this.msg = msg;
    this.program_id = program_id;
    this.anchor_uid = anchor_uid;
    this.source_platform = source_platform;
    this.channel_id = channel_id;
    this.sky_beat_info = sky_beat_info;
    this.report_info = report_info;
  }

  /**
   * Copies each field reference rather than deep-copying nested messages, and adds the unknown
   * fields, so build() on an unchanged builder yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.client_type = client_type;
    builder.client_version = client_version;
    builder.timestamp = timestamp;
    builder.msg = msg;
    builder.program_id = program_id;
    builder.anchor_uid = anchor_uid;
    builder.source_platform = source_platform;
    builder.channel_id = channel_id;
    builder.sky_beat_info = sky_beat_info;
    builder.report_info = report_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgChatEvent)) return false;
    MsgChatEvent o = (MsgChatEvent) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(client_version, o.client_version)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(msg, o.msg)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(anchor_uid, o.anchor_uid)
        && Internal.equals(source_platform, o.source_platform)
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(sky_beat_info, o.sky_beat_info)
        && Internal.equals(report_info, o.report_info);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // field's hash, or 0 for null; with only room_id = 5 and unknown-field hash u, the second step
    // gives u*37+5 and each later null field multiplies by 37 again.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (client_version != null ? client_version.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (anchor_uid != null ? anchor_uid.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (sky_beat_info != null ? sky_beat_info.hashCode() : 0);
      result = result * 37 + (report_info != null ? report_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (client_version != null) builder.append(", client_version=").append(client_version);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (msg != null) builder.append(", msg=").append(msg);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (anchor_uid != null) builder.append(", anchor_uid=").append(anchor_uid);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (sky_beat_info != null) builder.append(", sky_beat_info=").append(sky_beat_info);
    if (report_info != null) builder.append(", report_info=").append(report_info);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name: ", room_id=7, timestamp=9" becomes "MsgChatEvent{room_id=7, timestamp=9}". With
    // every field null the buffer is empty, replace clamps its end to 0, and the result is
    // "MsgChatEvent{}"; unknown fields are never printed.
    return builder.replace(0, 2, "MsgChatEvent{").append('}').toString();
  }

  public static final class ProtoAdapter_MsgChatEvent extends ProtoAdapter<MsgChatEvent> {
    public ProtoAdapter_MsgChatEvent() {
      // LENGTH_DELIMITED is the wire type this message takes when it is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, MsgChatEvent.class);
    }

    @Override
    public int encodedSize(MsgChatEvent value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes, and must agree
      // byte for byte with encode, since Wire writes this value as the length prefix of a nested
      // message. For example, room_id = 1 alone costs 2 bytes: one key byte for tag 1 as a varint
      // and one byte for the value.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type) : 0)
          + (value.client_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_version) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) : 0)
          + (value.msg != null ? BroadCastMsg.ADAPTER.encodedSizeWithTag(5, value.msg) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.program_id) : 0)
          + (value.anchor_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.anchor_uid) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.source_platform) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.channel_id) : 0)
          + (value.sky_beat_info != null ? SkyBeatInfo.ADAPTER.encodedSizeWithTag(10, value.sky_beat_info) : 0)
          + (value.report_info != null ? OvbAttaReportInfo.ADAPTER.encodedSizeWithTag(11, value.report_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgChatEvent value) throws IOException {
      // Fields are written in ascending tag order, and a null field writes nothing at all, so it
      // decodes back as null rather than as a default.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      if (value.client_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_version);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
      if (value.msg != null) BroadCastMsg.ADAPTER.encodeWithTag(writer, 5, value.msg);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.program_id);
      if (value.anchor_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.anchor_uid);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.source_platform);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.channel_id);
      if (value.sky_beat_info != null) SkyBeatInfo.ADAPTER.encodeWithTag(writer, 10, value.sky_beat_info);
      if (value.report_info != null) OvbAttaReportInfo.ADAPTER.encodeWithTag(writer, 11, value.report_info);
      // Unknown fields go out last, verbatim, after all declared tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgChatEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; endMessage must be called with
      // the same token so the reader returns to the enclosing scope.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag repeated in the input
      // overwrites the earlier value through its setter, so the last occurrence wins, for the
      // nested message tags as well.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.client_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.msg(BroadCastMsg.ADAPTER.decode(reader)); break;
          case 6: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.anchor_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.sky_beat_info(SkyBeatInfo.ADAPTER.decode(reader)); break;
          case 11: builder.report_info(OvbAttaReportInfo.ADAPTER.decode(reader)); break;
          default: {
            // An undeclared tag is read with the raw adapter for its wire type and stored with
            // that encoding, which is what lets encode write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Tags missing from the input leave their builder fields null.
      return builder.build();
    }

    /**
     * Works on a copy from newBuilder, so the input is untouched; scalar and string fields are
     * kept as they are, and only the three nested messages go through their own adapters' redact.
     */
    @Override
    public MsgChatEvent redact(MsgChatEvent value) {
      Builder builder = value.newBuilder();
      if (builder.msg != null) builder.msg = BroadCastMsg.ADAPTER.redact(builder.msg);
      if (builder.sky_beat_info != null) builder.sky_beat_info = SkyBeatInfo.ADAPTER.redact(builder.sky_beat_info);
      if (builder.report_info != null) builder.report_info = OvbAttaReportInfo.ADAPTER.redact(builder.report_info);
      // Unknown fields are dropped, because their contents cannot be checked for values that
      // should be removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for MsgChatEvent: the fields are public and may be set directly, as
   * redact does, or through the chained setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<MsgChatEvent, Builder> {
    public Long room_id;

    public Integer client_type;

    public Integer client_version;

    public Long timestamp;

    public BroadCastMsg msg;

    public String program_id;

    public Long anchor_uid;

    public Long source_platform;

    public String channel_id;

    public SkyBeatInfo sky_beat_info;

    public OvbAttaReportInfo report_info;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder client_version(Integer client_version) {
      this.client_version = client_version;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder msg(BroadCastMsg msg) {
      this.msg = msg;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    public Builder anchor_uid(Long anchor_uid) {
      this.anchor_uid = anchor_uid;
      return this;
    }

    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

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

    @Override
    public MsgChatEvent build() {
      // No field is required, so build never fails on nulls; the unknown fields gathered through
      // addUnknownField or addUnknownFields are attached to the result.
      return new MsgChatEvent(room_id, client_type, client_version, timestamp, msg, program_id, anchor_uid, source_platform, channel_id, sky_beat_info, report_info, super.buildUnknownFields());
    }
  }
}
